/*
 * Defines a Binder IPC contract for location services: reading the last known location, requesting
 * and removing updates, registering and unregistering listeners, and acknowledging finished
 * callbacks. On the calling side, Proxy writes the interface token and the arguments into a Parcel
 * in a fixed order and sends them with a numeric transaction code over a remote IBinder. On the
 * receiving side, Stub.onTransact checks the token, reads the arguments back in the same order,
 * calls the concrete implementation and writes the reply. asInterface decides whether a caller
 * gets the local Stub object directly or a Proxy wrapper. If a transaction is not handled
 * remotely, Proxy can forward the call to a fallback set once through setDefaultImpl.
 */
package app.resources;

import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method maps to one transaction code in Stub.onTransact, and Proxy sends its parameters in
 * declaration order. Parcelable parameters may be null; the wire format marks them with a leading
 * 0 or 1 int.
 */
public interface LocationManager2 extends android.os.IInterface {
    void locationCallbackFinished(ILocationListener listener) throws RemoteException;

    /**
     * Proxy sends the request first and then the two strings; the reply is a 0 or 1 presence flag
     * followed by the Location when the flag is 1.
     */
    Location getLastLocation(LocationRequest request, java.lang.String packageName, java.lang.String featureId) throws RemoteException;

    void requestLocationUpdates(LocationRequest request, ILocationListener listener, android.app.PendingIntent intent, java.lang.String packageName, java.lang.String featureId, java.lang.String listenerId) throws RemoteException;

    /**
     * Unlike getLastLocation, packageName comes before the request here, and Proxy and Stub both
     * keep that order on the wire.
     */
    Location getLastLocationApi31(java.lang.String packageName, LastLocationRequest request, java.lang.String featureId, java.lang.String listenerId) throws RemoteException;

    /**
     * Both package-name strings are sent separately, with packageName first on the wire and
     * packageName2 last, after featureId and listenerId.
     */
    void registerLocationListener(java.lang.String packageName, LocationRequest request, ILocationListener listener, java.lang.String featureId, java.lang.String listenerId, java.lang.String packageName2) throws RemoteException;

    void unregisterLocationListener(ILocationListener listener) throws RemoteException;

    /**
     * Either listener or intent may be null; a null intent is sent as a single 0 int with no
     * payload.
     */
    void removeUpdates(ILocationListener listener, android.app.PendingIntent intent, java.lang.String packageName) throws RemoteException;

    // The static counters below only steer parity checks; an unexpected parity ends in a thrown exception.
    class Default implements LocationManager2 {
        private static int sCycle = 1;
        private static int sPhase;

        @Override
        public IBinder asBinder() {
            int i = sPhase + 95;
            int next = i % 128;
            sCycle = next;
            if (i % 2 != 0) {
                next += 125;
                sPhase = next % 128;
                return null;
            }
            throw null;
        }

