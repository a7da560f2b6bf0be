package app.eventlog;

import a9.m_2;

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
import app.resources.LayoutRes;
import app.resources.LogType;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.util.AppVersion;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EventLogListFragment extends BaseEventLogFragment {
    private final EventLogAdapter logAdapter = new EventLogAdapter(false);

    @Override
    public void Y0(View view, Bundle savedInstanceState) {
        m_2.g(view, "view");
        super.Y0(view, savedInstanceState);
        FragmentActivity activity = o();
        if (activity != null) {
            RecyclerView eventListRecyclerView = (RecyclerView) findCachedView(ViewIds.eventList_recyclerView);
            eventListRecyclerView.setLayoutManager(new LinearLayoutManager(v()));
            eventListRecyclerView.setAdapter(getLogAdapter());

            getLogAdapter().m();
            if (getLogType() == LogType.EVENT_LOG) {
                getEventLogViewModel().loadEventLogs();
                PageController pageController = (activity instanceof PageController) ? (PageController) activity : null;
                if (pageController != null) {
                    PageController.Companion.setTitle(pageController, AppVersion.getString(v(), StringIds.event_log), false, false, null, 14, null);
                }
            } else if (getLogType() == LogType.ERROR_LOG) {
                getEventLogViewModel().loadErrorLogs();
                PageController pageController = (activity instanceof PageController) ? (PageController) activity : null;
                if (pageController != null) {
                    PageController.Companion.setTitle(pageController, AppVersion.getString(v(), StringIds.error_log), false, false, null, 14, null);
                }
            }

            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.swiperefresh);
            if (refreshLayout != null) {
                refreshLayout.setOnRefreshListener(() -> {
                    if (getLogType() == LogType.ERROR_LOG) {
                        getEventLogViewModel().loadErrorLogs();
                    } else {
                        getEventLogViewModel().loadEventLogs();
                    }
                });
            }
        }
        ImageButton shareButton = (ImageButton) findCachedView(ViewIds.share);
        if (shareButton != null) {
            shareButton.setOnClickListener(view1 -> shareLogs());
        }
    }

    @Override
    protected void showContent() {
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBarEventLog);
        progressBar.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.eventList_recyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) findCachedView(ViewIds.swiperefresh);
        swipe.setRefreshing(false);
    }

    @Override
    protected void onLoadStarted() {
    }

    @Override
    protected void showLoading() {
        ProgressBar progressBar = (ProgressBar) findCachedView(ViewIds.progressBarEventLog);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) findCachedView(ViewIds.swiperefresh);
        /*Прогресс не показываем, пока уже крутится индикатор обновления свайпом.*/
        boolean hideIndicator = layout != null && layout.i();
        progressBar.setVisibility(hideIndicator ? View.GONE : View.VISIBLE);
    }

    @Override
    public EventLogAdapter getLogAdapter() {
        return logAdapter;
    }

    @Override
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_2.g(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.fragment_eventlog, container, false);
        return view;
    }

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

        if (view == null) {
            View rootView = b0();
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
    public void G0() {
        super.G0();
        clearViewCache();
    }
}
