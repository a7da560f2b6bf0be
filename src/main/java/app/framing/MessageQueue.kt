/*
 * Sends outgoing messages one at a time from a single background coroutine; each queued item is
 * either sent without waiting or, when it holds a caller's continuation, sent with retries until a
 * reply arrives or time runs out. Callers suspend in putWithResponse, and incoming messages reach
 * them through dispatch, which tests each one against the pending item's filter. The worker and
 * dispatch share pending and receiver, and close cancels both the waiting caller and the worker.
 */
package app.framing

import app.connection.AbstractDataHandler
import app.util.ByteUtils
import app.util.CoroutineRunner
import app.util.LogUtils
import app.util.bytesToHex
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class MessageQueue<T : AbstractDataHandler>(
    val sendFunction: (AbstractDataHandler) -> Unit
) {
    private var pending: QueueItem<T>? = null
    private var receiver: CancellableContinuation<T?>? = null
    private var queue = Channel<QueueItem<T>>(Channel.UNLIMITED)
    private val job = CoroutineScope(Dispatchers.Default).launch {
        while (isActive) {
            val r = queue.receive()
            val rr = r.receiver
            if (rr != null) {
                pending = r
                val time = System.currentTimeMillis()
                // Items queued without a time fall back to now, so they get the full timeout; with
                // timeout 300 and an item queued 120 ms earlier, 180 ms remain.
                val start = r.time ?: System.currentTimeMillis()
                // Remaining timeout, reduced by the time already spent since the item was queued
                val timeout = r.timeout - (time - start)
                val response = CoroutineRunner.retryWithTimeout(timeout, r.retries) {
                    // Stores this attempt's continuation so dispatch resumes the attempt in
                    // progress.
                    receiver = it
                    LogUtils.logMessage(
                        DeviceRepository.logTag(),
                        "Send: " + ByteUtils.bytesToHexString(r.message.readBuffer().toList())
                    )
                    sendFunction(r.message)
                }
                LogUtils.logMessage(
                    DeviceRepository.logTag(),
                    "Response: " + response?.readBuffer()?.bytesToHex()
                )
                // Resumes the caller suspended in sendAndWait with the response, which may be
                // null.
                CoroutineRunner.deliver(rr, response)
            } else {
                sendFunction(r.message)
            }
        }
    }

    /**
     * runBlocking is needed because the builder's lambda cannot suspend; the channel is unlimited,
     * so send does not wait for room.
     */
    private suspend fun sendAndWait(message: AbstractDataHandler, timeout: Int, retries: Int, time: Long? = null): T? =
        suspendCancellableCoroutine { cont ->
            runBlocking {
                queue.send(QueueItem(message, timeout, cont, retries, time))
            }
        }

    suspend fun putWithResponse(message: AbstractDataHandler, timeout: Int = 300, retries: Int = 3, useTimeout: Boolean = false): T? {
        LogUtils.logMessage(
            DeviceRepository.logTag(),
            "Put in putInQueueWithResponse queue: ${message.readBuffer().bytesToHex()}"
        )
        return if (useTimeout) {
            withTimeoutOrNull(timeout.toLong()) {
                sendAndWait(message, timeout, retries, System.currentTimeMillis())
            }
        } else {
            sendAndWait(message, timeout, retries)
        }
    }

    fun close() {
        receiver?.cancel()
        job.cancel()
    }

    fun dispatch(message: T) {
        // With no pending item or no filter, r is null and the message is dropped.
        val r = pending?.message?.getFilter()?.invoke(message)
        if (r == true)
            receiver?.let {
                CoroutineRunner.deliver(it, message)
            }
    }

    /**
     * Items built here carry no continuation, so the worker sends them without waiting; the result
     * can be passed to report.
     */
    fun enqueue(message: T) = queue.trySendBlocking(QueueItem(message))

    /** Logs a message that could not be queued. */
    fun report(result: ChannelResult<Unit>) {
        if (result.isFailure) {
            LogUtils.logMessage(DeviceRepository.logTag(), "Not queued: " + result)
        }
    }
}
