/*
 * Contract for a host that stores LifecycleCallbacks under string tags, fetches one back by tag
 * and type, and exposes its Activity and startActivityForResult.
 */
package app.services.api;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String tag, LifecycleCallback lifecycleCallback);

    <T extends LifecycleCallback> T getCallback(String tag, Class<T> callbackType);

    Activity getActivity();

    void startActivityForResult(Intent intent, int RequestCode);
}
