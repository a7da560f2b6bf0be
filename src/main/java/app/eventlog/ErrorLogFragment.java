/*
 * Concrete log fragment fixed to ERROR_LOG, so the shared list setup loads, refreshes and titles
 * the error log. Its own map, cachedViews3, backs every findCachedView call on this class in place
 * of the inherited caches.
 */
package app.eventlog;

import android.view.View;

import app.resources.LogType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ErrorLogFragment extends EventLogListFragment {
    private final LogType logType = LogType.ERROR_LOG;

    @Override
    public LogType getLogType() {
        return logType;
    }

    @Override
    public void clearViewCache() {
        cachedViews3.clear();
    }

    @Override
    public View findCachedView(int viewId) {
        View view = cachedViews3.get(viewId);

        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                if (view != null) {
                    cachedViews3.put(viewId, view);
                }
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super.onDestroyView also reaches this clearViewCache through dispatch; clearing the
        // already empty map again changes nothing.
        clearViewCache();
    }

    public Map<Integer, View> cachedViews3;

    {
        cachedViews3 = new LinkedHashMap<>();
    }
}
