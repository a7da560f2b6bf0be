/*
 * Base for a source of serial devices. Subclasses list the devices they know, try to build a
 * SerialDevice from a ConnectableDevice, and call onDevicesChanged when their set changes. The
 * registry installs the listener when the provider is registered.
 */
package app.connection;

import assa.serialcommunication.ConnectableDevice;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DeviceProvider {
    private Function1<? super List<? extends SerialDevice>, Unit> onDevicesChanged;

    public abstract SerialDevice createDevice(ConnectableDevice device);

    public abstract List<SerialDevice> listDevices();

    // Tells the registry that this provider's devices changed.
    protected final void onDevicesChanged(List<? extends SerialDevice> devices) {
        // Before setOnDevicesChanged is called the listener is null, and the notification is
        // dropped.
        Function1<? super List<? extends SerialDevice>, Unit> listener = this.onDevicesChanged;
        if (listener != null) {
            listener.invoke(devices);
        }
    }

    public final void setOnDevicesChanged(Function1<? super List<? extends SerialDevice>, Unit> listener) {
        this.onDevicesChanged = listener;
    }
}
