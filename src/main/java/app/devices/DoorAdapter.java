/*
 * Shows doors as rows kept in name order, each with the door's name, a status text, and a colour
 * and icon chosen from its connection status. A SortedList holds the rows and its callback reports
 * inserts, removals and changes to this adapter. submitDevices replaces the whole content. Tapping
 * a row, long-pressing it or tapping its options view calls the three handlers given at
 * construction. Each row view is tagged with its device, so the connect and disconnect handlers,
 * which receive only the row view, can read the device back from the tag.
 */
package app.devices;

import assa.ams.swingdoors.assa.R;
import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import assa.serialcommunication.ConnectableDevice;

import app.resources.DrawableIds;
import app.resources.ViewIds;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.SortedList;

public final class DoorAdapter extends RecyclerView.Adapter<DoorAdapter.DoorHolder> {

    /**
     * Sorted by compare; the callback uses areItemsTheSame and areContentsTheSame to decide
     * whether an item counts as the same row and whether that row must be rebound.
     */
    private final SortedList<ConnectableDevice> differ;


    /**
     * Receives the row view on tap. The disconnect handler receives it on long press, and its
     * Boolean result is returned to Android as whether the long click was consumed.
     */
    private final Function1<? super View, Unit> connectHandler;
    private final Function1<? super View, Boolean> disconnectHandler;
    private final Function2<? super ConstraintLayout, ? super ConnectableDevice, Unit> removeDoorHandler;

