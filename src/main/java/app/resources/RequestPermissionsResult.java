/*
 * Carries a permission-request outcome (an int, an array of strings and an array of ints) across a
 * Binder connection and returns a boolean answer. A caller holding an IBinder passes it to
 * Stub.asInterface, which hands back the object itself when it lives in the same process, or a
 * Proxy otherwise. Proxy.onResult packs the arguments into a Parcel and sends transaction code 1.
 * On the receiving side, Stub.onTransact unpacks them in the same order, calls the subclass's
 * onResult and writes the boolean back. One process-wide fallback object can be registered through
 * setDefaultImpl, and the Proxy uses it when the remote side does not handle the call.
 */
package app.resources;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Both ends of the connection identify this contract by the descriptor string in Stub, so they
 * have to agree on it exactly.
 */
public interface RequestPermissionsResult extends android.os.IInterface {
    /**
     * The Binder layer sends the arguments as given, and the boolean travels back as an int: 1 for
     * true, 0 for false.
     */
    boolean onResult(int i, String[] strArr, int[] iArr) throws RemoteException;

    /**
     * This implementation does nothing and onResult answers false whatever it is given, which
     * makes it usable as a fallback passed to setDefaultImpl.
     */
    class Default implements RequestPermissionsResult {
        private static int sCounterA;
        private static int sCounterB = 1;

