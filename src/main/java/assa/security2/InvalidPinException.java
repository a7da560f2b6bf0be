package assa.security2;

import javax.crypto.AEADBadTagException;

/** Data encrypted with a PIN (or a door key) did not open with the one given. */
public final class InvalidPinException extends AEADBadTagException {
    public InvalidPinException(String message) {
        super(message);
    }
}
