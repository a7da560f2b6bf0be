package app.resources;

public enum LogType {
    ERROR_LOG(StringIds.error_log),
    EVENT_LOG(StringIds.event_log);

    private final int resourceId;

    public final int getResourceId() {
        return this.resourceId;
    }

    private LogType(int resourceId) {
        this.resourceId = resourceId;
    }
}
