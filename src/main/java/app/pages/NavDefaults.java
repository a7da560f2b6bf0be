/*
 * Supplies one shared navigation-argument Bundle whose "mainNavForward" flag is true, built once
 * at class load.
 */
package app.pages;

import android.os.Bundle;

public final class NavDefaults {
    private static final Bundle forwardArgs = new Bundle();
    static {
        forwardArgs.putBoolean("mainNavForward", true);
    }

    public static final Bundle getForwardArgs() {
        return forwardArgs;
    }
}
