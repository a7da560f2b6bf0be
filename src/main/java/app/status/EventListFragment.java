/*
 * Lists the events that are both on and marked to show as active, as rows that cannot be selected.
 * onViewCreated fetches the EventViewModel and observes its event list, filtering each emission
 * and mapping it to StatusItems for the inherited adapter. onStart asks the model to refresh
 * events from the repository. No click listener is overridden, so taps go to the base class's
 * listener, which does nothing.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProviders;
import app.resources3.StringResourceIds;
import assa.commonmodel.event.Event;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"ValidFragment"})
public final class EventListFragment extends StatusListFragment {
    // Per-view cache for findViewCached, cleared in onDestroyView.
    public Map<Integer, View> eventViews = new LinkedHashMap<>();
    // A string resource id that the base class uses as the page title.
    private final int layoutId = StringResourceIds.events;
    private EventViewModel viewModel;

    @Override 
    public void onStart() {
        super.onStart();
        final EventViewModel t = this.viewModel;
        if (t != null) {
            t.refreshEvents();
        } else {
            // Reached only if onStart runs before onViewCreated has stored the model; it throws
            // instead of refreshing.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The provider scopes the model to this fragment, so a recreated view gets the same
        // instance and the same LiveData.
        EventViewModel viewModel = ViewModelProviders.of(this).get(EventViewModel.class);
        this.viewModel = viewModel;
        EventViewModel eventViewModel = this.viewModel;
        if (eventViewModel != null) {
            eventViewModel.getEventList().observe(getViewLifecycleOwner(), (List<Event> list) -> {
                ArrayList<StatusItem> items = null;
                if (list != null) {
                    ArrayList<Event> shown = new ArrayList<>();
                    for (Event it : list) {
                        // Both flags must be true. For example, an event with status true but
                        // showAsActive false is dropped.
                        if (it.getStatus() && it.getShowAsActive()) {
                            shown.add(it);
                        }
                    }
                    items = new ArrayList<>(shown.size());
                    int i = 0;
                    for (Event it : shown) {
                        // Mask 24 sets bits 8 and 16, which gives selectable false and active true
                        // whatever is passed. Position counts only the events that were kept.
                        items.add(new StatusItem(it.getId(), it.getName(), i, false, false, 24, null));
                        i++;
                    }
                }
                this.submitItems(items);
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @Override public void clearViewCache() {
        eventViews.clear();
    }
    
    @Override public View findViewCached(int id) {
        return eventViews.computeIfAbsent(
                id, fid -> {
                    final View view = getView();
                    return view != null ? view.findViewById(fid) : null;
                });
    }
    
    @Override public int getLayoutId() {
        return layoutId;
    }

}
