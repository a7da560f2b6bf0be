/*
 * Checked exception with no members, so it is created and thrown without a message or cause.
 */
package assa.security2;

public final class UserOperationException extends Exception {
}
