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

class DoorController {


    class ResponseTypeToken: com.google.gson.reflect.TypeToken<List<FirmwareUpgradeData>>()


    private object NoOpLogListener : (String, LogEntry) -> Unit {
        override fun invoke(operation: String, entry: LogEntry) {}
    }

    private inner class ReceiveByteListAction : (List<Byte>) -> List<Byte> {
        override fun invoke(input: List<Byte>): List<Byte> {
            return getCommandFactory().encrypt(input)
        }
    }

    private inner class SendByteListAction : (List<Byte>) -> List<Byte> {
        override fun invoke(input: List<Byte>): List<Byte> {
            return getCommandFactory().decrypt(input)
        }
    }


    class PostRegistrationSuspendFunction(private val result1: List<Int>) :
        suspend (pinEntryMode: PinEntryMode, message: String) -> Pair<Boolean, List<Int>> {
        override suspend fun invoke(
            pinEntryMode: PinEntryMode,
            message: String
        ): Pair<Boolean, List<Int>> {
            return Pair(true, result1)
        }


    }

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

    private inner class QueueProvider: () -> MessageQueue<Command>? {

        override fun invoke(): MessageQueue<Command>? {
            return getQueue()
        }
    }

    private inner class ProtocolProvider: () -> ByteCodeGenerator? {

        override fun invoke(): ByteCodeGenerator? {
            return getCommandFactory()
        }

    }

    private inner class TimeProvider: () -> SerialDevice? {

        override fun invoke(): SerialDevice? {
            return getSerialDevice()
        }
    }

    private inner class HandleParameterResultContinuation: suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            this@DoorController.checkUpgradeCompatibility()
        }
    }

    private inner class SendToDeviceReference : (AbstractDataHandler) -> Unit {
        override fun invoke(msg: AbstractDataHandler) {
            sendToDevice(msg)
        }
    }
    private inner class SendToDeviceReference2 : (AbstractDataHandler) -> Unit {
        override fun invoke(msg: AbstractDataHandler) {
            sendToDevice(msg)
        }
    }

    private inner class IntHandler : (Int) -> Unit {
        override fun invoke(value: Int) {
            setOperatorModeStatic(value)
        }
    }
    private inner class ResetSessionAction2: () -> Unit{

        override fun invoke() {
            val actual = getCommandFactory()
            sendToDevice(actual.getFirmwareUpgradeStatus())
        }
    }
    private inner class ResetSessionAction: () -> Unit{

        override fun invoke() {
            val actual = getCommandFactory()
            sendToDevice(actual.getFirmwareUpgradeStatus())
        }
    }
}
