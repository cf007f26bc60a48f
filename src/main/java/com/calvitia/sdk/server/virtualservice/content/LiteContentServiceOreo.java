/*
 * Answers IContentService binder calls from one shared instance without reading or changing any
 * real sync state. List queries build new empty lists, array queries return zero-length arrays,
 * status queries return null, and void calls store nothing. Boolean and int queries return
 * constants or a value picked by counter parity. Each method first steps stateTwo from stateOne or
 * stateOne from stateTwo by adding a constant and reducing mod 128, so parity-based results depend
 * on the order of earlier calls from any thread. The counters are read and written without
 * locking.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class LiteContentServiceOreo extends IContentService.Stub {

    // Counters updated on every call; their parity decides some branches.
    public static int stateOne = 0;
    /**
     * Set once by getDefault; it is public and non-final, so any code can replace it.
     */
    public static LiteContentServiceOreo instance;
    /**
     * Starts at 1 while stateOne starts at 0, which fixes the outcome of the first calls, as
     * traced in the methods below.
     */
    public static int stateTwo = 1;

    /**
     * Creates the instance under the class lock on first use; later calls return that same object.
     */
    public static LiteContentServiceOreo getDefault() {
        synchronized (LiteContentServiceOreo.class) {
            if (instance == null) {
                instance = new LiteContentServiceOreo();
            }
        }
        return instance;
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String str, ComponentName componentName) throws RemoteException {
        ArrayList<PeriodicSync> list = new ArrayList<>();
        int i = stateTwo;
        // ((i | 17) << 1) - (i ^ 17) equals i + 17. With stateTwo at its initial 1: (17 << 1) - 16
        // = 18, so stateOne becomes 18.
        int i2 = ((i | 17) << 1) - (i ^ 17);
        stateOne = i2 % 128;
        return list;
    }

    @Override
    public List getCurrentSyncs() throws RemoteException {
        ArrayList list = new ArrayList();
        int i = stateTwo + 37;
        stateOne = i % 128;
        // The branch tests the parity of the unreduced sum. With stateTwo at 1 the sum is 38,
        // which is even, so the empty list is returned.
        if (i % 2 == 0) {
            return list;
        }
        int i2 = 60 / 0;
        return list;
    }

    @Override
    public List getCurrentSyncsAsUser(int i) throws RemoteException {
        ArrayList list = new ArrayList();
        int i2 = stateOne;
        // (a & b) + (a | b) equals a + b, so this is stateOne + 125. The mod 128 keeps the counter
        // in 0..127 while the counters stay non-negative.
        int i3 = (i2 & 125) + (i2 | 125);
        stateTwo = i3 % 128;
        return list;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
        int i = stateOne;
        int i2 = i + 18 - 1;
        stateTwo = i2 % 128;
        SyncAdapterType[] syncAdapterTypeArr = new SyncAdapterType[0];
        // Recomputed from the original stateOne as i + 23; this value replaces the i + 17 written
        // just above, so only this one is kept.
        int i3 = (i & 23) + (i | 23);
        stateTwo = i3 % 128;
        return syncAdapterTypeArr;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int i) throws RemoteException {
        int i1 = stateTwo;
        int i2 = i1 + 113;
        stateOne = i2 % 128;
        SyncAdapterType[] syncAdapterTypeArr = new SyncAdapterType[0];
        // Gives i1 + 109, which overwrites the i1 + 113 stored two lines earlier.
        int i3 = i1 + 110 - 1;
        stateOne = i3 % 128;
        return syncAdapterTypeArr;
    }

    @Override
    public void addPeriodicSync(Account account, String str, Bundle bundle, long j) throws RemoteException {
        int i = stateOne;
        // (a ^ b) + ((a & b) << 1) is another form of a + b, here stateOne + 101.
        int i2 = (i ^ 101) + ((i & 101) << 1);
        stateTwo = i2 % 128;
    }

    @Override
    public void addStatusChangeListener(final int i, final ISyncStatusObserver iSyncStatusObserver) throws RemoteException {
        // The observer is not stored, so it is never called back; only the counter moves.
        int i2 = stateTwo + 83;
        stateOne = i2 % 128;
    }

    @Override
    public void cancelSync(Account account, String str, ComponentName componentName) throws RemoteException {
        int i = stateTwo + 75;
        stateOne = i % 128;
        // With stateTwo at 1 the sum is 76, which is even, so the call returns.
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void cancelSyncAsUser(Account account, String str, ComponentName componentName, int i) throws RemoteException {
        int i2 = stateTwo + 56 - 1;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 87 / 0;
    }

    @Override
    public int getIsSyncable(final Account account, final String str) throws RemoteException {
        int i = stateOne;
        // Two chained steps: stateTwo = (stateOne + 69) % 128, then stateOne = (stateTwo + 31) %
        // 128. From stateOne 0 this gives 69, then 100, which is even, so the result is 0.
        int i2 = (i & 69) + (i | 69);
        int i3 = i2 % 128;
        stateTwo = i3;
        int i4 = ((i3 | 31) << 1) - (i3 ^ 31);
        stateOne = i4 % 128;
        if (i4 % 2 == 0) {
            return 0;
        }
        throw null;
    }

    @Override
    public int getIsSyncableAsUser(Account account, String str, int i) throws RemoteException {
        int i2 = stateOne + 17;
        int i3 = i2 % 128;
        stateTwo = i3;
        // Returns 1 when stateOne + 17 is even. With stateOne at 1 that is 18, so the result is 1.
        // Step 140 then adds 111 to the already reduced value.
        int result = i2 % 2 == 0 ? 1 : 0;
        i3 += 111;
        stateOne = i3 % 128;
        return result;
    }

    @Override
    public boolean getMasterSyncAutomatically() throws RemoteException {
        int i = stateTwo;
        // Both forms add the constant: stateTwo 1 gives stateOne 122, then 122 + 85 = 207. That is
        // odd, so the method returns false.
        int i2 = ((i | 121) << 1) - (i ^ 121);
        int i3 = i2 % 128;
        stateOne = i3;
        int i4 = (i3 & 85) + (i3 | 85);
        stateTwo = i4 % 128;
        if (i4 % 2 != 0) {
            return false;
        }
        throw null;
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int i) throws RemoteException {
        int i1 = stateOne;
        int i2 = (i1 & 113) + (i1 | 113);
        stateTwo = i2 % 128;
        // Replaces the stateTwo value written on the line before, this time from stateOne + 37.
        int i3 = i1 + 37;
        stateTwo = i3 % 128;
        return false;
    }

    @Override
    public boolean getSyncAutomatically(Account account, String str) throws RemoteException {
        int i = stateTwo;
        int i2 = (i & 33) + (i | 33);
        int i3 = i2 % 128;
        stateOne = i3;
        // The return is fixed at false; the two counter steps only change state seen by later
        // calls.
        int i4 = ((i3 | 77) << 1) - (i3 ^ 77);
        stateTwo = i4 % 128;
        return false;
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(Account account, String str, int i) throws RemoteException {
        int i2 = stateTwo + 20 - 1;
        stateOne = i2 % 128;
        // Parity of stateTwo + 19. With stateTwo at 1 the sum is 20, so the method returns false.
        return i2 % 2 != 0;
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String str, ComponentName componentName) throws RemoteException {
        int i = stateTwo;
        // With stateTwo at 1, 1 + 57 = 58 is even, so null is returned.
        int i2 = ((i | 57) << 1) - (i ^ 57);
        stateOne = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public SyncStatusInfo getSyncStatusAsUser(Account account, String str, ComponentName componentName, int i) throws RemoteException {
        int i1 = stateTwo;
        int i2 = (i1 ^ 89) + ((i1 & 89) << 1);
        stateOne = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 72 / 0;
        }
        return null;
    }

    @Override
    public boolean isSyncActive(Account account, String str, ComponentName componentName) throws RemoteException {
        int i = stateTwo;
        int i2 = i + 121;
        stateOne = i2 % 128;
        // The stateOne written on the line before is overwritten here with stateTwo + 91.
        int i3 = i + 92 - 1;
        stateOne = i3 % 128;
        return false;
    }

    @Override
    public boolean isSyncPending(Account account, String str, ComponentName componentName) throws RemoteException {
        int i = stateOne;
        int i2 = (i & 43) + (i | 43);
        int i3 = i2 % 128;
        stateTwo = i3;
        // The stateTwo just stored plus 51 sets stateOne; an even sum returns false.
        int i4 = i3 + 52 - 1;
        stateOne = i4 % 128;
        if (i4 % 2 == 0) {
            return false;
        }
        throw null;
    }

    @Override
    public boolean isSyncPendingAsUser(Account account, String str, ComponentName componentName, int i) throws RemoteException {
        int i2 = stateOne;
        int i3 = (i2 ^ 59) + ((i2 & 59) << 1);
        stateTwo = i3 % 128;
        // stateOne + 59. From stateOne 0 the sum is 59, which is odd, so the method returns false.
        return i3 % 2 == 0;
    }

    @Override
    public void notifyChange(Uri uri, IContentObserver iContentObserver, boolean z, boolean z2, int i, int i2) throws RemoteException {
        // No notification reaches any observer. From stateOne 0 the sum is 31, which is odd, so
        // the call returns.
        int i3 = stateOne + 31;
        stateTwo = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void registerContentObserver(Uri uri, boolean z, IContentObserver iContentObserver, int i, int i2) throws RemoteException {
        int i3 = stateTwo;
        // No reference to the observer is kept, so unregisterContentObserver has nothing to
        // remove.
        int i4 = (i3 ^ 119) + ((i3 & 119) << 1);
        stateOne = i4 % 128;
    }

    @Override
    public void removePeriodicSync(Account account, String str, Bundle bundle) throws RemoteException {
        int i = stateTwo;
        // stateTwo + 7; an even sum returns.
        int i2 = (i ^ 7) + ((i & 7) << 1);
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver iSyncStatusObserver) throws RemoteException {
        int i = stateTwo + 37;
        stateOne = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void requestSync(Account account, String str, Bundle bundle) {
        int i = stateTwo;
        // No sync is scheduled; only stateOne moves, to stateTwo + 117.
        int i2 = ((i | 117) << 1) - (i ^ 117);
        stateOne = i2 % 128;
    }

    @Override
    public void setIsSyncable(final Account account, final String str, final int i) throws RemoteException {
        int i2 = stateTwo + 37;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void setMasterSyncAutomatically(boolean z) throws RemoteException {
        int i = stateTwo + 50 - 1;
        stateOne = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean z, int i) throws RemoteException {
        // stateOne + 111 sets stateTwo; an odd sum returns.
        int i2 = stateOne + 112 - 1;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void setSyncAutomatically(Account account, String str, boolean z) throws RemoteException {
        int i = stateOne;
        // stateOne + 47; with stateOne 0 the sum is 47, which is odd, so the call returns.
        int i2 = (i ^ 47) + ((i & 47) << 1);
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void setSyncAutomaticallyAsUser(Account account, String str, boolean z, int i) throws RemoteException {
        int i2 = stateOne + 20 - 1;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public void sync(SyncRequest request) throws RemoteException {
        int i = stateOne;
        // The request is ignored; stateTwo becomes stateOne + 3.
        int i2 = (i & 3) + (i | 3);
        stateTwo = i2 % 128;
    }

    @Override
    public void syncAsUser(SyncRequest syncRequest, int i) throws RemoteException {
        // Same as sync but in the other direction: stateOne becomes stateTwo + 73.
        int i2 = stateTwo + 73;
        stateOne = i2 % 128;
    }

    @Override
    public void unregisterContentObserver(IContentObserver iContentObserver) throws RemoteException {
        int i = stateOne;
        // stateOne + 23 sets stateTwo; an odd sum returns.
        int i2 = ((i | 23) << 1) - (i ^ 23);
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }
}
