package host

import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.hardware.usb.UsbRequest
import android.util.Base64
import app.ble.BleUuids
import app.connection.ConnectionStatus
import app.connection.TransportType
import app.util.ByteUtils
import app.util.EncryptedPrefsKt
import app.util.FileUtils
import assa.security2.DatabaseProvider
import assa.security2.encryptWithPin
import assa.serialcommunication.ConnectableDevice
import door.SimulatedDoor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsbManager
import org.robolectric.util.ReflectionHelpers
import java.io.IOException
import java.io.InputStream
import java.io.PipedOutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * The host's part of reaching the simulated door: what the phone's Bluetooth stack and USB host do on Android.
 * Over Bluetooth LE the door is a bonded device whose GATT service carries the app's writes to the door and
 * the door's bytes back as notifications; over USB it is a serial adapter on the bus, its permission granted.
 */
object DoorConnections {

    /** The phone's Bluetooth stack delivers connection events on a thread of its own. */
    private val bluetooth = Executors.newSingleThreadScheduledExecutor { Thread(it, "bluetooth").apply { isDaemon = true } }

    private val CLIENT_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    private const val NOTIFICATION_SIZE = 20

    /** Pairs the door with the phone as a Bluetooth LE device at [address]. */
    fun pairOverBle(door: SimulatedDoor, address: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
        )
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(door.name)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(setOf(device))
        shadowOf(device).setGattConnectionInterceptor { gatt -> attach(door, address, gatt) }
    }

    private fun attach(door: SimulatedDoor, address: String, gatt: BluetoothGatt) {
        val service = BluetoothGattService(BleUuids.getPrimaryUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val toDoor = BluetoothGattCharacteristic(
            BleUuids.getSecondaryUuid(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        val fromDoor = BluetoothGattCharacteristic(
            BleUuids.getTertiaryUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ
        )
        fromDoor.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(toDoor)
        service.addCharacteristic(fromDoor)
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(fromDoor)
        val app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED) door.linkClosed()
                app.onConnectionStateChange(gatt, status, newState)
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                app.onDescriptorWrite(gatt, descriptor, status)

            @Suppress("DEPRECATION")
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                if (characteristic.uuid == BleUuids.getSecondaryUuid()) door.fromPhone(characteristic.value)
                app.onCharacteristicWrite(gatt, characteristic, status)
            }
        })
        door.wire = { bytes ->
            for (start in bytes.indices step NOTIFICATION_SIZE) {
                val chunk = bytes.copyOfRange(start, minOf(start + NOTIFICATION_SIZE, bytes.size))
                @Suppress("DEPRECATION")
                fromDoor.value = chunk
                app.onCharacteristicChanged(gatt, fromDoor, chunk)
            }
        }
        bluetooth.schedule({ shadow.notifyConnection(address) }, 50, TimeUnit.MILLISECONDS)
    }

    /** Plugs the door in as a USB serial adapter; returns the device name, which the app uses as its address. */
    fun plugInOverUsb(door: SimulatedDoor): String {
        val app = RuntimeEnvironment.getApplication()
        val port = UsbInterface(0, 0, "serial", UsbConstants.USB_CLASS_CDC_DATA, 0, 0).apply {
            setEndpoints(arrayOf(
                UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
                UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            ))
        }
        val configuration = UsbConfiguration(1, "serial", 0, 50).apply { setInterfaces(arrayOf(port)) }
        val device = UsbDevice.Builder(
            "/dev/bus/usb/001/002", 0x0403, 0x6001, UsbConstants.USB_CLASS_PER_INTERFACE, 0, 0,
            "ASSA ABLOY", door.name, "1.0", arrayOf(configuration), "0001", false, false, false, false, false
        ).build(object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String) = "0001"
        })
        usbDoors[device.deviceName] = door
        val manager = app.getSystemService(UsbManager::class.java)
        shadowOf(manager).addOrUpdateUsbDevice(device, false)
        app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        return device.deviceName
    }

    private val usbDoors = mutableMapOf<String, SimulatedDoor>()

    /** The door's bytes go to the app's USB request; what the app writes to the bulk OUT endpoint goes to the door. */
    private fun connect(door: SimulatedDoor, connection: UsbDeviceConnection) {
        val shadow = shadowOf(connection)
        door.wire = { bytes ->
            shadow.writeIncomingData(bytes)
            // wakes the app's waiting USB request at once: a reader blocked on a pipe looks again only each second
            val request = ReflectionHelpers.callInstanceMethod<UsbRequest>(ReflectionHelpers.getField(shadow, "dataListener"), "getUsbRequest")
            ReflectionHelpers.getField<PipedOutputStream>(Shadow.extract(request), "incomingDataPipedOutputStream").flush()
        }
        thread(isDaemon = true, name = "usb-host") {
            // the OUT endpoint's stream exists once the app has claimed the serial interface
            var input: InputStream? = null
            while (input == null) {
                Thread.sleep(10)
                input = ReflectionHelpers.getField(shadow, "outgoingDataPipedInputStream")
            }
            val buffer = ByteArray(256)
            while (true) {
                // polled: a reader blocked on the pipe sees new bytes only up to a second late
                val n = try {
                    if (input.available() > 0) input.read(buffer) else 0
                } catch (e: IOException) {
                    -1
                }
                if (n < 0) break
                if (n > 0) door.fromPhone(buffer.copyOf(n)) else Thread.sleep(5)
            }
        }
    }

    /** Android's USB host: asking for permission to use the door's adapter is granted, as a user would tap "OK". */
    @Implements(UsbManager::class)
    class UsbHost : ShadowUsbManager() {
        @Implementation
        protected fun requestPermission(device: UsbDevice, intent: PendingIntent) {
            val app = RuntimeEnvironment.getApplication()
            grantPermission(device)
            intent.send(app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        }

        @Implementation
        override fun openDevice(device: UsbDevice): UsbDeviceConnection? {
            val connection = super.openDevice(device)
            usbDoors[device.deviceName]?.let { door -> connection?.let { connect(door, it) } }
            return connection
        }
    }

    /**
     * Stores the door in the app as the add-door wizard leaves it: listed in the door database with the phone's
     * slot, its key sealed with the app PIN, and the app PIN's test file.
     */
    fun storeDoor(address: String, name: String, type: TransportType, slot: Int, key: ByteArray, pin: List<Int>) {
        val app = RuntimeEnvironment.getApplication()
        val door = ConnectableDevice(address, name, ConnectionStatus.DISCONNECTED, slot, type, 0, null, null)
        thread { DatabaseProvider.instance.getDatabase(app).deviceDao().insert(door) }.join()
        val pinBytes = ByteUtils.toByteArray(pin)
        val sealed = encryptWithPin(pinBytes, key)!!
        EncryptedPrefsKt.putConfigValue(app, "DOOR_KEY_$address", Base64.encodeToString(sealed, Base64.NO_WRAP), false)
        FileUtils.writeInternalBytes(app, "pinTest", encryptWithPin(pinBytes, "jhvfvlirhliufjeroaf".toByteArray())!!)
    }
}
