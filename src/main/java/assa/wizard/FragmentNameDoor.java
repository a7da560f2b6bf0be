package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.ui.DialogUtils;
import app.util.AppVersion;
import app.util.ValidationResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentNameDoor
        extends Fragment
{

// Fields

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Constructors

    /**
     * Default constructor.
     *
     */
    public FragmentNameDoor() {
        super();
    }


// Public methods

    /**
     * Connects to the view model shared with the activity and inflates the layout.
     *
     * @param inflater           inflater for the layout
     * @param container          parent of the fragment's view
     * @param savedInstanceState saved state
     * @return the inflated view
     */
    @SuppressLint("ResourceType")
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup      container,
        final Bundle         savedInstanceState
    ) {
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        // Activity scope shares one PageViewModel instance with the other wizard pages.
        this.setWizardViewModel(ViewModelProviders.of(activity).get(PageViewModel.class));

        return inflater.inflate(
            R.layout.fragment_name_door,
            container,
            false
        );
    }

    /**
     * Sets up the door name input and its validation.
     *
     * @param view               the created view
     * @param savedInstanceState saved state
     */
    @Override
    public void onViewCreated(
        final View   view,
        final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The second element starts deactivated and is enabled only once the validator sees an OK
        // name.
        this.setNextEnabled(false);

        final int doorNameId = ViewIds.door_name;
        final View doorName = this.findCachedView(doorNameId);
        final EditText doorNameText = (EditText) doorName;

        /**
         * Validates the entered name, stores it when valid and reports whether it is too long.
         */
        final class NameValidator
                extends Lambda<Pair<? extends Boolean, ? extends String>>
                implements Function1<String, Pair<? extends Boolean, ? extends String>> {

            NameValidator() {
                super(1);
            }

            @Override
            public final Pair<Boolean, String> invoke(final String s) {

                final PageViewModel wizardViewModel = FragmentNameDoor.this.getWizardViewModel();

                final String input = s;

                final ValidationResult nameValidation;

                // mask 4 selects the default value of the defaulted argument
                nameValidation = AppVersion.checkLength$default(
                        input,
                        1,
                        wizardViewModel.getMaxPinLength(),
                        null,
                        4,
                        null
                );

                // This runs on every validation, so each call posts a fresh page structure.
                // postValue coalesces posts made before the main thread delivers them.
                FragmentNameDoor.this.setNextEnabled(nameValidation == ValidationResult.OK);

                if(nameValidation == ValidationResult.OK) {
                    // Only OK names reach the view model; an invalid entry leaves the last valid
                    // name stored.
                    FragmentNameDoor.this.getWizardViewModel().enterText(input);
                }

                // Only TOO_LONG marks the input invalid for display. Any other non-OK result just
                // keeps the second element deactivated.
                final boolean nameIsValid = (nameValidation != ValidationResult.TOO_LONG);

                final int longInputId = StringResourceIds.input_too_long;

                // The message is the too-long text whatever the result; the first element alone
                // says whether it applies.
                return new Pair<Boolean, String>(nameIsValid, FragmentNameDoor.this.getString(longInputId));
            }
        }

        DialogUtils.setInputValidator(doorNameText, (Function1) new NameValidator());

        // Fills the name field from the view model's pin text; findCachedView returns the same
        // view as above, from the cache.
        final View pinText = this.findCachedView(doorNameId);
        final EditText textField = (EditText) pinText;
        final PageViewModel viewModel = this.getWizardViewModel();
        final String pinTextStr = viewModel.getPinText();
        textField.setText(pinTextStr);

        final View imageView = this.findCachedView(ViewIds.image);
        final AppCompatImageView image = (AppCompatImageView) imageView;
        final Drawable drawable = image.getDrawable();
        // Only animated drawables are started; any other drawable stays static.
        if(drawable instanceof Animatable) {
            final Animatable actAnim = (Animatable) drawable;
            actAnim.start();
        }

        final int explId = ViewIds.explanation;
        final View explanation = this.findCachedView(explId);
        final TextView exp = (TextView) explanation;
        // Lets a long explanation scroll inside its TextView.
        exp.setMovementMethod(new ScrollingMovementMethod());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the view with the given id, looking it up in the fragment's view on first use.
     */
    public View findCachedView(int id) {
        // Only hits are cached; a missing id, or a call while getView is null, returns null and is
        // retried next time.
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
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

// Private methods

    /**
     * Publishes the page structure with the second element active or deactivated.
     */
    private final void setNextEnabled(final boolean flag) {

        final MutableLiveData<PageStructure> pages;

        final PageStructure pageStructure;

        // Only the second element depends on flag: VISIBLE when true, DEACTIVE when false. The
        // other elements are the same on every call.
        pages = this.getWizardViewModel().getPageStructure();

        // mask 8: the fourth argument takes its default value
        pageStructure = new PageStructure(
                Visibility.VISIBLE,
                (flag ? Visibility.VISIBLE : Visibility.DEACTIVE),
                Visibility.INVISIBLE,
                false,
                8,
                null
        );

        pages.postValue(pageStructure);
    }

// Properties

    /**
     * Holds a reference to the viewModel for context "Wizard".
     *
     */
    private PageViewModel wizardFragmentViewModel;

    /**
     * Getter for the viewModel for context "Wizard".
     *
     */
    private final PageViewModel getWizardViewModel() {
        final PageViewModel pageViewModel = this.wizardFragmentViewModel;
        // Throws when read before onCreateView has set the model.
        if(pageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wizardFragmentViewModel");
        }
        return pageViewModel;
    }

    /**
     * Setter for the viewModel for context "Wizard".
     *
     */
    private final void setWizardViewModel(final PageViewModel pageViewModel) {
        this.wizardFragmentViewModel = pageViewModel;
    }

}  // END class FragmentNameDoor
