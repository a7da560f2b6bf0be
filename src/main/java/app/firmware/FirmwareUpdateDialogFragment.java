package app.firmware;

import a9.m_2;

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

import app.resources.LayoutRes;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;

import data.Resource;
import data.ResourceStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirmwareUpdateDialogFragment extends DialogFragment {
    public static final Companion companion = new Companion(null);
    private FirmwareViewModel systemInformationViewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public static final class Companion {
        public Companion(a9.i_2 marker) {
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
        m_2.g(firmwareUpdateDialogFragment, "this$0");
        FirmwareViewModel firmwareViewModel = firmwareUpdateDialogFragment.systemInformationViewModel;
        if (firmwareViewModel == null) {
            m_2.r("systemInformationViewModel");
            firmwareViewModel = null;
        }
        firmwareViewModel.cancelUpdate();
    }

    private static final void onUpdateStateChanged(AlertDialog updateDialog, FirmwareUpdateDialogFragment firmwareUpdateDialogFragment, Resource resource) {
        m_2.g(updateDialog, "$updateDialog");
        m_2.g(firmwareUpdateDialogFragment, "this$0");
        String str = null;
        switch (resource.getStatus()) {
            case SUCCESS:
                str = firmwareUpdateDialogFragment.getString(StringIds.update_success);
                break;
            case ERROR:
                str = firmwareUpdateDialogFragment.getString(StringIds.error);
                break;
            case LOADING: {
                p8.m_2 resultPair = (p8.m_2) resource.getData();
                if (resultPair != null) {
                    str = (String) resultPair.c();
                }
                break;
            }
            default: {
                p8.m_2 resultPair2 = (p8.m_2) resource.getData();
                if (resultPair2 != null) {
                    str = (String) resultPair2.c();
                }
                break;
            }
        }
        updateDialog.setTitle(str);
        TextView textView = (TextView) updateDialog.findViewById(ViewIds.elapsedTime);
        if (textView != null) {
            p8.m_2 resultPair3 = (p8.m_2) resource.getData();
            if (resultPair3 == null || (str = (String) resultPair3.d()) == null) {
                str = "";
            }
            textView.setText(firmwareUpdateDialogFragment.getString(StringIds.elapsed_time, str));
        }
        ProgressBar progressBar = (ProgressBar) updateDialog.findViewById(ViewIds.updateProgress);
        if (progressBar != null) {
            Number number = resource.getProgress();
            progressBar.setProgress(number != null ? c9.a_2.a(!Float.isNaN(number.floatValue()) ? number.floatValue() * ((float) 100) : 0.0f) : 0);
        }
        ProgressBar progressBar2 = (ProgressBar) updateDialog.findViewById(ViewIds.updateProgress);
        if (progressBar2 != null) {
            progressBar2.setIndeterminate(resource.getStatus() == ResourceStatus.LOADING && m_2.a(resource.getProgress(), 0.0f));
        }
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
        m_2.d(context);
        AlertDialog updateDialog = new AlertDialog.Builder(context).setView(LayoutRes.fragment_firmware_update).setTitle(StringIds.UPDATE).setCancelable(false).setPositiveButton(StringIds.done, (dialogInterface, which) -> onDoneClicked(dialogInterface, which)).setNegativeButton(StringIds.cancel, (dialogInterface, which) -> onCancelClicked(this, dialogInterface, which)).create();
        updateDialog.setCanceledOnTouchOutside(false);
        FirmwareViewModel firmwareViewModel = ViewModelProviders.of(this).get(FirmwareViewModel.class);
        this.systemInformationViewModel = firmwareViewModel;
        if (firmwareViewModel == null) {
            m_2.r("systemInformationViewModel");
            firmwareViewModel = null;
        }
        firmwareViewModel.getUpdateState().observe(this, resource -> onUpdateStateChanged(updateDialog, this, resource));
        m_2.f(updateDialog, "Builder(context!!).setVi…         })\n            }");
        return updateDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
