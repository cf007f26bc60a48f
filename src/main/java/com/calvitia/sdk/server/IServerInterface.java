/*
 * Defines a Binder IPC contract for a server process that reports whether it is alive and
 * prepared, gives its pid, looks up service binders by string key, registers string pairs and
 * accepts event callbacks. Stub.asInterface hands callers either the local implementation or a
 * Proxy. The Proxy packs each call into a Parcel with the descriptor token and a transaction code.
 * On the receiving side, Stub.onTransact checks the token, unpacks the arguments in the same
 * order, calls the concrete method and writes the result back. When a remote transact returns
 * false, the Proxy routes the call to a process-wide default implementation installed once through
 * setDefaultImpl. Stub, Proxy and Default each keep their own pair of static counters that most
 * methods advance modulo 128.
 */
package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.event.IBinderEventCallback;

/**
 * Each of the six methods can throw RemoteException because the Proxy implementation carries every
 * call across a Binder transaction.
 */
public interface IServerInterface extends IInterface {
    void addBinderEventCallback(IBinderEventCallback cb) throws RemoteException;

    /**
     * The Stub sends the returned IBinder back with writeStrongBinder, so the caller receives a
     * binder reference rather than a copy of any data.
     */
    IBinder getServiceBinder(String str) throws RemoteException;

    int getPid() throws RemoteException;

    boolean isAlive() throws RemoteException;

    boolean isPrepared() throws RemoteException;

    /**
     * The two strings travel in this order, and the Stub reads them back in the same order, so
     * changing the write order on one side alone would swap them.
     */
    void registerService(String str, String str2) throws RemoteException;

    /**
     * Server-side base: a concrete server extends it and implements the six methods, and the
     * Binder framework delivers incoming calls to onTransact.
     */
    abstract class Stub extends Binder implements IServerInterface {
        /**
         * Every Proxy call writes this as the interface token, and enforceInterface in onTransact
         * checks it, so both sides must use the same string; it is also the key for
         * queryLocalInterface.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        // State counters; their parity decides which branches run on each call.
        public static int sStateIndex = 1;
        public static int sStateValue;
        /**
         * The codes must match on both sides: Proxy passes the literal numbers 1 to 6 to transact
         * rather than these constants, so renumbering here alone would desynchronize them.
         */
        public static final int TRANSACTION_addBinderEventCallback = 3;
        public static final int TRANSACTION_getPid = 2;
        public static final int TRANSACTION_getServiceBinder = 4;
        public static final int TRANSACTION_isAlive = 1;
        public static final int TRANSACTION_isPrepared = 6;
        public static final int TRANSACTION_registerService = 5;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it, which is
            // how asInterface skips the Proxy for callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IServerInterface asInterface(IBinder obj) {
            if ((obj == null) == true) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A null local interface yields '4' and forces a Proxy; a non-null one yields char 4,
            // which differs from '4' (value 52), so the instanceof test decides.
            if ((iin == null ? '4' : (char) 4) == '4' || !(iin instanceof IServerInterface)) {
                Proxy proxy = new Proxy(obj);
                // With the initial sStateIndex of 1, this sets sStateValue to 52.
                sStateValue = (sStateIndex + 51) % 128;
                return proxy;
            }
            sStateValue = (sStateIndex + 23) % 128;
            return (IServerInterface) iin;
        }

