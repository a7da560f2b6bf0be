package app.settings

import androidx.lifecycle.y_2
import assa.commonmodel.parameter.Parameter
import app.tasks.j0_2

internal class LoadParametersCoroutine2(
    private val parameters: List<Parameter>,
    private val repository: ParameterRepository
) : suspend (j0_2) -> Unit {
    override suspend fun invoke(scope: j0_2) {
        parameters.forEach { parameter: Parameter ->
            repository.setParameter(
                parameter,
                y_2(),
                { _, _ -> Pair(true, emptyList()) }
            )
        }
    }
}
