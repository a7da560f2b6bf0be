/*
 * Pairs a listener with a string key and compares holders by listener identity plus key text, not
 * by the listener's own equals.
 */
package app.services.api;

public final class ListenerHolder<L> {
    private Object listener;
    private String key;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListenerHolder)) {
            return false;
        }
        ListenerHolder listenerHolder = (ListenerHolder) other;
        return this.listener == listenerHolder.listener && this.key.equals(listenerHolder.key);
    }

    @Override
    public final int hashCode() {
        // Uses identityHashCode to match the identity comparison in equals; a null key makes this
        // throw NullPointerException.
        return (System.identityHashCode(this.listener) * 31) + this.key.hashCode();
    }
}
