/*
 * Declares a Binder call interface for a server process: it can check whether the server is alive
 * or prepared, get its pid, register a service by name with a token, fetch a service binder by
 * name, and add event callbacks. ServerBinder is the receiving side. An implementation subclasses
 * it, and onTransact reads each incoming Parcel by transaction code and calls the matching method.
 * On the calling side, asInterface returns the same-process object directly or wraps a remote
 * binder in ServerProxy, which writes the token and arguments, calls transact and reads the reply.
 * Both sides must agree on the descriptor, the codes and the order of written and read values. A
 * single process-wide default implementation can serve proxy calls whose transact returns false.
 */
package app.resources;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServerInterface extends android.os.IInterface {
    void addBinderEventCallback(app.resources.EventCallback callback) throws android.os.RemoteException;

    int getPid() throws android.os.RemoteException;

    IBinder getServiceBinder(java.lang.String name) throws android.os.RemoteException;

    boolean isAlive() throws android.os.RemoteException;

    boolean isPrepared() throws android.os.RemoteException;

    void registerService(java.lang.String name, java.lang.String encryptedToken) throws android.os.RemoteException;

    abstract class ServerBinder extends android.os.Binder implements app.resources.ServerInterface {
        /**
         * Written first into every request and checked by enforceInterface on receipt, so the
         * proxy and the receiving object must use the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        /**
         * These values are the wire codes. The proxy methods pass the literal numbers 1 to 5, and
         * onTransact also matches 1 and 3 as literals, so a changed value has to be changed at
         * every use.
         */
        static final int TRANSACTION_addBinderEventCallback = 3;
        static final int TRANSACTION_getPid = 2;
        static final int TRANSACTION_getServiceBinder = 4;
        static final int TRANSACTION_isAlive = 1;
        static final int TRANSACTION_isPrepared = 6;
        static final int TRANSACTION_registerService = 5;

        public ServerBinder() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it for callers in the same process and the calls skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        public static app.resources.ServerInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A remote binder has no local interface here, so each call of asInterface for it
            // builds a new ServerProxy around the binder.
            if (iin == null || !(iin instanceof app.resources.ServerInterface)) {
                return new ServerProxy(obj);
            }
            return (app.resources.ServerInterface) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Reads the leading interface token from the request and rejects a parcel
                    // whose token is not DESCRIPTOR before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = isAlive();
                    // The no-exception header must come before the result, because the proxy calls
                    // readException first. Booleans travel as int 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case TRANSACTION_getPid /* 2 */:
                    data.enforceInterface(DESCRIPTOR);
                    int _result2 = getPid();
                    reply.writeNoException();
                    reply.writeInt(_result2);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a raw binder and is turned back into an
                    // EventCallback through its own LocalBinder.asInterface, so calls on it reach
                    // the caller's process.
                    addBinderEventCallback(app.resources.EventCallback.LocalBinder.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getServiceBinder /* 4 */:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _result3 = getServiceBinder(data.readString());
                    reply.writeNoException();
                    reply.writeStrongBinder(_result3);
                    return true;
                case TRANSACTION_registerService /* 5 */:
                    data.enforceInterface(DESCRIPTOR);
                    // The strings are read in the order the proxy writes them: name first, then
                    // encryptedToken. Swapping either side swaps the arguments.
                    registerService(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isPrepared /* 6 */:
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result4 = isPrepared();
                    reply.writeNoException();
                    reply.writeInt(_result4 ? 1 : 0);
                    return true;
                // The framework's descriptor query is answered with DESCRIPTOR alone, without
                // enforceInterface or a no-exception header.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not listed above fall to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class ServerProxy implements app.resources.ServerInterface {
            /**
             * Shared by all proxies and set only through setDefaultImpl. Each proxy method calls
             * it only when transact returns false.
             */
            public static app.resources.ServerInterface sDefaultImpl;
            private IBinder remote;

            ServerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return ServerBinder.DESCRIPTOR;
            }

            @Override
            public boolean isAlive() throws RemoteException {
                boolean _result;
                // Both parcels come from the platform pool and go back in the finally block, after
                // the reply has been fully read or the fallback has returned.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServerBinder.DESCRIPTOR);
                    // The fallback applies only when transact returns false and a default is set.
                    // In every other case the reply is read, and readException rethrows an
                    // exception that the receiving side wrote.
                    if (this.remote.transact(1, _data, _reply, 0) || ServerBinder.getDefaultImpl() == null) {
                        _reply.readException();
                        _result = _reply.readInt() != 0;
                    } else {
                        _result = ServerBinder.getDefaultImpl().isAlive();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getPid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServerBinder.DESCRIPTOR);
                    if (this.remote.transact(2, _data, _reply, 0) || ServerBinder.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt();
                    }
                    return ServerBinder.getDefaultImpl().getPid();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addBinderEventCallback(app.resources.EventCallback callback) throws RemoteException {
                // A null callback is sent as a null binder. Otherwise its binder is written so the
                // server can call back into this process.
                IBinder iBinder = null;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServerBinder.DESCRIPTOR);
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // The binder goes in right after the token, the same place onTransact reads it
                    // for code 3.
                    _data.writeStrongBinder(iBinder);
                    if (this.remote.transact(3, _data, _reply, 0) || ServerBinder.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        ServerBinder.getDefaultImpl().addBinderEventCallback(callback);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder getServiceBinder(java.lang.String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServerBinder.DESCRIPTOR);
                    // Written after the token and read by onTransact with a single readString for
                    // code 4.
                    _data.writeString(name);
                    if (this.remote.transact(4, _data, _reply, 0) || ServerBinder.getDefaultImpl() == null) {
                        _reply.readException();
                        // The result is whatever binder the receiving side wrote, read with the
                        // same strong-binder form it used.
                        return _reply.readStrongBinder();
                    }
                    return ServerBinder.getDefaultImpl().getServiceBinder(name);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerService(java.lang.String name, java.lang.String encryptedToken) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServerBinder.DESCRIPTOR);
                    _data.writeString(name);
                    // Written after name to match the read order in onTransact for code 5.
                    _data.writeString(encryptedToken);
                    if (this.remote.transact(5, _data, _reply, 0) || ServerBinder.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        ServerBinder.getDefaultImpl().registerService(name, encryptedToken);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPrepared() throws RemoteException {
                // Starts false and becomes true only when the reply int is non-zero or the default
                // implementation returns true.
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServerBinder.DESCRIPTOR);
                    // The only proxy method that passes its code by constant. Its value 6 matches
                    // the case in onTransact.
                    if (this.remote.transact(ServerBinder.TRANSACTION_isPrepared, _data, _reply, 0) || ServerBinder.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            _result = true;
                        }
                    } else {
                        _result = ServerBinder.getDefaultImpl().isPrepared();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Only the first non-null implementation is kept. A null on the first call returns false
         * and leaves the slot empty, and any later call after one succeeds throws. For example,
         * setDefaultImpl(a) returns true, then setDefaultImpl(b) or setDefaultImpl(null) throws
         * IllegalStateException.
         */
        public static boolean setDefaultImpl(app.resources.ServerInterface impl) {
            if (ServerProxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                ServerProxy.sDefaultImpl = impl;
                return true;
            }
        }

        public static app.resources.ServerInterface getDefaultImpl() {
            return ServerProxy.sDefaultImpl;
        }
    }

    /**
     * Returns false, 0 or null for every query and ignores registrations and callbacks. Its
     * asBinder is null, so it has no binder of its own to hand across processes.
     */
    class EmptyServerInterface implements app.resources.ServerInterface {
        @Override
        public boolean isAlive() throws android.os.RemoteException {
            return false;
        }

        @Override
        public int getPid() throws android.os.RemoteException {
            return 0;
        }

        @Override
        public void addBinderEventCallback(app.resources.EventCallback callback) throws android.os.RemoteException {
        }

        @Override
        public IBinder getServiceBinder(java.lang.String name) throws android.os.RemoteException {
            return null;
        }

        @Override
        public void registerService(java.lang.String name, java.lang.String encryptedToken) throws android.os.RemoteException {
        }

        @Override
        public boolean isPrepared() throws android.os.RemoteException {
            return false;
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
