/*
 * Declares the binder contract for a content-observer and sync service, plus both ends of its
 * transport. A caller-side Proxy packs each call into a Parcel and sends it through a remote
 * IBinder. A server-side Stub unpacks that Parcel in onTransact by transaction code and calls the
 * matching abstract method, then writes any result into the reply Parcel for the Proxy to read
 * back. For each code, the order in which Proxy writes values must match the order in which
 * onTransact reads them. When transact returns false and a default implementation has been
 * registered through Stub.setDefaultImpl, the Proxy hands the call to that object instead. Default
 * supplies bodies that ignore their arguments.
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
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method throws RemoteException because any call may cross a process boundary through a
 * binder transaction that can fail. Methods ending in AsUser take one extra trailing int, written
 * after all other arguments. Object arguments such as Account, Bundle, ComponentName, SyncRequest
 * and Uri may be null: the Proxy writes a presence flag of 0 or 1 before each one, so null
 * survives the trip as null.
 */
public interface IContentService extends IInterface {
    /**
     * Travels as transaction 1 carrying only the observer's binder; a null observer is sent as a
     * null binder, and the Stub turns whatever it reads back into an IContentObserver with
     * IContentObserver.Stub.asInterface.
     */
    void unregisterContentObserver(IContentObserver observer) throws RemoteException;

