/*
 * Supplies one shared byte callback that ignores every byte, used as the default until a real
 * callback is set.
 */
package app.connection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultByteCallback extends Lambda<Unit> implements Function1<Byte, Unit> {
    public static final DefaultByteCallback instance = new DefaultByteCallback();

    DefaultByteCallback() {
        super(1);
    }

    public final void handle(byte b) {
    }

    @Override
    public Unit invoke(Byte value) {
        // Unboxes the Byte, so a null argument throws NullPointerException.
        handle(value.byteValue());
        return Unit.INSTANCE;
    }
}
