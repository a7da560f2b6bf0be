/*
 * Lists the serial parity settings: none, odd, even, mark or space.
 */
package app.connection;

public enum Parity {
    PARITY_NONE,
    PARITY_ODD,
    PARITY_EVEN,
    PARITY_MARK,
    PARITY_SPACE
}
