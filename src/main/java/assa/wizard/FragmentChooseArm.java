/*
 * The wizard step where the door arm type is chosen. An activity-scoped PageViewModel supplies a
 * counter LiveData, and its loading state shows a spinner. On success the pull and push options
 * always appear, and the sliding-push and concealed-pull options appear only when the count is 3.
 * A click disables the whole page and observes the LiveData returned by selectArm. Success stops
 * the session and waits for the authorizing value, then moves to the next step. An error enables
 * the page again, hides the spinner and shows a toast.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.connection.ArmAction;

import app.core.Visibility;

import app.data.Resource;
import app.data.ResourceStatus;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

import app.pages.PageStructure;
import app.pages.PageViewModel;

import app.resources.DrawableIds;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import app.ui.DialogUtils;

import app.util.LogUtils;

public final class FragmentChooseArm extends WizardFragment {
    public Map<Integer, View> viewCache;

    /**
     * armData is passed along only so the log line in onLearnRequiredChanged can name its class.
     */
    private static final void onArmSelected(FragmentChooseArm fragment, LiveData armData, Resource resource) {
        if (resource.getStatus() == ResourceStatus.SUCCESS) {
            fragment.getViewModel().stopSession();
            // A fresh authorizing observer is added each time this arm's LiveData reports SUCCESS.
            fragment.getViewModel().getAuthorizing().observe(fragment.getViewLifecycleOwner(), learnRequired -> onLearnRequiredChanged(armData, fragment, learnRequired));
        } else if (resource.getStatus() == ResourceStatus.ERROR) {
            View view = fragment.getView();
            if (view != null) {
                DialogUtils.setViewEnabled(view, true);
            }
            fragment.setArmProgressVisible(false);
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(fragment.requireContext(), fragment.getString(StringResourceIds.failed_arm_type), 1).show();
        }
    }

    /**
     * A null value means the answer is not known yet, so the spinner stays up. Any non-null value,
     * true or false, moves to the next step.
     */
    private static final void onLearnRequiredChanged(LiveData armData, FragmentChooseArm fragment, Boolean learnRequired) {
        LogUtils.logSimpleName(armData, "Learn after choosing arm is required: " + learnRequired);
        if (learnRequired == null) {
            fragment.setArmProgressVisible(true);
        } else {
            fragment.navigateNext();
        }
    }

    private static final void onArmTypesUpdated(FragmentChooseArm fragment, View view, Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS:
                ((ProgressBar) fragment.findCachedView(ViewIds.arm_type_progressbar)).setVisibility(8);
                // A null count is handled like any value other than 3: the two extra options are
                // removed.
                Integer armTypes = (Integer) resource.getData();
                // Only three arm types offer the sliding and concealed variants.
                if (armTypes == null || armTypes.intValue() != 3) {
                    ((ConstraintLayout) fragment.findCachedView(ViewIds.sliding_push_arm)).setVisibility(8);
                    ((ConstraintLayout) fragment.findCachedView(ViewIds.concealed_pull_arm)).setVisibility(8);
                } else {
                    ((AppCompatImageView) fragment.findCachedView(ViewIds.push_arm_image)).setImageResource(DrawableIds.push_arm_cn);
                    ((AppCompatImageView) fragment.findCachedView(ViewIds.pull_arm_image)).setImageResource(DrawableIds.pull_arm_cn);
                    ((ConstraintLayout) fragment.findCachedView(ViewIds.sliding_push_arm)).setVisibility(0);
                    ((ConstraintLayout) fragment.findCachedView(ViewIds.concealed_pull_arm)).setVisibility(0);
                    ((ConstraintLayout) fragment.findCachedView(ViewIds.sliding_push_arm)).setOnClickListener(clicked -> onSlidingPushArmClick(view, fragment, clicked));
                    ((ConstraintLayout) fragment.findCachedView(ViewIds.concealed_pull_arm)).setOnClickListener(clicked -> onConcealedPullArmClick(view, fragment, clicked));
                }

                ((ConstraintLayout) fragment.findCachedView(ViewIds.pull_arm)).setVisibility(0);
                ((ConstraintLayout) fragment.findCachedView(ViewIds.push_arm)).setVisibility(0);
                ((ConstraintLayout) fragment.findCachedView(ViewIds.pull_arm)).setOnClickListener(clicked -> onPullArmClick(view, fragment, clicked));
                ((ConstraintLayout) fragment.findCachedView(ViewIds.push_arm)).setOnClickListener(clicked -> onPushArmClick(view, fragment, clicked));
                break;
            // The extra options are GONE (8), while pull and push are INVISIBLE (4), so they keep
            // their layout space until loaded.
            case LOADING:
                ((ConstraintLayout) fragment.findCachedView(ViewIds.sliding_push_arm)).setVisibility(8);
                ((ConstraintLayout) fragment.findCachedView(ViewIds.concealed_pull_arm)).setVisibility(8);
                ((ConstraintLayout) fragment.findCachedView(ViewIds.pull_arm)).setVisibility(4);
                ((ConstraintLayout) fragment.findCachedView(ViewIds.push_arm)).setVisibility(4);
                ((ProgressBar) fragment.findCachedView(ViewIds.arm_type_progressbar)).setVisibility(0);
                break;
            // Other statuses, ERROR among them, leave the views as they are.
            default:
                break;
        }
    }

    /**
     * Unlike the pull and push handlers, the sliding and concealed handlers do not show the
     * spinner before selecting.
     */
    private static final void onSlidingPushArmClick(View root, FragmentChooseArm fragment, View view) {
        DialogUtils.setViewEnabled(root, false);
        fragment.observeArm(fragment.getViewModel().selectArm(ArmAction.SLIDING_PUSH_ARM));
    }

    private static final void onConcealedPullArmClick(View root, FragmentChooseArm fragment, View view) {
        DialogUtils.setViewEnabled(root, false);
        fragment.observeArm(fragment.getViewModel().selectArm(ArmAction.CONCEALED_PULL_ARM));
    }

    private static final void onPullArmClick(View root, FragmentChooseArm fragment, View view) {
        DialogUtils.setViewEnabled(root, false);
        fragment.setArmProgressVisible(true);
        fragment.observeArm(fragment.getViewModel().selectArm(ArmAction.PULL_ARM));
    }

    private static final void onPushArmClick(View root, FragmentChooseArm fragment, View view) {
        DialogUtils.setViewEnabled(root, false);
        fragment.setArmProgressVisible(true);
        fragment.observeArm(fragment.getViewModel().selectArm(ArmAction.PUSH_ARM));
    }

    /**
     * The spinner's enabled state and its visibility (0 visible, 8 gone) both follow the flag.
     */
    private final void setArmProgressVisible(boolean visible) {
        ProgressBar progressBar = (ProgressBar) this.findCachedView(ViewIds.arm_type_progressbar);
        DialogUtils.setViewEnabled(progressBar, visible);
        ((ProgressBar) this.findCachedView(ViewIds.arm_type_progressbar)).setVisibility(visible ? 0 : 8);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Getting the view model from the activity shares one instance with the other wizard
        // pages.
        this.setViewModel(ViewModelProviders.of(this.requireActivity()).get(PageViewModel.class));
        return inflater.inflate(R.layout.fragment_choose_arm_wizard, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Visibility invisible = Visibility.INVISIBLE;
        // All three navigation slots are hidden; this page moves forward only through an arm
        // choice.
        this.getViewModel().getPageStructure().postValue(new PageStructure(invisible, invisible, invisible, false, 8, null));
        LiveData armTypes = this.getViewModel().getCounter();
        // When the counter is null, no observer is added and the options never appear.
        if (armTypes != null) {
            armTypes.observe(this.getViewLifecycleOwner(), (Observer<Resource>) resource -> onArmTypesUpdated(this, view, resource));
        }
    }

    public FragmentChooseArm() {
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * Each click adds another observer tied to the view lifecycle, which ends when the view is
     * destroyed.
     */
    private final void observeArm(LiveData<Resource<Unit>> armData) {
        armData.observe(this.getViewLifecycleOwner(), resource -> onArmSelected(this, armData, resource));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is torn down keeps the cache from holding views of the old
        // layout.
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