        @Override
        public IBinder asBinder() {
            int i = sCounterB + 51;
            int i2 = i % 128;
            sCounterA = i2;
            if (i % 2 == 0) {
                sCounterB = (i2 + 31) % 128;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean onResult(int i, String[] strArr, int[] iArr) throws RemoteException {
            sCounterB = ((sCounterA = (sCounterB + 105) % 128) + 89) % 128;
            return false;
        }
    }

    /**
     * Server-side base class: a subclass supplies onResult, and this class turns incoming
     * transactions into calls on it.
     */
    abstract class Stub extends Binder implements RequestPermissionsResult {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IRequestPermissionsResult";
        /**
         * Proxy.onResult sends this code and onTransact matches on it, so both sides must use the
         * same value.
         */
        static final int TRANSACTION_onResult = 1;
        private static int sCounterC;
        private static int sCounterD = 1;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface in asInterface find this object
            // directly when caller and implementation share a process, which skips Parcel
            // marshalling.
            attachInterface(this, "com.calvitia.sdk.server.IRequestPermissionsResult");
        }

        public static RequestPermissionsResult asInterface(IBinder iBinder) {
            if (!(iBinder != null)) {
                int i = sCounterD + 89;
                sCounterC = i % 128;
                if (!(i % 2 != 0)) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // This returns non-null only for an object that attached this exact descriptor in the
            // current process.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.calvitia.sdk.server.IRequestPermissionsResult");
            if ((queryLocalInterface != null) != true || !(queryLocalInterface instanceof RequestPermissionsResult)) {
                // For a remote binder, or a local object that is not this type, onResult calls are
                // wrapped and sent through transact.
                return new Proxy(iBinder);
            }
            int i2 = sCounterC + 11;
            sCounterD = i2 % 128;
            if ((i2 % 2 != 0 ? '=' : '\t') != 9) {
                return (RequestPermissionsResult) queryLocalInterface;
            }
            RequestPermissionsResult requestPermissionsResult = (RequestPermissionsResult) queryLocalInterface;
            try {
                throw null;
            } catch (Throwable e2) {
                throw e2;
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (!(i == 1)) {
                int i3 = sCounterD + 111;
                sCounterC = i3 % 128;
                if (i3 % 2 != 0) {
                    try {
                        int i4 = 27 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // 1598968902 is the value of IBinder.INTERFACE_TRANSACTION, the standard request
                // for a binder's descriptor.
                if ((i == 1598968902 ? '0' : '.') != '.') {
                    parcel2.writeString("com.calvitia.sdk.server.IRequestPermissionsResult");
                    return true;
                }
                int i5 = sCounterD + 39;
                sCounterC = i5 % 128;
                boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
                if (i5 % 2 != 0) {
                    try {
                        int i6 = 89 / 0;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return onTransact;
            } else {
                // This rejects a Parcel whose leading token is not this descriptor; the Proxy
                // writes that token first.
                parcel.enforceInterface("com.calvitia.sdk.server.IRequestPermissionsResult");
                // The int, string array and int array are read in the order Proxy.onResult wrote
                // them, so changing the order on one side alone would misread the data.
                boolean onResult = onResult(parcel.readInt(), parcel.createStringArray(), parcel.createIntArray());
                // This marks success, so the Proxy's readException finds no error before the
                // result int.
                parcel2.writeNoException();
                parcel2.writeInt(onResult ? 1 : 0);
                return true;
            }
        }

        static class Proxy implements RequestPermissionsResult {
            private static int sCounterE;
            private static int sCounterF = 1;
            /**
             * All Proxy instances share this field; it is set once through Stub.setDefaultImpl and
             * read through Stub.getDefaultImpl.
             */
            public static RequestPermissionsResult sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sCounterF;
                sCounterE = (i + 103) % 128;
                IBinder iBinder = this.mRemote;
                int i2 = i + 41;
                sCounterE = i2 % 128;
                if ((i2 % 2 != 0 ? '\n' : '-') != 10) {
                    return iBinder;
                }
                try {
                    int i3 = 4 / 0;
                    return iBinder;
                } catch (Throwable th) {
                    throw th;
                }
            }

            public String getInterfaceDescriptor() {
                sCounterE = ((sCounterF = (sCounterE + 13) % 128) + 107) % 128;
                return "com.calvitia.sdk.server.IRequestPermissionsResult";
            }

            @Override
            public boolean onResult(int i, String[] strArr, int[] iArr) throws RemoteException {
                // These are two pooled Parcels, one for the request and one for the reply, and the
                // finally block returns both to the pool on every path, including exceptions.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token goes first, followed by the arguments in the order onTransact
                    // reads them.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.IRequestPermissionsResult");
                    obtain.writeInt(i);
                    obtain.writeStringArray(strArr);
                    obtain.writeIntArray(iArr);
                    boolean z = false;
                    // Falls back to the default implementation when the remote call is not handled
                    if ((this.mRemote.transact(1, obtain, obtain2, 0) ? '9' : '2') == 50 && Stub.getDefaultImpl() != null) {
                        // This branch is reached only when transact returned false, meaning the
                        // call went unhandled remotely, and a fallback is registered; the fallback
                        // then supplies the answer.
                        int i3 = sCounterF + 29;
                        sCounterE = i3 % 128;
                        if ((i3 % 2 == 0 ? '0' : ':') != ':') {
                            return Stub.getDefaultImpl().onResult(i, strArr, iArr);
                        }
                        Stub.getDefaultImpl().onResult(i, strArr, iArr);
                        throw null;
                    }
                    // If the remote onResult reported an exception, this rethrows it in this
                    // process; otherwise it reads past the no-exception marker.
                    obtain2.readException();
                    // Any nonzero reply counts as true, and onTransact writes only 1 or 0.
                    if (obtain2.readInt() != 0) {
                        sCounterE = (sCounterF + 15) % 128;
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        @Override
        public IBinder asBinder() {
            int i = sCounterC;
            sCounterD = (i + 77) % 128;
            sCounterD = (i + 37) % 128;
            // A Stub is itself the binder, so it returns itself.
            return this;
        }

        /**
         * Only one registration is allowed per process: once a fallback is stored, a later call
         * throws IllegalStateException, even when its argument is null.
         */
        public static boolean setDefaultImpl(RequestPermissionsResult requestPermissionsResult) {
            if (!(Proxy.sDefaultImpl == null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (!(requestPermissionsResult != null)) {
                int i = sCounterD + 89;
                sCounterC = i % 128;
                if (!(i % 2 != 0)) {
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                int i2 = sCounterD + 31;
                sCounterC = i2 % 128;
                int i3 = i2 % 2;
                // The fallback is stored statically, so every Proxy, whether it already exists or
                // is created later, uses it when transact reports the call unhandled.
                Proxy.sDefaultImpl = requestPermissionsResult;
                return true;
            }
        }

        /**
         * This returns null until setDefaultImpl has stored a non-null fallback.
         */
        public static RequestPermissionsResult getDefaultImpl() {
            int i = sCounterC + 11;
            sCounterD = i % 128;
            RequestPermissionsResult defaultImpl = Proxy.sDefaultImpl;
            if (i % 2 == 0) {
                try {
                    int i2 = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return defaultImpl;
        }
    }
}
