package app.ui;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import assa.ux.CustomButton;

import app.resources.LayoutRes;
import app.resources.ViewIds;

import java.util.LinkedHashMap;
import java.util.Map;

public class FailureFragment extends Fragment {
    @Override
    public android.view.View D0(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        return inflater.inflate(LayoutRes.fragment_failure, container, false);
    }

    @Override
    public void Y0(android.view.View view, android.os.Bundle savedInstanceState) {
        super.Y0(view, savedInstanceState);
        ((TextView)findViewCached(ViewIds.explanation)).setText(t() == null ? null : t().getString("message"));
        ((TextView)findViewCached(ViewIds.title)).setText(t() == null ? null : t().getString("error"));

        final FailureFragment self = this;
        ((CustomButton)findViewCached(ViewIds.exit)).setOnClickListener((final View exitView) -> onExitClick(self, exitView));
        ((TextView)findViewCached(ViewIds.explanation)).setMovementMethod(new ScrollingMovementMethod());
    }

    private static void onExitClick(final FailureFragment self, final View view) {
        final Activity activity = self.o();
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
    public void G0() {
        super.G0();
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public android.view.View findViewCached(final int id) {
        final Map<Integer, android.view.View> cache = viewCache;
        if (cache.get(id) == null) {
            final android.view.View v = b0();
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
