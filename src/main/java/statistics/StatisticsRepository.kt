package statistics

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ServiceBinder
import app.data.Resource
import app.util.CoroutineRunner
import assa.commonmodel.statistics.StatisticsItem

/** Reads the statistics counters of the connected door. */
class StatisticsRepository private constructor(application: Application) : ServiceBinder(application) {

    private val statisticsData = MutableLiveData<Resource<List<StatisticsItem>>>()

    /** The counters last read, loading while a read runs. */
    val statistics: LiveData<Resource<List<StatisticsItem>>> = statisticsData

    /** Reads the counters from the door; an error when no door is connected or the read fails. */
    fun refresh() {
        val handler = serialParameter
        if (handler == null) {
            statisticsData.postValue(Resource.error(null, emptyList()))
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

    companion object {
        @Volatile
        private var instance: StatisticsRepository? = null

        fun getInstance(application: Application): StatisticsRepository =
            instance ?: synchronized(this) {
                instance ?: StatisticsRepository(application).also { instance = it }
            }
    }
}
