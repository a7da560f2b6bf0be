package app.services.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Headless fragment that hosts lifecycle callbacks for its activity and replays its own lifecycle
// (0 none, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed) to each callback.
public final class ActivityLifecycleFragment extends android.app.Fragment implements LifecycleFragment {

    private final Map<String, LifecycleCallback> callbacks = Collections.synchronizedMap(new LinkedHashMap<>());
    private int lifecycleState = 0;
    private Bundle savedState;


    static int getLifecycleState(ActivityLifecycleFragment fragment) {
        return fragment.lifecycleState;
    }

    static Bundle getSavedState(ActivityLifecycleFragment fragment) {
        return fragment.savedState;
    }

    @Override
    public void addCallback(String tag, LifecycleCallback lifecycleCallback) {
        if (this.callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        this.callbacks.put(tag, lifecycleCallback);
        if (this.lifecycleState > 0) {
            new Handler(Looper.getMainLooper()).post(new ActivityLifecycleTask(this, lifecycleCallback, tag));
        }
    }

    @Override
    public <T extends LifecycleCallback> T getCallback(String tag, Class<T> callbackType) {
        return callbackType.cast(this.callbacks.get(tag));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleState = 1;
        this.savedState = savedInstanceState;
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycleState = 2;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycleState = 3;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState == null) {
            return;
        }
        for (Map.Entry<String, LifecycleCallback> entry : this.callbacks.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.lifecycleState = 4;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.lifecycleState = 5;
        for (LifecycleCallback callback : this.callbacks.values()) {
            callback.onDestroy();
        }
    }

}
