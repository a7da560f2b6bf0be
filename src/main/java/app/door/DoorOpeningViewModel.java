package app.door;

import runtime.NullChecks;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a_2;
import androidx.lifecycle.y_2;

import assa.security2.ConnectionData;
import assa.security2.DatabaseProvider;
import devices.DeviceRepository;
import assa.security2.RegistrationRepository;

import app.connection.PinEntryMode;
import app.connection.SerialDevice;
import app.settings.ParameterRepository;
import storage.ParameterDatabase;

import java.util.List;

import result.Resource;

import base.ResultPair;
import base.UnitValue;

import coroutines.SuspendCallback;

import functions.TriFunction;

/**
 * Exposes repository state and operations used by the door opening UI.
 */
public final class DoorOpeningViewModel extends a_2 {
	private final RegistrationRepository doorRepo;
	private final DeviceRepository deviceRepo;
	private final ParameterRepository modeRepo;
	private final LiveData<ConnectionData> doorState;
	private LiveData<Boolean> busyState;
	private final y_2<Resource<Integer>> pinResult;
	private final LiveData<Resource<UnitValue>> modeResult;
	private final LiveData<Resource<UnitValue>> closeResult;
	private final LiveData<Resource<UnitValue>> openResult;

	public DoorOpeningViewModel(Application application) {
		super(application);
		NullChecks.checkParameter(application, "application");
		doorRepo = RegistrationRepository.FACTORY.getInstance(application);
		deviceRepo = DeviceRepository.Companion.getInstance(application, DatabaseProvider.INSTANCE.get(application).getDao());
		modeRepo = ParameterRepository.FACTORY.getInstance(application, ParameterDatabase.INSTANCE.get(application).getDao());
		doorState = doorRepo.getUiStateLive();
		busyState = deviceRepo.getBusy();
		pinResult = doorRepo.getArmTypesLive();
		modeResult = modeRepo.getFactoryResetLive();
		closeResult = doorRepo.getSoftwareResetLive();
		openResult = doorRepo.getChangePinLive();
	}

	/**
	 * Asks the registration repository to change the PIN from `oldPin` to `newPin`.
	 */
	public final void changePin(List<Integer> oldPin, List<Integer> newPin) {
		NullChecks.checkParameter(oldPin, "oldPin");
		NullChecks.checkParameter(newPin, "newPin");
		doorRepo.changeUserPin(oldPin, newPin);
	}

	/**
	 * Passes the confirm function to the parameter repository; the door is only null-checked.
	 */
	public final void confirmDoorOpen(SerialDevice door, TriFunction<? super PinEntryMode, ? super String, ? super SuspendCallback<? super ResultPair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction) {
		NullChecks.checkParameter(door, "door");
		NullChecks.checkParameter(confirmFunction, "confirmFunction");
		modeRepo.factoryReset(confirmFunction);
	}

	public final LiveData<Resource<UnitValue>> getOpenResult() {
		return openResult;
	}

	public final LiveData<ConnectionData> getDoorState() {
		return doorState;
	}

	public final LiveData<Resource<UnitValue>> getModeResult() {
		return modeResult;
	}

	public final y_2<Resource<Integer>> getPinResult() {
		return pinResult;
	}

	public final LiveData<Resource<UnitValue>> getCloseResult() {
		return closeResult;
	}

	public final LiveData<Boolean> isBusy() {
		return busyState;
	}

	public final void resetMode() {
		modeRepo.clearFactoryReset();
	}

	public final void unlockDoor() {
		doorRepo.clearChangePin();
	}

	public final void lockDoor() {
		doorRepo.clearSoftwareResetState();
	}

	/**
	 * Runs the device task for the door's address without a confirm function.
	 */
	public final void requestDoorOpen(SerialDevice door) {
		NullChecks.checkParameter(door, "door");
		deviceRepo.runTask(door.getAddress(), null, "");
	}

	/**
	 * Runs the device task for the given address with the provided [confirmFunction] and `message`.
	 */
	public final void requestDoorOpenWithConfirm(String doorAddress, TriFunction<? super PinEntryMode, ? super String, ? super SuspendCallback<? super ResultPair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction, String message) {
		NullChecks.checkParameter(doorAddress, "doorAddress");
		NullChecks.checkParameter(confirmFunction, "confirmFunction");
		NullChecks.checkParameter(message, "message");
		deviceRepo.runTask(doorAddress, confirmFunction, message);
	}

	public final void confirmWithPin(TriFunction<? super PinEntryMode, ? super String, ? super SuspendCallback<? super ResultPair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction) {
		NullChecks.checkParameter(confirmFunction, "confirmFunction");
		doorRepo.softwareReset(confirmFunction);
	}
}
