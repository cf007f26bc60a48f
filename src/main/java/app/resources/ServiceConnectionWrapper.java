/*
 * Forwards service connection callbacks to a wrapped ServiceConnection, first unpacking the binder
 * when it is a ComponentHolderBase so the wrapped connection sees the component name and service
 * binder it carries.
 */
package app.resources;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class ServiceConnectionWrapper implements ServiceConnection {
    private final ServiceConnection base;

    public ServiceConnectionWrapper(ServiceConnection conn) {
        this.base = conn;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ComponentHolderBase realService = ComponentHolderBase.Stub.asInterface(service);
        if (realService != null) {
            try {
                // If either remote call fails, the exception is only logged and the wrapped
                // connection is never told it connected.
                base.onServiceConnected(realService.getComponent(), realService.getService());
            } catch (RemoteException e) {
                Logger2.logException(e);
            }
        } else {
            // When asInterface yields null, the system's name and binder pass through unchanged.
            base.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        base.onServiceDisconnected(name);
    }
}
