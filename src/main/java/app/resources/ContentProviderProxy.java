/*
 * Forwards the bridge's provider and observer operations to process-wide singleton clients,
 * passing arguments on unchanged except that resolveProvider drops userId. Provider lookups go to
 * PackageManagerClient, provider acquisition to ActivityManagerProxy, and the three content
 * observer calls to ContentObserverProxy2. The single instance is created lazily, when get() first
 * touches Holder.
 */
package app.resources;

public class ContentProviderProxy extends ContentProviderBridge {
    static class Holder {
        /**
         * The JVM initialises Holder only on first access, so INSTANCE is built once, on the first
         * get(), with no explicit locking.
         */
        private static final ContentProviderProxy INSTANCE = new ContentProviderProxy();

        private Holder() {
        }
    }

    public static ContentProviderProxy get() {
        return Holder.INSTANCE;
    }

    @Override
    protected android.content.pm.ProviderInfo resolveProvider(java.lang.String authority, int flags, int userId) {
        // userId is not passed on; the lookup uses only authority and flags.
        return PackageManagerClient.get().resolveContentProvider(authority, flags);
    }

    @Override
    protected android.os.IInterface acquireProvider(int userId, android.content.pm.ProviderInfo providerInfo) {
        return ActivityManagerProxy.get().acquireProvider(userId, providerInfo);
    }

    @Override
    protected void notifyChange(android.net.Uri uri, android.database.IContentObserver observer, boolean notifySelf, boolean syncToNetwork, int userId) {
        ContentObserverProxy2.get().notifyChange(uri, observer, notifySelf, syncToNetwork, userId);
    }

    @Override
    protected void unregisterContentObserver(android.database.IContentObserver observer) {
        ContentObserverProxy2.get().unregisterContentObserver(observer);
    }

    @Override
    protected void registerContentObserver(android.net.Uri uri, boolean notifyForDescendants, android.database.IContentObserver observer, int userId) {
        ContentObserverProxy2.get().registerContentObserver(uri, notifyForDescendants, observer, userId);
    }
}
