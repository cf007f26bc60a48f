/*
 * Builds the wrapper Intents sent to proxy services for start, stop and bind requests. Each method
 * picks a proxy class name from ProxyServiceNames using the command, the service flags and the
 * foreground service type. Start and bind intents address that class inside the host package given
 * by HostPackageResolver, while the stop intent carries it only as its action. A ServiceRequests
 * object then writes the real target and arguments into the same intent as extras.
 */
package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.sdk.core.HostPackageResolver;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** @noinspection unused*/
public class ServiceIntents {

    /**
     * Shared by all bind calls in this process; each bind intent takes the next value so that its
     * type string differs from every earlier one.
     */
    public static final AtomicInteger sBindCounter = new AtomicInteger(0);

    public static int getServiceType(@Nullable final ServiceInfo info) {
        // getForegroundServiceType exists only from API 29 (Q); below that, or with no info, 0 is
        // passed to the name lookup.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && info != null ? info.getForegroundServiceType() : 0;
    }

    @NonNull
    public static Intent startServiceIntent(final int command, @NonNull final ServiceInfo info, @Nullable final Intent intent, final int userId) {
        Intent wrapper = new Intent();
        int type = ServiceIntents.getServiceType(info);
        String action = ProxyServiceNames.getServiceName(command, info.flags, type);
        // The component is the proxy class in the host package, not the target service; the real
        // target travels in the extras that applyTo writes.
        wrapper.setClassName(HostPackageResolver.get().getHostPackage(info.packageName), action);
        ServiceRequests.StartRequest request = new ServiceRequests.StartRequest(new ComponentName(info.packageName, info.name), info, intent, userId);
        request.applyTo(wrapper);
        return wrapper;
    }

    @NonNull
    public static Intent stopServiceIntent(final int command, @NonNull final ServiceInfo info, @NonNull final ComponentName name, final int userId, final int startId, @Nullable final IBinder token) {
        Intent wrapper = new Intent();
        int type = ServiceIntents.getServiceType(info);
        String action = ProxyServiceNames.getServiceName(command, info.flags, type);
        // The action is set both before and after applyTo because StopRequest.applyTo overwrites
        // it with "stop_service"; the second call makes the proxy name the final action, while the
        // type keeps the flattened component.
        wrapper.setAction(action);
        ServiceRequests.StopRequest request = new ServiceRequests.StopRequest(userId, name, startId, token);
        request.applyTo(wrapper);
        wrapper.setAction(action);
        return wrapper;
    }

    @NonNull
    public static Intent bindServiceIntent(final int command, @NonNull final ServiceInfo info, @Nullable final Intent intent, final int flags, final int userId, @NonNull final IServiceConnection connection) {
        // Delegates with a null instance name, so the "__instance_name__" extra is written as
        // null.
        return ServiceIntents.bindServiceIntent(command, info, intent, flags, userId, connection, null);
    }

    @NonNull
    public static Intent bindServiceIntent(final int command, @NonNull final ServiceInfo info, @Nullable final Intent intent, final int flags, final int userId, @NonNull final IServiceConnection connection, @Nullable final String name) {
        Intent wrapper = new Intent();
        int type = ServiceIntents.getServiceType(info);
        String action = ProxyServiceNames.getServiceName(command, info.flags, type);
        wrapper.setClassName(HostPackageResolver.get().getHostPackage(info.packageName), action);
        // Intent.filterEquals compares the type, so this type keeps two binds to the same service
        // from matching. For example, pid 4321, counter 7, package a.b and class a.b.S give
        // "bind_service_4321_7_a.b|a.b.S". Locale.US keeps the digits ASCII. BindRequest.applyTo
        // leaves the type alone.
        wrapper.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", android.os.Process.myPid(), sBindCounter.getAndIncrement(), info.packageName, info.name));
        ServiceRequests.BindRequest request = new ServiceRequests.BindRequest(new ComponentName(info.packageName, info.name), info, intent, flags, userId, connection);
        wrapper.putExtra("__instance_name__", name);
        request.applyTo(wrapper);
        return wrapper;
    }
}
