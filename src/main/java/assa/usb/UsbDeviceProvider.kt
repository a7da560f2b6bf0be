package assa.usb

import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.connection.DeviceProvider
import app.connection.SerialDevice
import app.connection.TransportType
import assa.serialcommunication.ConnectableDevice
import device.UsbSerialCommunicationDevice

/**
 * Lists the USB serial adapters attached to the phone as door links and tells the registry when one is
 * attached or detached.
 */
class UsbDeviceProvider(private val context: Context) : DeviceProvider() {

    private val usbManager: UsbManager? = ContextCompat.getSystemService(context, UsbManager::class.java)

    private var devices: List<SerialDevice> = emptyList()

    private val mUsbDetectorReceiver = UsbDeviceProviderMUsbDetectorReceiverClosure(this)

    init {
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mUsbDetectorReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(mUsbDetectorReceiver, filter)
        }
        refresh()
    }

    /** Reads the attached adapters again. */
    fun refresh(): List<SerialDevice> {
        val manager = usbManager
        devices = manager?.deviceList?.values?.map { UsbSerialCommunicationDevice(context, manager, it) } ?: emptyList()
        return devices
    }

    /** Reads the attached adapters again and publishes them. */
    fun publish() {
        onDevicesChanged(refresh())
    }

    override fun createDevice(device: ConnectableDevice): SerialDevice? {
        if (device.typeIdentifier != TransportType.USB) {
            return null
        }
        return refresh().firstOrNull { it.address == device.address }
    }

    override fun listDevices(): List<SerialDevice> = devices
}
