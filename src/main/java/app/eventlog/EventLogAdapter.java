package app.eventlog;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.resources.ViewIds;
import app.util.AppVersion;

import assa.commonmodel.eventlog.LogEntry;

/**
 * Shows log entries. List updates are diffed with EventLogDiffCallback.
 */
public final class EventLogAdapter extends ListAdapter<LogEntry, EventLogAdapter.EventLogViewHolder> {
    private final boolean serviceMode;

    public EventLogAdapter(boolean serviceMode) {
        super(EventLogDiffCallback.INSTANCE);
        this.serviceMode = serviceMode;
    }

    @Override
    public EventLogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Both layouts must contain the four ids the holder looks up, or creating a holder throws.
        int layoutId = serviceMode ? R.layout.eventlog_service : R.layout.eventlog;
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   ….eventlog, parent, false)");
        return new EventLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EventLogViewHolder eventLogViewHolder, int i) {
        Intrinsics.checkNotNullParameter(eventLogViewHolder, "holder");
        LogEntry event = getItem(i);
        Integer entryId = event.getEntryId();
        // Entries without an id show an empty field.
        eventLogViewHolder.getEventIdView().setText(entryId != null ? entryId.toString() : "");
        // Name and status are localized on every bind. Extra info is shown as stored.
        eventLogViewHolder.getEventNameView().setText(AppVersion.getLocalisedString$default(eventLogViewHolder.itemView.getContext(), event.getName(), null, 2, null));
        eventLogViewHolder.getEventStatusView().setText(AppVersion.getLocalisedString$default(eventLogViewHolder.itemView.getContext(), event.getStatus(), null, 2, null));

        eventLogViewHolder.getEventInfoView().setText(event.getExtraInfo());
        // The colour depends on the position: even rows are white, odd rows transparent. Example:
        // position 3 is transparent.
        int rowColor = ((i % 2) == 0) ? Color.WHITE : Color.TRANSPARENT;
        eventLogViewHolder.itemView.setBackgroundColor(rowColor);

    }

    public final class EventLogViewHolder extends RecyclerView.ViewHolder {
        private final TextView eventIdView;
        private final TextView eventNameView;
        private final TextView eventStatusView;
        private final TextView eventInfoView;

        /**
         * A missing view id throws here, when the holder is created, rather than later during
         * binding.
         */
        public EventLogViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(ViewIds.eventId);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.eventId)");
            this.eventIdView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.eventName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.eventName)");
            this.eventNameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.eventStatus);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.eventStatus)");
            this.eventStatusView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.eventInfo);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.eventInfo)");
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
