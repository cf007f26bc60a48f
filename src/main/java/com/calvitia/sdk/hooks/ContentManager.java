/*
 * Forwards content-observer, change-notification and sync-setting calls to the service registered
 * as "content". getInstance builds a single instance lazily, and asInterface converts the binder
 * to an IContentService proxy that every method casts the inherited getService() result to.
 * Observer and notify calls append the host's target SDK version. The AsUser calls supply the
 * current virtual user id from VirtualUser, while the other sync calls pass their arguments
 * through unchanged. Exceptions are logged and mapped to a neutral result: nothing for void
 * methods, or null, false, 0 or an empty list.
 */
package com.calvitia.sdk.hooks;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.BaseVirtualService;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualUser;
import com.calvitia.sdk.server.virtualservice.content.IContentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the virtual "content" service (content observers and sync settings).
 */
public class ContentManager extends BaseVirtualService {
    public static ContentManager instance;

    /**
     * The class lock prevents a second instance from being built when threads race on the first
     * call; once set, the field is never cleared here.
     */
    public static ContentManager getInstance() {
        synchronized (ContentManager.class) {
            if (instance == null) {
                instance = new ContentManager();
            }
        }
        return instance;
    }

    private ContentManager() {
        super("content");
    }

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return toService(iBinder);
    }

    public IContentService toService(IBinder iBinder) {
        return IContentService.Stub.asInterface(iBinder);
    }

    /**
     * The caller's userHandle is passed through as given, and the host target SDK version is added
     * as the last argument, so the service sees the host's SDK level and never one chosen by the
     * caller.
     */
    public void registerObserver(Uri uri, boolean notifyForDescendants, IContentObserver iContentObserver, int userHandle) {
        // Only Exception is caught here and in the rest of this class, unlike the Throwable in
        // ConnectivityProxy, so an Error from the lookup or the call still reaches the caller.
        try {
            ((IContentService) getService()).registerContentObserver(uri, notifyForDescendants, iContentObserver, userHandle, HostContext.getTargetSdkVersion());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterObserver(IContentObserver iContentObserver) {
        try {
            ((IContentService) getService()).unregisterContentObserver(iContentObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Same pattern as registerObserver: userHandle comes from the caller and the target SDK
     * version from the host context.
     */
    public void notifyChange(Uri uri, IContentObserver iContentObserver, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle) {
        try {
            ((IContentService) getService()).notifyChange(uri, iContentObserver, observerWantsSelfNotifications, syncToNetwork, userHandle, HostContext.getTargetSdkVersion());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void requestSync(Account account, String authority, Bundle extras) {
        try {
            ((IContentService) getService()).requestSync(account, authority, extras);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sync(SyncRequest syncRequest) {
        try {
            ((IContentService) getService()).sync(syncRequest);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void cancelSync(Account account, String authority, ComponentName componentName) {
        try {
            ((IContentService) getService()).cancelSync(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns null on failure, unlike the list-returning methods below, which fall back to an
     * empty list.
     */
    public SyncAdapterType[] getSyncAdapterTypes() {
        try {
            return ((IContentService) getService()).getSyncAdapterTypes();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).getSyncStatus(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public boolean getSyncAutomatically(Account account, String authority) {
        try {
            return ((IContentService) getService()).getSyncAutomatically(account, authority);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Writes through the AsUser variant with the virtual user id from VirtualUser, whereas
     * getSyncAutomatically reads without any user id.
     */
    public void setSyncAutomatically(Account account, String authority, boolean sync) {
        try {
            ((IContentService) getService()).setSyncAutomaticallyAsUser(account, authority, sync, VirtualUser.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) {
        try {
            ((IContentService) getService()).addPeriodicSync(account, authority, extras, pollFrequency);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addStatusChangeListener(int mask, ISyncStatusObserver iSyncStatusObserver) {
        try {
            ((IContentService) getService()).addStatusChangeListener(mask, iSyncStatusObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void removeStatusChangeListener(ISyncStatusObserver iSyncStatusObserver) {
        try {
            ((IContentService) getService()).removeStatusChangeListener(iSyncStatusObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void removePeriodicSync(Account account, String authority, Bundle extras) {
        try {
            ((IContentService) getService()).removePeriodicSync(account, authority, extras);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * On failure an empty list is returned instead of null, so callers can iterate the result
     * without a null check.
     */
    public List<PeriodicSync> getPeriodicSyncs(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).getPeriodicSyncs(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Reads with the virtual user id. The failure value 0 is the same as Android's "not syncable"
     * answer, so a failed call cannot be told apart from an authority that is off.
     */
    public int getIsSyncable(Account account, String authority) {
        try {
            return ((IContentService) getService()).getIsSyncableAsUser(account, authority, VirtualUser.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return 0;
        }
    }

    public void setIsSyncable(Account account, String authority, int syncable) {
        try {
            ((IContentService) getService()).setIsSyncable(account, authority, syncable);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Returns false on failure, which looks the same as master sync being turned off for that
     * virtual user.
     */
    public boolean getMasterSyncAutomatically() {
        try {
            return ((IContentService) getService()).getMasterSyncAutomaticallyAsUser(VirtualUser.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    public void setMasterSyncAutomatically(boolean flag) {
        try {
            ((IContentService) getService()).setMasterSyncAutomaticallyAsUser(flag, VirtualUser.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isSyncActive(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).isSyncActive(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    public boolean isSyncPending(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).isSyncPending(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Empty list on failure, as in getPeriodicSyncs.
     */
    public List<SyncInfo> getCurrentSyncs() {
        try {
            return ((IContentService) getService()).getCurrentSyncs();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList();
        }
    }

    /**
     * Returns a raw List from the AsUser variant with the virtual user id. On failure the catch
     * builds an empty list, logs the exception and returns that list, so the failure path never
     * yields null.
     */
    public List getCurrentSyncsAsUser() {
        List list;
        Exception e;
        try {
            list = ((IContentService) getService()).getCurrentSyncsAsUser(VirtualUser.getUserId());
        } catch (Exception ex) {
            Exception exception = ex;
            list = new ArrayList();
            e = exception;
            AppLogger.e((Throwable) e);
            return list;
        }
        return list;
    }
}
