package assa.wizard;

import a9.m_2;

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
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y_2;

import app.core.Visibility;
import app.pages.PageStructure;
import app.pages.PageViewModel;
import app.resources.DrawableIds;
import app.resources.LayoutRes;
import app.resources.MotionAndLayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import assa.ux.CustomButton;

import java.util.LinkedHashMap;
import java.util.Map;

import q0.e_2;
import q0.n_2;

public final class FragmentDoorHasALock extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    m_2.g(inflater, "inflater");
    WizardFragment wizardFragment = this;
    FragmentActivity activity = wizardFragment.o();
    m_2.d(activity);
    wizardFragment.setViewModel(s0_2.b(activity).a(PageViewModel.class));
    return inflater.inflate(LayoutRes.fragment_did_it_work, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    m_2.g(view, "view");
    super.onViewCreated(view, savedInstanceState);
    final FragmentActivity activity = this.o();
    m_2.d(activity);
    e_2 controller = n_2.a(activity, ViewIds.fragment);
    final FragmentDoorHasALock wizardFragment = this;
    wizardFragment.getViewModel().getPageStructure().l(new PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, false, 8, null));
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }

    ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).setImageResource(DrawableIds.ic_lock_icon___with_bkg);
    ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.X(StringIds.door_lock_title));
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setText(wizardFragment.X(StringIds.door_lock_explanation));
    ((CustomButton)wizardFragment.findViewCached(ViewIds.yes)).setOnClickListener((view1) -> {
      onViewCreated$lambda$1(controller, view1);
    });
    ((CustomButton)wizardFragment.findViewCached(ViewIds.nope)).setOnClickListener((view1) -> {
      onViewCreated$lambda$2(wizardFragment, controller, view1);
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

  private static final void onViewCreated$lambda$1(e_2 $controller, View it) {
    m_2.g($controller, "$controller");
    $controller.l(ViewIds.next_action);
  }

  private static final void onViewCreated$lambda$2(FragmentDoorHasALock this$0, e_2 $controller, View it) {
    m_2.g(this$0, "this$0");
    m_2.g($controller, "$controller");
    y_2<Integer> pinIndex = this$0.getViewModel().getPinIndex();
    Integer current = (Integer)this$0.getViewModel().getPinIndex().e();
    pinIndex.l((current == null ? this$0.R().getInteger(MotionAndLayoutIds.ownerWizardSteps) : current.intValue()) - 2);
    $controller.l(ViewIds.skip_lock_action);
  }
}
