package app.door

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.connection.DeviceRegistry
import app.data.Resource
import assa.events.EventRepository
import assa.security2.DatabaseProvider
import assa.security2.DoorRepository
import assa.serialcommunication.ConnectableDevice
import event.storage.EventDatabaseHolder

/**
 * Remote opening: the stored doors in their opening order, the position of the door being opened,
 * and opening a door (connecting to it first when needed).
 */
class DoorListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: DoorRepository =
        DoorRepository.getInstance(application, DatabaseProvider.instance.getDatabase(application).deviceDao())
    private val events: EventRepository =
        EventRepository.getOrCreate(application, EventDatabaseHolder.INSTANCE.getDatabase(application).eventGroupDao())

    // while the user drags a door to a new place the stored list is not pushed to the screen
    private var reordering = false
    private val devicesData = MediatorLiveData<List<ConnectableDevice>>().apply {
        addSource(repository.doors) { doors -> if (!reordering) value = doors ?: emptyList() }
    }

    /** The stored doors. */
    val devices: LiveData<List<ConnectableDevice>> = devicesData

    /** The last door position reported (e.g. "DOOR_POSITION_OPEN") and the address of its door. */
    val doorPosition: LiveData<Pair<String, String>> = events.statusPair

    /** Opens the door of [device]; the result carries the device's address. */
    fun openDoor(device: ConnectableDevice): LiveData<Resource<String>> =
        Transformations.map(repository.openDoor(device)) { result ->
            Resource(result.status, device.address, result.message, result.progress)
        }

    /** What has to be switched on before [device] can be reached (title, question), or null. */
    fun getEnableRequest(device: ConnectableDevice): Pair<String?, String?>? =
        DeviceRegistry.instance.findDevice(device)?.pair

    /** Switches on what [device] needs (e.g. Bluetooth). */
    fun enable(device: ConnectableDevice) {
        DeviceRegistry.instance.findDevice(device)?.onOpen()
    }

    /** A door was long-pressed: the user is about to drag it to a new place. */
    fun onDeviceLongPressed() {
        reordering = true
    }

    /** Stores [devices] with their new opening order. */
    fun updateDeviceOrder(devices: List<ConnectableDevice>) {
        reordering = false
        devicesData.value = devices
        repository.saveDoors(devices)
    }
}
