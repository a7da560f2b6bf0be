package app.connection

import android.content.Context
import app.resources.R

/**
 * Indicates status of connections, when connected an addition to this status denotes the type of connection
 */
enum class ConnectionStatus {
    /**
     * Connected
     */
    CONNECTED,

    /**
     * Device is attempting to connect
     */
    CONNECTING,

    /**
     * Not connected
     */
    DISCONNECTED,

    /**
     * Device is in test-connection mode
     */
    TEST_CONNECTED,

    /**
     * Device is undergoing registration
     */
    REGISTRATION,

    /**
     * Device is firmware upgrade mode
     */
    FIRMWARE_UPGRADE,

    /**
     * Connection has failed
     */
    FAILED;

    /**
     * Get the latest registered failure reason
     *
     * Message code can be gotten from [getResourceString]
     */
    var latestFailureMessage: Int = R.string.failed

    /**
     * Accessor for the "edited" failure message. Instead of internal representations
     * this method will return abstracted values the frontend can assign to user messages
     */
    val latestDetailedFailureMessage: Int
        get() {
            // Only handshake and BLE failures are mapped to their reason texts; every other code
            // passes through unchanged. Enum constants are single shared instances, so the stored
            // failure code is shared by every reader of that constant.
            var failureMessage = latestFailureMessage
            if (failureMessage == R.string.handshake_failure)
                failureMessage = R.string.handshake_failure_reasons
            else if (failureMessage == R.string.ble_failure)
                failureMessage = R.string.ble_failure_reason
            return failureMessage
        }

    /**
     * Get a message code matching this enum for looking up in an external framework
     */
    fun getResourceString(detailed: Boolean = true): Int {
        // The when is exhaustive, so a new constant will not compile until it is given a string
        // here.
        return when (this) {
            CONNECTED -> R.string.connected

            // Test, registration and firmware-upgrade modes show the same text as a plain
            // connection.
            TEST_CONNECTED -> R.string.connected

            // The detailed form returns the raw stored code, not the remapped one from
            // latestDetailedFailureMessage.
            FAILED -> if (detailed) latestFailureMessage else R.string.failed

            CONNECTING -> R.string.connecting

            DISCONNECTED -> R.string.disconnected

            REGISTRATION -> R.string.connected

            FIRMWARE_UPGRADE -> R.string.connected
        }
    }

    /**
     * Fetch a string matching this enum using the given context
     */
    fun getString(c: Context?) : String {
        // A null context yields an empty string rather than an exception.
        if (c != null) return c.getString(getResourceString()) ?: ""
        else return ""
    }

    /**
     * True only for a plain [CONNECTED] status
     */
    val isConnected: Boolean get() {
        return this == ConnectionStatus.CONNECTED
    }

    /**
     * Shortcut for checking if the [ConnectionStatus] mark any flavour (test, registration) of connected
     */
    fun isConnectedOfAnyType(): Boolean {
        // Exhaustive on purpose: any new status must be classified as connected or not.
        return when (this) {
            ConnectionStatus.DISCONNECTED -> false
            ConnectionStatus.CONNECTING -> false
            ConnectionStatus.FAILED -> false
            ConnectionStatus.CONNECTED -> true
            ConnectionStatus.TEST_CONNECTED -> true
            ConnectionStatus.REGISTRATION -> true
            ConnectionStatus.FIRMWARE_UPGRADE -> true
        }
    }
}
