/*
 * Backs the door list screen by joining the door repository, which supplies the stored doors and a
 * busy flag, with the shared connection manager, which performs connects and disconnects. Each
 * connect first records the chosen device in the repository and then hands the device, handler,
 * mode and optional digit list to the manager. The handler list comes from the parameter registry
 * and is exposed unchanged. Confirmation prompts are passed to the repository, which runs them
 * against a door name.
 */
package app.devices;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.AndroidViewModel;

import assa.serialcommunication.ConnectableDevice;

import assa.security2.DatabaseProvider;
import assa.security2.DoorRepository;

import app.connection.ConnectionMode;
import app.connection.ConnectionStatus;
import app.connection.ConnectionViewModel;
import app.connection.DeviceController;
import app.connection.ParameterRegistry;
import app.connection.PinEntryMode;

import java.util.List;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

public final class DeviceViewModel extends AndroidViewModel {
    private final DoorRepository repository;
    private final LiveData<List<ConnectableDevice>> devices;
    private final ConnectionViewModel deviceManager;
    private final LiveData<List<ConnectableDevice>> deviceList;
    private final List<DeviceController> protocolHandlers;
    private final LiveData<ConnectionStatus> status;
    private LiveData<Boolean> busy;

    public DeviceViewModel(Application application) {
        super(application);
        // The repository comes from its shared-instance accessor, built with the device DAO of the
        // database that the provider returns for this application.
        repository = DoorRepository.Companion.getInstance(application, DatabaseProvider.instance.getDatabase(application).deviceDao());
        devices = repository.getDoors();
        deviceManager = ConnectionViewModel.Factory.getInstance(application);
        deviceList = deviceManager.getDevices();
        protocolHandlers = ParameterRegistry.instance.getParameters();
        status = deviceManager.getConnectionStatus();
        busy = repository.getBusy();
    }

    public final void connect(ConnectableDevice serialDevice, DeviceController protocolHandler, ConnectionMode type, List<Integer> list) {
        // The repository learns the selected device before the manager starts connecting, so the
        // selection is already set by the time the connection begins.
        repository.setSelectedDevice(serialDevice);
        deviceManager.connect(serialDevice, protocolHandler, type, list);
    }

    /**
     * Bit value 4 of i replaces type with NORMAL and bit value 8 replaces list with null; other
     * bits are ignored. For example, i = 12 defaults both, i = 4 keeps the given list, and i = 0
     * passes everything through unchanged.
     */
    public static void connectWithDefaults(DeviceViewModel viewModel, ConnectableDevice device, DeviceController protocolHandler, ConnectionMode type, List list, int i, Object obj) {
        if ((i & 4) != 0) {
            type = ConnectionMode.NORMAL;
        }
        if ((i & 8) != 0) {
            list = null;
        }
        viewModel.connect(device, protocolHandler, type, list);
    }

    public final void scan() {
        // Sets only the repository's suppress-auto-close flag to true; nothing is sent to the
        // connection manager here.
        repository.setSuppressAutoClose(true);
    }

    public final void refresh() {
        deviceManager.disconnect();
    }

    public final void enable(ConnectableDevice device) {
        deviceManager.disconnectDevice(device);
    }

    public final Pair<String, String> getDeviceInfo(ConnectableDevice device) {
        return deviceManager.getDeviceDetails(device);
    }

    /**
     * Connects to the door with the PIN the user has just entered; the handler keeps it for the
     * next connection.
     */
    public final void connectWithPin(ConnectableDevice device, DeviceController protocolHandler, List<Integer> pin) {
        protocolHandler.setPin(pin);
        // The same digit list is stored on the handler and is also passed as the list argument of
        // a NORMAL connect.
        connect(device, protocolHandler, ConnectionMode.NORMAL, pin);
    }

    public final LiveData<List<ConnectableDevice>> getDevices() {
        return devices;
    }

    public final List<DeviceController> getProtocolHandlers() {
        return protocolHandlers;
    }

    public final LiveData<Boolean> getBusy() {
        return busy;
    }

    /**
     * Forwards door, callback and message unchanged to the repository's runTask. The callback is a
     * suspending function that takes a pin-entry mode and a string and resumes with a pair of a
     * boolean and a digit list.
     */
    public final void requestConfirm(String door, Function3<? super PinEntryMode, ? super String, ? super Continuation<? super Pair<Boolean, ? extends List<Integer>>>, ? extends Object> confirmFunction, String message) {
        repository.runTask(door, confirmFunction, message);
    }

}
