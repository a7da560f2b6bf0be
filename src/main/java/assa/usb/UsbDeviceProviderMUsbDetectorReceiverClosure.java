package assa.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import detector.UsbDetector;

public final class UsbDeviceProviderMUsbDetectorReceiverClosure extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UsbDetector.handle(null);
        // Every broadcast ends in a NullPointerException.
        throw null;
    }
}
