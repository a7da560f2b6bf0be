/*
 * Shows the door-connected page and titles it from the view model's message. Creating the view
 * posts a PageStructure whose second Visibility argument alone is VISIBLE, then starts the image
 * animation. The message observer is registered in onCreate with the fragment itself as lifecycle
 * owner, and it writes the title. A non-blank message is formatted into the door-connected title's
 * placeholder. A null, empty or whitespace-only message falls back to the plain connected text.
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

import app.core.Visibility;
import app.pages.PageStructure;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

public final class FragmentDoorConnected extends WizardFragment {
  public Map<Integer, View> views = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_door_connected, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentDoorConnected wizardFragment = this;
    wizardFragment.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.INVISIBLE, Visibility.VISIBLE, Visibility.INVISIBLE, false, 8, null));
    // The animation is started only when the drawable is Animatable; a static image stays as it
    // is.
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentDoorConnected wizardFragment = this;
    wizardFragment.getViewModel().getMessage().observe(wizardFragment, it -> {
      // StringsKt.isBlank counts whitespace-only text as blank, so a message of "  " takes the
      // fallback branch, the same as null.
      if (it != null && !StringsKt.isBlank(it)) {
        ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getString(StringResourceIds.wizard_door_connected_title, new Object[]{it}));
      } else {
        ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getString(StringResourceIds.connected));
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache here means a later view hierarchy is searched afresh.
    this.clearViews();
  }

  @Override
  public void clearViews() {
    this.views.clear();
  }

  // Looks up a view in the fragment's root view and caches it by id.
  public View findViewCached(int viewId) {
    // Cache hit first; a missing root view or id gives null and is not stored, so the next call
    // retries.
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
}