    /**
     * The parameter order is also the wire order for transaction 2: flagged uri,
     * notifyForDescendants as int 1 or 0, observer binder, userId, then deviceId. The Proxy names
     * the last parameter flags, but it is the same int in the same slot.
     */
    void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId, int deviceId) throws RemoteException;

    /**
     * Wire order for transaction 3: flagged uri, observer binder, the two booleans as ints, then
     * userId and deviceId. Changing this order means changing both the Proxy's writes and
     * onTransact's reads in the same way.
     */
    void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications,
                      boolean syncToNetwork, int userId, int deviceId) throws RemoteException;

    /**
     * Sent as transaction 4: flagged account, authority string (may be null), then flagged extras
     * Bundle.
     */
    void requestSync(Account account, String authority, Bundle extras) throws RemoteException;

    /**
     * Sent as transaction 5 with just the flagged request; syncAsUser below adds the userId after
     * the request.
     */
    void sync(SyncRequest request) throws RemoteException;

    void syncAsUser(SyncRequest request, int userId) throws RemoteException;

    /**
     * Transaction 7 carries flagged account, authority string and flagged component, with no reply
     * payload beyond the exception header.
     */
    void cancelSync(Account account, String authority, ComponentName cn) throws RemoteException;

    void cancelSyncAsUser(Account account, String authority, ComponentName cn,
                          int userId) throws RemoteException;

    /**
     * The boolean result crosses the binder as an int: the Stub writes 1 or 0, and the Proxy
     * treats any nonzero value as true.
     */
    boolean getSyncAutomatically(Account account, String providerName) throws RemoteException;

    boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException;

    /**
     * The sync flag is written as int 1 or 0 after the account and provider name, in transaction
     * 11.
     */
    void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException;

    void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync,
                                    int userId) throws RemoteException;

    /**
     * The result is written as a typed list of PeriodicSync parcelables; the Proxy rebuilds it
     * with PeriodicSync.CREATOR into a fresh ArrayList, so the caller never receives the server's
     * own list object.
     */
    List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException;

    /**
     * pollFrequency is the last value in transaction 14 and is the only long in this interface;
     * the Stub reads it with readLong after the flagged Bundle.
     */
    void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException;

    void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException;

    /**
     * The int result is passed through unchanged in both directions, so whatever value the
     * implementation returns reaches the caller as is.
     */
    int getIsSyncable(Account account, String providerName) throws RemoteException;

    int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException;

    void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException;

    /**
     * Transaction 19 carries only the flag, as int 1 or 0.
     */
    void setMasterSyncAutomatically(boolean flag) throws RemoteException;

    void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException;

    boolean getMasterSyncAutomatically() throws RemoteException;

    boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException;

    /**
     * The raw List is written with writeList and read back with readArrayList using the Proxy's
     * class loader, so its elements must be values Parcel can write generically and the reader
     * must be able to load their classes.
     */
    List getCurrentSyncs() throws RemoteException;

    /**
     * Although named deviceId here, this is the single int written by the Proxy, where it is
     * called userId; the Stub reads it and passes it straight through.
     */
    List getCurrentSyncsAsUser(int deviceId) throws RemoteException;

    /**
     * Arrays cross as typed arrays: the Stub writes them with writeTypedArray and the Proxy
     * rebuilds them with SyncAdapterType.CREATOR.
     */
    SyncAdapterType[] getSyncAdapterTypes() throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException;


    /**
     * Transaction 27 sends flagged account, authority, flagged component; the reply is an int read
     * back as a boolean.
     */
    boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException;

    /**
     * A null status is allowed: the reply holds a 0 flag for null, or 1 followed by the
     * SyncStatusInfo written with writeToParcel.
     */
    SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException;

    SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname,
                                       int userId) throws RemoteException;

    boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException;

    boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname,
                                int userId) throws RemoteException;

    /**
     * The mask is written before the callback binder, and onTransact reads them in that order.
     */
    void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException;

    /**
     * Transaction 33 carries only the callback's binder; a null callback is sent as a null binder.
     */
    void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException;

    /**
     * Base for a server-side implementation: a subclass supplies the interface methods, and binder
     * transactions arriving on this object are routed to them by onTransact. The constructor
     * attaches this object under DESCRIPTOR, which lets asInterface hand the same object back to
     * callers in the same process.
     */
    abstract class Stub extends Binder implements IContentService {
        /**
         * The interface token: every Proxy request writes it first with writeInterfaceToken, every
         * onTransact case checks it with enforceInterface, and it is the answer to a descriptor
         * query. Both ends must use the identical string or every call is rejected.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.content.IContentService";

        /**
         * Codes 1 to 33 follow the order of the interface methods. The switch in onTransact and
         * the Proxy's transact calls use the literal numbers rather than these constants, so
         * changing a constant here does not by itself change what goes over the wire.
         */
        public static final int TRANSACTION_unregisterContentObserver = 1;
        public static final int TRANSACTION_registerContentObserver = 2;
        public static final int TRANSACTION_notifyChange = 3;
        public static final int TRANSACTION_requestSync = 4;
        public static final int TRANSACTION_sync = 5;
        public static final int TRANSACTION_syncAsUser = 6;
        public static final int TRANSACTION_cancelSync = 7;

        public static final int TRANSACTION_cancelSyncAsUser = 8;
        public static final int TRANSACTION_getSyncAutomatically = 9;
        public static final int TRANSACTION_getSyncAutomaticallyAsUser = 10;
        public static final int TRANSACTION_setSyncAutomatically = 11;

        public static final int TRANSACTION_setSyncAutomaticallyAsUser = 12;
        public static final int TRANSACTION_getPeriodicSyncs = 13;
        public static final int TRANSACTION_addPeriodicSync = 14;
        public static final int TRANSACTION_removePeriodicSync = 15;
        public static final int TRANSACTION_getIsSyncable = 16;
        public static final int TRANSACTION_getIsSyncableAsUser = 17;

        public static final int TRANSACTION_setIsSyncable = 18;
        public static final int TRANSACTION_setMasterSyncAutomatically = 19;
        public static final int TRANSACTION_setMasterSyncAutomaticallyAsUser = 20;
        public static final int TRANSACTION_getMasterSyncAutomatically = 21;
        public static final int TRANSACTION_getMasterSyncAutomaticallyAsUser = 22;

        public static final int TRANSACTION_getCurrentSyncs = 23;
        public static final int TRANSACTION_getCurrentSyncsAsUser = 24;
        public static final int TRANSACTION_getSyncAdapterTypes = 25;
        public static final int TRANSACTION_getSyncAdapterTypesAsUser = 26;
        public static final int TRANSACTION_isSyncActive = 27;

        public static final int TRANSACTION_getSyncStatus = 28;
        public static final int TRANSACTION_getSyncStatusAsUser = 29;
        public static final int TRANSACTION_isSyncPending = 30;
        public static final int TRANSACTION_isSyncPendingAsUser = 31;

        public static final int TRANSACTION_addStatusChangeListener = 32;
        public static final int TRANSACTION_removeStatusChangeListener = 33;

        // Counters feeding the parity checks spread through this class.
        public static int cursor = 1;
        /**
         * Shares its role with cursor; both are static, so every Stub instance and every caller of
         * the static methods reads and writes the same two values. Each assignment takes a sum
         * modulo 128 of non-negative terms, which keeps them within 0 to 127.
         */
        public static int colorState;

        /**
         * attachInterface records this object and DESCRIPTOR in the Binder, so a later
         * queryLocalInterface(DESCRIPTOR) on it returns this object.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw IBinder into an IContentService. A null binder gives null. A binder whose
         * local interface is registered under DESCRIPTOR and implements IContentService is
         * returned as is, so in-process callers skip parceling. Any other binder is wrapped in a
         * new Proxy that sends transactions.
         */
        public static IContentService asInterface(IBinder obj) {
            int temp = cursor;
            int temp2 = (temp ^ 89) + ((temp & 89) << 1);
            colorState = temp2 % 128;
            if (temp2 % 2 != 0) {
                int i = 96 / 0;
            }
            // A null binder yields a null service rather than a Proxy around nothing, so callers
            // must check the result.
            if (obj == null) {
                int temp3 = (temp ^ 111) + ((temp & 111) << 1);
                colorState = temp3 % 128;
                int i = temp3 % 2;
                return null;
            }
            // queryLocalInterface only finds an object when the binder lives in this process and
            // was attached under DESCRIPTOR, as the Stub constructor does; a binder from another
            // process gives null here.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null) {
                int temp4 = colorState;
                int temp5 = (temp4 ^ 25) + ((temp4 & 25) << 1);
                int temp6 = temp5 % 128;
                cursor = temp6;
                if (temp5 % 2 == 0) {
                    throw null;
                }
                // The instanceof check guards against a local object registered under this
                // descriptor that does not implement this interface; in that case control falls
                // through and the binder is wrapped in a Proxy instead.
                if (iin instanceof IContentService) {
                    temp6 += 107;
                    colorState = temp6 % 128;
                    int i = temp6 % 2;
                    return (IContentService) iin;
                }
            }
            // A new Proxy is built on every call that reaches here, so two asInterface calls on
            // the same remote binder return two distinct Proxy objects sharing one remote.
            Proxy proxy = new Proxy(obj);
            int temp7 = cursor;
            int temp8 = (temp7 ^ 85) + ((temp7 & 85) << 1);
            colorState = temp8 % 128;
            int i2 = temp8 % 2;
            return proxy;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int temp = cursor + 17;
            int temp2 = colorState = temp % 128;
            int i = temp % 2;
            int temp3 = temp2 + 12 - 1;
            cursor = temp3 % 128;
            if (temp3 % 2 != 0) {
                return this;
            }
            throw null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // When the code equals 1598968902 the else branch answers with DESCRIPTOR and no
            // further reading; this is the descriptor query that IBinder.INTERFACE_TRANSACTION
            // carries. Every other code goes to the switch.
            if ((code != 1598968902 ? 'Q' : ']') != ']') {
                switch (code) {
                    case 1: {
                        // enforceInterface reads the token the Proxy wrote first and throws
                        // SecurityException when it does not match DESCRIPTOR, so a request meant
                        // for another interface never reaches the argument reads below.
                        data.enforceInterface(DESCRIPTOR);
                        // A null strong binder from the parcel becomes a null observer through
                        // asInterface, so the implementation must handle null.
                        unregisterContentObserver(IContentObserver.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 2: {
                        data.enforceInterface(DESCRIPTOR);
                        // Starts as null so a 0 presence flag leaves the uri null; only a nonzero
                        // flag makes the Stub read a Uri from the parcel.
                        Uri _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor + 110 - 1;
                            colorState = temp % 128;
                            if (temp % 2 != 0) {
                                Uri.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg0 = Uri.CREATOR.createFromParcel(data);
                        }
                        // The inline readInt and readStrongBinder calls depend on Java evaluating
                        // arguments left to right, which gives the wire order
                        // notifyForDescendants, observer, userId, deviceId. Reordering these
                        // arguments would read the wrong slots.
                        registerContentObserver(_arg0, data.readInt() != 0, IContentObserver.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 3: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same flagged-uri pattern as case 2: a 0 flag leaves the uri null, and
                        // nothing else is read for it.
                        Uri _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState;
                            int temp2 = ((temp | 17) << 1) - (temp ^ 17);
                            cursor = temp2 % 128;
                            int i = temp2 % 2;
                            _arg0 = Uri.CREATOR.createFromParcel(data);
                        }
                        // The observer binder comes right after the uri, matching notifyChange in
                        // the Proxy, which writes the binder before the two boolean ints.
                        IContentObserver _arg1 = IContentObserver.Stub.asInterface(data.readStrongBinder());
                        boolean _arg2 = data.readInt() != 0;
                        boolean _arg3;
                        // Any nonzero int means true; for example 1 sets syncToNetwork true, and 0
                        // leaves it false.
                        if (data.readInt() != 0) {
                            int temp3 = colorState;
                            int temp4 = ((temp3 | 125) << 1) - (temp3 ^ 125);
                            cursor = temp4 % 128;
                            int i2 = temp4 % 2;
                            _arg3 = true;
                        } else {
                            _arg3 = false;
                        }
                        // The last two ints are userId then deviceId, read left to right inside
                        // the argument list.
                        notifyChange(_arg0, _arg1, _arg2, _arg3, data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 4: {
                        data.enforceInterface(DESCRIPTOR);
                        // Account follows the presence-flag rule: flag 0 means null account and no
                        // Account bytes follow, so the next read is the authority string.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState;
                            int temp2 = (temp & 13) + (temp | 13);
                            cursor = temp2 % 128;
                            if (temp2 % 2 == 0) {
                                Account.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        // readString returns null when the Proxy wrote a null authority, so the
                        // implementation can receive null here.
                        String _arg1 = data.readString();
                        // The Bundle has its own presence flag after the string; with a 0 flag
                        // extras stay null.
                        Bundle _arg2 = null;
                        if (data.readInt() != 0) {
                            _arg2 = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            int temp3 = colorState;
                            int temp4 = ((temp3 | 87) << 1) - (temp3 ^ 87);
                            cursor = temp4 % 128;
                            int i = temp4 % 2;
                        }
                        requestSync(_arg0, _arg1, _arg2);
                        reply.writeNoException();
                        return true;
                    }
                    case 5: {
                        data.enforceInterface(DESCRIPTOR);
                        // A null SyncRequest is sent as a single 0 flag; with flag 1 the request
                        // is rebuilt through SyncRequest.CREATOR.
                        SyncRequest _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor + 97;
                            colorState = temp % 128;
                            if (temp % 2 != 0) {
                                _arg0 = SyncRequest.CREATOR.createFromParcel(data);
                                int i = 93 / 0;
                            } else {
                                _arg0 = SyncRequest.CREATOR.createFromParcel(data);
                            }
                        }
                        sync(_arg0);
                        reply.writeNoException();
                        return true;
                    }
                    case 6: {
                        data.enforceInterface(DESCRIPTOR);
                        // The ternary reads the flag and optional request before the userId,
                        // matching the Proxy's write order for syncAsUser.
                        syncAsUser(data.readInt() != 0 ? SyncRequest.CREATOR.createFromParcel(data) : null, data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 7: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flagged account first, then in the call below the authority string and
                        // flagged ComponentName, read left to right.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor;
                            int temp2 = (temp ^ 11) + ((temp & 11) << 1);
                            colorState = temp2 % 128;
                            int i = temp2 % 2;
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        cancelSync(_arg0, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        return true;
                    }
                    case 8: {
                        data.enforceInterface(DESCRIPTOR);
                        // Reads follow the Proxy's cancelSyncAsUser writes: flagged account,
                        // authority, flagged component, then userId as the last int.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor;
                            int temp2 = ((temp | 33) << 1) - (temp ^ 33);
                            colorState = temp2 % 128;
                            if (temp2 % 2 != 0) {
                                Account.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        String _arg1 = data.readString();
                        ComponentName _arg2 = null;
                        if (data.readInt() != 0) {
                            int temp3 = cursor;
                            int temp4 = (temp3 ^ 105) + ((temp3 & 105) << 1);
                            colorState = temp4 % 128;
                            int i = temp4 % 2;
                            _arg2 = ComponentName.CREATOR.createFromParcel(data);
                        }
                        cancelSyncAsUser(_arg0, _arg1, _arg2, data.readInt());
                        reply.writeNoException();
                        int temp5 = cursor;
                        int temp6 = (temp5 ^ 45) + ((temp5 & 45) << 1);
                        colorState = temp6 % 128;
                        if (temp6 % 2 == 0) {
                            return true;
                        }
                        throw null;
                    }
                    case 9: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flagged account, then the provider name string inside the call below.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor;
                            int temp2 = (temp & 121) + (temp | 121);
                            colorState = temp2 % 128;
                            if (temp2 % 2 != 0) {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                                int i = 78 / 0;
                            } else {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            }
                        }
                        boolean isSyncAutomatically = getSyncAutomatically(_arg0, data.readString());
                        reply.writeNoException();
                        // The boolean result goes back as 1 or 0 after the empty exception header,
                        // where the Proxy reads it with readInt.
                        reply.writeInt(isSyncAutomatically ? 1 : 0);
                        return true;
                    }
                    case 10: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same shape as case 9 with a trailing userId, read after the provider
                        // name.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState;
                            int temp2 = (temp & 59) + (temp | 59);
                            cursor = temp2 % 128;
                            int i = temp2 % 2;
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        boolean _result = getSyncAutomaticallyAsUser(_arg0, data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                    case 11: {
                        data.enforceInterface(DESCRIPTOR);
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        String _arg1 = data.readString();
                        // Starts as false so a 0 int leaves it false; any nonzero int makes it
                        // true.
                        boolean _arg2 = false;
                        if (data.readInt() != 0) {
                            int temp = colorState;
                            int temp2 = ((temp | 17) << 1) - (temp ^ 17);
                            cursor = temp2 % 128;
                            int i = temp2 % 2;
                            _arg2 = true;
                        }
                        setSyncAutomatically(_arg0, _arg1, _arg2);
                        reply.writeNoException();
                        return true;
                    }
                    case 12: {
                        data.enforceInterface(DESCRIPTOR);
                        // The call below reads provider name, the sync flag as a boolean int and
                        // then userId, in that left-to-right order.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState + 98 - 1;
                            cursor = temp % 128;
                            int i = temp % 2;
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        setSyncAutomaticallyAsUser(_arg0, data.readString(), data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 13: {
                        data.enforceInterface(DESCRIPTOR);
                        // After the account, the provider name and an optional ComponentName are
                        // read inside the call below.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor;
                            int temp2 = (temp & 87) + (temp | 87);
                            colorState = temp2 % 128;
                            int i = temp2 % 2;
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        List<PeriodicSync> _result = getPeriodicSyncs(_arg0, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        // writeTypedList writes the element count followed by each PeriodicSync,
                        // which the Proxy's createTypedArrayList reads back; a null list is also
                        // encoded and comes back as null.
                        reply.writeTypedList(_result);
                        return true;
                    }
                    case 14: {
                        data.enforceInterface(DESCRIPTOR);
                        // Argument evaluation order gives the reads: account flag and account,
                        // provider name, Bundle flag and bundle, then the long poll frequency.
                        // Moving pollFrequency ahead would misread every slot after it.
                        addPeriodicSync(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readLong());
                        reply.writeNoException();
                        return true;
                    }
                    case 15: {
                        data.enforceInterface(DESCRIPTOR);
                        // Here the account is read with a ternary rather than an if block; the
                        // wire format is the same flagged encoding.
                        Account _arg0 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String _arg1 = data.readString();
                        Bundle _arg2 = null;
                        if (data.readInt() != 0) {
                            _arg2 = Bundle.CREATOR.createFromParcel(data);
                        }
                        removePeriodicSync(_arg0, _arg1, _arg2);
                        reply.writeNoException();
                        return true;
                    }
                    case 16: {
                        data.enforceInterface(DESCRIPTOR);
                        // The doubled negation reduces to flag 0 giving null and any other flag
                        // reading an Account.
                        Account _arg0 = (!(data.readInt() != 0)) ? null : Account.CREATOR.createFromParcel(data);
                        int _result = getIsSyncable(_arg0, data.readString());
                        reply.writeNoException();
                        // The int result is written raw with no flag because an int cannot be
                        // null.
                        reply.writeInt(_result);
                        return true;
                    }
                    case 17: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flagged account, then provider name and userId inside the call below.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState + 77;
                            cursor = temp % 128;
                            if (temp % 2 == 0) {
                                Account.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        int _result = getIsSyncableAsUser(_arg0, data.readString(), data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result);
                        return true;
                    }
                    case 18: {
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments are read inline: flagged account, provider name, then the
                        // syncable int.
                        setIsSyncable(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 19: {
                        data.enforceInterface(DESCRIPTOR);
                        // The whole payload is one int, taken as true when nonzero.
                        setMasterSyncAutomatically(data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    }
                    case 20: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flag then userId, read left to right.
                        setMasterSyncAutomaticallyAsUser(data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        return true;
                    }
                    case 21: {
                        data.enforceInterface(DESCRIPTOR);
                        // No arguments beyond the interface token; the reply is one int, 1 or 0.
                        boolean _result = getMasterSyncAutomatically();
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                    case 22: {
                        data.enforceInterface(DESCRIPTOR);
                        // The only argument is the userId int.
                        boolean _result = getMasterSyncAutomaticallyAsUser(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                    case 23: {
                        data.enforceInterface(DESCRIPTOR);
                        // writeList writes each element through Parcel's generic value writer; the
                        // Proxy must read it with readArrayList and a class loader that can
                        // resolve the element classes.
                        List _result = getCurrentSyncs();
                        reply.writeNoException();
                        reply.writeList(_result);
                        return true;
                    }
                    case 24: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same as case 23 with a userId read first.
                        List _result = getCurrentSyncsAsUser(data.readInt());
                        reply.writeNoException();
                        reply.writeList(_result);
                        return true;
                    }
                    case 25: {
                        data.enforceInterface(DESCRIPTOR);
                        // The second argument 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the
                        // array as a return value; the Proxy rebuilds it with createTypedArray.
                        SyncAdapterType[] _result = getSyncAdapterTypes();
                        reply.writeNoException();
                        reply.writeTypedArray(_result, 1);
                        return true;
                    }
                    case 26: {
                        data.enforceInterface(DESCRIPTOR);
                        // Same as case 25, scoped to the userId read first.
                        SyncAdapterType[] _result = getSyncAdapterTypesAsUser(data.readInt());
                        reply.writeNoException();
                        reply.writeTypedArray(_result, 1);
                        return true;
                    }
                    case 27: {
                        data.enforceInterface(DESCRIPTOR);
                        // Reads flagged account, authority and flagged component before calling
                        // isSyncActive; the boolean result goes back as 1 or 0.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor;
                            int temp2 = ((temp | 69) << 1) - (temp ^ 69);
                            colorState = temp2 % 128;
                            if (temp2 % 2 != 0) {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                                int i = 67 / 0;
                            } else {
                                _arg0 = Account.CREATOR.createFromParcel(data);
                            }
                        }
                        String _arg1 = data.readString();
                        ComponentName _arg2 = null;
                        if (data.readInt() != 0) {
                            _arg2 = ComponentName.CREATOR.createFromParcel(data);
                            int temp3 = colorState + 46 - 1;
                            cursor = temp3 % 128;
                            int i2 = temp3 % 2;
                        }
                        boolean _result = isSyncActive(_arg0, _arg1, _arg2);
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                    case 28: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flagged account, then authority and optional component inside the call
                        // below.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState;
                            int temp2 = ((temp | 5) << 1) - (temp ^ 5);
                            cursor = temp2 % 128;
                            int i = temp2 % 2;
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        SyncStatusInfo _result = getSyncStatus(_arg0, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        // A null status is sent as a single 0; otherwise 1 is written followed by
                        // the SyncStatusInfo, matching the Proxy's check of that int before it
                        // calls CREATOR.
                        if (_result == null) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                        }
                        return true;
                    }
                    case 29: {
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments follow getSyncStatusAsUser in the Proxy: flagged account,
                        // authority, flagged component, then userId.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor + 100 - 1;
                            colorState = temp % 128;
                            if (temp % 2 != 0) {
                                Account.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        SyncStatusInfo _result = getSyncStatusAsUser(_arg0, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                        reply.writeNoException();
                        // Same null encoding as case 28: flag 1 with the parcelable written with
                        // the return-value flag, or flag 0 alone.
                        if (_result != null) {
                            int temp2 = cursor + 44 - 1;
                            colorState = temp2 % 128;
                            int i = temp2 % 2;
                            reply.writeInt(1);
                            _result.writeToParcel(reply, 1);
                            int temp3 = cursor;
                            int temp4 = ((temp3 | 23) << 1) - (temp3 ^ 23);
                            colorState = temp4 % 128;
                            int i2 = temp4 % 2;
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                    case 30: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flagged account, then authority and optional component; the boolean
                        // result returns as 1 or 0.
                        Account _arg0 = null;
                        if (data.readInt() != 0) {
                            int temp = colorState;
                            int temp2 = (temp & 39) + (temp | 39);
                            cursor = temp2 % 128;
                            if (temp2 % 2 == 0) {
                                Account.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg0 = Account.CREATOR.createFromParcel(data);
                        }
                        boolean _result = isSyncPending(_arg0, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        return true;
                    }
                    case 31: {
                        data.enforceInterface(DESCRIPTOR);
                        // Flagged account, authority, flagged component, then the userId read as
                        // the last argument of the call below.
                        Account _arg0 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                        String _arg1 = data.readString();
                        ComponentName _arg2 = null;
                        if (data.readInt() != 0) {
                            int temp = cursor + 4 - 1;
                            colorState = temp % 128;
                            if (temp % 2 != 0) {
                                ComponentName.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            _arg2 = ComponentName.CREATOR.createFromParcel(data);
                        }
                        boolean _result = isSyncPendingAsUser(_arg0, _arg1, _arg2, data.readInt());
                        reply.writeNoException();
                        reply.writeInt(_result ? 1 : 0);
                        int temp2 = colorState;
                        int temp3 = (temp2 ^ 7) + ((temp2 & 7) << 1);
                        cursor = temp3 % 128;
                        if (temp3 % 2 != 0) {
                            return true;
                        }
                        throw null;
                    }
                    case 32: {
                        data.enforceInterface(DESCRIPTOR);
                        // Reads mask before the callback binder, in that order; a null binder
                        // gives a null callback.
                        addStatusChangeListener(data.readInt(), ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    case 33: {
                        data.enforceInterface(DESCRIPTOR);
                        // Only the callback binder is read; the implementation decides how to
                        // match it against callbacks it stored earlier.
                        removeStatusChangeListener(ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    // Codes not listed go to Binder.onTransact, which handles the framework's own
                    // codes and returns false for unknown ones; a false result is what makes a
                    // Proxy fall back to its default implementation.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Registers the object a Proxy falls back to when transact returns false. The slot is
         * write-once: once a non-null object is stored, any later call throws
         * IllegalStateException. Passing null stores nothing and returns false, so the slot stays
         * open.
         */
        public static boolean setDefaultImpl(IContentService impl) {
            int temp = cursor;
            int temp2 = (temp & 119) + (temp | 119);
            colorState = temp2 % 128;
            if (temp2 % 2 != 0) {
                throw null;
            }
            // The check reads the Proxy's static field, so registration is shared by every Proxy
            // in the process, not tied to one instance.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            // Only a non-null object is stored; for example setDefaultImpl(null) followed by
            // setDefaultImpl(x) stores x and returns true.
            if (impl != null) {
                int temp3 = cursor + 44 - 1;
                colorState = temp3 % 128;
                int i = temp3 % 2;
                Proxy.sDefaultImpl = impl;
                return true;
            }
            int temp4 = cursor + 104 - 1;
            colorState = temp4 % 128;
            int i2 = temp4 % 2;
            return false;
        }

        /**
         * Returns whatever setDefaultImpl stored, or null if nothing was ever stored; the Proxy
         * methods call this after a failed transact.
         */
        public static IContentService getDefaultImpl() {
            int temp = colorState + 7;
            cursor = temp % 128;
            if (temp % 2 == 0) {
                throw null;
            }
            IContentService impl = Proxy.sDefaultImpl;
            int temp2 = cursor;
            int temp3 = (temp2 ^ 75) + ((temp2 & 75) << 1);
            colorState = temp3 % 128;
            if (temp3 % 2 != 0) {
                throw null;
            }
            return impl;
        }

        /**
         * Caller-side implementation. Each method obtains a request and a reply Parcel, writes the
         * interface token and arguments, sends a synchronous transaction over remote, then reads
         * the exception header and any result. Both parcels are recycled in a finally block.
         */
        public static class Proxy implements IContentService {
            public static int proxyCursor = 1;
            public static int proxyColor;
            /**
             * Static, so one fallback object serves every Proxy in the process; it is written only
             * through Stub.setDefaultImpl.
             */
            public static IContentService sDefaultImpl;
            /**
             * The binder that receives every transaction; it is set once in the constructor and
             * never reassigned in the code shown.
             */
            public IBinder remote;

            /**
             * Stores the binder without checking it; asInterface never calls this with null,
             * because it returns null earlier.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int temp0 = proxyCursor;
                int temp = temp0 + 83;
                proxyColor = temp % 128;
                int i = temp % 2;
                IBinder iBinder = this.remote;
                int temp2 = temp0 + 125;
                proxyColor = temp2 % 128;
                if (temp2 % 2 == 0) {
                    return iBinder;
                }
                throw null;
            }

            /**
             * Gives DESCRIPTOR, the same token every request writes first.
             */
            public String getInterfaceDescriptor() {
                int temp = proxyCursor + 7;
                proxyColor = temp % 128;
                if (temp % 2 == 0) {
                    return DESCRIPTOR;
                }
                throw null;
            }

            @Override
            public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
                // Parcels come from a shared pool through obtain, and both are recycled in the
                // finally block. Reading from reply after that point would read a reused object,
                // so every result is built before the finally runs.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder binder = null;
                    // A null observer is sent as a null binder rather than causing a
                    // NullPointerException on asBinder.
                    if (observer != null) {
                        int temp = proxyColor + 11;
                        proxyCursor = temp % 128;
                        int i = temp % 2;
                        binder = observer.asBinder();
                    }
                    data.writeStrongBinder(binder);
                    // Flag 0 makes this a blocking two-way call that waits for the reply; a false
                    // result means the other side did not handle the code.
                    boolean _status = this.remote.transact(1, data, reply, 0);
                    if (!_status) {
                        int temp2 = proxyColor + 57;
                        proxyCursor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            int i2 = 13 / 0;
                        }
                        // With a default registered, the call is repeated on it with the original
                        // arguments and the reply parcel is never read. Without one, control falls
                        // through to readException.
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().unregisterContentObserver(observer);
                            return;
                        }
                    }
                    // readException reads the header that writeNoException or a thrown exception
                    // wrote on the Stub side, and rethrows the remote exception here if there was
                    // one.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId, int flags) throws RemoteException {
                int temp = proxyCursor + 81;
                proxyColor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag pattern: 1 followed by the Uri's own parcel form, or just 0
                    // for null.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(notifyForDescendants ? 1 : 0);
                    IBinder binder = null;
                    if (observer != null) {
                        int temp2 = proxyColor + 99;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                        binder = observer.asBinder();
                    }
                    data.writeStrongBinder(binder);
                    data.writeInt(userId);
                    data.writeInt(flags);
                    // Both conditions must hold to delegate: the transact returned false and a
                    // default exists. In every other case the reply header is read.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerContentObserver(uri, notifyForDescendants, observer, userId, flags);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int temp3 = proxyCursor + 55;
                proxyColor = temp3 % 128;
                int i3 = temp3 % 2;
            }

            @Override
            public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId, int flags) throws RemoteException {
                int temp = proxyColor + 35;
                proxyCursor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 == 0) {
                        throw null;
                    }
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    IBinder binder = null;
                    if (observer != null) {
                        binder = observer.asBinder();
                    } else {
                        int temp2 = proxyCursor + 119;
                        proxyColor = temp2 % 128;
                        int i = temp2 % 2;
                    }
                    data.writeStrongBinder(binder);
                    // The two booleans go out as 1 or 0 ints, in the same order case 3 of
                    // onTransact reads them.
                    data.writeInt(observerWantsSelfNotifications ? 1 : 0);
                    data.writeInt(syncToNetwork ? 1 : 0);
                    data.writeInt(userId);
                    data.writeInt(flags);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int temp3 = proxyColor + 61;
                        proxyCursor = temp3 % 128;
                        int i2 = temp3 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int temp4 = proxyColor + 55;
                            proxyCursor = temp4 % 128;
                            int i3 = temp4 % 2;
                            Stub.getDefaultImpl().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userId, flags);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeString accepts null, and the Stub's readString then returns null.
                    data.writeString(authority);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = this.remote.transact(4, data, reply, 0);
                    if (!_status) {
                        int temp = proxyColor + 107;
                        proxyCursor = temp % 128;
                        int i = temp % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int temp2 = proxyColor + 9;
                            proxyCursor = temp2 % 128;
                            Stub.getDefaultImpl().requestSync(account, authority, extras);
                            if (temp2 % 2 != 0) {
                                return;
                            }
                            throw null;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int temp3 = proxyCursor + 69;
                proxyColor = temp3 % 128;
                int i2 = temp3 % 2;
            }

            @Override
            public void sync(SyncRequest syncRequest) throws RemoteException {
                int temp = proxyCursor + 13;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 != 0) {
                        throw null;
                    }
                    if (syncRequest == null) {
                        data.writeInt(0);
                    } else {
                        int temp2 = proxyCursor + 109;
                        proxyColor = temp2 % 128;
                        int i = temp2 % 2;
                        data.writeInt(1);
                        syncRequest.writeToParcel(data, 0);
                    }
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp3 = proxyColor + 35;
                        proxyCursor = temp3 % 128;
                        Stub.getDefaultImpl().sync(syncRequest);
                        if (temp3 % 2 == 0) {
                            throw null;
                        }
                        int temp4 = proxyColor + 59;
                        proxyCursor = temp4 % 128;
                        int i2 = temp4 % 2;
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void syncAsUser(SyncRequest syncRequest, int userId) throws RemoteException {
                int temp = proxyColor + 5;
                proxyCursor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 == 0) {
                        throw null;
                    }
                    if (syncRequest != null) {
                        data.writeInt(1);
                        syncRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().syncAsUser(syncRequest, userId);
                        int temp2 = proxyCursor + 1;
                        proxyColor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int temp3 = proxyColor + 1;
                proxyCursor = temp3 % 128;
                int i = temp3 % 2;
            }

            @Override
            public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
                int temp = proxyCursor + 13;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 != 0) {
                        int i = 75 / 0;
                    }
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    data.writeString(authority);
                    if (cname == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                        int temp2 = proxyCursor + 27;
                        proxyColor = temp2 % 128;
                        int i2 = temp2 % 2;
                    }
                    boolean _status = this.remote.transact(7, data, reply, 0);
                    if (!_status) {
                        int temp3 = proxyCursor + 39;
                        proxyColor = temp3 % 128;
                        if (temp3 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().cancelSync(account, authority, cname);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelSyncAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
                int temp = proxyCursor + 51;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 != 0) {
                        throw null;
                    }
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cn != null) {
                        data.writeInt(1);
                        cn.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    if (!this.remote.transact(8, data, reply, 0)) {
                        int temp2 = proxyCursor + 67;
                        proxyColor = temp2 % 128;
                        int i = temp2 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int temp3 = proxyColor + 99;
                            proxyCursor = temp3 % 128;
                            int i2 = temp3 % 2;
                            Stub.getDefaultImpl().cancelSyncAsUser(account, authority, cn, userId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        int temp = proxyCursor + 21;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    data.writeString(providerName);
                    if (!this.remote.transact(9, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp2 = proxyCursor + 69;
                        proxyColor = temp2 % 128;
                        int i2 = temp2 % 2;
                        return Stub.getDefaultImpl().getSyncAutomatically(account, providerName);
                    }
                    reply.readException();
                    // Any nonzero int is true; the value is read inside the try, before finally
                    // recycles the reply.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
                int temp = proxyColor + 5;
                proxyCursor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        int temp2 = proxyCursor + 21;
                        proxyColor = temp2 % 128;
                        int i2 = temp2 % 2;
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                        int temp3 = proxyColor + 7;
                        proxyCursor = temp3 % 128;
                        int i3 = temp3 % 2;
                    }
                    data.writeString(providerName);
                    data.writeInt(userId);
                    boolean _status = this.remote.transact(10, data, reply, 0);
                    if (!_status) {
                        int temp4 = proxyColor + 89;
                        proxyCursor = temp4 % 128;
                        if (temp4 % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getSyncAutomaticallyAsUser(account, providerName, userId);
                        }
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                        int temp = proxyCursor + 23;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                    } else {
                        int temp2 = proxyCursor + 53;
                        proxyColor = temp2 % 128;
                        int i2 = temp2 % 2;
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    data.writeString(providerName);
                    data.writeInt(sync ? 1 : 0);
                    if (!this.remote.transact(11, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setSyncAutomatically(account, providerName, sync);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
                int temp = proxyColor + 35;
                proxyCursor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(sync ? 1 : 0);
                    data.writeInt(userId);
                    boolean _status = this.remote.transact(12, data, reply, 0);
                    if (!_status) {
                        int temp2 = proxyColor + 95;
                        proxyCursor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().setSyncAutomaticallyAsUser(account, providerName, sync, userId);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
                int temp = proxyColor + 113;
                proxyCursor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 == 0) {
                        throw null;
                    }
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    data.writeString(providerName);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(13, data, reply, 0)) {
                        int temp2 = proxyColor + 89;
                        proxyCursor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getPeriodicSyncs(account, providerName, cname);
                        }
                    }
                    reply.readException();
                    // createTypedArrayList reads the count and each PeriodicSync that
                    // writeTypedList wrote; a null list written by the Stub comes back as null.
                    return reply.createTypedArrayList(PeriodicSync.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        int temp = proxyCursor + 63;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    data.writeString(providerName);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeLong(pollFrequency);
                    // The same fallback rule written the other way round: read the header when the
                    // transact succeeded or no default exists; otherwise delegate. For example, a
                    // false transact with no default still reaches readException.
                    if (this.remote.transact(14, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        int temp2 = proxyColor + 29;
                        proxyCursor = temp2 % 128;
                        Stub.getDefaultImpl().addPeriodicSync(account, providerName, extras, pollFrequency);
                        if (temp2 % 2 == 0) {
                            int i2 = 79 / 0;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        int temp = proxyCursor + 9;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                    }
                    boolean _status = this.remote.transact(15, data, reply, 0);
                    if (!_status) {
                        int temp2 = proxyColor + 61;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int temp3 = proxyColor + 13;
                            proxyCursor = temp3 % 128;
                            int i3 = temp3 % 2;
                            Stub.getDefaultImpl().removePeriodicSync(account, providerName, extras);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int temp4 = proxyColor + 97;
                proxyCursor = temp4 % 128;
                if (temp4 % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public int getIsSyncable(Account account, String providerName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        int temp = proxyCursor + 79;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                        int temp2 = proxyColor + 119;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                    }
                    data.writeString(providerName);
                    boolean _status = this.remote.transact(16, data, reply, 0);
                    if (!_status) {
                        int temp3 = proxyColor + 13;
                        proxyCursor = temp3 % 128;
                        if (temp3 % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getIsSyncable(account, providerName);
                        }
                    }
                    reply.readException();
                    // Read inside the try so it happens before the reply parcel is recycled.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
                int temp = proxyCursor + 113;
                proxyColor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                        int temp2 = proxyColor + 83;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                    }
                    data.writeString(providerName);
                    data.writeInt(userId);
                    if (!this.remote.transact(17, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIsSyncableAsUser(account, providerName, userId);
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        int temp = proxyColor + 83;
                        proxyCursor = temp % 128;
                        int i = temp % 2;
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                        int temp2 = proxyCursor + 79;
                        proxyColor = temp2 % 128;
                        int i2 = temp2 % 2;
                    }
                    data.writeString(providerName);
                    data.writeInt(syncable);
                    if (!this.remote.transact(18, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp3 = proxyColor + 59;
                        proxyCursor = temp3 % 128;
                        int i3 = temp3 % 2;
                        Stub.getDefaultImpl().setIsSyncable(account, providerName, syncable);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
                int temp = proxyCursor + 83;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    boolean _status;
                    if (temp % 2 != 0) {
                        _status = this.remote.transact(92, data, reply, 1);
                    } else {
                        _status = this.remote.transact(19, data, reply, 0);
                    }
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setMasterSyncAutomatically(flag);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int temp2 = proxyCursor + 125;
                proxyColor = temp2 % 128;
                if (temp2 % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
                int temp = proxyCursor + 91;
                proxyColor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(userId);
                    if (!this.remote.transact(20, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp2 = proxyCursor + 101;
                        proxyColor = temp2 % 128;
                        Stub.getDefaultImpl().setMasterSyncAutomaticallyAsUser(flag, userId);
                        if (temp2 % 2 != 0) {
                            throw null;
                        }
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getMasterSyncAutomatically() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(21, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp = proxyColor + 43;
                        proxyCursor = temp % 128;
                        int i = temp % 2;
                        return Stub.getDefaultImpl().getMasterSyncAutomatically();
                    }
                    reply.readException();
                    boolean _result = false;
                    // _result stays false for a 0 int and turns true for any other value.
                    if (reply.readInt() != 0) {
                        int temp2 = proxyCursor + 111;
                        proxyColor = temp2 % 128;
                        int i2 = temp2 % 2;
                        _result = true;
                    }
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    if (!this.remote.transact(22, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp = proxyColor + 115;
                        proxyCursor = temp % 128;
                        if (temp % 2 != 0) {
                            return Stub.getDefaultImpl().getMasterSyncAutomaticallyAsUser(userId);
                        }
                        Stub.getDefaultImpl().getMasterSyncAutomaticallyAsUser(userId);
                        throw null;
                    }
                    reply.readException();
                    boolean _result = false;
                    if (reply.readInt() != 0) {
                        int temp2 = proxyColor;
                        int temp3 = temp2 + 63;
                        proxyCursor = temp3 % 128;
                        int i = temp3 % 2;
                        int temp4 = temp2 + 113;
                        proxyCursor = temp4 % 128;
                        int i2 = temp4 % 2;
                        _result = true;
                    }
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List getCurrentSyncs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(23, data, reply, 0)) {
                        int temp = proxyColor + 63;
                        proxyCursor = temp % 128;
                        if (temp % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            List currentSyncs = Stub.getDefaultImpl().getCurrentSyncs();
                            int temp2 = proxyColor + 33;
                            proxyCursor = temp2 % 128;
                            int i = temp2 % 2;
                            return currentSyncs;
                        }
                    }
                    reply.readException();
                    // The Proxy class's own loader resolves the element classes; elements whose
                    // classes it cannot load make this read fail.
                    ArrayList _result = reply.readArrayList(getClass().getClassLoader());
                    int temp3 = proxyCursor + 87;
                    proxyColor = temp3 % 128;
                    int i2 = temp3 % 2;
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List getCurrentSyncsAsUser(int userId) throws RemoteException {
                int temp = proxyColor + 17;
                proxyCursor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    if (!this.remote.transact(24, data, reply, 0)) {
                        int temp2 = proxyColor + 13;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int temp3 = proxyCursor + 59;
                            proxyColor = temp3 % 128;
                            int i3 = temp3 % 2;
                            return Stub.getDefaultImpl().getCurrentSyncsAsUser(userId);
                        }
                    }
                    reply.readException();
                    ArrayList _result = reply.readArrayList(getClass().getClassLoader());
                    int temp4 = proxyColor + 3;
                    proxyCursor = temp4 % 128;
                    int i4 = temp4 % 2;
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
                int temp = proxyCursor + 67;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status;
                    if (temp % 2 != 0) {
                        _status = this.remote.transact(76, data, reply, 1);
                    } else {
                        _status = this.remote.transact(25, data, reply, 0);
                    }
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int temp2 = proxyCursor + 33;
                        proxyColor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            return Stub.getDefaultImpl().getSyncAdapterTypes();
                        }
                        Stub.getDefaultImpl().getSyncAdapterTypes();
                        throw null;
                    }
                    reply.readException();
                    // createTypedArray reads the length and each SyncAdapterType; a null array
                    // written by the Stub comes back as null.
                    return reply.createTypedArray(SyncAdapterType.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    boolean _status = this.remote.transact(26, data, reply, 0);
                    if (!_status) {
                        int temp = proxyCursor + 111;
                        proxyColor = temp % 128;
                        if (temp % 2 != 0) {
                            Stub.getDefaultImpl();
                            int i = 38 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            SyncAdapterType[] syncAdapterTypesAsUser = Stub.getDefaultImpl().getSyncAdapterTypesAsUser(userId);
                            int temp2 = proxyCursor + 57;
                            proxyColor = temp2 % 128;
                            if (temp2 % 2 != 0) {
                                int i2 = 12 / 0;
                            }
                            return syncAdapterTypesAsUser;
                        }
                    }
                    reply.readException();
                    return reply.createTypedArray(SyncAdapterType.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname == null) {
                        data.writeInt(0);
                    } else {
                        int temp = proxyCursor + 73;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                        int temp2 = proxyColor + 113;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                    }
                    if (!this.remote.transact(27, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSyncActive(account, authority, cname);
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        int temp = proxyCursor + 49;
                        proxyColor = temp % 128;
                        if (temp % 2 != 0) {
                            data.writeInt(1);
                            account.writeToParcel(data, 1);
                        } else {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        }
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        int temp2 = proxyColor + 85;
                        proxyCursor = temp2 % 128;
                        int i = temp2 % 2;
                    }
                    if (!this.remote.transact(28, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSyncStatus(account, authority, cname);
                    }
                    reply.readException();
                    // A 0 flag means the server returned null, and nothing more is read; otherwise
                    // SyncStatusInfo.CREATOR rebuilds the object from the reply.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    int temp3 = proxyColor + 13;
                    proxyCursor = temp3 % 128;
                    SyncStatusInfo _result = SyncStatusInfo.CREATOR.createFromParcel(reply);
                    if (temp3 % 2 == 0) {
                        int i2 = 94 / 0;
                    }
                    return _result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
                int temp = proxyCursor + 95;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 != 0) {
                        int i = 11 / 0;
                    }
                    if (account == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    }
                    data.writeString(authority);
                    if (cn == null) {
                        data.writeInt(0);
                    } else {
                        int temp2 = proxyCursor + 29;
                        proxyColor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            data.writeInt(1);
                            cn.writeToParcel(data, 0);
                        } else {
                            data.writeInt(1);
                            cn.writeToParcel(data, 1);
                        }
                    }
                    data.writeInt(userId);
                    if (!this.remote.transact(29, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp3 = proxyCursor + 95;
                        proxyColor = temp3 % 128;
                        int i2 = temp3 % 2;
                        SyncStatusInfo syncStatusInfo = Stub.getDefaultImpl().getSyncStatusAsUser(account, authority, cn, userId);
                        int temp4 = proxyColor + 33;
                        proxyCursor = temp4 % 128;
                        int i3 = temp4 % 2;
                        return syncStatusInfo;
                    }
                    reply.readException();
                    // Same null encoding as getSyncStatus: flag 0 gives null, any other flag reads
                    // a SyncStatusInfo.
                    return reply.readInt() != 0 ? SyncStatusInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
                int temp = proxyCursor + 99;
                proxyColor = temp % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (temp % 2 != 0) {
                        throw null;
                    }
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.remote.transact(30, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp2 = proxyCursor + 71;
                        proxyColor = temp2 % 128;
                        boolean isSyncPending = Stub.getDefaultImpl().isSyncPending(account, authority, cname);
                        if (temp2 % 2 != 0) {
                            int i = 30 / 0;
                        }
                        return isSyncPending;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    }
                    data.writeInt(userId);
                    if (!this.remote.transact(31, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int temp = proxyCursor + 107;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                        return Stub.getDefaultImpl().isSyncPendingAsUser(account, authority, cname, userId);
                    }
                    reply.readException();
                    // z starts true and becomes false only when the reply int is 0, so any nonzero
                    // value counts as pending.
                    boolean z = true;
                    if (reply.readInt() != 0) {
                        int temp2 = proxyColor + 95;
                        proxyCursor = temp2 % 128;
                        int i2 = temp2 % 2;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
                int temp = proxyCursor + 33;
                proxyColor = temp % 128;
                int i = temp % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(mask);
                    IBinder binder = null;
                    if (callback != null) {
                        int temp2 = proxyColor + 77;
                        proxyCursor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            callback.asBinder();
                            throw null;
                        }
                        binder = callback.asBinder();
                    } else {
                        int temp3 = proxyColor + 103;
                        proxyCursor = temp3 % 128;
                        int i2 = temp3 % 2;
                    }
                    data.writeStrongBinder(binder);
                    // The same inverted fallback test as addPeriodicSync: read the header unless
                    // the transact failed and a default exists.
                    if (this.remote.transact(32, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        int temp4 = proxyCursor + 43;
                        proxyColor = temp4 % 128;
                        int i3 = temp4 % 2;
                        Stub.getDefaultImpl().addStatusChangeListener(mask, callback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder binder = null;
                    if (callback != null) {
                        binder = callback.asBinder();
                        int temp = proxyCursor + 65;
                        proxyColor = temp % 128;
                        int i = temp % 2;
                    }
                    data.writeStrongBinder(binder);
                    if (!this.remote.transact(33, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeStatusChangeListener(callback);
                        int temp2 = proxyColor + 45;
                        proxyCursor = temp2 % 128;
                        if (temp2 % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Fallback implementation whose methods ignore all their arguments. Getters such as
     * getIsSyncable, getMasterSyncAutomatically and getSyncAutomaticallyAsUser return 0 or false,
     * and getSyncStatus and getSyncAdapterTypes return null. It can be passed to
     * Stub.setDefaultImpl so Proxy calls that fail to transact land here.
     */
    class Default implements IContentService {
        /**
         * Static state shared by all Default instances; updates take sums modulo 128, so values
         * stay within 0 to 127.
         */
        public static int defaultCursor;
        public static int defaultColor = 1;

        @Override
        public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException {
            int temp = defaultCursor + 99;
            defaultColor = temp % 128;
            if (temp % 2 == 0) {
                int i = 96 / 0;
            }
        }

        @Override
        public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
            int temp = defaultColor + 57;
            defaultCursor = temp % 128;
            if (temp % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int temp = defaultCursor + 35;
            defaultColor = temp % 128;
            if (temp % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
            int temp = defaultColor + 21;
            defaultCursor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void cancelSyncAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
            int temp = defaultColor + 51;
            defaultCursor = temp % 128;
            if (temp % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public List getCurrentSyncs() throws RemoteException {
            int temp = defaultColor + 37;
            int temp2 = defaultCursor = temp % 128;
            int i = temp % 2;
            int temp3 = temp2 + 105;
            defaultColor = temp3 % 128;
            if (temp3 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public List getCurrentSyncsAsUser(int userId) throws RemoteException {
            int temp = defaultCursor + 55;
            int temp2 = defaultColor = temp % 128;
            int i = temp % 2;
            int temp3 = temp2 + 69;
            defaultCursor = temp3 % 128;
            if (temp3 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public int getIsSyncable(Account account, String providerName) throws RemoteException {
            int i = defaultCursor;
            int temp = i + 55;
            defaultColor = temp % 128;
            int i2 = temp % 2;
            int temp2 = i + 19;
            defaultColor = temp2 % 128;
            int i3 = temp2 % 2;
            return 0;
        }

        @Override
        public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
            int temp = defaultColor + 27;
            defaultCursor = temp % 128;
            return temp % 2 != 0 ? 1 : 0;
        }

        @Override
        public boolean getMasterSyncAutomatically() throws RemoteException {
            int i = defaultColor;
            int temp = i + 21;
            defaultCursor = temp % 128;
            int i2 = temp % 2;
            int temp2 = i + 73;
            defaultCursor = temp2 % 128;
            int i3 = temp2 % 2;
            return false;
        }

        @Override
        public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
            int temp = defaultColor + 41;
            defaultCursor = temp % 128;
            return temp % 2 != 0;
        }

        @Override
        public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
            int i = defaultColor;
            int temp = i + 23;
            defaultCursor = temp % 128;
            int i2 = temp % 2;
            int temp2 = i + 99;
            defaultCursor = temp2 % 128;
            if (temp2 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
            int i = defaultColor;
            int temp = i + 31;
            defaultCursor = temp % 128;
            int i2 = temp % 2;
            int temp2 = i + 55;
            defaultCursor = temp2 % 128;
            int i3 = temp2 % 2;
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
            int temp = defaultColor + 5;
            int temp2 = defaultCursor = temp % 128;
            int i = temp % 2;
            int temp3 = temp2 + 47;
            defaultColor = temp3 % 128;
            int i2 = temp3 % 2;
            return null;
        }

        @Override
        public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
            int i = defaultCursor;
            int temp = i + 29;
            defaultColor = temp % 128;
            boolean z = temp % 2 == 0;
            int temp2 = i + 1;
            defaultColor = temp2 % 128;
            if (temp2 % 2 != 0) {
                return z;
            }
            int i2 = 20 / 0;
            return z;
        }

        @Override
        public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
            int temp = defaultCursor + 15;
            defaultColor = temp % 128;
            int i = temp % 2;
            return false;
        }

        @Override
        public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
            int i = defaultCursor;
            int temp = i + 103;
            defaultColor = temp % 128;
            int i2 = temp % 2;
            int temp2 = i + 91;
            defaultColor = temp2 % 128;
            int i3 = temp2 % 2;
            return null;
        }

        @Override
        public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cn, int userId) throws RemoteException {
            int i = defaultCursor;
            int temp = i + 121;
            defaultColor = temp % 128;
            if (temp % 2 == 0) {
                int i2 = 39 / 0;
            }
            i += 75;
            defaultColor = i % 128;
            if (i % 2 == 0) {
                int i3 = 33 / 0;
            }
            return null;
        }

        @Override
        public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
            int temp = defaultColor + 125;
            defaultCursor = temp % 128;
            return temp % 2 != 0;
        }

        @Override
        public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
            int i = defaultCursor;
            int temp = i + 47;
            defaultColor = temp % 128;
            boolean z = temp % 2 == 0;
            int temp2 = i + 19;
            defaultColor = temp2 % 128;
            if (temp2 % 2 != 0) {
                return z;
            }
            throw null;
        }

        @Override
        public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
            int i = defaultCursor;
            int temp = i + 17;
            defaultColor = temp % 128;
            int i2 = temp % 2;
            int temp2 = i + 59;
            defaultColor = temp2 % 128;
            int i3 = temp2 % 2;
            return false;
        }

        @Override
        public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
            int temp = defaultCursor + 121;
            defaultColor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
            int temp = defaultCursor + 93;
            defaultColor = temp % 128;
            if (temp % 2 == 0) {
                int i = 44 / 0;
            }
        }

        @Override
        public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
            int temp = defaultColor + 31;
            defaultCursor = temp % 128;
            if (temp % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
            // Discards the account, provider name and flag.
            int temp = defaultColor + 55;
            defaultCursor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
            int temp = defaultColor + 49;
            defaultCursor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void sync(SyncRequest syncRequest) throws RemoteException {
            int temp = defaultCursor + 55;
            defaultColor = temp % 128;
            if (temp % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void syncAsUser(SyncRequest syncRequest, int userId) throws RemoteException {
            int temp = defaultCursor + 105;
            defaultColor = temp % 128;
            if (temp % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId, int flags) throws RemoteException {
            int temp = defaultColor + 49;
            defaultCursor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
            int temp = defaultColor + 41;
            defaultCursor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userId, int flags) throws RemoteException {
            int temp = defaultCursor + 111;
            defaultColor = temp % 128;
            if (temp % 2 == 0) {
                int i = 73 / 0;
            }
        }

        @Override
        public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
            int temp = defaultCursor + 37;
            defaultColor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
            int temp = defaultCursor + 117;
            defaultColor = temp % 128;
            int i = temp % 2;
        }

        @Override
        public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
            int temp = defaultCursor + 17;
            defaultColor = temp % 128;
            int i = temp % 2;
        }
    }
}
