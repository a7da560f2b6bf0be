package app.connection;

final class DefaultResultCallback extends a9.n_2 implements z8.p_2<ResponseCode, Object, p8.z_2> {
    public static final DefaultResultCallback instance = new DefaultResultCallback();

    DefaultResultCallback() {
        super(2);
    }

    public final void handle(ResponseCode responseCode, Object obj) {
        a9.m_2.g(responseCode, "<anonymous parameter 0>");
    }

    @Override
    public p8.z_2 invoke(ResponseCode responseCode, Object value) {
        handle(responseCode, value);
        return p8.z_2.a;
    }
}
