package app.connection;

import assa.serialcommunication.ConnectableDevice;

import java.util.List;

public abstract class DeviceProvider {
    private z8.l_2<? super List<? extends SerialDevice>, p8.z_2> onDevicesChanged;

    public abstract SerialDevice createDevice(ConnectableDevice device);

    public abstract List<SerialDevice> listDevices();

    public final void setOnDevicesChanged(z8.l_2<? super List<? extends SerialDevice>, p8.z_2> listener) {
        this.onDevicesChanged = listener;
    }
}
