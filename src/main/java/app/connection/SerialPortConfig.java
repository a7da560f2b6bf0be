/*
 * Immutable set of serial line settings: baud rate, data bits, stop bits, parity and flow control.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;

public class SerialPortConfig {
    private final int baudRate;
    private final int dataBits;
    private final FlowControl flowControl;
    private final Parity parity;
    private final int stopBits;

    public SerialPortConfig(int baudRate, int dataBits, int stopBits, Parity parity, FlowControl flowControl) {
        // Only parity and flowControl are checked for null; the numeric values are stored with no
        // range check, so zero or negative values pass through.
        Intrinsics.checkNotNullParameter(parity, "parity");
        Intrinsics.checkNotNullParameter(flowControl, "flowControl");
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.stopBits = stopBits;
        this.parity = parity;
        this.flowControl = flowControl;
    }

    public final int getBaudRate() {
        return this.baudRate;
    }

    public final int getDataBits() {
        return this.dataBits;
    }

    public final FlowControl getFlowControl() {
        return this.flowControl;
    }

    public final Parity getParity() {
        return this.parity;
    }

    public final int getStopBits() {
        return this.stopBits;
    }
}
