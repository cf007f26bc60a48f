/*
 * Builds intents that address a stub service in the host package instead of a virtual app's
 * service, each carrying a record that names the real service. ServiceStubResolver picks the stub
 * class from the index, the service flags and the foreground type. The host package comes from
 * VirtualPackageManagerService, given the service's package. Start, bind and connection intents
 * differ in the record attached and in how the target is set.
 */
package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceProxyIntents {

    public static int sOffset = 1;
    /**
     * Gives each bind intent a distinct sequence number for the life of the process;
     * getAndIncrement is atomic across threads.
     */
    public static final AtomicInteger sCounter = new AtomicInteger(0);
    public static int sCursor;

    static {
        int i = sOffset + 103;
        sCursor = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns 0 for a null ServiceInfo or below API 29, where getForegroundServiceType is not
     * available.
     */
    public static int foregroundType(ServiceInfo serviceInfo) {
        int i = sCursor + 117;
        sOffset = i % 128;
        if (i % 2 != 0) {
            if (serviceInfo != null && Build.VERSION.SDK_INT >= 29) {
                int foregroundServiceType = serviceInfo.getForegroundServiceType();
                int i5 = sOffset + 27;
                sCursor = i5 % 128;
                int i6 = i5 % 2;
                return foregroundServiceType;
            }
            return 0;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The ServiceInfo must be non-null, since its flags are read without any check.
     */
    public static Intent createServiceIntent(int i, ServiceInfo serviceInfo, Intent intent, int i2) {
        Intent intent2 = new Intent();
        int foregroundType = foregroundType(serviceInfo);
        String stubName = ServiceStubResolver.resolveStubName(i, serviceInfo.flags, foregroundType);
        intent2.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(serviceInfo.packageName), stubName);
        new ServiceRecords.StartRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, i2).saveToIntent(intent2);
        int i3 = sCursor + 45;
        sOffset = i3 % 128;
        int i4 = i3 % 2;
        return intent2;
    }

    public static Intent createBindIntent(int i, ServiceInfo serviceInfo, Intent intent, int i2, int i3, IServiceConnection iServiceConnection) {
        Intent intent2 = new Intent();
        int foregroundType = foregroundType(serviceInfo);
        String stubName = ServiceStubResolver.resolveStubName(i, serviceInfo.flags, foregroundType);
        intent2.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(serviceInfo.packageName), stubName);
        // Sets a unique type such as "bind_service_1234_0_com.a|com.a.S", built from the pid, the
        // counter, the package and the class. Intent.filterEquals compares the type, so two binds
        // to the same stub are seen by the system as different intents.
        intent2.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Integer.valueOf(android.os.Process.myPid()), Integer.valueOf(sCounter.getAndIncrement()), serviceInfo.packageName, serviceInfo.name));
        new ServiceRecords.BindRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, i2, i3, iServiceConnection).writeToIntent(intent2);
        int i4 = sCursor + 79;
        sOffset = i4 % 128;
        if (i4 % 2 != 0) {
            return intent2;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unlike the other two builders, no component is set; the stub name goes into the action,
     * which is set again after the record is written.
     */
    public static Intent createConnectionIntent(int i, ServiceInfo serviceInfo, ComponentName componentName, int i2, int i3, IBinder iBinder) {
        Intent intent = new Intent();
        int foregroundType = foregroundType(serviceInfo);
        String stubName = ServiceStubResolver.resolveStubName(i, serviceInfo.flags, foregroundType);
        intent.setAction(stubName);
        new ServiceRecords.ConnectionRecord(i2, componentName, i3, iBinder).writeToIntent(intent);
        intent.setAction(stubName);
        int i4 = sCursor + 63;
        sOffset = i4 % 128;
        int i5 = i4 % 2;
        return intent;
    }
}
