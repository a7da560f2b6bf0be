/*
 * Gives the pages of a registration and pairing flow a single place to read state and send
 * commands. Most members forward directly to the shared registration repository, whose live data
 * for pairing stage, learn result, devices found and door name is exposed here. Connection status,
 * the status message stream and the last used device come from the shared connection manager. Some
 * state is held only here: a locked flag, the scanned code, and page-structure and step-count live
 * data that pages write and observe. Handlers come from the parameter registry, and the first one
 * is used when selecting a controller.
 */
package app.pages;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import assa.serialcommunication.ConnectableDevice;

import assa.doormode.DoorModeRepository;
import assa.events.EventRepository;
import event.storage.EventDatabaseHolder;
import assa.security2.AddUserData;
import assa.security2.RegistrationRepository;

import app.connection.ArmAction;
import app.connection.ConnectionStatus;
import app.connection.ConnectionViewModel;
import app.connection.DeviceController;
import app.connection.ParameterRegistry;

import java.util.List;

import app.data.Resource;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class PageViewModel extends AndroidViewModel {
    private final ConnectionViewModel deviceManager;
    private final RegistrationRepository session;
    private final EventRepository settings;
    private final DoorModeRepository navigator;


    private final List<DeviceController> steps;

    private final LiveData<ConnectionStatus> connectionState;
    private final MutableLiveData<PageStructure> pageStructure;

    private final LiveData<Resource<Unit>> events;
    private final LiveData<AddUserData> stage;
    private final MutableLiveData<String> message;
    /**
     * Starts false. It is set only through setLocked and is passed into every checkPin call.
     */
    private boolean locked;

    /** The text of the QR code that the joining user's camera read. */
    private String scannedCode;

    /**
     * Created with no value, so observers see nothing and getValue returns null until a page posts
     * a count. The same holds for pageStructure.
     */
    private MutableLiveData<Integer> stepCount;

    private final LiveData<Boolean> loading;

    private final LiveData<Integer> batteryLevel;

    public PageViewModel(Application application) {
        super(application);
        this.settings = EventRepository.Companion.getOrCreate(application, EventDatabaseHolder.INSTANCE.getDatabase(application).eventGroupDao());
        deviceManager = ConnectionViewModel.Factory.getInstance(application);
        navigator = DoorModeRepository.Companion.getInstance(application);
        connectionState = deviceManager.getConnectionStatus();
        batteryLevel = deviceManager.getStatusMessage();
        session = RegistrationRepository.FACTORY.getInstance(application);
        stage = session.getPairingLive();
        events = session.getLearnResultLive();
        loading = session.getDevicesFoundLive();
        steps = ParameterRegistry.instance.getParameters();
        stepCount = new MutableLiveData<>();
        pageStructure = new MutableLiveData<>();
        // The repository's door-name live data is exposed as MutableLiveData, so pages can both
        // observe it and write to it.
        message = session.getDoorNameLive();
    }

    public final LiveData<Boolean> getAuthorizing() {
        return session.getLearnStatusLive();
    }

    public final boolean getLocked() {
        return locked;
    }

    public final void reset() {
        // Calls clearRegistration, which is a different repository call from the reset used by
        // finish and abortWizard.
        session.clearRegistration();
    }

    public final LiveData<Resource<Unit>> selectArm(ArmAction armType) {
        return session.selectArm(armType);
    }

    public final boolean checkPin(String text, List<Integer> userPin) {
        // The current locked flag is added as the middle argument, so the result can change when
        // setLocked is called between checks.
        return session.checkPin(text, locked, userPin);
    }

    public final LiveData<Resource<Unit>> startStep(int pin) {
        return session.startStep(pin);
    }

    public final LiveData<Resource<Unit>> startSecondStep(int type) {
        return session.startSecondStep(type);
    }

    public final void enterText(String text) {
        session.enterText(text);
    }

    public final void setLocked(boolean z) {
        locked = z;
    }

    public final void cancel() {
        session.cancel();
    }

    public final void selectUser(String name) {
        session.selectUser(name);
    }

    public final LiveData<Resource<Unit>> loadPins() {
        RegistrationRepository sessionManager = session;
        List<Integer> lastUsedAlgorithm = sessionManager.getPinCode();
        // Resubmits the repository's stored digit list, or an empty list when none is stored. The
        // call goes through submitPinWithDefaults with false and mask 2.
        return RegistrationRepository.submitPinWithDefaults(sessionManager, lastUsedAlgorithm == null ? CollectionsKt.emptyList() : lastUsedAlgorithm, false, 2, null);
    }

    public final void setPin(List<Integer> pin) {
        session.setPin(pin);
    }

    public final boolean hasUser(String userName) {
        return session.hasUser(userName);
    }

    /** Reads the connected door's users, against which a new user's name is checked. */
    public final void loadUsers() {
        session.fetchUsers();
    }

    public final boolean verifyPin(List<Integer> pin, byte[] encryptedByteArray) {
        return session.verifyPin(pin, encryptedByteArray);
    }
    public final void startSession() {
        session.sendPairingKey();
    }

    public final void stopSession() {
        session.checkLearnStatus();
    }

    public final void selectFirstStep() {
        // Always picks element 0 of the registry's list, so that list must be non-empty or get
        // throws IndexOutOfBoundsException.
        session.selectController(steps.get(0));
    }

    public final void finish() {
        // Uses the same repository reset as abortWizard, so both end the flow in the same way.
        session.reset();
    }

    public final void retry() {
        session.stopScanning();
    }

    public final void clear() {
        session.autoConnectFirstDevice();
    }

    public final LiveData<AddUserData> getStage() {
        return stage;
    }

    public final LiveData<Resource<Integer>> getCounter() {
        return session.fetchArmTypes();
    }

    public final LiveData<ConnectionStatus> getConnectionState() {
        return connectionState;
    }
    public final ConnectableDevice getCurrentDevice() {
        // Read from the connection manager on each call rather than cached.
        return deviceManager.findLastUsedDevice();
    }

    public final MutableLiveData<PageStructure> getPageStructure() {
        return pageStructure;
    }

    public final String getPinText() {
        return session.getDoorNameOrEmpty();
    }

    public final Pair<String, String> getCredentials() {
        return session.getScannedDevices();
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<String> getMessage() {
        return message;
    }

    public final MutableLiveData<Integer> getStepCount() {
        return stepCount;
    }

    public final LiveData<Resource<Unit>> getEvents() {
        return events;
    }

    public final int getMaxPinLength() {
        Integer attemptCount = session.getAttemptCount();
        // Returns the repository's attempt count when it is set and 26 when it is null. For
        // example, null gives 26 and 8 gives 8.
        return attemptCount != null ? attemptCount.intValue() : 26;
    }

    public final List<Integer> getPinDigits() {
        return session.getPinCode();
    }

    public final LiveData<Boolean> getReady() {
        return session.getRegistrationDoneLive();
    }

    public final int getMaxUserNameLength() {
        return session.getMaxUserNameLength();
    }

    public final boolean isUserNameAvailable(String name) {
        // A null name throws a NullPointerException naming "name" before the repository is asked.
        Intrinsics.checkNotNullParameter(name, "name");
        return session.isUserNameAvailable(name);
    }

    public final void setUserName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Makes the same repository call as selectUser, but only after rejecting a null name.
        session.selectUser(name);
    }

    public final void abortWizard() {
        // Makes the same repository call as finish.
        session.reset();
    }

    public final void sendImpulse() {
        session.sendImpulse();
    }

    public final LiveData<Boolean> getAccessGranted() {
        return session.getRegistrationResultLive();
    }

    public final String getScannedCode() {
        return scannedCode;
    }

    public final void setScannedCode(String code) {
        scannedCode = code;
    }

    public final LiveData<String> getReceivedName() {
        return session.getReceivedNameLive();
    }

}
