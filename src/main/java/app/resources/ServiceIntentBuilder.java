/*
 * Builds the intents that send a service start or bind to a stub class, using ProxyNameBuilder to
 * get the class name and PackageManagerClient to get the host package. The foreground-service type
 * of the target picks the stub family. A ServiceRecords record writes the real component, the user
 * id and the caller's intent, flags or connection into the result. Bind intents also get a unique
 * type and an instance-name extra.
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

public class ServiceIntentBuilder {
    private static int stateA;

    private static final AtomicInteger bindCounter;

    private static int stateB;

    /**
     * Returns 0 when serviceInfo is null or the device is below API level 29, where
     * getForegroundServiceType does not exist.
     */
    public static int foregroundServiceType(ServiceInfo serviceInfo) {
        if ((serviceInfo != null ? (char) ' ' : ':') != ':') {
            stateB = (stateA + 117) % 128;
            if ((Build.VERSION.SDK_INT >= 29 ? '\000' : '\017') == 0) {
                return serviceInfo.getForegroundServiceType();
            }
        }
        stateB = (stateA + 79) % 128;
        return 0;
    }

    public static Intent createServiceIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int userId) {
        Intent intent2 = new Intent();
        int foregroundServiceType = foregroundServiceType(serviceInfo);
        String className = ProxyNameBuilder.serviceClassName(stubIndex, serviceInfo.flags, foregroundServiceType);
        // The class is set in the host package resolved for the target, so the system starts the
        // stub instead of the real service.
        intent2.setClassName(PackageManagerClient.getInstance().getHostPackageName(serviceInfo.packageName), className);
        new ServiceRecords.StartServiceRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, userId).writeTo(intent2);
        stateB = (stateA + 5) % 128;
        return intent2;
    }

    public static Intent createServiceIntentWithBinder(int stubIndex, ServiceInfo serviceInfo, ComponentName componentName, int userId, int flags, IBinder iBinder) {
        Intent intent = new Intent();
        int foregroundServiceType = foregroundServiceType(serviceInfo);
        String className = ProxyNameBuilder.serviceClassName(stubIndex, serviceInfo.flags, foregroundServiceType);
        // This variant addresses the stub by action only and does not resolve a host package.
        intent.setAction(className);
        new ServiceRecords.BinderServiceRecord(userId, componentName, flags, iBinder).writeTo(intent);
        // Setting the action again after writeTo makes the stub name the final action whatever the
        // record stores.
        intent.setAction(className);
        stateA = (stateB + 93) % 128;
        return intent;
    }

    /**
     * Delegates to the seven-argument overload with a null instance name.
     */
    public static Intent createBindIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int flags, int userId, IServiceConnection iServiceConnection) {
        int i = stateA + 79;
        stateB = i % 128;
        if (i % 2 != 0) {
            createBindIntent(stubIndex, serviceInfo, intent, flags, userId, iServiceConnection, null);
            throw null;
        }
        return createBindIntent(stubIndex, serviceInfo, intent, flags, userId, iServiceConnection, null);
    }

    public static Intent createBindIntent(int stubIndex, ServiceInfo serviceInfo, Intent intent, int flags, int userId, IServiceConnection iServiceConnection, String instanceName) {
        Intent intent2 = new Intent();
        int foregroundServiceType = foregroundServiceType(serviceInfo);
        String className = ProxyNameBuilder.serviceClassName(stubIndex, serviceInfo.flags, foregroundServiceType);
        intent2.setClassName(PackageManagerClient.getInstance().getHostPackageName(serviceInfo.packageName), className);
        // The type carries the pid, a per-process counter and the target package and class, for
        // example "bind_service_1234_7_com.example|com.example.Sync". Intent.filterEquals compares
        // the type, so repeated binds to one stub stay distinct.
        intent2.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Integer.valueOf(Process.myPid()), Integer.valueOf(bindCounter.getAndIncrement()), serviceInfo.packageName, serviceInfo.name));
        ServiceRecords.BindServiceRecord record = new ServiceRecords.BindServiceRecord(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, intent, flags, userId, iServiceConnection);
        // The extra is added before the record is written. A null instanceName still adds the key,
        // with a null value.
        intent2.putExtra("__instance_name__", instanceName);
        record.writeTo(intent2);
        stateB = (stateA + 27) % 128;
        return intent2;
    }

    static {
        stateA = 1;
        // Shared by every bind intent in this process and starts at 0 each time the class loads.
        bindCounter = new AtomicInteger(0);
        int i = stateA + 31;
        stateB = i % 128;
        if ((i % 2 == 0 ? 'Y' : 'M') != 'Y') {
            throw null;
        }
    }
}
