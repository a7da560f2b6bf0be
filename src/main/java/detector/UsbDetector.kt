package detector

import assa.usb.UsbDeviceProvider

/** Reacts to a USB adapter being attached or detached: the provider lists its adapters again. */
object UsbDetector {

    @JvmStatic
    fun handle(provider: UsbDeviceProvider?) {
        provider?.publish()
    }
}
