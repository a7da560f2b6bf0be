package app.door;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import assa.security2.DatabaseProvider;
import assa.security2.DoorRepository;

import assa.serialcommunication.ConnectableDevice;

/**
 * View model for [DoorInfoEditFragment].
 *
 * The view model looks up the currently selected door device (if any) and exposes
 * the stored extra information. It also provides an API to save updated
 * information back through [DeviceRepository].
 */
public final class DoorInfoViewModel extends AndroidViewModel {
	private final DoorRepository repository;
	private final String deviceId;

	public DoorInfoViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		// The repository is fetched once, but the selected device is read from it anew on every
		// call below.
		repository = DoorRepository.Companion.getInstance(application, DatabaseProvider.instance.getDatabase(application).deviceDao());
		ConnectableDevice device = repository.getSelectedDevice();
		// Holds the device name, not its address, taken at construction. It does not follow later
		// selection changes.
		deviceId = (device != null ? device.getName() : null);
	}

	/**
	 * A null text, or no selected device, leaves storage untouched.
	 */
	public final void saveDoorInfo(String string) {
		if (string != null) {
			ConnectableDevice device = repository.getSelectedDevice();
			if (device != null) {
				device.setExtraInfo(string);
			}
			device = repository.getSelectedDevice();
			if (device != null) {
				repository.saveDoor(device);
			}
		}
	}

	/**
	 * Returns an empty string when no device is selected or the device has no extra info.
	 */
	public final String getDoorInfo() {
		ConnectableDevice device = repository.getSelectedDevice();
		if (device != null) {
			String s = device.getExtraInfo();
			if (s != null) {
				return s;
			}
		}
		return "";
	}

	public final String getDeviceId() {
		return deviceId;
	}
}
