/*
 * Handles the system's reply to a USB permission request for one device. If permission is granted,
 * it opens the device, wraps the connection as a felhr UsbSerialDevice, applies the port settings,
 * starts reading and starts watching for detachment. A refused permission or any failed step
 * reports FAILED through the owner instead. Incoming chunks from the library's read callback are
 * passed to byteListener one byte at a time, in order.
 */
package assa.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import app.connection.ConnectionStatus
import app.connection.SerialPortConfig
import device.UsbSerialCommunicationDevice
import com.felhr.usbserial.UsbSerialDevice

class ConnectPermissionReceiver(
        private val owner: UsbSerialCommunicationDevice,
        private val usbManager: UsbManager,
        private val usbDevice: UsbDevice,
        private val portConfig: SerialPortConfig,
        private val byteListener: (Byte) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Unregistering first makes the receiver one-shot, so a later permission broadcast cannot
        // reopen the device. The receiver must already be registered on owner.context, or Android
        // throws here.
        owner.context.unregisterReceiver(this)
        if (intent?.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) == true) {
            val usbDeviceConnection = usbManager.openDevice(usbDevice)
            if (usbDeviceConnection != null) {
                val usbSerialDevice = UsbSerialDevice.createUsbSerialDevice(usbDevice,
                        usbDeviceConnection)
                if (usbSerialDevice != null) {
                    // The owner is given the serial device before open() is tried, so it still
                    // holds the device even when opening fails below.
                    owner.attachSerial(usbSerialDevice)
                    if (usbSerialDevice.open()) {
                        usbSerialDevice.setBaudRate(portConfig.baudRate)
                        usbSerialDevice.setDataBits(portConfig.dataBits)
                        usbSerialDevice.setStopBits(portConfig.stopBits)
                        usbSerialDevice.setParity(owner.parityCode(portConfig.parity))
                        usbSerialDevice.setFlowControl(owner.flowControlCode(portConfig.flowControl))

                        // Each read callback delivers a whole chunk; dispatchBytes calls
                        // byteListener once per byte, so a 3-byte chunk becomes three calls.
                        usbSerialDevice.read { dispatchBytes(byteListener, it) }

                        // The detach watcher is registered only after a successful open, so a
                        // detach can only downgrade a connection that was really established.
                        owner.context.registerReceiver(owner.detachReceiver,
                                IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
                        owner.updateStatus(ConnectionStatus.CONNECTED)
                    } else {
                        owner.updateStatus(ConnectionStatus.FAILED)
                    }
                } else owner.updateStatus(ConnectionStatus.FAILED)
            } else owner.updateStatus(ConnectionStatus.FAILED)
        } else {
            owner.updateStatus(ConnectionStatus.FAILED)
        }
    }

    private fun dispatchBytes(listener: (Byte) -> Unit,
                              bytes: ByteArray
    ) = bytes.forEach(listener)
}
