package assa.serialcommunication

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ConnectionMode
import app.connection.ConnectionStatus
import app.connection.DeviceController
import app.connection.DeviceRegistry
import app.connection.SerialDevice
import app.resources3.StringResourceIds
import app.util.CoroutineRunner
import app.util.LogUtils
import assa.bluetooth.BluetoothDeviceProvider
import assa.usb.UsbDeviceProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/**
 * Bound service that keeps the link to one door: the [SerialDevice] that carries the bytes and the
 * [DeviceController] that speaks the door protocol over it. Activities and repositories bind to it and
 * follow [connectionStatus].
 */
class CommunicationService : Service() {

    inner class LocalBinder : Binder() {
        val service: CommunicationService
            get() = this@CommunicationService
    }

    private val binder = LocalBinder()

    private val connectionStatusData = MutableLiveData(ConnectionStatus.DISCONNECTED)

    /** State of the link: CONNECTING, then the connection mode's success state, or FAILED / DISCONNECTED. */
    val connectionStatus: LiveData<ConnectionStatus> = connectionStatusData

    /** The link in use, null when none is connected. */
    var device: SerialDevice? = null
        private set

    /** The door handler of the link in use. */
    var handler: DeviceController? = null
        private set

    private var mode = ConnectionMode.NORMAL

    private var handshakeJob: Job? = null

    fun getParameterHandler(): DeviceController? = handler

    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        if (!providersRegistered) {
            providersRegistered = true
            DeviceRegistry.instance.registerProvider(UsbDeviceProvider(application))
            DeviceRegistry.instance.registerProvider(BluetoothDeviceProvider(application))
        }
    }

    override fun onDestroy() {
        disconnect(false)
        super.onDestroy()
    }

    /**
     * Connects [device] with [activeConnection] as its handler: the handler gets the device as its link,
     * the device is configured with the handler's serial settings and byte receiver, and once the link is
     * up the handler's handshake runs. Publishes the [mode]'s success state, or FAILED.
     */
    fun connect(device: SerialDevice, activeConnection: DeviceController, mode: ConnectionMode = ConnectionMode.NORMAL) {
        if (this.device != null) {
            disconnect(false)
        }
        this.device = device
        this.handler = activeConnection
        this.mode = mode
        activeConnection.settings = device
        publish(ConnectionStatus.CONNECTING)
        val onByte: (Byte) -> Unit = { activeConnection.receiveByte(it) }
        val onStatus: (ConnectionStatus) -> Unit = { onLinkStatus(device, activeConnection, it) }
        CoroutineRunner.launch {
            try {
                device.configure(activeConnection.infoProvider, onByte, onStatus)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LogUtils.logMessage(TAG, "Configuring the link failed: $e")
                device.disconnect(true, StringResourceIds.connection_failed_title, e)
            }
        }
    }

    /** Ends the connection; [failed] reports it as FAILED instead of DISCONNECTED. */
    @JvmOverloads
    fun disconnect(failed: Boolean = false) {
        handshakeJob?.cancel()
        handshakeJob = null
        val current = device
        device = null
        handler?.disconnect()
        current?.disconnect(failed, StringResourceIds.connection_failed_title, null)
        publish(if (failed) ConnectionStatus.FAILED else ConnectionStatus.DISCONNECTED)
    }

    private fun onLinkStatus(link: SerialDevice, linkHandler: DeviceController, status: ConnectionStatus) {
        if (link !== device) {
            return
        }
        when (status) {
            ConnectionStatus.CONNECTED -> runHandshake(link, linkHandler)
            ConnectionStatus.FAILED, ConnectionStatus.DISCONNECTED -> {
                handshakeJob?.cancel()
                handshakeJob = null
                linkHandler.disconnect()
                device = null
                publish(status)
            }
            else -> publish(status)
        }
    }

    private fun runHandshake(link: SerialDevice, linkHandler: DeviceController) {
        handshakeJob?.cancel()
        handshakeJob = CoroutineRunner.launch {
            val done = try {
                linkHandler.connect() && linkHandler.doHandshake()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                LogUtils.logMessage(TAG, "Handshake failed: $e")
                false
            }
            if (link !== device) {
                return@launch
            }
            if (done) {
                publish(mode.successState)
            } else {
                link.disconnect(true, StringResourceIds.handshake_failure, null)
            }
        }
    }

    private fun publish(status: ConnectionStatus) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            connectionStatusData.value = status
        } else {
            connectionStatusData.postValue(status)
        }
    }

    private companion object {
        const val TAG = "CommunicationService"

        /** The USB and classic Bluetooth providers are registered once per process. */
        var providersRegistered = false
    }
}
