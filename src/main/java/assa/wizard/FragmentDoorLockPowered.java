/*
 * Asks whether the lock is powered, starts the matching view-model step and waits for its result
 * before moving on. onCreateView sets both the view model and the NavController, and onViewCreated
 * relabels the borrowed did-it-work layout. Either button shows the progress indicator, disables
 * both buttons and observes the LiveData returned by startStep. SUCCESS navigates along
 * next_action and ERROR shows a long toast; both then hide progress and re-enable the buttons.
 * Disabling the buttons stops a second tap from starting another step and adding another observer
 * while one is pending.
 */
package assa.wizard;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class FragmentDoorLockPowered extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();
  /**
   * Set in onCreateView and read through getController by the result observer.
   */
  public NavController controller;

  /**
   * Acts like a lateinit property: reading before setController throws
   * UninitializedPropertyAccessException, so null is not returned.
   */
  public final NavController getController() {
    NavController navController = this.controller;
    if (navController != null) {
      return navController;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("controller");
      return null;
    }
  }

  public final void setController(NavController navController) {
    Intrinsics.checkNotNullParameter(navController, "<set-?>");
    this.controller = navController;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    FragmentDoorLockPowered wizardFragment = this;
    FragmentActivity activity = wizardFragment.getActivity();
    Intrinsics.checkNotNull(activity);
    wizardFragment.setViewModel(ViewModelProviders.of(activity).get(PageViewModel.class));
    activity = wizardFragment.getActivity();
    Intrinsics.checkNotNull(activity);
    // Resolved here, before the view exists, from the activity's nav host with id
    // ViewIds.fragment.
    wizardFragment.setController(Navigation.findNavController(activity, ViewIds.fragment));
    return inflater.inflate(R.layout.fragment_did_it_work, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    final FragmentDoorLockPowered wizardFragment = this;
    wizardFragment.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }

    ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).setImageResource(DrawableIds.ic_lock_icon___with_bkg);
    ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getString(StringResourceIds.lock_powered_title));
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setText(wizardFragment.getString(StringResourceIds.lock_powered_explanation));
    // The yes button is relabelled as the without-power answer and starts step 2.
    CustomButton button = (CustomButton)wizardFragment.findViewCached(ViewIds.yes);
    String label = wizardFragment.getString(StringResourceIds.without_power_button);
    Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.without_power_button)");
    button.setText(label);
    ((CustomButton)wizardFragment.findViewCached(ViewIds.yes)).setOnClickListener((view1) -> {
      onViewCreated$lambda$1(wizardFragment, view1);
    });
    // The nope button is relabelled as the with-power answer and starts step 1.
    button = (CustomButton)wizardFragment.findViewCached(ViewIds.nope);
    label = wizardFragment.getString(StringResourceIds.with_power_button);
    Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.with_power_button)");
    button.setText(label);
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

  /**
   * Visibility 8 is View.GONE, which takes the indicator out of the layout. Re-enabling both
   * buttons lets the user retry after an error.
   */
  public final void hideProgress() {
    ((ProgressBar)this.findViewCached(ViewIds.indicator)).setVisibility(8);
    ((CustomButton)this.findViewCached(ViewIds.yes)).setEnabled(true);
    ((CustomButton)this.findViewCached(ViewIds.nope)).setEnabled(true);
  }

  /**
   * Observed with the fragment, not its view, as lifecycle owner. Each call adds a new observer to
   * the LiveData returned for that tap.
   */
  private final void observeResult(LiveData<Resource<Unit>> $this$observeResult) {
    FragmentDoorLockPowered wizardFragment = this;
    $this$observeResult.observe(wizardFragment, (it) -> {
      observeResult$lambda$3(wizardFragment, it);
    });
  }

  private static final void onViewCreated$lambda$1(FragmentDoorLockPowered this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ((ProgressBar)this$0.findViewCached(ViewIds.indicator)).setVisibility(0);
    ((CustomButton)this$0.findViewCached(ViewIds.yes)).setEnabled(false);
    ((CustomButton)this$0.findViewCached(ViewIds.nope)).setEnabled(false);
    // The without-power answer maps to step 2. The buttons are disabled first so no second step
    // can start while this one runs.
    this$0.observeResult(this$0.getViewModel().startStep(2));
  }

  private static final void onViewCreated$lambda$2(FragmentDoorLockPowered this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    ((ProgressBar)this$0.findViewCached(ViewIds.indicator)).setVisibility(0);
    ((CustomButton)this$0.findViewCached(ViewIds.yes)).setEnabled(false);
    ((CustomButton)this$0.findViewCached(ViewIds.nope)).setEnabled(false);
    // The with-power answer maps to step 1, with the same disabling as the other button.
    this$0.observeResult(this$0.getViewModel().startStep(1));
  }

  private static final void observeResult$lambda$3(FragmentDoorLockPowered this$0, Resource it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Any status other than SUCCESS or ERROR changes nothing, so progress stays shown and the
    // buttons stay disabled while waiting.
    if (it.getStatus() == ResourceStatus.SUCCESS) {
      // Navigation comes first, then progress is hidden on this fragment's cached views.
      this$0.getController().navigate(ViewIds.next_action);
      this$0.hideProgress();
    } else if (it.getStatus() == ResourceStatus.ERROR) {
      Context context = this$0.getContext();
      Intrinsics.checkNotNull(context);
      // Duration 1 is Toast.LENGTH_LONG. Progress is then hidden so either answer can be tried
      // again.
      Toast.makeText(context, this$0.getString(StringResourceIds.failed_lock_power), 1).show();
      this$0.hideProgress();
    }
  }
}
