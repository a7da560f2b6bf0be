/*
 * Names the three transports a device can use: BLE, BT_CLASSIC and USB.
 */
package app.connection;

public enum TransportType {
    BLE,
    BT_CLASSIC,
    USB
}
