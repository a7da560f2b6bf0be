package app.firmware;

import a9.m_2;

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
import app.resources.LayoutRes;
import app.resources.StringIds;
import app.resources.ViewIds;

import i9.f_2;

import p8.z_2;

import app.util.AppVersion;

import z8.l_2;

public final class DeviceListAdapter extends ListAdapter<DeviceUnit, DeviceListAdapter.DeviceViewHolder> {
    private final l_2<DeviceUnit, z_2> onPressedListener;

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        private final TextView bootloaderVersionView;
        private final TextView nameView;
        private final Button updateButton;
        private final TextView versionView;

        public DeviceViewHolder(View view) {
            super(view);
            m_2.g(view, "view");
            View findViewById = view.findViewById(ViewIds.name);
            m_2.f(findViewById, "view.findViewById(R.id.name)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(ViewIds.version);
            m_2.f(findViewById2, "view.findViewById(R.id.version)");
            this.versionView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.bootloaderVersion);
            m_2.f(findViewById3, "view.findViewById(R.id.bootloaderVersion)");
            this.bootloaderVersionView = (TextView) findViewById3;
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
        m_2.g(deviceListAdapter, "this$0");
        l_2<DeviceUnit, z_2> listener = deviceListAdapter.onPressedListener;
        m_2.f(deviceUnit, "device");
        listener.invoke(deviceUnit);
    }

    @Override
    public int getItemViewType(int i) {
        return (m_2.b(getItem(i).getId(), "HEADER") ? DeviceItemType.Header : DeviceItemType.Device).ordinal();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder deviceViewHolder, int i) {
        m_2.g(deviceViewHolder, "holder");
        DeviceUnit unit = getItem(i);
        Context context = deviceViewHolder.itemView.getContext();
        deviceViewHolder.getNameView().setText(AppVersion.getDisplayName(context, unit.getName(), null, 2, null));
        if (!m_2.b(deviceViewHolder.itemView.getTag(), DeviceItemType.Header.ordinal())) {
            // Alternate row backgrounds, counted from the end of the list
            int parity = i % 2;
            int color = parity == 0 && getItemCount() % 2 == 1 || parity == 1 && getItemCount() % 2 == 0 ? -1 : 0;
            deviceViewHolder.itemView.setBackgroundColor(color);
            deviceViewHolder.getVersionView().setText(deviceViewHolder.itemView.getContext().getString(StringIds.version, new Object[]{unit.getVersion()}));
            deviceViewHolder.getBootloaderVersionView().setText(!f_2.e(unit.getBootloaderVersion()) ? deviceViewHolder.itemView.getContext().getString(StringIds.bootloader_version, new Object[]{unit.getBootloaderVersion()}) : null);
        }
        Button updateButton = deviceViewHolder.getUpdateButton();
        if (updateButton != null) {
            updateButton.setVisibility(unit.getUpdateInfo().getMode() == FilePickerMode.NONE ? 4 : 0);
        }
        Button updateButton2 = deviceViewHolder.getUpdateButton();
        if (updateButton2 != null) {
            updateButton2.setOnClickListener(view -> onUpdateClicked(this, unit, view));
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        m_2.g(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i == DeviceItemType.Header.ordinal() ? LayoutRes.device_header : LayoutRes.device_information, viewGroup, false);
        inflate.setTag(Integer.valueOf(i));
        m_2.f(inflate, "view");
        return new DeviceViewHolder(inflate);
    }

    public DeviceListAdapter(l_2<? super DeviceUnit, z_2> onPressedListener) {
        super(DeviceDiffCallback.INSTANCE);
        m_2.g(onPressedListener, "onPressedListener");
        this.onPressedListener = (l_2<DeviceUnit, z_2>) onPressedListener;
    }
}
