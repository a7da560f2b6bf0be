/*
 * Android view model that exposes a ConnectionPreferences instance's device list and update-state
 * LiveData and forwards refresh, cancel, flash and install requests to it. installFirmware depends
 * on setSelectedDevice having been called first. Without a selected device it does nothing and
 * returns null; otherwise it starts the install and returns Unit.
 */
package app.firmware;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import assa.commonmodel.DeviceUnit;

import app.data.Resource;

import kotlin.Unit;

import java.util.List;
import androidx.documentfile.provider.DocumentFile;
import kotlin.Pair;

public final class FirmwareViewModel extends AndroidViewModel {
    private final LiveData<List<DeviceUnit>> devices;
    private DeviceUnit selectedDevice;
    private final ConnectionPreferences repository;
    private final LiveData<Resource<Pair<String, String>>> updateState;

    public final void cancelUpdate() {
        this.repository.cancelUpdate();
    }

    public final LiveData<List<DeviceUnit>> getDevices() {
        return this.devices;
    }

    public final LiveData<Resource<Pair<String, String>>> getUpdateState() {
        return this.updateState;
    }

    public final void refreshDevices() {
        this.repository.refreshDevices();
    }

    public final void setSelectedDevice(DeviceUnit deviceUnit) {
        this.selectedDevice = deviceUnit;
    }

    public final void flashFile(DocumentFile documentFile, Integer num) {
        // Passes null as the first argument, so no device unit goes with this flash request.
        this.repository.flashFile(null, documentFile, num);
    }

    public final Unit installFirmware(DocumentFile documentFile) {
        Intrinsics.checkNotNullParameter(documentFile, "documentFile");
        DeviceUnit deviceUnit = this.selectedDevice;
        if (deviceUnit == null) {
            return null;
        }
        // Mask 4 marks the third argument as defaulted, so the null placed there is replaced by
        // that parameter's default.
        ConnectionPreferences.installFirmware$default(this.repository, deviceUnit, documentFile, null, 4, null);
        return Unit.INSTANCE;
    }

    public FirmwareViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Both LiveData references are read once here, and the getters return the same objects
        // afterwards.
        ConnectionPreferences preferences = ConnectionPreferences.Companion.getInstance(application);
        this.repository = preferences;
        this.updateState = preferences.getUpdateState();
        this.devices = preferences.getDevices();
    }

    // Fills in the default arguments whose bits are set in the mask
    public static void flashFile$default(FirmwareViewModel firmwareViewModel, DocumentFile documentFile, Integer num, int i, Object obj) {
        // Bit 2 marks num as defaulted, which makes it null; the trailing Object is not used.
        if ((i & 2) != 0) {
            num = null;
        }
        firmwareViewModel.flashFile(documentFile, num);
    }
}
