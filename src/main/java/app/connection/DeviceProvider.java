package app.connection;

import assa.serialcommunication.ConnectableDevice;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DeviceProvider {
    private Function1<? super List<? extends SerialDevice>, Unit> onDevicesChanged;

    public abstract SerialDevice createDevice(ConnectableDevice device);

    public abstract List<SerialDevice> listDevices();

    public final void setOnDevicesChanged(Function1<? super List<? extends SerialDevice>, Unit> listener) {
        this.onDevicesChanged = listener;
    }
}
