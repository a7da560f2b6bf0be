/*
 * The first wizard page, where the user picks between a user profile and an owner profile. It
 * takes the activity-scoped PageViewModel, shows only the first navigation slot, and wires the two
 * buttons. Each button sets the locked flag, navigates with the forward arguments and posts that
 * profile's step count from an integer resource. Every time the view is created it also calls
 * clear on the shared view model, so coming back here starts the wizard state afresh. Views are
 * held in viewCache until the view is destroyed.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import assa.ux.CustomButton;

import app.core.Visibility;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.pages.NavDefaults;
import app.pages.PageStructure;
import app.pages.PageViewModel;

import app.resources.MotionAndLayoutIds;
import app.resources.ViewIds;

public final class FragmentChooseProfile extends Fragment {
    /**
     * Set in onCreateView, so the click handlers and onViewCreated depend on that call running
     * first.
     */
    private PageViewModel wizardViewModel;

    public Map<Integer, View> viewCache;

    /**
     * A user profile unlocks, and the step count comes from userWizardSteps.
     */
    private static final void onUserClicked(FragmentChooseProfile fragment, NavController controller, View view) {
        fragment.wizardViewModel.setLocked(false);
        controller.navigate(ViewIds.user_action, NavDefaults.getForwardArgs());
        fragment.wizardViewModel.getStepCount().postValue(fragment.getResources().getInteger(MotionAndLayoutIds.userWizardSteps));
    }

    /**
     * An owner profile locks, and the step count comes from ownerWizardSteps.
     */
    private static final void onOwnerClicked(FragmentChooseProfile fragment, NavController controller, View view) {
        fragment.wizardViewModel.setLocked(true);
        controller.navigate(ViewIds.owner_action, NavDefaults.getForwardArgs());
        fragment.wizardViewModel.getStepCount().postValue(fragment.getResources().getInteger(MotionAndLayoutIds.ownerWizardSteps));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        FragmentActivity activity = this.getActivity();
        // requireNonNull throws a NullPointerException when the fragment has no activity, rather
        // than failing later.
        Objects.requireNonNull(activity);
        this.wizardViewModel = ViewModelProviders.of(activity).get(PageViewModel.class);
        return inflater.inflate(R.layout.fragment_choose_profile, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);
        // The controller belongs to the navigation host whose id is ViewIds.fragment, found
        // through the activity.
        NavController controller = Navigation.findNavController(activity, ViewIds.fragment);
        MutableLiveData<PageStructure> pageStructure = this.wizardViewModel.getPageStructure();
        Visibility invisible = Visibility.INVISIBLE;
        // Only the first slot is visible; the second and third stay invisible on this page.
        pageStructure.postValue(new PageStructure(Visibility.VISIBLE, invisible, invisible, false, 8, null));
        ((CustomButton) this.findCachedView(ViewIds.user)).setOnClickListener(clicked -> onUserClicked(this, controller, clicked));
        ((CustomButton) this.findCachedView(ViewIds.owner)).setOnClickListener(clicked -> onOwnerClicked(this, controller, clicked));
        Drawable drawable = ((AppCompatImageView) this.findCachedView(ViewIds.image)).getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

        ((TextView) this.findCachedView(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
        this.wizardViewModel.clear();
    }

    public FragmentChooseProfile() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Called from onDestroyView so that a recreated view is never served stale children from the
     * cache.
     */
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
