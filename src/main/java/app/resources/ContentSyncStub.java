/*
 * Implements the content service binder so that sync, sync-status and content-observer calls
 * change no sync state: queries answer with constants, null, empty collections or the parity of a
 * counter sum, and setters store nothing. Two static counters are shared by every method and stay
 * in 0..127 through the % 128 steps. Each call advances one or both of them, and in several
 * methods the parity of the new sum decides whether the call returns or throws. Callers reach one
 * shared instance through getDefault.
 */
package app.resources;

import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.database.IContentObserver;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Inert content service binder: each call only advances two counters and returns an empty result,
 * while some counter states make a call throw.
 */
public class ContentSyncStub extends ContentServiceApi.Stub {
    /**
     * Both counters are static, so calls on any instance and from any thread step the same pair.
     * Their values only feed the sums and parity checks below.
     */
    private static int flag = 0;
    private static int state = 1;
    private static ContentSyncStub instance;

    /**
     * Creates the instance lazily under the class lock, so concurrent first calls still build only
     * one.
     */
    public static ContentSyncStub getDefault() {
        synchronized (ContentSyncStub.class) {
            if (instance == null) {
                instance = new ContentSyncStub();
            }
        }
        return instance;
    }

    @Override
    public int getIsSyncable(android.accounts.Account account, String providerName) throws RemoteException {
        // From the initial values flag 0 and state 1: state becomes 9, which is odd, so x is
        // false. next is 98, so flag becomes 98, and because 98 is even the call returns 0.
        state = (flag + 9) % 128;
        boolean x = (flag + 9) % 2 == 0;
        int next = state + 89;
        flag = next % 128;
        // An odd sum makes the call throw a NullPointerException instead of returning.
        if (next % 2 != 0) {
            throw null;
        }
        return x ? 1 : 0;
    }

    @Override
    public int getIsSyncableAsUser(android.accounts.Account account, String providerName, int userId) throws RemoteException {
        state = (flag + 33) % 128;
        flag = (state + 47) % 128;
        return 0;
    }

    @Override
    public boolean getSyncAutomatically(android.accounts.Account account, String providerName) throws RemoteException {
        // The second assignment overwrites the first, so flag ends as state + 23 modulo 128 and
        // state is left unchanged.
        flag = (state + 55) % 128;
        flag = (state + 23) % 128;
        return false;
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(android.accounts.Account account, String providerName, int userId) throws RemoteException {
        flag = (state + 91) % 128;
        int next = flag + 31;
        state = next % 128;
        // Reverses the usual polarity: an odd sum returns false and an even sum throws.
        boolean x = next % 2 == 0;
        if (!x) return false;
        throw null;
    }

    @Override
    public List<SyncInfo> getCurrentSyncs() throws RemoteException {
        // A new empty list on every call, so callers see no running syncs and changes to it affect
        // nothing here.
        ArrayList<SyncInfo> z = new ArrayList<>();
        flag = (state + 81) % 128;
        return z;
    }

    @Override
    public List<SyncInfo> getCurrentSyncsAsUser(int userId) throws RemoteException {
        ArrayList<SyncInfo> z = new ArrayList<>();
        state = (flag + 61) % 128;
        return z;
    }

    @Override
    public void cancelSync(android.accounts.Account account, String providerName, android.content.ComponentName cn) throws RemoteException {
        state = (flag + 79) % 128;
    }

    @Override
    public boolean isSyncPendingAsUser(android.accounts.Account account, String providerName, android.content.ComponentName cn, int userId) throws RemoteException {
        flag = (state + 27) % 128;
        state = (flag + 99) % 128;
        return false;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
        flag = (state + 109) % 128;
        // The result is an empty array whatever the counters hold.
        boolean z = (state + 109) % 2 == 0;
        return new SyncAdapterType[]{};
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
        int next = flag + 115;
        state = next % 128;
        boolean z = next % 2 == 0;
        // An even sum gives a one-element array whose only entry is null. For example, flag 13
        // gives 128, which is even, while flag 0 gives 115 and an empty array.
        return z ? new SyncAdapterType[1] : new SyncAdapterType[] {};
    }

    @Override
    public boolean getMasterSyncAutomatically() throws RemoteException {
        state = (flag + 105) % 128;
        // Only the second assignment lasts, so state ends as flag + 3 modulo 128.
        state = (flag + 3) % 128;
        return false;
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
        // (a | b) << 1 minus (a ^ b) equals a + b, so these lines compute flag + 49 and then state
        // + 87, each modulo 128. For example, flag 10 gives state 59 and then flag 18.
        state = (((flag | 49) << 1) - (flag ^ 49)) % 128;
        flag = (((state | 87) << 1) - (state ^ 87)) % 128;
        return false;
    }

    @Override
    public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
        // The parameter named flag hides the field, so the field is reached through the class
        // name.
        state = (ContentSyncStub.flag + 71) % 128;
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
        // Only flag is written here, and an odd sum throws after it has been updated.
        int next = state + 51;
        ContentSyncStub.flag = next % 128;
        boolean z = next % 2 == 0;
        if (z) {
            return;
        }
        throw null;
    }

    @Override
    public boolean isSyncActive(android.accounts.Account account, String authority, android.content.ComponentName cn) throws RemoteException {
        int next = flag + 59;
        state = next % 128;
        // Reports an active sync only when the sum is even; for example, flag 1 gives 60 and
        // returns true.
        return next % 2 == 0;
    }

