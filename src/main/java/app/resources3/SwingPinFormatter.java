package app.resources3;

// Turns each pin number into text when the pin is joined for storage
final class SwingPinFormatter extends a9.n_2 implements z8.l_2 {
    public static final SwingPinFormatter INSTANCE = new SwingPinFormatter();

    SwingPinFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return toText(((Number) p1).intValue());
    }

    public final CharSequence toText(int it) {
        return String.valueOf(it);
    }
}
