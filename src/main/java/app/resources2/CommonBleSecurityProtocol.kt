package app.resources2

import app.bytes.toByteArray
import app.connection.SerialDevice
import assa.commonmodel.user.User as HistoryEntry
import app.framing.MessageQueue
import device.service.DoorService
import kotlinx.coroutines.channels.ChannelResult

class CommonBleSecurityProtocol(
    private val tsi2Que: () -> MessageQueue<Command>?,
    private val byteCodeGenerator: () -> ByteCodeGenerator,
    private val device: () -> SerialDevice?,
    private val updateSequenceCounter: (Int) -> Unit
) : DoorService {

    private var key: ByteArray? = null

    private var versionResultHandler: ((Boolean) -> Unit)? = null

    private var updateHandler: ((Boolean) -> Unit) = {}

    private fun applyDeviceState(value: Int) {
        device()?.setRssi(value)
        versionResultHandler?.invoke(true)
    }
    private val maxPinLength = 8
    private val maxNameLength = 10
    private val maxTextLength = 0x1A

    private fun getQueue(): MessageQueue<Command>? = tsi2Que()

    private fun parseUser(command: Command): HistoryEntry =
        HistoryEntry(
            CommandUtilsKt.decodeString(command.payload.subList(1, command.payload.size)),
            command.payload[0], command.payload[0] == 0.toByte()
        )

    override fun getVersion(): Int = maxPinLength

    /** Requests the door name; an empty string when there is no queue or no answer. */
    override suspend fun getDoorName(): String {
        val queue = getQueue() ?: return ""
        return queue.putWithResponse(byteCodeGenerator().doorNameCommand(), 200, 1)
            ?.let { MessageBytes.describePayload(it) }
            ?: ""
    }

    /**
     * Requests the user stored at [index].
     */
    suspend fun getUser(index: Int): HistoryEntry? =
        getQueue()
            ?.putWithResponse(byteCodeGenerator().userCommand(index), 200, 2)
            ?.let { parseUser(it) }


    override suspend fun connect() {
        // the door answers with the phone's user slot
        getQueue()?.putWithResponse(byteCodeGenerator().writeCommand())?.let { device()?.setRssi(it.payload[0].toInt()) }
    }

    override fun isConnected(): Boolean {
        val rssi = device()?.getRssi()
        return rssi == 0
    }

    override fun getStatus(): Int = maxNameLength


    override fun setPin(text: String) {
        sendDoorName(text)
    }

    override fun sendText(text: String) {
        sendUserName(text)
    }

    override fun reset() {
        sendReset()
    }

    override suspend fun setSwingPin(list: List<Int>): Boolean {
        byteCodeGenerator().indexCommand(list)?.let { command ->
            getQueue()?.let { it.enqueue(command) }
        }
        return true
    }

    override fun readSerial(): Int = maxTextLength

    /** Stores the key and hands at most its first 16 bytes to the byte code generator. */
    override fun writeData(data: ByteArray?) {
        key = data
        byteCodeGenerator().setBuffer(data?.take(16)?.toByteArray())
    }

    override suspend fun beginUserRegistration(buffer: ByteArray, newKey: ByteArray, onRegisteredCallback: (Boolean) -> Unit, callback: (Boolean) -> Unit) {
        updateHandler = onRegisteredCallback
        key = newKey
        versionResultHandler = callback
        byteCodeGenerator().setBuffer(buffer)
        val queue = getQueue() ?: return callback(false)

        queue.putWithResponse(byteCodeGenerator().userRegistrationCommand(newKey.toList()))
            ?.also { result ->
                updateSequenceCounter(CommandUtilsKt.readIntField(result))
                applyDeviceState(result.payload[0].toInt())
            }
            ?: callback(false)
    }

    override suspend fun beginOwnerRegistration(buffer: ByteArray, newKey: ByteArray, callback: (Boolean) -> Unit) {
        key = newKey
        versionResultHandler = callback
        byteCodeGenerator().setBuffer(buffer)
        val queue = getQueue() ?: return callback(false)
        queue.putWithResponse(byteCodeGenerator().ownerRegistrationCommand(newKey.toList()))?.also { result ->
            updateSequenceCounter(CommandUtilsKt.readIntField(result))
            applyDeviceState(result.payload[0].toInt())
        } ?: callback(false)
    }

    fun onRegistrationResult(registered: Boolean) {
        updateHandler(registered)
    }

    fun onRegistrationFailed() {
        versionResultHandler?.invoke(false)
    }


    fun sendUser(user: HistoryEntry) {
        getQueue()?.let { it.enqueue(byteCodeGenerator().nameCommand(user.name)) }
    }


    override fun writeParameters(list: List<Int>, key: ByteArray) {
        registerPinCode(list, key)
    }

    override fun sendCommand(entry: HistoryEntry) {
        sendUser(entry)
    }

    fun registerPinCode(pin: List<Int>, key: ByteArray) {
        getQueue()?.let { it.enqueue(byteCodeGenerator().pinCommand(pin.toByteArray(), key)) }
    }

    fun sendUserName(name: String) {
        getQueue()?.let { it.enqueue(byteCodeGenerator().nameCommand(name)) }
    }

    fun sendDoorName(text: String) {
        getQueue()?.let { it.enqueue(byteCodeGenerator().textCommand(text)) }
    }

    /** Number of user slots on the door, as the session reply reported it. */
    var userCount: Int = 0

    /** Whether this phone is registered as the door's owner (user slot 0). */
    val isOwner: Boolean
        get() = isConnected()

    /** This app's session credentials towards the connected door, set at each handshake. */
    var credentials: ByteArray? = null
        private set

    fun setSessionKey(credentials: ByteArray) {
        this.credentials = credentials
    }

    fun sendReset() {
        getQueue()?.let { it.enqueue(byteCodeGenerator().resetCommand()) }
    }

}