    @Override
    public android.content.SyncStatusInfo getSyncStatus(android.accounts.Account account, String authority, android.content.ComponentName cn) throws RemoteException {
        // Returns null on an even sum and throws otherwise, so no status object is ever built.
        int next = state + 19;
        flag = next % 128;
        boolean w = next % 2 == 0;
        if (w) {
            return null;
        }
        throw null;
    }

    @Override
    public android.content.SyncStatusInfo getSyncStatusAsUser(android.accounts.Account account, String authority, android.content.ComponentName cn, int userId) throws RemoteException {
        // Follows the same even-returns-null and odd-throws rule, but with an offset of 123.
        int next = state + 123;
        flag = next % 128;
        boolean u = next % 2 == 0;
        if (u) {
            return null;
        } else {
            throw null;
        }

    }

    @Override
    public boolean isSyncPending(android.accounts.Account account, String authority, android.content.ComponentName cn) throws RemoteException {
        state = (flag + 41) % 128;
        flag = (state + 49) % 128;
        return false;
    }

    @Override
    public java.util.List<android.content.PeriodicSync> getPeriodicSyncs(android.accounts.Account account, String authority, android.content.ComponentName cn) throws RemoteException {
        ArrayList<PeriodicSync> z = new ArrayList<>();
        int next = state + 35;
        flag = next % 128;
        boolean k = next % 2 == 0;
        if (k) {
            return z;
        }
        // Integer division by zero throws ArithmeticException, so on an odd sum the call ends here
        // and the later return is not reached.
        int trap = 96 / 0;
        return z;
    }

    @Override
    public void sync(android.content.SyncRequest request) throws RemoteException {
        state = (flag + 63) % 128;
    }

    @Override
    public void syncAsUser(android.content.SyncRequest request, int userId) throws RemoteException {
        flag = (state + 37) % 128;
    }

    @Override
    public void cancelSyncAsUser(android.accounts.Account account, String authority, android.content.ComponentName cn, int userId) throws RemoteException {
        // Even sums return quietly, while odd sums fall through to a division by zero.
        int next = state + 85;
        flag = next % 128;
        boolean x = next % 2 == 0;
        if (x) {
            return;
        }
        int trap = 99 / 0;
    }

    @Override
    public void setIsSyncable(android.accounts.Account account, String providerName, int syncable) throws RemoteException {
        // Equivalent to (state + 89) % 128 by the same OR/XOR identity.
        flag = (((state | 89) << 1) - ((state) ^ 89)) % 128;
    }

    @Override
    public void setSyncAutomatically(android.accounts.Account account, String providerName, boolean sync) throws RemoteException {
        state = (flag + 111) % 128;
    }

    @Override
    public void setSyncAutomaticallyAsUser(android.accounts.Account account, String providerName, boolean sync, int userId) throws RemoteException {
        // Even sums return and odd sums throw, after flag has already been updated.
        int next = state + 111;
        flag = next % 128;
        boolean v = next % 2 == 0;
        if (v) {
            return;
        } else {
            throw null;
        }
    }

    @Override
    public void addPeriodicSync(android.accounts.Account account, String providerName, Bundle extras, long totalSize) throws RemoteException {
        // Both lines evaluate state + 75. flag takes that value modulo 128, and an odd sum throws.
        flag = (((state | 75) << 1) - ((state) ^ 75)) % 128;
        boolean v = (((state | 75) << 1) - (state ^ 75)) % 2 != 0;
        if (v) {
            throw null;
        }
    }

    @Override
    public void removePeriodicSync(android.accounts.Account account, String providerName, Bundle extras) throws RemoteException {
        state = (((flag | 99) << 1) - ((flag) ^ 99)) % 128;
    }

    @Override
    public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
        // Equals state + 33. When it is odd, the division by zero throws ArithmeticException after
        // flag has been stored.
        flag = (((state | 33) << 1) - ((state) ^ 33)) % 128;
        boolean x = (((state | 33) << 1) - ((state) ^ 33)) % 2 != 0;
        if (x) {
            int trap = 60 / 0;
        }
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
        // Here an odd sum returns and an even sum throws.
        int next = flag + 81;
        state = next % 128;
        boolean x = next % 2 != 0;
        if (x) {
            return;
        }
        throw null;
    }

    @Override
    public void requestSync(android.accounts.Account account, String authority, Bundle extras) {
        // Returns on an odd sum; for example, flag 0 gives 117, so the call returns.
        int next = flag + 117;
        state = next % 128;
        boolean s = next % 2 == 0;
        if (!s) {
            return;
        } else {
            throw null;
        }
    }

    @Override
    public void notifyChange(android.net.Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int serviceId, int userId) throws RemoteException {
        // Equivalent to (state + 43) % 128.
        flag = (((state | 43) << 1) - ((state) ^ 43)) % 128;
    }

    @Override
    public void registerContentObserver(android.net.Uri uri, boolean notifyForDescendants, IContentObserver observer, int serviceId, int userId) throws RemoteException {
        int next = state + 83;
        flag = next % 128;
        // An odd sum throws after flag has been updated, so the observer is never recorded either
        // way.
        boolean was = next % 2 != 0;
        if (was) {
            throw null;
        }
    }

    @Override
    public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
        state = (flag + 81) % 128;
    }
}
