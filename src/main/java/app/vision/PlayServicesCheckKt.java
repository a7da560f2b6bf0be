package app.vision;

import checks.NullChecks;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesCheckKt {
    public static final boolean isPlayServicesAvailable(Context $this$isPlayServicesAvailable) {
        NullChecks.checkNotNullParameter($this$isPlayServicesAvailable, "<this>");
        return GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable($this$isPlayServicesAvailable) == 0;
    }
}
