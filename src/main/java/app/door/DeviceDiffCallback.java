package app.door;

import runtime.NullChecks;

import androidx.recyclerview.widget.h_2;

import assa.serialcommunication.ConnectableDevice;

final class DeviceDiffCallback extends h_2.f_2<ConnectableDevice> {
	public static final DeviceDiffCallback INSTANCE = new DeviceDiffCallback();

	private DeviceDiffCallback() {
	}

	@Override
	public boolean a(ConnectableDevice oldItem, ConnectableDevice newItem) {
		NullChecks.checkParameter(oldItem, "oldItem");
		NullChecks.checkParameter(newItem, "newItem");
		return NullChecks.areEqual(oldItem.getName(), newItem.getName()) && NullChecks.areEqual(oldItem.getAddress(), newItem.getAddress());
	}

	@Override
	public boolean b(ConnectableDevice oldItem, ConnectableDevice newItem) {
		NullChecks.checkParameter(oldItem, "oldItem");
		NullChecks.checkParameter(newItem, "newItem");
		return NullChecks.areEqual(oldItem.getAddress(), newItem.getAddress());
	}
}
