/*
 * Defines a Binder interface for delivering an Intent to a receiver across processes. On the
 * receiving side, a subclass of Stub implements onReceive and Stub.onTransact unpacks incoming
 * calls into it. On the calling side, asInterface either returns the local object directly or
 * wraps the remote binder in a Proxy that packs the Intent into a Parcel and sends it. A single
 * static fallback implementation, shared by all proxies, handles calls the remote side reports as
 * unhandled.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 广播接收器
 */
public interface IBroadcastReceiver extends IInterface {
    /**
     * Default implementation for IBroadcastReceiver.
     */
    public static class Default implements IBroadcastReceiver {
        @Override
        public void onReceive(Intent intent) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IBroadcastReceiver {
        /**
         * Written as the interface token by Proxy and checked by enforceInterface in onTransact,
         * so both sides must use the identical string.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver";
        public static final int TRANSACTION_onReceive = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder living in this process returns its own object with
         * no marshalling, and any other binder is wrapped in a new Proxy.
         */
        public static IBroadcastReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof IBroadcastReceiver) {
                return (IBroadcastReceiver) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != TRANSACTION_onReceive) {
                // INTERFACE_TRANSACTION
                if (i == 1598968902) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // Rejects a Parcel whose leading token does not match DESCRIPTOR before anything else
            // is read.
            parcel.enforceInterface(DESCRIPTOR);
            // Reads a presence flag first, then the Intent only if the flag is nonzero, mirroring
            // the order Proxy.onReceive writes them; a zero flag delivers null.
            onReceive(parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null);
            parcel2.writeNoException();
            return true;
        }

        public static class Proxy implements IBroadcastReceiver {
            /**
             * Static, so one fallback is shared by every Proxy instance and set at most once
             * through setDefaultImpl.
             */
            public static IBroadcastReceiver sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public void onReceive(Intent intent) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (intent != null) {
                        obtain.writeInt(1);
                        intent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The fallback runs only when transact returns false and one is set. Otherwise
                    // readException rethrows any exception the remote onReceive reported in the
                    // reply.
                    if (!this.mRemote.transact(TRANSACTION_onReceive, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReceive(intent);
                    } else {
                        obtain2.readException();
                    }
                } finally {
                    // Runs in finally so both pooled parcels are returned even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Returns false for a null argument without storing it. Once a non-null value is stored,
         * any further call throws, even one passing null.
         */
        public static boolean setDefaultImpl(IBroadcastReceiver iBroadcastReceiver) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iBroadcastReceiver != null) {
                Proxy.sDefaultImpl = iBroadcastReceiver;
                return true;
            }
            return false;
        }

        public static IBroadcastReceiver getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    void onReceive(Intent intent) throws RemoteException;
}
