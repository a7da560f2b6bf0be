package app.schedule

import android.content.Context
import androidx.lifecycle.y_2
import app.connection.ConnectionStatus
import app.connection.ServiceBinder
import app.util.CoroutineRunner
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class SchedulingRepository private constructor(private val context: Context) : ServiceBinder(context) {

    private var job: Job? = null

    val daySchedules = y_2<HashMap<ScheduleAddress, ArrayList<DayScheduleItem>>>()
    val exceptions = y_2<ArrayList<ExceptionItem>>()
    val weekDays = y_2<ArrayList<WeekDayScheduleItem>>()
    val schedulingEnabled = y_2<Boolean>()
    val connectionStatus = y_2<ConnectionStatus>()
    val timeAndDate = y_2<Calendar>()

    /*
    Initialisation
     */

    companion object {

        private var instance: SchedulingRepository? = null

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
        daySchedules.l(HashMap())
        exceptions.l(ArrayList())
        weekDays.l(ArrayList())
        schedulingEnabled.l(null)
        job?.cancel()
    }

    private suspend fun fetchDaySchedule() {
        val serialParameter = serialParameter ?: return
        val schedules = serialParameter.loadDoorMap() ?: return
        daySchedules.l(schedules)
    }

    private suspend fun fetchExceptions() {
        exceptions.l(serialParameter?.loadGroups())
    }

    private suspend fun fetchWeekSchedule() {
        val serialParameter = serialParameter ?: return
        val devices = serialParameter.getDevices() ?: return
        weekDays.l(devices)
    }

    private suspend fun initializeSchedule() {
        getTimeAndDate()
        schedulingEnabled.l(serialParameter?.isUpdateNeeded())
        fetchExceptions()
        fetchDaySchedule()
        fetchWeekSchedule()
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        this.connectionStatus.l(connectionStatus)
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
        exceptions.l(list)

        CoroutineRunner.run {
            serialParameter?.sendCommand(exception)
            fetchExceptions()
        }
    }

    fun storeDaySchedule(
            id: ScheduleAddress,
            schedule: ArrayList<DayScheduleItem>
    ) {
        daySchedules.e()?.let {
            it[id] = schedule
        }

        CoroutineRunner.run {
            serialParameter?.setSchedules(id, schedule)
            fetchDaySchedule()
        }
    }

    fun storeExceptionSchedule(exception: ExceptionItem, list: ArrayList<ExceptionItem>) {
        exceptions.l(list)

        CoroutineRunner.run {
            serialParameter?.dispatchRequest(exception)
            fetchExceptions()
        }
    }

    fun storeWeekDaySchedule(weekDays: ArrayList<WeekDayScheduleItem>) {
        this.weekDays.l(weekDays)

        CoroutineRunner.run {
            serialParameter?.validateAndRegisterInternal(weekDays)
            fetchWeekSchedule()
        }
    }

    /*
    Schedule interaction
     */

    fun getTimeAndDate() {
        CoroutineRunner.run {
            val serialParameterDateTime = serialParameter?.getTimestamp()

            job?.cancel()
            if (serialParameterDateTime == null) return@run

            // Publishes the device clock and advances it locally once per tick
            val tickMillis = 1000L
            job = launch {
                while (true) {
                    timeAndDate.l(serialParameterDateTime.clone() as Calendar)
                    delay(tickMillis)
                    serialParameterDateTime.add(Calendar.MILLISECOND, tickMillis.toInt())
                }
            }
        }
    }

    fun isSchedulingEnabled() {
        CoroutineRunner.run {
            schedulingEnabled.l(serialParameter?.isUpdateNeeded())
        }
    }

    fun enableScheduling(enable: Boolean) {
        CoroutineRunner.run {
            val enabled = serialParameter?.applyLock(enable) ?: return@run
            schedulingEnabled.l(enabled)
        }
    }
}
