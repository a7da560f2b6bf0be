/*
 * Shows the progress of a firmware upgrade on the current device and reacts to each state the view
 * model publishes. onCreate fills in the door name, wires the exit and cancel buttons and observes
 * the view model's update state. Every emitted Resource goes through renderUpgradeState, which
 * sets the status text, description, warning, progress bar and exit button. The finishAllowed
 * flag, rewritten on each render, is read by onBackPressed, so back navigation stays blocked until
 * a SUCCESS or ERROR state has been rendered.
 */
package assa.service;

import assa.ams.swingdoors.assa.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import app.connection.DeviceStore;
import app.connection.SerialDevice;
import app.firmware.FirmwareViewModel;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;

import assa.util.localise.LocalisedActivity;

import kotlin.Pair;
import kotlin.math.MathKt;

import app.data.Resource;
import app.data.ResourceStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirmwareUpgradeActivityUser extends LocalisedActivity {

    /**
     * Views found by id, kept so getCachedView searches the layout for each id only once; ids that
     * are not found are not stored.
     */
    public Map<Integer, View> viewCache3;

    private FirmwareViewModel systemInfoViewModel;
    /**
     * Starts false, so back is ignored until the first state arrives; set true only while the
     * latest rendered status is SUCCESS or ERROR.
     */
    private boolean finishAllowed;

    public FirmwareUpgradeActivityUser() {
        viewCache3 = new LinkedHashMap();
    }

    @Override
    public void onBackPressed() {
        // Leaving is only allowed once the upgrade has succeeded or failed
        if (finishAllowed) {
            super.onBackPressed();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmware_upgrade_user);

        // Scoped to this activity, so the same view model and its update state survive
        // configuration changes.
        systemInfoViewModel = (FirmwareViewModel) ViewModelProviders.of(this).get(FirmwareViewModel.class);
        // With no current device the door name is set to null, which leaves the text view empty.
        SerialDevice currentDevice = DeviceStore.getCurrentDevice();
        ((TextView) getCachedView(ViewIds.doorName)).setText(currentDevice == null ? null : currentDevice.getName());
        ((Button) getCachedView(ViewIds.exit_firmware_upgrade_button)).setOnClickListener((v) -> onExitButtonClick(FirmwareUpgradeActivityUser.this, v));
        ((ImageButton) getCachedView(ViewIds.cancel)).setOnClickListener((v) -> onCancelButtonClick(FirmwareUpgradeActivityUser.this, v));
        FirmwareViewModel systemInfoViewModel = this.systemInfoViewModel;
        // The observer is tied to this activity's lifecycle, so renders stop once it is destroyed.
        systemInfoViewModel.getUpdateState().observe(this, (resource) -> renderUpgradeState(FirmwareUpgradeActivityUser.this, (Resource) resource));
    }

    private static final void onExitButtonClick(FirmwareUpgradeActivityUser activity, View it) {
        activity.finish();
    }

    /**
     * Cancel asks for confirmation only while an upgrade is running; in any other state it just
     * closes the screen.
     */
    private static final void onCancelButtonClick(FirmwareUpgradeActivityUser activity, View it) {
        FirmwareViewModel firmwareViewModel = activity.systemInfoViewModel;

        ResourceStatus status = null;
        Resource resource = (Resource) firmwareViewModel.getUpdateState().getValue();
        if (resource != null) {
            status = resource.getStatus();
        }

        // A missing resource leaves status null, which falls through to an immediate finish like
        // SUCCESS or ERROR.
        if (status == ResourceStatus.LOADING) {
            String cancelFirmwareUpgrade = activity.getString(StringResourceIds.cancel_firmware_upgrade);
            String confirmCancelFirmwareUpgrade = activity.getString(StringResourceIds.confirm_cancel_firmware_upgrade);
            String abort = activity.getString(StringResourceIds.abort);
            String cancel = activity.getString(StringResourceIds.cancel);
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // Only the confirm callback cancels the update in the view model before finishing; the
            // view model is read through the static accessor from inside the lambda.
            DialogUtils.showDialog$default(activity, cancelFirmwareUpgrade, confirmCancelFirmwareUpgrade, null, cancel, abort, layoutInflater, null, null, null, (name, dialog) -> {
                FirmwareViewModel viewModel = FirmwareUpgradeActivityUser.getSystemInfoViewModel(activity);
                viewModel.cancelUpdate();
                activity.finish();
                return true;
            }, null, false, false, 7620, null);
        } else {
            activity.finish();
        }

    }

    /**
     * Maps one update state onto the screen: status and description text, warning visibility, the
     * ERROR dialog, finishAllowed, the exit button and the progress bar, and on SUCCESS the
     * activity result.
     */
    private static final void renderUpgradeState(FirmwareUpgradeActivityUser activity, Resource resource) {
        String status;
        Pair data;
        switch (resource.getStatus()) {
            case SUCCESS:
                status = activity.getString(StringResourceIds.update_success);
                break;
            case ERROR:
                status = activity.getString(StringResourceIds.error);
                break;
            // While loading, the status text is the first value of the Pair in the data, or null
            // when there is no data.
            case LOADING:
                status = null;
                data = (Pair) resource.getData();
                if (data != null) {
                    status = (String) data.getFirst();
                }
                break;
            default:
                status = null;
                data = (Pair) resource.getData();
                if (data != null) {
                    status = (String) data.getFirst();
                }
        }

        ((TextView) activity.getCachedView(ViewIds.firmware_upgrade_status)).setText((CharSequence) status);
        String description;
        switch (resource.getStatus()) {
            case SUCCESS:
                description = activity.getString(StringResourceIds.firmware_upgrade_success);
                break;
            case ERROR:
                description = activity.getString(StringResourceIds.firmware_upgrade_failed);
                break;
            default:
                description = activity.getString(StringResourceIds.firmware_upgrade_please_wait);
        }

        ((TextView) activity.getCachedView(ViewIds.firmware_upgrade_description)).setText((CharSequence) description);
        ((ImageView) activity.getCachedView(ViewIds.firmware_upgrade_warning_image)).setVisibility(resource.getStatus() == ResourceStatus.LOADING ? 0 : 8);
        ((TextView) activity.getCachedView(ViewIds.firmware_upgrade_warning)).setVisibility(resource.getStatus() == ResourceStatus.LOADING ? 0 : 8);
        // Shown on every ERROR emission, so a repeated ERROR state opens the dialog again.
        if (resource.getStatus() == ResourceStatus.ERROR) {
            String title = activity.getString(StringResourceIds.firmware_upgrade_error_title);
            String message = activity.getString(StringResourceIds.swing_firmware_upgrade_failed_message);
            LayoutInflater inflater = activity.getLayoutInflater();
            DialogUtils.showDialog$default(activity, title, message, null, null, null, inflater, null, null, null, null, null, true, false, 6108, null);
        }

        // Must be set before the exit button below, whose visibility (0 visible, 8 gone) follows
        // this flag.
        activity.finishAllowed = resource.getStatus() == ResourceStatus.SUCCESS || resource.getStatus() == ResourceStatus.ERROR;
        ((Button) activity.getCachedView(ViewIds.exit_firmware_upgrade_button)).setVisibility(activity.finishAllowed ? 0 : 8);
        ProgressBar progressBar = (ProgressBar) activity.getCachedView(ViewIds.updateProgress);
        Float progressValue = resource.getProgress();
        int progress;
        if (progressValue != null) {
            float value = progressValue.floatValue();
            // Progress is a fraction scaled to percent and rounded: 0.456 becomes 45.6, then 46;
            // NaN becomes 0.
            progress = MathKt.roundToInt(!Float.isNaN(value) ? value * (float) 100 : 0.0F);
        } else {
            progress = 0;
        }

        progressBar.setProgress(progress);
        // The bar turns indeterminate only while loading with a reported progress of exactly 0,
        // such as before any data is sent; a null progress keeps it determinate at 0.
        Float currentProgress = resource.getProgress();
        ((ProgressBar) activity.getCachedView(ViewIds.updateProgress)).setIndeterminate(resource.getStatus() == ResourceStatus.LOADING
                && currentProgress != null && currentProgress.floatValue() == 0.0F);
        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            // -1 is RESULT_OK, letting the caller see that the upgrade succeeded.
            activity.setResult(-1, new Intent());
        }

    }

    /**
     * Returns the cached view for id, or looks it up in the activity layout and caches it; null
     * when the layout has no such view.
     */
    public View getCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache3;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public static final FirmwareViewModel getSystemInfoViewModel(FirmwareUpgradeActivityUser activity) {
        return activity.systemInfoViewModel;
    }

}
