/*
 * Drives one door over the framed serial link of FramedChannel. Outgoing commands are built by
 * DoorCommands, encrypted through the command factory, queued in a MessageQueue and answered
 * through putWithResponse. Every incoming frame enters onMessageReceived, is dispatched to the
 * queue first and is then routed to a handler by message id. doHandshake must follow connect: it
 * sets the session key, replaces the queue and walks the command sequence, suspending until both
 * firmware version frames have filled deviceUnits before checking upgrade compatibility.
 * updateDevice streams a firmware ZIP node by node, keeping CRC and progress in shared
 * AtomicReferences, then restarts and reconnects the door and polls the update status until it
 * settles.
 */
package app.resources3

import app.connection.AbstractDataHandler
import app.connection.GenericResult
import app.connection.PinEntryMode
import app.connection.SerialDevice
import app.framing.MessageQueue
import app.resources.FirmwareUpgradeData
import app.resources2.ByteCodeGenerator
import app.resources2.Command
import assa.commonmodel.eventlog.LogEntry
import kotlinx.coroutines.CoroutineScope
import app.connection.ResponseCode
import app.util.AppVersion
import app.util.Crc32Util
import app.util.completeOnboarding
import assa.commonmodel.DeviceUnit
import assa.commonmodel.error.ErrorStatus
import assa.commonmodel.event.Event
import assa.commonmodel.parameter.Parameter
import assa.commonmodel.statistics.StatisticsItem
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import kotlin.math.roundToInt
import android.annotation.SuppressLint
import android.app.Application
import assa.commonmodel.DeviceUnitGroup
import assa.commonmodel.FirmwareUpdateSupport
import assa.commonmodel.doormode.DoorMode
import assa.commonmodel.event.EventGroup
import assa.commonmodel.parameter.ParameterGroup
import com.google.gson.Gson
import documentfile.FirmwareFile
import assa.security2.createCredentials
import app.resources.FilePickerMode
import app.connection.ArmAction
import app.connection.SerialPortConfig
import app.connection.SetParameterResult
import app.connection.SetParameterStatus
import java.io.InputStream
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.resources2.CommonBleSecurityProtocol
import app.resources2.ResponseFrame
import app.resources2.getNumberOfUsers
import app.data.Resource
import assa.commonmodel.user.User as HistoryEntry
import app.framing.FramedChannel
import app.framing.InterfaceType
import app.framing.Parity
import app.framing.SerialSettings
import app.util.Version
import app.util.awaitMessage
import app.util.formatTimestamp
import app.util.getStringByName
import app.util.launchInBackground
import app.util.logDebug
import app.util.readInt32
import app.util.readInt64
import app.util.resumeIfActive
import app.util.toBitList
import app.util.toByteList
import app.util.toHex
import app.util.toHexString
import app.util.toInt32
import app.util.toUnsignedInt
import android.provider.Settings
import app.connection.SetParameterCallback
import assa.ams.swingdoors.assa.R

class DoorController(internal val application: Application) : FramedChannel() {


    /**
     * Gson type token, so that checkUpgradeCompatibility can parse the manifest into a
     * List<FirmwareUpgradeData> in spite of generic erasure.
     */
    class ResponseTypeToken: com.google.gson.reflect.TypeToken<List<FirmwareUpgradeData>>()


    /**
     * Default value of logListener until LogEntryHandler installs a real one; log entries decoded
     * before that are discarded.
     */
    private object NoOpLogListener : (String, LogEntry) -> Unit {
        override fun invoke(operation: String, entry: LogEntry) {}
    }

    /**
     * Serves as the decoder for incoming bytes. It looks up the command factory on every call
     * instead of capturing it.
     */
    private inner class ReceiveByteListAction : (List<Byte>) -> List<Byte> {
        override fun invoke(input: List<Byte>): List<Byte> {
            return getCommandFactory().decrypt(input)
        }
    }

    /**
     * Serves as the encoder for outgoing bytes, with the same per-call lookup of the command
     * factory as the decoder.
     */
    private inner class SendByteListAction : (List<Byte>) -> List<Byte> {
        override fun invoke(input: List<Byte>): List<Byte> {
            return getCommandFactory().encrypt(input)
        }
    }


    /**
     * PIN provider that ignores its prompt, always confirms and returns the pins it was built
     * with. postRegistration hands it to learnSession so that the reset runs without asking the
     * user.
     */
    class PostRegistrationSuspendFunction(private val result1: List<Int>) :
        suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> {
        override suspend fun invoke(
            pinEntryMode: PinEntryMode,
            message: String
        ): Pair<Boolean, List<Int>> {
            return Pair(true, result1)
        }


    }

    /**
     * Backs learnSession. It asks for a PIN, sends a software reset carrying that PIN and the
     * link's signal strength, then maps the first payload byte of the reply to a message. It
     * returns null when no PIN provider is given or the user declines. A missing queue or reply
     * leaves code null, which gives the unknown-problem text with success false.
     */
    private inner class ResetFunctionContinuation
        : suspend ((suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?) -> GenericResult?
    {
        override suspend fun invoke(getPinFunction: (suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?): GenericResult? {
            if(getPinFunction == null) return null
            val message = application.getString(StringResourceIds.confirm_reset)
            val (confirmed, pinList) = getPinFunction(PinEntryMode.PIN, message)
            if(!confirmed) return null
            val queue = getQueue()
            val successful = if(queue != null) {
                val commandFactory = getCommandFactory()
                // The signal strength falls back to 0 when there is no serial device.
                val rssi = getSerialDevice()?.getRssi() ?: 0
                val queueResult = queue.putWithResponse(
                    commandFactory.softwareReset(pinList, rssi)
                )
                queueResult?.payload
            } else null
            val code = successful?.getOrNull(0)?.toInt()
            // First payload byte: 0 means success, -68 (0xBC) means a wrong PIN
            val value = when(code){
                -68 -> application.getString(StringResourceIds.wrong_pin)
                0 -> application.getString(StringResourceIds.software_reset_successful)
                else -> application.getString(StringResourceIds.unknown_problem)
            }
            val result = GenericResult(code == 0, value)
            return result
        }
    }

    /**
     * Handed to CommonBleSecurityProtocol, which reads the queue through it on every use. This
     * matters because connect and doHandshake replace connection after the protocol has been
     * constructed.
     */
    private inner class QueueProvider: () -> MessageQueue<Command>? {

        override fun invoke(): MessageQueue<Command>? {
            return getQueue()
        }
    }

    /**
     * Lets the protocol reach the command factory.
     */
    private inner class ProtocolProvider: () -> ByteCodeGenerator {

        override fun invoke(): ByteCodeGenerator {
            return getCommandFactory()
        }

    }

    /**
     * Lets the protocol reach the current serial device (settings) at call time.
     */
    private inner class TimeProvider: () -> SerialDevice? {

        override fun invoke(): SerialDevice? {
            return getSerialDevice()
        }
    }

    /**
     * Launched by handleParameterResult whenever parameter 3 arrives. The compatibility check
     * reads that parameter to pick which packaged firmware ZIP to compare against.
     */
    private inner class HandleParameterResultContinuation: suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            this@DoorController.checkUpgradeCompatibility()
        }
    }