        public IBinder asBinder() {
            // Trace from the initial state: sStateValue 0 gives i = 115, which is odd, so this
            // returns itself and leaves sStateValue at (115 + 57) % 128 = 44.
            int i = (sStateValue + 115) % 128;
            sStateIndex = i;
            if ((i % 2 == 0) != true) {
                sStateValue = (i + 57) % 128;
                return this;
            }
            throw null;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = 1;
            // For this single code the stub answers with the descriptor string and returns before
            // any counter changes or any token check.
            if (!(code != 1598968902)) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // The parity of i2 picks one of two switches; starting from sStateValue 0, i2 is 43,
            // odd, so the else branch handles the call.
            int i2 = (sStateValue + 43) % 128;
            sStateIndex = i2;
            if ((i2 % 2 != 0 ? (char) 17 : 6) == 6) {
                int i5 = 30 / 0;
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg0 = isAlive();
                        reply.writeNoException();
                        reply.writeInt(_arg0 ? 1 : 0);
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        int _result = getPid();
                        reply.writeNoException();
                        reply.writeInt(_result);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        addBinderEventCallback(IBinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        IBinder _result2 = getServiceBinder(data.readString());
                        reply.writeNoException();
                        reply.writeStrongBinder(_result2);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        registerService(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg02 = isPrepared();
                        reply.writeNoException();
                        if (!_arg02) {
                            i = 0;
                        }
                        reply.writeInt(i);
                        return true;
                    default:
                        // Codes outside 1 to 6 go to Binder's own handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Each case checks the token first, then reads arguments in the order the Proxy
                // wrote them. It calls the implementation and writes the no-exception marker
                // before any result, so the Proxy's readException sees the status first.
                switch (code) {
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        boolean _arg03 = isAlive();
                        reply.writeNoException();
                        reply.writeInt(_arg03 ? 1 : 0);
                        // Only the isAlive case advances sStateValue after answering: from
                        // sStateIndex 43 it becomes (43 + 103) % 128 = 18.
                        int i3 = (sStateIndex + 103) % 128;
                        sStateValue = i3;
                        int i4 = i3 % 2;
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        int _result3 = getPid();
                        reply.writeNoException();
                        reply.writeInt(_result3);
                        return true;
                    case 3:
                        try {
                            data.enforceInterface(DESCRIPTOR);
                            // The raw binder is converted to a callback object before the
                            // implementation sees it.
                            addBinderEventCallback(IBinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                            reply.writeNoException();
                            return true;
                        } catch (Throwable th) {
                            throw th;
                        }
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        IBinder _result4 = getServiceBinder(data.readString());
                        reply.writeNoException();
                        reply.writeStrongBinder(_result4);
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        registerService(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 6:
                        // isPrepared breaks out of the switch and is answered by the shared block
                        // below.
                        break;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // Reached only from case 6 of the else branch, since every case of the other switch
            // returns; it writes 1 when prepared and 0 otherwise by reusing i, which started at 1.
            try {
                data.enforceInterface(DESCRIPTOR);
                boolean _arg04 = isPrepared();
                reply.writeNoException();
                if (!_arg04) {
                    i = 0;
                }
                reply.writeInt(i);
                return true;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        /**
         * Client side: wraps a remote IBinder and turns each call into a transact. Its static
         * counters hide the Stub's fields of the same names, so inside Proxy they refer to Proxy's
         * own pair.
         */
        public static class Proxy implements IServerInterface {
            public static int sStateValue;
            public static int sStateIndex = 1;
            /**
             * All Proxy instances share this field; only Stub.setDefaultImpl sets it, and it is
             * consulted when transact returns false.
             */
            public static IServerInterface sDefaultImpl;
            /**
             * The remote binder every transact goes through; asBinder returns it unchanged.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                // From sStateValue 0, sStateIndex ends at 103 and the wrapped binder is returned.
                int i = sStateValue;
                sStateIndex = (i + 33) % 128;
                sStateIndex = (i + 103) % 128;
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                // From the initial sStateIndex 1, i is 54, even, giving char 20, so the inner
                // block is skipped; then i2 = (54 + 67) % 128 = 121, odd, and the descriptor is
                // returned.
                int i = (sStateIndex + 53) % 128;
                sStateValue = i;
                if ((i % 2 == 0 ? (char) 20 : (char) 3) != 20) {
                    int i3 = 19 / 0;
                }
                int i2 = (sStateValue + 67) % 128;
                sStateIndex = i2;
                if (i2 % 2 != 0) {
                    return DESCRIPTOR;
                }
                throw null;
            }

            public boolean isAlive() throws RemoteException {
                int i = (sStateValue + 49) % 128;
                sStateIndex = i;
                // Both Parcels are obtained before the try and recycled in finally, on every path
                // including the default-implementation return.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The flags argument comes from the counter's parity: from sStateValue 0, i is
                    // 49, odd, so flags is 0.
                    boolean _status = this.mRemote.transact(1, _data, _reply, i % 2 != 0 ? 0 : 1);
                    // A false result means the remote side did not handle the code; only then, and
                    // only if a default implementation is set, is the call served locally;
                    // otherwise the reply is read as usual.
                    if (!_status) {
                        sStateIndex = (sStateValue + 93) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().isAlive();
                        }
                    }
                    // readException must come first because the Stub writes the status marker
                    // before the result.
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public int getPid() throws RemoteException {
                // From the initial sStateIndex 1, sStateValue becomes 82.
                int i = (sStateIndex + 81) % 128;
                sStateValue = i;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(2, _data, _reply, 0);
                    if (!_status) {
                        int i2 = (sStateValue + 71) % 128;
                        sStateIndex = i2;
                        if (i2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getPid();
                        }
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void addBinderEventCallback(IBinderEventCallback cb) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder is written so
                    // the server can call back into this process.
                    _data.writeStrongBinder(cb != null ? cb.asBinder() : null);
                    boolean _status = this.mRemote.transact(3, _data, _reply, 0);
                    if (!_status) {
                        sStateIndex = (sStateValue + 33) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            sStateIndex = (sStateValue + 117) % 128;
                            // The default implementation receives the same callback object, not
                            // its binder.
                            Stub.getDefaultImpl().addBinderEventCallback(cb);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i = (sStateValue + 11) % 128;
                sStateIndex = i;
                if (i % 2 == 0) {
                    throw null;
                }
            }

            public IBinder getServiceBinder(String key) throws RemoteException {
                int i = (sStateIndex + 61) % 128;
                sStateValue = i;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The key is the only argument; the reply carries a binder read back with
                    // readStrongBinder.
                    _data.writeString(key);
                    boolean _status = this.mRemote.transact(4, _data, _reply, 0);
                    if (!_status) {
                        int i2 = (sStateValue + 103) % 128;
                        sStateIndex = i2;
                        if (i2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            int i3 = 22 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            sStateValue = (sStateIndex + 53) % 128;
                            IBinder _defaultResult = Stub.getDefaultImpl().getServiceBinder(key);
                            int i4 = (sStateIndex + 105) % 128;
                            sStateValue = i4;
                            if (i4 % 2 != 0) {
                                int i5 = 77 / 0;
                            }
                            return _defaultResult;
                        }
                    }
                    _reply.readException();
                    // _result is declared outside the try so it can be returned after the Parcels
                    // are recycled.
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                sStateIndex = (sStateValue + 19) % 128;
                return _result;
            }

            public void registerService(String key, String value) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Key then value, matching the two readString calls in onTransact.
                    _data.writeString(key);
                    _data.writeString(value);
                    boolean _status = this.mRemote.transact(5, _data, _reply, 0);
                    // The fallback test is folded into one condition here, with the same effect as
                    // the nested checks in the earlier methods.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int i = (sStateIndex + 23) % 128;
                        sStateValue = i;
                        Stub.getDefaultImpl().registerService(key, value);
                        if (i % 2 != 0) {
                            int i2 = 69 / 0;
                        }
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                sStateValue = (sStateIndex + 103) % 128;
            }

            public boolean isPrepared() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean _status = this.mRemote.transact(6, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        sStateIndex = (sStateValue + 103) % 128;
                        boolean _defaultResult = Stub.getDefaultImpl().isPrepared();
                        int i = (sStateValue + 57) % 128;
                        sStateIndex = i;
                        if (i % 2 == 0) {
                            int i2 = 46 / 0;
                        }
                        return _defaultResult;
                    }
                    _reply.readException();
                    boolean _result = false;
                    // Any non-zero int means prepared; the Stub writes exactly 1 or 0.
                    if (_reply.readInt() != 0) {
                        sStateIndex = (sStateValue + 33) % 128;
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Install-once rule: a call after a successful one throws IllegalStateException. A null
         * argument installs nothing and, on the odd-parity path, returns false, so a later
         * non-null call can still succeed.
         */
        public static boolean setDefaultImpl(IServerInterface impl) {
            int i = (sStateValue + 111) % 128;
            sStateIndex = i;
            if ((i % 2 == 0 ? 'X' : 4) == 4) {
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int i2 = (sStateIndex + 77) % 128;
                sStateValue = i2;
                if (i2 % 2 != 0) {
                    throw null;
                }
                // A non-null impl yields '/' (47), which is not 52, so it is stored; null yields
                // '4', which is 52, and falls through.
                if ((impl != null ? '/' : '4') != 52) {
                    Proxy.sDefaultImpl = impl;
                    sStateIndex = (sStateValue + 39) % 128;
                    return true;
                }
                int i4 = (sStateValue + 87) % 128;
                sStateIndex = i4;
                if (i4 % 2 != 0) {
                    return false;
                }
                throw null;
            }
            throw null;
        }

        /**
         * Returns the Proxy's shared field; Proxy methods call this during fallback, and each call
         * advances the Stub's counters.
         */
        public static IServerInterface getDefaultImpl() {
            int i = (sStateValue + 65) % 128;
            sStateIndex = i;
            IServerInterface iServerInterface = Proxy.sDefaultImpl;
            int i2 = (sStateValue + 35) % 128;
            sStateIndex = i2;
            if (i2 % 2 != 0) {
                return iServerInterface;
            }
            throw null;
        }
    }

    /**
     * Implementation that makes no transaction and can be installed with setDefaultImpl; it
     * answers with fixed values such as pid 0, not prepared and no binder.
     */
    class Default implements IServerInterface {
        public static int sStateIndex = 1;
        public static int sStateValue;

        public Default() {
        }

        /**
         * Does nothing beyond advancing its counter.
         */
        public void registerService(String key, String value) throws RemoteException {
            int i = (sStateValue + 5) % 128;
            sStateIndex = i;
        }

        /**
         * The result depends on parity: from sStateValue 0, i is 79, odd, giving '0', so it
         * returns false; an even i returns true.
         */
        public boolean isAlive() throws RemoteException {
            int i = (sStateValue + 79) % 128;
            sStateIndex = i;
            boolean z = true;
            if ((i % 2 != 0 ? '0' : 14) == '0') {
                z = false;
            }
            int i2 = (sStateIndex + 75) % 128;
            sStateValue = i2;
            int i3 = i2 % 2;
            return z;
        }

        /**
         * Returns 0 regardless of the counter step.
         */
        public int getPid() throws RemoteException {
            int i = (sStateIndex + 83) % 128;
            sStateValue = i;
            int i2 = i % 2;
            return 0;
        }

        public void addBinderEventCallback(IBinderEventCallback cb) throws RemoteException {
            // From sStateIndex 1, i is 36, even, giving 'd', so it returns without using the
            // callback.
            int i = (sStateIndex + 35) % 128;
            sStateValue = i;
            if ((i % 2 != 0 ? ';' : 'd') != ';') {
                return;
            }
            throw null;
        }

        public IBinder getServiceBinder(String key) throws RemoteException {
            // From sStateValue 0, i4 is 49, odd, so it returns null.
            int i = sStateValue;
            int i2 = (i + 67) % 128;
            sStateIndex = i2;
            int i3 = i2 % 2;
            int i4 = (i + 49) % 128;
            sStateIndex = i4;
            if ((i4 % 2 != 0 ? '5' : 'J') == '5') {
                return null;
            }
            throw null;
        }

        /**
         * Always returns false; the counter step does not affect the result.
         */
        public boolean isPrepared() throws RemoteException {
            int i = (sStateIndex + 105) % 128;
            sStateValue = i;
            int i2 = i % 2;
            return false;
        }

        @Override
        public IBinder asBinder() {
            // Has no binder of its own: from sStateValue 0, i is 125 and i3 is (125 + 19) % 128 =
            // 16, even, giving '1', which is not 10, so it returns null.
            int i = (sStateValue + 125) % 128;
            sStateIndex = i;
            int i2 = i % 2;
            int i3 = (sStateIndex + 19) % 128;
            sStateValue = i3;
            if ((i3 % 2 != 0 ? 10 : '1') != 10) {
                return null;
            }
            throw null;
        }
    }
}
