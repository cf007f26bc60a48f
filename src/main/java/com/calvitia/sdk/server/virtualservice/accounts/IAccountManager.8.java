package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.Map;

/**
 * Binder contract for the account manager. Each method maps to one transaction code shared by Stub
 * and Proxy, so the codes and the order of written arguments must stay in step on both sides.
 */
public interface IAccountManager extends IInterface {

    /**
     * Receiving side of the binder contract. It is abstract, so a concrete service must supply
     * every interface method.
     */
    abstract class Stub extends Binder implements IAccountManager {
        public static final int ActionBar = 3;
        public static final int Application = 4;
        public static final int TaskDescription = 1;

        /**
         * Client side. It writes the arguments into a Parcel and sends them through the binder
         * held in Application.
         */
        public static class Proxy implements IAccountManager {
            public static int ActionBar;
            public static int TaskDescription = 1;
            /**
             * Remote binder that every call is sent through. It is dereferenced without a null
             * check, so it must be set before any method is called.
             */
            public IBinder Application;

            /**
             * Sends transaction 40 and returns whatever account array the remote side writes back.
             */
            @Override
            public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) throws RemoteException {
                int i = TaskDescription + 93;
                ActionBar = i % 128;
                // Both parcels come from the shared pool and are handed back in the finally block,
                // including when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The receiving side checks this token before reading any argument and rejects
                    // the call on a mismatch, so the string must equal the descriptor the Stub
                    // enforces.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // Argument order is part of the wire format. The remote side must read
                    // packageName, uid and opPackageName back in exactly this order.
                    data.writeString(packageName);
                    data.writeInt(uid);
                    data.writeString(opPackageName);
                    // transact returns false when the remote side does not handle the code. Only
                    // then, and only if a default implementation is registered, is the call
                    // answered locally instead.
                    if (!this.Application.transact(40, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int i2 = ActionBar + 103;
                        TaskDescription = i2 % 128;
                        if (i2 % 2 != 0) {
                            return Stub.getDefaultImpl().getAccountsForPackage(packageName, uid, opPackageName);
                        }
                        Stub.getDefaultImpl().getAccountsForPackage(packageName, uid, opPackageName);
                        throw null;
                    }
                    // Rethrows any exception the remote side wrote into the reply, before any
                    // result is read from it.
                    reply.readException();
                    // A length of -1 in the reply yields null here rather than an empty array, so
                    // callers must handle both.
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    // Neither parcel may be touched after this point, because both are back in the
                    // pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same marshalling pattern as getAccountsForPackage, with type, packageName and
             * opPackageName written in that order.
             */
            @Override
            public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException {
                int i = ActionBar + 97;
                TaskDescription = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    data.writeString(type);
                    data.writeString(packageName);
                    data.writeString(opPackageName);
                    boolean handled;
                    if (i % 2 != 0) {
                        // Flags 0 makes this a blocking call, so the reply is filled before
                        // readException reads it.
                        handled = this.Application.transact(41, data, reply, 0);
                    } else {
                        handled = this.Application.transact(110, data, reply, 1);
                    }
                    // Falls back to the default implementation only when the transaction went
                    // unhandled and a default is registered.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        Account[] result = Stub.getDefaultImpl().getAccountsByTypeForPackage(type, packageName, opPackageName);
                        int i2 = TaskDescription + 95;
                        ActionBar = i2 % 128;
                        if (i2 % 2 != 0) {
                            int i3 = 22 / 0;
                        }
                        return result;
                    }
                    // Remote exceptions surface here first, and only a clean reply is decoded into
                    // accounts.
                    reply.readException();
                    return reply.createTypedArray(Account.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Local fallback that performs no account work. It never invokes any IAccountManagerResponse
     * it is given, so a caller waiting on a callback gets none. Methods with results mostly yield
     * null, false or 0.
     */
    class Default implements IAccountManager {
        public static int Application;
        public static int StateListAnimator = 1;

        @Override
        public Account[] getAccounts(String accountType, String opPackageName) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 51) % 128;
            int i2 = i + 17;
            StateListAnimator = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            int i3 = 80 / 0;
            return null;
        }

        @Override
        public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 123;
            int i2 = i % 128;
            Application = i2;
            if (i % 2 != 0) {
                throw null;
            }
            i2 += 35;
            StateListAnimator = i2 % 128;
            if (i2 % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * The response is never called back, so features are never reported as present or absent.
         */
        @Override
        public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException {
            Application = (StateListAnimator + 71) % 128;
        }

        @Override
        public void getAccountsByFeatures(IAccountManagerResponse response, String type, String[] features, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 23;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Always reports that no account was added, whatever account, password or extras are
         * passed.
         */
        @Override
        public boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 95) % 128;
            StateListAnimator = (i + 49) % 128;
            return false;
        }

        @Override
        public boolean removeAccountExplicitly(Account account) throws RemoteException {
            int i = StateListAnimator;
            Application = (i + 77) % 128;
            int i2 = i + 121;
            Application = i2 % 128;
            if (i2 % 2 == 0) {
                return false;
            }
            throw null;
        }

        @Override
        public void removeAccount(IAccountManagerResponse response, Account account, boolean expectations) throws RemoteException {
            int i = StateListAnimator + 39;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectations, int userId) throws RemoteException {
            int i = Application + 71;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        /**
         * Leaves any cached token untouched, because nothing is invalidated here.
         */
        @Override
        public void invalidateAuthToken(String accountType, String authToken) throws RemoteException {
            StateListAnimator = (Application + 57) % 128;
        }

        @Override
        public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
            int i = Application;
            int i2 = i + 63;
            StateListAnimator = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 27 / 0;
            }
            int i4 = i + 117;
            StateListAnimator = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 68 / 0;
                return null;
            }
            return null;
        }

