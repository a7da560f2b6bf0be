package app.connection;

import app.resources.StringIds;

public abstract class SerialDevice {
    private final String address;
    private z8.l_2<? super Byte, p8.z_2> byteCallback;
    private z8.l_2<? super ConnectionStatus, p8.z_2> connectionListener;
    private ConnectionStatus connectionStatus;
    private String name;
    private p8.m_2<String, String> pair;
    private Integer rssi;
    private final Integer txPower;

    public SerialDevice(String name, String address, Integer rssi, Integer txPower) {
        a9.m_2.g(name, "name");
        a9.m_2.g(address, "address");
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.txPower = txPower;
        this.connectionStatus = ConnectionStatus.DISCONNECTED;
        this.byteCallback = DefaultByteCallback.instance;
    }

    public SerialDevice(String name, String address, Integer rssi, Integer txPower, int i, a9.i_2 defaultConstructorMarker) {
        this(name, address, (i & 4) != 0 ? null : rssi, (i & 8) != 0 ? null : txPower);
    }

    private final void notifyStatus(ConnectionStatus newStatus) {
        this.connectionStatus = newStatus;
        z8.l_2<? super ConnectionStatus, p8.z_2> connectionListener = this.connectionListener;
        if (connectionListener != null) {
            connectionListener.invoke(newStatus);
        }
    }

    public abstract void disconnect(boolean z, int i, Throwable th);

    public static void disconnectWithDefaults(SerialDevice serialDevice, boolean z, int i, Throwable th, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disconnect");
        }
        serialDevice.disconnect(z, (i2 & 2) != 0 ? StringIds.connection_failed_title : i, (i2 & 4) != 0 ? null : th);
    }

    public final String getAddress() {
        return this.address;
    }

    protected final z8.l_2<Byte, p8.z_2> getByteCallback() {
        return (z8.l_2<Byte, p8.z_2>) this.byteCallback;
    }

    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    public abstract TransportType getType();

    public p8.m_2<String, String> getPair() {
        return this.pair;
    }

    public final Integer getTxPower() {
        return this.txPower;
    }

    public final Integer getRssi() {
        return this.rssi;
    }

    public final String getName() {
        return this.name;
    }

    public void onOpen() {
    }

    public final void setRssi(Integer num) {
        this.rssi = num;
    }

    public final void setName(String str) {
        a9.m_2.g(str, "<set-?>");
        this.name = str;
    }

    public abstract void sendBytes(byte[] bArr);

    protected void applyStatus(ConnectionStatus connectionStatus, int failureMessage) {
        a9.m_2.g(connectionStatus, "connected");
        if (connectionStatus == ConnectionStatus.FAILED) {
            connectionStatus.setLatestFailureMessage(failureMessage);
        }
        notifyStatus(connectionStatus);
    }

    public static void setConnectionStatusWithDefaults(SerialDevice serialDevice, ConnectionStatus connectionStatus, int i, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setConnectionStatus");
        }
        serialDevice.applyStatus(connectionStatus, (i2 & 2) != 0 ? StringIds.handshake_failure : i);
    }

    public Object configure(SerialPortConfig config, z8.l_2<? super Byte, p8.z_2> onByte, z8.l_2<? super ConnectionStatus, p8.z_2> onStatus, s8.d_2<? super p8.z_2> continuation) {
        this.byteCallback = onByte;
        this.connectionListener = onStatus;
        return p8.z_2.a;
    }
}
