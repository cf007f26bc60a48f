package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAccountManager extends IInterface {

    abstract class Stub extends Binder implements IAccountManager {

        /**
         * Client side of the interface: each method writes the interface token, then its arguments
         * in a fixed order, sends them under its own transaction code, then reads the exception
         * header and any result from the reply. The argument order and the codes 9 to 16 must
         * match the receiving side's dispatch exactly, or arguments are read into the wrong
         * fields.
         */
        public static class Proxy implements IAccountManager {

            // counters that drive the branch selection below
            public static int ActionBar;
            /**
             * Each update reduces these values modulo 128, so both stay in the range 0 to 127.
             */
            public static int TaskDescription = 1;

            // remote binder the calls are sent to
            public IBinder Application;

            @Override
            public boolean addAccountExplicitly(Account account, String password, Bundle extras)
                    throws RemoteException {
                try {
                    int step = ActionBar + 93;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // The token must be the first thing written, because the receiving side
                        // checks it before reading any argument.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (step % 2 == 0) {
                            int trap = 41 / 0;
                        }
                        // The int before the account tells the reader whether an Account follows.
                        // A null account is sent as 0 with no body, and a non-null account as 1
                        // followed by its fields.
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // A null password is written as a null string, not skipped, so the
                        // following extras marker stays at the same position.
                        _data.writeString(password);
                        if (extras != null) {
                            int extrasStep = TaskDescription + 57;
                            ActionBar = extrasStep % 128;
                            _data.writeInt(1);
                            extras.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // Code 9 identifies this call. A false return means the remote side did
                        // not handle the transaction. In that case the call goes to the registered
                        // default implementation when there is one.
                        if (!Application.transact(9, _data, _reply, 0)) {
                            int fallbackStep = ActionBar + 95;
                            TaskDescription = fallbackStep % 128;
                            if (fallbackStep % 2 == 0) {
                                IAccountManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                return IAccountManager.Stub.getDefaultImpl()
                                        .addAccountExplicitly(account, password, extras);
                            }
                        }
                        // The reply starts with an exception header, so it has to be read before
                        // the result. Otherwise the header would be taken as the boolean.
                        _reply.readException();
                        // The boolean comes back as an int, and any nonzero value counts as true.
                        return _reply.readInt() != 0;
                    } finally {
                        // Both parcels are recycled in finally so they go back to the pool even
                        // when transact or a read throws.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch)
                    throws RemoteException {
                try {
                    int step = ActionBar + 77;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (step % 2 == 0) {
                            throw null;
                        }
                        // A null response is written as a null binder, which keeps the account
                        // marker at the same position.
                        _data.writeStrongBinder(response != null ? response.asBinder() : null);
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // The flag is written as an int, with true as 1 and false as 0.
                        _data.writeInt(expectActivityLaunch ? 1 : 0);
                        if (!Application.transact(10, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 87;
                            ActionBar = fallbackStep % 128;
                            if (fallbackStep % 2 != 0) {
                                IAccountManager.Stub.getDefaultImpl();
                                int trap = 60 / 0;
                            }
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().removeAccount(response, account, expectActivityLaunch);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId)
                    throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeStrongBinder(response != null ? response.asBinder() : null);
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeInt(expectActivityLaunch ? 1 : 0);
                        // userId comes last, after the same fields that removeAccount writes. The
                        // receiving side reads it in that position.
                        _data.writeInt(userId);
                        // This method uses code 11, next to removeAccount's code 10. Reusing code
                        // 10 would route the call to the method without the user argument.
                        if (!Application.transact(11, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 27;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().removeAccountAsUser(response, account, expectActivityLaunch, userId);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    int endStep = TaskDescription + 9;
                    ActionBar = endStep % 128;
                    if (endStep % 2 != 0) {
                        int trap = 86 / 0;
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public boolean removeAccountExplicitly(Account account) throws RemoteException {
                try {
                    int step = TaskDescription + 29;
                    ActionBar = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (step % 2 != 0) {
                            int trap = 94 / 0;
                        }
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // If transact fails and no default implementation is set, execution still
                        // goes on to read _reply.
                        if (!Application.transact(12, _data, _reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            return IAccountManager.Stub.getDefaultImpl().removeAccountExplicitly(account);
                        }
                        _reply.readException();
                        int _status = _reply.readInt();
                        boolean _result = false;
                        if (_status != 0) {
                            int resultStep = TaskDescription + 65;
                            int nextStep = resultStep % 128;
                            ActionBar = nextStep;
                            _result = resultStep % 2 == 0;
                            nextStep += 87;
                            TaskDescription = nextStep % 128;
                        }
                        return _result;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void invalidateAuthToken(String accountType, String authToken) throws RemoteException {
                try {
                    int step = ActionBar + 23;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // Both strings may be null. Parcel records null distinctly from an empty
                        // string, so the receiver can tell them apart.
                        _data.writeString(accountType);
                        _data.writeString(authToken);
                        if (!Application.transact(13, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 61;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                int callStep = TaskDescription + 77;
                                ActionBar = callStep % 128;
                                IAccountManager.Stub.getDefaultImpl().invalidateAuthToken(accountType, authToken);
                                if (callStep % 2 != 0) {
                                    throw null;
                                }
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account == null) {
                            _data.writeInt(0);
                        } else {
                            int accountStep = ActionBar + 5;
                            TaskDescription = accountStep % 128;
                            if (accountStep % 2 == 0) {
                                _data.writeInt(1);
                                account.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                account.writeToParcel(_data, 0);
                            }
                        }
                        _data.writeString(authTokenType);
                        if (!Application.transact(14, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 103;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                // The default implementation's result is returned directly, and
                                // _reply is never read on this path.
                                String _result = IAccountManager.Stub.getDefaultImpl().peekAuthToken(account, authTokenType);
                                int endStep = TaskDescription + 89;
                                ActionBar = endStep % 128;
                                return _result;
                            }
                        }
                        _reply.readException();
                        // The token comes back as a plain string and may be null.
                        return _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException {
                try {
                    int step = ActionBar + 57;
                    TaskDescription = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account != null) {
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeString(authTokenType);
                        _data.writeString(authToken);
                        // Code 15 identifies this call. The default implementation is only used
                        // when transact returns false and one is registered.
                        if (!Application.transact(15, _data, _reply, 0)
                                && IAccountManager.Stub.getDefaultImpl() != null) {
                            int fallbackStep = ActionBar + 1;
                            TaskDescription = fallbackStep % 128;
                            IAccountManager.Stub.getDefaultImpl().setAuthToken(account, authTokenType, authToken);
                            if (fallbackStep % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    int endStep = ActionBar + 37;
                    TaskDescription = endStep % 128;
                    if (endStep % 2 == 0) {
                        int trap = 65 / 0;
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            @Override
            public void setPassword(Account account, String password) throws RemoteException {
                try {
                    int step = TaskDescription + 109;
                    ActionBar = step % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (account == null) {
                            _data.writeInt(0);
                        } else {
                            int accountStep = TaskDescription + 107;
                            ActionBar = accountStep % 128;
                            if (accountStep % 2 != 0) {
                                _data.writeInt(0);
                                account.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                account.writeToParcel(_data, 0);
                            }
                            int nextStep = ActionBar + 107;
                            TaskDescription = nextStep % 128;
                        }
                        _data.writeString(password);
                        // Code 16 identifies this call. Account and password are read by the
                        // receiver in the order they were written above.
                        if (!Application.transact(16, _data, _reply, 0)) {
                            int fallbackStep = TaskDescription + 119;
                            ActionBar = fallbackStep % 128;
                            if (IAccountManager.Stub.getDefaultImpl() != null) {
                                IAccountManager.Stub.getDefaultImpl().setPassword(account, password);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }
        }

        public static final int ActionBar = 3;
        public static final int Application = 4;
        public static final int TaskDescription = 1;

    }
}
