/*
 * logSimpleName uses the receiver's runtime simple class name as the tag for logMessage, whose
 * body checks only that the tag is non-null.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {
    public static final void logMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
    }

    public static final void logSimpleName(Object target, String message) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        String simpleName = target.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
        logMessage(simpleName, message);
    }
}
