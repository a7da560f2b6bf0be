package app.security

import android.app.Application
import android.util.Base64
import app.util.ByteUtils
import app.util.EncryptedPrefsKt
import assa.security2.PinCryptoKt

/** Preference key under which the door key of [address], sealed with the user's PIN, is stored. */
private fun doorKeyName(address: String) = "DOOR_KEY_$address"

/**
 * Opens the key stored for the door at [address] with [pin] (AES-GCM, see [PinCryptoKt]).
 * Throws [assa.security2.InvalidPinException] when the PIN does not open it, and
 * [IllegalStateException] when no key is stored for the door.
 */
fun readEncryptedDoorKey(application: Application, address: String, pin: List<Int>): ByteArray {
    val stored = EncryptedPrefsKt.getConfigValue(application, doorKeyName(address), null, false)
        ?: throw IllegalStateException("No key stored for $address")
    return PinCryptoKt.decrypt(ByteUtils.toByteArray(pin), Base64.decode(stored, Base64.NO_WRAP))
}
