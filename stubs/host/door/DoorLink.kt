// Part of the simulated door (stand-in for a device, see SimulatedDoor.kt): the door's side of the serial link.
// Frames are STX ... ETX with ESC (0x1B) before any control byte, which is sent plus 0x20; inside is the
// inner frame [XOR check][sequence u32][instruction][payload] and its CRC16, sealed with AES-GCM under the
// phone's key once the session has one. Every frame that checks out is acknowledged with ACK, any other with NAK.
package door

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** A frame the door took from the phone: its instruction, its payload and the key it came sealed with. */
class Request(val ins: Int, val payload: ByteArray, val secret: ByteArray?)

class DoorLink(private val onRequest: (Request) -> Unit) {

    /** Where the door's bytes go: the Bluetooth notification or the USB serial line. */
    @Volatile
    var wire: (ByteArray) -> Unit = {}

    /** The keys a frame from the phone may be sealed with in this session; null stands for a clear frame. */
    var acceptedSecrets: List<ByteArray?> = listOf(null)

    /** The key the door seals its frames with; null sends them in clear. */
    var replySecret: ByteArray? = null

    /** Sequence number of the door's next frame. */
    var sequence = 0

    /** An instruction whose next frame is damaged on the line, so that the door refuses it; null when none is. */
    @Volatile
    var damaged: Int? = null

    private val buffer = ByteArrayOutputStream()
    private var inFrame = false
    private var escaped = false

    fun receive(bytes: ByteArray) {
        for (b in bytes) {
            val value = b.toInt() and 0xFF
            when {
                value == ACK || value == NAK -> Unit
                value == STX -> { buffer.reset(); inFrame = true; escaped = false }
                !inFrame -> Unit
                value == ETX -> { inFrame = false; take(buffer.toByteArray()) }
                value == ESC -> escaped = true
                else -> { buffer.write(if (escaped) value - 0x20 else value); escaped = false }
            }
        }
    }

    private fun take(sealed: ByteArray) {
        for (secret in acceptedSecrets) {
            val plain = if (secret == null) sealed else open(secret, sealed) ?: continue
            if (plain.size < 8 || crc16(plain) != 0) continue
            val inner = plain.copyOf(plain.size - 2)
            if (xor(inner, 1) != inner[0]) continue
            if (damaged == (inner[5].toInt() and 0xFF)) {
                damaged = null
                break
            }
            wire(byteArrayOf(ACK.toByte()))
            onRequest(Request(inner[5].toInt() and 0xFF, inner.copyOfRange(6, inner.size), secret))
            return
        }
        wire(byteArrayOf(NAK.toByte()))
    }

    /** Sends a frame to the phone; the handshake reply (194) always goes in clear. */
    fun send(ins: Int, payload: ByteArray) {
        val body = int32(sequence++) + byteArrayOf(ins.toByte()) + payload
        val inner = byteArrayOf(xor(body, 0)) + body
        val crc = crc16(inner)
        val plain = inner + byteArrayOf((crc shr 8).toByte(), crc.toByte())
        val secret = replySecret
        val sealed = if (secret == null || ins == HANDSHAKE) plain else seal(secret, plain)
        val out = ByteArrayOutputStream()
        out.write(STX)
        for (b in sealed) {
            val value = b.toInt() and 0xFF
            if (value == STX || value == ETX || value == ACK || value == NAK || value == ESC) {
                out.write(ESC)
                out.write(value + 0x20)
            } else {
                out.write(value)
            }
        }
        out.write(ETX)
        wire(out.toByteArray())
    }

    companion object {
        const val STX = 0x02
        const val ETX = 0x03
        const val ACK = 0x06
        const val NAK = 0x15
        const val ESC = 0x1B
        const val HANDSHAKE = 194
        private const val CRC_SEED = 8258
        private val random = SecureRandom()

        fun int32(value: Int) = byteArrayOf((value shr 24).toByte(), (value shr 16).toByte(), (value shr 8).toByte(), value.toByte())

        fun readInt32(bytes: ByteArray, at: Int) =
            (0 until 4).fold(0) { acc, i -> (acc shl 8) or (bytes[at + i].toInt() and 0xFF) }

        private fun xor(bytes: ByteArray, from: Int): Byte = (from until bytes.size).fold(0) { acc, i -> acc xor bytes[i].toInt() }.toByte()

        /** CRC-16 with the CCITT polynomial, MSB first, seeded with the product id; zero over data plus its CRC. */
        fun crc16(bytes: ByteArray): Int {
            var crc = CRC_SEED
            for (b in bytes) {
                crc = crc xor ((b.toInt() and 0xFF) shl 8)
                repeat(8) { crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1 }
                crc = crc and 0xFFFF
            }
            return crc
        }

        private fun cipher(mode: Int, secret: ByteArray, iv: ByteArray): Cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(mode, SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret), "AES"), GCMParameterSpec(128, iv))
            }

        /** AES-GCM under SHA-256 of the key: a fresh 12-byte IV, then the ciphertext with its tag. */
        fun seal(secret: ByteArray, plain: ByteArray): ByteArray {
            val iv = ByteArray(12).also(random::nextBytes)
            return iv + cipher(Cipher.ENCRYPT_MODE, secret, iv).doFinal(plain)
        }

        fun open(secret: ByteArray, sealed: ByteArray): ByteArray? =
            if (sealed.size < 28) null
            else try {
                cipher(Cipher.DECRYPT_MODE, secret, sealed.copyOf(12)).doFinal(sealed, 12, sealed.size - 12)
            } catch (e: java.security.GeneralSecurityException) {
                null
            }
    }
}
