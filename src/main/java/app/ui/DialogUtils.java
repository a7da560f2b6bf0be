package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.resources3.StringResourceIds;
import assa.util.ViewModelProvidersWrapper;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialogs, colours and view-state helpers shared by the screens. Dialogs may be requested from any thread;
 * they are always built and shown on the main thread.
 */
public final class DialogUtils {
    private static final float DISABLED_ALPHA = 0.5f;

    private DialogUtils() {
    }

    // ---- Dialogs ------------------------------------------------------------------------------------------

    /**
     * Shows a dialog owned by a fragment. {@code style} is an {@link android.text.InputType} value: when set, the
     * dialog holds an input field (filled with {@code initialText}) whose text is handed to {@code validate} and
     * {@code onPositive}. {@code onPositive} returning false keeps the dialog open; {@code onNegative} also runs
     * when the dialog is cancelled.
     */
    public static final void showDialog(Fragment owner, String title, String message, String additionalMessage,
                                        String negativeLabel, String positiveLabel, Integer style, String initialText,
                                        Function0<Unit> onNegative,
                                        Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                        Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                        boolean cancelable) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        show(owner.requireContext(), null, title, message, additionalMessage, negativeLabel, positiveLabel, style,
                initialText, onNegative, onPositive, validate, false, cancelable);
    }

    public static final void showDialog(Fragment owner, String title, String message, String additionalMessage,
                                        String negativeLabel, String positiveLabel, Integer style, String initialText,
                                        Function0<Unit> onNegative,
                                        Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                        Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                        boolean cancelable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            additionalMessage = null;
        }
        if ((mask & 8) != 0) {
            negativeLabel = null;
        }
        if ((mask & 16) != 0) {
            positiveLabel = null;
        }
        if ((mask & 32) != 0) {
            style = null;
        }
        if ((mask & 64) != 0) {
            initialText = null;
        }
        if ((mask & 128) != 0) {
            onNegative = null;
        }
        if ((mask & 256) != 0) {
            onPositive = null;
        }
        if ((mask & 512) != 0) {
            validate = null;
        }
        if ((mask & 1024) != 0) {
            cancelable = true;
        }
        showDialog(owner, title, message, additionalMessage, negativeLabel, positiveLabel, style, initialText,
                onNegative, onPositive, validate, cancelable);
    }

    public static final void showDialog(Fragment owner, String title, String message, String additionalMessage,
                                        String negativeLabel, String positiveLabel,
                                        Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                        boolean cancelable) {
        showDialog(owner, title, message, additionalMessage, negativeLabel, positiveLabel, null, null, null,
                onPositive, null, cancelable);
    }

    public static final void showDialog(Fragment owner, String title, String message) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        showAlert(owner.requireContext(), title, message);
    }

    public static final void showDialog(Fragment owner, String message) {
        showMessage(owner, message);
    }

    /** A message with an OK button that runs {@code onPositive}. */
    public static final void showDialog(Fragment owner, String message,
                                        Function2<? super String, ? super AlertDialog, Boolean> onPositive) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        show(owner.requireContext(), null, null, message, null, null, null, null, null, null, onPositive, null,
                false, true);
    }

    public static final void showDialog(Context context, String title, String message) {
        showAlert(context, title, message);
    }

    /**
     * Shows a dialog owned by an activity; its views are made with {@code inflater}'s context. {@code isError}
     * marks it with the alert icon. The other arguments are those of the fragment form.
     */
    public static final void showDialog(Activity owner, String title, String message, String additionalMessage,
                                        String negativeLabel, String positiveLabel, LayoutInflater inflater,
                                        Integer style, String initialText, Function0<Unit> onNegative,
                                        Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                        Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                        boolean isError, boolean cancelable) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        show(owner, inflater, title, message, additionalMessage, negativeLabel, positiveLabel, style, initialText,
                onNegative, onPositive, validate, isError, cancelable);
    }

    public static void showDialog$default(Activity owner, String title, String message, String additionalMessage,
                                          String negativeLabel, String positiveLabel, LayoutInflater inflater,
                                          Integer style, String initialText, Function0<Unit> onNegative,
                                          Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                          Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                          boolean isError, boolean cancelable, int mask, Object marker) {
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            additionalMessage = null;
        }
        if ((mask & 8) != 0) {
            negativeLabel = null;
        }
        if ((mask & 16) != 0) {
            positiveLabel = null;
        }
        if ((mask & 32) != 0) {
            inflater = owner.getLayoutInflater();
        }
        if ((mask & 64) != 0) {
            style = null;
        }
        if ((mask & 128) != 0) {
            initialText = null;
        }
        if ((mask & 256) != 0) {
            onNegative = null;
        }
        if ((mask & 512) != 0) {
            onPositive = null;
        }
        if ((mask & 1024) != 0) {
            validate = null;
        }
        if ((mask & 2048) != 0) {
            isError = false;
        }
        if ((mask & 4096) != 0) {
            cancelable = true;
        }
        showDialog(owner, title, message, additionalMessage, negativeLabel, positiveLabel, inflater, style,
                initialText, onNegative, onPositive, validate, isError, cancelable);
    }

    public static final void showDialog(Activity owner, String title, String message, String additionalMessage,
                                        String negativeLabel, String positiveLabel, LayoutInflater inflater,
                                        Integer style, String initialText, Function0<Unit> onNegative,
                                        Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                        Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                        boolean isError, boolean cancelable, int mask, Object marker) {
        showDialog$default(owner, title, message, additionalMessage, negativeLabel, positiveLabel, inflater, style,
                initialText, onNegative, onPositive, validate, isError, cancelable, mask, marker);
    }

    public static final void showAlert(Context context, String title, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        show(context, null, title, message, null, null, null, null, null, null, null, null, false, true);
    }

    public static final void showMessage(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        show(context, null, null, message, null, null, null, null, null, null, null, null, false, true);
    }

    public static final void showMessage(Fragment fragment, String message) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        showMessage(fragment.requireContext(), message);
    }

    /** Tells the user that the PIN entered was wrong. */
    public static final void showErrorDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        showAlert(context, context.getString(StringResourceIds.error), context.getString(StringResourceIds.wrong_pin));
    }

    /** Suspends until the user answers; true for OK. Kotlin callers use {@code awaitConfirmation}. */
    public static final Object confirm(Fragment fragment, String message, Continuation<? super Boolean> continuation) {
        return UiExtensionsKt.awaitConfirmation(fragment, message, continuation);
    }

    /** Suspends until the user answers; true for {@code positiveLabel}. Kotlin callers use {@code showConfirmDialog}. */
    public static final Object showConfirmation(Fragment fragment, String title, String message, String positiveLabel,
                                                String negativeLabel, Continuation<? super Boolean> continuation) {
        return UiExtensionsKt.showConfirmDialog(fragment, title, message, positiveLabel, negativeLabel, continuation);
    }

    private static void show(final Context context, final LayoutInflater inflater, final String title,
                             final String message, final String additionalMessage, final String negativeLabel,
                             final String positiveLabel, final Integer style, final String initialText,
                             final Function0<Unit> onNegative,
                             final Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                             final Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                             final boolean isError, final boolean cancelable) {
        runOnMain(() -> createDialog(context, inflater, title, message, additionalMessage, negativeLabel,
                positiveLabel, style, initialText, onNegative, onPositive, validate, isError, cancelable));
    }

    /**
     * Builds and shows the dialog on the calling thread, which must be the main one. The positive button
     * validates the input first, then dismisses the dialog unless {@code onPositive} returns false.
     */
    static AlertDialog createDialog(Context context, LayoutInflater inflater, String title, String message,
                                    String additionalMessage, String negativeLabel, String positiveLabel,
                                    Integer style, String initialText, final Function0<Unit> onNegative,
                                    final Function2<? super String, ? super AlertDialog, Boolean> onPositive,
                                    final Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                    boolean isError, boolean cancelable) {
        Context viewContext = inflater != null ? inflater.getContext() : context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (isError) {
            builder.setIcon(android.R.drawable.ic_dialog_alert);
        }
        builder.setCancelable(cancelable);

        EditText input = null;
        if (additionalMessage != null || style != null) {
            LinearLayout content = new LinearLayout(viewContext);
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = Math.round(dpToPx(viewContext, 20.0F));
            content.setPadding(padding, padding / 2, padding, 0);
            if (additionalMessage != null) {
                TextView extra = new TextView(viewContext);
                extra.setText(additionalMessage);
                extra.setTypeface(extra.getTypeface(), Typeface.BOLD);
                content.addView(extra);
            }
            if (style != null) {
                input = new EditText(viewContext);
                input.setInputType(style.intValue());
                input.setSingleLine(true);
                if (initialText != null) {
                    input.setText(initialText);
                    input.setSelection(initialText.length());
                }
                content.addView(input);
            }
            builder.setView(content);
        }

        builder.setPositiveButton(positiveLabel != null ? positiveLabel : context.getString(StringResourceIds.ok), null);
        if (negativeLabel != null) {
            builder.setNegativeButton(negativeLabel, (dialogInterface, which) -> {
                if (onNegative != null) {
                    onNegative.invoke();
                }
            });
        }
        if (onNegative != null) {
            builder.setOnCancelListener(dialogInterface -> onNegative.invoke());
        }

        final AlertDialog dialog = builder.create();
        dialog.show();
        final EditText field = input;
        if (field != null && validate != null) {
            addValidator(field, validate);
        }
        // Set after show() so that the button does not dismiss the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(button -> {
            String text = field != null ? field.getText().toString() : "";
            if (validate != null && !applyValidation(field, validate, text)) {
                return;
            }
            if (onPositive == null || !Boolean.FALSE.equals(onPositive.invoke(text, dialog))) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    // ---- Input validation ---------------------------------------------------------------------------------

    /**
     * Runs {@code validate} on every change of the text; an invalid text shows the returned message as the
     * field's error.
     */
    public static final void addValidator(final EditText editText,
                                          final Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(validate, "validate");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyValidation(editText, validate, editable.toString());
            }
        });
    }

    public static final void setInputValidator(EditText editText,
                                               Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate) {
        addValidator(editText, validate);
    }

    private static boolean applyValidation(TextView field,
                                           Function1<? super String, ? extends Pair<? extends Boolean, ? extends String>> validate,
                                           String text) {
        Pair<? extends Boolean, ? extends String> result = validate.invoke(text);
        boolean valid = Boolean.TRUE.equals(result.getFirst());
        if (field != null) {
            String error = result.getSecond();
            field.setError(valid || error == null || error.isEmpty() ? null : error);
        }
        return valid;
    }

    // ---- Colours and sizes --------------------------------------------------------------------------------

    public static final int getColor(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextCompat.getColor(context, colorRes);
    }

    public static final int resolveColor(View view, int colorRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return getColor(view.getContext(), colorRes);
    }

    /** Darkens a colour: {@code amount} (0-255) of each channel's way to black, alpha kept. */
    public static final int shade(int color, int amount) {
        float factor = 1.0F - Math.max(0, Math.min(amount, 255)) / 255.0F;
        return Color.argb(Color.alpha(color), Math.round(Color.red(color) * factor),
                Math.round(Color.green(color) * factor), Math.round(Color.blue(color) * factor));
    }

    public static final int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((Math.max(0, Math.min(alpha, 255))) << 24);
    }

    /** Background of a list row: white and transparent alternate, as in the event log. */
    public static final int rowColor(int position) {
        return position % 2 == 0 ? Color.WHITE : Color.TRANSPARENT;
    }

    public static final float dpToPx(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ---- Enabled state ------------------------------------------------------------------------------------

    /** Only dims or restores the view; whether it reacts to input is left as it is. */
    public static final void setEnabledAlpha(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setAlpha(enabled ? 1.0F : DISABLED_ALPHA);
    }

    public static final void setEnabled(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(enabled);
        setEnabledAlpha(view, enabled);
    }

    public static final void setButtonEnabled(View button, boolean enabled) {
        setEnabled(button, enabled);
    }

    /** Enables or disables the view and everything inside it. */
    public static final void setViewEnabled(View view, boolean enabled) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setViewEnabled(group.getChildAt(i), enabled);
            }
        }
    }

    // ---- Views and view models ----------------------------------------------------------------------------

    public static final View inflate(ViewGroup parent, int layoutRes) {
        Intrinsics.checkNotNullParameter(parent, "<this>");
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(layoutRes, this, false)");
        return view;
    }

    /** The fragment's view model, through the "ViewModelProvidersWrapper" argument when one is given. */
    public static final <T extends ViewModel> T obtainViewModel(Fragment fragment, Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Bundle arguments = fragment.getArguments();
        ViewModelProvidersWrapper wrapper = arguments != null
                ? (ViewModelProvidersWrapper) arguments.getParcelable("ViewModelProvidersWrapper")
                : null;
        if (wrapper != null) {
            return wrapper.getViewModel(fragment, modelClass);
        }
        return ViewModelProviders.of(fragment).get(modelClass);
    }
}
