package app.firmware;

import a9.m_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import assa.commonmodel.DeviceUnit;

import data.Resource;

import p8.z_2;

import java.util.List;

public final class FirmwareViewModel extends AndroidViewModel {
    private final LiveData<List<DeviceUnit>> devices;
    private DeviceUnit selectedDevice;
    private final ConnectionPreferences repository;
    private final LiveData<Resource<p8.m_2<String, String>>> updateState;

    public final void cancelUpdate() {
        this.repository.cancelUpdate();
    }

    public final LiveData<List<DeviceUnit>> getDevices() {
        return this.devices;
    }

    public final LiveData<Resource<p8.m_2<String, String>>> getUpdateState() {
        return this.updateState;
    }

    public final void refreshDevices() {
        this.repository.refreshDevices();
    }

    public final void setSelectedDevice(DeviceUnit deviceUnit) {
        this.selectedDevice = deviceUnit;
    }

    public final void flashFile(f0.a_2 documentFile, Integer num) {
        this.repository.flashFile(null, documentFile, num);
    }

    public final z_2 installFirmware(f0.a_2 documentFile) {
        m_2.g(documentFile, "documentFile");
        DeviceUnit deviceUnit = this.selectedDevice;
        if (deviceUnit == null) {
            return null;
        }
        ConnectionPreferences.installFirmware$default(this.repository, deviceUnit, documentFile, null, 4, null);
        return z_2.a;
    }

    public FirmwareViewModel(Application application) {
        super(application);
        m_2.g(application, "application");
        ConnectionPreferences preferences = ConnectionPreferences.Companion.getInstance(application);
        this.repository = preferences;
        this.updateState = preferences.getUpdateState();
        this.devices = preferences.getDevices();
    }

    // Fills in the default arguments whose bits are set in the mask
    public static void flashFile$default(FirmwareViewModel firmwareViewModel, f0.a_2 documentFile, Integer num, int i, Object obj) {
        if ((i & 2) != 0) {
            num = null;
        }
        firmwareViewModel.flashFile(documentFile, num);
    }
}
