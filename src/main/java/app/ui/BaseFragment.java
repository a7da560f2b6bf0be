/*
 * Base fragment that empties its view cache when its view is destroyed and, while AnimationFlags
 * is enabled, replaces each transition animation with a zero-length one.
 */
package app.ui;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseFragment extends Fragment {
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

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim;
        // The flag is read on every transition, so a change takes effect from the next one.
        if (AnimationFlags.getEnabled()) {
            // zero-length animation while the flag is set
            anim = new EmptyAnimation();
            anim.setDuration(0);
        } else {
            anim = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return anim;
    }
    public Map<Integer, android.view.View> viewCache = new LinkedHashMap<>();
}
