package app.connection;

import androidx.lifecycle.y_2;

import assa.serialcommunication.ConnectableDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DeviceRegistry {
    public static final DeviceRegistry instance = new DeviceRegistry();
    private static final List<DeviceProvider> providers = new ArrayList<>();
    private static final List<DeviceProvider> providerList = providers;

    private DeviceRegistry() {
    }

    private final List<ConnectableDevice> collectDevices() {
        SerialDevice currentDevice = DeviceStore.getCurrentDevice();
        List current;
        if (currentDevice == null || (current = q8.n_2.b(currentDevice)) == null) {
            current = q8.n_2.e();
        }
        ArrayList<SerialDevice> providedDevices = new ArrayList<>();
        for (DeviceProvider provider : providerList) {
            q8.n_2.n(providedDevices, provider.listDevices());
        }
        Iterable allDevices = q8.n_2.F(current, providedDevices);
        // keep only the first device seen for each address
        HashSet<String> addresses = new HashSet<>();
        ArrayList<SerialDevice> distinctDevices = new ArrayList<>();
        for (Object device : allDevices) {
            if (addresses.add(((SerialDevice) device).getAddress())) {
                distinctDevices.add((SerialDevice) device);
            }
        }
        return DeviceStore.toConnectableDevices((List) q8.n_2.L(distinctDevices, new DeviceNameComparator<>()));
    }

    public static final List getDevices(DeviceRegistry registry) {
        return registry.collectDevices();
    }

    public final void publishDevices() {
        DeviceStore.getConnectedDevices().l(collectDevices());
    }

    public final SerialDevice findDevice(ConnectableDevice connectableDevice) {
        a9.m_2.g(connectableDevice, "connectableDevice");
        ArrayList<SerialDevice> createdDevices = new ArrayList<>(q8.n_2.j(providerList, 10));
        for (DeviceProvider provider : providerList) {
            createdDevices.add(provider.createDevice(connectableDevice));
        }
        SerialDevice serialDevice = (SerialDevice) q8.n_2.v(createdDevices);
        if (serialDevice != null) {
            serialDevice.setRssi(connectableDevice.getIdentifier());
        } else {
            serialDevice = null;
        }
        return serialDevice;
    }

    public final void registerProvider(DeviceProvider deviceProvider) {
        a9.m_2.g(deviceProvider, "deviceProvider");
        deviceProvider.setOnDevicesChanged(PublishDevicesCallback.instance);
        providers.add(deviceProvider);
        DeviceStore.getConnectedDevices().o(collectDevices());
    }

    public final void unregisterProvider(DeviceProvider deviceProvider) {
        a9.m_2.g(deviceProvider, "deviceProvider");
        providers.remove(deviceProvider);
        y_2 devicesLiveData = DeviceStore.getConnectedDevices();
        ArrayList<SerialDevice> providedDevices = new ArrayList<>();
        for (DeviceProvider provider : providerList) {
            q8.n_2.n(providedDevices, provider.listDevices());
        }
        devicesLiveData.o(DeviceStore.toConnectableDevices(providedDevices));
    }
}
