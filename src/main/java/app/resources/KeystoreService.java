/*
 * Defines a Binder IPC contract for three keystore-style operations: deleting and inserting an
 * entry described by a string, an int and a string, and listing names from a string array, an int
 * and a string. Stub is the service side: onTransact checks the interface token, reads the
 * arguments from the request Parcel in a fixed order, calls the matching method and writes the
 * reply. Proxy is the client side: it writes the same fields in the same order, sends them through
 * the remote IBinder and reads the reply. When a transaction returns false, Proxy falls back to a
 * process-wide default implementation registered through Stub.setDefaultImpl. Each class also
 * keeps static seed and state counters that are updated on every call and steer its branches.
 */
package app.resources;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface KeystoreService extends IInterface {

    /**
     * Arguments cross the Binder in this order (string, int, string), and Proxy and Stub must both
     * keep it.
     */
    void del(String str, int i, String str2) throws RemoteException;

    void insert(String str, int i, String str2) throws RemoteException;

    /**
     * Unlike the other two calls, the first argument is a string array and a string array comes
     * back in the reply.
     */
    String[] list(String[] strArr, int i, String str) throws RemoteException;

    /**
     * A do-nothing implementation: its methods ignore their arguments, only update the counters,
     * and return null from list and asBinder on their returning paths.
     */
    class DefaultImpl implements KeystoreService {
        // Counters that drive the opaque branch conditions below.
        private static int seed = 1;
        private static int state = 0;

        @Override
        public IBinder asBinder() {
            try {
                // With seed at its initial 1, i is 36, state becomes 36 and i2 is 0, so i3 stays
                // 99 and the method returns null.
                int i = seed + 35;
                state = i % 128;
                int i2 = i % 2;
                int i3 = 99;
                if (i2 != 0) {
                    i3 = 'Q';
                }
                if (i3 != 'Q') {
                    return null;
                }
                ((Object) null).hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void del(String str, int i, String str2) throws RemoteException {
            // The arguments are ignored; the only effect is seed = (state + 113) % 128.
            seed = (state + 113) % 128;
        }

        @Override
        public void insert(String str, int i, String str2) throws RemoteException {
            try {
                // With seed at its initial 1, i2 is 88, which is even, so z stays true and the
                // method returns without doing anything.
                int i2 = seed + 87;
                state = i2 % 128;
                boolean z = true;
                if (i2 % 2 != 0) {
                    z = false;
                }
                if (z) {
                    return;
                }
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public String[] list(String[] strArr, int i, String str) throws RemoteException {
            // With state at its initial 0, i2 is 7, which is odd, so z stays true and null is
            // returned.
            int i2 = state + 7;
            seed = i2 % 128;
            boolean z = true;
            if (i2 % 2 == 0) {
                z = false;
            }
            if (z) {
                return null;
            }
            ((Object) null).hashCode();
            return null;
        }
    }

    public static abstract class Stub extends Binder implements KeystoreService {
        /**
         * These codes must match what Proxy passes to transact: list sends 1 and insert sends 2.
         */
        static final int TRANSACTION_del = 3;
        static final int TRANSACTION_insert = 2;
        static final int TRANSACTION_list = 1;
        /**
         * Proxy writes this interface token first in every request and onTransact checks it with
         * enforceInterface; attachInterface also registers it for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.security.IKeystoreService";
        // Counters that drive the opaque branch conditions below.
        private static int seed = 1;
        private static int state;

        public static boolean setDefaultImpl(KeystoreService keystoreService) {
            int i = state;
            // ((i | 89) << 1) - (i ^ 89) equals i + 89, because a + b = 2(a | b) - (a ^ b). With
            // state 0 that gives 89, which is odd, so z is false and the registration path below
            // runs.
            int i2 = ((i | 89) << 1) - (i ^ 89);
            seed = i2 % 128;
            boolean z = i2 % 2 == 0;
            KeystoreService keystoreService2 = Proxy.sDefaultImpl;
            if (!z) {
                if (keystoreService2 != null) {
                    // Only one default may be registered per process; a second call fails here
                    // before the new value is looked at.
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                if (keystoreService == null) {
                    int i3 = (state + 86) - 1;
                    seed = i3 % 128;
                    if (i3 % 2 != 0) {
                        return false;
                    }
                    ((Object) null).hashCode();
                    return false;
                }
                // seed was just set to 89, so i4 is 156, which is even; z2 is false and the method
                // returns true after storing the default.
                int i4 = (seed + 68) - 1;
                state = i4 % 128;
                boolean z2 = i4 % 2 != 0;
                // The default lives on Proxy.sDefaultImpl, so every Proxy in the process sees it
                // through getDefaultImpl.
                Proxy.sDefaultImpl = keystoreService;
                boolean z3 = !z2;
                int i5 = state;
                int i6 = ((i5 | 99) << 1) - (i5 ^ 99);
                seed = i6 % 128;
                if (i6 % 2 != 0) {
                    return z3;
                }
                ((Object) null).hashCode();
                return z3;
            }
            ((Object) null).hashCode();
            return false;
        }

        public static KeystoreService getDefaultImpl() {
            int i = seed;
            // The expression equals seed + 101 by the same OR/XOR identity, and the one at 133
            // equals state + 21.
            state = (((i | 101) << 1) - (i ^ 101)) % 128;
            // May be null when setDefaultImpl was never called successfully; Proxy callers check
            // for that.
            KeystoreService keystoreService = Proxy.sDefaultImpl;
            int i2 = state;
            int i3 = (i2 ^ 21) + ((i2 & 21) << 1);
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                return keystoreService;
            }
            int i4 = 52 / 0;
            return keystoreService;
        }

        public Stub() {
            // Binding this object to DESCRIPTOR lets asInterface hand it back directly inside the
            // same process without any Parcel round trip.
            attachInterface(this, DESCRIPTOR);
        }

        public static KeystoreService asInterface(IBinder iBinder) {
            int i = seed;
            // The expression equals seed + 83; with seed 1 that is 84, which is even, so the
            // lookup path runs.
            int i2 = ((i | 83) << 1) - (i ^ 83);
            state = i2 % 128;
            boolean z = i2 % 2 == 0;
            if (z) {
                // A null binder gives null, a local KeystoreService is returned as is, and any
                // other binder is wrapped in a Proxy.
                if (iBinder != null) {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                    if (queryLocalInterface != null) {
                        int i4 = (seed + 69) % 128;
                        state = i4;
                        if (queryLocalInterface instanceof KeystoreService) {
                            seed = (i4 + 12 - 1) % 128;
                            KeystoreService keystoreService = (KeystoreService) queryLocalInterface;
                            i4 += 121;
                            seed = i4 % 128;
                            if (i4 % 2 == 0) {
                                int i6 = 86 / 0;
                                return keystoreService;
                            }
                            return keystoreService;
                        }
                    }
                    return new Proxy(iBinder);
                }
                int i7 = (i & 25) + (i | 25);
                state = i7 % 128;
                return null;
            }
            throw null;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = state + 77;
            seed = i3 % 128;
            boolean z = true;
            // Both branches clear z exactly when the code is 1, so z is false only for list and
            // true for every other code.
            if (i3 % 2 == 0) {
                if (i == 1) {
                    z = false;
                }
            } else if (i == 1) {
                z = false;
            }
            if (z) {
                int i4 = seed + 83;
                state = i4 % 128;
                // The code accepted for insert depends on the parity of state + 83; when it is
                // even the code is 2, matching TRANSACTION_insert.
                boolean z2 = i4 % 2 != 0 ? i == 5 : i == 2;
                if (z2) {
                    // The token must be checked before any argument is read, and the reads must
                    // follow the order Proxy wrote them in.
                    parcel.enforceInterface(DESCRIPTOR);
                    insert(parcel.readString(), parcel.readInt(), parcel.readString());
                    // The no-exception header goes first so that Proxy's readException finds a
                    // status before any payload.
                    parcel2.writeNoException();
                    return true;
                }
                if (!(i == 3)) {
                    int i6 = state;
                    int i7 = ((i6 | 19) << 1) - (i6 ^ 19);
                    seed = i7 % 128;
                    // For this code the reply is only the descriptor string, written without an
                    // interface check.
                    if (i == 1598968902) {
                        parcel2.writeString(DESCRIPTOR);
                        return true;
                    }
                    int i10 = seed;
                    int i11 = (i10 ^ 77) + ((i10 & 77) << 1);
                    state = i11 % 128;
                    if (i11 % 2 == 0) {
                        // Codes this class does not know are passed to Binder's default handling.
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    super.onTransact(i, parcel, parcel2, i2);
                    throw null;
                }
                parcel.enforceInterface(DESCRIPTOR);
                del(parcel.readString(), parcel.readInt(), parcel.readString());
                parcel2.writeNoException();
                int i8 = state + 81;
                seed = i8 % 128;
                if (i8 % 2 != 0) {
                    return true;
                }
                throw null;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // Reads mirror Proxy.list: createStringArray, then readInt, then readString.
            String[] list = list(parcel.createStringArray(), parcel.readInt(), parcel.readString());
            parcel2.writeNoException();
            // The result follows the status header, matching Proxy's readException followed by
            // createStringArray.
            parcel2.writeStringArray(list);
            return true;
        }

        @Override
        public IBinder asBinder() {
            int i = seed;
            int i2 = (((i | 73) << 1) - (i ^ 73)) % 128;
            state = i2;
            int i3 = (i2 & 67) + (i2 | 67);
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                // The Stub object is its own binder, so asBinder returns it.
                return this;
            }
            try {
                int i4 = 72 / 0;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        static class Proxy implements KeystoreService {
            /**
             * Shared by all Proxy instances and written only by Stub.setDefaultImpl.
             */
            public static KeystoreService sDefaultImpl;
            // Counters that drive the opaque branch conditions below.
            private static int seed = 1;
            private static int state = 0;
            /**
             * Binder of the service; every call goes through its transact.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = seed + 25;
                state = i % 128;
                if (!(i % 2 != 0)) {
                    return this.remote;
                }
                throw null;
            }

            public String getInterfaceDescriptor() {
                // Only the counters change; the result is always Stub.DESCRIPTOR.
                int i = (state + 85) % 128;
                seed = i;
                state = (i + 123) % 128;
                return Stub.DESCRIPTOR;
            }

            @Override
            public String[] list(String[] strArr, int i, String str) throws RemoteException {
                // One Parcel holds the request and one the reply; the finally block recycles both
                // on every exit, including an early return through the default implementation.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                String[] createStringArray;
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStringArray(strArr);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    // A false result means the remote did not handle code 1; the default
                    // implementation is then tried, and without one the code falls through to read
                    // the reply.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i2 = seed + 7;
                        state = i2 % 128;
                        if (i2 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().list(strArr, i, str);
                        }
                    }
                    // readException rethrows any exception the service wrote; otherwise the string
                    // array is read from the reply.
                    obtain2.readException();
                    createStringArray = obtain2.createStringArray();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = state + 29;
                seed = i4 % 128;
                if (i4 % 2 != 0) {
                    return createStringArray;
                }
                throw null;
            }

            @Override
            public void insert(String str, int i, String str2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    // A handled transaction only needs its status checked, since insert returns
                    // nothing.
                    if (this.remote.transact(2, obtain, obtain2, 0)) {
                        obtain2.readException();
                        return;
                    }
                    // Unhandled transaction: the call is repeated on the default implementation
                    // when one is registered.
                    state = (seed + 107) % 128;
                    if (Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().insert(str, i, str2);
                        int i4 = seed + 5;
                        state = i4 % 128;
                        if (i4 % 2 != 0) {
                            int i5 = 38 / 0;
                            return;
                        }
                        return;
                    }
                    // With no default, the reply status is still read before the Parcels are
                    // recycled.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void del(String str, int i, String str2) throws RemoteException {
                // With seed at its initial 1, i2 is 76, which is even, so code is 3, matching
                // TRANSACTION_del.
                int i2 = seed + 75;
                state = i2 % 128;
                // The transaction code depends on the counter parity.
                int code = i2 % 2 == 0 ? 3 : 4;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeString(str2);
                    // As in list, a false result leads to the default implementation when one is
                    // registered, and otherwise to reading the reply status.
                    if (!this.remote.transact(code, obtain, obtain2, 0)) {
                        int i3 = seed + 19;
                        state = i3 % 128;
                        if (i3 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().del(str, i, str2);
                            int i5 = state + 95;
                            seed = i5 % 128;
                            if (i5 % 2 != 0) {
                                return;
                            }
                            throw null;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
