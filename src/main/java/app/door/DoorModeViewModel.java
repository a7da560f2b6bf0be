/*
 * Gathers the live state the door mode screen observes from four sources and forwards mode change
 * requests. The constructor fetches each source and takes its LiveData once, so the getters return
 * the same objects for the view model's whole life. Only getDoorModes asks its repository again on
 * every call.
 */
package app.door;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import app.connection.ConnectionStatus;
import app.connection.ConnectionViewModel;
import app.connection.PinEntryMode;
import app.flow.FlowData;
import app.settings.ParameterRepository;
import app.database.AppDatabase;

import assa.commonmodel.doormode.DoorMode;
import assa.doormode.DoorModeRepository;
import assa.events.EventRepository;
import event.storage.EventDatabaseHolder;

import java.util.List;
import java.util.Map;

import app.data.Resource;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

/**
 * Exposes door mode state and actions to the UI.
 */
public final class DoorModeViewModel extends AndroidViewModel {
	/**
	 * connectionRepo is the event repository and modeRepo the connection view model instance; the
	 * constructor shows which LiveData each one supplies.
	 */
	private final EventRepository connectionRepo;
	private final ConnectionViewModel modeRepo;
	private final DoorModeRepository doorRepo;
	private final ParameterRepository settingsRepo;
	private final LiveData<ConnectionStatus> connectionState;
	private final LiveData<Integer> itemCount;
	private final LiveData<String> deviceName;
	private final LiveData<Resource<DoorMode>> doorModeResult;
	private final LiveData<FlowData> pinState;

	public DoorModeViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		connectionRepo = EventRepository.Companion.getOrCreate(application, EventDatabaseHolder.INSTANCE.getDatabase(application).eventGroupDao());
		modeRepo = ConnectionViewModel.Factory.getInstance(application);
		doorRepo = DoorModeRepository.Companion.getInstance(application);
		settingsRepo = ParameterRepository.Factory.createInstance(application, AppDatabase.Companion.getInstance(application).parameterDao());
		connectionState = modeRepo.getConnectionStatus();
		// itemCount is the connection view model's status message LiveData.
		itemCount = modeRepo.getStatusMessage();
		// deviceName comes from the event repository's logger string.
		deviceName = connectionRepo.getLoggerString();
		doorModeResult = doorRepo.getDoorModeState();
		// pinState is the parameter repository's flow data.
		pinState = settingsRepo.getFlowDataLive();
	}

	public final LiveData<Integer> getItemCount() {
		return itemCount;
	}

	public final LiveData<ConnectionStatus> getConnectionState() {
		return connectionState;
	}

	public final LiveData<Map<String, DoorMode>> getDoorModes() {
		return doorRepo.getDoorModes();
	}

	public final LiveData<FlowData> getPinState() {
		return pinState;
	}

	public final LiveData<String> getDeviceName() {
		return deviceName;
	}

	public final LiveData<Resource<DoorMode>> getDoorModeResult() {
		return doorModeResult;
	}

	/**
	 * Requests a mode change.
	 */
	public final void confirmDoorMode(String modeName, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean,
			? extends List<Integer>>>, ?> confirmFunction) {
		Intrinsics.checkNotNullParameter(modeName, "doorModeName");
		Intrinsics.checkNotNullParameter(confirmFunction, "confirmFunction");
		// confirmFunction is a Kotlin suspending function that takes a PIN entry mode and a string
		// and returns a flag with a list of integers; this method only null-checks both arguments
		// and hands them to the door mode repository.
		doorRepo.setDoorMode(modeName, confirmFunction);
	}
}
