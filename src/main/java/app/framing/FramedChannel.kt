/*
 * Implements a stop-and-wait framing layer over a device link, with CRC-checked and byte-stuffed
 * frames. Outgoing messages go through send and transmit, which queue a message while another
 * awaits an ACK, or else frame and send it and start a 300 ms timer. ACK, NAK or the timeout
 * clears the pending slot, and sendNext then takes the next queued message. Incoming bytes collect
 * until ETX, when decodeFrame unescapes, decodes and CRC-checks them, hands the parsed message to
 * the subclass and replies with ACK or NAK. In this class, pending, queue and timer are changed
 * only under lock.
 */
package app.framing

import app.connection.AbstractDataHandler
import app.connection.DeviceController
import app.connection.ResponseCode
import app.util.LogUtils
import app.util.VerificationException
import app.util.bytesToHex
import app.util.crc16
import assa.commonmodel.parameter.Parameter
import java.util.Timer
import java.util.TimerTask

abstract class FramedChannel : DeviceController() {

    /**
     * Each call to transmit stamps this into the message's position and then increments it, so a
     * resend also gets a new number; connect and doHandshake reset it to 0.
     */
    private var sequenceNumber = 0
    /**
     * Receive-side counter: it is stamped into each CRC-valid parsed message, then replaced by
     * msg.advance.
     */
    private var ackState = 0
    /**
     * The one message awaiting an ACK; while it is non-null, transmit queues new messages instead
     * of sending them.
     */
    private var pending: WaitingMessage? = null
    private var timer: Timer? = null
    private val lock = Any()
    /**
     * Bytes received since the last ETX; ACK and NAK bytes never land here.
     */
    private var buffer = mutableListOf<Byte>()

    /**
     * FIFO of messages held back while one is pending; sendNext removes them one at a time from
     * the head.
     */
    protected val queue = mutableListOf<WaitingMessage>()

    abstract val key: Int

    /**
     * encoder runs after the CRC is appended and before escaping; decoder runs after unescaping
     * and before the CRC check.
     */
    open val encoder: (List<Byte>) -> List<Byte> = { it }
    open val decoder: (List<Byte>) -> List<Byte> = { it }

    abstract fun parseMessage(payload: List<Byte>): AbstractDataHandler

    abstract fun onMessageReceived(msg: AbstractDataHandler)

    open fun send(message: AbstractDataHandler) {
        // message.isReady decides whether the message must wait for an ACK.
        transmit(WaitingMessage(message, message.isReady))
    }

    private fun transmit(waiting: WaitingMessage) {
        synchronized(lock) {
            if (isWaiting()) {
                queue.add(waiting)
                return
            }
            waiting.message.position = sequenceNumber++
            LogUtils.logSimpleName(this, "Send: ${waiting.message.readBuffer().bytesToHex()}")
            // When isEnabled is false, the raw buffer is sent without CRC, STX/ETX or escaping.
            val bytes = if (waiting.message.isEnabled) {
                encode(waiting.message.readBuffer(), key, encoder)
            } else {
                waiting.message.readBuffer()
            }
            settings?.sendBytes(bytes)
            if (waiting.needAck) {
                pending = waiting
                timer = Timer().also { t ->
                    t.schedule(object : TimerTask() {
                        override fun run() {
                            synchronized(lock) {
                                // The identity check makes a timer that fires after an ACK or NAK
                                // has already cleared or replaced pending do nothing.
                                if (pending === waiting) retryOrFail(waiting, ResponseCode.TIMEOUT)
                            }
                        }
                    }, 300L)
                }
            }
        }
    }

    /**
     * getParameters drops any parameter whose max is not above its min.
     */
    private fun hasRange(parameter: Parameter): Boolean = parameter.max > parameter.min

    private fun isWaiting(): Boolean = pending != null

    /**
     * If attempts > 0, one attempt is used up and the message is sent again; otherwise its
     * callback gets the code and null, and the queue moves on.
     */
    private fun retryOrFail(waiting: WaitingMessage, code: ResponseCode) {
        synchronized(lock) {
            timer = null
            val p = pending
            pending = null
            if (waiting.attempts > 0) {
                LogUtils.logSimpleName(this, "Resending message: ${waiting.message.readBuffer().bytesToHex()}")
                waiting.attempts--
                transmit(waiting)
            } else {
                p?.message?.callback?.invoke(code, null)
                sendNext()
            }
        }
    }

    private fun reset(): Boolean {
        ackState = 0
        sequenceNumber = 0
        return true
    }

    private fun handleAck() {
        synchronized(lock) {
            LogUtils.logSimpleName(this, "onAck ${pending?.message?.readBuffer()?.bytesToHex()}")
            pending?.message?.callback?.invoke(ResponseCode.SUCCESS, pending?.message)
            pending = null
            timer?.cancel()
            timer = null
        }
        // Called outside the lock; sendNext takes the lock itself.
        sendNext()
    }

    protected open fun handleNak(message: AbstractDataHandler?) {
        var handled = false
        LogUtils.logSimpleName(this, "onNAK: ${message?.readBuffer()?.bytesToHex()}")
        synchronized(lock) {
            pending?.let {
                timer?.cancel()
                it.message.callback?.invoke(ResponseCode.NAK, null)
                pending = null
                retryOrFail(it, ResponseCode.NAK)
                handled = true
            }
        }

        // A NAK with nothing pending still advances the queue.
        if (!handled) {
            sendNext()
        }
    }

