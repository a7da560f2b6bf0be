/*
 * Base for fragments that show a RecyclerView of parameters fed by a WizardViewModel. Once the
 * view exists, setupList attaches the subclass's adapter and observes the view model's parameter
 * LiveData. Each Resource it receives goes into the adapter, the empty-state hook and the loading
 * bar. The view model is resolved lazily from a ViewModelProvidersWrapper passed in the arguments,
 * so without that argument no list is observed. Views are found through a per-fragment cache that
 * is emptied when the view is destroyed, and a file returned with request code 27 is read and
 * imported into the view model.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import app.ui.BaseFragment;

import app.util.FileUtils;

import assa.commonmodel.parameter.Parameter;
import assa.util.ViewModelProvidersWrapper;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.data.Resource;
import app.data.ResourceStatus;

public abstract class ParameterBaseFragment extends BaseFragment {

  /**
   * Keys are view resource ids. Only views actually found are stored, so an id that is absent is
   * searched for again on every call.
   */
  @NonNull public Map<Integer, View> viewCache12 = new LinkedHashMap<>();

  /**
   * Evaluated on the first getViewModel call and then kept, null included. It is null when the
   * fragment has no arguments or the arguments lack the wrapper.
   */
  @NonNull private final Lazy<WizardViewModel> viewModelLazy = LazyKt.lazy(
      new Function0<WizardViewModel>() {
        @Override
        public final WizardViewModel invoke() {
          ViewModelProvidersWrapper vmProviderWrapper;
          Bundle extras = ParameterBaseFragment.this.getArguments();
          if (extras != null) {
            vmProviderWrapper =
                (ViewModelProvidersWrapper) extras.getParcelable("ViewModelProvidersWrapper");
          } else {
            vmProviderWrapper = null;
          }
          return vmProviderWrapper != null
              ? (WizardViewModel) vmProviderWrapper.getViewModel(
              ParameterBaseFragment.this,
              WizardViewModel.class)
              : null;
        }
      }
  );

  @Override
  public void onViewCreated(@NonNull
                            View view,
                            @Nullable
                            Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Runs after super so the view, and with it the RecyclerView, exists for findCachedView.
    setupList();
  }

  /**
   * Called at the start of every non-null emission, before the list and loading views are updated.
   */
  public abstract void showLoading();

  /**
   * Attaches the adapter and a vertical LinearLayoutManager, then observes with this fragment as
   * lifecycle owner, so emissions are delivered only while the fragment is active.
   */
  public void setupList() {
    ((RecyclerView) findCachedView(ViewIds.parametersRecyclerView)).setAdapter(
        getListAdapter());
    ((RecyclerView) findCachedView(ViewIds.parametersRecyclerView)).setLayoutManager(new LinearLayoutManager(getContext()));

    ParameterBaseFragment fragment = this;

    WizardViewModel viewModel = getViewModel();
    if (viewModel != null) {
      LiveData<Resource<List<Parameter>>> liveData = viewModel.getParameters();
      if (liveData != null) {
        Observer<Resource<List<Parameter>>> observer =
            resource -> {
              if (resource != null) {
                showLoading();

                boolean isContentAvailable;
                ResourceStatus status = resource.getStatus();
                // SUCCESS shows the data; every other status, LOADING included, clears the list
                // and reports no content.
                switch (status) {
                  case SUCCESS:
                  {
                    getListAdapter().submitList(resource.getData());
                    Collection data = (Collection) resource.getData();
                    // A null or empty result counts as no content, so a SUCCESS with zero
                    // parameters shows the empty state.
                    if (data != null && !data.isEmpty()) {
                      isContentAvailable = true;
                    } else {
                      isContentAvailable = false;
                    }
                    updateEmptyState(isContentAvailable);
                  }
                  break;

                  default:
                  {
                    getListAdapter().submitList(CollectionsKt.emptyList());
                    updateEmptyState(false);
                  }
                }

                LinearLayout linearLayout =
                    (LinearLayout) fragment.findCachedView(ViewIds.loadingLayout);
                if (linearLayout != null) {
                  // The loading layout is visible only while the status is LOADING.
                  linearLayout.setVisibility(status == ResourceStatus.LOADING
                                                 ? View.VISIBLE
                                                 : View.GONE);
                }

                int viewId = ViewIds.parameterLoadingProgressBar;
                ProgressBar progressBar1 = (ProgressBar) fragment.findCachedView(viewId);
                if (progressBar1 != null) {
                  // A missing progress value makes the bar indeterminate; a present one makes it
                  // show a fixed fraction.
                  progressBar1.setIndeterminate(resource.getProgress() == null);
                }

                ProgressBar progressBar2 = (ProgressBar) fragment.findCachedView(viewId);
                // Progress is a fraction scaled to the bar's maximum. For example, 0.25 with a max
                // of 100 sets 25. Without a progress value, the bar is set to 0.
                float floatValue =
                    resource.getProgress() != null ? resource.getProgress() : 0F;
                progressBar2.setProgress(MathKt.roundToInt(floatValue * progressBar2.getMax()));
              }
            };
        liveData.observe(this, observer);
      }
    }
  }

  /**
   * Receives true only when a SUCCESS emission carries a non-empty list.
   */
  public abstract void updateEmptyState(boolean isContentAvailable);

  @Override
  public void onActivityResult(int requestCode,
                               int resultCode,
                               @Nullable
                               Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A picked file is read and its content imported as parameters
    if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
      // A missing result Intent or Uri ends the import silently.
      Uri fileUri = data != null ? data.getData() : null;
      if (fileUri != null) {
        Context context = getContext();
        if (context != null) {
          Intrinsics.checkNotNullExpressionValue(context, "context");
          String jsonString;
          try {
            jsonString = FileUtils.readUriText(context, fileUri);
          } catch (IOException e) {
            // A read failure is treated like an empty result, so nothing is imported and no error
            // is shown.
            jsonString = null;
          }
          if (jsonString != null) {
            WizardViewModel viewModel = getViewModel();
            if (viewModel != null) {
              viewModel.importParameters(jsonString);
            }
          }
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    this.viewCache12.clear();
  }

  /**
   * Returns the cached view, or otherwise searches the fragment's current view and caches any hit.
   * It returns null before the view exists or when the layout has no view with that id.
   */
  public View findCachedView(int resourceId) {
    Map map = this.viewCache12;
    View resultView = (View) map.get(resourceId);
    if (resultView == null) {
      resultView = getView();
      if (resultView != null) {
        resultView = resultView.findViewById(resourceId);
        if (resultView != null) {
          map.put(resourceId, resultView);
        }
      }
    }
    return resultView;
  }

  /**
   * May return null; then setupList observes nothing and picked files are not imported.
   */
  protected final WizardViewModel getViewModel() {
    return (WizardViewModel) viewModelLazy.getValue();
  }

  /**
   * Must return the same adapter on every call, because setupList attaches one instance and later
   * submits lists to whatever this returns.
   */
  public abstract ParameterAdapter getListAdapter();
}
