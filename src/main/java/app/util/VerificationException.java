/*
 * Checked exception whose getMessage always returns its own fixed message field.
 */
package app.util;

public final class VerificationException extends Exception {

    private final String message = "Message cannot be verified.";

    public VerificationException() {
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
