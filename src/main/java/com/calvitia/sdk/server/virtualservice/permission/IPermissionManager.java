/*
 * Defines a Binder IPC contract for permission checks and for reporting permission results, with a
 * Stub that unpacks incoming transactions and a Proxy that packs calls into them. A caller gets an
 * IPermissionManager from asInterface, which returns the same-process object when the binder
 * carries this descriptor and otherwise wraps the binder in a Proxy. Each Proxy method writes the
 * interface token and its arguments to a request Parcel, sends a numbered transaction, and reads
 * an exception header and then the result from the reply; onTransact reads them in the same order.
 * When transact returns false, the Proxy falls back to the process-wide default set through
 * setDefaultImpl. Static counters in each class are updated on many calls, and their parity
 * chooses branches.
 */
package com.calvitia.sdk.server.virtualservice.permission;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPermissionManager extends IInterface {
    int checkPermission(String str, String str2) throws RemoteException;

    int[] checkPermissions(String str, String[] strArr) throws RemoteException;

    void onRequestPermissionsResult(String[] strArr, int[] iArr) throws RemoteException;

    void setPermissionResults(String str, String[] strArr, int[] iArr) throws RemoteException;

    public static abstract class Stub extends Binder implements IPermissionManager {
        /**
         * Written as the interface token by every Proxy call and checked by enforceInterface in
         * onTransact, so both sides must use the identical string.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
        /**
         * These codes must match the literals that Proxy passes to transact; setPermissionResults
         * is 3 and onRequestPermissionsResult is 4, which is not the order the methods are
         * declared in.
         */
        public static final int TRANSACTION_checkPermission = 1;
        public static final int TRANSACTION_checkPermissions = 2;
        public static final int TRANSACTION_onRequestPermissionsResult = 4;
        public static final int TRANSACTION_setPermissionResults = 3;
        // Counters whose parity decides between the normal path and a thrown exception.
        public static int sStateA;
        /**
         * sStateA starts at 0 and sStateB at 1; each update adds positive constants and takes %
         * 128, so both stay within 0..127.
         */
        public static int sStateB = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPermissionManager asInterface(IBinder binder) {
            if (binder != null) {
                IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
                if (queryLocalInterface != null) {
                    // (i ^ 59) + ((i & 59) << 1) equals i + 59, because the xor gives the sum
                    // without carries and the shifted and gives the carries; the same identity
                    // underlies the other masked sums in this file.
                    int i = sStateA;
                    int i2 = (i ^ 59) + ((i & 59) << 1);
                    sStateB = i2 % 128;
                    if (queryLocalInterface instanceof IPermissionManager) {
                        int i3 = (i ^ 89) + ((i & 89) << 1);
                        sStateB = i3 % 128;
                        return (IPermissionManager) queryLocalInterface;
                    }
                }
                // A binder with no local interface under DESCRIPTOR, or one of another type,
                // belongs to another process, so calls go through a Proxy.
                Proxy proxy = new Proxy(binder);
                int i4 = sStateB + 112 - 1;
                sStateA = i4 % 128;
                return proxy;
            }
            // With the initial counters, a null binder gives i5 = 45 (odd) and i7 = 45 + 29 = 74
            // (even), so null is returned; other counter states reach the throw.
            int i5 = sStateA + 45;
            int i6 = i5 % 128;
            sStateB = i6;
            if (i5 % 2 != 0) {
                int i7 = (i6 ^ 29) + ((i6 & 29) << 1);
                sStateA = i7 % 128;
                if (i7 % 2 == 0) {
                    return null;
                }
            }
            throw null;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = sStateA;
            int i4 = i3 + 17;
            sStateB = i4 % 128;
            // 1598968902 is the interface descriptor transaction
            if (i != 1598968902) {
                // i3 + 78 - 1 is i3 + 77; this update does not change which code is handled.
                int i5 = i3 + 78 - 1;
                sStateB = i5 % 128;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                return super.onTransact(i, parcel, parcel2, i2);
                            }
                            // enforceInterface checks the token Proxy wrote with
                            // writeInterfaceToken before any argument is read; the arguments are
                            // then read in the exact order Proxy wrote them.
                            parcel.enforceInterface(DESCRIPTOR);
                            onRequestPermissionsResult(parcel.createStringArray(), parcel.createIntArray());
                            // writeNoException writes the header that Proxy's readException
                            // consumes; a void call sends nothing after it.
                            parcel2.writeNoException();
                            return true;
                        }
                        parcel.enforceInterface(DESCRIPTOR);
                        setPermissionResults(parcel.readString(), parcel.createStringArray(), parcel.createIntArray());
                        parcel2.writeNoException();
                        int i7 = sStateA;
                        // (i7 & 81) + (i7 | 81) equals i7 + 81.
                        int i8 = (i7 & 81) + (i7 | 81);
                        sStateB = i8 % 128;
                        return true;
                    }
                    parcel.enforceInterface(DESCRIPTOR);
                    int[] checkPermissions = checkPermissions(parcel.readString(), parcel.createStringArray());
                    parcel2.writeNoException();
                    // The result follows the exception header so that Proxy can read it with
                    // createIntArray after readException.
                    parcel2.writeIntArray(checkPermissions);
                    return true;
                }
                parcel.enforceInterface(DESCRIPTOR);
                int checkPermission = checkPermission(parcel.readString(), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(checkPermission);
                int i9 = sStateA + 9;
                sStateB = i9 % 128;
                return true;
            }
            parcel2.writeString(DESCRIPTOR);
            return true;
        }

        /**
         * Stores the fallback that every Proxy uses when transact reports that a code was not
         * handled. If sDefaultImpl is already set, this throws IllegalStateException; a null
         * argument stores nothing and returns false. Starting from the initial counters, sStateB
         * becomes 15 and i6 = 15 + 125 = 140 is even, so a non-null argument returns true; with an
         * odd i6 the object is still stored, but false is returned.
         */
        public static boolean setDefaultImpl(IPermissionManager iPermissionManager) {
            int i = sStateA + 16 - 1;
            sStateB = i % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i2 = sStateB;
            int i3 = (i2 & 15) + (i2 | 15);
            int i4 = i3 % 128;
            sStateA = i4;
            if (iPermissionManager == null) {
                int i5 = i4 + 86 - 1;
                sStateB = i5 % 128;
                return false;
            }
            int i6 = (i2 & 125) + (i2 | 125);
            sStateA = i6 % 128;
            boolean odd = i6 % 2 != 0;
            Proxy.sDefaultImpl = iPermissionManager;
            return !odd;
        }

        public static IPermissionManager getDefaultImpl() {
            int i = sStateB;
            // ((i | 41) << 1) - (i ^ 41) equals i + 41; with sStateB at its initial 1 this gives
            // 42, which is even, so the default is read, and 42 + 25 = 67 is odd, so it is
            // returned.
            int i2 = ((i | 41) << 1) - (i ^ 41);
            sStateA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            IPermissionManager iPermissionManager = Proxy.sDefaultImpl;
            int i3 = sStateA + 26 - 1;
            sStateB = i3 % 128;
            if (i3 % 2 == 0) {
                int trap = 94 / 0;
            }
            return iPermissionManager;
        }

        @Override
        public IBinder asBinder() {
            // Starting from sStateB = 1, i2 = 80 is even and i4 = 80 + 15 = 95 is odd, so the Stub
            // itself is returned; the other parities end in an exception.
            int i = sStateB;
            int i2 = (i ^ 79) + ((i & 79) << 1);
            int i3 = i2 % 128;
            sStateA = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            int i4 = (i3 & 15) + (i3 | 15);
            sStateB = i4 % 128;
            if (i4 % 2 == 0) {
                int trap = 86 / 0;
            }
            return this;
        }

        public static class Proxy implements IPermissionManager {
            /**
             * sStateC and sStateD are shared by all Proxy instances and are updated the same way
             * as the Stub counters.
             */
            public static int sStateC;
            public static int sStateD = 1;
            /**
             * Fallback shared by all Proxy instances and read through Stub.getDefaultImpl.
             */
            public static IPermissionManager sDefaultImpl;
            /**
             * The binder that every call is sent through; it is set once, by the constructor.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // From the initial sStateD = 1 the sum is 26, which is even, so the remote binder
                // is returned.
                int i = sStateD + 25;
                sStateC = i % 128;
                if (i % 2 == 0) {
                    return this.mRemote;
                }
                throw null;
            }

            public String getInterfaceDescriptor() {
                // DESCRIPTOR is returned when sStateC + 103 is odd, as with the initial sStateC =
                // 0, where the sum is 103.
                int i = sStateC;
                int i2 = i + 63;
                sStateD = i2 % 128;
                int i3 = i + 103;
                sStateD = i3 % 128;
                if (i3 % 2 != 0) {
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            @Override
            public int checkPermission(String str, String str2) throws RemoteException {
                int i = sStateC + 19;
                sStateD = i % 128;
                // The transaction code is taken from parity: with the initial sStateC = 0 the sum
                // is 19, which is odd, so the code is 1, the value onTransact routes to
                // checkPermission.
                int code = i % 2 != 0 ? 1 : 0;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // A false result from transact means the code was not handled; the call is
                    // then repeated on the default implementation if one is set, and otherwise the
                    // reply is read as usual.
                    if (!this.mRemote.transact(code, obtain, obtain2, 0)) {
                        int i2 = sStateD + 67;
                        sStateC = i2 % 128;
                        if (i2 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().checkPermission(str, str2);
                        }
                    }
                    // readException rethrows an exception the service reported in the reply before
                    // the int result is read.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Both parcels were obtained from the pool before the try, so the finally
                    // returns them on every path, including a return from the fallback or a thrown
                    // exception.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int[] checkPermissions(String str, String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeStringArray(strArr);
                    // Code 2 is fixed here, so sending this call does not depend on counter
                    // parity.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0)) {
                        int i = sStateD + 5;
                        sStateC = i % 128;
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            int[] checkPermissions = Stub.getDefaultImpl().checkPermissions(str, strArr);
                            int i2 = sStateD + 73;
                            sStateC = i2 % 128;
                            return checkPermissions;
                        }
                    }
                    obtain2.readException();
                    return obtain2.createIntArray();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setPermissionResults(String str, String[] strArr, int[] iArr) throws RemoteException {
                int i = sStateC + 51;
                sStateD = i % 128;
                // With the initial sStateC = 0 the sum is 51, which is odd, giving code 3, the
                // value onTransact routes to setPermissionResults.
                int code = i % 2 != 0 ? 3 : 5;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeStringArray(strArr);
                    obtain.writeIntArray(iArr);
                    if (!this.mRemote.transact(code, obtain, obtain2, 0)) {
                        int i2 = sStateD + 1;
                        sStateC = i2 % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().setPermissionResults(str, strArr, iArr);
                            int i3 = sStateC + 39;
                            sStateD = i3 % 128;
                            if (i3 % 2 == 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onRequestPermissionsResult(String[] strArr, int[] iArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStringArray(strArr);
                    obtain.writeIntArray(iArr);
                    // Code 4 matches TRANSACTION_onRequestPermissionsResult; the fallback path
                    // returns right after delegating and skips readException on the unused reply.
                    if (!this.mRemote.transact(4, obtain, obtain2, 0)) {
                        int i = sStateC + 115;
                        sStateD = i % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int i2 = sStateD + 39;
                            sStateC = i2 % 128;
                            Stub.getDefaultImpl().onRequestPermissionsResult(strArr, iArr);
                            return;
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

    /**
     * Implementation that sends nothing over Binder; it can be passed to setDefaultImpl as the
     * Proxy fallback.
     */
    class Default implements IPermissionManager {
        public static int sStateE;
        public static int sStateF = 1;

        @Override
        public IBinder asBinder() {
            // From the initial sStateF = 1, i3 = 84 is even, so null is returned, since this
            // object has no binder.
            int i = sStateF;
            int i2 = i + 55;
            sStateE = i2 % 128;
            int i3 = i + 83;
            sStateE = i3 % 128;
            if (i3 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public int checkPermission(String str, String str2) throws RemoteException {
            // Returns 0 for any input, without looking at its arguments.
            int i = sStateE + 107;
            sStateF = i % 128;
            return 0;
        }

        @Override
        public int[] checkPermissions(String str, String[] strArr) throws RemoteException {
            // From the initial sStateE = 0, i3 = 115 is odd, so null is returned.
            int i = sStateE;
            int i2 = i + 103;
            sStateF = i2 % 128;
            int i3 = i + 115;
            sStateF = i3 % 128;
            if (i3 % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public void setPermissionResults(String str, String[] strArr, int[] iArr) throws RemoteException {
            // From sStateE = 0 the sum 85 is odd, and the call returns without doing anything.
            int i = sStateE + 85;
            sStateF = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void onRequestPermissionsResult(String[] strArr, int[] iArr) throws RemoteException {
            // From sStateF = 1 the sum 118 is even, and the call returns with no effect.
            int i = sStateF + 117;
            sStateE = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }
    }
}
