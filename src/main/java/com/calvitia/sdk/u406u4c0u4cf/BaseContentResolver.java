/*
 * Routes content-resolver operations to provider clients supplied by subclasses: call, query,
 * insert, update, delete, file opening, observer registration and change notification. Every data
 * operation goes through acquireClient. It splits an optional "userId@" prefix off the authority,
 * resolves provider info through resolveProviderInfo and builds a binder through
 * createProviderBinder. It then caches the wrapped client per authority and user in clientCache.
 * Cached ClientRecords remove themselves from that map when the provider binder dies or stops
 * answering a ping. Failures are logged and turned into a null, -1 or unchanged-uri result rather
 * than thrown.
 */
package com.calvitia.sdk.u406u4c0u4cf;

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

import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualUserIds;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderClientJB;
import com.calvitia.sdk.reflect.android.database.Ref_ContentObserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BaseContentResolver implements LiteContentResolver {
    /**
     * Each ClientRecord holds this same map and removes its own key on release. Writes in
     * acquireClient lock on the map, but lookups do not.
     */
    public final Map<ClientKey, ClientRecord> clientCache = new HashMap<>();

    @Override
    public final Bundle call(Uri uri, String method,
                             @Nullable String arg, @Nullable Bundle extras) {
        // Passes the raw authority on, so any "userId@" prefix reaches acquireClient intact.
        return call(uri.getAuthority(), method, arg, extras);
    }

    @Override
    public Bundle call(String authority, String method,
                       @Nullable String arg, @Nullable Bundle extras) {
        try {
            ContentProviderClient client = acquireClient(authority);
            // Null covers both an empty authority and a provider that is unknown, disabled or
            // could not be bound.
            if (client == null) return null;
            // From Android Q the client call takes the authority as its first argument; older
            // releases use the three-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return client.call(authority, method, arg, extras);
            } else {
                return client.call(method, arg, extras);
            }
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public final int delete(Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.delete(uri, selection, selectionArgs);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // -1 signals either no client for the authority or an exception from the provider; 0 would
        // mean nothing was deleted.
        return -1;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable Bundle queryArgs) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.delete(uri, queryArgs);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues initialValues) {
        return insert(uri, initialValues, null);
    }

    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues initialValues, @Nullable Bundle extras) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                // The insert overload that takes a Bundle exists from Android R; below that the
                // extras are dropped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return client.insert(uri, initialValues, extras);
                } else {
                    return client.insert(uri, initialValues);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // When no client is found or the call throws, the argument uri itself is returned instead
        // of null.
        return uri;
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder, @Nullable CancellationSignal cancellationSignal) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Null when the authority has no usable client or the query throws.
        return null;
    }

    @Override
    public final int update(Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.update(uri, values, selection, selectionArgs);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    @Override
    public final int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable Bundle extras) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.update(uri, values, extras);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    @Override
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, ContentObserver observer) {
        try {
            // A null uri, a null observer, or an unknown or disabled provider each make this a
            // silent no-op.
            if (uri == null) {
                return;
            }
            if (observer == null) {
                return;
            }
            if (!isProviderEnabled(uri.getAuthority())) {
                return;
            }
            // The observer is converted to its IContentObserver binder form. The user id passed is
            // always the current virtual user, whatever prefix the uri's authority carries.
            registerObserverInternal(uri, notifyForDescendants,
                    Ref_ContentObserver.getContentObserver.invoke(observer),
                    VirtualUserIds.myUserId());
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public final void unregisterContentObserver(ContentObserver observer) {
        try {
            // Obtains the binder form through releaseContentObserver rather than
            // getContentObserver, then hands it to the subclass.
            unregisterObserverInternal(Ref_ContentObserver.releaseContentObserver.invoke(observer));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer) {
        // Defaults syncToNetwork to true.
        notifyChange(uri, observer, true);
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, boolean syncToNetwork) {
        notifyChange(stripUserId(uri), observer, syncToNetwork, getUserId(uri, VirtualUserIds.myUserId()));
    }

    @Override
    public void notifyChange(@NonNull Uri uri, @Nullable ContentObserver observer, boolean syncToNetwork, int userId) {
        try {
            // Any throwable from the observer conversion or from the subclass is logged and
            // swallowed.
            notifyChangeInternal(uri, Ref_ContentObserver.getContentObserver.invoke(observer),
                    observer.deliverSelfNotifications(), syncToNetwork, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public final InputStream openInputStream(Uri uri) {
        try {
            // file: uris bypass providers and are opened straight from the local path; all other
            // schemes go through openAssetFileDescriptor in read mode.
            if ("file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            AssetFileDescriptor fd = openAssetFileDescriptor(uri, "r", null);
            return fd != null ? fd.createInputStream() : null;
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return null;
    }

    @Override
    public final OutputStream openOutputStream(Uri uri) {
        // Defaults to write mode "w".
        return openOutputStream(uri, "w");
    }

    @Override
    public final OutputStream openOutputStream(Uri uri, String mode) {
        try {
            AssetFileDescriptor fd = openAssetFileDescriptor(uri, mode, null);
            return fd != null ? fd.createOutputStream() : null;
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return null;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal) {
        return openFileDescriptor(uri, mode, signal);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String mode) {
        return openFileDescriptor(uri, mode, null);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String mode, CancellationSignal signal) {
        AssetFileDescriptor fd = openAssetFileDescriptor(uri, mode, signal);
        if (fd == null) {
            return null;
        } else if (fd.getDeclaredLength() < 0) {
            return fd.getParcelFileDescriptor();
        } else {
            try {
                fd.close();
            } catch (IOException ignored) {

            }
            return null;
        }
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode) {
        return openAssetFileDescriptor(uri, mode, null);
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode, CancellationSignal signal) {
        try {
            ContentProviderClient client = acquireClient(uri.getAuthority());
            if (client != null) {
                return client.openAssetFile(uri, mode, signal);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Uses the same prefix handling as acquireClient but only resolves provider info, without
     * creating or caching a client. An empty authority yields false.
     */
    public final boolean isProviderEnabled(String authority) {
        if (TextUtils.isEmpty(authority)) return false;
        int userId = parseUserId(authority, VirtualUserIds.myUserId());
        String simpleAuthority = stripUserId(authority);
        ProviderInfo providerInfo = resolveProviderInfo(simpleAuthority, 0, userId);
        return providerInfo != null && providerInfo.enabled;
    }

    /**
     * Returns a cached live client for the authority and user when one exists; otherwise it
     * resolves and binds a new client and caches it.
     */
    public final ContentProviderClient acquireClient(String authority) {
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        int callerUserId = parseUserId(authority, VirtualUserIds.myUserId());
        String simpleAuthority = stripUserId(authority);
        ClientKey key = new ClientKey(simpleAuthority, callerUserId);
        ClientRecord clientRecord = clientCache.get(key);
        // isAlive pings the provider binder and evicts the record itself if the ping fails, so a
        // dead entry falls through to the rebuild below.
        if (clientRecord != null && clientRecord.isAlive()) {
            return clientRecord.client;
        }
        ProviderInfo info = resolveProviderInfo(simpleAuthority, 0, callerUserId);
        if (info == null || !info.enabled) {
            return null;
        }
        // The binder is created with user 0, not callerUserId; the caller's user only affects
        // provider resolution and the cache key.
        IInterface iProvider = createProviderBinder(0, info);
        if (iProvider == null) {
            return null;
        }
        // Wraps the binder through a reflected ContentProviderClient constructor around the host
        // app's ContentResolver, passing true as the third argument.
        ContentProviderClient client = Ref_ContentProviderClientJB.ctor.newInstance(
                HostContext.getContext().getContentResolver(), iProvider, true);
        if (client != null) {
            synchronized (clientCache) {
                // 防止多线程下重复添加多个client对象
                ClientRecord record = clientCache.get(key);
                // A record stored meanwhile by another thread is released, so its death link is
                // dropped before the new record replaces it.
                if (record != null) {
                    record.release();
                }
                // The new record registers for the provider binder's death in its own constructor.
                clientCache.put(key, new ClientRecord(key, client, clientCache));
            }
        }
        return client;
    }

    /**
     * Returning null here makes acquireClient, and with it every data operation, return its
     * failure value.
     */
    public abstract IInterface createProviderBinder(int callUserId, ProviderInfo info);

    /**
     * Returning null or disabled info makes the authority unusable for every data operation and
     * for isProviderEnabled.
     */
    public abstract ProviderInfo resolveProviderInfo(String simpleAuthority, int flags, int callerUserId);

    public abstract void unregisterObserverInternal(IContentObserver iContentObserver);

    public abstract void registerObserverInternal(Uri uri, boolean notifyForDescendants, IContentObserver iContentObserver, int userId);

    public abstract void notifyChangeInternal(Uri uri, IContentObserver iContentObserver, boolean deliverSelfNotifications, boolean syncToNetwork, int userId);

    public static String stripUserId(String userAuthority) {
        if (userAuthority == null) return null;
        return userAuthority.substring(userAuthority.lastIndexOf('@') + 1);
    }

    /**
     * Rebuilds the uri with only its authority changed; scheme, path, query and fragment are kept.
     */
    public static Uri stripUserId(Uri originUri) {
        if (originUri == null) return null;
        Uri.Builder builder = originUri.buildUpon();
        builder.authority(stripUserId(originUri.getAuthority()));
        return builder.build();
    }

    public static int getUserId(Uri originUri) {
        return getUserId(originUri, VirtualUserIds.myUserId());
    }

    public static int getUserId(Uri originUri, int defValue) {
        if (originUri == null) {
            return defValue;
        }
        return parseUserId(originUri.getAuthority(), defValue);
    }

    // An authority may carry a user prefix in the form "userId@authority".
    public static int parseUserId(String userAuthority, int defValue) {
        if (userAuthority == null) return defValue;
        int endIndex = userAuthority.lastIndexOf('@');
        // A string without '@' returns defValue.
        if (endIndex == -1) return defValue;
        String userStr = userAuthority.substring(0, endIndex);
        try {
            return Integer.parseInt(userStr);
        } catch (NumberFormatException e) {
            // A non-numeric prefix such as "abc@auth" falls back to the current virtual user, not
            // to defValue.
            return VirtualUserIds.myUserId();
        }
    }

    /**
     * Cache key made of the authority without its user prefix plus the user id; equals and
     * hashCode both use only these two fields.
     */
    public static class ClientKey {
        public String authority;
        public int userId;

        public ClientKey(String authority, int userId) {
            this.authority = authority;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ClientKey)) {
                return false;
            }
            ClientKey other = (ClientKey) obj;
            return Objects.equals(this.authority, other.authority) && this.userId == other.userId;
        }

        @Override
        public int hashCode() {
            // XOR of the authority hash and the user id; a null authority hashes as 0.
            return (this.authority != null ? this.authority.hashCode() : 0) ^ userId;
        }
    }

    /**
     * Cache entry that ties a client to its key and the shared map, and evicts itself when the
     * provider's binder dies.
     */
    public static class ClientRecord implements IBinder.DeathRecipient {
        public ContentProviderClient client;
        public Map<ClientKey, ClientRecord> clientCache;
        public ClientKey key;

        public ClientRecord(ClientKey key, ContentProviderClient client, Map<ClientKey, ClientRecord> clientCache) {
            this.client = client;
            this.clientCache = clientCache;
            this.key = key;
            try {
                // Reads the client's provider interface by reflection and registers for binder
                // death. A failure is only printed, leaving the record without a death link.
                Ref_ContentProviderClientJB.mContentProvider.get(client).asBinder().linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void binderDied() {
            release();
        }

        /**
         * Called by acquireClient on every cache hit; a failed ping or any exception releases the
         * record and reports it dead.
         */
        public boolean isAlive() {
            try {
                boolean alive = Ref_ContentProviderClientJB.mContentProvider.get(client).asBinder().pingBinder();
                if (!alive) {
                    release();
                }
                return alive;
            } catch (Exception e) {
                release();
                return false;
            }
        }

        /**
         * Removes this record's key from the shared map, then unlinks from binder death; unlink
         * failures are logged as warnings.
         */
        public void release() {
            clientCache.remove(key);
            try {
                Ref_ContentProviderClientJB.mContentProvider.get(client).asBinder().unlinkToDeath(this, 0);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
    }
}
