/*
 * Enumerates four visibility states as plain constants with no fields or behaviour.
 */
package app.core;

public enum Visibility {
    VISIBLE,
    INVISIBLE,
    DEACTIVE,
    HARDWARE_ONLY
}
