package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

// ---- Bytes and bits (Kotlin forms of ByteUtils / BitUtils); integers on the wire are big-endian

fun ByteArray.bytesToHex(): String = ByteUtils.bytesToHex(this)

fun List<Byte>.toHexString(): String = ByteUtils.bytesToHexString(this)

fun Int.toHex(width: Int): String = ByteUtils.intToPaddedHex(this, width)

fun Int.toPaddedHexString(width: Int): String = ByteUtils.intToPaddedHex(this, width)

fun Int.toByteList(count: Int = 4, littleEndian: Boolean = false): List<Byte> =
    ByteUtils.intToBytes(this, count, !littleEndian)

fun List<Byte>.toInt32(): Int = ByteUtils.bytesToInt(this, false)

fun List<Byte>.readInt32(bigEndian: Boolean): Int = ByteUtils.bytesToInt(this, !bigEndian)

fun List<Byte>.readInt64(bigEndian: Boolean): Long = ByteUtils.bytesToLong(this, bigEndian)

fun Byte.toUnsignedInt(): Int = ByteUtils.unsignedByte(this)

// Bit i of byte j is element 8 * j + i.
fun List<Byte>.toBitList(): List<Boolean> = BitUtils.bytesToBits(this)

// CRC-16 with polynomial 0x1021, most significant bit first, starting from key, no final XOR.
// The sender appends the CRC high byte first, so over a whole received frame the result is 0.
fun crc16(bytes: List<Byte>, key: Int): Int {
    var crc = key and 0xFFFF
    for (b in bytes) {
        crc = crc xor ((b.toInt() and 0xFF) shl 8)
        repeat(8) {
            crc = if ((crc and 0x8000) != 0) (crc shl 1) xor 0x1021 else crc shl 1
        }
        crc = crc and 0xFFFF
    }
    return crc
}

// ---- Text and time

// Duration text such as "1h 2m 5s" (at most four parts), with the second value of
// AppVersion.formatDurationDetailed.
fun Long.formatTimestamp(unit: TimeUnit): Pair<String, Long> =
    AppVersion.formatDurationDetailed(this, unit, 4, false)

// Time of day, with seconds, in the user's locale.
fun formatTime(timeMillis: Long): String = DateFormat.getTimeInstance(DateFormat.MEDIUM).format(Date(timeMillis))

fun Context.getStringByName(name: String, defaultValue: String = name): String =
    AppVersion.getLocalisedString(this, name, defaultValue)

fun Context.localize(name: String): String = AppVersion.getLocalisedString(this, name, name)

fun localize(fragment: Fragment, name: String): String = AppVersion.getFragmentString(fragment, name)

// A door mode or door position name (such as MODE_AUTO or DOOR_POSITION_CLOSED) as the user
// reads it; the name itself when there is no text for it.
fun Context.getDeviceModeString(name: String): String = AppVersion.getLocalisedString(this, name, name)

fun resolveString(context: Context?, resId: Int): String = AppVersion.getStringResourceOrEmpty(context, resId)

fun Context?.getStringOrNull(resId: Int): String? = this?.getString(resId)

fun getVersionName(application: Application): String = AppVersion.getAppVersionName(application)

fun logDebug(tag: String, message: String) = LogUtils.logMessage(tag, message)

// ---- Coroutines

// Resumes the continuation unless it already finished or was cancelled (for example by a timeout).
fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
    synchronized(continuation) {
        if (continuation.isActive) {
            continuation.resume(value)
        }
    }
}

fun <T> CancellableContinuation<T>.resumeSafely(value: T) = resumeIfActive(this, value)

// Resumes with the outcome when there is one. Null (the message was not acknowledged) leaves the
// continuation waiting, so that its timeout makes awaitMessage try again.
fun completeOnboarding(continuation: CancellableContinuation<Boolean>, value: Boolean?) {
    if (value != null) {
        resumeIfActive(continuation, value)
    }
}

/**
 * Puts a continuation in [listeners], calls [send] and waits up to [timeoutMs] for a listener
 * to be resumed, trying [retries] more times. Finished continuations are dropped from the list
 * before each new one is added. Returns the answer, or null.
 */
suspend fun <T> awaitMessage(
    listeners: MutableList<CancellableContinuation<T>>,
    timeoutMs: Long,
    retries: Int,
    send: () -> Unit
): T? = CoroutineRunner.retryWithTimeout(timeoutMs, retries) { continuation: CancellableContinuation<T> ->
    synchronized(listeners) {
        listeners.removeAll { !it.isActive }
        listeners.add(continuation)
    }
    send()
}

fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job = CoroutineRunner.launch(block)

// ---- Files, settings and views

// The app's private file of that name, or null if there is none.
fun Context.getFileNamed(name: String): File? = File(filesDir, name).takeIf { it.isFile }

fun Context.writeFile(name: String, text: String) = FileUtils.writeInternalText(this, name, text)

fun isPrivacyPolicyAgreed(activity: Activity): Boolean = FileUtils.isPrivacyPolicyAgreed(activity)

fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = SafeClickUtils.setSafeClickListener(this, onSafeClick)

fun <T> Set<T>.without(element: T): Set<T> = this - element
