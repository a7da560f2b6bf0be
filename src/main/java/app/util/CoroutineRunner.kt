package app.util

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs work off the main thread for repositories and fragments that have no scope of their own,
 * and waits for answers that arrive through a continuation.
 */
object CoroutineRunner {

    // One failing job does not cancel the others.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    // The callers use three names for the same thing.
    fun run(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    fun execute(block: suspend CoroutineScope.() -> Unit): Job = launch(block)

    /**
     * Hands a fresh continuation to [block] (which sends the request) and waits up to [timeoutMs]
     * for someone to resume it; tries again [retries] more times. Returns the first non-null
     * answer, or null if none came (a non-positive timeout gives null at once without calling
     * [block]).
     */
    suspend fun <T> retryWithTimeout(
        timeoutMs: Long,
        retries: Int,
        block: (CancellableContinuation<T>) -> Unit
    ): T? {
        repeat(retries + 1) {
            val answer = withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine<T> { continuation -> block(continuation) }
            }
            if (answer != null) {
                return answer
            }
        }
        return null
    }

    fun <T> deliver(continuation: CancellableContinuation<T>, value: T) = resumeIfActive(continuation, value)
}
