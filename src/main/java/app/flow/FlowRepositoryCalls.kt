package app.flow

import app.connection.PinEntryMode
import app.connection.SetParameterStatus
import kotlin.coroutines.Continuation

// FlowRepository is Java: it takes the PIN/confirm function in its compiled form, a Function3 whose last
// argument is the continuation. These let Kotlin pass the suspend function itself.

private typealias ConfirmFunction = suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>

@Suppress("UNCHECKED_CAST")
private fun ConfirmFunction.compiled() =
    this as (PinEntryMode, String, Continuation<Pair<Boolean, List<Int>>>) -> Any?

suspend fun FlowRepository.setEnabled(enabled: Boolean, confirmFunction: ConfirmFunction): SetParameterStatus =
    setEnabled(enabled, confirmFunction.compiled())

suspend fun FlowRepository.setExitOnly(exitOnly: Boolean, confirmFunction: ConfirmFunction): SetParameterStatus =
    setExitOnly(exitOnly, confirmFunction.compiled())

suspend fun FlowRepository.setMaxFlow(maxFlow: Int, confirmFunction: ConfirmFunction): SetParameterStatus =
    setMaxFlow(maxFlow, confirmFunction.compiled())

suspend fun FlowRepository.calibrate(flow: Int, confirmFunction: ConfirmFunction): SetParameterStatus =
    calibrate(flow, confirmFunction.compiled())
