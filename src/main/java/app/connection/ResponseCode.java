/*
 * Outcome of a request: success, timeout or NAK.
 */
package app.connection;

public enum ResponseCode {
    SUCCESS,
    TIMEOUT,
    NAK
}