        @Override
        public void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException {
            // The token is discarded. A later peekAuthToken on this class still returns null.
            Application = (StateListAnimator + 49) % 128;
        }

        @Override
        public void setPassword(Account account, String password) throws RemoteException {
            int i = StateListAnimator + 31;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * No password is stored by this class, so there is nothing to clear.
         */
        @Override
        public void clearPassword(Account account) throws RemoteException {
            StateListAnimator = (Application + 113) % 128;
        }

        /**
         * The key and value are dropped. A later getUserData on this class does not return them.
         */
        @Override
        public void setUserData(Account account, String key, String value) throws RemoteException {
            StateListAnimator = (Application + 41) % 128;
        }

        @Override
        public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
            StateListAnimator = (Application + 103) % 128;
        }

        @Override
        public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException {
            int i = Application + 31;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public boolean accountAuthenticated(Account account) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 5) % 128;
            int i2 = i + 31;
            StateListAnimator = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            throw null;
        }

        @Override
        public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
            int i = Application + 67;
            StateListAnimator = i % 128;
            if (i % 2 == 0) {
                int i2 = 38 / 0;
            }
        }

        /**
         * No account is added and the response is never called, so the caller receives no result
         * bundle.
         */
        @Override
        public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn) throws RemoteException {
            StateListAnimator = (Application + 99) % 128;
        }

        @Override
        public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn) throws RemoteException {
            StateListAnimator = (Application + 91) % 128;
        }

        @Override
        public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
            StateListAnimator = (Application + 91) % 128;
        }

        @Override
        public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
            int i = StateListAnimator + 55;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException {
            int i = StateListAnimator + 115;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle optionsIn, int userId) throws RemoteException {
            StateListAnimator = (Application + 59) % 128;
        }

        @Override
        public String getPassword(Account account) throws RemoteException {
            int i = StateListAnimator;
            int i2 = i + 43;
            Application = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = i + 1;
                Application = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 66 / 0;
                    return null;
                }
                return null;
            }
            throw null;
        }

        @Override
        public String getUserData(Account account, String key) throws RemoteException {
            int i = Application + 95;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public String getPreviousName(Account account) throws RemoteException {
            int i = StateListAnimator + 67;
            int i2 = Application = i % 128;
            int i3 = i2 + 105;
            StateListAnimator = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Always returns null rather than an empty array, so callers falling back here must
         * null-check the result.
         */
        @Override
        public Account[] getAccountsForPackage(String packageName, int uid, String opPackageName) throws RemoteException {
            int i = StateListAnimator;
            Application = (i + 105) % 128;
            Application = (i + 63) % 128;
            return null;
        }

        @Override
        public Account[] getAccountsByTypeForPackage(String type, String packageName, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 101;
            Application = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
            int i = Application;
            int i2 = i + 45;
            StateListAnimator = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 94 / 0;
            }
            int i4 = i + 81;
            StateListAnimator = i4 % 128;
            if (i4 % 2 != 0) {
                return null;
            }
            int i5 = 66 / 0;
            return null;
        }

        @Override
        public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException {
            int i = StateListAnimator + 121;
            int i2 = i % 128;
            Application = i2;
            if (i % 2 == 0) {
                i2 += 39;
                StateListAnimator = i2 % 128;
                return null;
            }
            throw null;
        }

        @Override
        public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException {
            int i = StateListAnimator;
            int i2 = i + 29;
            Application = i2 % 128;
            boolean z = i2 % 2 != 0;
            int i3 = i + 43;
            Application = i3 % 128;
            if (i3 % 2 == 0) {
                return z;
            }
            throw null;
        }

        @Override
        public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException {
            int i = StateListAnimator + 61;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            int i2 = 8 / 0;
        }

        /**
         * Always returns 0, whatever account or package is asked about.
         */
        @Override
        public int getAccountVisibility(Account account, String packageName) throws RemoteException {
            int i = Application;
            StateListAnimator = (i + 27) % 128;
            StateListAnimator = (i + 15) % 128;
            return 0;
        }

        /**
         * No label is produced, and the response is never called back.
         */
        @Override
        public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
            StateListAnimator = (Application + 117) % 128;
        }

        @Override
        public boolean setAccountVisibility(Account a, String packageName, int newVisibility) throws RemoteException {
            int i = StateListAnimator + 55;
            Application = i % 128;
            return i % 2 != 0;
        }

        @Override
        public boolean isMyVisibleAccountType(String accountType) throws RemoteException {
            int i = Application + 89;
            int i2 = StateListAnimator = i % 128;
            int i3 = i2 + 69;
            Application = i3 % 128;
            if (i3 % 2 == 0) {
                return false;
            }
            throw null;
        }

        @Override
        public void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
            int i = StateListAnimator + 77;
            Application = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
            // Nothing is registered by this class, so there is nothing to remove. Unregistering is
            // harmless even for types that were never registered.
            StateListAnimator = (Application + 59) % 128;
        }

        @Override
        public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
            int i = StateListAnimator + 33;
            int i2 = Application = i % 128;
            int i3 = i2 + 105;
            StateListAnimator = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
            int i = Application + 121;
            StateListAnimator = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = StateListAnimator;
            Application = (i + 7) % 128;
            int i2 = i + 115;
            Application = i2 % 128;
            if (i2 % 2 == 0) {
                return null;
            }
            throw null;
        }
    }
}
