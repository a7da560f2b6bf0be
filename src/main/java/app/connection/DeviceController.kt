/*
 * Defines the shared contract for talking to a door device over a connection, which concrete
 * controllers fill in to read and write parameters, door modes, events, schedules, learn sessions
 * and updates. Most members are open with inert defaults (no-op, false, null or empty), while the
 * abstract ones must be supplied by each controller. The base class itself keeps only fan-out
 * state. Door-mode and event reports from a subclass are stored and then passed to registered
 * listeners, and listeners that register later get the stored values replayed at once. Pair
 * reports go out live with nothing kept, and the device list is published through LiveData.
 */
package app.connection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.flow.FlowRepository
import app.schedule.DayScheduleItem
import app.schedule.ExceptionItem
import app.schedule.ScheduleAddress
import app.schedule.WeekDayScheduleItem
import app.util.ConcurrentSets
import assa.commonmodel.DeviceUnit
import assa.commonmodel.doormode.DoorMode
import assa.commonmodel.error.ErrorStatus
import assa.commonmodel.event.Event
import assa.commonmodel.event.EventGroup
import assa.commonmodel.eventlog.LogEntry
import assa.commonmodel.parameter.ConfigurationWizardPageData
import assa.commonmodel.parameter.Parameter
import assa.commonmodel.parameter.ParameterGroup
import assa.commonmodel.statistics.StatisticsItem
import device.service.DoorService
import documentfile.DocumentFile
import assa.commonmodel.user.User as HistoryEntry
import app.log.AlertInfo
import app.log.EventInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import app.data.Resource

/**
 * A subclass overrides only what its device supports, so callers must treat the base defaults
 * (false, null, empty) as "not available" rather than as real device answers.
 */
abstract class DeviceController {

    var settings : SerialDevice? = null

    open val retryCount : Int? = null

    open suspend fun sync() {}

    open suspend fun flush() {}

    /**
     * Base value is 2000 ms; a controller may override it.
     */
    open val timeoutMs : Long = 2000

    open val profile: DoorService? = null

    abstract suspend fun checkSupport(): Boolean

    abstract val infoProvider : SerialPortConfig

    open val completion: (() -> Unit)? = null

    open val isBusy = false

    open val isConnected = false
    open fun onInit() {}

    open val isReady = false

    open var isPaused = false

    open var isActive = false

    open fun onDisconnected() {}

    abstract fun disconnect()

    open suspend fun refresh() {}

    open val indices: List<Int>? = null

    abstract suspend fun loadIndices(): Collection<Int>

    abstract suspend fun getParameters(onProgress: (Float) -> Unit = {}): Collection<Parameter>

    abstract suspend fun writeParameter(parameter: Parameter, callback: SetParameterCallback<List<Int>>): SetParameterResult

    abstract suspend fun setDoorMode(
        index: Int,
        callback: SetParameterCallback<List<Int>>
    ): SetParameterStatus

    /**
     * The base returns false without calling either progress or squaring callback, so a controller
     * without update support reports failure immediately.
     */
    open suspend fun updateDevice(
        unit: DeviceUnit,
        readResults: DocumentFile?,
        squared: Int?,
        squaringProgress: (log: String, progress: Float) -> Unit,
        squaringCallback: suspend () -> Boolean
    ) = false

    abstract val maxDevices: Int?

    abstract val deviceLimit: Int?

    open suspend fun getFirstIndex(): Int? = null

    open suspend fun getLastIndex(): Int? = null

    abstract val parameterGroups: Collection<ParameterGroup>

    abstract val allIndices: Collection<Int>

    abstract val eventGroups: List<EventGroup>

    open val isEnabledByDefault : Boolean = true

    abstract fun isValidPin(pin: String): Boolean

    abstract fun getParameterName(index: Int): String?

    abstract fun describeEvent(event: Event): String?

    abstract suspend fun getDoorModes(): Map<String, DoorMode>

    abstract suspend fun getParameter(index: Int): Parameter?

    abstract suspend fun getEvents(): List<Event>

    /**
     * Both index checks return false in the base, so every index counts as invalid and read-only
     * until a controller overrides them.
     */
    open suspend fun isIndexValid(index: Int) = false

    open suspend fun isIndexEditable(index: Int) = false

