/*
 * Concrete log fragment fixed to EVENT_LOG, so the shared list setup loads, refreshes and titles
 * the event log. Its own map, cachedViews4, backs every findCachedView call on this class in place
 * of the inherited caches.
 */
package app.eventlog;

import android.view.View;

import app.resources.LogType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventLogFragment extends EventLogListFragment {
    private final LogType logType = LogType.EVENT_LOG;

    @Override
    public LogType getLogType() {
        return logType;
    }

    @Override
    public void clearViewCache() {
        cachedViews4.clear();
    }

    @Override
    public View findCachedView(int viewId) {
        View view = cachedViews4.get(viewId);

        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    cachedViews4.put(viewId, view);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView also dispatches to this clearViewCache, so the map is cleared again,
        // which is harmless.
        clearViewCache();
    }

    public Map<Integer, View> cachedViews4;

    {
        cachedViews4 = new LinkedHashMap<>();
    }
}
