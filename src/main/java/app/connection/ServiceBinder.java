package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.l_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.z_2;

import assa.serialcommunication.CommunicationService;

public class ServiceBinder implements s_2 {
    private final ServiceConnection connectionListener;
    private CommunicationService service;
    private final ServiceLifecycleRegistry lifecycleRegistry;

    public ServiceBinder(Context context) {
        a9.m_2.g(context, "context");
        this.lifecycleRegistry = new ServiceLifecycleRegistry(this);
        this.connectionListener = new ServiceConnection() {

            public void onServiceConnected(ComponentName className, IBinder service) {
                a9.m_2.g(className, "className");
                a9.m_2.g(service, "service");
                ServiceBinder.this.service = ((CommunicationService.LocalBinder) service).getService();
                LiveData data;
                CommunicationService tmp_onservice = ServiceBinder.this.getService();
                if (tmp_onservice != null) {
                    data = tmp_onservice.getConnectionStatus();
                } else {
                    data = null;
                }
                if (data != null) {
                    data.i((z_2<ConnectionStatus>) newStatus -> {
                        if (newStatus != null) {
                            ServiceBinder.this.onConnectionStatusChanged(newStatus);
                            if (newStatus.isConnected()) {
                                l_2.c_2 state = l_2.c_2.STARTED;
                                ServiceBinder.this.lifecycleRegistry.o(state);
                            } else {
                                l_2.c_2 state = l_2.c_2.DESTROYED;
                                // a registry that never left INITIALIZED has to be created before it can be destroyed
                                if (ServiceBinder.this.lifecycleRegistry.b() == l_2.c_2.INITIALIZED) {
                                    ServiceBinder.this.lifecycleRegistry.o(l_2.c_2.CREATED);
                                }
                                ServiceBinder.this.lifecycleRegistry.o(state);
                            }
                        }
                    });
                }
            }

            public void onServiceDisconnected(ComponentName className) {
                a9.m_2.g(className, "className");
                Log.e("ContentValues", "onServiceDisconnected");
                ServiceBinder.this.service = null;
            }
        };
        context.bindService(new Intent(context, CommunicationService.class), this.connectionListener, 1);
    }

    protected final CommunicationService getService() {
        return this.service;
    }

    @Override
    public ServiceLifecycleRegistry a() {
        return this.lifecycleRegistry;
    }

    public void onConnectionStatusChanged(ConnectionStatus connectionStatus) {
        a9.m_2.g(connectionStatus, "connectionStatus");
    }

    protected final DeviceController getSerialParameter() {
        CommunicationService service = this.service;
        return service != null ? service.getHandler() : null;
    }

    public static final class ServiceLifecycleRegistry extends androidx.lifecycle.t {

        public ServiceLifecycleRegistry(s_2 owner) {
            super(owner);
            a9.m_2.g(owner, "owner");
        }
    }
}
