package assa.wizard;

import a9.m_2;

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
import androidx.lifecycle.s0_2;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.DrawableIds;
import app.resources.LayoutRes;
import app.resources.StringIds;
import app.resources.ViewIds;

import assa.ux.CustomButton;

import java.util.LinkedHashMap;
import java.util.Map;

import data.Resource;
import data.ResourceStatus;

import p8.z_2;

import q0.e_2;
import q0.n_2;

public final class FragmentDoorLockPowered extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();
  public e_2 controller;

  public final e_2 getController() {
    e_2 navController = this.controller;
    if (navController != null) {
      return navController;
    } else {
      m_2.r("controller");
      return null;
    }
  }

  public final void setController(e_2 navController) {
    m_2.g(navController, "<set-?>");
    this.controller = navController;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    m_2.g(inflater, "inflater");
    FragmentDoorLockPowered wizardFragment = this;
    FragmentActivity activity = wizardFragment.o();
    m_2.d(activity);
    wizardFragment.setViewModel(s0_2.b(activity).a(PageViewModel.class));
    activity = wizardFragment.o();
    m_2.d(activity);
    wizardFragment.setController(n_2.a(activity, ViewIds.fragment));
    return inflater.inflate(LayoutRes.fragment_did_it_work, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    m_2.g(view, "view");
    super.onViewCreated(view, savedInstanceState);
    final FragmentDoorLockPowered wizardFragment = this;
    wizardFragment.getViewModel().getPageStructure().l(new PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }

    ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).setImageResource(DrawableIds.ic_lock_icon___with_bkg);
    ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.X(StringIds.lock_powered_title));
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setText(wizardFragment.X(StringIds.lock_powered_explanation));
    CustomButton button = (CustomButton)wizardFragment.findViewCached(ViewIds.yes);
    String label = wizardFragment.X(StringIds.without_power_button);
    m_2.f(label, "getString(R.string.without_power_button)");
    button.setText(label);
    ((CustomButton)wizardFragment.findViewCached(ViewIds.yes)).setOnClickListener((view1) -> {
      onViewCreated$lambda$1(wizardFragment, view1);
    });
    button = (CustomButton)wizardFragment.findViewCached(ViewIds.nope);
    label = wizardFragment.X(StringIds.with_power_button);
    m_2.f(label, "getString(R.string.with_power_button)");
    button.setText(label);
    ((CustomButton)wizardFragment.findViewCached(ViewIds.nope)).setOnClickListener((view1) -> {
      onViewCreated$lambda$2(wizardFragment, view1);
    });
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
  }

  @Override
  public void G0() {
    super.G0();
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
      View rootView = this.b0();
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

  public final void hideProgress() {
    ((ProgressBar)this.findViewCached(ViewIds.indicator)).setVisibility(8);
    ((CustomButton)this.findViewCached(ViewIds.yes)).setEnabled(true);
    ((CustomButton)this.findViewCached(ViewIds.nope)).setEnabled(true);
  }

  private final void observeResult(LiveData<Resource<z_2>> $this$observeResult) {
    FragmentDoorLockPowered wizardFragment = this;
    $this$observeResult.h(wizardFragment, (it) -> {
      observeResult$lambda$3(wizardFragment, it);
    });
  }

  private static final void onViewCreated$lambda$1(FragmentDoorLockPowered this$0, View it) {
    m_2.g(this$0, "this$0");
    ((ProgressBar)this$0.findViewCached(ViewIds.indicator)).setVisibility(0);
    ((CustomButton)this$0.findViewCached(ViewIds.yes)).setEnabled(false);
    this$0.observeResult(this$0.getViewModel().startStep(2));
  }

  private static final void onViewCreated$lambda$2(FragmentDoorLockPowered this$0, View it) {
    m_2.g(this$0, "this$0");
    ((ProgressBar)this$0.findViewCached(ViewIds.indicator)).setVisibility(0);
    ((CustomButton)this$0.findViewCached(ViewIds.nope)).setEnabled(false);
    this$0.observeResult(this$0.getViewModel().startStep(1));
  }

  private static final void observeResult$lambda$3(FragmentDoorLockPowered this$0, Resource it) {
    m_2.g(this$0, "this$0");
    if (it.getStatus() == ResourceStatus.SUCCESS) {
      this$0.getController().l(ViewIds.next_action);
      this$0.hideProgress();
    } else if (it.getStatus() == ResourceStatus.ERROR) {
      Context context = this$0.v();
      m_2.d(context);
      Toast.makeText(context, this$0.X(StringIds.failed_lock_power), 1).show();
      this$0.hideProgress();
    }
  }
}
