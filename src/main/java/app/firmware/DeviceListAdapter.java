/*
 * Renders DeviceUnit rows in a RecyclerView, diffed by DeviceDiffCallback. A unit whose id is the
 * string HEADER becomes a header row and every other unit a device row. onCreateViewHolder chooses
 * the layout from that view type and tags the view with it, and onBindViewHolder reads the tag
 * back to skip background and version text for headers. Pressing a row's update button passes its
 * unit to the function given to the constructor.
 */
package app.firmware;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import assa.commonmodel.DeviceUnit;

import app.resources.FilePickerMode;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.util.AppVersion;

import kotlin.jvm.functions.Function1;

public final class DeviceListAdapter extends ListAdapter<DeviceUnit, DeviceListAdapter.DeviceViewHolder> {
    private final Function1<DeviceUnit, Unit> onPressedListener;

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final TextView bootloaderVersionView;
        private final TextView nameView;
        private final Button updateButton;
        private final TextView versionView;

        public DeviceViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(ViewIds.name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.name)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.version);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.version)");
            this.versionView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.bootloaderVersion);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.bootloaderVersion)");
            this.bootloaderVersionView = (TextView) findViewById3;
            // Unlike the other views, the button is looked up without a null check, so it stays
            // null when the inflated layout lacks it; onBindViewHolder tests for null before each
            // use.
            this.updateButton = (Button) view.findViewById(ViewIds.update);
        }

        public final TextView getBootloaderVersionView() {
            return this.bootloaderVersionView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final Button getUpdateButton() {
            return this.updateButton;
        }

        public final TextView getVersionView() {
            return this.versionView;
        }
    }

    private static final void onUpdateClicked(DeviceListAdapter deviceListAdapter, DeviceUnit deviceUnit, View view) {
        Intrinsics.checkNotNullParameter(deviceListAdapter, "this$0");
        Function1<DeviceUnit, Unit> listener = deviceListAdapter.onPressedListener;
        Intrinsics.checkNotNullExpressionValue(deviceUnit, "device");
        listener.invoke(deviceUnit);
    }

    @Override
    public int getItemViewType(int i) {
        // Header rows are marked by the sentinel id HEADER; the enum ordinal (0 for Header, 1 for
        // Device) is returned as the view type.
        return (Intrinsics.areEqual(getItem(i).getId(), "HEADER") ? DeviceItemType.Header : DeviceItemType.Device).ordinal();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder deviceViewHolder, int i) {
        Intrinsics.checkNotNullParameter(deviceViewHolder, "holder");
        DeviceUnit unit = getItem(i);
        Context context = deviceViewHolder.itemView.getContext();
        deviceViewHolder.getNameView().setText(AppVersion.getLocalisedString$default(context, unit.getName(), null, 2, null));
        // The tag set in onCreateViewHolder is the boxed view type, so comparing it with the boxed
        // Header ordinal picks out header rows.
        if (!Intrinsics.areEqual(deviceViewHolder.itemView.getTag(), DeviceItemType.Header.ordinal())) {
            // Alternate row backgrounds, counted from the end of the list
            int parity = i % 2;
            // With 5 items, even positions 0, 2 and 4 get -1 (opaque white as an ARGB int) and odd
            // ones 0 (transparent); with 4 items, odd positions get -1. Either way, the last row
            // is white.
            int color = parity == 0 && getItemCount() % 2 == 1 || parity == 1 && getItemCount() % 2 == 0 ? -1 : 0;
            deviceViewHolder.itemView.setBackgroundColor(color);
            deviceViewHolder.getVersionView().setText(deviceViewHolder.itemView.getContext().getString(StringResourceIds.version, new Object[]{unit.getVersion()}));
            // A blank bootloader version clears the text instead of showing a label with nothing
            // after it.
            deviceViewHolder.getBootloaderVersionView().setText(!StringsKt.isBlank(unit.getBootloaderVersion()) ? deviceViewHolder.itemView.getContext().getString(StringResourceIds.bootloader_version, new Object[]{unit.getBootloaderVersion()}) : null);
        }
        Button updateButton = deviceViewHolder.getUpdateButton();
        if (updateButton != null) {
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so the button keeps its space but is
            // hidden when the unit's upgrade type is NONE.
            updateButton.setVisibility(unit.getSupportsFirmwareUpgrade().getType() == FilePickerMode.NONE ? 4 : 0);
        }
        Button updateButton2 = deviceViewHolder.getUpdateButton();
        if (updateButton2 != null) {
            // The listener is set again on every bind, so a recycled holder reports the unit now
            // bound to it, not an earlier one.
            updateButton2.setOnClickListener(view -> onUpdateClicked(this, unit, view));
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i == DeviceItemType.Header.ordinal() ? R.layout.device_header : R.layout.device_information, viewGroup, false);
        inflate.setTag(Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new DeviceViewHolder(inflate);
    }

    public DeviceListAdapter(Function1<? super DeviceUnit, Unit> onPressedListener) {
        super(DeviceDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onPressedListener, "onPressedListener");
        this.onPressedListener = (Function1<DeviceUnit, Unit>) onPressedListener;
    }
}
