/*
 * Lists a device's units grouped under header rows and starts a firmware upgrade for a tapped
 * unit. onViewCreated builds the adapter, observes the view model's device list and registers a
 * battery receiver; each list emission goes through submitDeviceList, which adds one header per
 * group and sorts. A tap shows a confirmation that is given the current plugged flag, after which
 * handleUnitClick records the selection, asks for storage permission and opens a file or directory
 * picker according to the group's picker mode. The picked result returns in onActivityResult, and
 * handlePickedFile passes it to the view model and shows the update dialog.
 */
package assa.service;

import assa.ams.swingdoors.assa.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.firmware.DeviceListAdapter;
import app.firmware.FirmwareUpdateDialogFragment;
import app.firmware.FirmwareViewModel;
import app.resources.FilePickerMode;
import app.resources.ViewIds;
import util.ConfirmationDialogs;
import app.util.FileUtils;

import assa.commonmodel.DeviceUnit;
import assa.util.ViewModelProvidersWrapper;

import androidx.documentfile.provider.DocumentFile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Consists of recycler view of the list of units of the device and handles their firmware upgrade.
 */
public final class SystemInformationFragment extends Fragment {

    /**
     * Views found under this fragment's root, cleared in onDestroyView so views from a destroyed
     * hierarchy are not reused.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Whether the device is on external power, kept current by the battery receiver and passed to
     * the confirmation dialog.
     */
    private boolean plugged;

    private BroadcastReceiver batteryReceiver;

    /**
     * Resolved on first use; the fragment arguments must contain a ViewModelProvidersWrapper
     * parcelable, since neither the arguments nor the wrapper are checked for null.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(() -> {
        Bundle arguments = SystemInformationFragment.this.getArguments();
        ViewModelProvidersWrapper wrapper = (ViewModelProvidersWrapper) arguments.getParcelable("ViewModelProvidersWrapper");
        return wrapper.getViewModel(SystemInformationFragment.this, FirmwareViewModel.class);
    });

    private final FirmwareViewModel getViewModel() {
        return (FirmwareViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_system_information_service, container, false);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so each view lifetime registers and
        // unregisters one receiver.
        requireActivity().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1955 is the request code used before picking a directory
        if (FileUtils.isPermissionGranted(requestCode, permissions, grantResults, 1955)) {
            FileUtils.openDocumentTree$default(this, 0, 1, null);
        } else if (FileUtils.isPermissionGranted$default(requestCode, permissions, grantResults, 0, 8, null)) {
            FileUtils.openDocument$default(this, 0, 1, null);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceListAdapter adapter = new DeviceListAdapter(it -> {
            DeviceUnit unit = (DeviceUnit) it;
            Context context = SystemInformationFragment.this.requireContext();
            ConfirmationDialogs.showConfirmation(context, SystemInformationFragment.this.isPlugged(), () -> {
                SystemInformationFragment.handleUnit(SystemInformationFragment.this, unit);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        ((RecyclerView) this.findCachedView(ViewIds.devicesRecyclerView)).setAdapter(adapter);
        ((RecyclerView) this.findCachedView(ViewIds.devicesRecyclerView)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        LiveData devices = this.getViewModel().getDevices();
        if (devices != null) {
            // Observed with the view lifecycle owner so updates stop when the view is destroyed
            // while the fragment lives on.
            devices.observe(this.getViewLifecycleOwner(), result -> SystemInformationFragment.submitDeviceList(adapter, (List) result));
        }

        registerBatteryReceiver();
    }

    /**
     * Header rows are not stored as the selected device, but tapping one still opens the picker
     * set for its group.
     */
    private final void handleUnitClick(DeviceUnit unit) {
        if (!Objects.equals(unit.getId(), "HEADER")) {
            this.getViewModel().setSelectedDevice(unit);
        }

        if (unit.getSupportsFirmwareUpgrade().getType() == FilePickerMode.CHOOSE_FILE) {
            // The picker opens at once only when the permission call returns true; otherwise
            // onRequestPermissionsResult opens it after the user grants access.
            if (FileUtils.requestStoragePermission$default(this, 0, 1, null)) {
                FileUtils.openDocument$default(this, 0, 1, null);
            }
        } else if (unit.getSupportsFirmwareUpgrade().getType() == FilePickerMode.CHOOSE_DIRECTORY && FileUtils.requestStoragePermission(this, 1955)) {
            FileUtils.openDocumentTree$default(this, 0, 1, null);
        }

    }

