package app.settings

import app.tasks.j0_2

internal class ClearAndReloadCoroutine(
    private val repository: ParameterRepository
) : suspend (j0_2) -> Unit {
    override suspend fun invoke(scope: j0_2) {
        repository.parameterMap.clear()
        repository.initializeParameters()
    }
}
