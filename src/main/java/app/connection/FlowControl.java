/*
 * Lists the serial flow control choices: off, RTS/CTS, DSR/DTR or XON/XOFF.
 */
package app.connection;

public enum FlowControl {
    FLOW_CONTROL_OFF,
    FLOW_CONTROL_RTS_CTS,
    FLOW_CONTROL_DSR_DTR,
    FLOW_CONTROL_XON_XOFF
}
