package app.framing

import app.connection.FlowControl
import app.connection.SerialPortConfig

/** Parity of the serial line; the same values as the connection layer's. */
typealias Parity = app.connection.Parity

/** Electrical interface of the door's serial port. */
enum class InterfaceType {
    RS232,
}

/**
 * Serial port settings of a door link: 8 data bits, 1 stop bit, no flow control and 115200 baud
 * unless given otherwise, plus the interface the port uses.
 */
class SerialSettings(
    baudRate: Int = 115200,
    dataBits: Int = 8,
    stopBits: Int = 1,
    parity: Parity = Parity.PARITY_NONE,
    flowControl: FlowControl = FlowControl.FLOW_CONTROL_OFF,
    val interfaceType: InterfaceType = InterfaceType.RS232,
) : SerialPortConfig(baudRate, dataBits, stopBits, parity, flowControl)
