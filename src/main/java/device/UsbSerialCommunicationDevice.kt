package device

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import app.connection.ConnectionStatus
import app.connection.FlowControl
import app.connection.Parity
import app.connection.SerialDevice
import app.connection.SerialPortConfig
import app.connection.TransportType
import app.resources3.StringResourceIds
import assa.usb.ConnectPermissionReceiver
import assa.usb.DetachReceiver
import com.felhr.usbserial.UsbSerialDevice
import com.felhr.usbserial.UsbSerialInterface

/**
 * A door link over a USB serial adapter. Configuring it asks for permission to use [usbDevice]; once
 * granted, [ConnectPermissionReceiver] opens the port with the handler's settings and forwards every
 * byte read. Detaching the adapter fails the link.
 */
class UsbSerialCommunicationDevice(
    val context: Context,
    private val usbManager: UsbManager,
    val usbDevice: UsbDevice,
) : SerialDevice(usbDevice.deviceName, usbDevice.deviceName, null, null) {

    private var serial: UsbSerialDevice? = null

    /** Fails the link when the adapter is unplugged; registered while the port is open. */
    val detachReceiver = DetachReceiver(this)

    private var detachRegistered = false

    override fun getType(): TransportType = TransportType.USB

    override suspend fun configure(
        config: SerialPortConfig,
        onByte: Function1<in Byte, Unit>,
        onStatus: Function1<in ConnectionStatus, Unit>,
    ) {
        super.configure(config, onByte, onStatus)
        updateStatus(ConnectionStatus.CONNECTING)
        val receiver = ConnectPermissionReceiver(this, usbManager, usbDevice, config) { byteCallback.invoke(it) }
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
        val permissionIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE)
        usbManager.requestPermission(usbDevice, permissionIntent)
    }

    /** Keeps the opened port; bytes are written to it from now on. */
    fun attachSerial(device: UsbSerialDevice) {
        serial = device
    }

    /** Publishes a new link state; FAILED carries the generic connection failure message. */
    fun updateStatus(status: ConnectionStatus) {
        if (status == ConnectionStatus.CONNECTED) {
            detachRegistered = true
        }
        if (status == ConnectionStatus.FAILED) {
            close()
        }
        applyStatus(status, StringResourceIds.connection_failed_title)
    }

    override fun sendBytes(bArr: ByteArray) {
        serial?.write(bArr)
    }

    override fun disconnect(z: Boolean, i: Int, th: Throwable?) {
        close()
        applyStatus(if (z) ConnectionStatus.FAILED else ConnectionStatus.DISCONNECTED, i)
    }

    private fun close() {
        serial?.close()
        serial = null
        if (detachRegistered) {
            detachRegistered = false
            try {
                context.unregisterReceiver(detachReceiver)
            } catch (e: IllegalArgumentException) {
                // not registered any more
            }
        }
    }

    /** The felHR85 parity constant of [parity]. */
    fun parityCode(parity: Parity): Int = when (parity) {
        Parity.PARITY_NONE -> UsbSerialInterface.PARITY_NONE
        Parity.PARITY_ODD -> UsbSerialInterface.PARITY_ODD
        Parity.PARITY_EVEN -> UsbSerialInterface.PARITY_EVEN
        Parity.PARITY_MARK -> UsbSerialInterface.PARITY_MARK
        Parity.PARITY_SPACE -> UsbSerialInterface.PARITY_SPACE
    }

    /** The felHR85 flow control constant of [flowControl]. */
    fun flowControlCode(flowControl: FlowControl): Int = when (flowControl) {
        FlowControl.FLOW_CONTROL_OFF -> UsbSerialInterface.FLOW_CONTROL_OFF
        FlowControl.FLOW_CONTROL_RTS_CTS -> UsbSerialInterface.FLOW_CONTROL_RTS_CTS
        FlowControl.FLOW_CONTROL_DSR_DTR -> UsbSerialInterface.FLOW_CONTROL_DSR_DTR
        FlowControl.FLOW_CONTROL_XON_XOFF -> UsbSerialInterface.FLOW_CONTROL_XON_XOFF
    }

    companion object {
        const val ACTION_USB_PERMISSION = "assa.ams.swingdoors.assa.USB_PERMISSION"
    }
}
