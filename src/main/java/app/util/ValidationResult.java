/*
 * Outcomes of a length check; checkLength in AppVersion returns only the first three.
 */
package app.util;

public enum ValidationResult {
    TOO_SHORT,
    TOO_LONG,
    OK,
    NOT_OK
}
