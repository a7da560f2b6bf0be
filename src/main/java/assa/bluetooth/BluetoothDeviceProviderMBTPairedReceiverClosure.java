package assa.bluetooth;

import runtime.NullChecks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BluetoothDeviceProviderMBTPairedReceiverClosure extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // Adapter state or bond state changed
        if (NullChecks.areEqual(action, "android.bluetooth.adapter.action.STATE_CHANGED") ? true : NullChecks.areEqual(action, "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            throw null;
        }
    }
}
