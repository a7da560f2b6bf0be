/*
 * Holds process-wide connection state: the LiveData of devices shown as connectable, the current
 * device, and the address counted as current. toConnectableDevices turns SerialDevices into
 * ConnectableDevices, taking each one's status from statusOf.
 */
package app.connection;

import androidx.lifecycle.MutableLiveData;

import assa.serialcommunication.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStore {
    private static final MutableLiveData<List<ConnectableDevice>> connectedDevices = new MutableLiveData<>();
    private static String currentAddress = "";
    private static SerialDevice currentDevice;
    private static final MutableLiveData<List<ConnectableDevice>> scannedDevices = new MutableLiveData<>();

    public static final List<ConnectableDevice> toConnectableDevices(List<? extends SerialDevice> devices) {
        Intrinsics.checkNotNullParameter(devices, "<this>");
        ArrayList<ConnectableDevice> connectableDevices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
        for (SerialDevice device : devices) {
            // Copies the address, name, status, RSSI and transport type; the last three field
            // arguments are passed as null.
            connectableDevices.add(new ConnectableDevice(device.getAddress(), device.getName(), statusOf(device), device.getRssi(), device.getType(), null, null, null, 224, null));
        }
        return connectableDevices;
    }

    public static final ConnectionStatus statusOf(SerialDevice device) {
        Intrinsics.checkNotNullParameter(device, "<this>");
        // Only the device whose address equals currentAddress reports its own status; every other
        // device reads as DISCONNECTED, even if its own status says connected.
        return Intrinsics.areEqual(currentAddress, device.getAddress()) ? device.getConnectionStatus() : ConnectionStatus.DISCONNECTED;
    }

    public static final MutableLiveData<List<ConnectableDevice>> getConnectedDevices() {
        return connectedDevices;
    }

    /**
     * There is no null check here; a null address matches no device, since SerialDevice requires a
     * non-null address.
     */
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
