/*
 * Turns a login result into repository state.
 */
package assa.security2

import app.R
import app.data.Resource

internal class LoginResultCallback(private val repo: RegistrationRepository) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // True publishes the repository's pin sequence as success, and false publishes the app's
        // error string. The registration result is set in both cases.
        repo.pinSequenceLive.postValue(if (result) Resource.Companion.success(repo.getPinSequence()) else Resource.Companion.error(repo.application.getString(
            R.string.error)))
        repo.setRegistrationResult(result)
    }
}
