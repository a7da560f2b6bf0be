/*
 * Keeps LiveData views of a device's schedules, exceptions, weekday settings, scheduling flag and
 * clock, driven by connection changes from ServiceBinder. On connect it loads everything through
 * serialParameter; on any other status it empties the data and stops the clock. Each store or
 * remove call first publishes the edited list for observers, then sends it and re-reads the stored
 * result, which replaces the local copy.
 */
package app.schedule

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.connection.ConnectionStatus
import app.connection.ServiceBinder
import app.util.CoroutineRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class SchedulingRepository private constructor(private val context: Context) : ServiceBinder(context) {

    /**
     * Clock-ticking coroutine from readTimeAndDate; it is cancelled before a new one starts and
     * when the data is cleared.
     */
    private var job: Job? = null

    val daySchedules = MutableLiveData<HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>>()
    val exceptions = MutableLiveData<ArrayList<ExceptionItem>>()
    val weekDays = MutableLiveData<ArrayList<WeekDayScheduleItem>>()
    val schedulingEnabled = MutableLiveData<Boolean>()
    val connectionStatus = MutableLiveData<ConnectionStatus>()
    val timeAndDate = MutableLiveData<Calendar>()

    /*
    Initialisation
     */

    companion object {

        private var instance: SchedulingRepository? = null

        // Builds the single instance on first call; later calls return it and ignore their
        // context.
        fun getInstance(context: Context): SchedulingRepository {
            if (instance == null) {
                instance = SchedulingRepository(context)
            }
            return instance!!
        }
    }

    /*
    Data refreshing
     */

    private fun clearSchedules() {
        daySchedules.postValue(HashMap())
        exceptions.postValue(ArrayList())
        weekDays.postValue(ArrayList())
        // Null means the scheduling state is unknown while disconnected.
        schedulingEnabled.postValue(null)
        job?.cancel()
    }

    private suspend fun fetchDaySchedule() {
        // Each early return keeps the last posted map.
        val serialParameter = serialParameter ?: return
        val schedules = serialParameter.loadDoorMap() ?: return
        daySchedules.postValue(schedules)
    }

    private suspend fun fetchExceptions() {
        // Unlike the other fetches, this posts null when loadGroups yields none.
        exceptions.postValue(serialParameter?.loadGroups())
    }

    private suspend fun fetchWeekSchedule() {
        val serialParameter = serialParameter ?: return
        val devices = serialParameter.getDevices() ?: return
        weekDays.postValue(devices)
    }

    private suspend fun initializeSchedule() {
        // This only starts the clock in its own coroutine, so the fetches below do not wait for
        // it.
        readTimeAndDate()
        schedulingEnabled.postValue(serialParameter?.isUpdateNeeded())
        fetchExceptions()
        fetchDaySchedule()
        fetchWeekSchedule()
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        // Status is posted before loading or clearing starts.
        this.connectionStatus.postValue(connectionStatus)
        when (connectionStatus) {
            ConnectionStatus.CONNECTED -> CoroutineRunner.run {
                initializeSchedule()
            }
            else -> clearSchedules()
        }
    }

    /*
    Changing schedules
     */

    fun removeExceptionSchedule(exception: ExceptionItem, list: ArrayList<ExceptionItem>) {
        exceptions.postValue(list)

        CoroutineRunner.run {
            serialParameter?.sendCommand(exception)
            fetchExceptions()
        }
    }

    fun storeDaySchedule(
            id: ScheduleAddress,
            schedule: ArrayList<DayScheduleItem>
    ) {
        // Edits the current map in place without posting, so observers see it only when
        // fetchDaySchedule posts. When no map is held, nothing changes locally.
        daySchedules.value?.let {
            it[id] = schedule
        }

        CoroutineRunner.run {
            serialParameter?.setSchedule(id, schedule)
            fetchDaySchedule()
        }
    }

    fun storeExceptionSchedule(exception: ExceptionItem, list: ArrayList<ExceptionItem>) {
        exceptions.postValue(list)

        CoroutineRunner.run {
            serialParameter?.saveGroup(exception)
            fetchExceptions()
        }
    }

    fun storeWeekDaySchedule(weekDays: ArrayList<WeekDayScheduleItem>) {
        this.weekDays.postValue(weekDays)

        CoroutineRunner.run {
            serialParameter?.registerDevices(weekDays)
            fetchWeekSchedule()
        }
    }

    /*
    Schedule interaction
     */

    fun readTimeAndDate() {
        CoroutineRunner.run {
            val serialParameterDateTime = serialParameter?.getTimestamp()

            // Cancelling before the null check stops a stale clock even when no new timestamp
            // arrives.
            job?.cancel()
            if (serialParameterDateTime == null) return@run

            // Publishes the device clock and advances it locally once per tick
            val tickMillis = 1000L
            job = launch {
                while (true) {
                    // Posting a clone means later add calls do not change a value observers
                    // already hold. For example, 10:00:00 is posted, then one second later
                    // 10:00:01.
                    timeAndDate.postValue(serialParameterDateTime.clone() as Calendar)
                    delay(tickMillis)
                    serialParameterDateTime.add(Calendar.MILLISECOND, tickMillis.toInt())
                }
            }
        }
    }

    fun isSchedulingEnabled() {
        CoroutineRunner.run {
            schedulingEnabled.postValue(serialParameter?.isUpdateNeeded())
        }
    }

    fun enableScheduling(enable: Boolean) {
        CoroutineRunner.run {
            // A null result keeps the previous flag.
            val enabled = serialParameter?.applyLock(enable) ?: return@run
            schedulingEnabled.postValue(enabled)
        }
    }
}
