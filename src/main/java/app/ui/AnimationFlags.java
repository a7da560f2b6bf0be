/*
 * Holds one process-wide flag, false by default, that BaseFragment reads to skip transition
 * animations.
 */
package app.ui;

public final class AnimationFlags {
    public static final boolean getEnabled() {
        return enabled;
    }
    public static final void setEnabled(final boolean value) {
        enabled = value;
    }
    private static boolean enabled = false;
}
