/*
 * Three compatibility outcomes with no ids; only their ordinal order numbers them.
 */
package app.resources3;

public enum CompatibilityResult {
    SAME_OR_BETTER,
    OK,
    NOT_COMPATIBLE
}
