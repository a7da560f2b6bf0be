package assa.security2

import android.app.Activity
import android.content.Intent
import app.connection.PinEntryMode
import app.resources3.StringResourceIds
import app.ui.BaseFragment
import app.ui.awaitConfirmation
import app.util.resumeIfActive
import assa.security.ActivityPinKeyboard
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Base of the screens that talk to a door and may have to ask the user for the door's PIN or for a
 * confirmation before a command is sent.
 *
 * The PIN is asked on the PIN keyboard ([ActivityPinKeyboard]); the caller suspends until the keyboard
 * returns the digits, or null when the user leaves it.
 */
open class SecurityFragment : BaseFragment() {

    private var pinContinuation: CancellableContinuation<List<Int>?>? = null

    /** Asks for a PIN under [title]: the digits entered, or null when the keyboard was left. */
    suspend fun pinFetcher(title: String?): List<Int>? = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            // only one keyboard at a time: an older request ends unanswered
            pinContinuation?.let { resumeIfActive(it, null) }
            pinContinuation = continuation
            val intent = Intent(requireContext(), ActivityPinKeyboard::class.java)
            title?.let { intent.putExtra("message", it) }
            startActivityForResult(intent, PIN_REQUEST)
        }
    }

    /** Asks for the PIN of the door named [doorName]. */
    suspend fun pinRequest(doorName: String?): List<Int>? =
        pinFetcher(
            if (doorName.isNullOrEmpty()) getString(StringResourceIds.enter_pin)
            else "${getString(StringResourceIds.enter_pin)}: $doorName"
        )

    /**
     * What a door command asks before it is sent: nothing ([PinEntryMode.NONE]), a confirmation of
     * the message ([PinEntryMode.CONFIRM_BUTTON]) or the PIN ([PinEntryMode.PIN]).
     * Gives whether the user went on, and the PIN digits (empty unless a PIN was asked).
     */
    val confirmFunction: suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> = { mode, message ->
        when (mode) {
            PinEntryMode.NONE -> Pair(true, emptyList())
            PinEntryMode.CONFIRM_BUTTON -> Pair(awaitConfirmation(message), emptyList())
            PinEntryMode.PIN -> {
                val pin = pinFetcher(message)
                Pair(pin != null, pin ?: emptyList())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PIN_REQUEST) {
            val pin = if (resultCode == Activity.RESULT_OK && data != null) {
                data.getIntegerArrayListExtra("PIN_RESULT")
            } else {
                null
            }
            pinContinuation?.let { resumeIfActive(it, pin) }
            pinContinuation = null
        }
    }

    override fun onDestroy() {
        pinContinuation?.cancel()
        pinContinuation = null
        super.onDestroy()
    }

    companion object {
        private const val PIN_REQUEST = 0x50
    }
}
