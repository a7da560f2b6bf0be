/*
 * Abstract fragment base that shows an event or error log and can share it as text. onCreate picks
 * the view model. onViewCreated subscribes to the stream chosen by getLogType, feeds each Resource
 * into the adapter and calls the subclass hooks onLoadStarted, showLoading and showContent. The
 * entry list from the last successful emission is kept in logEntries. shareLogs translates that
 * list, joins it, passes it through the view model and then launches a send intent. findCachedView
 * memoizes view lookups until onDestroyView clears them.
 */
package app.eventlog;

import assa.ams.swingdoors.assa.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import app.core.PageController;
import app.data.Resource;
import app.log.EventInfo;
import app.resources.LogType;
import app.resources.ViewIds;
import app.ui.BaseFragment;
import app.util.AppVersion;

import assa.commonmodel.eventlog.LogEntry;
import assa.util.ViewModelProvidersWrapper;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

abstract public class BaseEventLogFragment extends BaseFragment {
    private final boolean enabled = true;
    /**
     * Holds the entries from the most recent SUCCESS emission. It starts empty, so sharing before
     * any load sends only the title line.
     */
    private List<LogEntry> logEntries = CollectionsKt.emptyList();
    /**
     * Set in onCreate through setEventLogViewModel and read through getEventLogViewModel, which
     * throws if it is used before then.
     */
    public EventLogViewModel eventLogViewModel;

    /**
     * Called again on every emission to receive the submitted list.
     */
    public abstract EventLogAdapter getLogAdapter();

    /**
     * Selects which stream onViewCreated observes; shareLogs treats a null result as EVENT_LOG.
     */
    public abstract LogType getLogType();

    protected abstract void showLoading();

    protected abstract void showContent();

    protected abstract void onLoadStarted();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // Without an attached activity nothing is set up, not even the superclass call.
        if (activity != null) {
            super.onViewCreated(view, savedInstanceState);

            // ERROR_LOG observes the error logs; any other type, including null, observes the
            // event logs.
            LiveData<Resource<EventInfo>> logData = getLogType() == LogType.ERROR_LOG ? getEventLogViewModel().getErrorLogs() : getEventLogViewModel().getEventLogs();

            // The observer is bound to the view lifecycle, so it stops when the view is destroyed
            // and a recreated view registers a fresh one.
            logData.observe(getViewLifecycleOwner(), resource -> {
                if (resource != null) {
                    EventInfo eventInfo = resource.getData();
                    String info = eventInfo != null ? eventInfo.getExtraInfoTitle() : null;
                    // The header is only overwritten when the data carries a title, so an emission
                    // without one keeps the previous header text.
                    if (info != null) {
                        TextView title = (TextView) findCachedView(ViewIds.extra_info_header);
                        if (title != null) {
                            title.setText(info);
                        }
                    }
                    // Runs for every non-null emission, before the status is examined.
                    onLoadStarted();
                    switch (resource.getStatus()) {
                        case LOADING: {
                            EventInfo logInfo = resource.getData();
                            // While loading, any data already in the resource is shown at once;
                            // with no data the previous list and indicators stay as they were.
                            if (logInfo != null) {
                                getLogAdapter().submitList(logInfo.getEntries());
                                showLoading();
                            }
                        }
                        break;
                        case SUCCESS: {
                            EventInfo logInfo = resource.getData();
                            if (logInfo != null) {
                                getLogAdapter().submitList(logInfo.getEntries());
                                showContent();
                                // Only successful data is remembered for sharing.
                                logEntries = logInfo.getEntries();
                            }
                        }
                        break;
                        // Any other status clears the displayed list but leaves logEntries from
                        // the last success untouched.
                        default:
                            getLogAdapter().submitList(CollectionsKt.emptyList());
                            showContent();
                            break;
                    }
                }
            });
        }
    }

    protected final void shareLogs() {
        FragmentActivity activity = getActivity();
        PageController pageController = (activity instanceof PageController) ? (PageController) activity : null;
        if (pageController != null) {
            pageController.setLoading(true);
        }
        // A null log type falls back to the event log title.
        LogType logType = getLogType() == null ? LogType.EVENT_LOG : getLogType();
        String logTitle = getString(logType.getResourceId());
        List<LogEntry> logEntries = this.logEntries;
        // Presized to the entry count; 10 is only used for non-collection iterables.
        List<LogEntry> translated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(logEntries, 10));
        /*Переводим названия событий перед отправкой.*/
        for (LogEntry logEntry : logEntries) {
            // copy keeps every field except the name, which is replaced by its localised string;
            // the mask 11, binary 1011, marks fields one, two and four as unchanged.
            translated.add(LogEntry.copy$default(logEntry, null, null, AppVersion.getLocalisedString$default(getContext(), logEntry.getName(), null, 2, null), null, 11, null));
        }
        // With two entries A and B this yields the title, newline, A, newline, B, newline. A limit
        // of -1 means no truncation, so the "..." marker is never added.
        String result = logTitle + "\n" + CollectionsKt.joinToString(translated, "\n", "", "\n", -1, "...", null);

        getEventLogViewModel().getEventLogText(result)
                .observe(getViewLifecycleOwner(), shareTextResult -> {
                    PageController pageController1 = (getActivity() instanceof PageController) ? (PageController) getActivity() : null;
                    if (pageController1 != null) {
                        pageController1.setLoading(false);
                    }
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareTextResult);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        ViewModelProvidersWrapper providersWrapper;
        EventLogViewModel eventLogViewModel;
        // Uses a view model from a wrapper parcelled in the arguments when both the wrapper and
        // its result are non-null. Otherwise it falls back to the default provider scoped to this
        // fragment.
        if (arguments == null
                || (providersWrapper = (ViewModelProvidersWrapper) arguments.getParcelable("ViewModelProvidersWrapper")) == null
                || (eventLogViewModel = providersWrapper.getViewModel(this, EventLogViewModel.class)) == null) {
            eventLogViewModel = ViewModelProviders.of(this).get(EventLogViewModel.class);
        }
        setEventLogViewModel(eventLogViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the view to the container to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_eventlog, container, false);


        return view;
    }

    /**
     * Id-to-view cache filled by findCachedView and emptied by clearViewCache.
     */
    public Map<Integer, View> cachedViews;

    {
        cachedViews = new LinkedHashMap<>();
    }

    @Override
    public void clearViewCache() {
        cachedViews.clear();
    }

    /**
     * Returns the cached view, or finds it under getView and caches it. Misses are not cached, so
     * a lookup before the view exists returns null and searches again next time.
     */
    public View findCachedView(int viewId) {
        View view = cachedViews.get(viewId);

        if (view == null) {
            View rootView = getView();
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
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed hierarchy so that a recreated view is not given stale
        // children.
        clearViewCache();
    }

    public final EventLogViewModel getEventLogViewModel() {
        EventLogViewModel eventLogViewModel = this.eventLogViewModel;
        if (eventLogViewModel != null) {
            return eventLogViewModel;
        }
        // Throws when accessed before onCreate has stored the model; the null return is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("eventLogViewModel");
        return null;
    }

    public final void setEventLogViewModel(EventLogViewModel eventLogViewModel) {
        Intrinsics.checkNotNullParameter(eventLogViewModel, "<set-?>");
        this.eventLogViewModel = eventLogViewModel;
    }
}
