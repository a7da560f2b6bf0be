/*
 * Shows the active error statuses as a list and opens a remedy page for the one tapped. onCreate
 * takes the ErrorStatusViewModel, and onViewCreated observes its error list and turns each
 * ErrorStatus into a StatusItem for the inherited adapter. The callback returned by getListener
 * sends each tap to showRemedy, which finds the matching ErrorStatus by id and hands a new
 * RemedyFragment to the hosting PageController. While the fragment is resumed, the host's error
 * button is disabled.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import app.core.PageController;
import app.resources3.StringResourceIds;
import assa.commonmodel.error.ErrorStatus;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorListFragment extends StatusListFragment {
    private ErrorStatusViewModel errorViewModel;
    /**
     * Per-view cache for findViewCached. It is emptied in onDestroyView so views from a destroyed
     * layout are never handed out again.
     */
    public Map<Integer, View> fragmentViews = new LinkedHashMap<>();
    /**
     * This is a string resource id, not a layout: the base class passes it to getString to set the
     * page title.
     */
    private final int layoutId = StringResourceIds.active_errors;
    /**
     * Built once per fragment instance and bound to this fragment, so a row click ends in
     * showRemedy.
     */
    private final Function1<StatusItem, Unit> remedyCallback = new CreateRemedyFunction(this);

    @Override public void onResume() {
        super.onResume();
        Object obj = getActivity();
        PageController pager = (PageController)(obj instanceof PageController ? obj : null);
        if (pager != null) {
            pager.setErrorButtonEnabled(false);
        }
    }

    @Override public void onPause() {
        super.onPause();
        Object obj = getActivity();
        PageController pager = (PageController)(obj instanceof PageController ? obj : null);
        if (pager != null) {
            // Re-enables the button that onResume disabled, so the two calls stay paired over each
            // resume and pause.
            pager.setErrorButtonEnabled(true);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override public void clearViewCache() {
        fragmentViews.clear();
    }

    @Override public View findViewCached(int id) {
        // computeIfAbsent stores nothing when the lookup returns null, so a missing id, or a call
        // made before the view exists, is looked up again next time.
        return fragmentViews.computeIfAbsent(
                id, fid -> {
                    final View view = getView();
                    return view != null ? view.findViewById(fid) : null;
                }
        );
    }

    @Override protected Function1<StatusItem, Unit> getListener() {
        return remedyCallback;
    }

    private final void showRemedy(StatusItem item) {
        ErrorStatusViewModel model = this.errorViewModel;
        // Reads the list's current value once rather than observing it. Before the first emission,
        // or without a model, errors is null and the tap does nothing.
        LiveData<List<ErrorStatus>> data = (model != null) ? model.getStatusList() : null;
        List<ErrorStatus> errors = (data != null) ? data.getValue() : null;
        ErrorStatus error = null;
        if (errors != null) {
            for (ErrorStatus it : errors) {
                // Ids are compared with ==, and the first ErrorStatus whose id matches the tapped
                // item wins.
                if (it.getId() == item.getId()) {
                    error = it;
                    break;
                }
            }
        }
        if (error != null) {
            PageController pager = null;
            final RemedyFragment remedy = RemedyFragment.Companion.newInstance(error);
            final Object obj = getActivity();
            if (obj instanceof PageController) {
                pager = (PageController)obj;
            }
            // Only a PageController host can show the remedy page; with any other activity the
            // request is dropped.
            if (pager != null) {
                pager.showFragment(remedy);
            }
        }
    }
    
    @Override public int getLayoutId() {
        return layoutId;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set in onCreate, which runs before onViewCreated.
        final ErrorStatusViewModel model = this.errorViewModel;
        LiveData<List<ErrorStatus>> errors = (model != null) ? model.getStatusList() : (LiveData<List<ErrorStatus>>)null;
        if (errors != null) {
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // so a recreated view does not collect duplicate observers.
            errors.observe(getViewLifecycleOwner(), (List<ErrorStatus> list) -> {
                ArrayList<StatusItem> items = null;
                if (list != null) {
                    items = new ArrayList<>(list.size());
                    int i = 0;
                    for (ErrorStatus error : list) {
                        // Mask 16 forces active to true while selectable stays true as passed, so
                        // every error row can be tapped. Position is the index in the list, so the
                        // third error gets 2.
                        items.add(new StatusItem(error.getId(), error.getName(), i, true, false, 16, null));
                        i++;
                    }
                }
                // A null list is passed on to the adapter as null.
                submitItems(items);
            });
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.errorViewModel = ViewModelProviders.of(this).get(ErrorStatusViewModel.class);
    }

    public static final void createRemedy(ErrorListFragment fragment, StatusItem item) {
        fragment.showRemedy(item);
    }
}
