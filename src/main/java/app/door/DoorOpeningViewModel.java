/*
 * Connects the door opening UI to the registration, device and parameter repositories. The
 * constructor takes each repository's LiveData once, and the other methods forward commands. The
 * repository calls behind the methods are named differently from the methods themselves:
 * changePin, unlockDoor and openResult use the registration repository's change-PIN calls;
 * confirmWithPin, lockDoor and closeResult use its software-reset calls; confirmDoorOpen,
 * resetMode and modeResult use the parameter repository's factory-reset calls.
 */
package app.door;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import assa.security2.ConnectionData;
import assa.security2.DatabaseProvider;
import assa.security2.DoorRepository;
import assa.security2.RegistrationRepository;

import app.connection.PinEntryMode;
import app.connection.SerialDevice;
import app.settings.ParameterRepository;
import app.database.AppDatabase;

import java.util.List;

import app.data.Resource;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

/**
 * Exposes repository state and operations used by the door opening UI.
 */
public final class DoorOpeningViewModel extends AndroidViewModel {
	private final RegistrationRepository doorRepo;
	private final DoorRepository deviceRepo;
	private final ParameterRepository modeRepo;
	private final LiveData<ConnectionData> doorState;
	private LiveData<Boolean> busyState;
	/**
	 * pinResult is the registration repository's arm-types LiveData, exposed as mutable, so
	 * callers can set it directly.
	 */
	private final MutableLiveData<Resource<Integer>> pinResult;
	private final LiveData<Resource<Unit>> modeResult;
	private final LiveData<Resource<Unit>> closeResult;
	private final LiveData<Resource<Unit>> openResult;

	public DoorOpeningViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		// Repositories come from their factories; the device and parameter repositories are given
		// DAOs from their databases.
		doorRepo = RegistrationRepository.FACTORY.getInstance(application);
		deviceRepo = DoorRepository.Companion.getInstance(application, DatabaseProvider.instance.getDatabase(application).deviceDao());
		modeRepo = ParameterRepository.Factory.createInstance(application, AppDatabase.Companion.getInstance(application).parameterDao());
		doorState = doorRepo.getUiStateLive();
		// busyState comes from the device repository, the same one that requestDoorOpen and
		// requestDoorOpenWithConfirm run tasks on.
		busyState = deviceRepo.getBusy();
		pinResult = doorRepo.getArmTypesLive();
		modeResult = modeRepo.getFactoryResetData();
		closeResult = doorRepo.getSoftwareResetLive();
		openResult = doorRepo.getChangePinLive();
	}

	/**
	 * Asks the registration repository to change the PIN from `oldPin` to `newPin`.
	 */
	public final void changePin(List<Integer> oldPin, List<Integer> newPin) {
		Intrinsics.checkNotNullParameter(oldPin, "oldPin");
		Intrinsics.checkNotNullParameter(newPin, "newPin");
		// Both lists are only null-checked here and are passed on as given.
		doorRepo.changeUserPin(oldPin, newPin);
	}

	/**
	 * Passes the confirm function to the parameter repository; the door is only null-checked.
	 */
	public final void confirmDoorOpen(SerialDevice door, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction) {
		Intrinsics.checkNotNullParameter(door, "door");
		Intrinsics.checkNotNullParameter(confirmFunction, "confirmFunction");
		modeRepo.factoryReset(confirmFunction);
	}

	public final LiveData<Resource<Unit>> getOpenResult() {
		return openResult;
	}

	public final LiveData<ConnectionData> getDoorState() {
		return doorState;
	}

	public final LiveData<Resource<Unit>> getModeResult() {
		return modeResult;
	}

	public final MutableLiveData<Resource<Integer>> getPinResult() {
		return pinResult;
	}

	public final LiveData<Resource<Unit>> getCloseResult() {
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
		Intrinsics.checkNotNullParameter(door, "door");
		// Passes a null confirm function and an empty message, whereas requestDoorOpenWithConfirm
		// requires both to be non-null.
		deviceRepo.runTask(door.getAddress(), null, "");
	}

	/**
	 * Runs the device task for the given address with the provided [confirmFunction] and `message`.
	 */
	public final void requestDoorOpenWithConfirm(String doorAddress, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction, String message) {
		Intrinsics.checkNotNullParameter(doorAddress, "doorAddress");
		Intrinsics.checkNotNullParameter(confirmFunction, "confirmFunction");
		Intrinsics.checkNotNullParameter(message, "message");
		deviceRepo.runTask(doorAddress, confirmFunction, message);
	}

	public final void confirmWithPin(Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction) {
		Intrinsics.checkNotNullParameter(confirmFunction, "confirmFunction");
		// Checks no PIN itself; it only hands confirmFunction to the registration repository's
		// softwareReset.
		doorRepo.softwareReset(confirmFunction);
	}
}
