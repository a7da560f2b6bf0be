package app.resources3

import app.connection.SerialDevice
import app.resources2.Command

/** A frame received from the swing door. */
typealias ResponseFrameData = ResponseFrame

/** Instruction code of a command or of a received frame. */
internal val Command.messageId: Int
    get() = ins

/** Instruction code of the reply this command waits for; null when it expects none. */
internal val Command.expectedResponse: Int?
    get() = responseCode

/** Firmware version carried by a version frame, as "a.b.c.d". */
internal val ResponseFrame.version: String
    get() = versionString

/** Operator mode index carried by an OPERATOR_MODE frame. */
internal val ResponseFrame.mode: Int
    get() = operatorMode

/** Parameter or statistics id of a PARAMETER_RESULT / statistics frame. */
internal val ResponseFrame.itemId: Int
    get() = parameterId

/** Value of a PARAMETER_RESULT / statistics frame. */
internal val ResponseFrame.value: Int
    get() = parameterValue

/** Whether a LEARN_STATUS_RESULT frame reports a learn cycle still running. */
internal val ResponseFrame.inProgress: Boolean
    get() = status == OperationStatus.ONGOING

/** The phone's user slot on the door (0 = owner), kept in the link's rssi field. */
internal val SerialDevice.userIndex: Int?
    get() = rssi

/** What identifies the door towards the session credentials: its link address. */
internal val SerialDevice.accessKey: String
    get() = address
