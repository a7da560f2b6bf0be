/*
 * Binds to the local CommunicationService as soon as it is constructed, and acts as a
 * LifecycleOwner whose state tracks the service's connection status. Once bound, it observes that
 * status LiveData forever. Each non-null value first goes to the overridable
 * onConnectionStatusChanged hook, then moves the lifecycle to STARTED when connected or to
 * DESTROYED otherwise. Subclasses reach the bound service and its handler through getService and
 * getSerialParameter, both of which give null while unbound.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import assa.serialcommunication.CommunicationService;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.jvm.internal.Intrinsics;

public class ServiceBinder implements LifecycleOwner {
    private final ServiceConnection connectionListener;
    private CommunicationService service;
    private final ServiceLifecycleRegistry lifecycleRegistry;

    public ServiceBinder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.lifecycleRegistry = new ServiceLifecycleRegistry(this);
        this.connectionListener = new ServiceConnection() {

            public void onServiceConnected(ComponentName className, IBinder service) {
                Intrinsics.checkNotNullParameter(className, "className");
                Intrinsics.checkNotNullParameter(service, "service");
                // The cast holds only for a binder that is a CommunicationService.LocalBinder from
                // the same process; any other binder throws ClassCastException.
                ServiceBinder.this.service = ((CommunicationService.LocalBinder) service).getService();
                LiveData data;
                CommunicationService tmp_onservice = ServiceBinder.this.getService();
                if (tmp_onservice != null) {
                    data = tmp_onservice.getConnectionStatus();
                } else {
                    data = null;
                }
                if (data != null) {
                    // An observer added with observeForever stays active regardless of any
                    // lifecycle and runs on the main thread, where LifecycleRegistry state changes
                    // are expected.
                    data.observeForever((Observer<ConnectionStatus>) newStatus -> {
                        if (newStatus != null) {
                            // The hook runs before the lifecycle moves, so observers tied to this
                            // owner see the new state only after the hook returns.
                            ServiceBinder.this.onConnectionStatusChanged(newStatus);
                            if (newStatus.isConnected()) {
                                Lifecycle.State state = Lifecycle.State.STARTED;
                                ServiceBinder.this.lifecycleRegistry.setCurrentState(state);
                            } else {
                                Lifecycle.State state = Lifecycle.State.DESTROYED;
                                // a registry that never left INITIALIZED has to be created before it can be destroyed
                                if (ServiceBinder.this.lifecycleRegistry.getCurrentState() == Lifecycle.State.INITIALIZED) {
                                    ServiceBinder.this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
                                }
                                ServiceBinder.this.lifecycleRegistry.setCurrentState(state);
                            }
                        }
                    });
                }
            }

            public void onServiceDisconnected(ComponentName className) {
                Intrinsics.checkNotNullParameter(className, "className");
                Log.e("ContentValues", "onServiceDisconnected");
                // Only the service reference is cleared; the lifecycle state and the status
                // observer are left as they were.
                ServiceBinder.this.service = null;
            }
        };
        // Binding starts in the constructor, so the service and lifecycle updates arrive later;
        // right after construction getService returns null.
        context.bindService(new Intent(context, CommunicationService.class), this.connectionListener, 1);
    }

    protected final CommunicationService getService() {
        return this.service;
    }

    @Override
    public ServiceLifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    public void onConnectionStatusChanged(ConnectionStatus connectionStatus) {
        Intrinsics.checkNotNullParameter(connectionStatus, "connectionStatus");
    }

    protected final DeviceController getSerialParameter() {
        CommunicationService service = this.service;
        // Null while unbound or after the service disconnects.
        return service != null ? service.getHandler() : null;
    }

    public static final class ServiceLifecycleRegistry extends LifecycleRegistry {

        public ServiceLifecycleRegistry(LifecycleOwner owner) {
            super(owner);
            Intrinsics.checkNotNullParameter(owner, "owner");
        }
    }
}
