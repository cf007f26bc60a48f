/*
 * Lazily creates one shared wrapper around the platform activity client controller. getBinder
 * fetches the controller through a reflective accessor rather than looking up a service by name,
 * and asInterface turns a binder back into the controller interface. Calls such as
 * finishActivityAffinity log any exception and return false.
 */
package app.resources;

import android.app.IActivityClientController;
import android.os.IBinder;
import android.os.IInterface;

public class ActivityClientWrapper extends ServiceWrapper2 {

    private static ActivityClientWrapper instance = null;

    public static ActivityClientWrapper getInstance() {
        if( instance == null ){
            createInstance();
        }
        return instance;
    }

    static void createInstance(){
        instance = new ActivityClientWrapper();
    }

    protected ActivityClientWrapper() {
        // The name is empty because getBinder ignores its argument and reaches the controller
        // directly.
        super("");
    }

    @Override
    protected Object getBinder(String serviceName) {
        return ReflectionCache.getActivityClientController.invoke().asBinder();
    }

    @Override
    public IInterface asInterface(IBinder obj) {
        return asActivityClientController(obj);
    }

    public IActivityClientController asActivityClientController(IBinder obj){
        return IActivityClientController.Stub.asInterface(obj);
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return ((IActivityClientController)getService()).finishActivityAffinity(token);
        } catch (Exception e) {
            Logger2.logWarning(e);
        }
        return false;
    }
}
