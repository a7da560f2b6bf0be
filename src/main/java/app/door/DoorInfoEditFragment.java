/*
 * Lets the user edit the free-text extra information of the selected door. onCreate obtains the
 * DoorInfoViewModel. onViewCreated sets the page title, fills the text field from the view model
 * and wires the save button. A click saves the text and pops the back stack. Views are found
 * through a per-view cache that onDestroyView empties.
 */
package app.door;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import app.core.PageController;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment that allows editing the extra information text of the selected door.
 *
 * It shows the existing text when the view is created and saves the edited text
 * through [DoorInfoViewModel] before returning to the previous page.
 */
public final class DoorInfoEditFragment extends Fragment {
	/**
	 * Set in onCreate; every read checks it and throws if onCreate has not run yet.
	 */
	private DoorInfoViewModel viewModel;

	/**
	 * Views by id for the current view hierarchy; it must be emptied when the view is destroyed,
	 * or lookups after recreation would return views of the old layout.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap();

	private static final void onSaveClicked(DoorInfoEditFragment doorInfoEditFragment, View view) {
		Intrinsics.checkNotNullParameter(doorInfoEditFragment, "this$0");
		DoorInfoViewModel doorInfoViewModel = doorInfoEditFragment.viewModel;
		if (doorInfoViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			doorInfoViewModel = null;
		}
		// The text is read at click time, so whatever the field holds then is saved, an empty
		// string included.
		EditText editText = (EditText) doorInfoEditFragment.findViewCached(ViewIds.extra_door_info);
		doorInfoViewModel.saveDoorInfo(editText.getText().toString());
		FragmentActivity fragmentActivity = doorInfoEditFragment.getActivity();
		FragmentManager fragmentManager = null;
		if (fragmentActivity != null) {
			fragmentManager = fragmentActivity.getSupportFragmentManager();
		}
		// Without an activity the text is still saved but the page stays open.
		if (fragmentManager != null) {
			fragmentManager.popBackStack();
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View view = layoutInflater.inflate(R.layout.fragment_door_info_edit_mode, viewGroup, false);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		FragmentActivity fragmentActivity = getActivity();
		PageController pageController = null;
		if (fragmentActivity instanceof PageController) {
			pageController = (PageController) fragmentActivity;
		} else {
			pageController = null;
		}
		if (pageController != null) {
			PageController.PageControllerDefaults.setPageInfo(pageController, getString(StringResourceIds.door_info), false, false, null, 14, null);
		}
		EditText editText = (EditText) findViewCached(ViewIds.extra_door_info);
		DoorInfoViewModel doorInfoViewModel = viewModel;
		if (doorInfoViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			doorInfoViewModel = null;
		}
		// getDoorInfo returns an empty string when no door is selected or it has no extra info, so
		// the field is never given null.
		editText.setText(doorInfoViewModel.getDoorInfo());
		((Button) findViewCached(ViewIds.save_extra_door_info_button)).setOnClickListener((view2) -> onSaveClicked(this, view2));
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		viewModel = ViewModelProviders.of(this).get(DoorInfoViewModel.class);
	}

	public void clearViewCache() {
		viewCache.clear();
	}

	/**
	 * Returns the cached view for this id and searches the fragment's root view only on a miss; it
	 * returns null before the view exists or when no view has the id, and nulls are not cached, so
	 * a later call tries again.
	 */
	public View findViewCached(int id) {
		Map<Integer, View> viewCache = this.viewCache;
		View cachedView = viewCache.get(id);
		if (cachedView == null) {
			View view = getView();
			if (view != null) {
				cachedView = view.findViewById(id);
				if (cachedView != null) {
					viewCache.put(id, cachedView);
				}
			} else {
				cachedView = null;
			}
		}
		return cachedView;
	}
}
