package app.resources3

import app.connection.PinEntryMode
import app.connection.ResponseCode
import app.resources2.Command
import app.tasks.Completion
import app.util.AppVersion
import app.util.Crc32Util
import app.util.completeOnboarding
import assa.commonmodel.DeviceUnit
import assa.commonmodel.error.ErrorStatus
import assa.commonmodel.event.Event
import assa.commonmodel.eventlog.LogEntry
import assa.commonmodel.parameter.Parameter
import assa.commonmodel.statistics.StatisticsItem
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.ZipEntry
import kotlin.math.roundToInt

class DoorController {
    object EventFormatter : (Event) -> CharSequence {
        override fun invoke(p1: Event): CharSequence {
            return with(p1) { "$id $name" }
        }
    }
    inner class ErrorStatusFormatter : (ErrorStatus) -> CharSequence {
        override fun invoke(p1: ErrorStatus): CharSequence {
            with(p1) { return "$id ${AppVersion.format(application, name)}" }
        }
    }

    inner class DeviceUnitNameMapper : (DeviceUnit) -> CharSequence {
        override fun invoke(p1: DeviceUnit): CharSequence {
            return application.getString(
                StringResourceIds.device_unit_with_version_with_version,
                p1.name, p1.version
            )
        }
    }

    object ParameterFormatter : (Parameter) -> CharSequence {
        override fun invoke(p1: Parameter): CharSequence {
            return "${p1.name} ${p1.value}"
        }
    }
    object StatisticsItemFormatter : (StatisticsItem) -> CharSequence {
        override fun invoke(p1: StatisticsItem): CharSequence {
            return "${p1.key} ${p1.value}"
        }
    }

    class StartLearnResultMapper(private val learned: List<Int>) :
        suspend (PinEntryMode, String) -> Pair<Boolean, List<Int>> {
        override suspend fun invoke(p1: PinEntryMode, p2: String): Pair<Boolean, List<Int>> = Pair(true, learned)
    }

    inner class LogEntryHandler : ((String, LogEntry) -> Unit) -> Unit {
        override fun invoke(p1: (String, LogEntry) -> Unit) {
            setLogListener(p1)
            connection?.let {
                with(it) { report(enqueue(commandFactory.getModeFetcher())) }
            }
        }
    }

    inner class FirmwareTransferTask(
        private val node: NodeType,
        private val entry: AtomicReference<ZipEntry?>
    ) : () -> Unit {
        override fun invoke() {
            sendCommand(commandFactory.createTransfer(node, entry.get()!!.size.toInt()))
        }
    }

    /**
     * Sends one firmware block, updates the running checksum and reports
     * progress together with the estimated remaining minutes.
     */
    class FirmwareUploadTask(
        private val command: Command,
        private val bytes: AtomicReference<Int?>,
        private val list: List<Byte>,
        private val owner: DoorController,
        private val sent: AtomicReference<Float?>,
        private val total: AtomicReference<Long?>,
        private val started: AtomicReference<Long?>,
        private val progress: (String, Float) -> Unit,
        private val node: NodeType,
        private val statuses: List<Completion<Boolean>>
    ) : () -> Unit {
        class TransferStatusCallback(
            private val statuses: List<Completion<Boolean>>,

            ) : (ResponseCode, Any?) -> Unit {
            override fun invoke(p1: ResponseCode, p2: Any?) {
                statuses.forEach {
                    completeOnboarding(it, if (p1 == ResponseCode.SUCCESS) true else null)
                }
            }

        }

        override fun invoke() {
            command.setCallback(TransferStatusCallback(statuses))
            bytes.set(Crc32Util.crc32Update(list, bytes.get()!!))
            owner.connection?.let {
                with(it) { report(enqueue(command)) }
            }
            sent.set(sent.get()!! + list.size)
            val percentage = sent.get()!! / total.get()!!
            val duration = (System.currentTimeMillis() - started.get()!!) / 60000F
            val message = owner.application.getString(
                StringResourceIds.firmware_upgrade_transferring_to_node,
                AppVersion.format(owner.application, node.name),
                ((duration / percentage - duration)).roundToInt().toString()
            )
            progress(message, percentage)
        }
    }


    inner class DeviceUpdateTask(private val node: NodeType, private val holder: AtomicReference<Int?>) :
        () -> Unit {
        override fun invoke() {
            sendCommand(
                commandFactory.resolveName(
                    node,
                    holder.get()!!
                )
            )
        }
    }
}
