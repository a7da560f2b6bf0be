/*
 * Edits one support contact (name, email, phone) and saves or deletes it through the
 * activity-scoped SupportsViewModel, then pops the back stack to return. Fields are prefilled from
 * fragment arguments with the keys "name", "email", "phone", "id" and the parcelable "Support".
 * With no arguments the form starts empty and saving creates a new entry. Save checks the email
 * against the platform email pattern and asks for confirmation when it fails, while remove always
 * asks first. Views are found through a per-fragment cache that fills lazily and is emptied when
 * the view is destroyed.
 */
package app.supports;

import assa.ams.swingdoors.assa.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import assa.commonmodel.support.Support;

import app.core.PageController;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddSupportFragment
extends Fragment {
    /**
     * Set in onViewCreated; the click handlers dereference it, so they rely on that method having
     * run.
     */
    private SupportsViewModel supportsViewModel;
    /**
     * Maps view ids to views of the current hierarchy; entries go stale once that hierarchy is
     * destroyed, which is why onDestroyView empties it.
     */
    public Map<Integer, View> viewCache;

    public AddSupportFragment() {
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    /**
     * Leaves the screen without saving by popping the back stack; nothing happens when the
     * fragment is no longer attached to an activity.
     */
    private static final void onCancelClick(AddSupportFragment fragment, View it) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
    }

    /**
     * Negative button of the invalid-email dialog; AlertDialog buttons dismiss the dialog
     * themselves, so no work is needed here.
     */
    private static final void onDialogDismiss(DialogInterface dialog, int whichButton) {
    }

    private static final void onRemoveCancelled(DialogInterface dialog, int whichButton) {
    }

    /**
     * Reads the email field at click time. For example, an empty field fails isValidEmail and
     * opens the confirmation dialog, whose save button still reaches saveSupport through
     * onSaveConfirmed, while a valid address saves at once.
     */
    private static final void onSaveClick(AddSupportFragment fragment, View it) {
        if (!fragment.isValidEmail(((EditText) fragment.findViewCached(ViewIds.input_email)).getText().toString())) {
            // An invalid address may still be saved after confirmation
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(fragment.getString(StringResourceIds.email_invalid_title))
                    .setMessage(fragment.getString(StringResourceIds.email_invalid_message))
                    .setPositiveButton(StringResourceIds.save, (dialog, which) -> onSaveConfirmed(fragment, dialog, which))
                    .setNegativeButton(StringResourceIds.cancel, (dialog, which) -> onDialogDismiss(dialog, which))
                    .create().show();
        } else {
            fragment.saveSupport();
        }
    }

    /**
     * Removal needs the parcelable "Support" argument that the list screen puts in. For a new
     * entry opened without arguments, or when no context is available, the click does nothing; the
     * entry's name is formatted into the dialog title.
     */
    private static final void onRemoveClick(AddSupportFragment fragment, View it) {
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            Support support = (Support) bundle.getParcelable("Support");
            if (support != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    new AlertDialog.Builder(context)
                            .setTitle(fragment.getString(StringResourceIds.confirm_remove_support, support.getName()))
                            .setPositiveButton(StringResourceIds.remove, (dialog, which) -> onRemoveConfirmed(fragment, support, dialog, which))
                            .setNegativeButton(StringResourceIds.cancel, (dialog, which) -> onRemoveCancelled(dialog, which))
                            .create().show();
                }
            }
        }
    }

    /**
     * Deletes through the view model and then pops back; the DAO deletes by id only, so the other
     * fields of this parcelled copy do not matter.
     */
    private static final void onRemoveConfirmed(AddSupportFragment fragment, Support support, DialogInterface dialog, int which) {
        fragment.supportsViewModel.deleteSupport(support);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
    }

    private static final void onSaveConfirmed(AddSupportFragment fragment, DialogInterface dialog, int which) {
        fragment.saveSupport();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the container is only used for layout parameters.
        return inflater.inflate(R.layout.fragment_add_supports, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that a recreated hierarchy is not served views from the
        // destroyed one.
        this.clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Scoped to the activity, so this fragment and the list fragment receive the same view
        // model instance and its shared supports LiveData.
        this.supportsViewModel = ViewModelProviders.of(activity).get(SupportsViewModel.class);
        ((Button) this.findViewCached(ViewIds.save_support)).setOnClickListener(clicked -> onSaveClick(this, clicked));
        ((Button) this.findViewCached(ViewIds.cancel_support)).setOnClickListener(clicked -> onCancelClick(this, clicked));
        ((ImageButton) this.findViewCached(ViewIds.remove_button)).setOnClickListener(clicked -> onRemoveClick(this, clicked));
        FragmentActivity currentActivity = getActivity();
        PageController pageController = currentActivity instanceof PageController ? (PageController) currentActivity : null;
        // The page title is set only when the host activity implements PageController; any other
        // host is left unchanged.
        if (pageController != null) {
            PageController.PageControllerDefaults.setPageInfo(pageController, this.getString(StringResourceIds.support), false, false, null, 14, null);
        }
        // The save button is only enabled while a name is entered
        ((EditText) this.findViewCached(ViewIds.input_name)).addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable edit) {
                if (edit != null) {
                    String newText = edit.toString();
                    if (newText != null) {
                        // isBlank treats whitespace-only text as empty, so "  " disables the
                        // button just as "" does, and the alpha of 0.1 shows the disabled state.
                        if (StringsKt.isBlank(newText)) {
                            ((Button) findViewCached(ViewIds.save_support)).setAlpha(0.1f);
                            ((Button) findViewCached(ViewIds.save_support)).setEnabled(false);
                        } else {
                            ((Button) findViewCached(ViewIds.save_support)).setAlpha(1.0f);
                            ((Button) findViewCached(ViewIds.save_support)).setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        EditText editText = (EditText) this.findViewCached(ViewIds.input_name);
        Bundle bundle = this.getArguments();
        // The watcher is already attached, so setting the name here runs it once and gives the
        // save button its starting state. With no arguments setText receives null, the field
        // starts empty and the button starts disabled.
        editText.setText((CharSequence) (bundle != null ? bundle.getString("name") : null));
        editText = (EditText) this.findViewCached(ViewIds.input_email);
        bundle = this.getArguments();
        editText.setText((CharSequence) (bundle != null ? bundle.getString("email") : null));
        editText = (EditText) this.findViewCached(ViewIds.input_phone);
        bundle = this.getArguments();
        editText.setText((CharSequence) (bundle != null ? bundle.getString("phone") : null));
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks up a view by id, caching it while the view hierarchy exists
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        // A miss is not stored, so a view that appears later is still found on the next call; null
        // comes back when there is no view hierarchy or the id is absent.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void saveSupport() {
        // The url is left at its default value
        Support support = new Support(((EditText) this.findViewCached(ViewIds.input_name)).getText().toString(),
                ((EditText) this.findViewCached(ViewIds.input_phone)).getText().toString(),
                ((EditText) this.findViewCached(ViewIds.input_email)).getText().toString(), null);
        // With arguments the edited entry's id is copied, so the DAO's INSERT OR REPLACE
        // overwrites that row. getInt yields 0 when "id" is missing, and the DAO binds an id of 0
        // as NULL on insert.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            support.setId(bundle.getInt("id"));
        }
        // Saving always leaves the screen afterwards, so an edit cannot be saved twice from the
        // same form.
        this.supportsViewModel.saveSupport(support);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
    }

    /**
     * Null or empty input returns false before the pattern is tried; otherwise the whole string
     * must match the platform email pattern, not just part of it.
     */
    public final boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
