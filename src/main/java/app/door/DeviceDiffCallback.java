/*
 * Tells DiffUtil how to compare devices in a list. The address alone decides whether two entries
 * are the same device. A device counts as unchanged when both name and address match, so a change
 * to any other field does not cause a rebind. All callers use one shared instance.
 */
package app.door;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import assa.serialcommunication.ConnectableDevice;

final class DeviceDiffCallback extends DiffUtil.ItemCallback<ConnectableDevice> {
	public static final DeviceDiffCallback INSTANCE = new DeviceDiffCallback();

	private DeviceDiffCallback() {
	}

	@Override
	public boolean areContentsTheSame(ConnectableDevice oldItem, ConnectableDevice newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && Intrinsics.areEqual(oldItem.getAddress(), newItem.getAddress());
	}

	@Override
	public boolean areItemsTheSame(ConnectableDevice oldItem, ConnectableDevice newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem.getAddress(), newItem.getAddress());
	}
}
