/*
 * Singleton function object that turns one byte into two lowercase hex digits through
 * ByteUtils.byteToHex; invoke unboxes any Number to a byte first.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ByteUtils$HexFormat extends Lambda implements Function1 {
    public static final ByteUtils$HexFormat INSTANCE = new ByteUtils$HexFormat();

    ByteUtils$HexFormat() {
        super(1);
    }

    public final CharSequence format(byte b) {
        return ByteUtils.byteToHex(b);
    }

    @Override
    public Object invoke(Object o) {
        return format(((Number) o).byteValue());
    }
}
