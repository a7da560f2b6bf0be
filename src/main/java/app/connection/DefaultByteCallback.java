package app.connection;

final class DefaultByteCallback extends a9.n_2 implements z8.l_2<Byte, p8.z_2> {
    public static final DefaultByteCallback instance = new DefaultByteCallback();

    DefaultByteCallback() {
        super(1);
    }

    public final void handle(byte b) {
    }

    @Override
    public p8.z_2 invoke(Byte value) {
        handle(value.byteValue());
        return p8.z_2.a;
    }
}