    /**
     * Forwards the queue's outgoing messages to sendToDevice; this instance is given to the queue
     * created in connect.
     */
    private inner class SendToDeviceReference : (AbstractDataHandler) -> Unit {
        override fun invoke(msg: AbstractDataHandler) {
            sendToDevice(msg)
        }
    }
    /**
     * Same forwarding as the class above, given to the queue that doHandshake creates.
     */
    private inner class SendToDeviceReference2 : (AbstractDataHandler) -> Unit {
        override fun invoke(msg: AbstractDataHandler) {
            sendToDevice(msg)
        }
    }

    /**
     * Passes the sequence numbers that the security protocol reports on to setSequenceNumber.
     */
    private inner class IntHandler : (Int) -> Unit {
        override fun invoke(value: Int) {
            setSequenceNumber(value)
        }
    }
    /**
     * Asks the door for its firmware upgrade status. The answer arrives as FW_UPDATE_STATUS_RESULT
     * and resumes messageListeners. updateDevice uses this instance for the first poll after
     * reconnecting.
     */
    private inner class ResetSessionAction2: () -> Unit{

        override fun invoke() {
            val actual = getCommandFactory()
            sendToDevice(actual.getFirmwareUpgradeStatus())
        }
    }
    /**
     * Same request as ResetSessionAction2; updateDevice uses this instance for each repeated poll.
     */
    private inner class ResetSessionAction: () -> Unit{

        override fun invoke() {
            val actual = getCommandFactory()
            sendToDevice(actual.getFirmwareUpgradeStatus())
        }
    }
    /**
     * Formats an event as "id name" for the share report.
     */
    object EventFormatter : (Event) -> CharSequence {
        override fun invoke(p1: Event): CharSequence {
            return with(p1) { "$id $name" }
        }
    }
    /**
     * Formats an error with its localised name, falling back to the raw name when no string
     * resource matches.
     */
    inner class ErrorStatusFormatter : (ErrorStatus) -> CharSequence {
        override fun invoke(p1: ErrorStatus): CharSequence {
            with(p1) { return "$id ${AppVersion.getLocalisedString(application, name, name)}" }
        }
    }

    /**
     * Formats one line per device unit, showing its name and version, for the share report.
     */
    inner class DeviceUnitNameMapper : (DeviceUnit) -> CharSequence {
        override fun invoke(p1: DeviceUnit): CharSequence {
            return application.getString(
                StringResourceIds.device_unit_with_version_with_version,
                p1.name, p1.version
            )
        }
    }

    /**
     * Prints the name and value2 of a cached parameter for the share report.
     */
    object ParameterFormatter : (Parameter) -> CharSequence {
        override fun invoke(p1: Parameter): CharSequence {
            return "${p1.name} ${p1.value2}"
        }
    }
    object StatisticsItemFormatter : (StatisticsItem) -> CharSequence {
        override fun invoke(p1: StatisticsItem): CharSequence {
            return "${p1.name} ${p1.value}"
        }
    }

    /**
     * Pin provider used by startLearn when runPostRegistration is set; it always confirms with the
     * learned pins.
     */
    class StartLearnResultMapper(private val learned: List<Int>) :
        suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> {
        override suspend fun invoke(p1: PinEntryMode, p2: String): Pair<Boolean, List<Int>> = Pair(true, learned)
    }

    /**
     * Returned by logSubscriber. It stores the listener first and then requests the event log, so
     * that every answering frame decoded in handleLogResponse reaches the new listener. Nothing is
     * requested while disconnected.
     */
    inner class LogEntryHandler : ((String, LogEntry) -> Unit) -> Unit {
        override fun invoke(p1: (String, LogEntry) -> Unit) {
            logListener = p1
            connection?.let {
                with(it) { report(enqueue(commandFactory.getEventLog())) }
            }
        }
    }

    /**
     * Starts the download for one node, announcing the size of the ZIP entry. The entry is read
     * from the shared reference when the task runs, which is the entry that the loop in
     * updateDevice is positioned on.
     */
    inner class FirmwareTransferTask(
        private val node: NodeType,
        private val entry: AtomicReference<ZipEntry?>
    ) : () -> Unit {
        override fun invoke() {
            sendCommand(commandFactory.startDownload(node, entry.get()!!.size.toInt()))
        }
    }

    /**
     * Sends one firmware block, updates the running checksum and reports
     * progress together with the estimated remaining minutes.
     */
    class FirmwareUploadTask(
        private val command: Command,
        private val crc: AtomicReference<Int?>,
        private val list: List<Byte>,
        private val owner: DoorController,
        private val sent: AtomicReference<Float?>,
        private val total: AtomicReference<Long?>,
        private val started: AtomicReference<Long?>,
        private val progress: (String, Float) -> Unit,
        private val node: NodeType,
        private val statuses: List<CancellableContinuation<Boolean>>
    ) : () -> Unit {
        /**
         * Installed on each chunk command. It completes every waiting continuation with true when
         * the door answers SUCCESS and with null otherwise; updateDevice treats anything but true
         * as failure.
         */
        class TransferStatusCallback(
            private val statuses: List<CancellableContinuation<Boolean>>,

            ) : (ResponseCode, Any?) -> Unit {
            override fun invoke(p1: ResponseCode, p2: Any?) {
                statuses.forEach {
                    completeOnboarding(it, if (p1 == ResponseCode.SUCCESS) true else null)
                }
            }

        }

        /**
         * Becomes true after the first run of this task, so later runs resend the chunk without
         * counting it again.
         */
        private var folded = false

        override fun invoke() {
            command.setCallback(TransferStatusCallback(statuses))
            // a retried chunk is counted once, in the CRC and in the progress
            if (!folded) {
                folded = true
                // The CRC is seeded with -1 by updateDevice for each node, and each chunk is
                // folded in order. Sending chunks out of order would change the final value given
                // to completeFirmwareUpgrade.
                crc.set(Crc32Util.crc32Update(list, crc.get()!!))
                sent.set(sent.get()!! + list.size)
            }
            // Nothing is sent while disconnected, but progress is still reported below.
            owner.connection?.let {
                with(it) { report(enqueue(command)) }
            }
            // Percentage is the bytes sent so far over the total of all matched entries, so it
            // runs across every node. Remaining minutes = elapsed/percentage − elapsed; for
            // example, 2 minutes elapsed at 0.25 gives 2/0.25 − 2 = 6.
            val percentage = sent.get()!! / total.get()!!
            val duration = (System.currentTimeMillis() - started.get()!!) / 60000F
            val message = owner.application.getString(
                StringResourceIds.firmware_upgrade_transferring_to_node,
                AppVersion.getLocalisedString(owner.application, node.name, node.name),
                ((duration / percentage - duration)).roundToInt().toString()
            )
            progress(message, percentage)
        }
    }


    /**
     * Runs after the last chunk of a node. It sends the complete-upgrade command carrying the CRC
     * accumulated by FirmwareUploadTask.
     */
    inner class DeviceUpdateTask(private val node: NodeType, private val crc: AtomicReference<Int?>) :
        () -> Unit {
        override fun invoke() {
            sendCommand(
                commandFactory.completeFirmwareUpgrade(
                    node,
                    crc.get()!!
                )
            )
        }
    }

