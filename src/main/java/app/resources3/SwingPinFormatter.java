package app.resources3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Turns each pin number into text when the pin is joined for storage
final class SwingPinFormatter extends Lambda implements Function1 {
    public static final SwingPinFormatter INSTANCE = new SwingPinFormatter();

    /**
     * super(1) declares arity 1, matching the single argument of invoke.
     */
    SwingPinFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, or the cast throws ClassCastException.
        return toText(((Number) p1).intValue());
    }

    /**
     * Plain decimal text with no padding, so 7 becomes "7", which split and parseInt read back.
     */
    public final CharSequence toText(int it) {
        return String.valueOf(it);
    }
}
