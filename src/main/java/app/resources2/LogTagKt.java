/*
 * Holds the log tag, which is the simple class name of CommandFactory.
 */
package app.resources2;

public final class LogTagKt {
    private static final String TAG = CommandFactory.class.getSimpleName();

    public static final String getTag() {
        return TAG;
    }
}
