/*
 * Names three PIN entry modes: none, a confirm button, or a PIN.
 */
package app.connection;

public enum PinEntryMode {
    NONE,
    CONFIRM_BUTTON,
    PIN
}
