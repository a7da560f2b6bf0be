/*
 * Checked exception whose getMessage always returns its own fixed message field.
 */
package app.util;

public final class ConnectionException extends Exception {

    private final String message = "Connection failed!";

    public ConnectionException() {
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
