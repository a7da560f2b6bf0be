package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.connection.DeviceController
import app.connection.ServiceBinder
import app.data.Resource
import app.data.ResourceStatus
import app.resources3.StringResourceIds
import kotlinx.coroutines.launch

/**
 * Runs a learn cycle on the connected door with the PIN the user entered. [state] is idle until a
 * PIN is submitted, loading while the door learns, then success or error with the door's message.
 */
class LearnViewModel(application: Application) : AndroidViewModel(application) {

    private val connection = shared ?: DoorConnection(application).also { shared = it }

    private val stateData = MutableLiveData<Resource<String>>(Resource.idle(null))
    val state: LiveData<Resource<String>> = stateData

    fun submitPin(pin: List<Int>, runPostRegistration: Boolean) {
        if (stateData.value?.status == ResourceStatus.LOADING) return
        stateData.postValue(Resource.loading(null))
        viewModelScope.launch {
            val controller = connection.controller
            if (controller == null) {
                stateData.postValue(
                    Resource.error(getApplication<Application>().getString(StringResourceIds.learn_failed_message))
                )
                return@launch
            }
            val result = controller.startLearn(
                pin,
                { event -> stateData.postValue(Resource(event.status, null, event.message, event.progress)) },
                runPostRegistration
            )
            stateData.postValue(
                if (result.status) Resource.success(null, result.message)
                else Resource.error(result.message)
            )
        }
    }

    /** Binds the communication service; gives the controller of the connected door. */
    private class DoorConnection(application: Application) : ServiceBinder(application) {
        val controller: DeviceController?
            get() = serialParameter
    }

    private companion object {
        /** One binding for the app's lifetime, as the repositories hold theirs. */
        var shared: DoorConnection? = null
    }
}
