package app.settings

import assa.ams.swingdoors.assa.R
import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ConnectionStatus
import app.connection.PinEntryMode
import app.connection.ServiceBinder
import app.connection.SetParameterStatus
import parametermodel.ParameterDao
import parametermodel.WizardState
import app.flow.FlowData
import app.flow.MaxFlow
import app.flow.FlowRepository
import app.flow.calibrate
import app.flow.setEnabled
import app.flow.setExitOnly
import app.flow.setMaxFlow
import app.data.Resource
import app.data.ResourceStatus
import app.resources.BoolResources
import app.resources.DrawableIds
import app.resources3.StringResourceIds
import app.ui.Notifications
import app.util.CoroutineRunner
import app.util.EncryptedPrefsKt
import app.util.without
import assa.commonmodel.parameter.ConfigurationWizardPageData
import assa.commonmodel.parameter.Parameter
import assa.commonmodel.parameter.copy
import assa.commonmodel.parameter.ParameterGroup
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the parameters and parameter groups read from the connected service's parameter handler,
 * and publishes them through LiveData. It writes parameter changes, runs the wizard, factory reset
 * and learn flows, and tracks flow-control state and its notifications.
 */
class ParameterRepository private constructor(
    private val application: Application,
    private val parameterDao: ParameterDao
) : ServiceBinder(application) {

    companion object Factory {
        private var instance: ParameterRepository? = null

        /**
         * Only the first call builds the repository. Later calls return that same instance and
         * ignore the arguments they pass.
         */
        fun createInstance(application: Application, parameterDao: ParameterDao): ParameterRepository {
            if (instance == null) {
                instance = ParameterRepository(application, parameterDao)
            }
            return instance!!
        }
    }

    private val groupListData = MutableLiveData<List<ParameterGroup>>()
    private val groupList: LiveData<List<ParameterGroup>> = groupListData
    /**
     * Keyed by group id. It is filled by initializeParametersInternal and read by
     * isParameterVisible and updateGroupList.
     */
    private val groupMap = ConcurrentHashMap<String, ParameterGroup>()


    private val parameterListData = MutableLiveData<Resource<List<Parameter>>>()
    val parameterList: LiveData<Resource<List<Parameter>>> = parameterListData
    /**
     * Keyed by parameter id. It is written by fetchAllParameters and putParameter, and cleared on
     * initialization and when the connection drops.
     */
    internal var parameterMap = ConcurrentHashMap<Int, Parameter>()

    private val selectedParameterData = MutableLiveData<Parameter?>()
    private val selectedParameter: LiveData<Parameter?> = selectedParameterData

    val wizardPageData = MutableLiveData<ConfigurationWizardPageData?>()

    private val busyData = MutableLiveData<Boolean?>()
    private val readyData = MutableLiveData<Boolean?>()

    /**
     * It is exposed read-only, but the flowData setter casts it back to MutableLiveData so it can
     * post.
     */
    val flowDataLive: LiveData<FlowData> = MutableLiveData<FlowData>()
    val selectedFlowsLive: LiveData<Set<Int>> = MutableLiveData<Set<Int>>()
    private var selectedFlowIds: Set<Int> = emptySet()
    /**
     * Starts in NEED_CONFIGURATION with a zero max flow, and the disconnect branch of
     * onConnectionStatusChanged restores this same value.
     */
    var flowData: FlowData = FlowData(
        FlowRepository.FlowStatus.NEED_CONFIGURATION,
        MaxFlow(0, 0, 0), 0, false, false
    )
        set(value) {
            // Every assignment is posted, even one whose values have not changed. The failure
            // branches of the flow setters rely on this to republish the current state.
            field = value
            (flowDataLive as MutableLiveData<FlowData>).postValue(value)
        }
    /**
     * Highest selected flow threshold already notified; 0 means none has been notified yet.
     */
    private var lastNotifiedFlow = 0
    /**
     * Makes sure the restricted notification is shown once per crossing. applyFlowLimit clears it
     * again when the limit drops below the current maximum.
     */
    private var restrictedNotified = false

    init {
        val channelName = application.resources.getString(StringResourceIds.flow_control)
        // The channel is created when the repository is built, before notifyFlowLimit can post to
        // it.
        Notifications.createChannel(application, "FLOW_CHANNEL_ID", channelName)
    }

    /**
     * Registered at the end of initialization and removed on disconnect. Ids not already in
     * parameterMap are ignored, so pair updates cannot add new parameters.
     */
    private val parameterListener: (Int, Int) -> Unit = { id, value ->
        parameterMap[id]?.let {
            putParameter(it.copy(value2 = value))
        }
    }

    /**
     * null means there is no reset running and no result pending; clearFactoryReset returns it to
     * this state.
     */
    val factoryResetData = MutableLiveData<Resource<Unit>?>().apply { postValue(null) }

    val learnData = MutableLiveData<Resource<Unit>>().apply { postValue(Resource.idle(null)) }

    /**
     * Unlike parameterList, this includes parameters hidden by disabled groups and uses the rank
     * ordering.
     */
    val sortedParameters get() = parameterMap.values.sortedWith(ParameterRankComparator())

    val selectedParameterId: Int?
        get() = service?.getParameterHandler()?.getCurrentParameterId()

    /**
     * While true, refreshParameterList posts progress together with latestValue instead of
     * success.
     */
    private var fetching = false
    private var latestValue: Float? = null
    private var initializeJob: Job? = null

    /**
     * Marks the fetch as in progress so that each progress callback reposts the partial list with
     * its latest value. Without a service or handler it clears the flag and posts success for
     * whatever the map already holds. Results are inserted in ParameterOrderComparator order, so
     * when two results share an id the later one wins.
     */
    private suspend fun fetchAllParameters() {
        fetching = true
        val service = this.service
            ?: run {
                fetching = false
                refreshParameterList()
                return
            }
        val parameterHandler = service.getParameterHandler()
            ?: run {
                fetching = false
                refreshParameterList()
                return
            }
        parameterHandler.getParameters { value ->
            latestValue = value
            refreshParameterList()
        }?.sortedWith(ParameterOrderComparator())?.forEach { parameter ->
            parameterMap[parameter.id] = parameter
        }
        fetching = false
        // This final refresh runs with fetching false, so observers get success with the complete
        // list.
        refreshParameterList()
    }

    private fun updateSelectedParameter() {
        selectedParameterId?.let { id ->
            selectedParameterData.postValue(parameterMap[id])
        }
    }

    private suspend fun initializeParametersInternal() {
        // The map is cleared and a loading state posted first, so stale parameters from an earlier
        // connection are never shown during the fetch.
        parameterMap.clear()
        parameterListData.postValue(Resource.loading(emptyList()))
        groupMap.clear()
        // Stored groups are loaded first. Groups reported by the handler then replace them,
        // keeping any enabled flag saved for that id, so a group known only to the DAO stays in
        // the map.
        parameterDao.allGroups()?.forEach { group -> groupMap[group.id] = group }
        service?.getParameterHandler()?.parameterGroups?.forEach { parameterGroup ->
            val entity = parameterDao.groupById(parameterGroup.id)
            parameterGroup.enabled = entity?.enabled ?: parameterGroup.enabled
            groupMap[parameterGroup.id] = parameterGroup
        }
        updateGroupList()
        fetchAllParameters()
        // The listener is added only after the fetch, so pair updates that arrive during the fetch
        // are not applied.
        service?.getParameterHandler()?.addPairListener(parameterListener)
    }

    // Shown if an enabled group lists it, or if no group lists it at all
    private fun isParameterVisible(parameter: Parameter): Boolean {
        // Example: with an enabled group A listing 7 and a disabled group B listing 7, parameter 7
        // is visible. With only B listing it, 7 is hidden. With no group listing it, 7 is visible.
        return groupMap.any { (_, group) -> group.enabled && group.parameterIds.contains(parameter.id) } ||
            groupMap.none { (_, group) -> group.parameterIds.contains(parameter.id) }
    }

    private fun putParameter(parameter: Parameter) {
        parameterMap[parameter.id] = parameter
        refreshParameterList()
    }

    /**
     * Example: with selected ids {5, 10, 20}, lastNotifiedFlow 4 and flowLimit 12, the range is
     * 5..12. Both 5 and 10 match, but only 10 is notified, and it becomes lastNotifiedFlow. A
     * later limit of 15 gives range 11..15, which matches nothing.
     */
    internal fun notifyFlowLimit(flowLimit: Int) {
        val flowRangeMin = lastNotifiedFlow + 1
        val flowRangeMax = flowLimit
        selectedFlowIds.filter { flowId -> flowId in flowRangeMin..flowRangeMax }
            .maxOrNull()?.let { notifyId ->
                Notifications.show(
                    application,
                    "FLOW_CHANNEL_ID",
                    DrawableIds.ic_info_icon,
                    application.getString(StringResourceIds.flow_control_update_notification_title),
                    application.getString(
                        StringResourceIds.flow_notification_message,
                        flowLimit,
                        flowData.maxFlow.current
                    ),
                    ContextCompat.getColor(application, R.color.colorPrimary)
                )
                lastNotifiedFlow = notifyId
            }
        // Fires once when the count reaches the configured current maximum. It stays silent until
        // applyFlowLimit resets restrictedNotified.
        if (flowLimit >= flowData.maxFlow.current && !restrictedNotified) {
            Notifications.show(
                application,
                "FLOW_CHANNEL_ID",
                DrawableIds.ic_exclamation_icon,
                application.getString(StringResourceIds.flow_restricted_notification_title),
                application.getString(
                    StringResourceIds.flow_notification_message,
                    flowLimit,
                    flowData.maxFlow.current
                ),
                ContextCompat.getColor(application, R.color.alert_color)
            )
            restrictedNotified = true
        }
    }

    internal fun applyFlowLimit(flowLimit: Int) {
        // Notifications are sent only when flow control is enabled and the count rose above the
        // stored currentFlow. Otherwise a count below the last notified threshold re-arms all
        // thresholds; for example, with lastNotifiedFlow 10, a limit of 3 resets it to 0.
        if (flowData.enableStatus == FlowRepository.FlowStatus.ENABLED && flowLimit > flowData.currentFlow) {
            notifyFlowLimit(flowLimit)
        } else if (flowLimit < lastNotifiedFlow) {
            lastNotifiedFlow = 0
        }
        if (flowLimit < flowData.maxFlow.current) {
            restrictedNotified = false
        }
        // flowLimit becomes currentFlow. Restriction is recomputed, so with current max 8 a limit
        // of 8 marks the flow as restricted and a limit of 7 does not.
        flowData = flowData.copy(
            flowData.enableStatus, flowData.maxFlow, flowLimit, flowData.exitOnly,
            flowLimit >= flowData.maxFlow.current
        )
    }

    /**
     * Sorts, then drops parameters hidden by group state, then posts progress or success depending
     * on fetching.
     */
    private fun refreshParameterList() {
        val list = parameterMap.values
            .sortedWith(ParameterSortComparator())
            .filter(::isParameterVisible)
            .toList()

        if (fetching)
            parameterListData.postValue(
                Resource.progress(
                    list, latestValue
                )
            )
        else
            parameterListData.postValue(Resource.success(list))


        // Reposts the selected parameter from the map, so observers of the selection see value
        // changes made through putParameter.
        service?.getParameterHandler()?.getCurrentParameterId()
            ?.let { id ->
                selectedParameterData.postValue(parameterMap[id])
            }
    }

    private fun setSelectedFlowIds(flowIds: Set<Int>) {
        selectedFlowIds = flowIds
        (selectedFlowsLive as MutableLiveData<Set<Int>>).postValue(selectedFlowIds)
    }

    /**
     * When the service or handler is missing, or writeParameter returns null, nothing is posted
     * and progressLiveData keeps its earlier value. On SUCCESS the map stores the parameter
     * returned by the handler, while the posted success carries the parameter that was requested.
     */
    internal suspend fun setParameter(
        parameter: Parameter,
        progressLiveData: MutableLiveData<Resource<Parameter>>,
        confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        val service = this.service ?: return
        val parameterHandler = service.getParameterHandler() ?: return
        val updated = parameterHandler.writeParameter(
            parameter,
            confirmFunction
        )
        updated?.let {
            if (updated.status == SetParameterStatus.SUCCESS) {
                putParameter(updated.parameter!!)
            }
            progressLiveData.postValue(
                when (updated.status) {
                    SetParameterStatus.SUCCESS -> Resource.success(parameter)
                    SetParameterStatus.CANCELED -> Resource.canceled()
                    SetParameterStatus.FAILED -> Resource.error(updated.failureMessage)
                }
            )
        }
    }

    fun updateWizardPage(data: ConfigurationWizardPageData?) {
        // Posts only a non-null filtered page, so a null result leaves the current page in place.
        val wizardData = service?.getParameterHandler()?.filterWizardData(data)
        wizardData?.let {
            wizardPageData.postValue(it)
        }
    }

    fun factoryReset(confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>) {
        // A reset is not started while one is already loading. The direct value assignment makes
        // this check see the loading state at once.
        if (factoryResetData.value?.status != ResourceStatus.LOADING) {
            factoryResetData.value = Resource.loading(null)
            GlobalScope.launch {
                val result =
                    service?.getParameterHandler()?.runLearnStep(confirmFunction)

                // A missing service or handler yields idle rather than an error.
                factoryResetData.postValue(result?.let { resetResult ->
                    if (resetResult.status) {
                        Resource.success(null, resetResult.message)
                    } else {
                        Resource.error(resetResult.message, null)
                    }
                } ?: Resource.idle(null))
            }
        }
    }

    fun writeParameters(parameters: List<Parameter>) {
        GlobalScope.launch(block = LoadParametersCoroutine2(parameters, this))
    }

    fun loadParametersFromJson(jsonContent: String) {
        GlobalScope.launch {
            val parameterHandler = service?.getParameterHandler()
            // Invalid content, or a missing handler, ends the load without posting anything.
            if (parameterHandler?.isValidJson(jsonContent) != true) return@launch
            val parameterList = Gson()
                .fromJson<List<Parameter>>(jsonContent, ParameterListTypeToken().type)!!
                .filter { parameter -> parameterMap[parameter.id]?.name == parameter.name }
            // Parameters are written one after another, and each per-write status LiveData is
            // discarded once written.
            for (parameter in parameterList) {
                val jsonLoadStatus = MutableLiveData<Resource<Parameter>>()
                setParameter(
                    parameter,
                    jsonLoadStatus,
                    LoadFromJsonStepCoroutine()
                )
            }
        }
    }

    fun clearWizardPage() {
        wizardPageData.postValue(null)
    }

    fun submitWizardPage(data: ConfigurationWizardPageData?) {
        service?.getParameterHandler()?.onWizardPage(data) { result ->
            wizardPageData.postValue(result)
            // Only DONE triggers the clear-and-reload; the other states just update the page.
            when (result?.state) {
                WizardState.DONE -> {
                    GlobalScope.launch(block = ClearAndReloadCoroutine(this@ParameterRepository))
                }
                else -> {}
            }
        }
    }

    fun addFlowNotification(flowLimit: Int) {
        // Without a device address nothing changes. Flow ids are stored per device under a key
        // built from its address.
        service?.device?.address?.let { macAddress ->
            val flowIds = selectedFlowIds.plus(flowLimit)
            setSelectedFlowIds(flowIds)
            // Example: the ids {5, 10} plus 20 are saved as "5,10,20".
            EncryptedPrefsKt.putConfigValue(
                application,
                "FLOW_NOTIFICATION" + macAddress,
                flowIds.joinToString(",", transform = Int::toString),
                false
            )
        }
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        if (connectionStatus == ConnectionStatus.CONNECTED) {
            // On connect, saved flow ids are restored only when status info is available. Entries
            // that do not parse are dropped, so "5,x,10" becomes {5, 10}.
            serialParameter?.statusInfo?.let { statusInfo ->
                service?.device?.address?.let { macAddress ->
                    EncryptedPrefsKt
                        .getConfigValue(application, "FLOW_NOTIFICATION" + macAddress, null, false)
                        ?.split(",")
                        ?.mapNotNull { value ->
                            try {
                                value.toInt()
                            } catch (e: NumberFormatException) {
                                null
                            }
                        }
                        ?.toSet()
                        ?.let(::setSelectedFlowIds)
                }
                CoroutineRunner.launch(ConnectionStatusCoroutine(statusInfo, this))
            }

        } else {
            // Any status other than CONNECTED clears the selected flows, including statuses the
            // reset branch below does not handle.
            setSelectedFlowIds(emptySet())
        }
        // Parameters are fetched on connect only when the fetch_parameters_on_connection resource
        // is true.
        if (connectionStatus == ConnectionStatus.CONNECTED &&
            application.resources.getBoolean(BoolResources.fetch_parameters_on_connection)
        ) {
            initializeParameters()
            busyData.postValue(service?.getParameterHandler()?.isBusy)
            readyData.postValue(service?.getParameterHandler()?.isReady)
        } else if (connectionStatus == ConnectionStatus.DISCONNECTED ||
            connectionStatus == ConnectionStatus.FAILED
            || connectionStatus == ConnectionStatus.CONNECTING
        ) {
            // Cancels any running initialization, then drops all parameter, group, wizard and flow
            // state, so the next connection starts from NEED_CONFIGURATION.
            initializeJob?.cancel()
            parameterMap.clear()
            fetching = false
            groupListData.postValue(emptyList())
            refreshParameterList()
            service?.getParameterHandler()?.removePairListener(parameterListener)
            wizardPageData.postValue(null)
            flowData = FlowData(
                FlowRepository.FlowStatus.NEED_CONFIGURATION,
                MaxFlow(0, 0, 0), 0, false, false
            )
            lastNotifiedFlow = 0
            restrictedNotified = false
        }
    }

    /**
     * Returns at once with a pending state; setParameter posts the outcome to the same LiveData
     * later.
     */
    fun requestParameterChange(
        parameter: Parameter,
        confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ): MutableLiveData<Resource<Parameter>> {
        val liveData = MutableLiveData<Resource<Parameter>>()
        liveData.postValue(Resource.pending(parameter))
        GlobalScope.launch {
            setParameter(parameter, liveData, confirmFunction)
        }
        return liveData
    }

    fun startLearn(): LiveData<Resource<Unit>> {
        // While a learn is loading, the shared learnData is returned without starting another. The
        // progress callback posts intermediate states into it.
        if (learnData.value?.status != ResourceStatus.LOADING) {
            learnData.value = Resource.loading(null)
            GlobalScope.launch {
                val result = service?.getParameterHandler()?.startLearn(emptyList(), { learnData.postValue(it) }, false)
                learnData.postValue(result?.let { if (it.status) Resource.success(null, it.message) else Resource.error(it.message, null) }
                    ?: Resource.idle(null))
            }
        }
        return learnData
    }

    fun removeFlowNotification(flowLimit: Int) {
        service?.device?.address?.let { macAddress ->
            val flowIds = selectedFlowIds.without(flowLimit)
            setSelectedFlowIds(flowIds)
            EncryptedPrefsKt.putConfigValue(
                application,
                "FLOW_NOTIFICATION" + macAddress,
                flowIds.joinToString(",", transform = Int::toString),
                false
            )
        }
    }

    private fun updateGroupList() {
        groupListData.postValue(
            groupMap.values.sortedWith { a, b ->
                when {
                    // Pinned groups sort after unpinned ones, and ids break ties. For example,
                    // with a pinned "a" and an unpinned "b", "a" comes last.
                    a.pinned && !b.pinned -> 1
                    !a.pinned && b.pinned -> -1
                    else -> a.id.compareTo(b.id)
                }
            }
        )
    }

    fun initializeParameters() {
        // The job is kept so that a disconnect can cancel it. Calling this again replaces the
        // reference without cancelling the earlier job.
        initializeJob = GlobalScope.launch {
            initializeParametersInternal()
            // Runs after initialization, so the selection is looked up in the newly filled map.
            updateSelectedParameter()
        }
    }

    fun resetLearn() {
        learnData.postValue(Resource.idle(null))
    }

    fun clearFactoryReset() {
        factoryResetData.postValue(null)
    }

    fun setFlowEnabled(
        enabled: Boolean,
        confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        CoroutineRunner.launch {
            val status =
                serialParameter?.statusInfo?.setEnabled(enabled, confirmFunction)
            if (status == SetParameterStatus.SUCCESS) {
                flowData = flowData.copy(
                    when {
                        enabled -> FlowRepository.FlowStatus.ENABLED
                        else -> FlowRepository.FlowStatus.DISABLED
                    }, flowData.maxFlow, flowData.currentFlow, flowData.exitOnly, flowData.currentlyRestricted
                )
            } else {
                // The failure branch reassigns unchanged values, so the setter reposts the current
                // state to observers.
                flowData = flowData.copy(flowData.enableStatus, flowData.maxFlow, flowData.currentFlow, flowData.exitOnly, flowData.currentlyRestricted)
            }
        }
    }

    fun setFlowExitOnlyEnabled(
        canQueue: Boolean,
        confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        CoroutineRunner.launch {
            val status = serialParameter?.statusInfo?.setExitOnly(
                canQueue,
                confirmFunction
            )
            if (status == SetParameterStatus.SUCCESS) {
                flowData = flowData.copy(flowData.enableStatus, flowData.maxFlow, flowData.currentFlow, canQueue, flowData.currentlyRestricted)
            } else {
                flowData = flowData.copy(flowData.enableStatus, flowData.maxFlow, flowData.currentFlow, flowData.exitOnly, flowData.currentlyRestricted)
            }
        }
    }

    fun setFlowMaxCount(
        size: Int,
        confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        CoroutineRunner.launch {
            val status = serialParameter?.statusInfo?.setMaxFlow(
                size,
                confirmFunction
            )
            if (status == SetParameterStatus.SUCCESS) {
                // Only the current maximum changes; min and max are kept. Example: with
                // currentFlow 8, size 8 marks the flow restricted and size 9 does not. A failed
                // write posts nothing.
                flowData = flowData.copy(
                    flowData.enableStatus, MaxFlow(flowData.maxFlow.min, flowData.maxFlow.max, size),
                    flowData.currentFlow, flowData.exitOnly, flowData.currentFlow >= size
                )
            }
        }
    }

    fun calibratePeopleCount(
        count: Int,
        confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>
    ) {
        CoroutineRunner.launch {
            val status = serialParameter?.statusInfo?.calibrate(
                count,
                confirmFunction
            )
            if (status == SetParameterStatus.SUCCESS) {
                // Sets currentFlow to the calibrated count but leaves currentlyRestricted as it
                // was.
                flowData = flowData.copy(flowData.enableStatus, flowData.maxFlow, count, flowData.exitOnly, flowData.currentlyRestricted)
            }
        }
    }
}
