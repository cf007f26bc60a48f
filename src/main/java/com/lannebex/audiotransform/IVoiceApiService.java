/*
 * Carries one call, call(method, arg, extras), across a binder between a connecting app and the
 * voice service. asInterface returns the object itself when the binder lives in this process and
 * otherwise wraps it in Proxy. Proxy writes the interface token, the two strings and a 1-or-0 flag
 * ahead of the optional Bundle, then reads an exception slot, a flag and the optional result.
 * Stub.onTransact reads the same fields in the same order and hands them to call. A change to the
 * layout must therefore be made on both sides at once.
 */
package com.lannebex.audiotransform;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The voice service that VoiceApiProvider hands to a connecting app ("connect_from_app"): call(method, arg, extras) as ContentProvider.call.
 */
public interface IVoiceApiService extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IVoiceApiService {
        /**
         * Proxy writes this as the interface token and onTransact checks it with enforceInterface,
         * so client and service must carry the same string or every call is rejected.
         */
        public static final String DESCRIPTOR = "com.lannebex.audiotransform.IVoiceApiService";
        /**
         * The only transaction code: Proxy sends it and onTransact dispatches on it.
         */
        public static final int TRANSACTION_call = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object in its own
            // process, so asInterface can skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IVoiceApiService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // In the same process the binder is the Stub itself, and calls reach its call directly
            // with no parceling.
            if (queryLocalInterface != null && queryLocalInterface instanceof IVoiceApiService) {
                return (IVoiceApiService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Any other code is either the descriptor query named below, answered with DESCRIPTOR,
            // or passed to Binder's default handling.
            if (i != TRANSACTION_call) {
                // INTERFACE_TRANSACTION
                if (i == 1598968902) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // enforceInterface throws when the parcel's token is not DESCRIPTOR, so a caller of
            // another interface never reaches call.
            parcel.enforceInterface(DESCRIPTOR);
            String method = parcel.readString();
            String arg = parcel.readString();
            // Reads mirror Proxy's writes: method, arg, then a flag where nonzero means a Bundle
            // follows and zero gives null extras.
            Bundle result = call(method, arg, parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
            // The no-exception header goes before the result; Proxy's readException consumes it
            // before reading the flag.
            parcel2.writeNoException();
            if (result != null) {
                parcel2.writeInt(1);
                // PARCELABLE_WRITE_RETURN_VALUE marks the Bundle as a reply value rather than an
                // argument.
                result.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                parcel2.writeInt(0);
            }
            return true;
        }

        public static class Proxy implements IVoiceApiService {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public Bundle call(String method, String arg, Bundle extras) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(method);
                    obtain.writeString(arg);
                    if (extras != null) {
                        obtain.writeInt(1);
                        extras.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flags 0 makes this a blocking call that waits for the reply parcel.
                    this.mRemote.transact(TRANSACTION_call, obtain, obtain2, 0);
                    // Rethrows an exception the service wrote into the reply; otherwise only
                    // consumes the header.
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    Bundle call(String method, String arg, Bundle extras) throws RemoteException;
}
