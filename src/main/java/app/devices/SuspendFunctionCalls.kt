package app.devices

import app.connection.PinEntryMode
import kotlin.coroutines.Continuation

/**
 * Removes the door at [address] once [confirmFunction] has confirmed [message]; the view model is Java
 * and takes the confirm function in its compiled form.
 */
@Suppress("UNCHECKED_CAST")
internal fun DeviceViewModel.forget(
    address: String,
    confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>,
    message: String
) = requestConfirm(
    address,
    confirmFunction as (PinEntryMode, String, Continuation<Pair<Boolean, List<Int>>>) -> Any?,
    message
)
