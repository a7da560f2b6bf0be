package assa.wizard;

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
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y_2;

import assa.ux.CustomButton;

import app.core.Visibility;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.pages.NavDefaults;
import app.pages.PageStructure;
import pages.WizardViewModel;

import app.resources.LayoutRes;
import app.resources.MotionAndLayoutIds;
import app.resources.ViewIds;

public final class FragmentChooseProfile extends Fragment {
    private WizardViewModel wizardViewModel;

    public Map<Integer, View> viewCache;

    private static final void onUserClicked(FragmentChooseProfile fragment, q0.e_2 controller, View view) {
        fragment.wizardViewModel.setLocked(false);
        controller.m(ViewIds.user_action, NavDefaults.getForwardArgs());
        fragment.wizardViewModel.getPinIndex().l(fragment.getResources().getInteger(MotionAndLayoutIds.userWizardSteps));
    }

    private static final void onOwnerClicked(FragmentChooseProfile fragment, q0.e_2 controller, View view) {
        fragment.wizardViewModel.setLocked(true);
        controller.m(ViewIds.owner_action, NavDefaults.getForwardArgs());
        fragment.wizardViewModel.getPinIndex().l(fragment.getResources().getInteger(MotionAndLayoutIds.ownerWizardSteps));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);
        this.wizardViewModel = s0_2.b(activity).a(WizardViewModel.class);
        return inflater.inflate(LayoutRes.fragment_choose_profile, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.getActivity();
        Objects.requireNonNull(activity);
        q0.e_2 controller = q0.n_2.a(activity, ViewIds.fragment);
        y_2<PageStructure> pageStructure = this.wizardViewModel.getPageStructure();
        Visibility invisible = Visibility.INVISIBLE;
        pageStructure.l(new PageStructure(Visibility.VISIBLE, invisible, invisible, false, 8, null));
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
