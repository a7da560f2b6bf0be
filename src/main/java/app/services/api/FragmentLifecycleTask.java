/*
 * A Runnable that pairs a SupportLifecycleFragment owner with a callback and that callback's
 * saved-state key. run() checks the owner's numeric lifecycle state afresh before each of five
 * steps and replays the matching callback methods.
 */
package app.services.api;

import com.google.android.gms.common.api.internal.LifecycleCallback;

// Brings a callback up to the lifecycle state its host has already reached.
final class FragmentLifecycleTask implements Runnable {
    final String key;
    final LifecycleCallback callback;
    final SupportLifecycleFragment owner;

    @Override
    public final void run() {
        SupportLifecycleFragment fragment = this.owner;
        if (SupportLifecycleFragment.getLifecycleState(fragment) > 0) {
            // Only the sub-Bundle stored under key reaches onCreate; if the owner has no saved
            // state, onCreate receives null.
            this.callback.onCreate(SupportLifecycleFragment.getSavedState(fragment) != null ? SupportLifecycleFragment.getSavedState(fragment).getBundle(this.key) : null);
        }
        fragment = this.owner;
        if (SupportLifecycleFragment.getLifecycleState(fragment) >= 2) {
            this.callback.onStart();
        }
        fragment = this.owner;
        if (SupportLifecycleFragment.getLifecycleState(fragment) >= 3) {
            this.callback.onResume();
        }
        fragment = this.owner;
        // A state of 4 produces onCreate, onStart, onResume and onStop but not onDestroy; below 1
        // nothing runs.
        if (SupportLifecycleFragment.getLifecycleState(fragment) >= 4) {
            this.callback.onStop();
        }
        fragment = this.owner;
        if (SupportLifecycleFragment.getLifecycleState(fragment) >= 5) {
            this.callback.onDestroy();
        }
    }

    FragmentLifecycleTask(SupportLifecycleFragment owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
