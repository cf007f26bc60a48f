/*
 * Server-side ProviderBridge that answers the same provider and observer calls from the in-process
 * virtual package-manager, activity-manager and content services rather than from client proxies.
 * Unlike the client bridge it passes userId through to provider resolution, and it adds the host
 * target SDK version to notifyChange and registerObserver. One shared instance is reached through
 * getDefault.
 */
package com.calvitia.sdk.hook;

import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

public class ServerProviderBridge extends ProviderBridge {

    @Override
    public ProviderInfo resolveProvider(String authority, int flags, int userId) {
        return VirtualPackageManagerService.getDefault().resolveContentProvider(authority, flags, userId);
    }

    @Override
    public IInterface acquireProvider(int userId, ProviderInfo cpi) {
        try {
            // The activity manager service hands back a raw IBinder. It is turned into a provider
            // interface through the reflected ContentProviderNative.asInterface.
            IBinder provider = VirtualActivityManagerService.getDefault().acquireProviderClient(userId, cpi);
            if (provider != null) {
                return Ref_ContentProviderNative.asInterface.invoke(provider);
            }
        } catch (Exception e) {
            // Failures are logged and not propagated, so callers get null both when no provider
            // binder exists and when acquisition throws.
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public void notifyChange(Uri url, IContentObserver observer, boolean notifyDescendants, boolean messageSelf, int userId) {
        VirtualContentService.getDefault().notifyChange(url, observer, notifyDescendants, messageSelf, userId, HostContext.getTargetSdkVersion());
    }

    @Override
    public void unregisterObserver(IContentObserver observer) {
        VirtualContentService.getDefault().unregisterContentObserver(observer);
    }

    @Override
    public void registerObserver(Uri uri, boolean notifyForDescendents, IContentObserver observer, int uid) {
        VirtualContentService.getDefault().registerContentObserver(uri, notifyForDescendents, observer, uid, HostContext.getTargetSdkVersion());
    }

    /**
     * The instance is created when Holder is first loaded, which happens on the first getDefault
     * call.
     */
    public static class Holder {
        public static final ServerProviderBridge INSTANCE = new ServerProviderBridge();

        private Holder() {}

        public static ServerProviderBridge get() {
            return INSTANCE;
        }
    }

    public static ServerProviderBridge getDefault() {
        return ServerProviderBridge.Holder.get();
    }
}
