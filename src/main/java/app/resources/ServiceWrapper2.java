/*
 * Fetches a named service binder through checkService by reflection and keeps the interface built
 * from it.
 */
package app.resources;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceWrapper2<S extends IInterface> {
    private final S service;

    public abstract S wrapInterface(IBinder iBinder);

    protected ServiceWrapper2(String str) {
        // Calls the abstract wrapInterface before the subclass constructor body runs, so
        // implementations must not rely on subclass fields.
        this.service = wrapInterface((IBinder) getRawService(str));
    }

    protected Object getRawService(String str) {
        return ReflectUtils.callMethod((IInterface) ServiceManagerAccess.getIServiceManager.invoke(), "checkService", str);
    }

    public S getService() {
        return this.service;
    }
}
