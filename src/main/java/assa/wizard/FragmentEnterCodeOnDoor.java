package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment waiting for a code entered on the door itself.
 * <br>
 * Layout: fragment_enter_code_door.xml
 */
public final class FragmentEnterCodeOnDoor
    extends WizardFragment
{

// Fields

    /**
     * Cache of the views already looked up by id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

// Constructors

    public FragmentEnterCodeOnDoor() {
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
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup      container,
        final Bundle         savedInstanceState
    ) {
        // getActivity returns null when the fragment is not attached; checkNotNull then throws
        // rather than passing null to ViewModelProviders.
        final FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);

        // Scoping to the activity gives every wizard fragment of that activity the same
        // PageViewModel instance, so page structure and access state are shared between pages.
        final PageViewModel viewModel = ViewModelProviders.of(activity).get(PageViewModel.class);
        this.setWizardViewModel(viewModel);

        return inflater.inflate(
            R.layout.fragment_enter_code_door,
            container,
            false
        );
    }

    /**
     * Sets up the page, starts the animation and waits for access to be granted.
     *
     * @param view               the created view
     * @param savedInstanceState saved state
     */
    @Override
    public void onViewCreated(
        final View   view,
        final Bundle savedInstanceState
    ){
        super.onViewCreated(view, savedInstanceState);

        final PageViewModel viewModel = this.getWizardViewModel();
        final MutableLiveData<PageStructure> pages = viewModel.getPageStructure();

        // mask 8: the fourth argument takes its default value
        final PageStructure value = new PageStructure(
            Visibility.VISIBLE,
            Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            false,
            8,
            null
        );

        // postValue hands the structure to the main thread later, so observers see it after this
        // method returns. If several posts happen before delivery, only the last one arrives.
        pages.postValue(value);

        // The layout must hold an AppCompatImageView with this id; the lookup and the cast assume
        // it.
        final View imageView = this.findCachedView(ViewIds.image);
        final AppCompatImageView image = (AppCompatImageView) imageView;
        final Drawable drawable = image.getDrawable();

        // Only animated drawables are started; any other drawable stays static.
        if(drawable instanceof Animatable) {
            final Animatable animatable = (Animatable) drawable;
            animatable.start();
        }

        // The observer is tied to the view's lifecycle, so it goes away in onDestroyView and a
        // recreated view does not add a second one. LiveData also delivers its current value on
        // subscription, so access granted earlier advances at once.
        this.getWizardViewModel().getAccessGranted().observe(
            getViewLifecycleOwner(),
            (accessGranted) -> handleAccessChange(this, accessGranted)
        );

        final int id = ViewIds.explanation;
        final View explanationView = this.findCachedView(id);
        final TextView explanation = (TextView) explanationView;
        explanation.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy; clearing makes the next view look
        // its children up afresh instead of reusing stale ones.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns the view with the given id, looking it up in the fragment's view on first use.
     */
    public View findCachedView(int id) {
        // Only hits are cached. An id not in the layout, or a call while getView is null, returns
        // null and is looked up again on the next call.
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
     * Handles changes in access permission.
     *
     */
    private static final void handleAccessChange(
        final FragmentEnterCodeOnDoor fragment,
        final Boolean                 b
    ) {
        final Boolean accessApproved = b;

        // Only true advances; false leaves the page waiting for the next change.
        if(accessApproved) {
            fragment.showNextPage();
        }
    }

}   // END class FragmentEnterCodeOnDoor
