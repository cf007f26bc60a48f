package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for account operations. Every call is marshalled into a Parcel and sent to a
 * remote binder under a fixed transaction code.
 */
public interface IAccountManager extends IInterface {

    /**
     * Binder-side base class. The proxy below falls back to getDefaultImpl() when the remote does
     * not handle a transaction.
     */
    abstract class Stub extends Binder implements IAccountManager {
        public static final int ActionBar = 3;
        public static final int Application = 4;
        public static final int TaskDescription = 1;

        /**
         * Client-side proxy. Each method writes its arguments in a fixed order, because the
         * receiving side reads them back in that same order and by the same transaction code.
         */
        public static class Proxy implements IAccountManager {
            // Rolling counters; their parity selects between the regular path and a trap path.
            public static int ActionBar;
            public static int TaskDescription = 1;
            // Remote binder the transactions are sent to.
            public IBinder Application;

            @Override
            public void clearPassword(Account account) throws RemoteException {
                try {
                    // TaskDescription starts at 1, so the first call gives 1 + 3 = 4. That is
                    // even, so the marshalling branch below runs and ActionBar becomes 4.
                    int counter = TaskDescription + 3;
                    ActionBar = counter % 128;
                    if (counter % 2 == 0) {
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // The first field of every request is the interface descriptor, which
                            // the receiving side checks before reading any arguments.
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                            // Nullable parcelables are sent as a presence int followed by the
                            // body. A null account is sent as a lone 0, and nothing else is
                            // written for it.
                            if (account != null) {
                                data.writeInt(1);
                                account.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            // transact returns false when the remote did not handle code 17. In
                            // that case, if a default implementation is registered, the call goes
                            // there instead and the empty reply is never read.
                            if (!Application.transact(17, data, reply, 0)
                                    && IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().clearPassword(account);
                                return;
                            }
                            // Rethrows any exception the remote wrote into the reply. A successful
                            // call leaves nothing to throw.
                            reply.readException();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                        int next = TaskDescription + 89;
                        ActionBar = next % 128;
                        if (next % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        throw null;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void setUserData(Account account, String key, String value) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            int counter = ActionBar + 101;
                            TaskDescription = counter % 128;
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                            counter = TaskDescription + 35;
                            ActionBar = counter % 128;
                        } else {
                            data.writeInt(0);
                        }
                        // Key and value go in as plain strings after the account. writeString
                        // accepts null, so null key or value needs no flag.
                        data.writeString(key);
                        data.writeString(value);
                        // Code 18. The fallback only applies when transact reports the code
                        // unhandled.
                        if (!Application.transact(18, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            int counter = TaskDescription + 27;
                            ActionBar = counter % 128;
                            IAccountManager.Stub.getDefaultImpl().setUserData(account, key, value);
                            return;
                        }
                        // Reached only after a handled transaction, so any remote exception
                        // surfaces here.
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType,
                    boolean notifyOnAuthFailure, boolean expectActivity, Bundle loginOptions) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int counter;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // A null response is sent as a null strong binder rather than with a
                        // presence flag.
                        IBinder binder = null;
                        if (response != null) {
                            counter = TaskDescription + 73;
                            ActionBar = counter % 128;
                            binder = response.asBinder();
                        }
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // The order of the fields after the account must stay as written: token
                        // type, two booleans as 0/1 ints, then a flagged Bundle.
                        data.writeString(authTokenType);
                        data.writeInt(notifyOnAuthFailure ? 1 : 0);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (loginOptions != null) {
                            data.writeInt(1);
                            loginOptions.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // The condition is the reverse of the other methods. A handled
                        // transaction, or no default implementation, reads the reply and returns.
                        // The code below runs only on the fallback path, which is where counter
                        // gets assigned.
                        if (Application.transact(19, data, reply, 0)
                                || IAccountManager.Stub.getDefaultImpl() == null) {
                            reply.readException();
                            return;
                        }
                        counter = ActionBar + 99;
                        TaskDescription = counter % 128;
                        IAccountManager.Stub.getDefaultImpl()
                                .getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivity,
                                        loginOptions);
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (counter % 2 == 0) {
                        int trap = 31 / 0;
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType,
                    String[] requiredFeatures, boolean expectActivity, Bundle options) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // Unlike getAuthToken, there is no account field here. The response binder
                        // is followed directly by the account type.
                        data.writeStrongBinder(response != null ? response.asBinder() : null);
                        data.writeString(accountType);
                        data.writeString(authTokenType);
                        // writeStringArray accepts a null array, so requiredFeatures may be null.
                        data.writeStringArray(requiredFeatures);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (options != null) {
                            data.writeInt(1);
                            options.writeToParcel(data, 0);
                            int counter = ActionBar + 27;
                            TaskDescription = counter % 128;
                        } else {
                            data.writeInt(0);
                        }
                        // Code 20. When the fallback runs, control continues past the finally to
                        // the counter check instead of returning inside it.
                        if (!Application.transact(20, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .addAccount(response, accountType, authTokenType, requiredFeatures, expectActivity,
                                            options);
                        } else {
                            reply.readException();
                            return;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = ActionBar + 65;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        return;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType,
                    String[] requiredFeatures, boolean expectActivity, Bundle options, int userId)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // Same layout as addAccount, plus userId as the final int.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        IBinder binder = null;
                        if (response != null) {
                            int counter = ActionBar + 85;
                            TaskDescription = counter % 128;
                            binder = response.asBinder();
                        }
                        data.writeStrongBinder(binder);
                        data.writeString(accountType);
                        data.writeString(authTokenType);
                        data.writeStringArray(requiredFeatures);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (options != null) {
                            data.writeInt(1);
                            options.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(userId);
                        // Code 21. The fallback returns at once, so the counter update below
                        // follows only a handled transaction.
                        if (!Application.transact(21, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .addAccountAsUser(response, accountType, authTokenType, requiredFeatures,
                                            expectActivity, options, userId);
                            return;
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = ActionBar + 33;
                    TaskDescription = counter % 128;
                    if (counter % 2 != 0) {
                        return;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType,
                    boolean expectActivity, Bundle options) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IBinder binder = null;
                    boolean trapped = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (response != null) {
                            int counter = ActionBar + 103;
                            TaskDescription = counter % 128;
                            binder = response.asBinder();
                            trapped = counter % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trapped) {
                        // thrown without recycling the parcels
                        throw null;
                    }
                    try {
                        // The binder taken from response is written only here, after the header
                        // block has finished.
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(authTokenType);
                        data.writeInt(expectActivity ? 1 : 0);
                        if (options == null) {
                            data.writeInt(0);
                        } else {
                            int counter = ActionBar + 85;
                            TaskDescription = counter % 128;
                            if (counter % 2 != 0) {
                                data.writeInt(1);
                                options.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                                options.writeToParcel(data, 1);
                            }
                        }
                        // Code 22. As in addAccount, only the fallback path reaches the counter
                        // check after the finally.
                        if (!Application.transact(22, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .updateCredentials(response, account, authTokenType, expectActivity, options);
                        } else {
                            reply.readException();
                            return;
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    int counter = TaskDescription + 93;
                    ActionBar = counter % 128;
                    if (counter % 2 == 0) {
                        return;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivity)
                    throws RemoteException {
                // This method has no rethrow$ wrapper. RemoteException from transact and runtime
                // exceptions propagate unchanged.
                int counter = TaskDescription + 35;
                ActionBar = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    // Layout: response binder, account type, then expectActivity as a 0/1 int.
                    data.writeStrongBinder(response != null ? response.asBinder() : null);
                    data.writeString(accountType);
                    data.writeInt(expectActivity ? 1 : 0);
                    // Code 23. The fallback returns early, so the second counter update runs only
                    // after a handled transaction.
                    if (!Application.transact(23, data, reply, 0)
                            && IAccountManager.Stub.getDefaultImpl() != null) {
                        IAccountManager.Stub.getDefaultImpl().editProperties(response, accountType, expectActivity);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                counter = TaskDescription + 73;
                ActionBar = counter % 128;
            }

            @Override
            public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options,
                    boolean expectActivity, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IBinder binder = null;
                    boolean trapped = false;
                    // The header and response binder are handled in their own block. A failure
                    // there recycles both parcels before rethrowing.
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (response != null) {
                            int counter = ActionBar + 83;
                            TaskDescription = counter % 128;
                            binder = response.asBinder();
                            trapped = counter % 2 == 0;
                        }
                    } catch (Throwable e) {
                        reply.recycle();
                        data.recycle();
                        throw e;
                    }
                    if (trapped) {
                        // thrown without recycling the parcels
                        int trap = 81 / 0;
                    }
                    try {
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            int counter = TaskDescription + 23;
                            ActionBar = counter % 128;
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // Here the options Bundle comes before expectActivity, the reverse of
                        // updateCredentials. The receiving side for code 24 relies on this order.
                        if (options != null) {
                            data.writeInt(1);
                            options.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeInt(expectActivity ? 1 : 0);
                        // userId is the last field of the request.
                        data.writeInt(userId);
                        // Code 24. Either the fallback runs, or the reply is read for a remote
                        // exception. Both paths then fall through to the finally.
                        if (!Application.transact(24, data, reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            IAccountManager.Stub.getDefaultImpl()
                                    .confirmCredentialsAsUser(response, account, options, expectActivity, userId);
                        } else {
                            reply.readException();
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
