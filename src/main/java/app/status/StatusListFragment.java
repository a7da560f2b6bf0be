/*
 * Base for the status list pages. It inflates a shared layout holding one RecyclerView, attaches a
 * single StatusAdapter to it, and titles the page from the subclass's getLayoutId. Subclasses feed
 * rows through submitItems and may replace the click listener through getListener; the default
 * listener ignores clicks.
 */
package app.status;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.core.PageController;
import app.resources.ViewIds;
import app.ui.BaseFragment;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class StatusListFragment extends BaseFragment {
    public Map<Integer, View> listViews = new LinkedHashMap<>();
    /**
     * Created with the fragment, not the view, so it outlives view recreation and is attached
     * again to each new RecyclerView.
     */
    private final StatusAdapter adapter = new StatusAdapter();
    private final Function1<StatusItem, Unit> noOpListener = IgnoreStatusItem.INSTANCE;
    /**
     * Despite its name, this must return a string resource id, because onActivityCreated passes it
     * to getString for the page title.
     */
    public abstract int getLayoutId();

    @Override 
    public void clearViewCache() {
        this.listViews.clear();
    }

    public View findViewCached(int id) {
        // Subclasses override this with their own maps. Because the method is virtual, the lookups
        // in onViewCreated go through the subclass version.
        return this.listViews.computeIfAbsent(
                id, fid -> {
                    final View view = getView();
                    return view != null ? view.findViewById(fid) : null;
                });
    }

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_status_list, container, false);
        Intrinsics.checkNotNull(view);
        return view;
    }

    @Override 
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Object obj = getActivity();
        PageController pager = (PageController)(obj instanceof PageController ? obj : null);
        if (pager != null) {
            obj = getContext();
            PageController.PageControllerDefaults.setPageInfo(
                    pager, obj != null ? ((Context) obj).getString(getLayoutId()) : null, false, false, null, 14, null
            );
        }
    }
    

    @Override 
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((RecyclerView) findViewCached(ViewIds.status_list)).setAdapter(this.adapter);
        // Called here, after construction, so a subclass's listener field is already set.
        this.adapter.setItemClickListener(getListener());
        ((RecyclerView) findViewCached(ViewIds.status_list)).setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    protected Function1<StatusItem, Unit> getListener() {
        return this.noOpListener;
    }

    protected final void submitItems(List<StatusItem> items) {
        // Hands the list to the adapter; both subclasses call this from their LiveData observers.
        this.adapter.submitList(items);
    }
}
