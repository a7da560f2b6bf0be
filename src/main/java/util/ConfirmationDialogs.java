package util;

import android.content.Context;

import assa.ams.swingdoors.assa.R;

import app.ui.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Checks before a firmware upgrade that the phone is charging. */
public final class ConfirmationDialogs {
    public static final ConfirmationDialogs INSTANCE = new ConfirmationDialogs();

    private ConfirmationDialogs() {
    }

    // Runs the action when the phone is plugged in, otherwise warns about the battery and leaves the action undone
    public static final void showConfirmation(Context context, boolean plugged, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        if (plugged) {
            action.invoke();
        } else {
            DialogUtils.showAlert(context, context.getString(R.string.battery_level_warning_title), context.getString(R.string.battery_level_warning_message));
        }
    }
}
