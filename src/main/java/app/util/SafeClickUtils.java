/*
 * Replaces a view's click listener with a DebouncedClickListener, so the callback runs at most
 * once per 1000 ms window.
 */
package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickUtils {
    public static final void setSafeClickListener(View view, Function1<? super View, Unit> onSafeClick) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onSafeClick, "onSafeClick");
        // Mask 1 makes the listener ignore the 0 passed here and use its 1000 ms default.
        view.setOnClickListener(new app.util.DebouncedClickListener(0, clicked -> {
            onSafeClick.invoke((View) clicked);
            return Unit.INSTANCE;
        }, 1, null));
    }
}
