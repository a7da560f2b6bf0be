package app.connection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.security.readEncryptedDoorKey
import app.util.EncryptedPrefsKt
import assa.serialcommunication.ConnectableDevice

/**
 * View model for device connections
 * @param application The application context
 * @constructor Construct the model with the given application context
 *
 */
open class ConnectionViewModel(application: Application) : ServiceBinder(application) {
    private val application: Application = application

    val devices: LiveData<List<ConnectableDevice>> = DeviceStore.getConnectedDevices()
    val statusMessage: MutableLiveData<Int?> = MutableLiveData<Int?>()

    val connectionStatus: MutableLiveData<ConnectionStatus> = MutableLiveData<ConnectionStatus>()

    private var autoConnect: Boolean = EncryptedPrefsKt.getConfigValue(application, "AUTOCONNECTION", null, false) == "true"

    /**
     * Callback used when the connection status changes
     * @param connectionStatus The new connection status
     */
    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        // With no bound service or no device, the stored current device keeps its previous value.
        val d = this.service?.device
        if (d != null) {
            DeviceStore.setCurrentAddress(d.address)
            DeviceStore.setCurrentDevice(d)
        }

        DeviceRegistry.instance.publishDevices()

        // LiveData.value must be set on the main thread; the message is set before the status it
        // belongs to.
        statusMessage.value = connectionStatus.getResourceString()
        this.connectionStatus.value = connectionStatus
    }

    /**
     * Connects a device if it is known to the device registry
     * @param device The device to connect
     * @param protocolHandler The handler type by which to connect this device
     * @param type Optional connection specific data in the form of [ConnectionMode]
     * @param currentDoorKey Optional key written to the handler's profile before connecting
     */
    fun connect(device: ConnectableDevice, protocolHandler: DeviceController, type: ConnectionMode = ConnectionMode.NORMAL, currentDoorKey: List<Int>? = null) {
        // The key is written before connecting so the handler's profile already holds it; with no
        // profile the write is skipped.
        if (currentDoorKey != null)
            protocolHandler.profile?.writeData(readEncryptedDoorKey(application, device.address, currentDoorKey))

        DeviceRegistry.instance.findDevice(device)?.let { service?.connect(it, protocolHandler, type) }

        EncryptedPrefsKt.putConfigValue(application, "LAST_USED_DEVICE", device.address, false)
    }

    fun findLastUsedDevice(): ConnectableDevice? {
        // Suggests a device only when idle: no status yet, disconnected or failed.
        val inScope = connectionStatus.value in listOf(null, ConnectionStatus.DISCONNECTED, ConnectionStatus.FAILED)
        if (inScope) {
            // Matches by address against the current device list; null if nothing is stored or the
            // list is not loaded.
            EncryptedPrefsKt.getConfigValue(application, "LAST_USED_DEVICE", null, false)?.let { lastUsed ->
                devices.value?.let { list ->
                    for (d in list) if (d.address == lastUsed) return d
                }
            }
        }

        return null
    }

    fun disconnect() {
        service?.disconnect();
    }

    /**
     * Disconnects a single device
     * @param device Device to disconnect
     */
    fun disconnectDevice(device: ConnectableDevice) {
        // Does nothing unless the given device is the one the service is using.
        if (service?.device?.address == device.address) service?.disconnect()
    }

    /**
     * Get application-specific/user information about the given device
     * @param device is the baseline device in some respect
     * @return A pair of details or null if the device is not registered
     */
    fun getDeviceDetails(device: ConnectableDevice): Pair<String?, String?>? {
        return DeviceRegistry.instance.findDevice(device)?.pair
    }

    /**
     * Factory for creating [ConnectionViewModel] instances
     */
    companion object Factory : app.util.ViewModelFactory<ConnectionViewModel>() {
        override fun createInstance(application: Application): ConnectionViewModel {
            return ConnectionViewModel(application)
        }
    }
}
