package app.framing

import app.connection.AbstractDataHandler
import kotlinx.coroutines.CancellableContinuation

/**
 * One entry of a [MessageQueue]: the message, how long (ms) and how often to wait for its answer,
 * who waits for it ([receiver], null when no answer is expected) and when it was queued.
 */
class QueueItem<T>(
    val message: AbstractDataHandler,
    val timeout: Int = 300,
    val receiver: CancellableContinuation<T?>? = null,
    val retries: Int = 0,
    val time: Long? = null,
)
