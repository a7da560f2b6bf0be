package app.door

import app.connection.PinEntryMode
import kotlin.coroutines.Continuation

// The view models are Java: they take the PIN/confirm function in its compiled form, a Function3 whose
// last argument is the continuation. These overloads let Kotlin pass the suspend function itself.

private typealias ConfirmFunction = suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>

@Suppress("UNCHECKED_CAST")
private fun ConfirmFunction.compiled() =
    this as (PinEntryMode, String, Continuation<Pair<Boolean, List<Int>>>) -> Any?

/** Restarts the door after the confirmation/PIN of [confirmFunction]. */
internal fun DoorOpeningViewModel.confirmWithPin(confirmFunction: ConfirmFunction) =
    confirmWithPin(confirmFunction.compiled())

/** Removes the door at [doorAddress] once [confirmFunction] has confirmed [message]. */
internal fun DoorOpeningViewModel.requestDoorOpenWithConfirm(
    doorAddress: String, confirmFunction: ConfirmFunction, message: String
) = requestDoorOpenWithConfirm(doorAddress, confirmFunction.compiled(), message)

/** Factory-resets the door after the confirmation/PIN of [confirmFunction]. */
internal fun DoorOpeningViewModel.confirmDoorOpen(door: app.connection.SerialDevice, confirmFunction: ConfirmFunction) =
    confirmDoorOpen(door, confirmFunction.compiled())

/** Sets the door mode [modeName] after the confirmation/PIN of [confirmFunction]. */
internal fun DoorModeViewModel.confirmDoorMode(modeName: String, confirmFunction: ConfirmFunction) =
    confirmDoorMode(modeName, confirmFunction.compiled())
