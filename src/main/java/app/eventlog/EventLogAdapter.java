package app.eventlog;

import a9.m_2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;

import app.resources.LayoutRes;
import app.resources.ViewIds;
import app.util.AppVersion;

import assa.commonmodel.eventlog.LogEntry;

public final class EventLogAdapter extends q_2<LogEntry, EventLogAdapter.EventLogViewHolder> {
    private final boolean serviceMode;

    public EventLogAdapter(boolean serviceMode) {
        super(EventLogDiffCallback.INSTANCE);
        this.serviceMode = serviceMode;
    }

    @Override
    public EventLogViewHolder v(ViewGroup viewGroup, int i) {
        m_2.g(viewGroup, "parent");
        int layoutId = serviceMode ? LayoutRes.eventlog_service : LayoutRes.eventlog;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        m_2.f(view, "from(parent.context)\n   ….eventlog, parent, false)");
        return new EventLogViewHolder(view);
    }

    @Override
    public void t(EventLogViewHolder eventLogViewHolder, int i) {
        m_2.g(eventLogViewHolder, "holder");
        LogEntry event = E(i);
        Integer entryId = event.getEntryId();
        eventLogViewHolder.getEventIdView().setText(entryId != null ? entryId.toString() : "");
        eventLogViewHolder.getEventNameView().setText(AppVersion.translate(eventLogViewHolder.a.getContext(), event.getName(), null, 2, null));
        eventLogViewHolder.getEventStatusView().setText(AppVersion.translate(eventLogViewHolder.a.getContext(), event.getStatus(), null, 2, null));

        eventLogViewHolder.getEventInfoView().setText(event.getExtraInfo());
        int rowColor = ((i % 2) == 0) ? Color.WHITE : Color.TRANSPARENT;
        eventLogViewHolder.a.setBackgroundColor(rowColor);

    }

    public final class EventLogViewHolder extends RecyclerView.c0_2 {
        private final TextView eventIdView;
        private final TextView eventNameView;
        private final TextView eventStatusView;
        private final TextView eventInfoView;

        public EventLogViewHolder(View view) {
            super(view);
            m_2.g(view, "view");
            View findViewById = view.findViewById(ViewIds.eventId);
            m_2.f(findViewById, "view.findViewById(R.id.eventId)");
            this.eventIdView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.eventName);
            m_2.f(findViewById2, "view.findViewById(R.id.eventName)");
            this.eventNameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.eventStatus);
            m_2.f(findViewById3, "view.findViewById(R.id.eventStatus)");
            this.eventStatusView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.eventInfo);
            m_2.f(findViewById4, "view.findViewById(R.id.eventInfo)");
            this.eventInfoView = (TextView) findViewById4;
        }

        public final TextView getEventInfoView() {
            return this.eventInfoView;
        }

        public final TextView getEventIdView() {
            return this.eventIdView;
        }

        public final TextView getEventNameView() {
            return this.eventNameView;
        }

        public final TextView getEventStatusView() {
            return this.eventStatusView;
        }
    }
}
