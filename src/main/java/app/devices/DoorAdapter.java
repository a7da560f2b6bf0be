package app.devices;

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
import androidx.recyclerview.widget.a0_2;

import assa.serialcommunication.ConnectableDevice;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.LayoutRes;
import app.resources.ViewIds;

import java.util.List;
import java.util.Objects;

import p8.z_2;

import q8.n_2;

import z8.l_2;
import z8.p_2;

public final class DoorAdapter extends RecyclerView.h_2<DoorAdapter.DoorHolder> {

    private final androidx.recyclerview.widget.z_2<ConnectableDevice> differ;


    private final l_2<? super View, z_2> connectHandler;
    private final l_2<? super View, Boolean> disconnectHandler;
    private final p_2<? super ConstraintLayout, ? super ConnectableDevice, z_2> removeDoorHandler;

    public DoorAdapter(l_2<? super View, z_2> connectListener, l_2<? super View, Boolean> disconnectListener, p_2<? super ConstraintLayout, ? super ConnectableDevice, z_2> removeDoorListener) {
        super();

        connectHandler = connectListener;
        disconnectHandler = disconnectListener;
        removeDoorHandler = removeDoorListener;
        differ = new androidx.recyclerview.widget.z_2<ConnectableDevice>(ConnectableDevice.class, new a0_2<ConnectableDevice>(this) {

            // Same name, id and connection status
            @Override
            public boolean e(ConnectableDevice oldItem, ConnectableDevice newItem) {
                return Objects.equals(oldItem.getName(), newItem.getName()) && Objects.equals(oldItem.getId(), newItem.getId()) && oldItem.getConnectionStatus() == newItem.getConnectionStatus();
            }

            // Same device
            @Override
            public boolean f(ConnectableDevice oldItem, ConnectableDevice newItem) {
                return Objects.equals(oldItem.getId(), newItem.getId());
            }

            @Override
            public int compare(ConnectableDevice o1, ConnectableDevice o2) {
                return o1.getName().compareTo(o2.getName());
            }



        });

    }

    @SuppressLint("ObsoleteSdkInt")
    @Override
    public void t(DoorHolder holder, int position) {
        final ConnectableDevice device = differ.i(position);
        holder.getAnimatable().getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        // --- Set name and status ---
        holder.getDoorNameView().setText(device.getName());
        holder.getDoorStatusView().setText(device.getConnectionStatus().getResourceString(false));
        // --- Set status icon/color ---
        final Drawable drawable;
        switch (device.getConnectionStatus()) {
            case CONNECTED:
                holder.getDoorStatusView().setTextColor(androidx.core.content.a_2.b(holder.a.getContext(), ColorRes.connected));
                drawable = holder.getConnectedIcon();
                break;
            case TEST_CONNECTED:
                holder.getDoorStatusView().setTextColor(Color.BLUE);
                drawable = holder.getConnectedIcon();
                break;
            case CONNECTING:
                holder.getDoorStatusView().setTextColor(androidx.core.content.a_2.b(holder.a.getContext(), ColorRes.connecting));
                drawable = holder.getConnectedWithErrorIcon();
                break;
            case DISCONNECTED:
                holder.getDoorStatusView().setTextColor(Color.GRAY);
                drawable = holder.getDisconnectedIcon();
                break;
            default:
                holder.getDoorStatusView().setTextColor(androidx.core.content.a_2.b(holder.a.getContext(), ColorRes.failed));
                drawable = holder.getFailedIcon();
                break;
        }
        holder.getStatusColor().setBackground(drawable);
        holder.a.setTag(device);
        holder.getDoorOptions().setOnClickListener(view -> removeDoorHandler.invoke(holder.getAnimatable(), device));
        holder.getDoorItem().setOnClickListener(view -> connectHandler.invoke(holder.a));
        holder.getDoorItem().setOnLongClickListener(view -> disconnectHandler.invoke(holder.a));
    }

    @Override
    public DoorHolder v(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.door, parent, false);
        return new DoorHolder(view);
    }

    public final void submitDevices(List<ConnectableDevice> list) {
        differ.e();
        if (list != null) {
            differ.a(list);
        } else {
            differ.a(n_2.e());
        }
        m();
    }

    @Override
    public int h() {
        return differ.k();
    }

    public final class DoorHolder extends RecyclerView.c0_2 {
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
            connectedWithErrorIcon = androidx.core.content.a_2.d(view.getContext(), DrawableIds.connected_with_error);
            connectedIcon = androidx.core.content.a_2.d(view.getContext(), DrawableIds.connected);
            failedIcon = androidx.core.content.a_2.d(view.getContext(), DrawableIds.failed);
            disconnectedIcon = androidx.core.content.a_2.d(view.getContext(), DrawableIds.disconnected);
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
