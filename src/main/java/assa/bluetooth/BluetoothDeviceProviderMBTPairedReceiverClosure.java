/*
 * Broadcast receiver that calls publish() on its BluetoothDeviceProvider whenever the Bluetooth
 * adapter state or a device's bond state changes; it ignores every other action.
 */
package assa.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BluetoothDeviceProviderMBTPairedReceiverClosure extends BroadcastReceiver {
    private final BluetoothDeviceProvider provider;

    public BluetoothDeviceProviderMBTPairedReceiverClosure(BluetoothDeviceProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intrinsics throws a NullPointerException naming the parameter if either argument is
        // null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Adapter state or bond state changed
        if (Intrinsics.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED") ? true : Intrinsics.areEqual(action, "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            // Nothing from the intent is passed on; the provider is only told that a change
            // happened.
            this.provider.publish();
        }
    }
}
