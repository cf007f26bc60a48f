/*
 * Defines a one-method binder interface with a Stub and Proxy pair: the Proxy writes the event
 * code and an optional Bundle into a Parcel and sends it one-way, and the Stub reads them back in
 * the same order and calls onReceivedEvent. asInterface hands back the local object when the
 * binder lives in this process, so no parceling happens there.
 */
package com.calvitia.sdk.event;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The server's event callback into a client process: one-way, an event code and its data. */
public interface IBinderEventCallback extends IInterface {

    void onReceivedEvent(int code, Bundle args) throws RemoteException;

    abstract class Stub extends Binder implements IBinderEventCallback {
        /**
         * Must match on both sides: the proxy writes it as the interface token and the stub checks
         * it with enforceInterface.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.event.IBinderEventCallback";
        public static final int TRANSACTION_onReceivedEvent = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBinderEventCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IBinderEventCallback) {
                return (IBinderEventCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                // Answers the framework's interface query with the descriptor.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_onReceivedEvent) {
                data.enforceInterface(DESCRIPTOR);
                int eventCode = data.readInt();
                // A leading int tells whether a Bundle follows: non-zero reads one, zero gives
                // null, mirroring the 1 or 0 the proxy writes.
                Bundle args = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onReceivedEvent(eventCode, args);
                return true;
            }
            // Unknown codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBinderEventCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceivedEvent(int code, Bundle args) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    if (args != null) {
                        data.writeInt(1);
                        args.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply makes the call return without waiting for the
                    // receiver, and no result comes back.
                    remote.transact(TRANSACTION_onReceivedEvent, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel is recycled even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
