/*
 * Shared listener that the registry installs on each provider. Whatever list a provider reports,
 * it rebuilds the full merged device list and posts it.
 */
package app.connection;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PublishDevicesCallback extends Lambda<Unit> implements Function1<List<? extends SerialDevice>, Unit> {
    public static final PublishDevicesCallback instance = new PublishDevicesCallback();

    PublishDevicesCallback() {
        super(1);
    }

    public final void onDevicesUpdated(List<? extends SerialDevice> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // postValue lets providers report from any thread; the argument itself is only
        // null-checked.
        DeviceStore.getConnectedDevices().postValue(DeviceRegistry.getDevices(DeviceRegistry.instance));
    }

    @Override
    public Unit invoke(List<? extends SerialDevice> devices) {
        onDevicesUpdated(devices);
        return Unit.INSTANCE;
    }
}
