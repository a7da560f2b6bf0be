package app.connection;

import androidx.lifecycle.y_2;

import assa.serialcommunication.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;

public final class DeviceStore {
    private static final y_2<List<ConnectableDevice>> connectedDevices = new y_2<>();
    private static String currentAddress = "";
    private static SerialDevice currentDevice;
    private static final y_2<List<ConnectableDevice>> scannedDevices = new y_2<>();

    public static final List<ConnectableDevice> toConnectableDevices(List<? extends SerialDevice> devices) {
        a9.m_2.g(devices, "<this>");
        ArrayList<ConnectableDevice> connectableDevices = new ArrayList<>(q8.n_2.j(devices, 10));
        for (SerialDevice device : devices) {
            connectableDevices.add(new ConnectableDevice(device.getAddress(), device.getName(), statusOf(device), device.getRssi(), device.getType(), null, null, null, 224, null));
        }
        return connectableDevices;
    }

    public static final ConnectionStatus statusOf(SerialDevice device) {
        a9.m_2.g(device, "<this>");
        return a9.m_2.b(currentAddress, device.getAddress()) ? device.getConnectionStatus() : ConnectionStatus.DISCONNECTED;
    }

    public static final y_2 getConnectedDevices() {
        return connectedDevices;
    }

    public static final void setCurrentAddress(String str) {
        currentAddress = str;
    }

    public static final SerialDevice getCurrentDevice() {
        return currentDevice;
    }

    public static final void setCurrentDevice(SerialDevice serialDevice) {
        currentDevice = serialDevice;
    }
}
