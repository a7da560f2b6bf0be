/*
 * Snapshots flow state into the parameter repository's flowData, hooks applyFlowLimit up as the
 * remove listener, and applies the limit at once when flow is enabled.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import app.flow.MaxFlow
import app.flow.FlowData
import app.flow.FlowRepository

internal class ConnectionStatusCoroutine(
    private val flowRepository: FlowRepository,
    private val repository: ParameterRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentFlow = flowRepository.getCurrentFlow()
        val last = flowRepository.getFlowData()
        val enableStatus = flowRepository.getFlowStatus()
        // With no last MaxFlow, zeros are substituted and the final flag compares currentFlow
        // against 0, so any non-negative flow yields true.
        repository.flowData = FlowData(
            enableStatus,
            last ?: MaxFlow(0, 0, 0),
            currentFlow,
            flowRepository.isCurrentlyRestricted(),
            currentFlow >= (last?.current ?: 0)
        )
        flowRepository.setRemoveListener(repository::applyFlowLimit)
        if (repository.flowData.enableStatus == FlowRepository.FlowStatus.ENABLED) {
            repository.applyFlowLimit(repository.flowData.currentFlow)
        }
    }
}
