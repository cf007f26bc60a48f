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
 * Binder interface for the account service; each proxy method writes the interface token and then
 * its arguments in a fixed order, calls transact with its own code (25 to 31 here) and reads the
 * reply. The receiving side reads in the same order, so any reordering or added write shifts every
 * later argument.
 */
public interface IAccountManager extends IInterface {

    /**
     * Binder-side base of the interface; the proxy falls back to the object returned by
     * getDefaultImpl when a transaction comes back unhandled.
     */
    abstract class Stub extends Binder implements IAccountManager {
        public static final int ActionBar = 3;
        public static final int Application = 4;
        public static final int TaskDescription = 1;

        /**
         * Client side of the interface. Every path obtains two parcels and recycles both exactly
         * once, whether it returns or throws; neither may be touched after recycle.
         */
        public static class Proxy implements IAccountManager {
            // Counters stepped on each call; their parity only picks between equivalent paths.
            public static int ActionBar;
            public static int TaskDescription = 1;
            // Remote binder all transactions go through.
            public IBinder Application;

            @Override
            public boolean accountAuthenticated(Account account) throws RemoteException {
                try {
                    // next is at most 127 + 21, so storing next % 128 keeps TaskDescription in
                    // 0..127 and the sum never overflows. For example, ActionBar 10 gives next 31,
                    // stored as 31.
                    int next = ActionBar + 21;
                    TaskDescription = next % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable error;
                    if (next % 2 != 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        delegate: {
                            boolean result;
                            try {
                                // The receiving side checks this token before reading any
                                // argument, so it must come first and match its descriptor
                                // exactly.
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                boolean defaultResult = false;
                                // Nullable parcelable: a 1 followed by the account's fields, or a
                                // lone 0. The reader uses this marker to decide whether to read an
                                // account at all.
                                if ((account != null ? 0 : 1) != 1) {
                                    data.writeInt(1);
                                    account.writeToParcel(data, 0);
                                } else {
                                    data.writeInt(0);
                                }
                                // transact returns false when code 25 was not handled remotely.
                                // Only then, and only with a default implementation present, is
                                // the call delegated locally, and the reply is never read.
                                if (!Application.transact(25, data, reply, 0)
                                        && (IAccountManager.Stub.getDefaultImpl() != null ? 0 : 1) != 1) {
                                    break delegate;
                                }
                                // readException rethrows any exception the remote side wrote into
                                // the reply's header; it must run before the result is read,
                                // because the header comes first.
                                reply.readException();
                                result = reply.readInt() != 0 ? true : defaultResult;
                            } catch (Throwable thrown) {
                                error = thrown;
                                // Parcels are recycled before the throwable is rethrown so a
                                // failed write or read does not leak them.
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            return result;
                        }
                        int next2 = ActionBar + 101;
                        TaskDescription = next2 % 128;
                        int parity = next2 % 2;
                        boolean accountAuthenticated;
                        delegated: {
                            try {
                                if (parity != 0) {
                                    // The delegated result is returned as is; the reply parcel
                                    // holds nothing and is only recycled.
                                    accountAuthenticated = IAccountManager.Stub.getDefaultImpl()
                                            .accountAuthenticated(account);
                                    break delegated;
                                }
                                IAccountManager.Stub.getDefaultImpl().accountAuthenticated(account);
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            reply.recycle();
                            data.recycle();
                            try {
                                throw null;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        reply.recycle();
                        data.recycle();
                        return accountAuthenticated;
                    }
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        throw null;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    // Every throwable from the body is handed to rethrow$, and whatever it returns
                    // is thrown.
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                // A null response is still written, as a null binder, so
                                // accountType and authTokenType keep their positions.
                                if ((response != null ? 1 : 0) != 1) {
                                    binder = null;
                                    break binderReady;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 33;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        readReply: {
                            try {
                                // Order is binder, accountType, authTokenType. Null strings are
                                // allowed; Parcel marks them with a negative length, so null and
                                // "" stay distinct.
                                data.writeStrongBinder(binder);
                                data.writeString(accountType);
                                data.writeString(authTokenType);
                                // Handled remotely: go straight to reading the reply's exception
                                // header.
                                if (Application.transact(26, data, reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 107;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                // Unhandled with no default implementation: falls through to
                                // readException just like a handled call.
                                if (IAccountManager.Stub.getDefaultImpl() == null) {
                                    break readReply;
                                }
                                // The default implementation gets the original response object,
                                // not its binder.
                                IAccountManager.Stub.getDefaultImpl().getAuthTokenLabel(response, accountType, authTokenType);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int next2 = ActionBar + 79;
                            TaskDescription = next2 % 128;
                            if ((next2 % 2 == 0 ? 7 : 40) == 40) {
                                return;
                            }
                            try {
                                throw null;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void renameAccount(IAccountManagerResponse response, Account account, String newName)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                // A null response becomes a null binder so the account and newName
                                // positions do not move.
                                if (response == null) {
                                    binder = null;
                                    break binderReady;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 5;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next2 = ActionBar + 39;
                            TaskDescription = next2 % 128;
                            int parity2 = next2 % 2;
                        }
                        accountWritten: {
                            try {
                                data.writeStrongBinder(binder);
                                // Null account: only the 0 marker is written and writeToParcel is
                                // skipped.
                                if ((account != null ? 93 : 20) != 93) {
                                    data.writeInt(0);
                                    break accountWritten;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 41;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                if ((parity != 0 ? 82 : 48) != 82) {
                                    data.writeInt(1);
                                } else {
                                    data.writeInt(1);
                                }
                                // The account's fields follow the 1 marker directly; the reader
                                // expects nothing between them.
                                account.writeToParcel(data, 0);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        delegated: {
                            try {
                                data.writeString(newName);
                                // Delegates only when transact reports the code unhandled and a
                                // default implementation exists. In every other case the reply's
                                // exception header is read, even for an unhandled call with no
                                // default.
                                if ((!Application.transact(27, data, reply, 0) ? 94 : 2) != 2
                                        && (IAccountManager.Stub.getDefaultImpl() != null ? 68 : 76) == 68) {
                                    // The delegate receives the caller's original objects; the
                                    // parcel already written is discarded.
                                    IAccountManager.Stub.getDefaultImpl().renameAccount(response, account, newName);
                                    break delegated;
                                }
                                reply.readException();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int next = ActionBar + 113;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            return;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String getPreviousName(Account account) throws RemoteException {
                try {
                    int next = TaskDescription + 69;
                    ActionBar = next % 128;
                    Parcel data;
                    Parcel reply;
                    Throwable error;
                    if (next % 2 == 0) {
                        data = Parcel.obtain();
                        reply = Parcel.obtain();
                        readReply: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                // Same nullable-parcelable layout as accountAuthenticated: marker
                                // 1 plus fields, or a lone 0.
                                if (account != null) {
                                    data.writeInt(1);
                                    account.writeToParcel(data, 0);
                                } else {
                                    data.writeInt(0);
                                }
                                // Handled remotely: skip the fallback and read the reply.
                                if ((!Application.transact(28, data, reply, 0) ? 99 : 81) == 81) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            int next2 = ActionBar + 125;
                            TaskDescription = next2 % 128;
                            int parity = next2 % 2;
                            try {
                                if (parity == 0) {
                                    IAccountManager defaultImpl = IAccountManager.Stub.getDefaultImpl();
                                    int trap = 6 / 0;
                                    if (defaultImpl == null) {
                                        break readReply;
                                    }
                                } else if ((IAccountManager.Stub.getDefaultImpl() != null ? 24 : 17) != 24) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                reply.recycle();
                                data.recycle();
                                throw error;
                            }
                            int next3 = TaskDescription + 49;
                            ActionBar = next3 % 128;
                            int parity3 = next3 % 2;
                            String previousName;
                            delegated: {
                                try {
                                    if (parity3 != 0) {
                                        // The delegated name is returned as is; the reply is not
                                        // read.
                                        previousName = IAccountManager.Stub.getDefaultImpl().getPreviousName(account);
                                        break delegated;
                                    }
                                    previousName = IAccountManager.Stub.getDefaultImpl().getPreviousName(account);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    reply.recycle();
                                    data.recycle();
                                    throw error;
                                }
                                reply.recycle();
                                data.recycle();
                                return previousName;
                            }
                            reply.recycle();
                            data.recycle();
                            try {
                                int trap = 15 / 0;
                                return previousName;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        String name;
                        try {
                            // The exception header must be consumed before the string, matching
                            // the remote write order.
                            reply.readException();
                            name = reply.readString();
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        reply.recycle();
                        data.recycle();
                        return name;
                    }
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        throw null;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void startAddAccountSession(IAccountManagerResponse response, String accountType,
                    String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options)
                    throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        int one;
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                // Holds 1 for the default-implementation check at the fallback
                                // step.
                                one = 1;
                                if ((response != null ? 1 : 0) == 0) {
                                    binder = null;
                                    break binderReady;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 1;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        optionsWritten: {
                            try {
                                // A null response is written as a null binder, keeping all later
                                // positions fixed.
                                data.writeStrongBinder(binder);
                                data.writeString(accountType);
                                data.writeString(authTokenType);
                                // A null array is written as length -1, so null and an empty array
                                // stay distinct on the receiving side.
                                data.writeStringArray(requiredFeatures);
                                // A boolean travels as an int: 1 for true, 0 for false.
                                data.writeInt(expectActivityLaunch ? 1 : 0);
                                // Null options: only the 0 marker is written and no bundle
                                // follows.
                                if (options == null) {
                                    data.writeInt(0);
                                    break optionsWritten;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = TaskDescription + 41;
                            ActionBar = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity != 0) {
                                    data.writeInt(0);
                                    options.writeToParcel(data, 1);
                                } else {
                                    data.writeInt(1);
                                    options.writeToParcel(data, 0);
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        readReply: {
                            try {
                                // Handled remotely: read the reply's exception header.
                                if (Application.transact(29, data, reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 117;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                // With no default implementation the test yields one (1) and the
                                // reply is read; with a default implementation it yields 0 and the
                                // call is delegated.
                                if ((IAccountManager.Stub.getDefaultImpl() != null ? 0 : one) != 0) {
                                    break readReply;
                                }
                                // The delegate receives the caller's original arguments, including
                                // the same array and bundle objects.
                                IAccountManager.Stub.getDefaultImpl().startAddAccountSession(response, accountType,
                                        authTokenType, requiredFeatures, expectActivityLaunch, options);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int next2 = TaskDescription + 53;
                            ActionBar = next2 % 128;
                            int parity2 = next2 % 2;
                            return;
                        }
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account,
                    String authTokenType, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable error;
                    failed: {
                        IBinder binder;
                        binderReady: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                                // A null response becomes a null binder so the following arguments
                                // keep their positions.
                                if (response == null) {
                                    binder = null;
                                    break binderReady;
                                }
                                binder = response.asBinder();
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 93;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                        }
                        optionsWritten: {
                            writeOptions: {
                                try {
                                    data.writeStrongBinder(binder);
                                    // Null account: a lone 0; otherwise a 1 followed by the
                                    // account's fields.
                                    if ((account != null ? 0 : 1) != 0) {
                                        data.writeInt(0);
                                    } else {
                                        data.writeInt(1);
                                        account.writeToParcel(data, 0);
                                    }
                                    data.writeString(authTokenType);
                                    data.writeInt(expectActivityLaunch ? 1 : 0);
                                    // Non-null options skip the 0 marker and are written with a 1
                                    // marker below.
                                    if (options != null) {
                                        break writeOptions;
                                    }
                                    data.writeInt(0);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = TaskDescription + 117;
                                ActionBar = next % 128;
                                int parity = next % 2;
                                break optionsWritten;
                            }
                            int next = ActionBar + 57;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                if (parity == 0) {
                                    data.writeInt(1);
                                    options.writeToParcel(data, 1);
                                } else {
                                    data.writeInt(1);
                                    options.writeToParcel(data, 0);
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        readReply: {
                            try {
                                // Handled remotely: skip the fallback and read the reply.
                                if ((!Application.transact(30, data, reply, 0) ? 73 : 97) == 97) {
                                    break readReply;
                                }
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            int next = ActionBar + 21;
                            TaskDescription = next % 128;
                            int parity = next % 2;
                            try {
                                // Unhandled with no default implementation: still reads the
                                // reply's exception header.
                                if (IAccountManager.Stub.getDefaultImpl() == null) {
                                    break readReply;
                                }
                                // Delegation hands over the original objects; nothing from the
                                // reply is read.
                                IAccountManager.Stub.getDefaultImpl().startUpdateCredentialsSession(response, account,
                                        authTokenType, expectActivityLaunch, options);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            return;
                        }
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        int next = ActionBar + 121;
                        TaskDescription = next % 128;
                        int parity = next % 2;
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw error;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle,
                    boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int zero;
                    Throwable error;
                    sessionWritten: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                            // Null response is written as a null binder, so the bundle marker
                            // always sits at the same position.
                            data.writeStrongBinder(response != null ? response.asBinder() : null);
                            // Holds 0 for the handled test before transact.
                            zero = 0;
                            // Null session bundle: only the 0 marker is written.
                            if (sessionBundle == null) {
                                data.writeInt(0);
                                break sessionWritten;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        int next = TaskDescription + 111;
                        ActionBar = next % 128;
                        int parity = next % 2;
                        try {
                            data.writeInt(1);
                            sessionBundle.writeToParcel(data, 0);
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    done: {
                        try {
                            data.writeInt(expectActivityLaunch ? 1 : 0);
                            // appInfo uses the same marker scheme: 1 followed by the bundle, or a
                            // lone 0.
                            if ((appInfo != null ? 1 : 0) != 1) {
                                data.writeInt(0);
                            } else {
                                data.writeInt(1);
                                appInfo.writeToParcel(data, 0);
                            }
                            // userId is the final field; the receiving side reads it after both
                            // bundles.
                            data.writeInt(userId);
                            // The reply is read when transact handled the call (the test yields
                            // zero, which is not 1) or when there is no default implementation.
                            // Only an unhandled call with a default implementation present is
                            // delegated.
                            if ((!Application.transact(31, data, reply, 0) ? 1 : zero) != 1
                                    || (IAccountManager.Stub.getDefaultImpl() != null ? 83 : 29) == 29) {
                                reply.readException();
                                break done;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                        int next = ActionBar + 89;
                        TaskDescription = next % 128;
                        int parity = next % 2;
                        try {
                            // The delegate receives the caller's original bundles and userId; the
                            // reply is left unread.
                            IAccountManager.Stub.getDefaultImpl().finishSessionAsUser(response, sessionBundle,
                                    expectActivityLaunch, appInfo, userId);
                        } catch (Throwable thrown) {
                            error = thrown;
                            reply.recycle();
                            data.recycle();
                            throw error;
                        }
                    }
                    // Both the read-reply path and the delegated path end here, so the parcels are
                    // recycled once on either.
                    reply.recycle();
                    data.recycle();
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
