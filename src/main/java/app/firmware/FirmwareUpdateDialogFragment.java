/*
 * Shows firmware update progress in a dialog that only its buttons can close, driven by
 * FirmwareViewModel's update state. onCreateDialog builds the AlertDialog, gets the view model and
 * observes the update-state LiveData. Each emitted Resource sets the title, the elapsed-time text,
 * the progress bar and whether Done is enabled. Cancel asks the view model to stop the update.
 * Done adds nothing to the dialog's default dismissal.
 */
package app.firmware;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;

import app.data.Resource;
import app.data.ResourceStatus;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class FirmwareUpdateDialogFragment extends DialogFragment {
    public static final Companion companion = new Companion(null);
    private FirmwareViewModel systemInformationViewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FirmwareUpdateDialogFragment newInstance() {
            return new FirmwareUpdateDialogFragment();
        }

        private Companion() {
        }
    }

    private static final void onDoneClicked(DialogInterface dialogInterface, int i) {
    }

    private static final void onCancelClicked(FirmwareUpdateDialogFragment firmwareUpdateDialogFragment, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(firmwareUpdateDialogFragment, "this$0");
        FirmwareViewModel firmwareViewModel = firmwareUpdateDialogFragment.systemInformationViewModel;
        // Throws if the view model has not been set by onCreateDialog.
        if (firmwareViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemInformationViewModel");
            firmwareViewModel = null;
        }
        firmwareViewModel.cancelUpdate();
    }

    /**
     * The resource's data is a pair of status text and elapsed time. SUCCESS and ERROR replace the
     * title with fixed strings; any other status shows the pair's first element, or a null title
     * when there is no data.
     */
    private static final void onUpdateStateChanged(AlertDialog updateDialog, FirmwareUpdateDialogFragment firmwareUpdateDialogFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(updateDialog, "$updateDialog");
        Intrinsics.checkNotNullParameter(firmwareUpdateDialogFragment, "this$0");
        String str = null;
        switch (resource.getStatus()) {
            case SUCCESS:
                str = firmwareUpdateDialogFragment.getString(StringResourceIds.update_success);
                break;
            case ERROR:
                str = firmwareUpdateDialogFragment.getString(StringResourceIds.error);
                break;
            case LOADING: {
                Pair resultPair = (Pair) resource.getData();
                if (resultPair != null) {
                    str = (String) resultPair.getFirst();
                }
                break;
            }
            default: {
                Pair resultPair2 = (Pair) resource.getData();
                if (resultPair2 != null) {
                    str = (String) resultPair2.getFirst();
                }
                break;
            }
        }
        updateDialog.setTitle(str);
        TextView textView = (TextView) updateDialog.findViewById(ViewIds.elapsedTime);
        if (textView != null) {
            Pair resultPair3 = (Pair) resource.getData();
            // str is reused here. It becomes the pair's second element, or empty when the data or
            // that element is null, so the label is always formatted with some string.
            if (resultPair3 == null || (str = (String) resultPair3.getSecond()) == null) {
                str = "";
            }
            textView.setText(firmwareUpdateDialogFragment.getString(StringResourceIds.elapsed_time, str));
        }
        ProgressBar progressBar = (ProgressBar) updateDialog.findViewById(ViewIds.updateProgress);
        if (progressBar != null) {
            Number number = resource.getProgress();
            // Progress is read as a fraction and scaled to percent: 0.456 gives 45.6, which rounds
            // to 46. NaN is turned into 0 before rounding because roundToInt throws on NaN, and
            // missing progress also gives 0.
            progressBar.setProgress(number != null ? MathKt.roundToInt(!Float.isNaN(number.floatValue()) ? number.floatValue() * ((float) 100) : 0.0f) : 0);
        }
        ProgressBar progressBar2 = (ProgressBar) updateDialog.findViewById(ViewIds.updateProgress);
        if (progressBar2 != null) {
            // The bar is indeterminate only while loading with progress exactly 0, that is, before
            // any real progress is reported.
            progressBar2.setIndeterminate(resource.getStatus() == ResourceStatus.LOADING && Intrinsics.areEqual(resource.getProgress(), 0.0f));
        }
        // -1 is DialogInterface.BUTTON_POSITIVE, the Done button. It is disabled while loading,
        // which leaves Cancel as the only way out mid-update.
        Button button = updateDialog.getButton(-1);
        if (button != null) {
            DialogUtils.setEnabled(button, resource.getStatus() != ResourceStatus.LOADING);
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public AlertDialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // setCancelable(false), together with the next line, stops the back key and outside
        // touches from dismissing the dialog.
        AlertDialog updateDialog = new AlertDialog.Builder(context).setView(R.layout.fragment_firmware_update).setTitle(StringResourceIds.UPDATE).setCancelable(false).setPositiveButton(StringResourceIds.done, (dialogInterface, which) -> onDoneClicked(dialogInterface, which)).setNegativeButton(StringResourceIds.cancel, (dialogInterface, which) -> onCancelClicked(this, dialogInterface, which)).create();
        updateDialog.setCanceledOnTouchOutside(false);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes along with it.
        FirmwareViewModel firmwareViewModel = ViewModelProviders.of(this).get(FirmwareViewModel.class);
        this.systemInformationViewModel = firmwareViewModel;
        if (firmwareViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemInformationViewModel");
            firmwareViewModel = null;
        }
        // With the fragment as lifecycle owner, updates reach the dialog only while the fragment
        // is active and stop once it is destroyed.
        firmwareViewModel.getUpdateState().observe(this, resource -> onUpdateStateChanged(updateDialog, this, resource));
        Intrinsics.checkNotNullExpressionValue(updateDialog, "Builder(context!!).setVi…         })\n            }");
        return updateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
