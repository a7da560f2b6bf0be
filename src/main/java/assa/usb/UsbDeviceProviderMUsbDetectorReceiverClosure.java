/*
 * Broadcast receiver that ignores the context and intent it receives and passes the provider
 * captured at construction to UsbDetector.handle on every broadcast.
 */
package assa.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import detector.UsbDetector;

public final class UsbDeviceProviderMUsbDetectorReceiverClosure extends BroadcastReceiver {
    private final UsbDeviceProvider provider;

    public UsbDeviceProviderMUsbDetectorReceiverClosure(UsbDeviceProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UsbDetector.handle(this.provider);
    }
}
