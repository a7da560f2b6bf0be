/*
 * Pairs a title string with a list of log entries and gives the pair value semantics. equals,
 * hashCode and toString are all built from those two fields, so two instances with equal titles
 * and equal lists compare equal.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import assa.commonmodel.eventlog.LogEntry;

import java.util.List;

public final class EventInfo {
    private final List<LogEntry> entries;
    private final String extraInfoTitle;

    public EventInfo(String extraInfoTitle, List<LogEntry> entries) {
        Intrinsics.checkNotNullParameter(extraInfoTitle, "extraInfoTitle");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.extraInfoTitle = extraInfoTitle;
        this.entries = entries;
    }

    public final List<LogEntry> getEntries() {
        return this.entries;
    }

    public final String getExtraInfoTitle() {
        return this.extraInfoTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventInfo)) {
            return false;
        }
        EventInfo eventInfo = (EventInfo) other;
        // Intrinsics.areEqual is a null-tolerant equals, so the lists are compared element by
        // element through List.equals.
        if (!Intrinsics.areEqual(this.extraInfoTitle, eventInfo.extraInfoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, eventInfo.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike; the hash also changes
        // if the list's contents change after construction.
        return (this.extraInfoTitle.hashCode() * 31) + this.entries.hashCode();
    }

    @Override
    public String toString() {
        return "EventLog(extraInfoTitle=" + this.extraInfoTitle + ", entries=" + this.entries + ")";
    }
}
