/*
 * Base for a device reached over a serial transport, holding its name, fixed address, optional
 * RSSI and transmit power, and current connection status. configure installs the byte and status
 * callbacks, and subclasses then report changes through applyStatus, which records the status and
 * passes it to the listener. Until configure runs, incoming bytes go to a no-op callback and
 * status changes reach no listener. The static WithDefaults helpers fill in omitted arguments from
 * bit masks.
 */
package app.connection;

import app.resources3.StringResourceIds;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SerialDevice {
    private final String address;
    private Function1<? super Byte, Unit> byteCallback;
    private Function1<? super ConnectionStatus, Unit> connectionListener;
    private ConnectionStatus connectionStatus;
    private String name;
    private Pair<String, String> pair;
    private Integer rssi;
    private final Integer txPower;

    public SerialDevice(String name, String address, Integer rssi, Integer txPower) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        this.txPower = txPower;
        // Every device starts DISCONNECTED; after that the status changes only through
        // applyStatus.
        this.connectionStatus = ConnectionStatus.DISCONNECTED;
        this.byteCallback = DefaultByteCallback.instance;
    }

    public SerialDevice(String name, String address, Integer rssi, Integer txPower, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of i drops rssi and bit 8 drops txPower, leaving them null; e.g. i = 12 clears
        // both.
        this(name, address, (i & 4) != 0 ? null : rssi, (i & 8) != 0 ? null : txPower);
    }

    private final void notifyStatus(ConnectionStatus newStatus) {
        // The status is stored before the listener runs, so a listener that reads
        // getConnectionStatus sees the new value.
        this.connectionStatus = newStatus;
        Function1<? super ConnectionStatus, Unit> connectionListener = this.connectionListener;
        if (connectionListener != null) {
            connectionListener.invoke(newStatus);
        }
    }

    public abstract void disconnect(boolean z, int i, Throwable th);

    public static void disconnectWithDefaults(SerialDevice serialDevice, boolean z, int i, Throwable th, int i2, Object obj) {
        // A non-null obj marks a super call with default arguments, which is refused.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: disconnect");
        }
        // Bit 2 of i2 replaces the message id with connection_failed_title, and bit 4 replaces the
        // throwable with null; e.g. i2 = 6 uses both defaults.
        serialDevice.disconnect(z, (i2 & 2) != 0 ? StringResourceIds.connection_failed_title : i, (i2 & 4) != 0 ? null : th);
    }

    public final String getAddress() {
        return this.address;
    }

    protected final Function1<Byte, Unit> getByteCallback() {
        return (Function1<Byte, Unit>) this.byteCallback;
    }

    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    public abstract TransportType getType();

    public Pair<String, String> getPair() {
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
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public abstract void sendBytes(byte[] bArr);

    protected void applyStatus(ConnectionStatus connectionStatus, int failureMessage) {
        Intrinsics.checkNotNullParameter(connectionStatus, "connected");
        if (connectionStatus == ConnectionStatus.FAILED) {
            // The message is set on the shared FAILED constant itself, so it holds the latest
            // failure for every device, and only FAILED gets one.
            connectionStatus.setLatestFailureMessage(failureMessage);
        }
        notifyStatus(connectionStatus);
    }

    public static void setConnectionStatusWithDefaults(SerialDevice serialDevice, ConnectionStatus connectionStatus, int i, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setConnectionStatus");
        }
        // Bit 2 of i2 swaps the message id for handshake_failure, which applyStatus uses only when
        // the status is FAILED.
        serialDevice.applyStatus(connectionStatus, (i2 & 2) != 0 ? StringResourceIds.handshake_failure : i);
    }

    public Object configure(SerialPortConfig config, Function1<? super Byte, Unit> onByte, Function1<? super ConnectionStatus, Unit> onStatus, Continuation<? super Unit> continuation) {
        // Stores both callbacks and completes at once; config and the continuation are not used
        // here, and subclasses may override this to apply the settings.
        this.byteCallback = onByte;
        this.connectionListener = onStatus;
        return Unit.INSTANCE;
    }
}