        @Override
        public Location getLastLocation(LocationRequest request, java.lang.String packageName, java.lang.String featureId) throws RemoteException {
            int i = sPhase + 99;
            int next = i % 128;
            sCycle = next;
            if (i % 2 == 0) {
                int zero = 9 / 0;
            }
            next += 111;
            sPhase = next % 128;
            if (next % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public Location getLastLocationApi31(java.lang.String packageName, LastLocationRequest request, java.lang.String featureId, java.lang.String listenerId) throws RemoteException {
            int i = sPhase + 69;
            int next = sCycle = i % 128;
            int parity = i % 2;
            if (parity == 0) {
                int zero = 44 / 0;
            }
            sCycle = next;
            if (parity != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Only recomputes the shared counter; no listener work is done and nothing is returned.
         */
        @Override
        public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
            sCycle = (sPhase + 25) % 128;
        }

        @Override
        public void registerLocationListener(java.lang.String packageName, LocationRequest request, ILocationListener listener, java.lang.String featureId, java.lang.String listenerId, java.lang.String packageName2) throws RemoteException {
            int i = sCycle + 9;
            sPhase = i % 128;
            if (i % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Only recomputes the shared counter; no updates are removed.
         */
        @Override
        public void removeUpdates(ILocationListener listener, android.app.PendingIntent intent, java.lang.String packageName) throws RemoteException {
            sPhase = (sCycle + 59) % 128;
        }

        @Override
        public void requestLocationUpdates(LocationRequest request, ILocationListener listener, android.app.PendingIntent intent, java.lang.String packageName, java.lang.String featureId, java.lang.String listenerId) throws RemoteException {
            int i = sPhase + 75;
            sCycle = i % 128;
            if (i % 2 == 0) {
                int zero = 72 / 0;
            }
        }

        /**
         * Only recomputes the shared counter; the listener is not used.
         */
        @Override
        public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
            sPhase = (sCycle + 123) % 128;
        }
    }

    /**
     * Server-side base class: a subclass supplies the seven interface methods, and the Binder
     * framework delivers incoming calls to onTransact, which unpacks them and dispatches to those
     * methods.
     */
    abstract class Stub extends android.os.Binder implements LocationManager2 {
        /**
         * Interface token that Proxy writes at the start of every request and that
         * enforceInterface checks on arrival. It is also the key for attachInterface and
         * queryLocalInterface, so both ends must use the identical string.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.location.ILocationManager";
        /**
         * onTransact switches on the literal numbers 1 to 7, and Proxy passes those same literals
         * to transact, so these constants have to be kept equal to those literals by hand.
         */
        static final int TRANSACTION_getLastLocationApi31 = 5;
        static final int TRANSACTION_getLastLocation = 3;
        static final int TRANSACTION_locationCallbackFinished = 2;
        static final int TRANSACTION_registerLocationListener = 6;
        static final int TRANSACTION_removeUpdates = 1;
        static final int TRANSACTION_requestLocationUpdates = 4;
        static final int TRANSACTION_unregisterLocationListener = 7;
        private static int sState = 1;
        private static int sLastState;

        public Stub() {
            // Registering this object under DESCRIPTOR makes queryLocalInterface on this binder
            // return it, which lets asInterface in the same process skip Parcel marshalling
            // entirely.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the object itself when the binder is local and
         * implements this interface, and otherwise a new Proxy that forwards each call through
         * transact.
         */
        public static LocationManager2 asInterface(IBinder iBinder) {
            int i = sState + 117;
            int next = i % 128;
            sLastState = next;
            if (i % 2 != 0) {
                throw null;
            }
            if (iBinder == null) {
                next += 125;
                sState = next % 128;
                return null;
            }
            // Non-null only when the binder lives in this process and had an interface attached
            // under DESCRIPTOR.
            android.os.IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int last = sLastState;
                sState = (last + 70 - 1) % 128;
                // A local interface of another type is not returned; control falls through to
                // wrapping the binder in a Proxy instead.
                if (queryLocalInterface instanceof LocationManager2) {
                    int state = sState = ((last & 0x1b) + (last | 0x1b)) % 128;
                    LocationManager2 local = (LocationManager2) queryLocalInterface;
                    int step = state + 93;
                    sLastState = step % 128;
                    if (step % 2 == 0) {
                        return local;
                    }
                    throw null;
                }
            }
            // Remote binders reach this point; each call creates a fresh Proxy, so no wrapper is
            // cached per binder.
            Proxy proxy = new Proxy(iBinder);
            int last = sLastState;
            sState = ((last ^ 0x33) + ((last & 0x33) << 1)) % 128;
            return proxy;
        }

        @Override
        public IBinder asBinder() {
            int state = sState;
            int i = (sLastState = ((state ^ 0x3d) + ((state & 0x3d) << 1)) % 128) + 75;
            sState = i % 128;
            if (i % 2 != 0) {
                return this;
            }
            throw null;
        }

        /**
         * Every case reads the Parcel in exactly the order the matching Proxy method wrote it,
         * then writes an exception-free header before any result. A mismatch in that order would
         * misread every later field.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int state = sState;
            int i = (state ^ 0x2b) + ((state & 0x2b) << 1);
            sLastState = i % 128;
            if (i % 2 != 0) {
                int zero = 41 / 0;
            }
            // Answers the framework's interface-descriptor query by writing DESCRIPTOR, without
            // checking a token first.
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case 1: {
                    // Reads and checks the leading interface token; a caller that sent a different
                    // descriptor is rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder, and ILocationListener.Stub.asInterface
                    // turns it back into a callable listener. A null binder yields a null
                    // listener.
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    android.app.PendingIntent intent = null;
                    // A nonzero int means a PendingIntent payload follows, while 0 means the
                    // intent was null and nothing else was written for it.
                    if (data.readInt() != 0) {
                        int step = sLastState + 6 - 1;
                        sState = step % 128;
                        if (step % 2 == 0) {
                            android.app.PendingIntent.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        intent = android.app.PendingIntent.CREATOR.createFromParcel(data);
                    }
                    // The package name is read last because removeUpdates writes it after the
                    // intent flag and payload.
                    removeUpdates(listener, intent, data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    locationCallbackFinished(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // The counter update runs after writeNoException, so it does not affect the
                    // reply contents.
                    int current = sState;
                    sLastState = ((current & 0x1d) + (current | 0x1d)) % 128;
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    LocationRequest request = null;
                    if (data.readInt() != 0) {
                        int step = sLastState + 124 - 1;
                        sState = step % 128;
                        if (step % 2 == 0) {
                            LocationRequest.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    }
                    // Java evaluates arguments left to right, so the first readString is the
                    // package name and the second the feature id, matching the write order in
                    // Proxy.getLastLocation.
                    Location lastLocation = getLastLocation(request, data.readString(), data.readString());
                    reply.writeNoException();
                    // A null result is sent as a single 0; otherwise a 1 precedes the Location
                    // payload, which Proxy checks before unparceling.
                    if (lastLocation == null) {
                        reply.writeInt(0);
                    } else {
                        int step = sLastState + 6 - 1;
                        sState = step % 128;
                        if (step % 2 == 0) {
                            reply.writeInt(1);
                            lastLocation.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                            // object as a return value being written to a reply.
                            lastLocation.writeToParcel(reply, 1);
                        }
                    }
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    // Order on the wire: request flag and payload, listener binder, intent flag
                    // and payload, then three strings.
                    LocationRequest request;
                    if (data.readInt() != 0) {
                        int current = sState;
                        sLastState = ((current & 0x21) + (current | 0x21)) % 128;
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    android.app.PendingIntent intent;
                    if (data.readInt() != 0) {
                        int step = sLastState + 48 - 1;
                        sState = step % 128;
                        if (step % 2 == 0) {
                            intent = android.app.PendingIntent.CREATOR.createFromParcel(data);
                            int zero = 12 / 0;
                        } else {
                            intent = android.app.PendingIntent.CREATOR.createFromParcel(data);
                        }
                    } else {
                        intent = null;
                    }
                    // Left-to-right evaluation reads packageName, featureId and listenerId in that
                    // order, matching the three writeString calls in Proxy.
                    requestLocationUpdates(request, listener, intent, data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    // Evaluated left to right: the package name string, then the presence flag and
                    // an optional LastLocationRequest, then featureId and listenerId. Reordering
                    // these reads would break compatibility with Proxy.
                    Location lastLocationApi31 = getLastLocationApi31(data.readString(), data.readInt() != 0 ? LastLocationRequest.CREATOR.createFromParcel(data) : null, data.readString(), data.readString());
                    reply.writeNoException();
                    // Same reply layout as getLastLocation: a 1 flag plus the Location written
                    // with the return-value flag, or a lone 0.
                    if (lastLocationApi31 != null) {
                        int last = sLastState;
                        sState = (((last | 0x59) << 1) - (last ^ 0x59)) % 128;
                        reply.writeInt(1);
                        lastLocationApi31.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        sState = (sLastState + 65) % 128;
                    }
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read before the request because registerLocationListener
                    // puts it first on the wire.
                    java.lang.String packageName = data.readString();
                    LocationRequest request;
                    if (data.readInt() != 0) {
                        int step = sState + 20 - 1;
                        sLastState = step % 128;
                        if (step % 2 != 0) {
                            LocationRequest.CREATOR.createFromParcel(data);
                            throw null;
                        }
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    } else {
                        request = null;
                    }
                    // The listener binder sits between the request payload and the three trailing
                    // strings, which are read as featureId, listenerId and packageName2.
                    registerLocationListener(packageName, request, ILocationListener.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case 7:
                    data.enforceInterface(DESCRIPTOR);
                    // The only argument is the listener binder, so nothing follows it in the
                    // Parcel.
                    unregisterLocationListener(ILocationListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default: {
                    // Codes outside 1 to 7 and the descriptor query go to Binder.onTransact, whose
                    // boolean result is passed back unchanged.
                    boolean onTransact = super.onTransact(code, data, reply, flags);
                    int step = sState + 57;
                    sLastState = step % 128;
                    if (step % 2 != 0) {
                        int zero = 96 / 0;
                        return onTransact;
                    }
                    return onTransact;
                }
            }
        }

        /**
         * Client-side stub around a remote binder. Each method takes two pooled Parcels, writes
         * the token and the arguments, makes a synchronous transact with flags 0, rethrows any
         * remote exception through readException, and recycles both Parcels in a finally block.
         */
        static class Proxy implements LocationManager2 {
            /**
             * Static fallback shared by every Proxy. It is written only through
             * Stub.setDefaultImpl and used when transact reports that a code was not handled.
             */
            public static LocationManager2 sDefaultImpl;
            private static int sCounter = 1;
            private static int sStep;
            /**
             * Binder that every transact call goes through; it is fixed at construction.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int counter = sCounter;
                int i = counter + 25;
                sStep = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                IBinder iBinder = this.mRemote;
                counter += 5;
                sStep = counter % 128;
                if (counter % 2 == 0) {
                    return iBinder;
                }
                throw null;
            }

            /**
             * Reports the same token that each method writes first, so a caller can compare it
             * with a binder's own descriptor.
             */
            public java.lang.String getInterfaceDescriptor() {
                sStep = (sCounter + 31) % 128;
                return DESCRIPTOR;
            }

            @Override
            public void removeUpdates(ILocationListener listener, android.app.PendingIntent intent, java.lang.String packageName) throws RemoteException {
                // Parcels come from a pool, and the finally block returns them even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token has to come first; the receiver's enforceInterface reads it before
                    // any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder binder;
                    if (listener == null) {
                        binder = null;
                    } else {
                        sStep = (sCounter + 19) % 128;
                        // A listener travels as its binder; the receiving side rebuilds a listener
                        // object from it.
                        binder = listener.asBinder();
                        sStep = (sCounter + 67) % 128;
                    }
                    data.writeStrongBinder(binder);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(packageName);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default is set, the call is forwarded to it; otherwise
                    // readException rethrows any exception the server recorded in the reply.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().removeUpdates(listener, intent, packageName);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    IBinder binder;
                    if (listener == null) {
                        binder = null;
                    } else {
                        sCounter = (sStep + 33) % 128;
                        binder = listener.asBinder();
                    }
                    data.writeStrongBinder(binder);
                    // Without a registered default, a false transact still falls through to
                    // readException below.
                    if (!this.mRemote.transact(2, data, reply, 0)) {
                        int i = sCounter + 57;
                        sStep = i % 128;
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            int zero = 97 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().locationCallbackFinished(listener);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Location getLastLocation(LocationRequest request, java.lang.String packageName, java.lang.String featureId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null request is encoded as a single 0 int with no payload; Stub reads the
                    // flag before deciding whether to unparcel.
                    if (request == null) {
                        data.writeInt(0);
                    } else {
                        int i = sCounter + 83;
                        sStep = i % 128;
                        if (i % 2 != 0) {
                            data.writeInt(0);
                        } else {
                            data.writeInt(1);
                        }
                        request.writeToParcel(data, 0);
                    }
                    data.writeString(packageName);
                    data.writeString(featureId);
                    // The fallback result is returned directly, so the reply Parcel is never read
                    // on that path.
                    if (!this.mRemote.transact(3, data, reply, 0)) {
                        sCounter = (sStep + 55) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getLastLocation(request, packageName, featureId);
                        }
                    }
                    reply.readException();
                    // Mirrors Stub's reply: a 0 flag gives null, and a nonzero flag means a
                    // Location follows.
                    return reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void requestLocationUpdates(LocationRequest request, ILocationListener listener, android.app.PendingIntent intent, java.lang.String packageName, java.lang.String featureId, java.lang.String listenerId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The request flag and payload go first, then the listener binder, then the
                    // intent flag and payload, matching the reads in Stub case 4.
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null listener is sent as a null binder, which the receiving side turns
                    // back into a null listener.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        sCounter = (sStep + 5) % 128;
                    }
                    data.writeString(packageName);
                    data.writeString(featureId);
                    data.writeString(listenerId);
                    // Falls back only when the code was not handled and a default exists; the
                    // early return skips readException because the reply is empty on that path.
                    if (!this.mRemote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        sCounter = (sStep + 83) % 128;
                        Stub.getDefaultImpl().requestLocationUpdates(request, listener, intent, packageName, featureId, listenerId);
                        return;
                    }
                    reply.readException();
                    int i = sCounter + 45;
                    sStep = i % 128;
                    if (i % 2 == 0) {
                        return;
                    }
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public Location getLastLocationApi31(java.lang.String packageName, LastLocationRequest request, java.lang.String featureId, java.lang.String listenerId) throws RemoteException {
                int i = sStep + 45;
                sCounter = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The package name is written before the request, which is the order Stub case
                    // 5 reads it in.
                    data.writeString(packageName);
                    if (i % 2 == 0) {
                        throw null;
                    }
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(featureId);
                    data.writeString(listenerId);
                    // The default implementation's result replaces the remote reply entirely.
                    if (!this.mRemote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLastLocationApi31(packageName, request, featureId, listenerId);
                    }
                    reply.readException();
                    // A 0 flag from Stub means the server returned null, so no Location payload
                    // follows.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    int step = sStep + 49;
                    sCounter = step % 128;
                    if (step % 2 != 0) {
                        return Location.CREATOR.createFromParcel(reply);
                    }
                    Location.CREATOR.createFromParcel(reply);
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerLocationListener(java.lang.String packageName, LocationRequest request, ILocationListener listener, java.lang.String featureId, java.lang.String listenerId, java.lang.String packageName2) throws RemoteException {
                sCounter = (sStep + 99) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The package name goes first here, ahead of the request flag, as Stub case 6
                    // expects.
                    data.writeString(packageName);
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        sCounter = (sStep + 79) % 128;
                    }
                    // The listener binder goes between the request payload and the three strings.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeString(featureId);
                    data.writeString(listenerId);
                    data.writeString(packageName2);
                    // Forwards to the default implementation only when the remote did not handle
                    // code 6 and a default has been set.
                    if (!this.mRemote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerLocationListener(packageName, request, listener, featureId, listenerId, packageName2);
                        int i = sCounter + 3;
                        sStep = i % 128;
                        if (i % 2 == 0) {
                            return;
                        }
                        throw null;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
                int i = sStep + 13;
                sCounter = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (i % 2 == 0) {
                        throw null;
                    }
                    IBinder binder = null;
                    if (listener != null) {
                        binder = listener.asBinder();
                        sStep = (sCounter + 29) % 128;
                    }
                    data.writeStrongBinder(binder);
                    // A false result means code 7 was not handled; the default implementation is
                    // tried before falling back to readException.
                    if (!this.mRemote.transact(7, data, reply, 0)) {
                        int step = sCounter + 101;
                        sStep = step % 128;
                        if (step % 2 != 0) {
                            Stub.getDefaultImpl();
                            int zero = 7 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().unregisterLocationListener(listener);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Can succeed once per process: any call made after a default is stored throws
         * IllegalStateException, even when the new argument is null. Passing null returns false
         * and leaves the slot empty, so a later non-null call can still succeed. For example,
         * calling setDefaultImpl(a) returns true, and a following setDefaultImpl(b) throws.
         */
        public static boolean setDefaultImpl(LocationManager2 impl) {
            int state = sState;
            sLastState = ((state & 0xb) + (state | 0xb)) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int current = sState;
            sLastState = (current + 94 - 1) % 128;
            if (impl != null) {
                sLastState = ((current & 0x63) + (current | 0x63)) % 128;
                Proxy.sDefaultImpl = impl;
                int latest = sState;
                int i = (latest & 0x2b) + (latest | 0x2b);
                sLastState = i % 128;
                if (i % 2 != 0) {
                    int zero = 16 / 0;
                    return true;
                }
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback stored by setDefaultImpl, or null if none was set. Proxy methods
         * test it for null before forwarding a call that transact did not handle.
         */
        public static LocationManager2 getDefaultImpl() {
            int last = sLastState;
            int i = (last ^ 0x69) + ((last & 0x69) << 1);
            sState = i % 128;
            if (i % 2 != 0) {
                LocationManager2 impl = Proxy.sDefaultImpl;
                sLastState = (sState + 87) % 128;
                return impl;
            }
            throw null;
        }
    }
}
