/*
 * Defines a Binder callback that reports a package name and an integer result code across
 * processes. A caller wraps the IBinder it receives with Stub.asInterface: in the same process it
 * gets the local object back, and otherwise it gets a Proxy. The Proxy writes the interface token,
 * the name and then the code into a Parcel and sends transaction 1. Stub.onTransact reads them
 * back in that same order and calls the local packageInstalled. A static default implementation,
 * set at most once, is called instead when the remote side does not handle the transaction.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {

    /**
     * Arguments cross the process boundary as a string followed by an int, so both sides must keep
     * that order.
     */
    public void packageInstalled(String packageName, int returnCode)
            throws RemoteException;

    /**
     * Default implementation for IPackageInstallObserver.
     */
    public static class Default implements IPackageInstallObserver {
        @Override
        public void packageInstalled(String packageName, int returnCode)
                throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            // Returning null means this no-op object is not backed by any Binder.
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements
            com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver {
        /**
         * Proxy writes this string as the interface token, and Stub checks it against the incoming
         * data before reading arguments.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver";

        /**
         * Matches IBinder.FIRST_CALL_TRANSACTION, the first code available to user-defined calls.
         */
        public static final int TRANSACTION_packageInstalled = 1;

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registering itself lets queryLocalInterface return this object in the same process,
            // so no Proxy or parceling is used there.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPackageInstallObserver interface,
         * generating a proxy if needed.
         */
        public static com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver))) {
                return ((com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver) iin);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's descriptor query without checking the token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_packageInstalled: {
                    // enforceInterface throws SecurityException if the token does not match this
                    // descriptor.
                    data.enforceInterface(descriptor);
                    this.packageInstalled(data.readString(), data.readInt());
                    // Writes the success marker that the Proxy's readException expects.
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's handling, which returns false for codes it does
                    // not recognise.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements
                com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver {
            /**
             * Static, so one fallback is shared by all Proxy instances.
             */
            public static com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void packageInstalled(String packageName, int returnCode)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeInt(returnCode);
                    // Flags 0 make this a blocking call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_packageInstalled, _data, _reply, 0);
                    // false means the remote object did not handle the code; the call then goes to
                    // the fallback if one is set, otherwise it continues normally.
                    if ((!_status && (getDefaultImpl() != null))) {
                        getDefaultImpl().packageInstalled(packageName, returnCode);
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply.
                    _reply.readException();
                } finally {
                    // The finally block returns both parcels to the pool even when an exception is
                    // thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Sets the default implementation.
         */
        public static boolean setDefaultImpl(com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver impl) {
            // Any call after a fallback has been stored throws, including a call with null.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        /**
         * Get the default implementation.
         */
        public static com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }
}
