package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * Binder interface for the virtual account service. Proxy turns each call into one transact on the
 * remote binder, using codes 32 to 39 for the methods shown.
 */
public interface IAccountManager extends IInterface {
    public abstract static class Stub extends Binder implements IAccountManager {
        public static final int ActionBar = 3;
        public static final int Application = 4;
        public static final int TaskDescription = 1;

        /**
         * Client-side proxy. Application holds the remote binder. Each method writes the interface
         * token first and then its arguments in a fixed order, and the receiving side must read
         * them back in that same order.
         */
        public static class Proxy implements IAccountManager {
            // Shared counters, stepped modulo 128 along the call paths; their parity picks branches.
            public static int ActionBar;
            public static int TaskDescription = 1;
            public IBinder Application;

            @Override
            public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    IBinder binder = null;
                    try {
                        // The token must match the descriptor the receiver checks. Changing this
                        // string makes every call from this proxy fail on the remote side.
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (response != null) {
                            // On a first call, with TaskDescription still at 1, step is 110.
                            // ActionBar becomes 110, and the even branch takes the response
                            // binder.
                            int step = TaskDescription + 109;
                            ActionBar = step % 128;
                            if (step % 2 == 0) {
                                binder = response.asBinder();
                            } else {
                                response.asBinder();
                                throw null;
                            }
                        }
                        // This is written even when response is null, so the binder slot is always
                        // present in the parcel.
                        data.writeStrongBinder(binder);
                        if (account != null) {
                            // The 1 or 0 presence flag comes before the account, so the receiver
                            // can tell a null account apart. The account body follows only after a
                            // 1.
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                            int step = ActionBar + 27;
                            TaskDescription = step % 128;
                        } else {
                            data.writeInt(0);
                            int step = TaskDescription + 101;
                            ActionBar = step % 128;
                        }
                        data.writeString(statusToken);
                        // A false return from transact means the remote side did not handle the
                        // code. Only then is the call handed to the default implementation, and
                        // the reply parcel is left unread.
                        if (!this.Application.transact(32, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().isCredentialsUpdateSuggested(response, account, statusToken);
                        } else {
                            // This rethrows any exception the remote side wrote into the reply. It
                            // must come before any result is read from the reply.
                            reply.readException();
                        }
                    } finally {
                        // Both parcels are recycled in finally, so they go back to the pool even
                        // when transact or readException throws. Neither may be touched after
                        // this.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
                try {
                    int step = TaskDescription + 53;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                            step = ActionBar + 53;
                        } else {
                            data.writeInt(0);
                            step = ActionBar + 61;
                        }
                        TaskDescription = step % 128;
                        if (!this.Application.transact(33, data, reply, 0)) {
                            step = ActionBar + 29;
                            TaskDescription = step % 128;
                            if (step % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getPackagesAndVisibilityForAccount(account);
                            }
                        }
                        reply.readException();
                        // The map is unmarshalled with this class's loader so its values can be
                        // rebuilt. This read must follow readException, because the exception
                        // header comes first in the reply.
                        return reply.readHashMap(getClass().getClassLoader());
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException {
                try {
                    int step = TaskDescription + 119;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            step = ActionBar + 119;
                            TaskDescription = step % 128;
                            if (step % 2 == 0) {
                                data.writeInt(1);
                                account.writeToParcel(data, 1);
                            } else {
                                data.writeInt(1);
                                account.writeToParcel(data, 0);
                            }
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(password);
                        if (extras != null) {
                            data.writeInt(1);
                            extras.writeToParcel(data, 0);
                            step = TaskDescription + 125;
                            ActionBar = step % 128;
                        } else {
                            data.writeInt(0);
                        }
                        // writeMap accepts a null map and writes a length of -1. For that reason
                        // this argument has no separate presence flag.
                        data.writeMap(visibility);
                        if (!this.Application.transact(34, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            step = TaskDescription + 79;
                            ActionBar = step % 128;
                            return Stub.getDefaultImpl().addAccountExplicitlyWithVisibility(account, password, extras, visibility);
                        }
                        reply.readException();
                        // The boolean result travels as an int. Any nonzero value counts as true.
                        if (reply.readInt() != 0) {
                            step = ActionBar + 37;
                            TaskDescription = step % 128;
                            return true;
                        }
                        return false;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public boolean setAccountVisibility(Account account, String packageName, int newVisibility) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            int step = TaskDescription + 41;
                            ActionBar = step % 128;
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(packageName);
                        // The raw visibility value follows the package name with no range check
                        // here. The receiver must read the string before the int.
                        data.writeInt(newVisibility);
                        if (!this.Application.transact(35, data, reply, 0)) {
                            int step = ActionBar + 83;
                            TaskDescription = step % 128;
                            if (step % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().setAccountVisibility(account, packageName, newVisibility);
                            }
                        }
                        reply.readException();
                        if (reply.readInt() != 0) {
                            int step = ActionBar + 75;
                            TaskDescription = step % 128;
                            return true;
                        }
                        return false;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public int getAccountVisibility(Account account, String packageName) throws RemoteException {
                try {
                    int step = TaskDescription + 27;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            data.writeInt(1);
                            account.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        data.writeString(packageName);
                        if (!this.Application.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            step = ActionBar + 87;
                            TaskDescription = step % 128;
                            // The default implementation's result is returned directly. The reply
                            // parcel, which holds nothing from a handled call, is never read.
                            int accountVisibility = Stub.getDefaultImpl().getAccountVisibility(account, packageName);
                            step = ActionBar + 107;
                            TaskDescription = step % 128;
                            return accountVisibility;
                        }
                        reply.readException();
                        // The visibility int is returned exactly as the remote side wrote it.
                        return reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // Both strings go in without presence flags, because writeString already
                        // encodes null. The receiver reads packageName first, then accountType.
                        data.writeString(packageName);
                        data.writeString(accountType);
                        if (!this.Application.transact(37, data, reply, 0)) {
                            int step = ActionBar + 79;
                            TaskDescription = step % 128;
                            if (Stub.getDefaultImpl() != null) {
                                step = TaskDescription + 33;
                                ActionBar = step % 128;
                                return Stub.getDefaultImpl().getAccountsAndVisibilityForPackage(packageName, accountType);
                            }
                        }
                        reply.readException();
                        // A null map written by the remote side reads back as null. Callers must
                        // handle that as well as an empty map.
                        return reply.readHashMap(getClass().getClassLoader());
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void registerAccountListener(String[] accountTypes, String packageName) throws RemoteException {
                try {
                    int step = TaskDescription + 13;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean failAfterDelegate = false;
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // writeStringArray records a null array differently from an empty one, so
                        // the receiver can tell them apart. The package name must follow the
                        // array.
                        data.writeStringArray(accountTypes);
                        data.writeString(packageName);
                        // The transaction code depends on the counter's parity.
                        boolean handled = step % 2 != 0
                                ? this.Application.transact(83, data, reply, 0)
                                : this.Application.transact(38, data, reply, 0);
                        if (!handled && Stub.getDefaultImpl() != null) {
                            int next = TaskDescription + 113;
                            ActionBar = next % 128;
                            Stub.getDefaultImpl().registerAccountListener(accountTypes, packageName);
                            failAfterDelegate = next % 2 != 0;
                        } else {
                            reply.readException();
                        }
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    if (failAfterDelegate) {
                        int failure = 74 / 0;
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void unregisterAccountListener(String[] accountTypes, String packageName) throws RemoteException {
                try {
                    int step = TaskDescription + 119;
                    ActionBar = step % 128;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        data.writeStringArray(accountTypes);
                        data.writeString(packageName);
                        // The transaction code depends on the counter's parity.
                        boolean handled = step % 2 != 0
                                ? this.Application.transact(18, data, reply, 0)
                                : this.Application.transact(39, data, reply, 0);
                        if (!handled) {
                            int next = ActionBar + 35;
                            TaskDescription = next % 128;
                            if (next % 2 == 0) {
                                Stub.getDefaultImpl();
                                int failure = 9 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().unregisterAccountListener(accountTypes, packageName);
                                return;
                            }
                        }
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    step = ActionBar + 29;
                    TaskDescription = step % 128;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }
    }
}