    /**
     * Set by startLearn and cleared by connect; postRegistration does nothing unless it is set.
     */
    private var isLearning = false
    /**
     * Null while disconnected. Every send uses a safe call, so requests made then are skipped and
     * putInQueueWithResponse returns null.
     */
    internal var connection: MessageQueue<Command>? = null
    /**
     * Last mode number reported by the door, used as an index into doorModes. It is null after
     * disconnect, so getDoorModes then marks no mode as active.
     */
    private var operatorMode: Int? = null
    private var supported = false
    /**
     * Resumed by onMessageReceived once both firmware version frames have arrived; doHandshake
     * suspends on it.
     */
    internal var firmwareVersionContinuation: CancellableContinuation<Boolean>? = null
    private var parameterCount = 0
    /**
     * Set by cancelUpdate and checked before each chunk. updateDevice resets it at its start, so a
     * cancel issued before an update begins has no effect.
     */
    private var isCancelled = false

    /**
     * Events from the latest EVENT_RECEIVED frame; the share report lists only those whose status
     * is active.
     */
    private var receivedEvents: List<Event> = emptyList()
    private var defaultEvents: List<Event> = emptyList()
    private val productId = 8258
    /**
     * Computed once, at construction, from the phone's ANDROID_ID, and passed to createCredentials
     * during the handshake.
     */
    private val deviceIds: List<Int> = loadDeviceIds(application)
    /**
     * One unit per node, filled by handleFirmwareVersion. checkUpgradeCompatibility and
     * updateDevice replace it with updated copies; insertion order fixes the order of the posted
     * list.
     */
    private var deviceUnits: MutableMap<NodeType, DeviceUnit> = LinkedHashMap()
    internal val commandFactory = DoorCommands()
    private val protocol = CommonBleSecurityProtocol(
        QueueProvider(),
        ProtocolProvider(),
        TimeProvider(),
        IntHandler(),
    )
    /**
     * Firmware version message ids seen since the last handshake or disconnect; two entries
     * release firmwareVersionContinuation.
     */
    private val receivedMessageIds = ArrayList<Int>()
    /**
     * The index is the mode number the door reports: 0 = MODE_OFF … 3 = MODE_PARKING.
     */
    private var doorModes: List<String> = listOf("MODE_OFF", "MODE_EXIT", "MODE_AUTO", "MODE_PARKING")
    /**
     * Parameter definitions keyed by id, filled by parseParameterDefinition. handleParameterResult
     * answers only for ids already found here.
     */
    private var parameters = ConcurrentHashMap<Int, Parameter>()
    private val resetFunction: suspend ((suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?) -> GenericResult? =
        ResetFunctionContinuation()
    private var basicIoErrors: List<ErrorStatus> = emptyList()
    private var motorErrors: List<ErrorStatus> = emptyList()
    private val responseDecoder: (List<Byte>) -> List<Byte> = ReceiveByteListAction()
    private val requestEncoder: (List<Byte>) -> List<Byte> = SendByteListAction()
    internal var logListener: (String, LogEntry) -> Unit = NoOpLogListener
    /**
     * Continuations waiting for firmware-update result frames. notifyMessageListeners resumes
     * every one of them with the same frame.
     */
    private val messageListeners = ArrayList<CancellableContinuation<ResponseFrameData>>()
    private val enabledByDefault = true

    // Door position events are reported with ids offset by 1923
    private fun handleDoorPosition(response: ResponseFrameData) {
        for (position in DoorPosition.values()) {
            // Each report emits one event per DoorPosition, active only for the matching position,
            // so the other positions are shown as cleared. For example, position id 2 becomes
            // event id 1925.
            val event = Event(
                position.id + 1923,
                response.doorPosition.toInt() == position.id,
                position.name,
                Calendar.getInstance().timeInMillis,
                false,
            )
            notifyEvent(event)
        }
    }

    private fun handleEventReceived(response: ResponseFrameData) {
        // Replaces the whole previous list; it does not merge with earlier frames.
        receivedEvents = parseEvents(response)
        for (event in receivedEvents) {
            notifyEvent(event)
        }
    }

    private fun handleFirmwareVersion(response: ResponseFrameData) {
        // Any firmware version frame that is not the basic IO one is treated as the motor's.
        val node = if (response.messageId == ResponseType.BLE_SEND_ID_FW_VERSION_BASIC_IO.id) {
            NodeType.BASIC_IO
        } else {
            NodeType.MOTOR
        }
        val supportType = FilePickerMode.NONE
        // Firmware support starts as NONE. Only checkUpgradeCompatibility turns it into real
        // upgrade support, which updateDevice then needs in order to match ZIP entries by
        // filename.
        deviceUnits[node] = DeviceUnit(
            node.name,
            node.ordinal.toString(),
            response.version,
            "",
            DeviceUnitGroup("", FirmwareUpdateSupport(supportType)),
            FirmwareUpdateSupport(supportType),
        )
        devicesLiveData.postValue(deviceUnits.values.toList())
    }

    private fun handleLogResponse(response: ResponseFrameData) {
        // Payload layout: bytes 0–3 are the header, byte 4 is the active flag for events, and
        // bytes 5–8 are the time in seconds.
        val header = response.payload.subList(0, 4).readInt32(true)
        val time = response.payload.subList(5, 9).readInt64(true).formatTimestamp(TimeUnit.SECONDS).first as String
        // The lower 29 bits hold the id, the upper 3 bits the kind of log entry
        val id = header and 0x1fffffff
        // Example: header 0x40000005 gives type 0x40000005 ushr 29 = 2 (a motor error) and id 5.
        val type = header ushr 29
        // Type 0 is an event, 1 a basic IO error, 2 a motor error and 7 a reset. Any other type
        // yields null, and the listener is not called.
        val entry: LogEntry? = when (type) {
            0 -> {
                val code = DeviceEvent.Companion.mapToCode(id)
                val state = application.getString(
                    if (response.payload[4] != 0.toByte()) R.string.active else R.string.not_active
                )
                val name = EventLookup.findEvent(id)?.name ?: application.getString(R.string.event_with_id, id)
                LogEntry(code, state, name, time)
            }
            1 -> {
                val code = PowerErrorFlag.Companion.mapToCode(id)
                // Only the first set error bit names the entry. If no bit is set, id 0 means the
                // error was cleared; otherwise a generic message carries the raw id.
                val name = parseErrors(id, ModuleType.basic_io).firstOrNull()?.let { application.getStringByName(it.name) }
                    ?: if (id == 0) application.getString(R.string.io_error_cleared)
                    else application.getString(R.string.io_error, id)
                LogEntry(code, "", name, time)
            }
            2 -> {
                val code = SystemErrorFlag.Companion.mapToCode(id)
                val name = parseErrors(id, ModuleType.motor).firstOrNull()?.let { application.getStringByName(it.name) }
                    ?: if (id == 0) application.getString(R.string.motor_error_cleared)
                    else application.getString(R.string.motor_error, id)
                LogEntry(code, "", name, time)
            }
            7 -> {
                // An id that matches no ResetType is looked up as a string resource named by the
                // number itself.
                val name = ResetType.values().firstOrNull { it.id == id }?.name ?: id.toString()
                LogEntry(null, "", application.getStringByName(name), time)
            }
            else -> null
        }
        if (entry != null) {
            logListener(application.getString(R.string.time_stamp), entry)
        }
    }

    private fun handleMotorError(frame: ResponseFrame) {
        // The first four payload bytes form the error bit field, decoded by parseErrors.
        motorErrors = parseErrors(frame.payload.subList(0, 4).toInt32(), ModuleType.motor)
    }

    /**
     * Scans the protocol's user slots in order and collects users with a non-empty name, stopping
     * once the count from the first payload byte is reached. Because the check follows the add,
     * one named user is still returned when that count is 0.
     */
    internal suspend fun handleNumberOfUsers(command: Command): List<HistoryEntry> {
        val users = ArrayList<HistoryEntry>()
        val count = command.payload[0].toUnsignedInt()
        for (index in 0 until protocol.userCount) {
            val user = protocol.getUser(index)
            if (user != null && user.name.isNotEmpty()) {
                users.add(user)
                if (users.size >= count) {
                    break
                }
            }
        }
        return users
    }

    /**
     * Expects a mode from 0 to 3; any other value makes the doorModes lookup throw. The mode is
     * stored before the listener is told, so getDoorModes already reflects it.
     */
    private fun handleOperatorMode(response: ResponseFrameData) {
        val mode = response.mode
        val modeName = doorModes[mode]
        operatorMode = mode
        onDoorModeReceived(modeName)
    }

    private fun parseParameterIds(response: ResponseFrameData): List<Int> {
        // Byte 0 holds the parameter count. From byte 4 on, each set bit marks a parameter whose
        // id is its bit index.
        parameterCount = response.payload[0].toInt()
        return response.payload.subList(4, response.payload.size).toBitList()
            .mapIndexedNotNull { index, isSet -> if (isSet) index else null }
    }

    /**
     * Layout: bytes 0–3 id, 4–7 default (used as both default and current value), 20–23 min, 24–27
     * max, and the last byte the parameter type. The result is cached in parameters, replacing any
     * earlier definition.
     */
    private fun parseParameterDefinition(response: ResponseFrameData): Parameter {
        val payload = response.payload
        val id = payload.subList(0, 4).toInt32()
        val min = payload.subList(20, 24).toInt32()
        val max = payload.subList(24, 28).toInt32()
        val parameter = Parameter(
            id,
            getParameterName(id),
            min,
            max,
            payload.subList(4, 8).toInt32(),
            payload.subList(4, 8).toInt32(),
            application.getStringByName("swing_parameter_${id}_unit", ""),
            0.toByte(), null, null, 1.toShort(), 1.toByte(), 0.toShort(),
            getParameterOptions(id, payload.last(), min, max),
            true,
            getParameterDescription(id),
        )
        parameters[id] = parameter
        return parameter
    }

    private fun handleParameterResult(response: ResponseFrameData): Parameter? {
        // An id that has not been defined yet yields null, so getParameter needs
        // getParameterDefinition to run first.
        val parameter = parameters[response.itemId] ?: return null
        if (parameter.id == 3) {
            launchInBackground(HandleParameterResultContinuation())
        }
        // The copy keeps the definition and takes only its value from the reply; the cached
        // definition in parameters is left as it is.
        val updated = parameter.copy(parameter.id, parameter.name, parameter.min, parameter.max, parameter.defaultValue, response.value, parameter.unit, parameter.access, parameter.mmiPermission, parameter.learn, parameter.multiplicator, parameter.operator, parameter.brand, parameter.states, parameter.writeAccess, parameter.description)
        notifyPair(updated.id, updated.value2)
        return updated
    }

    /**
     * Returns null when disconnected, when no reply comes, or when the reply is not a
     * ResponseFrameData. Callers treat null as failure.
     */
    internal suspend fun putInQueueWithResponse(
        command: Command,
        timeout: Int = 300,
        retries: Int = 0,
        forceSend: Boolean = false,
    ): ResponseFrameData? =
        connection?.putWithResponse(command, timeout, retries, forceSend) as? ResponseFrameData

    /**
     * Re-reads the parameter until the door reports the written value, making up to retries + 1
     * reads with no pause between them. Returns null when all of them differ.
     */
    internal suspend fun syncParameter(parameter: Parameter, retries: Int = 20): Parameter? {
        val current = getParameter(parameter.id)
        if (current != null && parameter.value2 == current.value2) {
            return current
        }
        if (retries <= 0) {
            return null
        }
        return syncParameter(parameter, retries - 1)
    }

    /**
     * Writes the value with command 87 (4-byte id followed by 4-byte value), reads it back, and
     * writes again while the read-back differs, up to retries more times. It ends silently either
     * way.
     */
    internal suspend fun fixParam(id: Int, value: Int, retries: Int = 3) {
        connection?.enqueue(commandFactory.createCommand(87, id.toByteList(4) + value.toByteList(4)))
        val parameter = getParameter(id)
        if (!(parameter != null && parameter.value2 == value) && retries > 0) {
            fixParam(id, value, retries - 1)
        }
    }

    private fun parseErrors(bits: Int, module: ModuleType): List<ErrorStatus> {
        // Each set bit at index i yields the key prefix + i, for example swing_motor_error_3, plus
        // _detail, _reason and _remedy variants used as resource names. The code comes from the
        // index table of the chosen module.
        val prefix = "swing_" + module.name + "_error_"
        return bits.toByteList(littleEndian = false).toBitList().mapIndexedNotNull { index, isSet ->
            if (isSet) {
                val key = prefix + index
                val code = if (module == ModuleType.basic_io) {
                    PowerErrorIndex.Companion.mapToCode(index)
                } else {
                    SystemErrorIndex.Companion.mapToCode(index)
                }
                ErrorStatus(code, key, key + "_detail", "", key + "_reason", key + "_remedy")
            } else {
                null
            }
        }
    }

    private fun parseEvents(response: ResponseFrameData): List<Event> =
        response.payload.toBitList().mapIndexedNotNull { index, isActive ->
            DeviceEvent.values().getOrNull(index)?.let {
                Event(it.id, isActive, it.name, System.currentTimeMillis())
            }
        }

    internal suspend fun getParameterDefinition(id: Int): Parameter? =
        putInQueueWithResponse(commandFactory.getParameterDefinition(id), 300, 2)?.let { parseParameterDefinition(it) }

    private fun getParameterOptions(id: Int, type: Byte, min: Int, max: Int): Map<String, Int>? =
        if (type.toInt() == ParameterType.PARAMETER_TYPE_ENUMERATION.ordinal) {
            (min..max).associateBy { application.getStringByName("swing_parameter_${id}_$it", it.toString()) }
        } else if (type.toInt() == ParameterType.PARAMETER_TYPE_BOOL.ordinal) {
            mapOf(
                application.getString(R.string.not_active) to 0,
                application.getString(R.string.active) to 1,
            )
        } else {
            null
        }

    private fun parseStatisticIds(response: ResponseFrameData): List<Int> {
        // Bytes 0–3 hold the count, and set bits at or beyond it are ignored. For example, a count
        // of 3 with bits 0, 2 and 5 set gives [0, 2].
        val count = response.payload.subList(0, 4).toInt32()
        return response.payload.subList(4, response.payload.size).toBitList()
            .mapIndexedNotNull { index, isSet -> if (isSet && index < count) index else null }
    }

    internal suspend fun getStatisticsItem(id: Int): StatisticsItem? =
        putInQueueWithResponse(commandFactory.getStatisticsItem(id))?.let { parseStatisticsItem(it) }

    private fun handleBasicIoError(response: ResponseFrameData) {
        basicIoErrors = parseErrors(response.payload.subList(0, 4).toInt32(), ModuleType.basic_io)
    }

    fun notifyMessageListeners(message: ResponseFrameData) {
        // Every waiting continuation receives the same frame, whatever it was waiting for.
        for (listener in messageListeners) {
            resumeIfActive(listener, message)
        }
    }

    override suspend fun updateDevice(
        unit: DeviceUnit,
        file: FirmwareFile?,
        chunkSize: Int?,
        onProgress: (String, Float) -> Unit,
        reconnect: suspend () -> Boolean,
    ): Boolean {
        // Drops continuations left over from an earlier run before any new waits are registered.
        messageListeners.clear()
        val totalSize = AtomicReference<Long?>(0L)
        isCancelled = false
        // The packaged ZIP depends on the arm type (parameter 3 equal to 3 selects
        // productsquasar_cn); a picked file replaces the package entirely.
        var stream: InputStream = if (getAllArmTypes() == 3) {
            application.resources.openRawResource(R.raw.productsquasar_cn)
        } else {
            application.resources.openRawResource(R.raw.productsquasar_usa)
        }
        if (file != null) {
            stream = application.contentResolver.openInputStream(file.uri)!!
        }
        var zipStream = ZipInputStream(stream)
        val currentEntry = AtomicReference<ZipEntry?>(zipStream.nextEntry)
        // Collect the units that have a firmware file in the package and the total size to transfer
        val nodeUnits = LinkedHashMap<NodeType, DeviceUnit>()
        // First pass: only entries whose name equals a unit's upgrade filename count, and their
        // sizes are summed to give the progress total.
        while (currentEntry.get() != null) {
            val match = deviceUnits.entries.firstOrNull {
                it.value.supportsFirmwareUpgrade.filename == currentEntry.get()!!.name
            }
            if (match != null) {
                totalSize.set(totalSize.get()!! + currentEntry.get()!!.size)
                nodeUnits[match.key] = match.value
            }
            currentEntry.set(zipStream.nextEntry)
        }
        zipStream.close()

        // The stream is read forward only, so it is opened again for the second, sending pass.
        stream = if (getAllArmTypes() == 3) {
            application.resources.openRawResource(R.raw.productsquasar_cn)
        } else {
            application.resources.openRawResource(R.raw.productsquasar_usa)
        }
        if (file != null) {
            stream = application.contentResolver.openInputStream(file.uri)!!
        }
        zipStream = ZipInputStream(stream)
        currentEntry.set(zipStream.nextEntry)
        val transferred = AtomicReference<Float?>(0f)
        val startTime = AtomicReference<Long?>(0L)
        // Chunk size defaults to 50 bytes.
        val packetSize = chunkSize ?: 50
        while (currentEntry.get() != null) {
            val node = nodeUnits.entries.firstOrNull {
                it.value.supportsFirmwareUpgrade.filename == currentEntry.get()!!.name
            }?.key
            if (node != null) {
                // Each node starts a fresh CRC at -1.
                val crc = AtomicReference<Int?>(-1)
                onProgress(
                    application.getString(
                        R.string.firmware_upgrade_start_download_to_node,
                        application.getStringByName(node.name),
                    ),
                    transferred.get()!! / totalSize.get()!!,
                )
                // Waits for the start-download result, with a 5000 timeout. A null result aborts
                // the whole update with false.
                awaitMessage(messageListeners, 5000L, 0, FirmwareTransferTask(node, currentEntry))
                    ?: return false
                val chunkListeners = ArrayList<CancellableContinuation<Boolean>>()
                // The entry is split into full chunks plus a shorter last one. For example, 120
                // bytes in 50-byte chunks gives 50, 50 and 20.
                for (chunk in zipStream.readBytes().toList().windowed(packetSize, packetSize, true)) {
                    if (isCancelled) {
                        return false
                    }
                    val command = commandFactory.buildFirmwareChunk(node, chunk)
                    // The clock starts at the first chunk of the whole update, not at each node,
                    // so the time estimate covers all nodes.
                    if (startTime.get() == 0L) {
                        startTime.set(System.currentTimeMillis())
                    }
                    // Each chunk waits 500 with 3 retries for TransferStatusCallback to report
                    // true; any other outcome aborts the update.
                    val acknowledged = awaitMessage(
                        chunkListeners,
                        500L,
                        3,
                        FirmwareUploadTask(
                            command, crc, chunk, this, transferred, totalSize, startTime,
                            onProgress, node, chunkListeners,
                        ),
                    )
                    if (acknowledged != true) {
                        return false
                    }
                }
                onProgress(
                    application.getString(
                        R.string.firmware_upgrade_transfer_complete_to_node,
                        application.getStringByName(node.name),
                    ),
                    transferred.get()!! / totalSize.get()!!,
                )
                // Confirms the node with its final CRC; a missing result aborts the update.
                awaitMessage(messageListeners, 5000L, 0, DeviceUpdateTask(node, crc))
                    ?: return false
            }
            currentEntry.set(zipStream.nextEntry)
        }

        onProgress(application.getString(R.string.restarting_door), 0f)
        // Restarts the door, using user index 0 when no device is known, then gives it 20 seconds
        // before reconnecting.
        connection?.enqueue(commandFactory.restart(getDevice()?.userIndex ?: 0))
        delay(20000L)
        onProgress(application.getString(R.string.connecting_to_door), 0f)
        if (!reconnect()) {
            return false
        }
        onProgress(application.getString(R.string.validating_new_firmware), 0f)
        var status = awaitMessage(messageListeners, 5000L, 0, ResetSessionAction2())?.status
        var attempt = 0
        // Repeats the status poll every 2 seconds while the status is missing or ONGOING, at most
        // 60 more times after the first poll.
        while ((status == null || status == OperationStatus.ONGOING) && attempt++ < 60) {
            delay(2000L)
            status = awaitMessage(messageListeners, 5000L, 0, ResetSessionAction())?.status
        }
        // Clears each unit's version so that no stale version is shown until the door reports
        // again.
        deviceUnits = deviceUnits.mapValues { it.value.copy(it.value.name, it.value.id, "", it.value.bootloaderVersion, it.value.group, it.value.supportsFirmwareUpgrade, it.value.criticalUpgradeAvailable) }.toMutableMap()
        devicesLiveData.postValue(deviceUnits.values.toList())
        // Finalises the update, and both firmware flags are reset until the next compatibility
        // check.
        connection?.enqueue(commandFactory.finalizeFirmwareUpdate())
        setFirmwareCompatible(false)
        setUpdateAvailable(false)
        return status == OperationStatus.OK
    }

    /**
     * Runs a factory reset after the user confirms a PIN. The reply's first byte is 0 for success
     * and -68 for a wrong PIN; anything else, including no reply, is an unknown problem.
     */
    override suspend fun runLearnStep(
        requestPin: (suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?,
    ): GenericResult? {
        if (requestPin == null) return null
        val confirmation = requestPin(PinEntryMode.PIN, application.getString(R.string.factory_reset_confirmation))
        if (!confirmation.first) {
            return null
        }
        val response = connection?.putWithResponse(
            commandFactory.factoryReset(confirmation.second, getDevice()?.userIndex ?: 0)
        )
        val code = response?.payload?.getOrNull(0)
        return GenericResult(
            code == 0.toByte(),
            if (code == 0.toByte()) {
                application.getString(R.string.factory_reset_successful)
            } else if (code == (-68).toByte()) {
                application.getString(R.string.wrong_pin)
            } else {
                application.getString(R.string.unknown_problem)
            },
        )
    }

    override suspend fun getAllArmTypes(): Int? {
        // Loads the parameter indices first, then returns the default value from the definition of
        // parameter 3, not a value read back from the door. Returns null when that definition does
        // not arrive.
        loadIndices()
        return getParameterDefinition(3)?.defaultValue
    }

    override suspend fun openDoor(): Boolean =
        putInQueueWithResponse(commandFactory.openDoor(), timeout = 3500) != null

    override fun onMessageReceived(message: AbstractDataHandler) {
        val response = message as ResponseFrameData
        // Dispatching to the queue first lets a waiting putWithResponse match the frame before any
        // handler runs.
        connection?.dispatch(response)
        when (response.messageId) {
            ResponseType.OPERATOR_MODE.id -> handleOperatorMode(response)
            ResponseType.DOOR_POSITION.id -> handleDoorPosition(response)
            ResponseType.BASIC_IO_ERROR.id -> handleBasicIoError(response)
            ResponseType.MOTOR_ERROR.id -> handleMotorError(message as ResponseFrame)
            ResponseType.EVENT_RECEIVED.id -> handleEventReceived(response)
            ResponseType.SEND_ID_LOG_RESPONSE.id -> handleLogResponse(response)
            ResponseType.BLE_SEND_ID_FW_VERSION_BASIC_IO.id, ResponseType.BLE_SEND_ID_FW_VERSION_MOTOR.id -> {
                receivedMessageIds.add(response.messageId)
                handleFirmwareVersion(response)
                // Both the basic IO and the motor versions have arrived
                if (receivedMessageIds.size == 2) {
                    firmwareVersionContinuation?.let { resumeIfActive(it, true) }
                }
            }
            // Updates listeners through notifyPair; the returned copy is not used here.
            ResponseType.PARAMETER_RESULT.id -> handleParameterResult(response)
            // These three firmware-update results only wake the waits in updateDevice.
            ResponseType.FW_UPDATE_START_DOWNLOAD_RESULT.id,
            ResponseType.FW_UPDATE_COMPLETE_RESULT.id,
            ResponseType.FW_UPDATE_STATUS_RESULT.id -> notifyMessageListeners(response)
            else -> logDebug(
                TAG,
                "Not handled message, " + response.messageId.toHex(2) + " payload: " + response.payload.toHexString(),
            )
        }
    }

    override suspend fun postRegistration(pins: List<Int>) {
        // Only acts after startLearn in this connection. The pauses before and after leave the
        // door time around the reset.
        if (!isLearning) {
            return
        }
        delay(6000L)
        // Runs the learn session with a pin provider that supplies the given pins without asking
        // the user.
        learnSession?.invoke(PostRegistrationSuspendFunction(pins))
        delay(2000L)
    }

    /**
     * Fixed set of four modes; one is marked active only when operatorMode matches its number.
     */
    override suspend fun getDoorModes(): Map<String, DoorMode> = mapOf(
        "MODE_OFF" to DoorMode(0, "MODE_OFF", operatorMode == 0, false, 0, false, true, null),
        "MODE_EXIT" to DoorMode(1, "MODE_EXIT", operatorMode == 1, false, 1, false, true, null),
        "MODE_AUTO" to DoorMode(2, "MODE_AUTO", operatorMode == 2, false, 2, true, true, null),
        "MODE_PARKING" to DoorMode(3, "MODE_PARKING", operatorMode == 3, false, 3, false, true, null),
    )

    override fun describeEvent(event: Event): String? {
        if (!event.status) {
            return null
        }
        // Only active events are described, mapping back from the 1923 offset used by
        // handleDoorPosition.
        return DoorPosition.values().firstOrNull { it.id + 1923 == event.id }?.name
    }

    override fun getEventName(id: Int): String? = DeviceEvent.values().firstOrNull { it.id == id }?.name

    override suspend fun getExtraShareInformation(extraInfo: String): String {
        // Builds the share report in this order: app version, units, door name and role, errors,
        // active events, the caller's extra text, cached parameters and statistics. Errors and
        // statistics are fetched from the door now.
        val appVersion = application.getString(
            R.string.share_app_version_label,
            application.packageManager.getPackageInfo(application.packageName, 0).versionName,
        )
        val units = deviceUnits.values.joinToString("\n", postfix = "\n", transform = DeviceUnitNameMapper())
        val doorName = application.getString(R.string.share_door_name, getDevice()?.name)
        val accessLevel = application.getString(R.string.access_level)
        // The role is Owner when the security protocol marks this phone as owner, otherwise User.
        val role = if (protocol.isOwner) "Owner" else "User"
        val errorsTitle = application.getString(R.string.active_errors)
        val errors = getErrors().joinToString("\n", postfix = "\n", transform = ErrorStatusFormatter())
        val eventsTitle = application.getString(R.string.events)
        val events = receivedEvents.filter { it.status }
            .joinToString("\n", postfix = "\n", transform = EventFormatter)
        val parametersTitle = application.getString(R.string.parameters)
        val parameterList = parameters.values.joinToString("\n", postfix = "\n", transform = ParameterFormatter)
        val statisticsTitle = application.getString(R.string.statistics)
        return appVersion + "\n" + units + "\n" + doorName + "\n" + accessLevel + " " + role + "\n\n" +
            errorsTitle + "\n" + errors + "\n" + eventsTitle + "\n" + events + "\n" + extraInfo + "\n" +
            parametersTitle + "\n" + parameterList + "\n" + statisticsTitle + "\n" +
            getStatistics().joinToString("\n", postfix = "\n", transform = StatisticsItemFormatter)
    }

    override suspend fun encodeBytes(bytes: List<Byte>): List<Byte> {
        val response = putInQueueWithResponse(commandFactory.buildRawCommand(bytes))
        // The reply is returned as its message id, truncated to one byte, followed by its payload,
        // or as an empty list when there is no reply.
        return response?.let { listOf(it.messageId.toByte()) + it.payload } ?: emptyList()
    }

    // Parameter 3 holds the arm type
    override suspend fun applyDoorMode(armAction: ArmAction): Boolean {
        // Writes the arm action's ordinal with command 87, then reads parameter 3 back; success
        // means the read-back matches.
        connection?.enqueue(commandFactory.createCommand(87, 3.toByteList(4) + armAction.ordinal.toByteList(4)))
        val response = putInQueueWithResponse(commandFactory.getParameter(3))
        return response != null && response.value == armAction.ordinal
    }

    override suspend fun getParameter(id: Int): Parameter? =
        putInQueueWithResponse(commandFactory.getParameter(id))?.let { handleParameterResult(it) }

    /**
     * Waits 3.5 seconds before writing parameter 12, then confirms by reading it back.
     */
    override suspend fun setDoorLockPower(value: Int): Boolean {
        delay(3500L)
        connection?.enqueue(commandFactory.createCommand(87, 12.toByteList(4) + value.toByteList(4)))
        val response = putInQueueWithResponse(commandFactory.getParameter(12))
        return response != null && response.value == value
    }

    override suspend fun loadIndices(): Collection<Int> =
        putInQueueWithResponse(commandFactory.getParameterIds(), retries = 5)?.let { parseParameterIds(it) }
            ?: emptyList()

    override suspend fun setDoorLockVolt(value: Int): Boolean {
        // Writes parameter 11 and confirms by reading it back.
        connection?.enqueue(commandFactory.createCommand(87, 11.toByteList(4) + value.toByteList(4)))
        val response = putInQueueWithResponse(commandFactory.getParameter(11))
        return response != null && response.value == value
    }

    override fun disconnect() {
        // Clears the firmware version tracking and the mode, closes the queue, and resets both
        // firmware flags so a later session starts clean.
        receivedMessageIds.clear()
        operatorMode = null
        connection?.close()
        connection = null
        setFirmwareCompatible(false)
        setUpdateAvailable(false)
    }

    override suspend fun getParameters(onProgress: (Float) -> Unit): Collection<Parameter> {
        val ids = loadIndices()
        // First half of the progress covers the definitions, the second half the values
        val definitions = ids.mapIndexedNotNull { index, id ->
            onProgress(index.toFloat() / (ids.size * 2))
            getParameterDefinition(id)
        }
        // The second half restarts the index per definition. For example, with 4 ids, progress
        // goes 0, .125, .25, .375, then .5, .625, and so on. Ids whose definition or value fails
        // are skipped.
        return definitions.mapIndexedNotNull { index, parameter ->
            onProgress(index.toFloat() / (ids.size * 2) + 0.5f)
            getParameter(parameter.id)
        }
    }

    override suspend fun setDoorMode(
        mode: Int,
        requestPin: SetParameterCallback<List<Int>>,
    ): SetParameterStatus {
        // Sent with forceSend; the pin callback is not used. The reply is read as an operator-mode
        // frame, so the cached mode follows it.
        val response = putInQueueWithResponse(commandFactory.setOperatorMode(mode), forceSend = true)
        if (response != null) {
            handleOperatorMode(response)
        }
        return if (response != null) SetParameterStatus.SUCCESS else SetParameterStatus.FAILED
    }

    override suspend fun changeUserPin(oldPin: List<Int>, newPin: List<Int>): GenericResult {
        // Changes the PIN of the device's user slot (0 when unknown), with the same reply codes as
        // the reset flows.
        val response = putInQueueWithResponse(
            commandFactory.setUserPin(getDevice()?.userIndex ?: 0, oldPin, newPin)
        )
        val code = response?.payload?.getOrNull(0)
        return GenericResult(
            code == 0.toByte(),
            if (code == 0.toByte()) {
                application.getString(R.string.pin_change_successful)
            } else if (code == (-68).toByte()) {
                application.getString(R.string.wrong_pin)
            } else {
                application.getString(R.string.unknown_problem)
            },
        )
    }

    override suspend fun writeParameter(
        parameter: Parameter,
        requestPin: SetParameterCallback<List<Int>>,
    ): SetParameterResult {
        // writtenParameterId records which parameter was written. The write is only queued, and
        // success depends on syncParameter reading the new value back.
        writtenParameterId = parameter.id
        connection?.enqueue(commandFactory.writeParameter(parameter))
        val synced = syncParameter(parameter)
        return SetParameterResult(
            if (synced != null) SetParameterStatus.SUCCESS else SetParameterStatus.FAILED,
            synced,
            null,
        )
    }

    override suspend fun checkLearnStatus(): Boolean {
        val response = putInQueueWithResponse(commandFactory.getLearnStatus())
        // True only when a reply arrives and it reports that learning is not in progress.
        return response != null && !response.inProgress
    }

    override suspend fun startLearn(
        pins: List<Int>,
        onEvent: (Resource<Unit>) -> Unit,
        runPostRegistration: Boolean,
    ): GenericResult {
        // Set before sending, so postRegistration can run even when learning fails.
        isLearning = true
        // Learning may take up to 120000 for the reply.
        val response = putInQueueWithResponse(
            commandFactory.startLearn(pins, getDevice()?.userIndex ?: 0),
            timeout = 120000,
        )
        val code = response?.payload?.getOrNull(0)
        val success = code == 0.toByte()
        if (!success) {
            val message = if (code == (-68).toByte()) {
                application.getString(R.string.wrong_pin)
            } else {
                application.getString(R.string.learn_failed_message)
            }
            return GenericResult(success, message)
        }
        // After a successful learn, parameters 0 and 22 are forced to 5000 through the
        // write-and-verify loop of fixParam.
        fixParam(0, 5000)
        fixParam(22, 5000)
        if (runPostRegistration) {
            // Optionally runs the learn session right away, with the learned pins supplied
            // automatically.
            learnSession?.invoke(StartLearnResultMapper(pins))?.message
        }
        return GenericResult(success, "")
    }

    override suspend fun checkUpgradeCompatibility() {
        // Chooses the same packaged ZIP as updateDevice from the arm type, then looks only for
        // manifest.json within it.
        val armType = getAllArmTypes()
        val zipStream = if (armType == 3) {
            ZipInputStream(application.resources.openRawResource(R.raw.productsquasar_cn))
        } else {
            ZipInputStream(application.resources.openRawResource(R.raw.productsquasar_usa))
        }
        var entry = zipStream.nextEntry
        while (entry != null) {
            if (entry.name == "manifest.json") {
                val otherList: List<FirmwareUpgradeData> =
                    Gson().fromJson(String(zipStream.readBytes(), Charsets.UTF_8), ResponseTypeToken().type)
                // A unit matches the first manifest entry whose name contains its node name, and
                // the door itself is asked whether that version fits. A unit with no match or no
                // reply stays as it was.
                deviceUnits = deviceUnits.mapValues { (node, unit) ->
                    val firmware = otherList.firstOrNull { it.name.contains(node.name) }
                    if (firmware != null) {
                        putInQueueWithResponse(
                            commandFactory.checkFirmwareCompatible(node, DeviceUnitUtils.parseVersionBytes(firmware.version))
                        )?.let {
                            DeviceUnitUtils.createDeviceUnit(it, unit, firmware.version, firmware.filename, firmware.critical)
                        } ?: unit
                    } else {
                        unit
                    }
                }.toMutableMap()
                devicesLiveData.postValue(deviceUnits.values.toList())
                break
            }
            entry = zipStream.nextEntry
        }
        zipStream.close()
        // An upgrade is offered only when no unit has support NONE and at least one packaged
        // version is newer. With no units at all, firmware counts as compatible but no upgrade is
        // offered.
        setUpdateAvailable(
            deviceUnits.values.toList().none { it.supportsFirmwareUpgrade.type == FilePickerMode.NONE } &&
                deviceUnits.values.toList().any {
                    Version(it.supportsFirmwareUpgrade.newVersion) > Version(it.version)
                }
        )
        setFirmwareCompatible(deviceUnits.values.toList().all { it.supportsFirmwareUpgrade.type != FilePickerMode.NONE })
    }

    override fun connect(): Boolean {
        // The queue is created before super.connect so that frames arriving during connection can
        // be dispatched to it.
        isLearning = false
        connection = MessageQueue(SendToDeviceReference())
        return super.connect()
    }

    override suspend fun getStatistics(): List<StatisticsItem> =
        putInQueueWithResponse(commandFactory.getStatisticsIndices())
            ?.let { parseStatisticIds(it) }
            ?.mapNotNull { getStatisticsItem(it) }
            ?: emptyList()

    override suspend fun doHandshake(): Boolean {
        super.doHandshake()
        receivedMessageIds.clear()
        // Builds the session key from the device's access key and this phone's ids before any
        // command of the sequence is sent.
        protocol.setSessionKey(createCredentials(application, getDevice()?.accessKey ?: "", getDeviceIds()))
        // Replaces the queue made by connect, and the cached errors are reset for the new session.
        connection = MessageQueue(SendToDeviceReference2())
        basicIoErrors = emptyList()
        motorErrors = emptyList()
        defaultEvents = DeviceEvent.values().map { Event(it.id, false, it.name, System.currentTimeMillis()) }
        // Runs the sequence in order. A command that expects a reply fails the whole handshake if
        // none arrives within 500. Commands that expect no reply are queued without waiting.
        for (command in commandFactory.commandSequence(getDevice()?.userIndex ?: -1)) {
            if (command.expectedResponse != null) {
                val response = putInQueueWithResponse(command, timeout = 500) ?: return false
                // A reply with message id 194 carries the number of users, which sets the
                // protocol's user count.
                if (response.messageId == 194) {
                    setNumberOfUsers(getNumberOfUsers(response))
                }
            } else if (command.messageId == CommandType.GET_FIRMWARE_VERSION.id) {
                // Resumed once both firmware version messages have arrived
                suspendCancellableCoroutine<Boolean> { continuation ->
                    firmwareVersionContinuation = continuation
                    connection?.enqueue(command)
                }
                // Runs only after both version frames have filled deviceUnits, which the
                // compatibility check maps over.
                checkUpgradeCompatibility()
            } else {
                connection?.enqueue(command)
            }
        }
        return true
    }

    private fun parseStatisticsItem(response: ResponseFrameData): StatisticsItem {
        // The name comes from the resource swing_statistics_item_<id>, and every item shares one
        // description.
        val name = application.getStringByName("swing_statistics_item_" + response.itemId)
        val description = application.getString(R.string.statistic_name)
        return StatisticsItem(name = name, description = description, value = response.value, id = response.itemId)
    }

    private fun getParameterDescription(id: Int): String =
        application.getStringByName("swing_parameter_description_$id", "")

    /**
     * Looks up swing_parameter_<id>, falling back to a generic text containing the id.
     */
    override fun getParameterName(id: Int): String =
        application.getStringByName(
            "swing_parameter_$id",
            application.getString(R.string.swing_parameter_unknown, id.toString()),
        )

    fun getDeviceIds(): List<Int> = deviceIds

    @SuppressLint("DefaultLocale")
    override fun isUserAllowed(userName: String): Boolean {
        // Refuses any name that starts with "developer", ignoring case, except for one exact name;
        // every other name is allowed.
        if (userName.lowercase() != "developer261" &&
            userName.lowercase().startsWith("developer")
        ) {
            return false
        }
        return true
    }

    override suspend fun loadHistory(): List<HistoryEntry> {
        // Returns an empty list when disconnected or when no reply arrives after 2 retries.
        val queue = connection ?: return emptyList()
        val response = queue.putWithResponse(commandFactory.createListRequest(), retries = 2) ?: return emptyList()
        return handleNumberOfUsers(response)
    }

    override fun isValidJson(jsonContent: String): Boolean = true

    override val key: Int get() = productId

    override val encoder: (List<Byte>) -> List<Byte> get() = requestEncoder

    override val decoder: (List<Byte>) -> List<Byte> get() = responseDecoder

    override fun parseMessage(byteList: List<Byte>): AbstractDataHandler = ResponseFrameData(byteList)

    override val maxDevices: Int? get() = null

    override val deviceLimit: Int? get() = null

    override suspend fun getErrors(): List<ErrorStatus> = basicIoErrors + motorErrors

    override val eventGroups: List<EventGroup> get() = emptyList()

    /**
     * A fixed list, independent of the ids reported by loadIndices.
     */
    override val allIndices: Collection<Int> get() = listOf(0, 2, 4, 5)

    override suspend fun getEvents(): List<Event> =
        putInQueueWithResponse(commandFactory.getEvents())?.let { parseEvents(it) } ?: emptyList()

    override suspend fun isOnline(): Boolean = true

    /** A link to the door is open: from [connect] until [disconnect]. */
    override val isConnected: Boolean get() = connection != null

    override val isEnabledByDefault: Boolean get() = enabledByDefault

    override val parameterGroups: Collection<ParameterGroup> get() = emptyList()

    override fun cancelUpdate() {
        // Takes effect at the next chunk boundary of updateDevice; the current chunk still
        // completes.
        isCancelled = true
    }

    override suspend fun checkSupport(): Boolean = supported

    /**
     * An empty status is shown as "-", and any other status gets no text.
     */
    override fun formatStatus(empty: Boolean): String? = if (empty) "-" else null

    /**
     * Resolves to the software reset flow of ResetFunctionContinuation, which both
     * postRegistration and startLearn invoke.
     */
    override val learnSession: (suspend ((suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>>)?) -> GenericResult?)? get() =
        resetFunction

    override val profile: CommonBleSecurityProtocol get() = protocol

    fun closeSession() {
        // Queued without waiting for a reply; it is skipped while disconnected.
        connection?.enqueue(commandFactory.closeDoor())
    }

    override val infoProvider: SerialPortConfig get() =
        SerialSettings(parity = Parity.PARITY_NONE, interfaceType = InterfaceType.RS232)

    /**
     * Each read returns a new handler; every use installs its listener and requests the log again.
     */
    override val logSubscriber: (((String, LogEntry) -> Unit) -> Unit)? get() = LogEntryHandler()

    /** A PIN the door accepts: digits only, at most the 10 characters of its PIN field. */
    override fun isValidPin(pin: String): Boolean = pin.isNotEmpty() && pin.length <= 10 && pin.all { it.isDigit() }

    private fun getQueue(): MessageQueue<Command>? = connection

    private fun getCommandFactory(): DoorCommands = commandFactory

    private fun getSerialDevice(): SerialDevice? = settings

    private fun getDevice(): SerialDevice? = settings

    /** Sends [message] over the link (framed, acknowledged). */
    fun sendToDevice(message: AbstractDataHandler) {
        send(message)
    }

    private fun sendCommand(command: Command) {
        // Queues the command and passes the enqueue outcome to report; nothing happens while
        // disconnected.
        connection?.let { it.report(it.enqueue(command)) }
    }

    private fun setNumberOfUsers(count: Int) {
        // Sets the slot count that handleNumberOfUsers scans.
        protocol.userCount = count
    }

    /** Whether every unit of the door accepts the packaged firmware (from the last compatibility check). */
    var allUnitsCompatible = false
        private set

    /** Whether the packaged firmware is newer than the door's (from the last compatibility check). */
    var upgradeAvailable = false
        private set

    private fun setFirmwareCompatible(compatible: Boolean) {
        allUnitsCompatible = compatible
    }

    private fun setUpdateAvailable(available: Boolean) {
        upgradeAvailable = available
    }

    /** This phone's identifiers towards the door: its ANDROID_ID, read as 32-bit hex words. */
    private fun loadDeviceIds(application: Application): List<Int> {
        val androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Example: a 16-character id gives two Ints; a piece such as "ffffffff" wraps to -1
        // through toInt. Pieces that are not hex are dropped.
        return androidId.chunked(8).mapNotNull { it.toLongOrNull(16)?.toInt() }
    }

    private companion object {
        /**
         * Log tag used for unhandled message ids in onMessageReceived.
         */
        val TAG: String = DoorController::class.java.simpleName
    }
}
