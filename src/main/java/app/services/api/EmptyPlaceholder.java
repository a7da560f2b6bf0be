/*
 * An empty final class with no members.
 */
package app.services.api;

public final class EmptyPlaceholder {
}