    abstract suspend fun getStatistics(): List<StatisticsItem>

    open suspend fun getDeviceCount(): Int? = null

    open suspend fun getTimestamp(): Calendar? = null

    abstract suspend fun getErrors(): List<ErrorStatus>

    abstract suspend fun isOnline(): Boolean

    /**
     * Every user name passes unless a controller narrows it.
     */
    open fun isUserAllowed(userName: String) = true

    open suspend fun doHandshake(): Boolean = false

    open suspend fun hasPendingChanges(): Boolean = false

    open suspend fun sendCommand(tab: ExceptionItem) {}

    open suspend fun saveGroup(group: ExceptionItem) {}

    open suspend fun isUpdateNeeded() = false

    open suspend fun compareIndices(oldIndices: List<Int>?, newIndices: List<Int>?): GenericResult? = null

    open suspend fun removeDevices(deleteIndices: List<Int>) {}

    open suspend fun registerDevices(devices: List<WeekDayScheduleItem?>) {}

    open suspend fun getDevices(): ArrayList<WeekDayScheduleItem> = arrayListOf()

    open suspend fun applyDoorMode(arm: ArmAction): Boolean = false

    open suspend fun applyLock(isLocked: Boolean): Boolean? = null

    /**
     * The base returns a failed GenericResult with an empty message and never invokes the
     * callback.
     */
    open suspend fun startLearn (
        defaultIndices: List<Int> = listOf(),
        callback: (Resource<Unit>) -> Unit = {},
        validatePin: Boolean = false
    ) : GenericResult = GenericResult(false, "")

    open suspend fun runLearnStep(learnStatusCallback: (suspend (pair: LearnSessionStatus, message: String) -> Pair<Boolean, List<Int>>)?): GenericResult? = null

    /**
     * Takes the same optional status callback as runLearnStep; null means the controller offers no
     * session function.
     */
    open val learnSession: (suspend ((suspend (LearnSessionStatus, String) -> Pair<Boolean, List<Int>>)?) -> GenericResult?)? = null

    open suspend fun setSchedule(address: ScheduleAddress, value: List<DayScheduleItem?>) {}

    open suspend fun clearState() {}

    open suspend fun loadHistory(): List<HistoryEntry> = listOf()

    open suspend fun resolveName(pin : String?): String? = null

    open suspend fun getAlerts(): List<AlertInfo> = listOf()

    open val eventInfoSource: (suspend () -> EventInfo)? = null

    open val extraEventInfoSource: (suspend () -> EventInfo)? = null

    /**
     * A controller that streams log lines exposes a function that accepts a (String, LogEntry)
     * consumer; null means no log stream.
     */
    open val logSubscriber: (((String, LogEntry) -> Unit) -> Unit)? = null

    open suspend fun selectDoor(id: Int) {}

    open suspend fun loadDoorMap() : HashMap<ScheduleAddress, ArrayList<DayScheduleItem>> = hashMapOf()

    open suspend fun loadGroups() : ArrayList<ExceptionItem> = arrayListOf()

    open fun filterWizardData(data: ConfigurationWizardPageData?): ConfigurationWizardPageData? = null

    open val isPollingAllowed : Boolean = true

    open fun formatStatus(isCompleted: Boolean): String? = null

    open fun onWizardPage(data: ConfigurationWizardPageData?, nextPage: (ConfigurationWizardPageData) -> Unit) { }

    open fun connect() = true

    open val statusInfo: FlowRepository? = null

    /**
     * Subclasses post device lists here; devices exposes the same object read-only, so an override
     * of devices that returns another LiveData stops these posts from reaching its observers.
     */
    protected val devicesLiveData = MutableLiveData<List<DeviceUnit>>()

    open val devices: LiveData<List<DeviceUnit>> = devicesLiveData

    /**
     * possibleToChange and disabledMessage stay null when onDoorModeReceived is called with only a
     * mode name.
     */
    data class DoorModeChangedData(
        val newMode: String,
        val possibleToChange: Boolean?,
        val disabledMessage: String?
    )

    /**
     * Being a set, adding the same listener twice keeps one entry. addDoorModeListener still
     * replays the stored mode to it again.
     */
    private val doorModeListeners = ConcurrentSets.newConcurrentSet<(DoorModeChangedData) -> Unit>()

