/*
 * Reports whether Google Play services are usable on a device, written as a Kotlin extension
 * function on Context.
 */
package app.vision;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesCheckKt {
    public static final boolean isPlayServicesAvailable(Context $this$isPlayServicesAvailable) {
        // Throws if the receiver Context is null.
        Intrinsics.checkNotNullParameter($this$isPlayServicesAvailable, "<this>");
        // Only the success result code, 0, counts as available; every other status returns false.
        return GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable($this$isPlayServicesAvailable) == 0;
    }
}
