/*
 * Outcome of a parameter write: succeeded, failed or canceled.
 */
package app.connection;

public enum SetParameterStatus {
    SUCCESS,
    FAILED,
    CANCELED
}
