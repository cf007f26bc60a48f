/*
 * Routes content-resolver calls to content providers looked up by authority and user, keeping one
 * ContentProviderClient per authority-and-user pair. Provider calls get their client through
 * getClient. getClient parses an optional "userId@" prefix and reuses a cached client whose binder
 * still answers a ping. Otherwise it asks the subclass for ProviderInfo and a provider binder.
 * ClientHolder links to the provider binder's death and drops its cache entry when that binder
 * dies or fails a ping. Observer registration and change notifications are converted to
 * IContentObserver and passed to abstract methods that subclasses implement. Failures are reported
 * and turned into null or -1 results instead of being thrown.
 */
package app.resources;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class ContentProviderBridge implements ContentResolverApi {

    /**
     * Keyed by the authority without its user prefix plus the user id. Each ClientHolder keeps a
     * reference to this same map so it can remove its own entry when released.
     */
    private final Map<ProviderKey, ClientHolder> providerCache = new HashMap<>();

    @Override
    public final Bundle call(@NonNull Uri uri, @NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        return call(uri.getAuthority(), method, arg, extras);
    }

    @Override
    public Bundle call(String authority, @NonNull String method, @Nullable String arg, @Nullable Bundle extras) {

        try {

            ContentProviderClient client = getClient(authority);

            // A null client covers an empty authority, an unknown or disabled provider, or a
            // missing provider binder; callers then get null.
            if (client == null) {
                return null;
            }

            // From Android Q the client call takes the authority explicitly; older releases only
            // offer the method, arg and extras overload.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return client.call(authority, method, arg, extras);
            }

            return client.call(method, arg, extras);

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String where, @Nullable String[] selectionArgs) {

        try {
            ContentProviderClient client = getClient(uri.getAuthority());

            if (client != null) {
                return client.delete(uri, where, selectionArgs);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        // -1 means no client was found or the call threw, which keeps it apart from a provider
        // reporting 0 affected rows.
        return -1;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable Bundle queryArgs) {
        try {

            ContentProviderClient client = getClient(uri.getAuthority());

            if (client != null) {
                return client.delete(uri, queryArgs);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return -1;
    }

    @Override
    @Nullable
    public final Uri insert(@NonNull final Uri uri, @Nullable final ContentValues values) {
        return insert(uri, values, null);
    }

    @Override
    @Nullable
    public final Uri insert(@NonNull Uri url, @Nullable ContentValues initialValues, @Nullable Bundle extras) {

        try {
            ContentProviderClient client = getClient(url.getAuthority());

            if (client != null) {

                // The overload that takes extras exists only from Android R; on older releases the
                // extras are dropped.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return client.insert(url, initialValues, extras);
                }

                return client.insert(url, initialValues);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return url;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull final Uri uri, @Nullable final String[] projection, @Nullable final String selection, @Nullable final String[] selectionArgs, @Nullable final String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    @Nullable
    public Cursor query(@NonNull final Uri uri, @Nullable final String[] projection, @Nullable final String selection, @Nullable final String[] selectionArgs, @Nullable final String sortOrder, @Nullable final CancellationSignal token) {

        try {

            ContentProviderClient client = getClient(uri.getAuthority());

            if (client != null) {
                // The cancellation token is passed straight through, so cancelling it can abort
                // the provider-side query.
                return client.query(uri, projection, selection, selectionArgs, sortOrder, token);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return null;
    }

    @Override
    public final int update(@NonNull final Uri uri, @Nullable final ContentValues values, @Nullable final String selection, @Nullable final String[] selectionArgs) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());

            if (client != null) {
                return client.update(uri, values, selection, selectionArgs);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return -1;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable Bundle extras) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());

            if (client != null) {
                return client.update(uri, values, extras);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return -1;
    }

    @Override
    public void registerContentObserver(@Nullable Uri uri, boolean notifyForDescendents, @Nullable ContentObserver observer) {
        try {

            // Null arguments or an unknown or disabled provider mean nothing is registered, and
            // the caller is not told.
            if(uri == null || observer == null || !isAuthorityEnabled(uri.getAuthority())) {
                return;
            }

            // The observer is registered under the caller's own user id from UserIds.myUserId(),
            // not under any user prefix carried in the authority.
            registerContentObserver(uri, notifyForDescendents, ContentObserverMirror.getContentObserver.invoke(observer), UserIds.myUserId());
        } catch(Throwable e) {
            ErrorLog.report(e);
        }
    }

    protected abstract void registerContentObserver(@Nullable Uri uri, boolean notifyForDescendents, IContentObserver observer, int userHandle);

    @Override
    public final void unregisterContentObserver(@Nullable ContentObserver observer) {

        try {
            unregisterContentObserver(ContentObserverMirror.releaseContentObserver.invoke(observer));
        } catch(Throwable e) {
            ErrorLog.report(e);
        }
    }

    protected abstract void unregisterContentObserver(@Nullable IContentObserver observer);

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer) {
        notifyChange(uri, observer, true);
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, boolean syncToNetwork) {
        notifyChange(ContentProviderBridge.notifyChangeUri(uri), observer, syncToNetwork, ContentProviderBridge.getUserId(uri));
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, boolean syncToNetwork, int userId) {
        try {
            // The self-notification preference is read from the ContentObserver itself, before the
            // observer is converted for the abstract overload.
            notifyChange(uri, ContentObserverMirror.getContentObserver.invoke(observer), observer.deliverSelfNotifications(), syncToNetwork, userId);
        } catch(Throwable e) {
            ErrorLog.report(e);
        }
    }

    protected abstract void notifyChange(@NonNull Uri uri, @Nullable IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId);

    @Override
    public final InputStream openInputStream(Uri uri) {

        try {

            // file: URIs are opened directly from their path and bypass every provider; other
            // schemes go through openAssetFile in read mode.
            if ("file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }

            AssetFileDescriptor afd = openAssetFile(uri, "r", null);
            return afd != null ? afd.createInputStream() : null;
        } catch(Throwable e) {
            // Unlike the provider calls, stream failures are logged through ErrorLog.print, and
            // the caller gets null.
            ErrorLog.print(e);
        }

        return null;
    }

    @Override
    public final OutputStream openOutputStream(Uri uri) {
        // With no mode given, the stream opens with "w".
        return openOutputStream(uri, "w");
    }

    @Override
    public final OutputStream openOutputStream(Uri uri, String mode) {

        try {
            AssetFileDescriptor afd = openAssetFile(uri, mode, null);
            return afd != null ? afd.createOutputStream() : null;
        } catch(Throwable e) {
            ErrorLog.print(e);
        }

        return null;
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(@NonNull Uri uri, @NonNull String mode, @Nullable CancellationSignal signal) {
        return openFileDescriptorInternal(uri, mode, signal);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(@NonNull Uri uri, @NonNull String mode) {
        return openFileDescriptorInternal(uri, mode, null);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptorInternal(@NonNull Uri uri, @NonNull String mode, @Nullable final CancellationSignal signal) {

        AssetFileDescriptor afd = openAssetFile(uri, mode, signal);

        if (afd == null) {
            return null;
        }

        // Only a descriptor covering the whole file is handed out.
        if (afd.getDeclaredLength() < 0) {
            return afd.getParcelFileDescriptor();
        }

        // A descriptor covering only part of a file is closed here, any close failure is ignored,
        // and null is returned.
        try {
            afd.close();
        } catch (IOException e) {
        }

        return null;
    }

    @Override
    public final AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) {
        return openAssetFile(uri, mode, null);
    }

    @Override
    public final AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode, @Nullable CancellationSignal signal) {

        try {
            ContentProviderClient client = getClient(uri.getAuthority());

            if (client != null) {
                return client.openAssetFile(uri, mode, signal);
            }

        } catch (Exception e) {
            ErrorLog.report(e);
        }

        return null;
    }

    /**
     * Uses the same user-id parsing and provider lookup as getClient, but only checks the enabled
     * flag and never creates or caches a client.
     */
    private boolean isAuthorityEnabled(String authority) {

        if (TextUtils.isEmpty(authority)) {
            return false;
        }

        int userId = ContentProviderBridge.parseUserId(authority, UserIds.myUserId());

        ProviderInfo providerInfo = getProviderInfo(ContentProviderBridge.stripUserId(authority), 0, userId);

        return providerInfo != null && providerInfo.enabled;
    }

    private ContentProviderClient getClient(String authority) {
        ContentProviderClient client = null;

        if (TextUtils.isEmpty(authority)) {
            return null;
        }

        // For example, "10@media" gives userId 10 and authority "media", while "media" alone gives
        // UserIds.myUserId() and "media".
        int userId = ContentProviderBridge.parseUserId(authority, UserIds.myUserId());

        authority = ContentProviderBridge.stripUserId(authority);

        ProviderKey cacheKey = new ProviderKey(authority, userId);

        // A cached holder is reused only if its binder answers a ping; isAlive removes a dead
        // entry from the cache itself.
        ClientHolder cached = providerCache.get(cacheKey);

        if (cached != null && cached.isAlive()) {
            client = cached.client;
        } else {
            ProviderInfo providerInfo = getProviderInfo(authority, 0, userId);

            if (providerInfo != null && providerInfo.enabled) {
                IInterface cp = getProviderBinder(0, providerInfo);
                if (cp != null) {
                    // The client is built around the raw provider binder and the host context's
                    // resolver through ContentProviderClientMirror.ctor.
                    client = ContentProviderClientMirror.ctor.newInstance(
                            HostContext.get().getContentResolver(), cp, true
                    );

                    if (client != null) {
                        synchronized (providerCache) {
                            // Any holder already stored under this key is released first, which
                            // undoes its death link before the new holder replaces it.
                            ClientHolder existing = providerCache.get(cacheKey);

                            if (existing != null) {
                                existing.release();
                            }

                            providerCache.put(cacheKey, new ClientHolder(cacheKey, client, providerCache));
                        }
                    }
                }
            }
        }

        return client;
    }

    /**
     * Subclasses resolve provider metadata for the unprefixed authority and user. Returning null
     * or a disabled provider makes every call on that authority fail quietly.
     */
    protected abstract ProviderInfo getProviderInfo(String authority, int flags, int userId);

    /**
     * Supplies the provider's binder interface. Returning null leaves the call without a client,
     * and it gets the usual null or -1 result.
     */
    protected abstract IInterface getProviderBinder(int flags, ProviderInfo providerInfo);

    // Authorities may carry a "userId@" prefix.
    private static String stripUserId(String uri) {
        if (uri == null) return null;

        // With no '@', lastIndexOf returns -1 and the whole string is kept. With several '@',
        // everything up to the last one is dropped.
        return uri.substring(uri.lastIndexOf('@') + 1);
    }

    /**
     * Rebuilds the URI with the user prefix removed from its authority, keeping the scheme, path
     * and query.
     */
    private static Uri notifyChangeUri(Uri uri) {

        if (uri == null) {
            return null;
        }

        Uri.Builder builder = uri.buildUpon();
        builder.authority(stripUserId(uri.getAuthority()));

        return builder.build();
    }

    private static int getUserId(Uri uri) {
        return getUserId(uri, UserIds.myUserId());
    }

    private static int getUserId(Uri uri, int defaultUserId) {
        if (uri == null) return defaultUserId;

        return parseUserId(uri.getAuthority(), defaultUserId);
    }

    // Reads the user id from a "userId@authority" string.
    private static int parseUserId(String auth, int defaultUserId) {
        if (auth == null) return defaultUserId;

        int end = auth.lastIndexOf('@');
        // Without a prefix the default is returned; "10@media" yields the substring "10" and so
        // user id 10.
        if (end == -1) return defaultUserId;

        String userIdString = auth.substring(0, end);

        try {
            return Integer.parseInt(userIdString);
        } catch (NumberFormatException e) {
            // A prefix that is not an integer yields UserIds.myUserId().
            return UserIds.myUserId();
        }
    }

    /**
     * Cache key pairing an unprefixed authority with a user id. Equality covers both fields, so
     * the same authority under two users gets two separate clients.
     */
    static class ProviderKey {

        private String authority;

        private int userId;

        public ProviderKey(@NonNull String authority, int userId) {
            this.authority = authority;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {

            if (obj instanceof ProviderKey) {
                ProviderKey other = (ProviderKey)obj;

                return Objects.equals(authority, other.authority) && userId == other.userId;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // A null authority hashes as 0, so the key for (null, 10) hashes to 10.
            return (authority != null ? authority.hashCode() : 0) ^ userId;
        }
    }


    /**
     * Owns one cached client. It removes itself from the shared cache when the provider's binder
     * dies, when a ping fails, or when a newer holder replaces it.
     */
    static class ClientHolder implements IBinder.DeathRecipient {

        public ProviderKey key;
        public ContentProviderClient client;
        public Map<ProviderKey, ClientHolder> cache;

        public ClientHolder(ProviderKey key, ContentProviderClient client, Map<ProviderKey, ClientHolder> cache) {
            this.client = client;
            this.cache = cache;
            this.key = key;
            try {
                // Links to the binder held inside the client so that binderDied fires if the
                // provider's process dies. If linking fails, the holder is still cached, and only
                // the ping in isAlive detects death.
                ContentProviderClientMirror.mContentProvider.get(client)
                        .asBinder().linkToDeath(this, 0);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void binderDied() {
            release();
        }

        public boolean isAlive() {
            try {
                // A failed ping or an exception both release the holder, so the next getClient
                // call builds a fresh client.
                boolean isAlive = ContentProviderClientMirror.mContentProvider.get(client).asBinder().pingBinder();

                if (!isAlive) {
                    release();
                }

                return isAlive;
            }catch (Exception e){
                release();
            }

            return false;
        }

        public void release() {
            // Removal is by key from the shared map, so the entry leaves the cache even if
            // unlinking then fails.
            cache.remove(key);
            try {
                ContentProviderClientMirror.mContentProvider.get(client).asBinder().unlinkToDeath(this, 0);
            } catch(Exception e) {
                ErrorLog.print(e);
            }
        }
    }
}
