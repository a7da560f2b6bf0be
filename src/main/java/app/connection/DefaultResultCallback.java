/*
 * Supplies one shared two-argument callback that does nothing with a result, used as the default
 * result callback for data handlers.
 */
package app.connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultResultCallback extends Lambda<Unit> implements Function2<ResponseCode, Object, Unit> {
    public static final DefaultResultCallback instance = new DefaultResultCallback();

    DefaultResultCallback() {
        super(2);
    }

    public final void handle(ResponseCode responseCode, Object obj) {
        // A null response code is still rejected with an exception; the value argument may be
        // anything, including null.
        Intrinsics.checkNotNullParameter(responseCode, "<anonymous parameter 0>");
    }

    @Override
    public Unit invoke(ResponseCode responseCode, Object value) {
        handle(responseCode, value);
        return Unit.INSTANCE;
    }
}
