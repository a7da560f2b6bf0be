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

import app.core.Visibility;
import app.pages.PageStructure;
import app.resources.LayoutRes;
import app.resources.StringIds;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import i9.f_2;

public final class FragmentDoorConnected extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    m_2.g(inflater, "inflater");
    return inflater.inflate(LayoutRes.fragment_door_connected, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    m_2.g(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentDoorConnected wizardFragment = this;
    wizardFragment.getViewModel().getPageStructure().l(new PageStructure(Visibility.INVISIBLE, Visibility.VISIBLE, Visibility.INVISIBLE, false, 8, null));
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
  }

  @Override
  public void z0(Bundle savedInstanceState) {
    super.z0(savedInstanceState);
    FragmentDoorConnected wizardFragment = this;
    wizardFragment.getViewModel().getMessage().h(wizardFragment, it -> {
      if (it != null && !f_2.e(it)) {
        ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.Y(StringIds.wizard_door_connected_title, new Object[]{it}));
      } else {
        ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.X(StringIds.connected));
      }
    });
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
}
