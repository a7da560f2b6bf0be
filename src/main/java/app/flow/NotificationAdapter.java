package app.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import p8.z_2;

import z8.l_2;

import app.resources.LayoutRes;
import app.resources.StringIds;
import app.resources.ViewIds;

public final class NotificationAdapter extends ListAdapter<Integer, NotificationAdapter.NotificationViewHolder> {
    private final l_2<Integer, z_2> removeListener;

    public NotificationAdapter(l_2<? super Integer, z_2> removeNotificationListener) {
        super(FlowIdDiffCallback.INSTANCE);
        a9.m_2.g(removeNotificationListener, "removeNotificationListener");
        this.removeListener = (l_2<Integer, z_2>) removeNotificationListener;
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final View removeView;

        public NotificationViewHolder(View view) {
            super(view);
            a9.m_2.g(view, "view");
            View findViewById = view.findViewById(ViewIds.flow_notifications_item_text);
            a9.m_2.f(findViewById, "view.findViewById(R.id.f\u2026_notifications_item_text)");
            this.textView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.flow_notifications_item_remove);
            a9.m_2.f(findViewById2, "view.findViewById(R.id.f\u2026otifications_item_remove)");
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
        a9.m_2.g(holder, "holder");
        final Integer valueOf = getItem(position);
        holder.getTextView().setText(holder.itemView.getContext().getString(StringIds.notification_with_count, valueOf));
        holder.getRemoveView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationAdapter.onRemoveClicked(NotificationAdapter.this, valueOf, view);
            }
        });
    }

    private static final void onRemoveClicked(NotificationAdapter notificationAdapter, Integer num, View view) {
        a9.m_2.g(notificationAdapter, "this$0");
        l_2<Integer, z_2> removeListener = notificationAdapter.removeListener;
        a9.m_2.f(num, "peopleCount");
        removeListener.invoke(num);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a9.m_2.g(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.flow_notification_item, parent, false);
        a9.m_2.f(inflate, "from(parent.context).inf\u2026tion_item, parent, false)");
        return new NotificationViewHolder(inflate);
    }
}
