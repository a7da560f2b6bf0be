/*
 * Turns the system's USB-detached broadcast into a FAILED connection status for the owner. It
 * compares the detached device's name with owner.name, so unplugging an unrelated device changes
 * nothing.
 */
package assa.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Parcelable
import app.connection.ConnectionStatus
import device.UsbSerialCommunicationDevice

class DetachReceiver(private val owner: UsbSerialCommunicationDevice) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (UsbManager.ACTION_USB_DEVICE_DETACHED == intent.action) {
            val device = intent.getParcelableExtra<Parcelable>(UsbManager.EXTRA_DEVICE) as UsbDevice
            if (device.deviceName == owner.name) {
                owner.updateStatus(ConnectionStatus.FAILED)
            }
        }
    }
}
