/*
 * Registers every given parameter with the repository, each with a fresh MutableLiveData and a
 * handler that accepts any input and returns true with an empty list.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import assa.commonmodel.parameter.Parameter
import kotlinx.coroutines.CoroutineScope

internal class LoadParametersCoroutine2(
    private val parameters: List<Parameter>,
    private val repository: ParameterRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parameters.forEach { parameter: Parameter ->
            repository.setParameter(
                parameter,
                MutableLiveData(),
                { _, _ -> Pair(true, emptyList()) }
            )
        }
    }
}
