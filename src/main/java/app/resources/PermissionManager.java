/*
 * Defines a Binder IPC contract for checking and recording runtime permission grants per package:
 * single and batch checks, storing grant results, and passing on a request-result callback. Stub
 * runs on the service side: it checks the interface token, reads the arguments in a fixed order
 * and calls the abstract methods, then writes a no-exception header and any return value to the
 * reply. Proxy is the client side: it writes the same arguments in the same order, calls transact
 * on the remote binder, and then reads the exception header and the result. asInterface picks
 * between an object in the same process and a new Proxy. When transact returns false, the proxy
 * hands the call to a process-wide default implementation that setDefaultImpl registers once.
 */
package app.resources;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the virtual permission manager service.
 */
public interface PermissionManager extends android.os.IInterface {
    /**
     * Sent as transaction code 1: the permission string goes into the parcel before the package
     * name, and the Stub reads them back in that order, so swapping either side would swap the
     * arguments.
     */
    int checkPermission(String permission, String packageName) throws RemoteException;

    /**
     * Sent as transaction code 2; the package name is written before the array, and the returned
     * array comes back through writeIntArray and createIntArray, so a null result arrives as null.
     */
    int[] checkPermissions(String packageName, String[] permissions) throws RemoteException;

    /**
     * Sent as transaction code 4 and, unlike the other calls, carries no package name, only the
     * two arrays.
     */
    void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException;

    /**
     * Sent as transaction code 3, even though it is declared after onRequestPermissionsResult; the
     * wire order is package name, permission array, then grant array.
     */
    void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException;

    public static class Default implements PermissionManager {
        private static int lastIndex = 0;
        private static int counter = 1;

        @Override
        public IBinder asBinder() {
            lastIndex = (counter + 15) % 128;
            counter = (lastIndex + 125) % 128;
            return null;
        }

        @Override
        public int checkPermission(String permission, String packageName) throws RemoteException {
            int i = lastIndex + 103;
            counter = i % 128;
            int result = (i % 2 == 0) ? 1 : 0;
            counter = (lastIndex + 125) % 128;
            return result;
        }

        @Override
        public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
            counter = (lastIndex + 71) % 128;
            int i = counter + 109;
            lastIndex = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
            lastIndex = (counter + 63) % 128;
        }

