/*
 * Wraps the activity task manager binder and reaches its finishActivity and finishActivityAffinity
 * calls by name through RefHelper, logging any failure and returning false.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.IActivityTaskManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

public class HostActivityTaskManager extends SystemServiceWrapper<IActivityTaskManager> {
   
    /**
     * Filled lazily by get(); init() replaces it with a fresh wrapper.
     */
    public static HostActivityTaskManager instance;

    public static HostActivityTaskManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        instance = new HostActivityTaskManager();
    }

    /**
     * Binds to the binder registered under ACTIVITY_TASK_SERVICE.
     */
    public HostActivityTaskManager() {
        super(Context.ACTIVITY_TASK_SERVICE);
    }

    @Override
    public IActivityTaskManager newStubInterface(IBinder binder) {
        return IActivityTaskManager.Stub.asInterface(binder);
    }

    /**
     * A null reflective result would fail the Boolean unboxing, and that exception is caught too,
     * so the method returns false.
     */
    public boolean finishActivity(IBinder token, int code, Intent data, int finishTask) {
         try {
            // Only Q and R have these on IActivityTaskManager (S moved them to the activity client
            // controller), so they are called by name.
            return (Boolean) RefHelper.callMethod(getService(), "finishActivity", token, code, data, finishTask);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }

    /**
     * HostActivityManager routes here for releases that pass its isQ() check but not its isS()
     * check.
     */
    public boolean finishActivityAffinity(IBinder token) {
         try {
            return (Boolean) RefHelper.callMethod(getService(), "finishActivityAffinity", token);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }

}
