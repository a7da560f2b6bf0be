package app.resources2

import app.connection.Message

internal class SendToDeviceAdapter(private val receiver: SlidingDoorsProtocolHandler) : (Message) -> Unit {
    override fun invoke(message: Message) = receiver.sendToDevice(message)
}
