package assa.ble

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import androidx.core.content.ContextCompat
import app.ble.BleUuids
import app.connection.ConnectionStatus
import app.connection.SerialDevice
import app.connection.SerialPortConfig
import app.connection.TransportType
import app.resources3.StringResourceIds
import app.util.LogUtils
import java.util.UUID
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A door link over Bluetooth LE GATT. The door's service is [BleUuids.getPrimaryUuid]; the app writes to
 * the characteristic [BleUuids.getSecondaryUuid] and the door notifies on [BleUuids.getTertiaryUuid].
 * Writes are queued in [BleUuids.getPendingPackets] and sent one at a time, at most [PACKET_SIZE] bytes
 * each; every notified byte goes to the byte callback.
 */
class BLEDevice(
    private val application: Application,
    name: String,
    address: String,
    userIndex: Int?,
) : SerialDevice(name, address, userIndex, null) {

    constructor(application: Application, name: String, address: String, userIndex: Int?, mask: Int, marker: DefaultConstructorMarker?) :
        this(application, name, address, if ((mask and 8) != 0) null else userIndex)

    private var gatt: BluetoothGatt? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null
    private var writing = false
    private var closing = false
    private val lock = Any()

    override fun getType(): TransportType = TransportType.BLE

    override suspend fun configure(
        config: SerialPortConfig,
        onByte: Function1<in Byte, Unit>,
        onStatus: Function1<in ConnectionStatus, Unit>,
    ) {
        super.configure(config, onByte, onStatus)
        closing = false
        applyStatus(ConnectionStatus.CONNECTING, StringResourceIds.ble_failure)
        val adapter = ContextCompat.getSystemService(application, BluetoothManager::class.java)?.adapter
        if (adapter == null) {
            applyStatus(ConnectionStatus.FAILED, StringResourceIds.ble_failure)
            return
        }
        try {
            val remote = adapter.getRemoteDevice(address)
            gatt = remote.connectGatt(application, false, callback, BluetoothDevice.TRANSPORT_LE)
        } catch (e: SecurityException) {
            LogUtils.logMessage(TAG, "No permission to connect: $e")
            applyStatus(ConnectionStatus.FAILED, StringResourceIds.ble_failure)
        } catch (e: IllegalArgumentException) {
            LogUtils.logMessage(TAG, "Not a Bluetooth address: $address")
            applyStatus(ConnectionStatus.FAILED, StringResourceIds.ble_failure)
        }
    }

    override fun sendBytes(bArr: ByteArray) {
        synchronized(lock) {
            var start = 0
            while (start < bArr.size) {
                val end = minOf(start + PACKET_SIZE, bArr.size)
                BleUuids.getPendingPackets().add(bArr.copyOfRange(start, end))
                start = end
            }
        }
        writeNext()
    }

    override fun disconnect(z: Boolean, i: Int, th: Throwable?) {
        closing = true
        val current = gatt
        gatt = null
        writeCharacteristic = null
        synchronized(lock) {
            BleUuids.getPendingPackets().clear()
            writing = false
        }
        try {
            current?.disconnect()
            current?.close()
        } catch (e: SecurityException) {
            LogUtils.logMessage(TAG, "No permission to disconnect: $e")
        }
        applyStatus(if (z) ConnectionStatus.FAILED else ConnectionStatus.DISCONNECTED, i)
    }

    @Suppress("DEPRECATION")
    private fun writeNext() {
        val packet: ByteArray
        val target: BluetoothGatt
        val characteristic: BluetoothGattCharacteristic
        synchronized(lock) {
            if (writing) return
            target = gatt ?: return
            characteristic = writeCharacteristic ?: return
            packet = BleUuids.getPendingPackets().poll() as? ByteArray ?: return
            writing = true
        }
        BleUuids.setTimestamp(System.currentTimeMillis())
        characteristic.value = packet
        val started = try {
            target.writeCharacteristic(characteristic)
        } catch (e: SecurityException) {
            false
        }
        if (!started) {
            LogUtils.logMessage(TAG, "Write not started")
            synchronized(lock) { writing = false }
        }
    }

    private fun deliver(value: ByteArray?) {
        val onByte = byteCallback
        value?.forEach { onByte.invoke(it) }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                try {
                    gatt.discoverServices()
                } catch (e: SecurityException) {
                    fail(gatt)
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                if (!closing && this@BLEDevice.gatt === gatt) {
                    fail(gatt)
                }
            }
        }

        @Suppress("DEPRECATION")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val service = gatt.getService(BleUuids.getPrimaryUuid())
            val writeTo = service?.getCharacteristic(BleUuids.getSecondaryUuid())
            val notifyFrom = service?.getCharacteristic(BleUuids.getTertiaryUuid())
            if (status != BluetoothGatt.GATT_SUCCESS || writeTo == null || notifyFrom == null) {
                fail(gatt)
                return
            }
            writeCharacteristic = writeTo
            try {
                gatt.setCharacteristicNotification(notifyFrom, true)
                val descriptor = notifyFrom.getDescriptor(CLIENT_CONFIG)
                if (descriptor != null) {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                } else {
                    applyStatus(ConnectionStatus.CONNECTED, StringResourceIds.ble_failure)
                }
            } catch (e: SecurityException) {
                fail(gatt)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (descriptor.uuid == CLIENT_CONFIG) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    applyStatus(ConnectionStatus.CONNECTED, StringResourceIds.ble_failure)
                    writeNext()
                } else {
                    fail(gatt)
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            synchronized(lock) { writing = false }
            writeNext()
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            if (characteristic.uuid == BleUuids.getTertiaryUuid()) {
                deliver(characteristic.value)
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            if (characteristic.uuid == BleUuids.getTertiaryUuid()) {
                deliver(value)
            }
        }

        private fun fail(gatt: BluetoothGatt) {
            if (this@BLEDevice.gatt === gatt) {
                disconnect(true, StringResourceIds.ble_failure, null)
            }
        }
    }

    private companion object {
        const val TAG = "BLEDevice"
        const val PACKET_SIZE = 20
        val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
