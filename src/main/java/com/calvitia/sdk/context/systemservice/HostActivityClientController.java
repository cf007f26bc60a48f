/*
 * Wraps the activity client controller in a lazily created singleton. Its binder comes from
 * ActivityClient by reflection, not from the service manager. It exposes finishing an activity's
 * affinity and turns any failure into a logged warning and false.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.IActivityClientController;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityClient;

public class HostActivityClientController extends SystemServiceWrapper<IActivityClientController> {

    public static HostActivityClientController instance;

    public static HostActivityClientController get() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static void createInstance() {
        instance = new HostActivityClientController();
    }

    /**
     * The namespace is unused because the overridden fetchBinder ignores it.
     */
    public HostActivityClientController() {
        super("");
    }

    @Override
    public Object fetchBinder(String namespace) {
        return Ref_ActivityClient.getActivityClientController.invoke().asBinder();
    }

    @Override
    public IActivityClientController newStubInterface(IBinder iBinder) {
        return IActivityClientController.Stub.asInterface(iBinder);
    }

    /**
     * Any exception from the call is logged as a warning and reported as false.
     */
    public boolean finishActivityAffinity(IBinder iBinder) {
        try {
            return getService().finishActivityAffinity(iBinder);
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

}
