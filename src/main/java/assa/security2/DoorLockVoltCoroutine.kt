package assa.security2

import androidx.lifecycle.MutableLiveData
import app.resources.Resource

internal suspend fun doorLockVoltCoroutine(result: MutableLiveData<Resource<Unit>>, repo: RegistrationRepository, index: Int) {
    result.postValue(Resource.loading(null))
    val service = repo.getCommunicationService()

    if (service == null) {
        result.postValue(Resource.error<Unit>(null, null))
        return
    }

    val handler = service.handler
    if (handler == null) {
        result.postValue(Resource.error<Unit>(null, null))
        return
    }

    val isOk = handler.isSlotFree(index)
    result.postValue(if (isOk) Resource.Companion.success() else Resource.Companion.error<Unit>(null, null))
}
