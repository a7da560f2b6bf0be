package app.connection;

public abstract class AbstractDataHandler {
    private z8.p_2<? super ResponseCode, Object, p8.z_2> callback;
    private final z8.l_2<AbstractDataHandler, Boolean> filter;
    private int position;

    public AbstractDataHandler(z8.l_2<? super AbstractDataHandler, Boolean> filter) {
        this.filter = (z8.l_2<AbstractDataHandler, Boolean>) filter;
        this.callback = DefaultResultCallback.instance;
    }

    public AbstractDataHandler(z8.l_2 filter, int mask, a9.i_2 marker) {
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

    public final z8.l_2<AbstractDataHandler, Boolean> getFilter() {
        return this.filter;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public z8.p_2<ResponseCode, Object, p8.z_2> getCallback() {
        return (z8.p_2<ResponseCode, Object, p8.z_2>) this.callback;
    }

    public boolean isSupported() {
        return this.supported;
    }

    public void setCallback(z8.p_2<? super ResponseCode, Object, p8.z_2> callback) {
        a9.m_2.g(callback, "<set-?>");
        this.callback = callback;
    }

    public abstract byte[] readBuffer();

    private final boolean enabled = true;
    private final boolean supported = true;

    public int advance(int pos) {
        return pos + 1;
    }
}
