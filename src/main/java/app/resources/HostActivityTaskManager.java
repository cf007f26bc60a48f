/*
 * Wraps the system activity-task-manager binder, registered with the superclass under
 * "activity_task", as a lazily created singleton whose asInterface yields IActivityTaskManager.
 * Both methods cast getService() to that interface and forward the call. On any Exception they log
 * it and return false, so service failures do not reach callers.
 * HostActivityManager.finishActivityAffinity routes here when foreground-type support is present
 * and receiver ids are not.
 */
package app.resources;

import android.app.IActivityTaskManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

public class HostActivityTaskManager extends ServiceWrapper2 {
    private static HostActivityTaskManager INSTANCE;

    protected HostActivityTaskManager() {
        super("activity_task");
    }

    public static HostActivityTaskManager getInstance() {
        if (INSTANCE == null) {
            createInstance();
        }
        return INSTANCE;
    }

    static void createInstance() {
        INSTANCE = new HostActivityTaskManager();
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        return toActivityTaskManager(binder);
    }

    public IActivityTaskManager toActivityTaskManager(IBinder binder) {
        return IActivityTaskManager.Stub.asInterface(binder);
    }

    public boolean finishActivity(IBinder binder, int requestCode, Intent data, int flags) {
        try {
            return ((IActivityTaskManager) getService()).finishActivity(binder, requestCode, data, flags);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return false;
    }

    public boolean finishActivityAffinity(IBinder binder) {
        try {
            return ((IActivityTaskManager) getService()).finishActivityAffinity(binder);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return false;
    }


}
