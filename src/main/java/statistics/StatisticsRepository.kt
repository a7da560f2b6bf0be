package statistics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ConnectionStatus
import app.connection.ServiceBinder
import app.data.Resource
import app.util.CoroutineRunner
import assa.commonmodel.statistics.StatisticsItem

/** Reads the statistics counters of the connected door. */
class StatisticsRepository private constructor(application: Application) : ServiceBinder(application) {

    private val statisticsData = MutableLiveData<Resource<List<StatisticsItem>>>()

    /** The counters last read, loading while a read runs. */
    val statistics: LiveData<Resource<List<StatisticsItem>>> = statisticsData

    /** Whether a read waits for the service to be bound. */
    private var refreshPending = false

    /** Reads the counters from the door; an error when no door is connected or the read fails. */
    fun refresh() {
        val handler = serialParameter
        if (handler == null) {
            // the service is bound a moment after the repository is made: the read follows its first status
            refreshPending = true
            return
        }
        statisticsData.postValue(Resource.loading(statisticsData.value?.data))
        CoroutineRunner.launch {
            statisticsData.postValue(
                try {
                    Resource.success(handler.getStatistics(), null)
                } catch (e: Exception) {
                    if (e is kotlinx.coroutines.CancellationException) throw e
                    Resource.error(e.message, statisticsData.value?.data)
                }
            )
        }
    }

    override fun onConnectionStatusChanged(connectionStatus: ConnectionStatus) {
        if (!refreshPending) return
        refreshPending = false
        if (connectionStatus == ConnectionStatus.CONNECTED) refresh()
        else statisticsData.postValue(Resource.error(null, emptyList()))
    }

    companion object {
        @Volatile
        private var instance: StatisticsRepository? = null

        fun getInstance(application: Application): StatisticsRepository =
            instance ?: synchronized(this) {
                instance ?: StatisticsRepository(application).also { instance = it }
            }
    }
}
