package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAccountManager extends IInterface {

    abstract class Stub extends Binder implements IAccountManager {
        public static final int ActionBar = 3;
        public static final int Application = 4;
        // Counters whose parity decides which branch the methods below take.
        public static int Bitmap;
        public static int SQLiteClosable = 1;
        public static final int TaskDescription = 1;

        public static boolean setDefaultImpl(IAccountManager impl) {
            int counter = Bitmap + 95;
            // Taking the result modulo 128 keeps the counter in the range 0 to 127. For example,
            // 95 + 33 = 128 gives 0.
            SQLiteClosable = counter % 128;
            if (counter % 2 != 0) {
                throw new NullPointerException();
            }
            // The default implementation can be set only once. Passing null returns false and
            // leaves the slot empty, so a later call can still install one. A second call with a
            // non-null default already in place throws instead.
            if (Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    Bitmap = (SQLiteClosable + 13) % 128;
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                Bitmap = (SQLiteClosable + 25) % 128;
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        public static IAccountManager getDefaultImpl() {
            Bitmap = (SQLiteClosable + 113) % 128;
            IAccountManager impl = Proxy.sDefaultImpl;
            Bitmap = (SQLiteClosable + 43) % 128;
            return impl;
        }

        @Override
        public IBinder asBinder() {
            int counter = Bitmap + 93;
            SQLiteClosable = counter % 128;
            if (counter % 2 != 0) {
                return this;
            }
            throw new NullPointerException();
        }

        public static class Proxy implements com.calvitia.sdk.server.virtualservice.accounts.IAccountManager {

            public static int ActionBar;
            public static int TaskDescription = 1;
            public static IAccountManager sDefaultImpl;
            public IBinder Application;


            /**
             * Every proxy call goes through this remote binder. Nothing is cached locally apart
             * from the process-wide default implementation.
             */
            public Proxy(IBinder remote) {
                Application = remote;
            }

            public IBinder asBinder() {
                int counter = ActionBar + 97;
                TaskDescription = counter % 128;
                IBinder binder = Application;
                int nextCounter = TaskDescription + 125;
                ActionBar = nextCounter % 128;
                if (nextCounter % 2 == 0) {
                    return binder;
                }
                throw new NullPointerException();
            }

            public String getInterfaceDescriptor() {
                int counter = ActionBar + 23;
                TaskDescription = counter % 128;
                if (counter % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                // This string must match the token written by every method below, character for
                // character.
                return "com.calvitia.sdk.server.virtualservice.accounts.IAccountManager";
            }

            public boolean isMyVisibleAccountType(String type) throws RemoteException {
                try {
                    int counter = ActionBar + 73;
                    TaskDescription = counter % 128;
                    boolean result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // The interface token must be the first thing written to the request
                        // parcel, and it must equal the descriptor returned by
                        // getInterfaceDescriptor. The receiving side checks this token before it
                        // reads any arguments.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeString(type);
                        // transact returns false when the remote side does not handle code 1. The
                        // call is passed to the local default only in that case, and only if one
                        // was installed. With no default installed, execution falls through and
                        // reads the reply parcel as if the call had succeeded.
                        if (!Application.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            int fallbackCounter = TaskDescription + 15;
                            ActionBar = fallbackCounter % 128;
                            boolean fallbackResult = Stub.getDefaultImpl().isMyVisibleAccountType(type);
                            if (fallbackCounter % 2 != 0) {
                                throw new NullPointerException();
                            }
                            return fallbackResult;
                        }

                        // readException must come before the result is read. It rethrows any
                        // exception the remote side wrote at the head of the reply, so the result
                        // is read only after a normal return.
                        _reply.readException();
                        int _result = _reply.readInt();

                        // The remote side sends the boolean as an int. Any nonzero value counts as
                        // true.
                        result = _result != 0;
                        if (result) {
                            TaskDescription = (ActionBar + 7) % 128;
                        }
                    } finally {
                        // Recycling in finally returns both parcels to the pool even when
                        // transact, readException or the fallback throws. Neither parcel may be
                        // touched after this point.
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            public String getPassword(Account account) throws RemoteException {
                try {
                    int counter = ActionBar + 105;
                    TaskDescription = counter % 128;
                    String result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        int writeCounter;
                        // A leading 0 or 1 tells the receiver whether an Account parcelable
                        // follows. A null account sends only the 0, so the receiver must read this
                        // marker before it tries to unparcel anything.
                        if (account == null) {
                            _data.writeInt(0);
                            writeCounter = ActionBar + 25;
                        } else {
                            TaskDescription = (ActionBar + 23) % 128;
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                            writeCounter = ActionBar + 75;
                        }
                        TaskDescription = writeCounter % 128;
                        // Transaction codes run from 1 to 8, one per method in the order they
                        // appear here. The receiving side must use the same numbering, or a call
                        // will reach the wrong handler.
                        if (!Application.transact(2, _data, _reply, 0)) {
                            int checkCounter = ActionBar + 117;
                            TaskDescription = checkCounter % 128;
                            if (checkCounter % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw new NullPointerException();
                            }
                            if (Stub.getDefaultImpl() != null) {
                                int fallbackCounter = TaskDescription + 59;
                                ActionBar = fallbackCounter % 128;
                                String fallbackResult = Stub.getDefaultImpl().getPassword(account);
                                if (fallbackCounter % 2 != 0) {
                                    throw new NullPointerException();
                                }
                                return fallbackResult;
                            }
                        }

                        _reply.readException();
                        result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            public String getUserData(Account account, String key) throws RemoteException {
                try {
                    String result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        // This uses the same 0/1 presence marker as getPassword. It is written
                        // before the key, and the receiver has to read the fields in that same
                        // order.
                        if ((account != null ? 1 : 0) != 1) {
                            _data.writeInt(0);
                        } else {
                            ActionBar = (TaskDescription + 61) % 128;
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        }

                        // The key is written after the account block. Reordering these writes
                        // without changing the receiver would make it read the wrong fields.
                        _data.writeString(key);
                        if (!Application.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getUserData(account, key);
                        }

                        _reply.readException();
                        result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    ActionBar = (TaskDescription + 119) % 128;
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
                try {
                    AuthenticatorDescription[] result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeInt(userId);
                        if (!Application.transact(4, _data, _reply, 0)) {
                            int fallbackCounter = TaskDescription + 51;
                            ActionBar = fallbackCounter % 128;
                            if (fallbackCounter % 2 != 0) {
                                Stub.getDefaultImpl();
                                throw new NullPointerException();
                            }
                            if (Stub.getDefaultImpl() != null) {
                                AuthenticatorDescription[] fallbackResult = Stub.getDefaultImpl().getAuthenticatorTypes(userId);
                                TaskDescription = (ActionBar + 69) % 128;
                                return fallbackResult;
                            }
                        }

                        _reply.readException();
                        // createTypedArray returns null when the remote side wrote a negative
                        // length, so callers can receive either null or an empty array.
                        result = _reply.createTypedArray(AuthenticatorDescription.CREATOR);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            /**
             * Unlike the other methods, this one has no outer catch. Exceptions from transact or
             * readException propagate unchanged.
             */
            public Account[] getAccounts(String type, String packageName) throws RemoteException {
                int counter = ActionBar + 1;
                TaskDescription = counter % 128;
                Account[] result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                    _data.writeString(type);
                    _data.writeString(packageName);
                    // When the call is delegated, the fallback result is kept and returned after
                    // the finally block. A normal reply is returned straight from the else branch.
                    if (!Application.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getAccounts(type, packageName);
                    } else {
                        _reply.readException();
                        return _reply.createTypedArray(Account.CREATOR);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                ActionBar = (TaskDescription + 123) % 128;
                return result;
            }

            public Account[] getAccountsAsUser(String type, int userId, String name) throws RemoteException {
                try {
                    int counter = TaskDescription + 31;
                    ActionBar = counter % 128;
                    Account[] result;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        _data.writeString(type);
                        // The argument order is type, userId, name, and the receiver must unparcel
                        // them in that same sequence.
                        _data.writeInt(userId);
                        _data.writeString(name);
                        if (!Application.transact(6, _data, _reply, 0)) {
                            int fallbackCounter = TaskDescription + 121;
                            ActionBar = fallbackCounter % 128;
                            if (fallbackCounter % 2 != 0) {
                                Stub.getDefaultImpl();
                                throw new NullPointerException();
                            }
                            if (Stub.getDefaultImpl() != null) {
                                Account[] fallbackResult = Stub.getDefaultImpl().getAccountsAsUser(type, userId, name);
                                int resultCounter = ActionBar + 11;
                                TaskDescription = resultCounter % 128;
                                if (resultCounter % 2 == 0) {
                                    throw new ArithmeticException("/ by zero");
                                }
                                return fallbackResult;
                            }
                        }

                        _reply.readException();
                        result = _reply.createTypedArray(Account.CREATOR);
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return result;
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }
            }

            public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String name) throws RemoteException {
                try {
                    int counter = ActionBar + 79;
                    TaskDescription = counter % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        if (counter % 2 == 0) {
                            throw new NullPointerException();
                        }
                        // The response object travels as a binder so the remote side can call back
                        // into it. A null response is sent as a null binder rather than being
                        // skipped, which keeps the position of the later fields fixed.
                        _data.writeStrongBinder(response != null ? response.asBinder() : null);

                        if (account == null) {
                            _data.writeInt(0);
                        } else {
                            TaskDescription = (ActionBar + 111) % 128;
                            _data.writeInt(1);
                            account.writeToParcel(_data, 0);
                        }
                        _data.writeStringArray(features);
                        _data.writeString(name);
                        // Nothing is read from the reply except the exception status. Any result
                        // has to come back through the response binder.
                        if (!Application.transact(7, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().hasFeatures(response, account, features, name);
                        } else {
                            _reply.readException();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }

            }

            public void getAccountsByFeatures(IAccountManagerResponse response, String type, String[] features, String name) throws RemoteException {
                try {
                    int counter = ActionBar + 23;
                    TaskDescription = counter % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.accounts.IAccountManager");
                        IBinder binder;
                        if (response != null) {
                            ActionBar = (TaskDescription + 51) % 128;
                            binder = response.asBinder();
                        } else {
                            ActionBar = (TaskDescription + 81) % 128;
                            binder = null;
                        }
                        // The binder slot is always written, even when it is null, so that type,
                        // features and name stay at their expected positions.
                        _data.writeStrongBinder(binder);
                        _data.writeString(type);
                        _data.writeStringArray(features);
                        _data.writeString(name);
                        if (!Application.transact(8, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            ActionBar = (TaskDescription + 73) % 128;
                            Stub.getDefaultImpl().getAccountsByFeatures(response, type, features, name);
                        } else {
                            _reply.readException();
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw rethrow$(thrown);
                }

            }
        }
    }
}