    private final void registerBatteryReceiver() {
        this.batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The sticky battery broadcast's plugged extra is 0 when running on battery, so
                // any other value counts as plugged.
                SystemInformationFragment.this.setPlugged(intent.getIntExtra("plugged", 0) != 0);
            }
        };
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // BATTERY_CHANGED is sticky, so registering delivers the last known state right away and
        // plugged is set before the first tap.
        requireActivity().registerReceiver(this.batteryReceiver, filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both result kinds are checked on each call; a directory result is flashed and a single
        // document result is installed.
        DocumentFile documentFile = FileUtils.getDocumentResult$default(this, requestCode, resultCode, intent, 0, 8, null);
        if (documentFile != null) {
            this.handlePickedFile(documentFile, true);
        }

        documentFile = FileUtils.getOpenableResult$default(this, requestCode, resultCode, intent, 0, 8, null);
        if (documentFile != null) {
            this.handlePickedFile(documentFile, false);
        }

    }

    /**
     * Hands the picked file to the view model, flashing a directory or installing a single file,
     * then shows the update dialog tagged "dialog"; the dialog is skipped if there is no fragment
     * manager.
     */
    private final void handlePickedFile(DocumentFile file, boolean firmwareDirectory) {
        if (firmwareDirectory) {
            FirmwareViewModel.flashFile$default(this.getViewModel(), file, null, 2, null);
        } else {
            this.getViewModel().installFirmware(file);
        }

        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            FirmwareUpdateDialogFragment.companion.newInstance().show(fragmentManager, "dialog");
        }

    }

    /**
     * Units in different groups are ordered by group name; within a group the header comes first
     * and the rest sort by name. With groups "A" holding "Lock" and "Arm" and "B" holding "Door",
     * the order is header A, Arm, Lock, header B, Door.
     */
    private static final int compareUnits(DeviceUnit d1, DeviceUnit d2) {
        return Objects.equals(d1.getGroup(), d2.getGroup()) ? (!Objects.equals("HEADER", d1.getId()) ? (!Objects.equals("HEADER", d2.getId()) ? d1.getName().compareTo(d2.getName()) : 1) : -1) : d1.getGroup().getName().compareTo(d2.getGroup().getName());
    }

    /**
     * Builds the adapter list from a copy of the emitted units, so the view model's list is left
     * untouched; a null result submits nothing.
     */
    private static final void submitDeviceList(DeviceListAdapter systemInformation, List result) {
        if (result != null) {
            List units = CollectionsKt.toMutableList(result);
            if (units != null) {
                // Keep the first unit of every group
                HashSet set = new HashSet();
                ArrayList groupUnits = new ArrayList();
                Iterator iterator = units.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // HashSet add returns false for a group seen before, so each distinct group
                    // contributes its first unit only.
                    if (set.add(((DeviceUnit) element).getGroup())) {
                        groupUnits.add(element);
                    }
                }

                // One header entry per group, sorted in front of that group's units
                Collection headers = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupUnits, 10));
                for (Object element : groupUnits) {
                    DeviceUnit unit = (DeviceUnit) element;
                    // A header row takes the group name, the HEADER id that compareUnits and
                    // handleUnitClick check, and the group's picker mode.
                    headers.add(new DeviceUnit(unit.getGroup().getName(), "HEADER", "0.0.0", "", unit.getGroup(), unit.getGroup().getSupportsFirmwareUpgrade(), false, 64));
                }

                units.addAll(headers);
                CollectionsKt.sortWith(units, (Comparator<DeviceUnit>) (d1, d2) -> compareUnits(d1, d2));
                systemInformation.submitList(units);
            }
        }
    }

    public static final void handleUnit(SystemInformationFragment fragment, DeviceUnit unit) {
        fragment.handleUnitClick(unit);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns null before the view is created or after it is destroyed, since lookups go through
     * getView; only found views are cached.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }

            view = null;
        }

        return view;
    }

    public final boolean isPlugged() {
        return this.plugged;
    }

    public final void setPlugged(boolean plugged) {
        this.plugged = plugged;
    }
}
