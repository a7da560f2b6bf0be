package app.connection;

import java.util.List;

final class PublishDevicesCallback extends a9.n_2 implements z8.l_2<List<? extends SerialDevice>, p8.z_2> {
    public static final PublishDevicesCallback instance = new PublishDevicesCallback();

    PublishDevicesCallback() {
        super(1);
    }

    public final void onDevicesUpdated(List<? extends SerialDevice> it) {
        a9.m_2.g(it, "it");
        DeviceStore.getConnectedDevices().l(DeviceRegistry.getDevices(DeviceRegistry.instance));
    }

    @Override
    public p8.z_2 invoke(List<? extends SerialDevice> devices) {
        onDevicesUpdated(devices);
        return p8.z_2.a;
    }
}
