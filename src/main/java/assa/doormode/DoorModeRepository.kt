package assa.doormode

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import assa.commonmodel.doormode.DoorMode
import app.connection.ConnectionStatus
import app.connection.DeviceController
import app.connection.PinEntryMode
import app.connection.ServiceBinder
import app.connection.SetParameterStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.data.Resource
import app.util.ViewModelFactory

/**
 * Repository for work with the door modes.
 */
class DoorModeRepository private constructor(context: Context) : ServiceBinder(context) {

    /**
     * Factory for looking up the DoorModeRepository.
     */
    companion object : ViewModelFactory<DoorModeRepository>() {
        override fun createInstance(application: Application): DoorModeRepository {
            return DoorModeRepository(application)
        }
    }

    private val mutableDoorModes: MutableLiveData<Map<String, DoorMode>> = MutableLiveData()
    val doorModes: LiveData<Map<String, DoorMode>> = mutableDoorModes

    /**
     * Map from name to door mode
     */
    var doorModeMap: Map<String, DoorMode> = emptyMap()

    private var canOverride = true

    /**
     * The running door mode set.
     */
    val doorModeState: MutableLiveData<Resource<DoorMode>> = MutableLiveData(Resource.idle(null))

    /**
     * The name of the door mode set when the app attempted to change it. Null when disconnected.
     */
    var selectedModeName: String? = null

    /**
     * True if any door mode is locked.
     */
    var anyModeActive = false

    /**
     * Device limit reported by the handler.
     */
    var statusCode: Int? = null

    /**
     * Listener for the received door mode changed.
     *
     * @param data new door mode and its access permission.
     */
    private fun onNewDoorModeReceived(data: DeviceController.DoorModeChangedData) {
        // A mode name missing from the loaded map is ignored.
        doorModeMap[data.newMode]?.apply {
            // Only apply the change for a locked (override) mode, when overriding is allowed or no mode is locked
            if (locked || canOverride || !anyModeActive) {
                // Closes the mode currently held in the state before opening the new one, so at
                // most one mode is marked open.
                doorModeState.value?.data?.name?.let { doorModeMap[it] }?.open = false
                doorModeMap[name]?.open = true
                data.disabledMessage?.let { note = it }
                data.possibleToChange?.let { enabled = it }
                doorModeState.postValue(Resource.success(data = this))
            }
        }
    }

    /**
     * Subscribe to the connection with application.
     * There is a listener for the door mode change of device.
     */
    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        if (connectionStatus == ConnectionStatus.CONNECTED) {
            // load the door modes in the background
            service?.apply {
                GlobalScope.launch {
                    this@DoorModeRepository.doorModeMap = handler?.getDoorModes() ?: emptyMap()
                    this@DoorModeRepository.anyModeActive = doorModeMap.values.any { mode ->
                        mode.locked
                    }
                    this@DoorModeRepository.statusCode = handler?.deviceLimit

                    // highest id2 first
                    val comparator = Comparator { n1: String, n2: String ->
                        compareValues(
                            this@DoorModeRepository.doorModeMap[n2]?.id,
                            doorModeMap[n1]?.id
                        ).let { if (it != 0) it else n1.compareTo(n2) }
                    }
                    // Ties on id fall back to the name, so modes with equal ids stay as separate
                    // keys instead of collapsing into one entry of the sorted map; ids 5 and 3
                    // give 5 first.
                    mutableDoorModes.postValue(doorModeMap.toSortedMap(comparator))

                    // The first locked or open mode becomes the selection; if none matches, the
                    // previous selection stays.
                    doorModeMap.values.find { mode ->
                        mode.locked || mode.open
                    }
                        ?.let { doorModeMap ->
                            this@DoorModeRepository.selectedModeName = doorModeMap.name
                        }

                    // The listener is registered only after the map is loaded, so incoming changes
                    // can be found by name.
                    handler?.addDoorModeListener(::onNewDoorModeReceived)
                }
            }
        }
        else if (!connectionStatus.isConnectedOfAnyType()) {
            // Only a full disconnect resets the state; the state value becomes null, not idle.
            mutableDoorModes.postValue(emptyMap())
            canOverride = true
            selectedModeName = null
            doorModeState.postValue(null)
            service?.handler?.removeDoorModeListener(::onNewDoorModeReceived)
        }
    }

    /**
     * Learn the door mode from license code
     */
    fun setDoorMode(doorModeName: String, learn: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>) {
        // An unknown name clears the selection and nothing is sent to the device.
        doorModeMap[doorModeName].let { selectedModeName = it?.name }
        doorModeMap[doorModeName]?.let { mode ->
            doorModeState.postValue(Resource.loading(doorModeState.value?.data))
            GlobalScope.launch {
                val response = service?.handler?.setDoorMode(
                    mode.id,
                    learn
                )
                doorModeState.postValue(
                    when (response) {
                        SetParameterStatus.SUCCESS -> Resource.success(data = mode)
                        // Failure and cancel keep the previous mode; any other response, including
                        // null when no handler is present, gives an error without data.
                        SetParameterStatus.FAILED -> Resource.error(data = doorModeState.value?.data)
                        SetParameterStatus.CANCELED -> Resource.canceled(data = doorModeState.value?.data)
                        else -> Resource.error()
                    }
                )
            }
        }
    }
}
