/*
 * Pairs each log kind with a string resource identifier, set once through the constructor and read
 * back through the getter.
 */
package app.resources;

import app.resources3.StringResourceIds;

public enum LogType {
    ERROR_LOG(StringResourceIds.error_log),
    EVENT_LOG(StringResourceIds.event_log);

    private final int resourceId;

    public final int getResourceId() {
        return this.resourceId;
    }

    private LogType(int resourceId) {
        this.resourceId = resourceId;
    }
}
