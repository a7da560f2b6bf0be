/*
 * Keeps a live view of a connected device's events, event groups, error statuses and logs, and
 * exposes them to observers as LiveData. Connection status changes drive the flow. On connect it
 * builds the id-to-event map from the handler's indices, registers a listener for new events, and
 * starts one background job. That job loads the groups, taking each group's selected flag from the
 * cache DAO by name, and then polls events and errors. On a full disconnect it cancels the job and
 * empties every stream, and each change to the events recomputes the filtered list from the
 * selected groups.
 */
package assa.events

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import assa.commonmodel.error.ErrorStatus
import assa.commonmodel.event.Event
import assa.commonmodel.event.EventGroup
import assa.commonmodel.eventlog.LogEntry
import app.connection.ConnectionStatus
import app.connection.GenericResult
import app.connection.PinEntryMode
import app.connection.ServiceBinder
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.log.AlertInfo
import app.log.EventInfo
import app.resources.LogType
import app.data.Resource
import event.storage.EventGroupDao
import app.util.CoroutineRunner

class EventRepository private constructor(context: Context, private var cache: EventGroupDao?) :
    ServiceBinder(context) {
    /**
     * Set on each CONNECTED to whether service was null, and reset to false on disconnect.
     */
    private var serviceMissing: Boolean = false

    /**
     * Handle of the single polling job. Null means none is running, so a repeated CONNECTED does
     * not start a second poller.
     */
    private var refreshJob: Job? = null
    private val groupsData = MutableLiveData<List<EventGroup>>()
    private val groups: LiveData<List<EventGroup>> = groupsData

    /**
     * Groups keyed by name. It is a concurrent map because the polling job fills it off the main
     * thread while filtering reads it.
     */
    private val eventGroupMap = ConcurrentHashMap<String, EventGroup>()
    private val eventLogResult = MutableLiveData<Resource<EventInfo>>()
    val eventLog: LiveData<Resource<EventInfo>> = eventLogResult

    private val errorLogResult = MutableLiveData<Resource<EventInfo>>()
    val errorLog: LiveData<Resource<EventInfo>> = errorLogResult

    private val eventsData = MutableLiveData<List<Event>>()
    private val events: LiveData<List<Event>> = eventsData
    /**
     * Newest-first history of events delivered by the listener, guarded by the instance lock.
     */
    private val recentEvents = mutableListOf<Event>()
    /**
     * Stored once so that the same function reference is passed to both addEventListener and
     * removeEventListener.
     */
    private val eventListener: (Event) -> Unit = { event -> addEvent(event) }

    private val filteredEventsData = MutableLiveData<List<Event>>()
    val filteredEvents: LiveData<List<Event>> = filteredEventsData

    private val errorStatusData = MutableLiveData<List<ErrorStatus>>()
    val errorStatuses: LiveData<List<ErrorStatus>> = errorStatusData

    /**
     * Known events by id in insertion order. A repeated id replaces the value but keeps its first
     * position, and the filtered list inherits that order.
     */
    private var eventsById = linkedMapOf<Int, Event>()
    private val loggerStringData = MutableLiveData<String?>()
    val loggerString: LiveData<String?> = loggerStringData

    private val statusPairData = MutableLiveData<Pair<String, String>>()
    val statusPair: LiveData<Pair<String, String>> = statusPairData

    private val logSourcesData = MutableLiveData<Map<LogType, suspend () -> EventInfo?>>()
    private val logSources: LiveData<Map<LogType, suspend () -> EventInfo?>> = logSourcesData

    private val logEntriesData = MutableLiveData<List<AlertInfo>?>()
    private val logEntries: LiveData<List<AlertInfo>?> = logEntriesData

    private val serviceHandlerData =
        MutableLiveData<(suspend ((suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?) -> GenericResult?)?>()
    private val callbackData = MutableLiveData<(() -> Unit)?>()

    /**
     * Both handler holders start at null; onConnectionStatusChanged refills them from
     * serialParameter on every status change.
     */
    init {
        serviceHandlerData.postValue(null)
        callbackData.postValue(null)
    }

    /**
     * When the log already holds data, this keeps its extraInfoTitle with no entries; otherwise it
     * returns an empty title and no entries.
     */
    private fun currentOrEmptyLog(log: MutableLiveData<Resource<EventInfo>> = eventLogResult): EventInfo = log.value?.data?.extraInfoTitle
        ?.let { EventInfo(it, emptyList()) }
        ?: EventInfo("", emptyList())

    @Synchronized
    private fun loadEventMap() {
        // One timestamp is shared by every event, so the whole rebuilt map carries the same time.
        val timestamp = Date()
        service?.handler?.allIndices?.also { ids ->
            val map = linkedMapOf<Int, Event>()
            for (id in ids) {
                map[id] = Event(
                    id,
                    false,
                    service?.handler?.getParameterName(id) ?: "",
                    timestamp.time
                )
            }
            eventsById = map
            publishEventsById()
        } ?: run {
            eventsById = linkedMapOf()
            publishEventsById()
        }
    }

    private fun matchesAnyGroup(event: Event): Boolean {
        val groups: Map<String, EventGroup> = eventGroupMap
        if (groups.isEmpty()) return false

        for ((key, group) in groups) {
            // For example, with group A {1,2} selected and group B {3} unselected, event 3 is not
            // matched.
            if (group.selected && group.eventIds.contains(event.id)) {
                return true
            }
        }
        return false
    }

    @Synchronized
    private fun addEvent(event: Event) {
        // Inserting at index 0 keeps the posted list newest first, and toList posts a copy so
        // later inserts do not alter what observers hold.
        recentEvents.add(0, event)
        publishLoggerInfo(event)
        eventsData.postValue(recentEvents.toList())
        eventsById[event.id] = event
        updateFilteredEvents()
    }

    // With no groups known every event is shown, otherwise only those of a selected group.
    @Synchronized
    private fun updateFilteredEvents() {
        val filtered = linkedMapOf<Int, Event>()
        for ((key, value) in eventsById) {
            if (eventGroupMap.isEmpty() || matchesAnyGroup(value)) {
                filtered[key] = value
            }
        }
        filteredEventsData.postValue(filtered.values.toList())
    }

    private fun sortGroups() {
        val entries = eventGroupMap.values
        val sorted = entries.sortedWith { group1, group2 ->
            compareGroups(group1, group2)
        }
        groupsData.postValue(sorted)
    }

    /**
     * Only recomputes the filtered list; eventsById itself is never posted.
     */
    private fun publishEventsById() {
        updateFilteredEvents()
    }

    /**
     * A log type appears only when the handler offers its source, so the map can be empty, for
     * example when no service is bound.
     */
    private fun updateLogSources() {
        val sources = mutableMapOf<LogType, suspend () -> EventInfo?>()
        service?.handler?.eventInfoSource?.also { sources[LogType.EVENT_LOG] = it }
        service?.handler?.extraEventInfoSource?.also { sources[LogType.ERROR_LOG] = it }
        logSourcesData.postValue(sources)
    }

    private fun publishLoggerInfo(event: Event) {
        // Nothing is posted unless the handler can describe the event. statusPair pairs that text
        // with the settings address, or with an empty string.
        val describeEvent = service?.handler?.describeEvent(event)
        if (describeEvent != null) {
            loggerStringData.postValue(describeEvent)
            statusPairData.postValue(Pair(describeEvent, service?.handler?.settings?.address ?: ""))
        }
    }

    suspend fun fetchEventsInternal() {
        // The suspend fetch runs outside the lock, and only the map update and refilter hold it,
        // so they cannot interleave with addEvent. Fetched events go into eventsById but not into
        // recentEvents.
        val fetched = service?.handler?.getEvents()
        synchronized(this) {
            fetched?.forEach { event ->
                publishLoggerInfo(event)
                eventsById[event.id] = event
            }
            updateFilteredEvents()
        }
    }

    fun fetchLoggerString(eventLoggerString: String): LiveData<String> {
        val output = MutableLiveData<String>()
        // When connected, the result arrives later through postValue and falls back to the input
        // if the extra information is null. Otherwise setValue fills it at once, which LiveData
        // allows only on the main thread.
        if (serialParameter?.isConnected == true) {
            CoroutineRunner.launch {
                output.postValue(serialParameter?.getExtraShareInformation(eventLoggerString) ?: eventLoggerString)
            }
        } else {
            output.value = eventLoggerString
        }
        return output
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        // Handler holders and log sources are refreshed for every status, whether connected or
        // not.
        serviceHandlerData.postValue(serialParameter?.learnSession)
        callbackData.postValue(serialParameter?.completion)
        updateLogSources()
        if (connectionStatus == ConnectionStatus.CONNECTED) {
            serviceMissing = service == null
            if (service != null) {
                loadEventMap()
                service?.handler?.addEventListener(eventListener)
                if (refreshJob == null) {
                    refreshJob = GlobalScope.launch {
                        service?.handler?.eventGroups?.forEach { group ->
                            val dbGroup = cache?.findByName(group.name)
                            // A stored group with the same name overrides the handler's selected
                            // flag; otherwise the handler's flag is kept.
                            group.selected = dbGroup?.selected ?: group.selected
                            eventGroupMap[group.name] = group
                        }
                        // Sorting happens once, after every group is in the map and before polling
                        // begins.
                        sortGroups()

                        // Poll events and errors until the job is cancelled on disconnect.
                        while (isActive) {
                            // Events are polled only when the handler reports isEnabledByDefault
                            // as true; a null value counts as false.
                            if (true == service?.handler?.isEnabledByDefault) {
                                fetchEventsInternal()
                            }
                            service?.handler?.getErrors()?.also { errors ->
                                errorStatusData.postValue(errors)
                            }

                            // A null timeout makes the wait Long.MAX_VALUE milliseconds, so the
                            // loop then idles until the job is cancelled.
                            delay(service?.handler?.timeoutMs ?: Long.MAX_VALUE)
                        }
                    }
                }

                // Alerts are fetched on every CONNECTED with a service, whether or not a polling
                // job was already running.
                GlobalScope.launch {
                    logEntriesData.postValue(service?.handler?.getAlerts())
                }
            }
        } else if (!connectionStatus.isConnectedOfAnyType()) {
            refreshJob?.cancel()
            groupsData.postValue(emptyList())
            eventGroupMap.clear()
            // Cleared after the cancel so the next CONNECTED starts a fresh polling job.
            refreshJob = null
            serviceMissing = false
            synchronized(this) { recentEvents.clear() }
            eventsData.postValue(emptyList())
            errorStatusData.postValue(emptyList())
            eventLogResult.postValue(Resource.success(EventInfo("", emptyList())))
            errorLogResult.postValue(Resource.success(EventInfo("", emptyList())))
            synchronized(this) { eventsById.clear() }
            filteredEventsData.postValue(emptyList())
            loggerStringData.postValue(null)
            service?.handler?.removeEventListener(eventListener)
        }
    }

    fun fetchErrorLog(): LiveData<Resource<EventInfo>> {
        // The last data stays visible while loading. It is also kept as the payload of an error if
        // the source is missing or returns null.
        val current = errorLogResult.value?.data ?: currentOrEmptyLog(errorLogResult)
        errorLogResult.postValue(Resource.loading(current))
        GlobalScope.launch {
            service?.handler?.extraEventInfoSource?.invoke()?.also { info ->
                errorLogResult.postValue(Resource.success(info))
            } ?: errorLogResult.postValue(Resource.error(null, current))
        }
        // Returns the shared LiveData, so every caller observes the same loading, success and
        // error stream.
        return errorLogResult
    }

    fun fetchEventLog(): LiveData<Resource<EventInfo>> {
        val current = eventLogResult.value?.data ?: currentOrEmptyLog()
        eventLogResult.postValue(Resource.loading(current))
        if (serialParameter?.logSubscriber != null) {
            // This list is local to each call, so every fetch starts fresh. Each entry posts the
            // cumulative snapshot with the latest header; after three entries, for example, the
            // success holds all three.
            val pending = mutableListOf<LogEntry>()
            serialParameter?.logSubscriber?.invoke { header: String, entry: LogEntry ->
                pending.add(entry)
                eventLogResult.postValue(Resource.success(EventInfo(header, pending.toList())))
            }
        } else {
            GlobalScope.launch {
                service?.handler?.eventInfoSource?.invoke()?.also { info ->
                    eventLogResult.postValue(Resource.success(info))
                } ?: eventLogResult.postValue(Resource.error(null, current))
            }
        }
        return eventLogResult
    }

    fun fetchEvents() {
        // The coroutine is launched without awaiting it; results reach callers through
        // filteredEvents and loggerString.
        CoroutineRunner.launch {
            fetchEventsInternal()
        }
    }

    companion object {
        private var instance: EventRepository? = null

        // User-created groups sort after the others; within each kind by name.
        private fun compareGroups(group1: EventGroup, group2: EventGroup): Int = when {
            // For example, system group "Zeta" and user group "Alpha" sort as Zeta, Alpha, because
            // the kind check decides before names are compared.
            group1.userCreated && !group2.userCreated -> 1
            !group1.userCreated && group2.userCreated -> -1
            else -> group1.name.compareTo(group2.name)
        }

        /**
         * Only the first call's context is used. Later calls only replace the cache, and only when
         * they pass a non-null DAO.
         */
        fun getOrCreate(context: Context, dao: EventGroupDao?): EventRepository {
            if (instance == null) {
                instance = EventRepository(context, dao)
            } else if (dao != null) {
                instance!!.cache = dao
            }
            return instance!!
        }
    }
}
