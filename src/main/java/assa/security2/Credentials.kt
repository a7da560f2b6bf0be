package assa.security2

import android.content.Context
import java.security.MessageDigest

/**
 * Session credentials of this app towards one door: the first 16 bytes of the SHA-256 of the app's
 * package name, the door's [accessKey] and the [deviceIds] (each as 4 big-endian bytes).
 */
fun createCredentials(context: Context, accessKey: String, deviceIds: List<Int>): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    digest.update(context.packageName.toByteArray(Charsets.UTF_8))
    digest.update(accessKey.toByteArray(Charsets.UTF_8))
    for (id in deviceIds) {
        digest.update(byteArrayOf((id shr 24).toByte(), (id shr 16).toByte(), (id shr 8).toByte(), id.toByte()))
    }
    return digest.digest().copyOf(16)
}