        @Override
        public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException {
            int i = counter + 25;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    int trap = 61 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    abstract class Stub extends android.os.Binder implements PermissionManager {
        /**
         * The same token is written by every Proxy call and checked by every Stub case, so both
         * processes must use this exact string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
        /**
         * Codes are not numbered in declaration order: setPermissionResults is 3 and
         * onRequestPermissionsResult is 4. The switch in onTransact and the transact calls in
         * Proxy hard-code the same numbers, so a change here must be made in all three places.
         */
        static final int TRANSACTION_checkPermission = 1;
        static final int TRANSACTION_checkPermissions = 2;
        static final int TRANSACTION_onRequestPermissionsResult = 4;
        static final int TRANSACTION_setPermissionResults = 3;
        private static int counter = 1;
        private static int lastIndex = 0;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface on this
            // binder return the object itself, so callers in the same process skip parceling
            // entirely.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw binder from a service connection into a PermissionManager: null maps to
         * null, a local object is returned as is, and anything else is wrapped in a Proxy.
         */
        public static PermissionManager asInterface(IBinder binder) {
            int index = lastIndex;
            counter = ((index ^ 61) + ((index & 61) << 1)) % 128;
            if (binder == null) {
                int i = (index ^ 91) + ((index & 91) << 1);
                counter = i % 128;
                if (i % 2 != 0) {
                    return null;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // This is non-null only when the binder lives in this process and was attached under
            // the same descriptor, which is what the Stub constructor does.
            android.os.IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i = counter + 52 - 1;
                int next = i % 128;
                lastIndex = next;
                if (i % 2 != 0) {
                    boolean isLocal = queryLocalInterface instanceof PermissionManager;
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // The instanceof test guards against some other interface having been attached
                // under the same descriptor; if it fails, the code drops through and wraps the
                // binder in a Proxy.
                if (queryLocalInterface instanceof PermissionManager) {
                    PermissionManager permissionManager = (PermissionManager) queryLocalInterface;
                    counter = ((next & 109) + (next | 109)) % 128;
                    return permissionManager;
                }
            }
            // Each call builds a fresh Proxy, so two asInterface calls on one remote binder give
            // two distinct objects that share the same remote.
            Proxy proxy = new Proxy(binder);
            int current = counter;
            int i = ((current | 43) << 1) - (current ^ 43);
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    int trap = 61 / 0;
                    return proxy;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return proxy;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = lastIndex + 119;
            counter = i % 128;
            if (i % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // This value is IBinder.INTERFACE_TRANSACTION, the standard query for a binder's
            // descriptor, which is answered below without checking a token.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // The token check comes before any argument is read; on a mismatch it
                        // throws a SecurityException and nothing is dispatched.
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the first readString is the
                        // permission and the second is the package name, matching the order Proxy
                        // writes.
                        int checkPermission = checkPermission(data.readString(), data.readString());
                        // The no-exception header must come before the result, because Proxy calls
                        // readException before it reads the int.
                        reply.writeNoException();
                        reply.writeInt(checkPermission);
                        int index = lastIndex;
                        counter = ((index & 91) + (index | 91)) % 128;
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        // createStringArray returns null when the sender wrote a null array, so
                        // implementations can receive null here.
                        int[] checkPermissions = checkPermissions(data.readString(), data.createStringArray());
                        reply.writeNoException();
                        reply.writeIntArray(checkPermissions);
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        // Arguments are read in the same order Proxy.setPermissionResults writes
                        // them: package name, permission array, grant array.
                        setPermissionResults(data.readString(), data.createStringArray(), data.createIntArray());
                        reply.writeNoException();
                        int current = counter;
                        int next = ((current | 47) << 1) - (current ^ 47);
                        lastIndex = next % 128;
                        if (next % 2 != 0) {
                            try {
                                int trap = 73 / 0;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        }
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        // Both arrays are read in the order they were written; this method gets no
                        // package name.
                        onRequestPermissionsResult(data.createStringArray(), data.createIntArray());
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 4 go to Binder.onTransact, which handles the
                        // framework's standard codes and returns false for the rest; a false here
                        // is what makes a caller's transact return false.
                        boolean handled = super.onTransact(code, data, reply, flags);
                        int value = counter;
                        lastIndex = ((value & 73) + (value | 73)) % 128;
                        return handled;
                }
            }
            // The interface query is answered with the descriptor alone, with no exception header.
            reply.writeString(DESCRIPTOR);
            int next = lastIndex + 69;
            counter = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Registers the process-wide fallback used by every Proxy when transact returns false.
         */
        public static boolean setDefaultImpl(PermissionManager permissionManager) {
            int index = lastIndex;
            counter = ((index ^ 99) + ((index & 99) << 1)) % 128;
            // A second registration throws, so once a default is set it stays for the life of the
            // process.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int current = lastIndex;
            int i = ((current | 123) << 1) - (current ^ 123);
            int next = i % 128;
            counter = next;
            if (i % 2 != 0) {
                // A null argument leaves the field unset and returns false, so the call can be
                // tried again later.
                if (permissionManager != null) {
                    next += 12;
                    lastIndex = (next - 1) % 128;
                    Proxy.sDefaultImpl = permissionManager;
                    return true;
                }
                current += 102;
                counter = (current - 1) % 128;
                return false;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Reads the fallback shared by all proxies; it stays null until setDefaultImpl has stored
         * a non-null object.
         */
        public static PermissionManager getDefaultImpl() {
            int current = counter;
            int i = (current & 23) + (current | 23);
            lastIndex = i % 128;
            PermissionManager defaultImpl;
            if (i % 2 != 0) {
                defaultImpl = Proxy.sDefaultImpl;
                try {
                    int trap = 92 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                defaultImpl = Proxy.sDefaultImpl;
            }
            return defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            int i = counter + 126 - 1;
            int next = i % 128;
            lastIndex = next;
            if (i % 2 == 0) {
                next++;
                counter = next % 128;
                if (next % 2 != 0) {
                    return this;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Client-side marshalling: each method takes two Parcels from the pool, writes the token
         * and arguments, and recycles both in finally, even when transact or readException throws.
         */
        static class Proxy implements PermissionManager {
            private static int counter = 1;
            private static int lastIndex = 0;
            /**
             * Static and shared by every Proxy instance; it is written only through
             * Stub.setDefaultImpl, and each fallback path reads it through Stub.getDefaultImpl.
             */
            public static PermissionManager sDefaultImpl;
            /**
             * The remote end passed to asInterface; every call goes through this one binder.
             */
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                int i = (lastIndex + 41) % 128;
                counter = i;
                IBinder binder = this.remote;
                int next = i + 97;
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    try {
                        int trap = 71 / 0;
                        return binder;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return binder;
            }

            /**
             * Returns the same descriptor the Stub checks, so client and service report one
             * identity.
             */
            public String getInterfaceDescriptor() {
                int current = counter;
                lastIndex = (current + 35) % 128;
                lastIndex = (current + 23) % 128;
                return Stub.DESCRIPTOR;
            }

            @Override
            public int checkPermission(String permission, String packageName) throws RemoteException {
                lastIndex = (counter + 17) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(permission);
                    data.writeString(packageName);
                    // Flags of 0 make this a blocking call that waits for the reply. transact
                    // returns false only when the other end did not handle code 1; then a
                    // registered default answers instead, and without one the code goes on to read
                    // the reply anyway.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int i = lastIndex + 95;
                        counter = i % 128;
                        if (i % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            // getDefaultImpl is called once for the null test and again for the
                            // call, so each fallback reads the shared field twice.
                            return Stub.getDefaultImpl().checkPermission(permission, packageName);
                        }
                    }
                    // readException rethrows any exception the service wrote into the reply
                    // header, and it must run first so that readInt lands on the result.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    // writeStringArray accepts null, and the Stub then sees a null array through
                    // createStringArray.
                    data.writeStringArray(permissions);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int i = counter + 67;
                        lastIndex = i % 128;
                        boolean useDefault;
                        if (i % 2 != 0) {
                            PermissionManager defaultImpl = Stub.getDefaultImpl();
                            int trap = 11 / 0;
                            useDefault = defaultImpl != null;
                        } else {
                            useDefault = Stub.getDefaultImpl() != null;
                        }
                        if (useDefault) {
                            int[] result = Stub.getDefaultImpl().checkPermissions(packageName, permissions);
                            int next = counter + 115;
                            lastIndex = next % 128;
                            if (next % 2 != 0) {
                                int trap = 78 / 0;
                            }
                            return result;
                        }
                    }
                    reply.readException();
                    // createIntArray gives back null when the service wrote a null array.
                    return reply.createIntArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException {
                lastIndex = (counter + 39) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    // Same fallback rule as the other calls: the default handles the call only
                    // when the remote end returns false for code 3.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int i = lastIndex + 43;
                        counter = i % 128;
                        if (i % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().setPermissionResults(packageName, permissions, grantResults);
                            counter = (lastIndex + 115) % 128;
                            return;
                        }
                    }
                    // No value comes back, but readException still surfaces any exception thrown
                    // inside the service implementation.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    // Even though nothing is returned, this is a blocking call with flags 0 that
                    // waits for the reply header, rather than a one-way call.
                    if (!this.remote.transact(4, data, reply, 0)) {
                        lastIndex = (counter + 43) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int i = lastIndex + 105;
                            counter = i % 128;
                            if (i % 2 != 0) {
                                Stub.getDefaultImpl().onRequestPermissionsResult(permissions, grantResults);
                                return;
                            }
                            Stub.getDefaultImpl().onRequestPermissionsResult(permissions, grantResults);
                            throw null;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int next = counter + 111;
                lastIndex = next % 128;
                if (next % 2 != 0) {
                    try {
                        int trap = 78 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }
    }
}
