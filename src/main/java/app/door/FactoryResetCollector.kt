/*
 * Suspend callback that asks the fragment's view model to confirm the door open through the
 * fragment's confirm function, then watches the mode result LiveData. On ERROR it shows the
 * message; on SUCCESS it shows an info dialog, requests the door open and navigates back on the UI
 * thread. Both branches reset the mode and remove the observers so later emissions are ignored.
 * Any other status, or a null resource, leaves the observer attached and waiting.
 */
package app.door

import app.connection.SerialDevice
import app.core.PageController
import app.data.ResourceStatus
import app.resources3.StringResourceIds
import app.ui.showInfoDialog
import app.ui.showMessage
import kotlinx.coroutines.CoroutineScope

// Starts the factory reset and reports its result to the user once.
internal class FactoryResetCollector(
    private val fragment: DoorMenuFragment,
    private val device: SerialDevice
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.confirmDoorOpen(device, fragment.confirmFunction)
        val status = fragment.viewModel.getModeResult()
        // Observing with the fragment as lifecycle owner stops callbacks once the fragment is
        // destroyed.
        status.observe(fragment) { resource ->
            if (resource?.status == ResourceStatus.ERROR) {
                // The non-null assertion requires the fragment to still be attached when an error
                // arrives.
                val context = fragment.context!!
                // A null message falls back to the generic failed string.
                val message = resource?.message ?: fragment.getString(StringResourceIds.failed)
                context.showMessage(message)
                fragment.viewModel.resetMode()
                fragment.viewModel.getModeResult().removeObservers(fragment)
            } else if (resource?.status == ResourceStatus.SUCCESS) {
                val message = resource?.message ?: fragment.getString(StringResourceIds.default_successful_operation)
                fragment.showInfoDialog(message)
                fragment.viewModel.requestDoorOpen(device)
                // If the activity is already gone, the back navigation is skipped.
                fragment.activity?.runOnUiThread {
                    (fragment.activity as? PageController)?.navigateBack()
                }
                fragment.viewModel.resetMode()
                fragment.viewModel.getModeResult().removeObservers(fragment)
            }
        }
    }
}
