/*
 * Asks whether the door has a lock, reusing the did-it-work layout with its lock image and texts
 * set in code. onCreateView attaches the activity-scoped PageViewModel, and a NavController from
 * the activity's nav host drives both answers. Yes follows next_action. No lowers the view model's
 * step count by two before following skip_lock_action. Child views come from a per-view cache that
 * is emptied when the view is destroyed.
 */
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
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.DrawableIds;
import app.resources.MotionAndLayoutIds;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import assa.ux.CustomButton;

import java.util.LinkedHashMap;
import java.util.Map;


public final class FragmentDoorHasALock extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    WizardFragment wizardFragment = this;
    FragmentActivity activity = wizardFragment.getActivity();
    Intrinsics.checkNotNull(activity);
    wizardFragment.setViewModel(ViewModelProviders.of(activity).get(PageViewModel.class));
    // This is the same layout as the did-it-work page; onViewCreated replaces its image, title and
    // explanation.
    return inflater.inflate(R.layout.fragment_did_it_work, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    final FragmentActivity activity = this.getActivity();
    Intrinsics.checkNotNull(activity);
    // Captured by both button handlers, so both navigate from this fragment's current destination.
    NavController controller = Navigation.findNavController(activity, ViewIds.fragment);
    final FragmentDoorHasALock wizardFragment = this;
    // Posted through LiveData so the hosting page applies this structure on the main thread.
    wizardFragment.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }

    ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).setImageResource(DrawableIds.ic_lock_icon___with_bkg);
    ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getString(StringResourceIds.door_lock_title));
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setText(wizardFragment.getString(StringResourceIds.door_lock_explanation));
    ((CustomButton)wizardFragment.findViewCached(ViewIds.yes)).setOnClickListener((view1) -> {
      onViewCreated$lambda$1(controller, view1);
    });
    ((CustomButton)wizardFragment.findViewCached(ViewIds.nope)).setOnClickListener((view1) -> {
      onViewCreated$lambda$2(wizardFragment, controller, view1);
    });
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViews();
  }

  @Override
  public void clearViews() {
    // Emptied from onDestroyView so views from a destroyed hierarchy are never handed out.
    this.views.clear();
  }

  // Looks up a view in the fragment's root view and caches it by id.
  public View findViewCached(int viewId) {
    // Cache hit first; on a miss the root view is searched, and only a non-null result is stored.
    View view = (View) this.views.get(viewId);
    if (view == null) {
      View rootView = this.getView();
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(viewId);
      if (view == null) {
        return null;
      }

      this.views.put(viewId, view);
    }

    return view;
  }

  private static final void onViewCreated$lambda$1(NavController $controller, View it) {
    Intrinsics.checkNotNullParameter($controller, "$controller");
    // Yes: continue to the next page of the lock section.
    $controller.navigate(ViewIds.next_action);
  }

  private static final void onViewCreated$lambda$2(FragmentDoorHasALock this$0, NavController $controller, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter($controller, "$controller");
    // Takes the current step count, or the ownerWizardSteps integer resource when none has been
    // set, and subtracts two. For example, a current count of 7 posts 5. postValue delivers later
    // on the main thread, so the navigation below can run before observers see the new count.
    MutableLiveData<Integer> stepCount = this$0.getViewModel().getStepCount();
    Integer current = (Integer)this$0.getViewModel().getStepCount().getValue();
    stepCount.postValue((current == null ? this$0.getResources().getInteger(MotionAndLayoutIds.ownerWizardSteps) : current.intValue()) - 2);
    // Skips the lock pages via skip_lock_action instead of next_action.
    $controller.navigate(ViewIds.skip_lock_action);
  }
}
