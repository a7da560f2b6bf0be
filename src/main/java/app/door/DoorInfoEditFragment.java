package app.door;

import runtime.NullChecks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.s0_2;

import app.core.PageController;
import app.resources.LayoutRes;
import app.resources.StringIds;
import resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment that allows editing the extra information text of the selected door.
 *
 * It shows the existing text when the view is created and saves the edited text
 * through [DoorInfoViewModel] before returning to the previous page.
 */
public final class DoorInfoEditFragment extends Fragment {
	private DoorInfoViewModel viewModel;

	public Map<Integer, View> viewCache = new LinkedHashMap();

	private static final void onSaveClicked(DoorInfoEditFragment doorInfoEditFragment, View view) {
		NullChecks.checkParameter(doorInfoEditFragment, "this$0");
		DoorInfoViewModel doorInfoViewModel = doorInfoEditFragment.viewModel;
		if (doorInfoViewModel == null) {
			NullChecks.throwUninitialized("viewModel");
			doorInfoViewModel = null;
		}
		EditText editText = (EditText) doorInfoEditFragment.findViewCached(ViewIds.extra_door_info);
		doorInfoViewModel.saveDoorInfo(editText.getText().toString());
		FragmentActivity fragmentActivity = doorInfoEditFragment.o();
		FragmentManager fragmentManager = null;
		if (fragmentActivity != null) {
			fragmentManager = fragmentActivity.E();
		}
		if (fragmentManager != null) {
			fragmentManager.X0();
		}
	}

	@Override
	public View D0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		NullChecks.checkParameter(layoutInflater, "inflater");
		View view = layoutInflater.inflate(LayoutRes.fragment_door_info_edit_mode, viewGroup, false);
		return view;
	}

	@Override
	public void G0() {
		super.G0();
		clearViewCache();
	}

	@Override
	public void Y0(View view, Bundle bundle) {
		NullChecks.checkParameter(view, "view");
		super.Y0(view, bundle);
		FragmentActivity fragmentActivity = o();
		PageController pageController = null;
		if (fragmentActivity instanceof PageController) {
			pageController = (PageController) fragmentActivity;
		} else {
			pageController = null;
		}
		if (pageController != null) {
			PageController.Companion.setPageInfo(pageController, X(StringIds.door_info), false, false, null, 14, null);
		}
		EditText editText = (EditText) findViewCached(ViewIds.extra_door_info);
		DoorInfoViewModel doorInfoViewModel = viewModel;
		if (doorInfoViewModel == null) {
			NullChecks.throwUninitialized("viewModel");
			doorInfoViewModel = null;
		}
		editText.setText(doorInfoViewModel.getDoorInfo());
		((Button) findViewCached(ViewIds.save_extra_door_info_button)).setOnClickListener((view2) -> onSaveClicked(this, view2));
	}

	@Override
	public void z0(Bundle bundle) {
		super.z0(bundle);
		viewModel = s0_2.a(this).a(DoorInfoViewModel.class);
	}

	public void clearViewCache() {
		viewCache.clear();
	}

	public View findViewCached(int id) {
		Map<Integer, View> viewCache = this.viewCache;
		View cachedView = viewCache.get(id);
		if (cachedView == null) {
			View view = b0();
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
