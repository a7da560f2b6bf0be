/*
 * Keeps the process-wide list of device providers and turns their devices into the
 * ConnectableDevice list published through DeviceStore's connected-devices LiveData. Registering
 * or unregistering a provider republishes the list at once with setValue, which LiveData requires
 * on the main thread. publishDevices and provider change notifications use postValue, which may be
 * called from any thread. Every rebuild goes through collectDevices, which merges the current
 * device with all provider devices.
 */
package app.connection;

import androidx.lifecycle.MutableLiveData;

import assa.serialcommunication.ConnectableDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegistry {
    public static final DeviceRegistry instance = new DeviceRegistry();
    private static final List<DeviceProvider> providers = new ArrayList<>();
    /**
     * Refers to the same list object as providers, so registrations are seen through either name.
     */
    private static final List<DeviceProvider> providerList = providers;

    private DeviceRegistry() {
    }

    private final List<ConnectableDevice> collectDevices() {
        SerialDevice currentDevice = DeviceStore.getCurrentDevice();
        List current;
        // When a current device is set it comes first, so it wins the address check below over a
        // provider's copy of the same device.
        if (currentDevice == null || (current = CollectionsKt.listOf(currentDevice)) == null) {
            current = CollectionsKt.emptyList();
        }
        ArrayList<SerialDevice> providedDevices = new ArrayList<>();
        for (DeviceProvider provider : providerList) {
            CollectionsKt.addAll(providedDevices, provider.listDevices());
        }
        Iterable allDevices = CollectionsKt.plus(current, providedDevices);
        // keep only the first device seen for each address
        HashSet<String> addresses = new HashSet<>();
        ArrayList<SerialDevice> distinctDevices = new ArrayList<>();
        for (Object device : allDevices) {
            if (addresses.add(((SerialDevice) device).getAddress())) {
                distinctDevices.add((SerialDevice) device);
            }
        }
        // Example: a current device at address X named "Z", plus provider devices at X named "Q"
        // and at Y named "M", leaves the current device and the Y device, ordered "M" then "Z".
        return DeviceStore.toConnectableDevices((List) CollectionsKt.sortedWith(distinctDevices, new DeviceNameComparator<>()));
    }

    public static final List getDevices(DeviceRegistry registry) {
        return registry.collectDevices();
    }

    public final void publishDevices() {
        DeviceStore.getConnectedDevices().postValue(collectDevices());
    }

    public final SerialDevice findDevice(ConnectableDevice connectableDevice) {
        Intrinsics.checkNotNullParameter(connectableDevice, "connectableDevice");
        ArrayList<SerialDevice> createdDevices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(providerList, 10));
        for (DeviceProvider provider : providerList) {
            // Every provider is asked, even after one has returned a device; the first non-null
            // result in registration order wins, and null comes back when none can build it.
            createdDevices.add(provider.createDevice(connectableDevice));
        }
        SerialDevice serialDevice = (SerialDevice) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(createdDevices));
        if (serialDevice != null) {
            serialDevice.setRssi(connectableDevice.getIdentifier());
        } else {
            serialDevice = null;
        }
        return serialDevice;
    }

    public final void registerProvider(DeviceProvider deviceProvider) {
        Intrinsics.checkNotNullParameter(deviceProvider, "deviceProvider");
        // The listener is set before the provider joins the list, so its later change
        // notifications republish the full list.
        deviceProvider.setOnDevicesChanged(PublishDevicesCallback.instance);
        // The list does not reject duplicates; a provider added twice is asked twice, though
        // devices sharing an address still appear once.
        providers.add(deviceProvider);
        DeviceStore.getConnectedDevices().setValue(collectDevices());
    }

    public final void unregisterProvider(DeviceProvider deviceProvider) {
        Intrinsics.checkNotNullParameter(deviceProvider, "deviceProvider");
        providers.remove(deviceProvider);
        MutableLiveData devicesLiveData = DeviceStore.getConnectedDevices();
        ArrayList<SerialDevice> providedDevices = new ArrayList<>();
        for (DeviceProvider provider : providerList) {
            CollectionsKt.addAll(providedDevices, provider.listDevices());
        }
        devicesLiveData.setValue(collectDevices());
    }
}
