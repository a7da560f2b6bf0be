/*
 * Asks for the lock voltage, 24V or 12V, and starts the matching second wizard step, moving on
 * once it succeeds. A stepStarted flag, reset whenever the view is created, lets only the first
 * tap start a step. An ERROR result clears the flag so the user can choose again, while SUCCESS
 * navigates along next_action and leaves it set. Each started step's LiveData is observed with the
 * fragment as lifecycle owner, through a NavController looked up when observing begins.
 * onCreateView sets the view model and a controller field, and onViewCreated relabels the reused
 * did-it-work layout in code.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.DrawableIds;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import assa.ux.CustomButton;

import java.util.LinkedHashMap;
import java.util.Map;

import app.data.Resource;
import app.data.ResourceStatus;

import kotlin.Unit;

public final class FragmentDoorLockVoltage extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();
  public NavController controller;
  /**
   * True from the first accepted tap until an ERROR result or the next onViewCreated; while it is
   * true, further taps are ignored.
   */
  private boolean stepStarted;

  public final void setController(NavController navController) {
    Intrinsics.checkNotNullParameter(navController, "<set-?>");
    this.controller = navController;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    FragmentDoorLockVoltage wizardFragment = this;
    FragmentActivity activity = wizardFragment.getActivity();
    Intrinsics.checkNotNull(activity);
    wizardFragment.setViewModel(ViewModelProviders.of(activity).get(PageViewModel.class));
    activity = wizardFragment.getActivity();
    Intrinsics.checkNotNull(activity);
    // Stored in the public controller field; observeResult does its own lookup instead of reading
    // it.
    wizardFragment.setController(Navigation.findNavController(activity, ViewIds.fragment));
    return inflater.inflate(R.layout.fragment_did_it_work, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    final FragmentDoorLockVoltage wizardFragment = this;
    // Reset here so a recreated view accepts a choice again, even if an earlier step succeeded and
    // left the flag set.
    wizardFragment.stepStarted = false;
    wizardFragment.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }
    ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).setImageResource(DrawableIds.ic_lock_icon___with_bkg);
    ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getString(StringResourceIds.lock_volt_title));
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setText(wizardFragment.getString(StringResourceIds.lock_volt_explantion));
    ((CustomButton)wizardFragment.findViewCached(ViewIds.yes)).setText("24V");
    ((CustomButton)wizardFragment.findViewCached(ViewIds.yes)).setOnClickListener((view1) -> {
      onViewCreated$lambda$1(wizardFragment, view1);
    });
    ((CustomButton)wizardFragment.findViewCached(ViewIds.nope)).setText("12V");
    ((CustomButton)wizardFragment.findViewCached(ViewIds.nope)).setOnClickListener((view1) -> {
      onViewCreated$lambda$2(wizardFragment, view1);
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
    this.views.clear();
  }

  // Looks up a view in the fragment's root view and caches it by id.
  public View findViewCached(int viewId) {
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

  @SuppressLint("ShowToast")
  private final void observeResult(LiveData<Resource<Unit>> data) {
    FragmentActivity activity = this.getActivity();
    Intrinsics.checkNotNull(activity);
    // Looked up on each call from the activity's nav host rather than taken from the controller
    // field.
    final NavController controller = Navigation.findNavController(activity, ViewIds.fragment);
    FragmentDoorLockVoltage wizardFragment = this;
    // Each accepted tap adds one observer, owned by the fragment, to the LiveData returned for
    // that attempt.
    data.observe(this, (it) -> {
      observeResult$lambda$3(controller, wizardFragment, it);
    });
  }

  private static final void onViewCreated$lambda$1(FragmentDoorLockVoltage this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // A second tap while a step is pending is dropped, so the view model receives a single
    // startSecondStep per attempt.
    if (this$0.stepStarted) {
      return;
    }
    this$0.stepStarted = true;
    // The 24V answer passes 2.
    this$0.observeResult(this$0.getViewModel().startSecondStep(2));
  }

  private static final void onViewCreated$lambda$2(FragmentDoorLockVoltage this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    if (this$0.stepStarted) {
      return;
    }
    this$0.stepStarted = true;
    // The 12V answer passes 1.
    this$0.observeResult(this$0.getViewModel().startSecondStep(1));
  }

  private static final void observeResult$lambda$3(NavController $controller, FragmentDoorLockVoltage this$0, Resource it) {
    Intrinsics.checkNotNullParameter($controller, "$controller");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Statuses other than SUCCESS and ERROR do nothing, leaving the flag set so taps stay blocked
    // while the result is awaited.
    if (it.getStatus() == ResourceStatus.SUCCESS) {
      $controller.navigate(ViewIds.next_action);
    } else if (it.getStatus() == ResourceStatus.ERROR) {
      // Clearing the flag lets either button start a new attempt; the long toast (duration 1,
      // LENGTH_LONG) reports the failure.
      this$0.stepStarted = false;
      Context context = this$0.getContext();
      Intrinsics.checkNotNull(context);
      Toast.makeText(context, this$0.getString(StringResourceIds.failed_lock_voltage), 1).show();
    }
  }
}
