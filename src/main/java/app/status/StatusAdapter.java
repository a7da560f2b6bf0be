package app.status;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppVersion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Rows of active errors or events: a colour mark and the localised name; selectable rows report taps. */
public final class StatusAdapter extends ListAdapter<StatusItem, StatusAdapter.StatusViewHolder> {
    private Function1<? super StatusItem, Unit> itemClickListener = IgnoreStatusItem.INSTANCE;

    public StatusAdapter() {
        super(new StatusItemDiffCallback());
    }

    public final void setItemClickListener(Function1<? super StatusItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.itemClickListener = listener;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.status_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.status_item, parent, false)");
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StatusItem item = getItem(position);
        holder.getNameView().setText(AppVersion.getLocalisedString$default(holder.itemView.getContext(), item.getName(), null, 2, null));
        holder.getColorView().setVisibility(item.getActive() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setClickable(item.isSelectable());
        if (item.isSelectable()) {
            holder.itemView.setOnClickListener(view -> itemClickListener.invoke(item));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final View colorView;

        public StatusViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View name = view.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(name, "view.findViewById(R.id.name)");
            this.nameView = (TextView) name;
            View color = view.findViewById(R.id.status_color);
            Intrinsics.checkNotNullExpressionValue(color, "view.findViewById(R.id.status_color)");
            this.colorView = color;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final View getColorView() {
            return this.colorView;
        }
    }
}
