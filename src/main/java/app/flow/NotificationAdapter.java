/*
 * Shows each selected people count as a row with a remove control and reports taps on that control
 * through the callback given at construction. Rows come from a submitted list of Integers, and
 * FlowIdDiffCallback diffs them by value.
 */
package app.flow;

import assa.ams.swingdoors.assa.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationAdapter extends ListAdapter<Integer, NotificationAdapter.NotificationViewHolder> {
    /**
     * Receives the people count of the row whose remove control was tapped.
     */
    private final Function1<Integer, Unit> removeListener;

    public NotificationAdapter(Function1<? super Integer, Unit> removeNotificationListener) {
        super(FlowIdDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(removeNotificationListener, "removeNotificationListener");
        this.removeListener = (Function1<Integer, Unit>) removeNotificationListener;
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final View removeView;

        /**
         * Both child views are looked up once here, and Intrinsics rejects a layout in which
         * either is missing.
         */
        public NotificationViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(ViewIds.flow_notifications_item_text);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.f\u2026_notifications_item_text)");
            this.textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.flow_notifications_item_remove);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.f\u2026otifications_item_remove)");
            this.removeView = findViewById2;
        }

        public final TextView getTextView() {
            return this.textView;
        }

        public final View getRemoveView() {
            return this.removeView;
        }
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The value is captured at bind time, and the click listener is replaced on every bind, so
        // a recycled holder reports the count it currently shows.
        final Integer valueOf = getItem(position);
        // notification_with_count formats the count into the row text.
        holder.getTextView().setText(holder.itemView.getContext().getString(StringResourceIds.notification_with_count, valueOf));
        holder.getRemoveView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationAdapter.onRemoveClicked(NotificationAdapter.this, valueOf, view);
            }
        });
    }

    private static final void onRemoveClicked(NotificationAdapter notificationAdapter, Integer num, View view) {
        Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
        Function1<Integer, Unit> removeListener = notificationAdapter.removeListener;
        Intrinsics.checkNotNullExpressionValue(num, "peopleCount");
        removeListener.invoke(num);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.flow_notification_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026tion_item, parent, false)");
        return new NotificationViewHolder(inflate);
    }
}
