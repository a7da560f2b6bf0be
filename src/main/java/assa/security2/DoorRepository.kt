/*
 * Keeps the stored list of door devices as LiveData and opens doors over the connection this class
 * binds to. There is a single instance per process. It loads doors from the DeviceDao, marks each
 * door with the current connection status, and writes changes back in background jobs. openDoor
 * uses the live connection when the target is already connected. Otherwise it starts a connection
 * and sets openPending, and onConnectionStatusChanged opens the door once CONNECTED arrives. Each
 * request reports through its own Resource LiveData.
 */
package assa.security2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ConnectionMode
import app.connection.ConnectionStatus
import app.connection.ConnectionViewModel
import app.connection.ParameterRegistry
import app.connection.PinEntryMode
import app.connection.ServiceBinder
import app.resources3.StringResourceIds
import app.util.CoroutineRunner
import assa.doormode.DoorModeRepository
import assa.events.EventRepository
import assa.serialcommunication.ConnectableDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.Resource

class DoorRepository private constructor(private val application: Application, private val doorStore: DeviceDao?) :
    ServiceBinder(application) {

    private val doorsData = MutableLiveData<List<ConnectableDevice>>()
    val doors: LiveData<List<ConnectableDevice>> = doorsData
    private val statusManager = ConnectionViewModel.getInstance(application)
    val connectionStatus: LiveData<ConnectionStatus> = statusManager.connectionStatus

    /**
     * This runs after doorsData is assigned but before the properties declared below it, so
     * loadDoors may only touch doorsData and doorStore.
     */
    init {
        loadDoors()
    }

    val busy = MutableLiveData<Boolean>()

    val settings = EventRepository.getOrCreate(application, null)
    private val modeStore = DoorModeRepository.getInstance(application)

    /**
     * Each job is kept so that a new request can cancel the one still running.
     */
    private var loadJob: Job? = null

    private var saveJob: Job? = null

    /**
     * Set when openDoor has to connect first; onConnectionStatusChanged clears it on CONNECTED or
     * FAILED.
     */
    private var openPending = false

    /**
     * Read again on every access, so two uses in one method can see different connections.
     */
    private val activeConnection get() = serialParameter

    fun store(): DeviceDao? = doorStore

    /**
     * Queries the store on the calling thread, unlike loadDoors; a null store posts null.
     */
    fun reloadDoors() {
        doorsData.postValue(doorStore?.getAll())
    }

    /**
     * Replaced by each openDoor call, so only the LiveData returned by the latest call keeps
     * receiving results.
     */
    private var openResult = MutableLiveData<Resource<Unit>>()

    private var pendingDevice: ConnectableDevice? = null

    /**
     * Only ever overwritten with a non-null address, so it keeps the last one and a FAILED status
     * can still be matched to a door.
     */
    private var connectedAddress: String = ""
    var selectedDevice: ConnectableDevice? = null

    private var suppressAutoClose: Boolean = false
    /**
     * openDoor resets this to false whenever it must connect first, so it has to be set after that
     * call to keep the link open.
     */
    var isSuppressAutoClose: Boolean
        get() = suppressAutoClose
        set(_suppressAutoClose) {
            suppressAutoClose = _suppressAutoClose
        }

    private fun loadDoors() {
        // Observers get an empty list at once, and the store is then read in a background
        // coroutine.
        doorsData.postValue(emptyList())
        GlobalScope.launch {
            doorsData.postValue(doorStore?.getAll())
        }
    }

    /**
     * Any value other than true is reported as an error, including null for a missing connection.
     * Parking and off door modes get their own messages; any other mode gets a generic failure
     * naming pendingDevice.
     */
    private fun publishOpenResult(success: Boolean?) {
        val out = Resource
        openResult.postValue(if (success == true) out.success() else {
            out.error(
                when (modeStore.doorModeState.value?.data?.name) {
                    "MODE_PARKING" -> application.getString(StringResourceIds.door_in_parking_mode)
                    "MODE_OFF" -> application.getString(StringResourceIds.door_in_off_mode)
                    else -> application.getString(StringResourceIds.door_opening_failed, pendingDevice?.name)
                }
            )
        })
    }

    /**
     * Changes the given objects in place. For example, on CONNECTING with the service device at
     * address A, every door becomes DISCONNECTED and then A becomes CONNECTING. CONNECTED only
     * touches A, and FAILED matches connectedAddress because the service device may already be
     * gone.
     */
    private fun applyStatusToDevices(doors: List<ConnectableDevice>, status: ConnectionStatus?) {
        when (status) {
            ConnectionStatus.CONNECTING -> {
                doors.forEach { it.connectionStatus = ConnectionStatus.DISCONNECTED; if (it.address == service?.device?.address) it.connectionStatus = status }
            }
            ConnectionStatus.CONNECTED -> doors.find { it.address == service?.device?.address }?.connectionStatus = status
            ConnectionStatus.DISCONNECTED -> doors.forEach { it.connectionStatus = status }
            ConnectionStatus.FAILED -> doors.find { it.address == connectedAddress }?.connectionStatus = status
            null -> {}
            else -> {}
        }
    }

    /** Opens the door of [device] and returns a LiveData that receives the outcome. */
    fun openDoor(device: ConnectableDevice): LiveData<Resource<Unit>> {
        // The previous request's LiveData receives idle, so its observers see that request end
        // before it is dropped.
        openResult.postValue(Resource.idle(Unit))
        openResult = MutableLiveData()
        openResult.postValue(Resource.loading(Unit))

        // if the device is already connected, the door is opened over the active connection.
        if (service?.connectionStatus?.value == ConnectionStatus.CONNECTED && service?.device?.address == device.address){
            pendingDevice = device
            // activeConnection is read once inside with, so the null check and the call use the
            // same object.
            CoroutineRunner.launch {
                with(activeConnection){
                    if (this == null) publishOpenResult(false)
                    else publishOpenResult(openDoor())
                }
            }
        }
        else { // otherwise connect to the device first and open the door once connected
            openPending = true
            isSuppressAutoClose = false
            // While a connection to the same address is still in progress, the current pending device is kept.
            if (service?.device?.address != device.address || service?.connectionStatus?.value != ConnectionStatus.CONNECTING) pendingDevice = device
            // connected as the door list connects: with the door's own key, under the PIN given before
            ParameterRegistry.instance.parameters[0].let { statusManager.connect(device, it, ConnectionMode.NORMAL, it.pin) }
        }

        return openResult
    }

    fun runTask(
        doorAddress: String,
        task: (suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?,
        message: String
    ) {
        // cleared at once: the caller observes busy next and must not take the last removal's result for this one
        busy.value = false
        // Only one removal runs at a time; starting another cancels the one in flight.
        loadJob?.let { it.cancel(); }
        // The task, message, repository and address are handed to RemoveDoorCoroutine, which
        // serves as the coroutine body.
        loadJob = GlobalScope.launch(
            block = RemoveDoorCoroutine(task, message, this, doorAddress)
        )
    }

    fun saveDoor(door: ConnectableDevice) {
        // Only the latest save survives. The list is read again so it includes the inserted door,
        // and the current status is applied to the fresh objects before they are posted.
        saveJob?.let { it.cancel(); }
        saveJob = GlobalScope.launch {
            doorStore?.insert(door)
            val updatedDoors = doorStore?.getAll()
            updatedDoors?.let { applyStatusToDevices(it, connectionStatus.value) }
            doorsData.postValue(updatedDoors)
        }
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        // An address is only recorded when one exists, so a later status without a device keeps
        // the last address.
        service?.device?.address?.let{ connectedAddress = it}

        // cachedDoors is the same LiveData as doorsData. Setting it to the same mutated list makes
        // observers see the new statuses, and because this is setValue it has to run on the main
        // thread.
        val cachedDoors = doorsData
        doors.value?.let { applyStatusToDevices(it, connectionStatus) }
        cachedDoors.value = doors.value

        if (openPending) {
            // Once connected, the door is opened unless the active connection is busy.
            // When opening fails, the connection is closed unless auto close is suppressed.
            if (connectionStatus == ConnectionStatus.CONNECTED && activeConnection?.isBusy != true) {
                CoroutineRunner.launch {
                    activeConnection.run {
                        when (this?.openDoor()) {
                            true -> {
                                publishOpenResult(true)
                                // After opening, the connection is closed as soon as the door reports a closed position.
                                withContext(Dispatchers.Main) {
                                    // Observers left from an earlier opening are removed first, so
                                    // only the closing watcher from this opening stays registered,
                                    // with the repository as its lifecycle owner.
                                    this@DoorRepository.settings.loggerString.removeObservers(this@DoorRepository)
                                    this@DoorRepository.settings.loggerString.observe(this@DoorRepository) { loggerString ->
                                        if (loggerString == "DOOR_POSITION_CLOSED" && !isSuppressAutoClose) {
                                            service?.disconnect(false)
                                        }
                                    }
                                }
                            }
                            false -> {
                                publishOpenResult(false)
                                if (!isSuppressAutoClose) service?.disconnect(false)
                            }
                            else -> publishOpenResult(null)
                        }
                    }
                }
            }

            // The opening branch above never handles FAILED, so this is the only result posted
            // when the connection fails.
            if(connectionStatus == ConnectionStatus.FAILED)
                openResult.postValue(Resource.error(application.getString(StringResourceIds.unable_to_reach_door, pendingDevice?.name)))
            // Any other status, such as CONNECTING, leaves the request pending.
            if (connectionStatus == ConnectionStatus.CONNECTED || connectionStatus == ConnectionStatus.FAILED) openPending = false
        }
    }

    /**
     * The list is posted exactly as passed, without reading the store again or applying connection
     * statuses.
     */
    fun saveDoors(doors: List<ConnectableDevice>) {
        CoroutineRunner.launch {
            doorStore?.insertAll(doors)
            doorsData.postValue(doors)
        }
    }

    /** Ends the link to the door at [address] when it is the connected one. */
    fun leaveDoor(address: String) {
        if (service?.device?.address == address) service?.disconnect(false)
    }

    fun disconnect(){
        // This only notifies the active connection and does nothing when there is none.
        activeConnection?.onDisconnected()
    }

    companion object {
        private var instance: DoorRepository? = null

        /**
         * The instance is created on the first call; the application and doorDao passed on later
         * calls are ignored.
         */
        fun getInstance(application: Application, doorDao: DeviceDao?): DoorRepository {
            if (instance == null) {
                instance = DoorRepository(application, doorDao)
            }
            return instance!!
        }
    }
}
