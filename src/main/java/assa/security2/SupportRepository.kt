/*
 * Keeps a live list of support contacts: a default entry built from string resources, followed by
 * the rows from the SupportDao. Creating the repository starts the first load. Each insert or
 * delete reruns the query on GlobalScope and posts the combined list to supportsData, which
 * observers read through supportList. Factory.get shares one instance, so it keeps the Application
 * and DAO passed on the first call and ignores later arguments.
 */
package assa.security2

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ServiceBinder
import app.resources3.StringResourceIds
import app.supports.SupportDao
import assa.commonmodel.support.Support
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SupportRepository private constructor(
    private val app: Application,
    private val dataSource: SupportDao?
) :
    ServiceBinder(app) {
    private val supportsData: MutableLiveData<List<Support>?> = MutableLiveData()
    val supportList: LiveData<List<Support>?>
        get() = supportsData
    /**
     * Holds the most recently launched delete or store coroutine; getSupports does not assign it.
     */
    private var job: Job? = null

    init {
        getSupports()
    }

    // The support contact configured in resources, if any.
    private fun defaultSupports(): List<Support> {
        val url = app.getString(StringResourceIds.support_url)
        val phone = app.getString(StringResourceIds.support_phone_number)
        // No default entry is produced only when both resources are empty. For example, a phone
        // number with an empty URL still yields one entry.
        return if (url == "" && phone == "") listOf() else listOf(
            Support("", phone, "", url)
        )
    }

    fun deleteSupportInDatabase(support: Support) {
        job = GlobalScope.launch {
            dataSource?.delete(support)
            // postValue is used because this runs off the main thread. With a null DAO the list
            // holds only the default entry.
            supportsData.postValue(defaultSupports() + (dataSource?.all ?: listOf()))
        }
    }

    fun storeSupportInDatabase(support: Support) {
        job = GlobalScope.launch {
            dataSource?.insert(support)
            supportsData.postValue(defaultSupports() + (dataSource?.all ?: listOf()))
        }
    }

    fun getSupports() {
        GlobalScope.launch {
            val data: MutableList<Support> = ArrayList()
            data.addAll(defaultSupports())
            dataSource?.all?.let { data += it }
            supportsData.postValue(data)
        }
    }

    companion object Factory {
        private var instance: SupportRepository? = null

        operator fun get(application: Application, dataSource: SupportDao?): SupportRepository {
            instance = instance ?: SupportRepository(application, dataSource)
            return instance!!
        }
    }
}
