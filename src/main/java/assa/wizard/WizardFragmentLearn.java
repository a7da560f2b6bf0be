/*
 * Wizard page that runs the learn cycle. After its view is created, it either skips straight to
 * the next page when the model's authorizing flag is false, or observes the model's events and
 * wires the learn button. Each event Resource sets the title, explanation, progress bar and button
 * frame, and re-anchors the content layout's bottom. A click on the learn button calls loadPins
 * and hides all three page-structure elements. Views come from getCachedView, and its cache is
 * emptied when the view is destroyed.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.Visibility;
import app.data.Resource;
import app.data.ResourceStatus;
import kotlin.jvm.internal.Intrinsics;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WizardFragmentLearn extends WizardFragment {

    /**
     * Starts false; a click acts only while it is false.
     */
    private boolean learnRequested = false;

    /**
     * Separate from the base viewCache; the override of clearViewCache empties only this map.
     */
    public Map<Integer, View> learnViewCache = new LinkedHashMap<>();

    private static final void onLearnStateChanged(WizardFragmentLearn this_WizardFragmentLearn, Resource it) {
        Intrinsics.checkNotNullParameter(this_WizardFragmentLearn, (String) "this$0");
        // Visibility codes are the Android values: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Here the button
        // frame becomes INVISIBLE while loading.
        this_WizardFragmentLearn.getCachedView(ViewIds.button_frame).setVisibility((ResourceStatus) it.getStatus() == ResourceStatus.LOADING ? (byte) 4 : (byte) 0);
        this_WizardFragmentLearn.getCachedView(ViewIds.learn_progress).setVisibility((ResourceStatus) it.getStatus() == ResourceStatus.LOADING ? (byte) 0 : (byte) 8);
        // This later call decides the frame's final state: GONE while loading, VISIBLE otherwise.
        this_WizardFragmentLearn.getCachedView(ViewIds.button_frame).setVisibility((ResourceStatus) it.getStatus() == ResourceStatus.LOADING ? (byte) 8 : (byte) 0);
        ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.title)).setText(this_WizardFragmentLearn.getResources().getString((ResourceStatus) it.getStatus() == ResourceStatus.LOADING ? StringResourceIds.learn_cycle_in_progress_title : ((ResourceStatus) it.getStatus() == ResourceStatus.SUCCESS ? StringResourceIds.learn_cycle_successful_title : StringResourceIds.learn_cycle_title)));
        // The constraints are copied from the layout's current state, so only the bottom edge
        // changes.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) this_WizardFragmentLearn.getCachedView(ViewIds.content_layout));
        // Bottom (4) must be cleared before it is reconnected; otherwise the old anchor would
        // remain.
        constraintSet.clear(((ConstraintLayout) this_WizardFragmentLearn.getCachedView(ViewIds.content_layout)).getId(), 4);
        if ((ResourceStatus) it.getStatus() == ResourceStatus.LOADING) {
            // While loading, the bottom attaches to the parent (0) and fills the space left by the
            // hidden button frame.
            constraintSet.connect(((ConstraintLayout) this_WizardFragmentLearn.getCachedView(ViewIds.content_layout)).getId(), 4, 0, 4);
        } else {
            // Otherwise the bottom attaches to the top (3) of the button frame, which keeps the
            // content above the buttons.
            constraintSet.connect(((ConstraintLayout) this_WizardFragmentLearn.getCachedView(ViewIds.content_layout)).getId(), 4, ((ConstraintLayout) this_WizardFragmentLearn.getCachedView(ViewIds.button_frame)).getId(), 3);
        }
        constraintSet.applyTo((ConstraintLayout) this_WizardFragmentLearn.getCachedView(ViewIds.content_layout));
        // Each case overwrites the title set above. Example: for ERROR the earlier title is
        // learn_cycle_title, and this case replaces it with learn_cycle_failed_title.
        switch ((ResourceStatus) it.getStatus()) {
            case LOADING:
                ((ProgressBar) this_WizardFragmentLearn.getCachedView(ViewIds.learn_progress)).setVisibility(0);
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.title)).setText(this_WizardFragmentLearn.getResources().getString(StringResourceIds.learn_cycle_in_progress_title));
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.explanation)).setText(this_WizardFragmentLearn.getString(StringResourceIds.wizard_learn_explanation_loading));
                return;
            // Success posts a structure with only its second element visible, and relabels the
            // button so the cycle can be run again.
            case SUCCESS:
                // 8 marks the fourth argument as left at its default value
                this_WizardFragmentLearn.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.INVISIBLE, Visibility.VISIBLE, Visibility.INVISIBLE, false, 8, null));
                ((Button) this_WizardFragmentLearn.getCachedView(ViewIds.learn_button)).setText(this_WizardFragmentLearn.getString(StringResourceIds.re_initiate_learn_cycle));
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.title)).setText(this_WizardFragmentLearn.getResources().getString(StringResourceIds.learn_cycle_successful_title));
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.explanation)).setText(this_WizardFragmentLearn.getResources().getString(StringResourceIds.learn_success));
                return;
            // The explanation shows the Resource's own message.
            case ERROR:
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.title)).setText(this_WizardFragmentLearn.getResources().getString(StringResourceIds.learn_cycle_failed_title));
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.explanation)).setText(it.getMessage());
                return;
            // Any other status shows the initial learn texts.
            default:
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.title)).setText(this_WizardFragmentLearn.getResources().getString(StringResourceIds.learn_cycle_title));
                ((TextView) this_WizardFragmentLearn.getCachedView(ViewIds.explanation)).setText(this_WizardFragmentLearn.getResources().getString(StringResourceIds.wizard_learn_explanation));
                return;
        }
    }

    private static final void onLearnButtonClicked(WizardFragmentLearn this_WizardFragmentLearn, View view) {
        Intrinsics.checkNotNullParameter(this_WizardFragmentLearn, (String) "this$0");
        // A click counts only when the clicked view carries a tag and learnRequested is false.
        if (view.getTag() != null && !this_WizardFragmentLearn.learnRequested) {
            this_WizardFragmentLearn.getViewModel().loadPins();
            // Hides all three structure elements while the requested work runs.
            this_WizardFragmentLearn.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.INVISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, (String) "inflater");
        // Inflated without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.wizard_fragment_learn, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, (String) "view");
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity's navigation host, the same one the base class uses.
        NavController findNavController = Navigation.findNavController(getActivity(), ViewIds.fragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "findNavController(activity!!, R.id.fragment)");
        ((ProgressBar) getCachedView(ViewIds.learn_progress)).setVisibility(8);
        getViewModel().getPageStructure().postValue(new PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
        // The condition is true for a null or true authorizing value, which observes events and
        // wires the button. Only false navigates on at once, with no listeners set.
        if (getViewModel().getAuthorizing().getValue() == null || !(!getViewModel().getAuthorizing().getValue().booleanValue())) {
            getViewModel().getEvents().observe((LifecycleOwner) this, it -> onLearnStateChanged(this, it));
            ((Button) getCachedView(ViewIds.learn_button)).setOnClickListener(clicked -> onLearnButtonClicked(this, clicked));
        } else {
            findNavController.navigate(ViewIds.next_action);
        }
        ((TextView) getCachedView(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate already sets the model; this fetches the same activity-scoped instance
        // again.
        setViewModel(ViewModelProviders.of(getActivity()).get(PageViewModel.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears learnViewCache again; super.onDestroyView has already cleared it through the
        // override.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // Only learnViewCache is emptied; the base viewCache is left as it is.
        learnViewCache.clear();
    }

    // Looks up a view of this fragment by id and remembers it for later calls
    public View getCachedView(int id) {
        View view = learnViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Returns null before the view is created or after it is destroyed.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id is not cached, so the next call looks it up again.
            if (view == null) {
                return null;
            }
            learnViewCache.put(id, view);
        }
        return view;
    }
}
