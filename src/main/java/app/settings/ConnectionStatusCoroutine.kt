package app.settings

import kotlinx.coroutines.CoroutineScope
import app.flow.FlowCounts
import app.flow.FlowData
import app.flow.FlowRepository

internal class ConnectionStatusCoroutine(
    private val flowRepository: FlowRepository,
    private val repository: ParameterRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentFlow = flowRepository.currentFlow()
        val last = flowRepository.lastFlowCounts()
        val enableStatus = flowRepository.flowStatus()
        repository.flowData = FlowData(
            enableStatus = enableStatus,
            lastData = last ?: FlowCounts(0, 0, 0),
            currentFlow = currentFlow,
            isRestricted = flowRepository.isCurrentlyRestricted(),
            isFlowSent = currentFlow >= (last?.previous ?: 0)
        )
        flowRepository.setRemoveListener(repository::onPeopleFlowChanged)
        if (repository.flowData.enableStatus == FlowRepository.FlowStatus.ENABLED) {
            repository.applyFlowLimitFor(repository.flowData.currentFlow)
        }
    }
}
