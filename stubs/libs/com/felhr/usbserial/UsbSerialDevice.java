// Stand-in for felHR85's UsbSerial library (com.felhr.usbserial), which no registry serves. A CDC-ACM
// serial port over the device's bulk endpoints: line settings go out as SET_LINE_CODING, reads are USB
// requests on the IN endpoint, run on a thread of their own, and reach the callback; writes are bulk transfers.
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;

import java.util.Arrays;

public class UsbSerialDevice implements UsbSerialInterface {
    private static final int SET_LINE_CODING = 0x20;
    private static final int SET_CONTROL_LINE_STATE = 0x22;
    private static final int TIMEOUT = 100;

    private final UsbDeviceConnection connection;
    private final UsbInterface usbInterface;
    private final UsbEndpoint inEndpoint;
    private final UsbEndpoint outEndpoint;
    private final byte[] lineCoding = {(byte) 0x80, 0x25, 0, 0, 0, PARITY_NONE, DATA_BITS_8};
    private volatile Thread reader;

    private UsbSerialDevice(UsbDeviceConnection connection, UsbInterface usbInterface, UsbEndpoint in, UsbEndpoint out) {
        this.connection = connection;
        this.usbInterface = usbInterface;
        this.inEndpoint = in;
        this.outEndpoint = out;
    }

    /** The serial port of the first interface that has a bulk endpoint each way, or null. */
    public static UsbSerialDevice createUsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface candidate = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < candidate.getEndpointCount(); e++) {
                UsbEndpoint endpoint = candidate.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in != null && out != null) return new UsbSerialDevice(connection, candidate, in, out);
        }
        return null;
    }

    public boolean open() {
        if (!connection.claimInterface(usbInterface, true)) return false;
        raiseControlLines();
        sendLineCoding();
        return true;
    }

    public void read(final UsbReadCallback callback) {
        final UsbRequest request = new UsbRequest();
        request.initialize(connection, inEndpoint);
        Thread thread = new Thread(() -> {
            // one byte a request: a request ends when its buffer is full, and the door's frames vary in length
            ByteBuffer buffer = ByteBuffer.allocate(1);
            while (reader == Thread.currentThread()) {
                buffer.clear();
                if (!request.queue(buffer) || connection.requestWait() != request) break;
                if (buffer.position() > 0) callback.onReceivedData(Arrays.copyOf(buffer.array(), buffer.position()));
            }
            request.close();
        }, "usb-serial-read");
        thread.setDaemon(true);
        reader = thread;
        thread.start();
    }

    public void write(byte[] data) {
        connection.bulkTransfer(outEndpoint, data, data.length, TIMEOUT);
    }

    public void close() {
        reader = null;
        connection.releaseInterface(usbInterface);
        connection.close();
    }

    public void setBaudRate(int baudRate) {
        for (int i = 0; i < 4; i++) lineCoding[i] = (byte) (baudRate >> (8 * i));
        sendLineCoding();
    }

    public void setDataBits(int dataBits) {
        lineCoding[6] = (byte) dataBits;
        sendLineCoding();
    }

    public void setStopBits(int stopBits) {
        lineCoding[4] = (byte) (stopBits == STOP_BITS_1 ? 0 : stopBits == STOP_BITS_15 ? 1 : 2);
        sendLineCoding();
    }

    public void setParity(int parity) {
        lineCoding[5] = (byte) parity;
        sendLineCoding();
    }

    /** CDC-ACM has no flow-control request; RTS/CTS and DSR/DTR lines stay raised. */
    public void setFlowControl(int flowControl) {
        raiseControlLines();
    }

    private void raiseControlLines() {
        connection.controlTransfer(0x21, SET_CONTROL_LINE_STATE, 0x03, 0, null, 0, TIMEOUT);
    }

    private void sendLineCoding() {
        connection.controlTransfer(0x21, SET_LINE_CODING, 0, 0, lineCoding, lineCoding.length, TIMEOUT);
    }
}
