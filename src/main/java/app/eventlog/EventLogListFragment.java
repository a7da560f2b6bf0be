/*
 * List-based log screen shared by the event and error log fragments. onViewCreated lets the base
 * class subscribe first. It then attaches the adapter to the RecyclerView, starts the load that
 * matches getLogType, sets the page title, and wires swipe-to-refresh and the share button. The
 * base observer then drives showLoading and showContent, which toggle the progress bar, the list
 * and the refresh spinner. View lookups use this class's cache unless a subclass overrides
 * findCachedView.
 */
package app.eventlog;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.PageController;
import app.resources.LogType;
import app.resources3.StringResourceIds;
import app.resources.ViewIds;
import app.util.AppVersion;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EventLogListFragment extends BaseEventLogFragment {
    /**
     * One adapter per fragment instance; because the field is set once, it outlives each recreated
     * view.
     */
    private final EventLogAdapter logAdapter = new EventLogAdapter(false);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class registers the log observer before any load is requested below.
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            RecyclerView eventListRecyclerView = (RecyclerView) findCachedView(ViewIds.eventList_recyclerView);
            eventListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            eventListRecyclerView.setAdapter(getLogAdapter());

            // Redraws any rows the adapter already holds from an earlier view.
            getLogAdapter().notifyDataSetChanged();
            // A type other than these two starts no load and sets no page title.
            if (getLogType() == LogType.EVENT_LOG) {
                getEventLogViewModel().loadEventLogs();
                PageController pageController = (activity instanceof PageController) ? (PageController) activity : null;
                if (pageController != null) {
                    PageController.PageControllerDefaults.setPageInfo(pageController, AppVersion.getStringResourceOrEmpty(getContext(), StringResourceIds.event_log), false, false, null, 14, null);
                }
            } else if (getLogType() == LogType.ERROR_LOG) {
                getEventLogViewModel().loadErrorLogs();
                PageController pageController = (activity instanceof PageController) ? (PageController) activity : null;
                if (pageController != null) {
                    PageController.PageControllerDefaults.setPageInfo(pageController, AppVersion.getStringResourceOrEmpty(getContext(), StringResourceIds.error_log), false, false, null, 14, null);
                }
            }

            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swiperefresh);
            if (refreshLayout != null) {
                // A refresh reloads the error log for ERROR_LOG and the event log for any other
                // type, including null.
                refreshLayout.setOnRefreshListener(() -> {
                    if (getLogType() == LogType.ERROR_LOG) {
                        getEventLogViewModel().loadErrorLogs();
                    } else {
                        getEventLogViewModel().loadEventLogs();
                    }
                });
            }
        }
        // The share button is wired even when no activity is attached.
        ImageButton shareButton = (ImageButton) findCachedView(ViewIds.share);
        if (shareButton != null) {
            shareButton.setOnClickListener(view1 -> shareLogs());
        }
    }

    @Override
    protected void showContent() {
        // Ends the loading state: hides the progress bar, shows the list and stops the swipe
        // spinner.
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBarEventLog);
        progressBar.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.eventList_recyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) findCachedView(ViewIds.swiperefresh);
        swipe.setRefreshing(false);
    }

    /**
     * List screens need no extra work at the start of each emission.
     */
    @Override
    protected void onLoadStarted() {
    }

    @Override
    protected void showLoading() {
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBarEventLog);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(ViewIds.swiperefresh);
        /*Прогресс не показываем, пока уже крутится индикатор обновления свайпом.*/
        boolean hideIndicator = layout != null && layout.isRefreshing();
        progressBar.setVisibility(hideIndicator ? View.GONE : View.VISIBLE);
    }

    @Override
    public EventLogAdapter getLogAdapter() {
        return logAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same layout as the base class, inflated without attaching.
        View view = inflater.inflate(R.layout.fragment_eventlog, container, false);
        return view;
    }

    /**
     * Cache used by findCachedView in subclasses that do not override it.
     */
    public Map<Integer, View> cachedViews2;

    {
        cachedViews2 = new LinkedHashMap<>();
    }

    @Override
    public void clearViewCache() {
        cachedViews2.clear();
    }

    @Override
    public View findCachedView(int viewId) {
        View view = cachedViews2.get(viewId);

        // Missing views are not cached, so a later call searches again.
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    cachedViews2.put(viewId, view);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache once the view is gone, so no stale view is returned afterwards.
        clearViewCache();
    }
}
