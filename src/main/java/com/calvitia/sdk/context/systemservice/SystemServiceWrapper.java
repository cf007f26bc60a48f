/*
 * Looks up a service binder once, during construction, and keeps the typed interface that the
 * subclass builds from it.
 */
package com.calvitia.sdk.context.systemservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.os.Ref_ServiceManager;

/**
 * A wrapper class for system services.
 *
 * @param <S> Generic type for interface of service.
 */
public abstract class SystemServiceWrapper<S extends IInterface> {

    public final S service;

    /**
     * fetchBinder and newStubInterface are overridable and run inside this constructor, before
     * subclass fields are set, so overrides must not rely on those fields.
     */
    public SystemServiceWrapper(String namespace) {
        this.service = newStubInterface(((IBinder) fetchBinder(namespace)));
    }

    /**
     * checkService returns null for a name that is not registered, and that null reaches
     * newStubInterface as the binder.
     */
    public Object fetchBinder(String namespace) {
        return RefHelper.callMethod(
                (IInterface) Ref_ServiceManager.getIServiceManager.invoke(),
                "checkService",
                namespace);
    }

    public S getService() {
        return service;
    }

    public abstract S newStubInterface(IBinder iBinder);

}
