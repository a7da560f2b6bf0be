/*
 * Holds one alert's level, name and two boolean flags; the name must be non-null, and level and
 * label never change after construction.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

public final class AlertInfo {
    private boolean flagged;
    private boolean hidden;
    private final String label;
    private final int level;

    public AlertInfo(int level, boolean flagged, boolean hidden, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.level = level;
        this.flagged = flagged;
        this.hidden = hidden;
        this.label = name;
    }
}
