package assa.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import app.connection.ConnectionStatus
import app.connection.SerialDevice
import app.connection.SerialPortConfig
import app.connection.TransportType
import app.resources3.StringResourceIds
import app.util.LogUtils
import java.io.IOException
import java.util.UUID
import kotlin.concurrent.thread

/**
 * A door link over classic Bluetooth: an RFCOMM socket to the serial port profile. A reader thread
 * hands every received byte to the byte callback.
 */
class BluetoothSerialDevice(
    private val adapter: BluetoothAdapter,
    name: String,
    address: String,
) : SerialDevice(name, address, null, null) {

    @Volatile
    private var socket: BluetoothSocket? = null

    override fun getType(): TransportType = TransportType.BT_CLASSIC

    override suspend fun configure(
        config: SerialPortConfig,
        onByte: Function1<in Byte, Unit>,
        onStatus: Function1<in ConnectionStatus, Unit>,
    ) {
        super.configure(config, onByte, onStatus)
        applyStatus(ConnectionStatus.CONNECTING, StringResourceIds.connection_failed_title)
        thread(name = "bt-serial-$address") {
            val opened = try {
                adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SERIAL_PORT).also { it.connect() }
            } catch (e: IOException) {
                LogUtils.logMessage(TAG, "Connecting failed: $e")
                null
            } catch (e: SecurityException) {
                LogUtils.logMessage(TAG, "No permission to connect: $e")
                null
            }
            if (opened == null) {
                applyStatus(ConnectionStatus.FAILED, StringResourceIds.connection_failed_title)
                return@thread
            }
            socket = opened
            applyStatus(ConnectionStatus.CONNECTED, StringResourceIds.connection_failed_title)
            read(opened)
        }
    }

    private fun read(opened: BluetoothSocket) {
        val buffer = ByteArray(256)
        try {
            val input = opened.inputStream
            while (true) {
                val count = input.read(buffer)
                if (count < 0) break
                for (i in 0 until count) {
                    byteCallback.invoke(buffer[i])
                }
            }
        } catch (e: IOException) {
            LogUtils.logMessage(TAG, "Reading stopped: $e")
        }
        if (socket === opened) {
            disconnect(true, StringResourceIds.connection_failed_title, null)
        }
    }

    override fun sendBytes(bArr: ByteArray) {
        try {
            socket?.outputStream?.write(bArr)
        } catch (e: IOException) {
            LogUtils.logMessage(TAG, "Writing failed: $e")
        }
    }

    override fun disconnect(z: Boolean, i: Int, th: Throwable?) {
        val current = socket
        socket = null
        try {
            current?.close()
        } catch (e: IOException) {
            LogUtils.logMessage(TAG, "Closing failed: $e")
        }
        applyStatus(if (z) ConnectionStatus.FAILED else ConnectionStatus.DISCONNECTED, i)
    }

    private companion object {
        const val TAG = "BluetoothSerialDevice"
        val SERIAL_PORT: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
