package app.resources2

/** The door handler that the command builders and the send adapters serve. */
typealias SlidingDoorsProtocolHandler = app.resources3.DoorController
