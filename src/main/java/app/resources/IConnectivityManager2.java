/*
 * Defines a Binder IPC contract for three network operations: requesting a network, listening for
 * one, and releasing a request. Stub is the receiving side: it unpacks each incoming Parcel by
 * transaction code, calls the abstract method a subclass supplies, and writes the result back.
 * Proxy is the calling side: it packs the same arguments in the same order, sends them through the
 * remote IBinder and reads the reply. asInterface chooses between a local object and a Proxy, and
 * Proxy can hand a call to a process-wide fallback held in sDefaultImpl.
 */
package app.resources;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a call may cross a process boundary through Proxy.
 */
public interface IConnectivityManager2 extends IInterface {
    NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder token,
            String packageName) throws RemoteException;

    boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException;

    NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder token,
            int callbackFlags, String packageName) throws RemoteException;

    /**
     * Returns null or false from each network operation without doing any work; only the counters
     * change.
     */
    class Default implements IConnectivityManager2 {
        // Counters stepped on every call; their parity picks the branch taken.
        private static int me = 1;
        private static int hehe = 0;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // Starting from me = 1, i is 116, which is even, so the null branch is taken; every
            // counter value stays in 0..127 because of the % 128.
            int i = me + 115;
            hehe = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder token, String packageName) throws RemoteException {
            // With me = 1 and hehe = 0, hehe becomes 106 and me becomes 123, so the next call sees
            // different parities.
            hehe = (me + 105) % 128;
            me = (hehe + 17) % 128;
            return null;
        }

        @Override
        public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
            int current = me;
            hehe = (current + 99) % 128;
            // This overwrites the value from the line above, so only (current + 47) % 128 remains
            // in hehe.
            hehe = (current + 47) % 128;
            return false;
        }

        @Override
        public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder token, int callbackFlags, String packageName) throws RemoteException {
            // Reads hehe as the previous call left it; from hehe = 0, me becomes 121 and hehe
            // becomes (121 + 81) % 128 = 74.
            me = (hehe + 121) % 128;
            hehe = (me + 81) % 128;
            return null;
        }
    }

    /**
     * Serves incoming transactions for a subclass that implements the three operations; its
     * counters are static, so every Stub instance and the static helpers share them.
     */
    public static abstract class Stub extends android.os.Binder implements IConnectivityManager2 {
        // Counters stepped on every call; their parity picks the branch taken.
        private static int me = 1;
        private static int hehe = 0;
        /**
         * The caller writes this token with writeInterfaceToken and enforceInterface checks it on
         * arrival, so both sides must use the identical string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
        /**
         * onTransact and Proxy use the literals 1, 2 and 3, which must match these codes;
         * requestNetwork is 1 even though it is declared last.
         */
        static final int TRANSACTION_listenForNetwork = 2;
        static final int TRANSACTION_releaseNetworkRequest = 3;
        static final int TRANSACTION_requestNetwork = 1;

        public Stub() {
            // Registering this object under DESCRIPTOR makes queryLocalInterface in the same
            // process return it, so asInterface can skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Trace from hehe = 0 with a null obj: step = 99, then 116, hehe = 116, which is even, so
         * null is returned.
         */
        public static IConnectivityManager2 asInterface(IBinder obj) {
            int step = (hehe + 99) % 128;
            me = step;
            if (obj != null) {
                // Non-null only when the binder lives in this process and was attached under the
                // same descriptor.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null) {
                    int current = hehe;
                    me = (current + 5) % 128;
                    if (iin instanceof IConnectivityManager2) {
                        int i = current + 99;
                        me = i % 128;
                        IConnectivityManager2 in = (IConnectivityManager2) iin;
                        if (i % 2 == 0) {
                            int i2 = 53 / 0;
                        }
                        return in;
                    }
                }
                // A binder from another process, or a local interface of a different type, ends up
                // wrapped in a Proxy.
                return new Proxy(obj);
            }
            step += 17;
            hehe = step % 128;
            if (step % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // From hehe = 0, i is 39, which is odd, so this object is returned.
            int i = hehe + 39;
            me = i % 128;
            if (i % 2 != 0) {
                return this;
            }
            throw null;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            hehe = (me + 107) % 128;
            boolean zhen = false;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    NetworkCapabilities _arg0;
                    // A nonzero flag means the NetworkCapabilities body follows in the Parcel.
                    if (data.readInt() != 0) {
                        int i = hehe + 43;
                        me = i % 128;
                        if (i % 2 == 0) {
                            NetworkCapabilities.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        _arg0 = NetworkCapabilities.CREATOR.createFromParcel(data);
                    } else {
                        me = (hehe + 79) % 128;
                        _arg0 = null;
                    }
                    Messenger _arg1 = data.readInt() != 0 ? Messenger.CREATOR.createFromParcel(data) : null;
                    // Binder, flags and package name follow the two flagged objects; reading them
                    // out of order would shift every later field.
                    android.os.IBinder _arg2 = data.readStrongBinder();
                    int _arg3 = data.readInt();
                    String _arg4 = data.readString();
                    NetworkRequest _result = requestNetwork(_arg0, _arg1, _arg2, _arg3, _arg4);
                    // The empty-exception header has to come before the result, because Proxy
                    // calls readException before it reads the result flag.
                    reply.writeNoException();
                    if (_result != null) {
                        int i = me + 45;
                        hehe = i % 128;
                        if (i % 2 != 0) {
                            reply.writeInt(0);
                        } else {
                            reply.writeInt(1);
                        }
                        // Flag 1 marks the object as a return value during writeToParcel.
                        _result.writeToParcel(reply, 1);
                    } else {
                        // A null result becomes a single 0, which Proxy turns back into null.
                        reply.writeInt(0);
                        hehe = (me + 89) % 128;
                    }
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Same layout as code 1 except that no callbackFlags int is sent.
                    NetworkCapabilities _arg02 = data.readInt() != 0 ? NetworkCapabilities.CREATOR.createFromParcel(data) : null;
                    Messenger _arg12 = null;
                    if (data.readInt() != 0) {
                        _arg12 = Messenger.CREATOR.createFromParcel(data);
                        me = (hehe + 87) % 128;
                    }
                    android.os.IBinder _arg22 = data.readStrongBinder();
                    String _arg32 = data.readString();
                    NetworkRequest _result2 = listenForNetwork(_arg02, _arg12, _arg22, _arg32);
                    reply.writeNoException();
                    if (_result2 != null) {
                        hehe = (me + 21) % 128;
                        reply.writeInt(1);
                        _result2.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    NetworkRequest _arg03;
                    // The only argument is a flagged NetworkRequest, where 0 means null.
                    if (data.readInt() == 0) {
                        me = (hehe + 99) % 128;
                        _arg03 = null;
                    } else {
                        int i = me + 67;
                        hehe = i % 128;
                        _arg03 = NetworkRequest.CREATOR.createFromParcel(data);
                        if (i % 2 != 0) {
                            int i2 = 3 / 0;
                        }
                    }
                    boolean _result3 = releaseNetworkRequest(_arg03);
                    reply.writeNoException();
                    if (_result3) {
                        zhen = true;
                    }
                    // The boolean goes back as an int, and Proxy treats any nonzero value as true.
                    reply.writeInt(zhen ? 1 : 0);
                    return true;
                case 1598968902:
                    // This code receives only the descriptor string as its reply; no interface
                    // token is checked first.
                    reply.writeString(DESCRIPTOR);
                    int i = hehe + 21;
                    me = i % 128;
                    if (i % 2 != 0) {
                        return true;
                    }
                    throw null;
                default:
                    // Codes not listed here go to Binder's own handling, whose return value says
                    // whether the code was consumed.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Each method obtains two Parcels, writes the token and arguments, calls transact and
         * decodes the reply. The finally blocks recycle both Parcels on every path, including
         * delegation and thrown exceptions.
         */
        static class Proxy implements IConnectivityManager2 {
            // Counters stepped on every call; their parity picks the branch taken.
            private static int me = 1;
            private static int hehe = 0;
            /**
             * Shared by all Proxy instances; it is set through Stub.setDefaultImpl and read
             * through Stub.getDefaultImpl.
             */
            public static IConnectivityManager2 sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                // Trace from me = 1: hehe is 66, then i = 12, which is even, so the char is '8'
                // and remote is returned.
                hehe = (me + 65) % 128;
                IBinder iBinder = this.remote;
                int i = me + 11;
                hehe = i % 128;
                if ((i % 2 != 0 ? (char) 1 : '8') == '8') {
                    return iBinder;
                }
                int i2 = 55 / 0;
                return iBinder;
            }

            public String getInterfaceDescriptor() {
                // Trace from hehe = 0: i = 17, which is odd, so me = 17; step becomes 72, which is
                // even, so DESCRIPTOR is returned.
                int i = hehe + 17;
                int step = i % 128;
                me = step;
                if (i % 2 != 0) {
                    step += 55;
                    hehe = step % 128;
                    if (step % 2 == 0) {
                        return Stub.DESCRIPTOR;
                    }
                    throw null;
                }
                throw null;
            }

            @Override
            public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder token, int callbackFlags, String packageName) throws RemoteException {
                hehe = (me + 105) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities == null) {
                        _data.writeInt(0);
                    } else {
                        int i = hehe + 79;
                        me = i % 128;
                        if (i % 2 == 0) {
                            _data.writeInt(0);
                            networkCapabilities.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            networkCapabilities.writeToParcel(_data, 0);
                        }
                    }
                    if (messenger != null) {
                        _data.writeInt(1);
                        messenger.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // writeStrongBinder also accepts a null token, which the receiving side reads
                    // back as null.
                    _data.writeStrongBinder(token);
                    _data.writeInt(callbackFlags);
                    _data.writeString(packageName);
                    // A transact flag of 0 makes the call synchronous. A false return means the
                    // remote did not handle code 1; the call then goes to the fallback if one is
                    // set, and otherwise the reply is still read.
                    if (!this.remote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        me = (hehe + 69) % 128;
                        return Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, token, callbackFlags, packageName);
                    }
                    // This rethrows any exception the receiving side wrote into the reply; it must
                    // run before the result flag is read.
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        return null;
                    }
                    hehe = (me + 17) % 128;
                    return NetworkRequest.CREATOR.createFromParcel(_reply);
                } finally {
                    // The reply Parcel must not be read after these recycle calls, which is why
                    // the result is built inside the try.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder token, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities != null) {
                        _data.writeInt(1);
                        networkCapabilities.writeToParcel(_data, 0);
                        me = (hehe + 95) % 128;
                    } else {
                        _data.writeInt(0);
                        hehe = (me + 107) % 128;
                    }
                    if (messenger != null) {
                        int i = hehe + 115;
                        me = i % 128;
                        if (i % 2 == 0) {
                            _data.writeInt(0);
                            messenger.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            messenger.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                        me = (hehe + 71) % 128;
                    }
                    _data.writeStrongBinder(token);
                    _data.writeString(packageName);
                    // The reply is read when the remote handled the call or no fallback exists;
                    // the fallback is used only when both conditions fail.
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readInt() != 0 ? NetworkRequest.CREATOR.createFromParcel(_reply) : null;
                    }
                    me = (hehe + 7) % 128;
                    return Stub.getDefaultImpl().listenForNetwork(networkCapabilities, messenger, token, packageName);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkRequest == null) {
                        _data.writeInt(0);
                    } else {
                        me = (hehe + 97) % 128;
                        _data.writeInt(1);
                        networkRequest.writeToParcel(_data, 0);
                    }
                    if (!this.remote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        me = (hehe + 65) % 128;
                        return Stub.getDefaultImpl().releaseNetworkRequest(networkRequest);
                    }
                    _reply.readException();
                    // Any nonzero int counts as true, mirroring the 1 or 0 written by onTransact.
                    boolean _result = _reply.readInt() != 0;
                    int i = me + 79;
                    hehe = i % 128;
                    if (i % 2 == 0) {
                        return _result;
                    }
                    throw null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * The fallback can be set only once; a second call while it is set throws
         * IllegalStateException, and a null impl returns false and leaves it unset. From the
         * initial me = 1, i is 52, which is even, so the checks are reached; earlier calls that
         * change me can shift the parity.
         */
        public static boolean setDefaultImpl(IConnectivityManager2 impl) {
            int i = me + 51;
            hehe = i % 128;
            if (i % 2 == 0) {
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                if (impl != null) {
                    me = (hehe + 99) % 128;
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                int i2 = me + 67;
                hehe = i2 % 128;
                if (i2 % 2 == 0) {
                    return false;
                }
                throw null;
            }
            throw null;
        }

        /**
         * From me = 1, hehe becomes 80, then i = 64, which is even, so the stored fallback is
         * returned; it may be null if setDefaultImpl never succeeded.
         */
        public static IConnectivityManager2 getDefaultImpl() {
            hehe = (me + 79) % 128;
            IConnectivityManager2 iConnectivityManager2 = Proxy.sDefaultImpl;
            int i = me + 63;
            hehe = i % 128;
            if (i % 2 == 0) {
                return iConnectivityManager2;
            }
            throw null;
        }
    }
}
