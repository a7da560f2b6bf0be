package assa.security2

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PinCryptoTest {
    private val pin = byteArrayOf(1, 2, 3, 4, 5, 6)
    private val doorKey = ByteArray(16) { it.toByte() }

    @Test
    fun dataSealedWithThePinOpensOnlyWithThatPin() {
        val sealed = PinCryptoKt.`encrypt$default`(pin, doorKey, null, 4, null)
        assertArrayEquals(doorKey, PinCryptoKt.decrypt(pin, sealed))
        assertThrows(InvalidPinException::class.java) { PinCryptoKt.decrypt(byteArrayOf(1, 2, 3, 4, 5, 7), sealed) }
    }

    @Test
    fun aChangedMessageIsRefused() {
        val sealed = PinCryptoKt.`encrypt$default`(doorKey, byteArrayOf(0x10, 0x20, 0x30), null, 4, null)
        sealed[sealed.size - 1] = (sealed[sealed.size - 1] + 1).toByte()
        assertThrows(InvalidPinException::class.java) { PinCryptoKt.decrypt(doorKey, sealed) }
        assertThrows(InvalidPinException::class.java) { PinCryptoKt.decrypt(doorKey, ByteArray(5)) }
    }
}
