/*
 * Singleton DiffUtil callback that lets a ListAdapter diff DeviceUnit lists: two units are the
 * same item when their ids match, and their content is unchanged only when id, version and
 * bootloader version all match.
 */
package app.firmware;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import assa.commonmodel.DeviceUnit;

public final class DeviceDiffCallback extends DiffUtil.ItemCallback<DeviceUnit> {
    public static final DeviceDiffCallback INSTANCE = new DeviceDiffCallback();

    private DeviceDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(DeviceUnit oldItem, DeviceUnit newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!Intrinsics.areEqual(oldItem.getId(), newItem.getId()) || !Intrinsics.areEqual(oldItem.getVersion(), newItem.getVersion()) || !Intrinsics.areEqual(oldItem.getBootloaderVersion(), newItem.getBootloaderVersion())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean areItemsTheSame(DeviceUnit oldItem, DeviceUnit newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is the id alone, so a new version keeps the row in place and only rebinds it.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
