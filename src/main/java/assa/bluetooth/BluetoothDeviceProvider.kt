package assa.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.connection.DeviceProvider
import app.connection.SerialDevice
import app.connection.TransportType
import app.util.FileUtils
import assa.serialcommunication.ConnectableDevice

/**
 * Lists the phone's bonded classic Bluetooth devices as door links and tells the registry when the
 * adapter is switched or a bond changes.
 */
class BluetoothDeviceProvider(private val context: Application) : DeviceProvider() {

    private val adapter: BluetoothAdapter? =
        ContextCompat.getSystemService(context, BluetoothManager::class.java)?.adapter

    private var devices: List<SerialDevice> = emptyList()

    private val mBTPairedReceiver = BluetoothDeviceProviderMBTPairedReceiverClosure(this)

    init {
        val filter = IntentFilter().apply {
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(mBTPairedReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(mBTPairedReceiver, filter)
        }
        refresh()
    }

    /** Reads the bonded classic devices again. */
    fun refresh(): List<SerialDevice> {
        val current = adapter
        devices = if (current == null || !FileUtils.hasBluetoothOrLocationPermissions(context)) {
            emptyList()
        } else {
            try {
                current.bondedDevices.orEmpty()
                    .filter { it.type == BluetoothDevice.DEVICE_TYPE_CLASSIC }
                    .map { BluetoothSerialDevice(current, it.name ?: it.address, it.address) }
            } catch (e: SecurityException) {
                emptyList()
            }
        }
        return devices
    }

    /** Reads the bonded devices again and publishes them. */
    fun publish() {
        onDevicesChanged(refresh())
    }

    override fun createDevice(device: ConnectableDevice): SerialDevice? {
        val current = adapter ?: return null
        if (device.typeIdentifier != TransportType.BT_CLASSIC) {
            return null
        }
        return BluetoothSerialDevice(current, device.name ?: device.address, device.address)
    }

    override fun listDevices(): List<SerialDevice> = devices
}
