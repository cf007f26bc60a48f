/*
 * Builds the intents that send a service start or bind to a stub service class in the host
 * package. Each builder reads the target's foreground-service type and asks ServiceStubNames for a
 * stub class name from the stub index, the service flags and that type. A ServiceRecords record
 * then writes the real component, user id and caller data into the new intent. The caller gets
 * back an intent that names the stub but still carries the original request.
 */
package app.resources;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ForegroundIntentBuilder {
    private static int stateA;
    /**
     * Shared by every bind intent built in this process; getAndIncrement gives each one its own
     * sequence number.
     */
    private static final AtomicInteger bindCounter;
    private static int stateB = 1;

    /**
     * Unlike the other builders, this one addresses the stub by action rather than by class name,
     * so no host package is looked up.
     */
    public static Intent buildBindIntentWithBinder(int stubIndex, ServiceInfo serviceInfo, ComponentName componentName, int userId, int flags, IBinder iBinder) {
        Intent intent = new Intent();
        int foregroundType = foregroundType(serviceInfo);
        String className = ServiceStubNames.serviceClassName(stubIndex, serviceInfo.flags, foregroundType);
        intent.setAction(className);
        new ServiceRecords.BinderServiceRecord(userId, componentName, flags, iBinder).writeTo(intent);
        // The action is set a second time after the record is written, so the stub name is the
        // final action no matter what writeTo stores.
        intent.setAction(className);
        stateB = (stateA + 29) % 128;
        return intent;
    }

    public static Intent buildIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int userId) {
        Intent intent2 = new Intent();
        int foregroundType = foregroundType(serviceInfo);
        String className = ServiceStubNames.serviceClassName(stubIndex, serviceInfo.flags, foregroundType);
        // The class is placed in the host package resolved for the target package, so the system
        // starts the stub and not the target service.
        intent2.setClassName(HostEnvironment.getDefault().getHostPackageName(serviceInfo.packageName), className);
        new ServiceRecords.StartServiceRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, userId).writeTo(intent2);
        stateA = (stateB + 81) % 128;
        return intent2;
    }

    public static Intent buildBindIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int flags, int userId, IServiceConnection iServiceConnection) {
        Intent intent2 = new Intent();
        int foregroundType = foregroundType(serviceInfo);
        String className = ServiceStubNames.serviceClassName(stubIndex, serviceInfo.flags, foregroundType);
        intent2.setClassName(HostEnvironment.getDefault().getHostPackageName(serviceInfo.packageName), className);
        // The type joins the pid, the counter value and the target package and class. With pid
        // 1234, counter 0 and package com.example with class com.example.Sync, it gives
        // "bind_service_1234_0_com.example|com.example.Sync". Intent.filterEquals compares the
        // type, so two binds to the same stub are not treated as the same intent.
        intent2.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Integer.valueOf(Process.myPid()), Integer.valueOf(bindCounter.getAndIncrement()), serviceInfo.packageName, serviceInfo.name));
        new ServiceRecords.BindServiceRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, flags, userId, iServiceConnection).writeTo(intent2);

        int i = stateB + 63;
        stateA = i % 128;
        boolean even = (i % 2) == 0;

        if (even) {
            return intent2;
        }
        throw null;
    }

    /**
     * Returns 0 when serviceInfo is null or the SDK check fails. Otherwise it returns
     * getForegroundServiceType, an API that exists from level 29.
     */
    public static int foregroundType(ServiceInfo serviceInfo) {
        if (serviceInfo != null) {
            int i = stateB + 29;
            stateA = i % 128;
            boolean supported = (i % 2) == 0 ? Build.VERSION.SDK_INT >= 29 : Build.VERSION.SDK_INT >= 85;
            if (supported) {
                int next = stateA + 93;
                stateB = next % 128;
                int foregroundServiceType = serviceInfo.getForegroundServiceType();
                if (next % 2 == 0) {
                    int quotient = 57 / 0;
                }
                return foregroundServiceType;
            }
        }
        stateB = (stateA + 33) % 128;
        return 0;
    }

    static {
        int i = 0;
        stateA = i % 128;
        stateB = 1;
        // Each load of the class in a process starts the bind sequence at 0.
        bindCounter = new AtomicInteger(0);
        i = (stateA + 63) % 128;
        stateB = i;
        if ((i % 2 != 0 ? (char) 23 : '9') != 23) {
            try {
                Object iObj = null;
                iObj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
