/*
 * When invoked, empties the repository's parameter map, then repopulates it by calling
 * initializeParameters.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope

internal class ClearAndReloadCoroutine(
    private val repository: ParameterRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.parameterMap.clear()
        repository.initializeParameters()
    }
}
