/*
 * DiffUtil item callback for LogEntry lists, shared through the single INSTANCE that the private
 * constructor enforces.
 */
package app.eventlog;

import kotlin.jvm.internal.Intrinsics;

import assa.commonmodel.eventlog.LogEntry;

public final class EventLogDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<LogEntry> {
    public static final EventLogDiffCallback INSTANCE = new EventLogDiffCallback();

    private EventLogDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(LogEntry logEntry, LogEntry logEntry2) {
        Intrinsics.checkNotNullParameter(logEntry, "oldItem");
        Intrinsics.checkNotNullParameter(logEntry2, "newItem");
        // This compares identity, not equality: an entry rebuilt as a new object with the same
        // fields counts as a different item, so it is removed and inserted rather than kept.
        return logEntry2 == logEntry;
    }

    @Override
    public boolean areContentsTheSame(LogEntry logEntry, LogEntry logEntry2) {
        Intrinsics.checkNotNullParameter(logEntry, "oldItem");
        Intrinsics.checkNotNullParameter(logEntry2, "newItem");
        // Compares name, entry id, extra info and status with null-tolerant equality; any other
        // fields are ignored.
        if (!Intrinsics.areEqual(logEntry.getName(), logEntry2.getName())) return false;
        if (!Intrinsics.areEqual(logEntry.getEntryId(), logEntry2.getEntryId())) return false;
        if (!Intrinsics.areEqual(logEntry.getExtraInfo(), logEntry2.getExtraInfo())) return false;
        return Intrinsics.areEqual(logEntry.getStatus(), logEntry2.getStatus());
    }
}