    public DoorAdapter(Function1<? super View, Unit> connectListener, Function1<? super View, Boolean> disconnectListener, Function2<? super ConstraintLayout, ? super ConnectableDevice, Unit> removeDoorListener) {
        super();

        connectHandler = connectListener;
        disconnectHandler = disconnectListener;
        removeDoorHandler = removeDoorListener;
        differ = new SortedList<ConnectableDevice>(ConnectableDevice.class, new SortedListAdapterCallback<ConnectableDevice>(this) {

            // Same name, id and connection status
            @Override
            public boolean areContentsTheSame(ConnectableDevice oldItem, ConnectableDevice newItem) {
                // If name, address or status differs, SortedList reports a change and the row is
                // rebound. For example, a row going from CONNECTING to CONNECTED with the same
                // name and address is redrawn.
                return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getAddress(), newItem.getAddress()) && oldItem.getConnectionStatus() == newItem.getConnectionStatus();
            }

            // Same device
            @Override
            public boolean areItemsTheSame(ConnectableDevice oldItem, ConnectableDevice newItem) {
                // Rows are identified by address alone, so two doors with the same name but
                // different addresses are separate rows.
                return Objects.equals(oldItem.getAddress(), newItem.getAddress());
            }

            @Override
            public int compare(ConnectableDevice o1, ConnectableDevice o2) {
                // A case-sensitive String.compareTo, so "Door B" sorts before "door a" because 'D'
                // is below 'd'. Every device name must be non-null, or the sort throws.
                return o1.getName().compareTo(o2.getName());
            }



        });

    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void onBindViewHolder(DoorHolder holder, int position) {
        final ConnectableDevice device = differ.get(position);
        // Requires the row's animatable layout to already have a LayoutTransition. Enabling
        // CHANGING also animates size changes inside it, not only views being added or removed.
        holder.getAnimatable().getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // --- Set name and status ---
        holder.getDoorNameView().setText(device.getName());
        holder.getDoorStatusView().setText(device.getConnectionStatus().getResourceString(false));
        // --- Set status icon/color ---
        final Drawable drawable;
        // CONNECTED and TEST_CONNECTED share the connected icon and differ only in text colour.
        // CONNECTING uses the connected-with-error icon. Any status not listed here falls to
        // default and gets the failed colour and icon.
        switch (device.getConnectionStatus()) {
            case CONNECTED:
                holder.getDoorStatusView().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.connected));
                drawable = holder.getConnectedIcon();
                break;
            case TEST_CONNECTED:
                holder.getDoorStatusView().setTextColor(Color.BLUE);
                drawable = holder.getConnectedIcon();
                break;
            case CONNECTING:
                holder.getDoorStatusView().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.connecting));
                drawable = holder.getConnectedWithErrorIcon();
                break;
            case DISCONNECTED:
                holder.getDoorStatusView().setTextColor(Color.GRAY);
                drawable = holder.getDisconnectedIcon();
                break;
            default:
                holder.getDoorStatusView().setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.failed));
                drawable = holder.getFailedIcon();
                break;
        }
        holder.getStatusColor().setBackground(drawable);
        // The connect and disconnect handlers receive only itemView, so they depend on this tag to
        // find the bound device.
        holder.itemView.setTag(device);
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // the device bound at this position, so a reused row never acts on its previous door.
        holder.getDoorOptions().setOnClickListener(view -> removeDoorHandler.invoke(holder.getAnimatable(), device));
        holder.getDoorItem().setOnClickListener(view -> connectHandler.invoke(holder.itemView));
        holder.getDoorItem().setOnLongClickListener(view -> disconnectHandler.invoke(holder.itemView));
    }

    @Override
    public DoorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.door, parent, false);
        return new DoorHolder(view);
    }

    public final void submitDevices(List<ConnectableDevice> list) {
        // Clearing first makes this a full replacement rather than a merge. A null list leaves the
        // adapter empty, because the else branch adds an empty list.
        differ.clear();
        if (list != null) {
            differ.addAll(list);
        } else {
            differ.addAll(CollectionsKt.emptyList());
        }
        // Redraws every row, on top of the per-item notifications that the SortedList callback has
        // already sent during clear and addAll.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return differ.size();
    }

    /**
     * Looks up the row's child views once when the holder is created, so binding reuses them
     * without calling findViewById again.
     */
    public final class DoorHolder extends RecyclerView.ViewHolder {
        private final TextView doorName;
        private final TextView doorStatus;
        private final View statusColor;
        private final Drawable connectedWithErrorIcon;
        private final Drawable connectedIcon;
        private final Drawable failedIcon;
        private final Drawable disconnectedIcon;
        private final View doorItem;
        private final View doorOptions;
        private final ConstraintLayout animatable;

        public DoorHolder(View view) {
            super(view);
            View doorNameView = view.findViewById(ViewIds.doorName);
            doorName = (TextView) doorNameView;
            View doorStatusView = view.findViewById(ViewIds.doorStatus);
            doorStatus = (TextView) doorStatusView;
            View statusColorView = view.findViewById(ViewIds.status_color);
            statusColor = statusColorView;
            // The four status drawables are loaded once for each holder, and binding only picks
            // one of them as the status view's background.
            connectedWithErrorIcon = ContextCompat.getDrawable(view.getContext(), DrawableIds.connected_with_error);
            connectedIcon = ContextCompat.getDrawable(view.getContext(), DrawableIds.connected);
            failedIcon = ContextCompat.getDrawable(view.getContext(), DrawableIds.failed);
            disconnectedIcon = ContextCompat.getDrawable(view.getContext(), DrawableIds.disconnected);
            View doorItemView = view.findViewById(ViewIds.door_item);
            doorItem = doorItemView;
            View doorOptionsView = view.findViewById(ViewIds.door_options);
            doorOptions = doorOptionsView;
            View animatableView = view.findViewById(ViewIds.animatable);
            animatable = (ConstraintLayout) animatableView;
        }

        public final ConstraintLayout getAnimatable() {
            return animatable;
        }

        public final View getDoorItem() {
            return doorItem;
        }

        public final View getStatusColor() {
            return statusColor;
        }

        public final Drawable getConnectedIcon() {
            return connectedIcon;
        }

        public final Drawable getConnectedWithErrorIcon() {
            return connectedWithErrorIcon;
        }

        public final Drawable getDisconnectedIcon() {
            return disconnectedIcon;
        }

        public final View getDoorOptions() {
            return doorOptions;
        }

        public final TextView getDoorNameView() {
            return doorName;
        }

        public final TextView getDoorStatusView() {
            return doorStatus;
        }

        public final Drawable getFailedIcon() {
            return failedIcon;
        }
    }
}
