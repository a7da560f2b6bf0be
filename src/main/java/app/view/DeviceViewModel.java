/*
 * Gives the UI one place to observe connected doors, device errors, connection status and device
 * units, and to start a connection. The constructor fetches the repository, connection and
 * preference singletons, reads their LiveData into final fields, and registers its own
 * DeviceProvider instances with DeviceRegistry. onCleared takes those registrations back, so the
 * registry holds them only while the view model lives. Preference flags are read on each call
 * rather than cached.
 */
package app.view;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import assa.commonmodel.DeviceUnit;
import assa.commonmodel.error.ErrorStatus;
import assa.serialcommunication.ConnectableDevice;

import assa.events.EventRepository;

import assa.security2.DatabaseProvider;
import assa.security2.DoorRepository;
import assa.security2.RegistrationRepository;

import app.connection.ConnectionMode;
import app.connection.ConnectionStatus;
import app.connection.ConnectionViewModel;
import app.connection.DeviceController;
import app.connection.DeviceProvider;
import app.connection.DeviceRegistry;

import app.firmware.ConnectionPreferences;

import app.ble.DeviceEventListener;
import event.storage.EventDatabaseHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceViewModel extends AndroidViewModel {

    private final LiveData<List<ConnectableDevice>> connectedDevices;
    private final ConnectionViewModel deviceConnector;
    private final LiveData<List<ErrorStatus>> deviceErrors;
    public final LiveData<ConnectionStatus> getDeviceState() {
        return deviceState;
    }
    private final LiveData<ConnectionStatus> deviceState;
    private final DoorRepository connectionRepository;
    private final RegistrationRepository settingsRepository;
    private final ConnectionPreferences connectionPreferences;
    private final EventRepository unitRepository;
    public final boolean isConnectionReady() {
        return connectionPreferences.isConnectionReady();
    }
    public final boolean isPoweredOn() {
        return connectionPreferences.isPoweredOn();
    }
    public final LiveData<List<DeviceUnit>> getDeviceUnits() {
        return deviceUnits;
    }
    private final LiveData<List<DeviceUnit>> deviceUnits;
    public final LiveData<List<ConnectableDevice>> getConnectedDevices() {
        return connectedDevices;
    }
    public final LiveData<List<ErrorStatus>> getDeviceErrors() {
        return deviceErrors;
    }
    public final boolean isSecureMode() {
        return connectionPreferences.isSecureMode();
    }
    public final boolean isLightOn() {
        return settingsRepository.isSoftwareResetting();
    }
    public final void connectDevice(ConnectableDevice device, DeviceController protocolHandler) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(protocolHandler, "protocolHandler");
        // Always connects in NORMAL mode and passes null for the last argument.
        deviceConnector.connect(device, protocolHandler, ConnectionMode.NORMAL, null);
    }
    public final void setSecureMode(boolean secureMode) {
        // Writes through to ConnectionPreferences; isSecureMode reads the same store back.
        connectionPreferences.setSecureMode(secureMode);
    }

    private final List<DeviceProvider> listeners;

    public DeviceViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // The list must exist before the registration loop below walks it.
        listeners = new ArrayList<>();
        // The event repository is built over the event database's group DAO and supplies the error
        // statuses read below.
        unitRepository = EventRepository.Companion.getOrCreate(application, EventDatabaseHolder.INSTANCE.getDatabase(application).eventGroupDao());
        settingsRepository = RegistrationRepository.Companion.getInstance(application);
        // The door repository wraps the device DAO of the security database; its getDoors result
        // becomes connectedDevices.
        DoorRepository database = DoorRepository.Companion.getInstance(application, DatabaseProvider.instance.getDatabase(application).deviceDao());
        connectionRepository = database;
        connectedDevices = connectionRepository.getDoors();
        ConnectionViewModel controller = ConnectionViewModel.Factory.getInstance(application);
        deviceConnector = controller;
        deviceErrors = unitRepository.getErrorStatuses();
        // Each LiveData is read only after its source field is assigned; reordering these lines
        // would dereference a null field.
        deviceState = deviceConnector.getConnectionStatus();
        ConnectionPreferences preferences = ConnectionPreferences.Companion.getInstance(application);
        connectionPreferences = preferences;
        deviceUnits = connectionPreferences.getDeviceUnits();
        // One DeviceEventListener is created per view model and registered as a provider, so each
        // new view model adds its own.
        DeviceEventListener listener = new DeviceEventListener(application);
        listeners.add(listener);
        for (DeviceProvider l : listeners) {
            DeviceRegistry.instance.registerProvider(l);
        }
    }

    /** The providers registered by this view model go with it. */
    @Override
    protected void onCleared() {
        super.onCleared();
        for (DeviceProvider l : listeners) {
            DeviceRegistry.instance.unregisterProvider(l);
        }
        // Clearing after unregistering means a second onCleared call finds nothing left to
        // unregister.
        listeners.clear();
    }
 }
