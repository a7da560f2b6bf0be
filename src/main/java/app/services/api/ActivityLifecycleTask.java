/*
 * A Runnable that holds an owner fragment, a callback and the key of that callback's saved Bundle.
 * run() reads the owner's numeric lifecycle state again before each step and fires every callback
 * method whose threshold that state has reached.
 */
package app.services.api;

import com.google.android.gms.common.api.internal.LifecycleCallback;

// Brings a callback up to the lifecycle state its host has already reached.
final class ActivityLifecycleTask implements Runnable {
    final String key;
    final LifecycleCallback callback;
    final ActivityLifecycleFragment owner;

    @Override
    public final void run() {
        ActivityLifecycleFragment fragment = this.owner;
        if (ActivityLifecycleFragment.getLifecycleState(fragment) > 0) {
            // The callback gets only its own sub-Bundle, found by key in the owner's saved state,
            // or null when the owner has no saved state.
            this.callback.onCreate(ActivityLifecycleFragment.getSavedState(fragment) != null ? ActivityLifecycleFragment.getSavedState(fragment).getBundle(this.key) : null);
        }
        fragment = this.owner;
        if (ActivityLifecycleFragment.getLifecycleState(fragment) >= 2) {
            this.callback.onStart();
        }
        fragment = this.owner;
        if (ActivityLifecycleFragment.getLifecycleState(fragment) >= 3) {
            this.callback.onResume();
        }
        fragment = this.owner;
        // Example: state 3 yields only onCreate, onStart and onResume, and state 5 yields all five
        // calls in this order.
        if (ActivityLifecycleFragment.getLifecycleState(fragment) >= 4) {
            this.callback.onStop();
        }
        fragment = this.owner;
        if (ActivityLifecycleFragment.getLifecycleState(fragment) >= 5) {
            this.callback.onDestroy();
        }
    }

    ActivityLifecycleTask(ActivityLifecycleFragment owner, LifecycleCallback callback, String key) {
        this.owner = owner;
        this.callback = callback;
        this.key = key;
    }
}
