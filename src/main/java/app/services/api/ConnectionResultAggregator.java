package app.services.api;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionResultAggregator {
    private boolean failed;
    private n.a_2 results;
    private int pending;
    private q4.i_2 callback;
    private n.a_2 messages;

    public final void onResult(ApiKey<?> key, ConnectionResult result, String message) {
        this.results.put(key, result);
        this.messages.put(key, message);
        this.pending -= 1;
        if (!result.M0()) {
            this.failed = true;
        }
        if (this.pending == 0) {
            if (this.failed) {
                this.callback.b(new q3.c_2(this.results));
                return;
            }
            this.callback.c(this.messages);
        }
    }

    public final Set getApiKeys() {
        return this.results.keySet();
    }
}
