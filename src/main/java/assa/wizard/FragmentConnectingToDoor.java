/*
 * Shows the wizard page used while the phone connects to a door, and updates it as the shared view
 * model's connection state changes. Creating the view hides the page chrome by posting a
 * PageStructure. When the view model is not locked, it also swaps in owner-phone prompts, then
 * starts the image animation. A connection-state observer retitles the page on CONNECTING and
 * hands REGISTRATION to onRegistration. Child views are found through a per-view cache that is
 * emptied when the view is destroyed.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.connection.ConnectionStatus;
import app.core.Visibility;
import app.pages.PageStructure;
import app.resources.DrawableIds;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FragmentConnectingToDoor extends WizardFragment {
  /**
   * Child views already looked up, keyed by view id. findViewCached fills it lazily, and
   * onDestroyView empties it so a recreated view never gets views from the old hierarchy.
   */
  public Map<Integer, View> views = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_connecting_door, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FragmentConnectingToDoor wizardFragment = this;
    wizardFragment.getViewModel().getPageStructure().postValue(new PageStructure(Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            Visibility.INVISIBLE,
            false, 8, null));
    // Only when unlocked are the image, title and explanation replaced with the owner-phone
    // prompts; when locked, the layout's own content stays. A null context gives a null drawable,
    // which clears the image.
    if (!wizardFragment.getViewModel().getLocked()) {
      Context context = wizardFragment.getContext();
      ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).setImageDrawable(context != null ? context.getDrawable(DrawableIds.ic_add_user_icon_wizard) : null);
      ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getText(StringResourceIds.wizard_open_app_on_owner_phone_title));
      ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setText(wizardFragment.getText(StringResourceIds.wizard_open_app_on_owner_phone_explanation));
    }

    // Read after the optional swap, so the animation started belongs to the drawable actually
    // shown. A drawable that is not Animatable is left as it is.
    Drawable drawableImage = ((AppCompatImageView)wizardFragment.findViewCached(ViewIds.image)).getDrawable();
    if (drawableImage instanceof Animatable) {
      ((Animatable)drawableImage).start();
    }
    ((TextView)wizardFragment.findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    FragmentConnectingToDoor wizardFragment = this;
    // Observed with the view lifecycle owner, so updates stop once the view is destroyed. A null
    // state, or any state other than CONNECTING and REGISTRATION, is ignored.
    wizardFragment.getViewModel().getConnectionState().observe(wizardFragment.getViewLifecycleOwner(), it -> {
      if (it != null) {
        switch (it) {
          case CONNECTING:
            ((TextView)wizardFragment.findViewCached(ViewIds.title)).setText(wizardFragment.getString(StringResourceIds.wizard_connecting_door_title));
            wizardFragment.updateConnectionStatus(ConnectionStatus.CONNECTING);
            break;
          case REGISTRATION:
            wizardFragment.onRegistration();
            break;
          default:
            break;
        }
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache here stops findViewCached from returning views of a destroyed hierarchy.
    this.clearViews();
  }

  @Override
  public void clearViews() {
    this.views.clear();
  }

  @Override
  public void resetToFirstStep() {
    this.getViewModel().selectFirstStep();
  }

  // Looks up a view in the fragment's root view and caches it by id.
  public View findViewCached(int viewId) {
    // A cached view is returned without touching the hierarchy again.
    View view = (View) this.views.get(viewId);
    if (view == null) {
      View rootView = this.getView();
      // With no root view (before onCreateView returns or after the view is destroyed), null is
      // returned and nothing is cached.
      if (rootView == null) {
        return null;
      }

      view = rootView.findViewById(viewId);
      // An id that is not found is not cached, so a later call searches again.
      if (view == null) {
        return null;
      }

      this.views.put(viewId, view);
    }

    return view;
  }
}
