/*
 * Wraps a click callback so that a click arriving less than interval milliseconds after the last
 * accepted one is dropped. Time comes from SystemClock.elapsedRealtime, which keeps counting
 * during sleep and ignores wall-clock changes.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    private int interval;

    private final Function1<View, Unit> onSafeClick;

    private long lastClickTime;

    public DebouncedClickListener(int interval, Function1<? super View, Unit> onSafeClick) {
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");
        this.interval = interval;
        this.onSafeClick = (Function1<View, Unit>) onSafeClick;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.interval) {
            return;
        }
        // Recorded before the callback runs, so a click triggered from inside the callback is also
        // debounced.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.onSafeClick.invoke(view);
    }

    public DebouncedClickListener(int interval, Function1 onSafeClick, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 selects the default interval of 1000 ms.
        this((mask & 1) != 0 ? 1000 : interval, onSafeClick);
    }
}
