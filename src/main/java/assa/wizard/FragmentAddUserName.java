/*
 * The wizard step where a user name is entered. When the view is created, the shared page
 * structure gets a deactivated Next button, any animated image starts, and a validator is attached
 * to the name field. The validator checks the length against the view model's maximum and then
 * whether the name is free, toggles Next, stores a valid name in the view model and returns the
 * error text to show. Views are held in viewCache and cleared when the view is destroyed.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.Visibility;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pages.PageStructure;

import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import app.ui.DialogUtils;

import app.util.AppVersion;
import app.util.ValidationResult;

public final class FragmentAddUserName extends WizardFragment {
    public Map<Integer, View> viewCache;

    /**
     * Posts a structure whose first slot is always VISIBLE and whose second is VISIBLE or DEACTIVE
     * as the flag says. Because postValue is used, the change reaches observers asynchronously.
     */
    private final void setNextEnabled(boolean enabled) {
        Visibility visible = Visibility.VISIBLE;
        // The last two arguments leave the remaining parameter at its default.
        PageStructure structure = new PageStructure(visible, enabled ? visible : Visibility.DEACTIVE, Visibility.INVISIBLE, false, 8, null);
        this.getViewModel().getPageStructure().postValue(structure);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_add_username, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Next stays deactivated until the validator accepts a name.
        this.setNextEnabled(false);
        Drawable drawable = ((AppCompatImageView) this.findCachedView(ViewIds.image)).getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        EditText userName = (EditText) this.findCachedView(ViewIds.user_name);
        DialogUtils.addValidator(userName, (Function1<String, Pair<Boolean, String>>) name -> {
            // The length must lie between 1 and the view model's maximum user name length.
            ValidationResult result = AppVersion.checkLength$default(name, 1, this.getViewModel().getMaxUserNameLength(), null, 4, null);
            // Availability is asked only once the length passes, so a name that is too long
            // reports the length message rather than the name message.
            if (result == ValidationResult.OK && !this.getViewModel().isUserNameAvailable(name)) {
                result = ValidationResult.NOT_OK;
            }
            this.setNextEnabled(result == ValidationResult.OK);
            if (result == ValidationResult.OK) {
                // Only a valid name reaches the view model, so it keeps the last valid entry while
                // the field holds invalid text.
                this.getViewModel().setUserName(name);
            }
            String message;
            // Results other than TOO_LONG and NOT_OK, OK among them, give an empty message.
            switch (result) {
                case TOO_LONG:
                    message = this.getString(StringResourceIds.input_too_long);
                    break;
                case NOT_OK:
                    message = this.getString(StringResourceIds.invalid_username);
                    break;
                default:
                    message = "";
                    break;
            }
            return new Pair<>(result == ValidationResult.OK, message);
        });
        ((TextView) this.findCachedView(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
    }

    public FragmentAddUserName() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Views are cached by id until the fragment's view is destroyed.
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
}
