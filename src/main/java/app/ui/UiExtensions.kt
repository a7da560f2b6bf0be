package app.ui

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.resources3.StringResourceIds
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Shows a dialog; [style] is an [android.text.InputType] value that adds an input field. See
 * [DialogUtils.showDialog]: [onPositiveClick] returning false keeps the dialog open.
 */
fun Fragment.showDialog(
    title: String,
    message: String? = null,
    additionalMessage: String? = null,
    negativeLabel: String? = null,
    positiveLabel: String? = null,
    style: Int? = null,
    initialText: String? = null,
    onNegative: (() -> Unit)? = null,
    onPositiveClick: ((String, AlertDialog) -> Boolean?)? = null,
    validate: ((String) -> Pair<Boolean, String?>)? = null,
    cancelable: Boolean = true
) = DialogUtils.showDialog(
    this, title, message, additionalMessage, negativeLabel, positiveLabel, style, initialText,
    onNegative, onPositiveClick, validate, cancelable
)

fun Activity.showDialog(
    title: String,
    message: String? = null,
    additionalMessage: String? = null,
    negativeButtonText: String? = null,
    positiveButtonText: String? = null,
    inflater: LayoutInflater = layoutInflater,
    style: Int? = null,
    initialText: String? = null,
    onNegative: (() -> Unit)? = null,
    onPositive: ((String, AlertDialog) -> Boolean?)? = null,
    validate: ((String) -> Pair<Boolean, String?>)? = null,
    isError: Boolean = false,
    cancelable: Boolean = true
) = DialogUtils.showDialog(
    this, title, message, additionalMessage, negativeButtonText, positiveButtonText, inflater, style,
    initialText, onNegative, onPositive, validate, isError, cancelable
)

fun Fragment.showConfirm(
    title: String,
    message: String?,
    cancelLabel: String? = null,
    positiveLabel: String? = null,
    onButtonClickCallback: (String, AlertDialog) -> Boolean? = { _, _ -> true }
) = showDialog(
    title, message, negativeLabel = cancelLabel, positiveLabel = positiveLabel,
    onPositiveClick = onButtonClickCallback
)

/** Asks the user to confirm [message] and suspends until they answer: true for OK. */
suspend fun Fragment.awaitConfirmation(message: String): Boolean =
    awaitAnswer(null, message, getString(StringResourceIds.ok), getString(StringResourceIds.cancel))

suspend fun Fragment.showDialog(message: String): Boolean = awaitConfirmation(message)

/** Suspends until the user answers: true for [positiveLabel]. */
suspend fun Fragment.showConfirmDialog(
    title: String,
    message: String,
    positiveLabel: String,
    negativeLabel: String
): Boolean = awaitAnswer(title, message, positiveLabel, negativeLabel)

// False for the negative button and for any other way the dialog goes away; cancelling the caller closes it.
private suspend fun Fragment.awaitAnswer(
    title: String?,
    message: String,
    positiveLabel: String,
    negativeLabel: String
): Boolean = withContext(Dispatchers.Main) {
    suspendCancellableCoroutine { continuation ->
        val dialog = DialogUtils.createDialog(
            requireContext(), null, title, message, null, negativeLabel, positiveLabel, null, null, null,
            { _, _ ->
                if (continuation.isActive) continuation.resume(true)
                true
            },
            null, false, true
        )
        dialog.setOnDismissListener {
            if (continuation.isActive) continuation.resume(false)
        }
        continuation.invokeOnCancellation { dialog.dismiss() }
    }
}

fun Context.showMessage(message: String) = DialogUtils.showMessage(this, message)

fun Fragment.showInfoDialog(message: String) = DialogUtils.showMessage(this, message)

fun Context.showErrorDialog() = DialogUtils.showErrorDialog(this)

fun ViewGroup.inflate(@LayoutRes layout: Int): View = DialogUtils.inflate(this, layout)

@ColorInt
fun View.getColorCompat(@ColorRes color: Int): Int = DialogUtils.resolveColor(this, color)

fun Button.setEnabledStyle(enabled: Boolean) = DialogUtils.setEnabled(this, enabled)

/** Greys out text that cannot be selected; the view keeps reacting to clicks. */
fun TextView.setSelectableStyle(selectable: Boolean) = DialogUtils.setEnabledAlpha(this, selectable)

/** Shows the view, or hides it while keeping its place in the layout. */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
