/*
 * Encrypts the PIN digits with a fixed seed and writes the result to the internal file pinTest.
 */
package assa.security2

import app.util.ByteUtils
import app.util.FileUtils

internal fun storePinCoroutine(password: List<Int>, repository: RegistrationRepository) {
    val bytes = ByteUtils.toByteArray(password)
    val seed = "jhvfvlirhliufjeroaf"
    val seedBytes = seed.toByteArray(Charsets.UTF_8)
    val encrypted = encryptWithPin(bytes, seedBytes)
    // When encryptWithPin returns null nothing is written, and the caller gets no signal.
    if (encrypted == null)
        return
    FileUtils.writeInternalBytes(repository.application, "pinTest", encrypted)
}
