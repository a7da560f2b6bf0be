/*
 * Base for handlers that hand out byte buffers through readBuffer, leaving the connected and ready
 * checks to subclasses. Each handler carries an optional filter over handlers, a result callback
 * taking a ResponseCode and a value, and a mutable position that callers set and read.
 */
package app.connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractDataHandler {
    private Function2<? super ResponseCode, Object, Unit> callback;
    private final Function1<AbstractDataHandler, Boolean> filter;
    private int position;

    public AbstractDataHandler(Function1<? super AbstractDataHandler, Boolean> filter) {
        this.filter = (Function1<AbstractDataHandler, Boolean>) filter;
        // Starts with the shared no-op callback, so calling getCallback never yields null before
        // setCallback is used.
        this.callback = DefaultResultCallback.instance;
    }

    public AbstractDataHandler(Function1 filter, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask drops the given filter, so the no-argument constructor, which passes mask
        // 1, always ends with a null filter.
        this((mask & 1) != 0 ? null : filter);
    }

    public AbstractDataHandler() {
        this(null, 1, null);
    }

    public abstract boolean isConnected();

    public abstract boolean isReady();

    public final int getPosition() {
        return this.position;
    }

    public final Function1<AbstractDataHandler, Boolean> getFilter() {
        return this.filter;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public Function2<ResponseCode, Object, Unit> getCallback() {
        return (Function2<ResponseCode, Object, Unit>) this.callback;
    }

    public boolean isSupported() {
        return this.supported;
    }

    public void setCallback(Function2<? super ResponseCode, Object, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.callback = callback;
    }

    public abstract byte[] readBuffer();

    private final boolean enabled = true;
    private final boolean supported = true;

    /**
     * The default step is one, e.g. 5 gives 6; subclasses may override it for other strides.
     */
    public int advance(int pos) {
        return pos + 1;
    }
}
