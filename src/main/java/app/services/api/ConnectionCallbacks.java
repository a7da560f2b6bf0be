/*
 * Receives connection events: a Bundle when connected and an int reason when suspended.
 */
package app.services.api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int reason);
}
