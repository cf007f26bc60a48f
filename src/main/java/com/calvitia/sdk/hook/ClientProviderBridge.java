/*
 * Client-side ProviderBridge that forwards provider lookup, provider acquisition and
 * content-observer calls to the default package-manager, activity-manager and content-service
 * clients. One shared instance is reached through getDefault, which reads it from Holder.
 */
package com.calvitia.sdk.hook;

import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IInterface;

public class ClientProviderBridge extends ProviderBridge {

    @Override
    public ProviderInfo resolveProvider(String authority, int flags, int userId) {
        // The userId argument is not forwarded here; only authority and flags reach the package
        // manager client.
        return PackageManagerClient.getDefault().resolveContentProvider(authority, flags);
    }

    @Override
    public IInterface acquireProvider(int userId, ProviderInfo cpi) {
        return ActivityManagerClient.getDefault().acquireProvider(userId, cpi);
    }

    @Override
    public void notifyChange(Uri url, IContentObserver observer, boolean notifyDescendants, boolean messageSelf, int userId) {
        ContentServiceClient.getDefault().notifyChange(url, observer, notifyDescendants, messageSelf, userId);
    }


    @Override
    public void unregisterObserver(IContentObserver observer) {
        ContentServiceClient.getDefault().unregisterContentObserver(observer);
    }


    @Override
    public void registerObserver(Uri uri, boolean notifyForDescendents, IContentObserver observer, int uid) {
        ContentServiceClient.getDefault().registerContentObserver(uri, notifyForDescendents, observer, uid);
    }

    /**
     * The instance is built when Holder is first loaded, which is the first call to get, so
     * getDefault creates it lazily.
     */
    public static class Holder {
        public static final ClientProviderBridge INSTANCE = new ClientProviderBridge();

        private Holder() {}

        public static ClientProviderBridge get() {
            return INSTANCE;
        }
    }

    public static ClientProviderBridge getDefault() {
        return Holder.get();
    }
}
