/*
 * Defines a Binder IPC contract with one call, onReceive, that carries an optional Intent across
 * processes. Stub is the receiving side: it registers a descriptor string and turns transaction
 * code 1 into an onReceive call. Proxy is the sending side: it writes the descriptor token, a
 * presence flag and the Intent, then transacts on the remote binder. asInterface chooses between a
 * same-process object and a new Proxy. A process-wide fallback, set once through
 * Stub.setDefaultImpl and held in Proxy.sDefaultImpl, gets the call when the remote transact
 * reports it was not handled.
 */
package app.resources;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Extending IInterface lets each implementation report its backing IBinder through asBinder.
 */
public interface BroadcastReceiver2 extends IInterface {

    /**
     * The intent may be null, because the wire format carries a presence flag ahead of it. When
     * called through Proxy, RemoteException comes from the Binder transport.
     */
    void onReceive(Intent intent) throws RemoteException;

    /**
     * Implementation with no behavior: onReceive ignores its argument and asBinder is not backed
     * by any Binder.
     */
    class Default implements BroadcastReceiver2 {

        private static int sequence = 1;
        private static int state;

        @Override
        public IBinder asBinder() {
            // sequence is never written in this class, so next is 1 + 67 = 68, which is even, and
            // the method returns null.
            int next = sequence + 67;
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }

        @Override
        public void onReceive(Intent intent) throws RemoteException {
            // The intent is ignored. state becomes (1 + 75) % 128 = 76.
            state = (sequence + 75) % 128;
        }
    }

    abstract class Stub extends Binder implements BroadcastReceiver2 {

        /**
         * Token both sides must agree on. Stub registers it with attachInterface and checks it
         * with enforceInterface, and Proxy writes it first in every request.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver";
        private static int state = 0;
        private static int sequence = 1;
        /**
         * Proxy passes the literal 1 to transact, so that literal must stay equal to this value.
         */
        static final int TRANSACTION_onReceive = 1;

        public Stub() {
            // Registering the descriptor makes queryLocalInterface on this binder return this
            // object, so asInterface skips the Proxy for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the local object when the binder lives in
         * this process and implements the interface. Otherwise it returns a new Proxy wrapping
         * obj.
         */
        public static BroadcastReceiver2 asInterface(IBinder obj) {
            int st = state;
            // (st ^ 3) + ((st & 3) << 1) equals st + 3: XOR adds without carries and the shifted
            // AND supplies the carries. The other bitwise sums in this file are plain additions in
            // the same way.
            int next = (st ^ 3) + ((st & 3) << 1);
            int seq = next % 128;
            sequence = seq;
            if (next % 2 == 0) {
                int trap = 84 / 0;
            }
            if (obj == null) {
                seq += 106;
                state = (seq - 1) % 128;
                return null;
            }
            // queryLocalInterface returns the object registered by attachInterface only when obj
            // belongs to this process. Across processes it returns null, and control falls through
            // to Proxy.
            IInterface localInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null) {
                int current = state;
                int step = ((current | 49) << 1) - (current ^ 49);
                sequence = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // A local object registered under this descriptor but of another type also ends up
                // wrapped in a Proxy.
                if (localInterface instanceof BroadcastReceiver2) {
                    return (BroadcastReceiver2) localInterface;
                }
            }
            Proxy proxy = new Proxy(obj);
            sequence = (state + 114 - 1) % 128;
            return proxy;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel replay, int flags) throws RemoteException {
            int i = sequence;
            int next = (i & 41) + (i | 41);
            state = next % 128;
            Intent intent = null;
            if (next % 2 != 0 ? code != 0 : code != 1) {
                int step = (i & 99) + (i | 99);
                state = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION, and the reply to it is
                // only the descriptor string.
                if (code != 1598968902) {
                    boolean result = super.onTransact(code, data, replay, flags);
                    int st = state;
                    sequence = (((st | 93) << 1) - (st ^ 93)) % 128;
                    return result;
                }
                replay.writeString(DESCRIPTOR);
                return true;
            }
            // enforceInterface consumes the token Proxy wrote and rejects a parcel that carries
            // another descriptor, so it must run before any payload is read.
            data.enforceInterface(DESCRIPTOR);
            // This flag mirrors Proxy.onReceive: 0 means a null Intent, and any other value means
            // a flattened Intent follows.
            if (data.readInt() == 0) {
                state = (sequence + 67) % 128;
            } else {
                int seq = sequence;
                state = ((seq ^ 91) + ((seq & 91) << 1)) % 128;
                intent = Intent.CREATOR.createFromParcel(data);
            }
            onReceive(intent);
            // The success header written here is what the caller's reply.readException expects to
            // find.
            replay.writeNoException();
            return true;
        }