    private fun sendNext() {
        synchronized(lock) {
            if (queue.isNotEmpty()) {
                transmit(queue.removeAt(0))
            }
        }
    }

    override suspend fun getParameters(onProgress: (Float) -> Unit): Collection<Parameter> {
        val result = ArrayList<Parameter>()
        for (id in loadIndices()) {
            val parameter = getParameter(id)
            if (parameter != null && hasRange(parameter)) {
                result.add(parameter)
            }
        }
        return result
    }

    override fun connect(): Boolean = reset()

    override suspend fun doHandshake(): Boolean = reset()

    protected fun setSequenceNumber(i: Int) {
        sequenceNumber = i
    }

    /**
     * ACK and NAK act at once, even in the middle of a frame; encode escapes these values, so they
     * cannot appear inside a valid frame.
     */
    override fun receiveByte(b: Byte) {
        when (b) {
            0x06.toByte() -> handleAck()
            0x15.toByte() -> handleNak(pending?.message)
            0x03.toByte() -> {
                buffer.add(b)
                // the frame starts at the last 0x02 before the closing 0x03
                var decodeFrom = -1
                // Example: the buffer 41 02 10 03 gives decodeFrom = 1 and the frame 02 10 03, and
                // the leading 41 is dropped. If there is no 02, the whole buffer is discarded.
                for (i in buffer.indices.reversed()) {
                    if (buffer[i] == 0x02.toByte()) {
                        decodeFrom = i
                        break
                    }
                }
                if (decodeFrom >= 0) decodeFrame(buffer.subList(decodeFrom, buffer.size))
                buffer.clear()
            }
            else -> buffer.add(b)
        }
    }

    private fun decodeFrame(list: List<Byte>) {
        val message = mutableListOf<Byte>()
        // 0x1B escapes the following byte, which is sent offset by 0x20
        for (i in 1..list.lastIndex - 1) {
            if (list[i] != 0x1B.toByte()) {
                message.add(if (list[i - 1] == 0x1B.toByte()) (list[i] - 32).toByte() else list[i])
            }
        }
        val payload = decoder(message).toMutableList()
        LogUtils.logSimpleName(this, "Received: ${payload.toByteArray().bytesToHex()}")
        // crc16 over the payload, including its two trailing CRC bytes, must be 0; those two bytes
        // are stripped before parsing.
        if (crc16(payload, key) == 0) {
            val msg: AbstractDataHandler = parseMessage(payload.subList(0, payload.size - 2)).apply {
                position = ackState
            }
            if (msg.isConnected) {
                // An ACK is only sent back for messages reporting isSupported.
                if (msg.isSupported) settings?.sendBytes(byteArrayOf(0x06))
                onMessageReceived(msg)
            } else {
                LogUtils.logSimpleName(this, "Error in verify: ${msg.readBuffer().bytesToHex()}")
                if (msg.isSupported) settings?.sendBytes(byteArrayOf(0x15))
                settings?.let { app.connection.SerialDevice.disconnectWithDefaults(it, true, 0, VerificationException(), 2, null) }
            }
            // Runs for every CRC-valid frame, whether or not verification passed.
            ackState = msg.advance(ackState)
        } else {
            LogUtils.logSimpleName(this, "Error in CRC16: ${payload.toByteArray().bytesToHex()}")
            // After a CRC failure, a NAK is always sent and ackState is left unchanged.
            settings?.sendBytes(byteArrayOf(0x15))
        }
    }

    /**
     * Frames [bytes] for the wire, the inverse of [decodeFrame]: the CRC16 (seeded with [key]) is appended
     * big-endian, the result goes through [encoder], then every control byte (STX, ETX, ACK, NAK, ESC)
     * is sent as ESC followed by the byte plus 0x20, between STX and ETX.
     */
    protected fun encode(bytes: ByteArray, key: Int, encoder: (List<Byte>) -> List<Byte>): ByteArray {
        val plain = bytes.toList()
        val crc = crc16(plain, key)
        // Example: a crc of 0x1234 appends 12 then 34.
        val sealed = encoder(plain + listOf((crc shr 8).toByte(), crc.toByte()))
        // The capacity is only a hint, since each escaped byte adds one more.
        val framed = ArrayList<Byte>(sealed.size + 2)
        framed.add(0x02)
        for (b in sealed) {
            // Example: 03 is sent as 1B 23, which decodeFrame turns back into 03.
            if (b == 0x02.toByte() || b == 0x03.toByte() || b == 0x06.toByte() || b == 0x15.toByte() || b == 0x1B.toByte()) {
                framed.add(0x1B)
                framed.add((b + 32).toByte())
            } else {
                framed.add(b)
            }
        }
        framed.add(0x03)
        return framed.toByteArray()
    }

    /**
     * Equality uses only message and needAck; attempts is ignored.
     */
    protected class WaitingMessage(val message: AbstractDataHandler, val needAck: Boolean) {
        /**
         * The retry budget starts at 0, so retryOrFail fails on the first timeout unless this is
         * raised.
         */
        var attempts = 0
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WaitingMessage) return false
            if (message != other.message) return false
            return needAck == other.needAck
        }

        override fun hashCode(): Int {
            var result = message.hashCode()
            result = 31 * result + if (needAck) 1 else 0
            return result
        }

        override fun toString(): String = "WaitingMessage(message=$message, needAck=$needAck)"
    }
}
