/*
 * Wraps an Activity, which the constructor rejects if null, and lets callers test whether it is
 * also a FragmentActivity before using it as one.
 */
package app.services.api;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class ActivityHost {
    private final Object activity;

    public ActivityHost(Activity activity) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }

    public final Activity getActivity() {
        return (Activity) this.activity;
    }

    /**
     * The cast is unchecked, so call isFragmentActivity first; on a plain Activity this throws
     * ClassCastException.
     */
    public final FragmentActivity getFragmentActivity() {
        return (FragmentActivity) this.activity;
    }

    public final boolean isActivity() {
        return this.activity instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return this.activity instanceof FragmentActivity;
    }
}
