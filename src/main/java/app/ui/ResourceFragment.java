/*
 * Inflates whatever layout id its arguments carry under "resId" and keeps a view cache that is
 * emptied when the view is destroyed.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResourceFragment extends Fragment {
    @Override
    public android.view.View onCreateView(final android.view.LayoutInflater inflater,
                                         android.view.ViewGroup container,
                                         android.os.Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        // Arguments holding "resId" must be set before the fragment is shown, as
        // ResourceFragmentFactory does.
        final View inflate = inflater.inflate(arguments.getInt("resId"), container, false);
        return inflate;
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

    public ResourceFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    public Map<Integer, android.view.View> viewCache;
}