        /**
         * Installs the fallback only once. A second call while one is set throws
         * IllegalStateException. A null impl returns false and leaves the slot empty. Otherwise
         * the impl is stored and the method returns true.
         */
        public static boolean setDefaultImpl(BroadcastReceiver2 impl) {
            int st = state;
            sequence = ((st & 75) + (st | 75)) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int current = state;
            int next = ((current | 9) << 1) - (current ^ 9);
            int seq = next % 128;
            sequence = seq;
            if (next % 2 == 0) {
                int trap = 28 / 0;
            }
            if (impl == null) {
                int step = ((seq | 15) << 1) - (seq ^ 15);
                state = step % 128;
                if (step % 2 != 0) {
                    int trap = 21 / 0;
                }
                return false;
            }
            Proxy.sDefaultImpl = impl;
            int latest = sequence;
            int step = (latest & 9) + (latest | 9);
            state = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return true;
        }

        /**
         * Returns the fallback stored by setDefaultImpl, or null before one is set.
         */
        public static BroadcastReceiver2 getDefaultImpl() {
            int st = state;
            sequence = ((st & 17) + (st | 17)) % 128;
            BroadcastReceiver2 impl = Proxy.sDefaultImpl;
            int current = state;
            int next = ((current | 55) << 1) - (current ^ 55);
            sequence = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return impl;
        }

        @Override
        public IBinder asBinder() {
            int i = sequence;
            int next = (i & 93) + (i | 93);
            state = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            int step = (i ^ 25) + ((i & 25) << 1);
            state = step % 128;
            if (step % 2 != 0) {
                int trap = 89 / 0;
            }
            return this;
        }

        /**
         * Client side used for binders in other processes. Each call marshals its arguments into a
         * Parcel and sends them through remote.
         */
        static class Proxy implements BroadcastReceiver2 {

            /**
             * Shared with Stub and written only through Stub.setDefaultImpl.
             */
            public static BroadcastReceiver2 sDefaultImpl;
            private static int state = 0;
            private static int sequence = 1;
            /**
             * Target of every transaction, fixed by the constructor.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                int next = state + 87;
                int seq = next % 128;
                sequence = seq;
                if (next % 2 == 0) {
                    throw null;
                }
                IBinder binder = this.remote;
                seq += 83;
                state = seq % 128;
                if (seq % 2 != 0) {
                    throw null;
                }
                return binder;
            }

            /**
             * Returns the same token that the stub enforces.
             */
            public String getInterfaceDescriptor() {
                int st = state;
                int next = st + 29;
                sequence = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                st += 117;
                sequence = st % 128;
                if (st % 2 == 0) {
                    int trap = 84 / 0;
                }
                return DESCRIPTOR;
            }

            @Override
            public void onReceive(Intent intent) throws RemoteException {
                int next = sequence + 23;
                state = next % 128;
                // Both parcels come from the pool, and the finally block recycles them whether the
                // transaction returns or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (next % 2 != 0) {
                        throw null;
                    }
                    // Writes 1 followed by the flattened Intent, or a lone 0 for null, matching
                    // the flag that Stub.onTransact reads.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        sequence = (state + 69) % 128;
                    }
                    // transact returns false when the remote did not handle the code. In that case
                    // the call is rerouted to the fallback if one is set, and readException is
                    // skipped because no reply was written. Otherwise readException rethrows any
                    // exception the remote side recorded.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReceive(intent);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
