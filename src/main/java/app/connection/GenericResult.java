/*
 * Immutable pair of a success flag and an optional message, with value equality over both fields.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;

public final class GenericResult {
    private final String message;
    private final boolean status;

    public GenericResult(boolean status, String message) {
        this.status = status;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericResult)) {
            return false;
        }
        GenericResult that = (GenericResult) other;
        // Compares the flag first, then the message with a null-aware check, so two null messages
        // count as equal.
        if (this.status != that.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int statusHash = this.status ? 1 : 0;

        // Example: status true with a null message gives 1 * 31 + 0 = 31; false with a null
        // message gives 0.
        int res = statusHash * 31;
        String message = this.message;
        return res + (message == null ? 0 : message.hashCode());
    }

    public String toString() {
        return "GenericResult(status=" + this.status + ", message=" + this.message + ")";
    }
}
