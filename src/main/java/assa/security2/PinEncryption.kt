package assa.security2

import java.security.SecureRandom

private val ivSource = SecureRandom()

/**
 * Seals [data] with AES-GCM under a key derived from [pin] (see [PinCryptoKt]); null when it cannot be sealed.
 */
fun encryptWithPin(pin: ByteArray, data: ByteArray): ByteArray? =
    try {
        PinCryptoKt.encrypt(pin, data, ByteArray(12).also { ivSource.nextBytes(it) })
    } catch (e: IllegalStateException) {
        null
    }