    // the door reports its state during the handshake, before the listeners come: each new one gets it at once,
    // on no thread at the same time as the door's next report
    private var lastDoorMode: DoorModeChangedData? = null
    /**
     * Keyed by event id, so only the newest event per id is kept. Events with id 3, id 3 and id 5
     * leave two entries: the second id 3 and id 5. It is read and written only under the
     * eventListeners lock.
     */
    private val lastEvents = HashMap<Int, Event>()

    /**
     * The mode is stored before fan-out so a listener added during or after this call still sees
     * it. Listeners run on the caller's thread while the lock is held, so a slow listener delays
     * every add call.
     */
    protected fun onDoorModeReceived(name: String, possibleToChange: Boolean? = null, disabledMessage: String? = null) {
        synchronized(doorModeListeners) {
            val data = DoorModeChangedData(name, possibleToChange, disabledMessage)
            lastDoorMode = data
            for (l in doorModeListeners)
                l(data)
        }
    }

    open fun addDoorModeListener(listener: (DoorModeChangedData) -> Unit) {
        synchronized(doorModeListeners) {
            doorModeListeners.add(listener)
            lastDoorMode?.let(listener)
        }
    }

    /**
     * Removal takes no lock, so it does not wait for a delivery already in progress.
     */
    open fun removeDoorModeListener(listener: (DoorModeChangedData) -> Unit) {
        doorModeListeners.remove(listener)
    }

    private val eventListeners = ConcurrentSets.newConcurrentSet<(Event) -> Unit>()

    /**
     * The event is recorded and then delivered under one lock, so a listener being added either
     * gets it by replay or by this loop, not both.
     */
    protected fun notifyEvent(event: Event) {
        synchronized(eventListeners) {
            lastEvents[event.id] = event
            for (l in eventListeners)
                l(event)
        }
    }

    open fun addEventListener(listener: (Event) -> Unit) {
        synchronized(eventListeners) {
            eventListeners.add(listener)
            // Replay follows HashMap order, not arrival order, and sends one event per id.
            lastEvents.values.forEach(listener)
        }
    }

    open fun removeEventListener(listener: (Event) -> Unit) {
        eventListeners.remove(listener)
    }

    private val pairListeners = ConcurrentSets.newConcurrentSet<(Int, Int) -> Unit>()

    /**
     * No lock and no stored value, unlike the other two listener kinds. A listener added after a
     * pair was reported never learns of it.
     */
    protected fun notifyPair(index: Int, sourceIndex: Int) {
        for (l in pairListeners)
            l(index, sourceIndex)
    }

    open fun addPairListener(listener: (Int, Int) -> Unit) {
        pairListeners.add(listener)
    }

    open fun removePairListener(listener: (Int, Int) -> Unit) {
        pairListeners.remove(listener)
    }

    /**
     * The base returns an empty list, meaning no encoding is done.
     */
    open suspend fun encodeBytes(message: List<Byte>): List<Byte> = listOf()

    /**
     * Incoming data arrives one byte at a time and outside a coroutine, so an implementation must
     * assemble messages across calls.
     */
    abstract fun receiveByte(byte: Byte)

    abstract suspend fun getAllArmTypes(): Int?

    abstract suspend fun openDoor(): Boolean

    abstract suspend fun postRegistration(pins: List<Int>)

    abstract suspend fun setDoorLockPower(value: Int): Boolean

    abstract suspend fun setDoorLockVolt(value: Int): Boolean

    abstract suspend fun changeUserPin(oldPin: List<Int>, newPin: List<Int>): GenericResult

    abstract suspend fun checkLearnStatus(): Boolean

    abstract suspend fun checkUpgradeCompatibility()

    abstract fun cancelUpdate()

    abstract fun getEventName(id: Int): String?

    abstract suspend fun getExtraShareInformation(extraInfo: String): String

    /** PIN the user gave for this door in this session; null until asked. */
    var pin: List<Int>? = null

    /** Id of the parameter that was last written to the door. */
    protected var writtenParameterId: Int? = null

    /**
     * Stays null until a subclass sets writtenParameterId.
     */
    fun getCurrentParameterId(): Int? = writtenParameterId

    abstract fun isValidJson(jsonContent: String): Boolean
}
