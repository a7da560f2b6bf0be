/*
 * Gathers one ConnectionResult and one message per ApiKey and settles a task once the expected
 * number of reports has arrived.
 */
package app.services.api;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionResultAggregator {
    private boolean failed;
    private androidx.collection.ArrayMap results;
    private int pending;
    private com.google.android.gms.tasks.TaskCompletionSource callback;
    private androidx.collection.ArrayMap messages;

    public final void onResult(ApiKey<?> key, ConnectionResult result, String message) {
        this.results.put(key, result);
        this.messages.put(key, message);
        // Every call counts down, even for a key already reported, whose earlier entries are
        // overwritten.
        this.pending -= 1;
        if (!result.isSuccess()) {
            this.failed = true;
        }
        // Example: with pending 2, a success and then a failure make the second call fail the task
        // with all results; if both had succeeded, the task would get the message map.
        if (this.pending == 0) {
            if (this.failed) {
                this.callback.setException(new com.google.android.gms.common.api.AvailabilityException(this.results));
                return;
            }
            this.callback.setResult(this.messages);
        }
    }

    public final Set getApiKeys() {
        return this.results.keySet();
    }
}
