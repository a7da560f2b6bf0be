package app.firmware;

import a9.m_2;

import androidx.recyclerview.widget.DiffUtil;

import assa.commonmodel.DeviceUnit;

public final class DeviceDiffCallback extends DiffUtil.ItemCallback<DeviceUnit> {
    public static final DeviceDiffCallback INSTANCE = new DeviceDiffCallback();

    private DeviceDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(DeviceUnit oldItem, DeviceUnit newItem) {
        m_2.g(oldItem, "oldItem");
        m_2.g(newItem, "newItem");
        if (!m_2.b(oldItem.getId(), newItem.getId()) || !m_2.b(oldItem.getVersion(), newItem.getVersion()) || !m_2.b(oldItem.getBootloaderVersion(), newItem.getBootloaderVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(DeviceUnit oldItem, DeviceUnit newItem) {
        m_2.g(oldItem, "oldItem");
        m_2.g(newItem, "newItem");
        return m_2.b(oldItem.getId(), newItem.getId());
    }
}
