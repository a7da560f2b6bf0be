package app.eventlog;

import a9.m_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.s0_2;

import app.core.PageController;
import app.data.Resource;
import app.model.EventInfo;
import app.resources.LayoutRes;
import app.resources.LogType;
import app.resources.ViewIds;
import app.ui.BaseFragment;
import app.util.AppVersion;

import assa.commonmodel.eventlog.LogEntry;
import assa.util.ViewModelProvidersWrapper;

import q8.n_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract public class BaseEventLogFragment extends BaseFragment {
    private final boolean enabled = true;
    private List<LogEntry> logEntries = n_2.e();
    public EventLogViewModel eventLogViewModel;

    public abstract EventLogAdapter getLogAdapter();

    public abstract LogType getLogType();

    protected abstract void showLoading();

    protected abstract void showContent();

    protected abstract void onLoadStarted();

    @Override
    public void Y0(View view, Bundle savedInstanceState) {
        m_2.g(view, "view");
        FragmentActivity activity = o();
        if (activity != null) {
            super.Y0(view, savedInstanceState);

            LiveData<Resource<EventInfo>> logData = getLogType() == LogType.ERROR_LOG ? getEventLogViewModel().getErrorLogs() : getEventLogViewModel().getEventLogs();

            logData.h(this, resource -> {
                if (resource != null) {
                    EventInfo eventInfo = resource.getData();
                    String info = eventInfo != null ? eventInfo.getHeader() : null;
                    if (info != null) {
                        TextView title = (TextView) findCachedView(ViewIds.extra_info_header);
                        if (title != null) {
                            title.setText(info);
                        }
                    }
                    onLoadStarted();
                    switch (resource.getStatus()) {
                        case LOADING: {
                            EventInfo logInfo = resource.getData();
                            if (logInfo != null) {
                                getLogAdapter().G(logInfo.getEntries());
                                showLoading();
                            }
                        }
                        break;
                        case SUCCESS: {
                            EventInfo logInfo = resource.getData();
                            if (logInfo != null) {
                                getLogAdapter().G(logInfo.getEntries());
                                showContent();
                                logEntries = logInfo.getEntries();
                            }
                        }
                        break;
                        default:
                            getLogAdapter().G(n_2.e());
                            showContent();
                            break;
                    }
                }
            });
        }
    }

    protected final void shareLogs() {
        FragmentActivity activity = o();
        PageController pageController = (activity instanceof PageController) ? (PageController) activity : null;
        if (pageController != null) {
            pageController.setLoading(true);
        }
        LogType logType = getLogType() == null ? LogType.EVENT_LOG : getLogType();
        String logTitle = X(logType.getResourceId());
        List<LogEntry> logEntries = this.logEntries;
        List<LogEntry> translated = new ArrayList<>(n_2.j(logEntries, 10));
        /*Переводим названия событий перед отправкой.*/
        for (LogEntry logEntry : logEntries) {
            translated.add(LogEntry.copy(logEntry, null, null, AppVersion.translate(v(), logEntry.getName(), null, 2, null), null, 11, null));
        }
        String result = logTitle + "\n" + n_2.B(translated, "\n", null, "\n", 0, null, null, 58, null);

        getEventLogViewModel().getEventLogText(result)
                .h(c0(), shareTextResult -> {
                    PageController pageController1 = (o() instanceof PageController) ? (PageController) o() : null;
                    if (pageController1 != null) {
                        pageController1.setLoading(false);
                    }
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareTextResult);
                    sendIntent.setType("text/plain");
                    T1(sendIntent);
                });
    }

    @Override
    public void z0(Bundle savedInstanceState) {
        super.z0(savedInstanceState);

        Bundle arguments = t();
        ViewModelProvidersWrapper providersWrapper;
        EventLogViewModel eventLogViewModel;
        if (arguments == null
                || (providersWrapper = (ViewModelProvidersWrapper) arguments.getParcelable("ViewModelProvidersWrapper")) == null
                || (eventLogViewModel = providersWrapper.getViewModel(this, EventLogViewModel.class)) == null) {
            eventLogViewModel = s0_2.a(this).a(EventLogViewModel.class);
        }
        setEventLogViewModel(eventLogViewModel);
    }

    @Override
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m_2.g(inflater, "inflater");
        View view = inflater.inflate(LayoutRes.fragment_eventlog, container, false);


        return view;
    }

    public Map<Integer, View> cachedViews;

    {
        cachedViews = new LinkedHashMap<>();
    }

    @Override
    public void clearViewCache() {
        cachedViews.clear();
    }

    public View findCachedView(int viewId) {
        View view = cachedViews.get(viewId);

        if (view == null) {
            View rootView = b0();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    cachedViews.put(viewId, view);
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

    public final EventLogViewModel getEventLogViewModel() {
        EventLogViewModel eventLogViewModel = this.eventLogViewModel;
        if (eventLogViewModel != null) {
            return eventLogViewModel;
        }
        m_2.r("eventLogViewModel");
        return null;
    }

    public final void setEventLogViewModel(EventLogViewModel eventLogViewModel) {
        m_2.g(eventLogViewModel, "<set-?>");
        this.eventLogViewModel = eventLogViewModel;
    }
}
