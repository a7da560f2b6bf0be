package app.eventlog;

import a9.m_2;

import assa.commonmodel.eventlog.LogEntry;

public final class EventLogDiffCallback extends androidx.recyclerview.widget.h_2.f_2<LogEntry> {
    public static final EventLogDiffCallback INSTANCE = new EventLogDiffCallback();

    private EventLogDiffCallback() {
    }

    @Override
    public boolean b(LogEntry logEntry, LogEntry logEntry2) {
        m_2.g(logEntry, "oldItem");
        m_2.g(logEntry2, "newItem");
        return logEntry2 == logEntry;
    }

    @Override
    public boolean a(LogEntry logEntry, LogEntry logEntry2) {
        m_2.g(logEntry, "oldItem");
        m_2.g(logEntry2, "newItem");
        if (!m_2.b(logEntry.getName(), logEntry2.getName())) return false;
        if (!m_2.b(logEntry.getEntryId(), logEntry2.getEntryId())) return false;
        if (!m_2.b(logEntry.getExtraInfo(), logEntry2.getExtraInfo())) return false;
        return m_2.b(logEntry.getStatus(), logEntry2.getStatus());
    }
}
