package app.firmware

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.connection.ConnectionStatus
import app.connection.DeviceController
import app.connection.ServiceBinder
import app.data.Resource
import app.resources.FilePickerMode
import app.util.CoroutineRunner
import app.util.Version
import assa.commonmodel.DeviceUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import androidx.documentfile.provider.DocumentFile as PickedFile
import documentfile.DocumentFile as FirmwareFile

/**
 * Firmware-upgrade state of the connected door: its units with their versions, whether an upgrade
 * is offered or required, whether the user was already told about it, and the running upgrade.
 */
class ConnectionPreferences private constructor(private val application: Application) : ServiceBinder(application) {

    private val deviceUnitsData = MutableLiveData<List<DeviceUnit>>(emptyList())
    private val updateStateData = MutableLiveData<Resource<Pair<String, String>>>()

    /** The units of the connected door, with their versions; empty when no door is connected. */
    val deviceUnits: LiveData<List<DeviceUnit>> = deviceUnitsData

    /** The same units, as the firmware screens list them. */
    val devices: LiveData<List<DeviceUnit>> = deviceUnitsData

    /** Progress of the running upgrade: (message, elapsed time). */
    val updateState: LiveData<Resource<Pair<String, String>>> = updateStateData

    /** False while the connected door runs an older firmware than the one bundled with the app. */
    @Volatile
    var isConnectionReady: Boolean = true
        private set

    /** True while the bundled firmware is a critical upgrade for the connected door: the upgrade is required. */
    @Volatile
    var isPoweredOn: Boolean = false
        private set

    /** True once the user has been told about the upgrade of the connected door. */
    @Volatile
    var isSecureMode: Boolean = false

    private var unitsSource: LiveData<List<DeviceUnit>>? = null
    private val unitsObserver = Observer<List<DeviceUnit>> { units -> onUnits(units ?: emptyList()) }
    private var updateJob: Job? = null

    // the flags are set before the units go out, so that their observers see them
    private fun onUnits(units: List<DeviceUnit>) {
        val upgradable = units.isNotEmpty() &&
            units.none { it.supportsFirmwareUpgrade.type == FilePickerMode.NONE }
        isConnectionReady = !(upgradable && units.any {
            Version(it.supportsFirmwareUpgrade.newVersion ?: "") > Version(it.version ?: "")
        })
        isPoweredOn = upgradable && units.any { it.criticalUpgradeAvailable }
        deviceUnitsData.postValue(units)
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        super.onConnectionStatusChanged(connectionStatus)
        CoroutineRunner.launch {
            withContext(Dispatchers.Main) {
                if (connectionStatus.isConnected) {
                    watchUnits(serialParameter)
                } else if (connectionStatus != ConnectionStatus.CONNECTING) {
                    watchUnits(null)
                    isConnectionReady = true
                    isPoweredOn = false
                    deviceUnitsData.value = emptyList()
                }
            }
        }
    }

    private fun watchUnits(handler: DeviceController?) {
        val source = handler?.devices
        if (source === unitsSource) return
        unitsSource?.removeObserver(unitsObserver)
        unitsSource = source
        source?.observeForever(unitsObserver)
    }

    /** Reads the units of the connected door again. */
    fun refreshDevices() {
        val handler = serialParameter ?: return
        watchUnits(handler)
        CoroutineRunner.launch { handler.refresh() }
    }

    /**
     * Upgrades [unit] (all units of the package when null) with [file], or with the firmware bundled
     * with the app when [file] is null, sending [chunkSize] bytes at a time when given.
     */
    fun flashFile(unit: DeviceUnit?, file: PickedFile?, chunkSize: Int?) {
        val handler = serialParameter
        if (handler == null) {
            updateStateData.postValue(Resource.error(null, null))
            return
        }
        val target = unit ?: deviceUnitsData.value?.firstOrNull()
        if (target == null) {
            updateStateData.postValue(Resource.error(null, null))
            return
        }
        updateJob?.cancel()
        val started = SystemClock.elapsedRealtime()
        updateStateData.postValue(Resource.loading(null))
        updateJob = CoroutineRunner.launch {
            val firmware = file?.let { FirmwareFile.fromSingleUri(application, it.uri) }
            val done = try {
                handler.updateDevice(target, firmware, chunkSize, { message, progress ->
                    updateStateData.postValue(Resource.progress(Pair(message, elapsed(started)), progress))
                }, ::awaitReconnect)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                false
            }
            updateStateData.postValue(
                if (done) Resource.success(Pair("", elapsed(started)), null)
                else Resource.error(null, Pair("", elapsed(started)))
            )
        }
    }

    /** Upgrades [unit] with [file]. */
    fun installFirmware(unit: DeviceUnit, file: PickedFile, chunkSize: Int?) {
        flashFile(unit, file, chunkSize)
    }

    /** Stops the running upgrade. */
    fun cancelUpdate() {
        serialParameter?.cancelUpdate()
        updateJob?.cancel()
        updateJob = null
        updateStateData.postValue(Resource.canceled(null))
    }

    // the door restarts after an upgrade: wait until the service has it connected again
    private suspend fun awaitReconnect(): Boolean = withTimeoutOrNull(RECONNECT_TIMEOUT_MS) {
        delay(RECONNECT_POLL_MS)
        while (service?.connectionStatus?.value?.isConnected != true) {
            delay(RECONNECT_POLL_MS)
        }
        true
    } ?: false

    private fun elapsed(started: Long): String {
        val seconds = (SystemClock.elapsedRealtime() - started) / 1000
        return String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    companion object {
        private const val RECONNECT_TIMEOUT_MS = 120_000L
        private const val RECONNECT_POLL_MS = 500L

        @Volatile
        private var instance: ConnectionPreferences? = null

        @JvmStatic
        fun getInstance(application: Application): ConnectionPreferences =
            instance ?: synchronized(this) {
                instance ?: ConnectionPreferences(application).also { instance = it }
            }

        /** [installFirmware] with the chunk size left out when bit 4 of [mask] is set. */
        @JvmStatic
        fun `installFirmware$default`(
            preferences: ConnectionPreferences, unit: DeviceUnit, file: PickedFile, chunkSize: Int?,
            mask: Int, marker: Any?
        ) {
            preferences.installFirmware(unit, file, if (mask and 4 != 0) null else chunkSize)
        }
    }
}
