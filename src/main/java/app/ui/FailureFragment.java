/*
 * Shows an error screen. Its title and scrolling explanation come from the fragment arguments
 * under the keys "error" and "message", and an exit button finishes the hosting activity. Views
 * are found through findViewCached once onViewCreated runs, and the cache is emptied in
 * onDestroyView.
 */
package app.ui;

import assa.ams.swingdoors.assa.R;
import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import assa.ux.CustomButton;

import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public class FailureFragment extends Fragment {
    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_failure, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView)findViewCached(ViewIds.explanation)).setText(getArguments() == null ? null : getArguments().getString("message"));
        ((TextView)findViewCached(ViewIds.title)).setText(getArguments() == null ? null : getArguments().getString("error"));

        final FailureFragment self = this;
        ((CustomButton)findViewCached(ViewIds.exit)).setOnClickListener((final View exitView) -> onExitClick(self, exitView));
        ((TextView)findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Finishing the activity closes this screen together with everything else the activity hosts.
     */
    private static void onExitClick(final FailureFragment self, final View view) {
        final Activity activity = self.getActivity();
        activity.finish();
    }

    public FailureFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    /**
     * Clears view cache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Caches each found view by id; a lookup that finds nothing returns null and is retried on the
     * next call.
     */
    public android.view.View findViewCached(final int id) {
        final Map<Integer, android.view.View> cache = viewCache;
        if (cache.get(id) == null) {
            final android.view.View v = getView();
            if (v != null) {
                final android.view.View foundView = v.findViewById(id);
                if (foundView != null) {
                    cache.put(id, foundView);
                    return foundView;
                }
            }
        }
        return cache.get(id);
    }

    public Map<Integer, android.view.View> viewCache;
}
