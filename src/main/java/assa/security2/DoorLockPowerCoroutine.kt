/*
 * Sets the door lock power to the given index through the communication service's handler.
 * Progress goes into result: loading first, then success or error.
 */
package assa.security2

import androidx.lifecycle.MutableLiveData
import app.data.Resource

internal suspend fun doorLockPowerCoroutine(result: MutableLiveData<Resource<Unit>>, repo: RegistrationRepository, index: Int) {
    result.postValue(Resource.loading(null))
    val service = repo.getCommunicationService()

    // A null service or a null handler posts an error with no data or message and returns early.
    if (service == null) {
        result.postValue(Resource.error<Unit>(null, null))
        return
    }

    val handler = service.handler
    if (handler == null) {
        result.postValue(Resource.error<Unit>(null, null))
        return
    }

    val isOk = handler.setDoorLockPower(index)
    // Only the handler's Boolean picks success or error.
    result.postValue(if (isOk) Resource.success() else Resource.error<Unit>(null, null))

}
