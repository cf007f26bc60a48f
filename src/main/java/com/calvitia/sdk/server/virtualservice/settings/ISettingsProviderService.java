/*
 * Defines a Binder IPC contract for reading and writing string settings addressed by domain and
 * key, for checking whether a domain exists, and for sending a whole key/value map under a prefix.
 * On the calling side, Proxy writes the interface token and the arguments into a Parcel and sends
 * them with a numeric code through transact. On the receiving side, Stub.onTransact checks the
 * token, reads the arguments back in the same order and calls the abstract method that a concrete
 * service implements. It then writes a no-exception header followed by the result. When transact
 * returns false, Proxy hands the call to a process-wide fallback that can be registered once
 * through Stub.setDefaultImpl.
 */
package com.calvitia.sdk.server.virtualservice.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * Every method can throw RemoteException because, through a Proxy, each call crosses a process
 * boundary and can fail in transport.
 */
public interface ISettingsProviderService extends IInterface {
    /**
     * Sent as transaction code 3 with domain then key; the reply string is written with
     * writeString, so a null result reaches the caller as null.
     */
    String getSettingsString(String domain, String key) throws RemoteException;

    /**
     * Sent as code 1; the boolean crosses the wire as an int, 1 for true and 0 for false, and any
     * non-zero value reads back as true.
     */
    boolean isDomainExist(String domain) throws RemoteException;

    /**
     * Sent as code 2 with domain, key and value in that order; the reply carries only the
     * exception header.
     */
    void putSettingsString(String domain, String key, String value) throws RemoteException;

    /**
     * Sent as code 4; the map is encoded as a count followed by alternating key and value strings,
     * and a null map is encoded as the count -1.
     */
    int setConfigStringsForPrefix(String prefix, Map<String, String> map) throws RemoteException;

    /**
     * Concrete services extend this class and implement the four methods, and onTransact routes
     * incoming codes to them.
     */
    abstract class Stub extends Binder implements ISettingsProviderService {
        // Rolling counters updated on every call; some parities take a throwing path.
        public static int sStateA = 1;
        public static int sStateB;
        /**
         * Written first into every request and checked by enforceInterface on arrival, so both
         * sides must use exactly the same string or every call is rejected.
         */
        public static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService";
        /**
         * The onTransact switch and the Proxy transact calls use the literals 1 to 4 rather than
         * these constants, so changing a value here does not change what goes over the wire.
         */
        public static final int TRANSACTION_getSettingsString = 3;
        public static final int TRANSACTION_isDomainExist = 1;
        public static final int TRANSACTION_putSettingsString = 2;
        public static final int TRANSACTION_setConfigStringsForPrefix = 4;

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface on it returns
            // the object itself and callers in the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw IBinder into the interface: a local Stub registered under DESCRIPTOR is
         * returned as itself, and any other binder is wrapped in a new Proxy.
         */
        public static ISettingsProviderService asInterface(IBinder obj) {
            int i = sStateB;
            int i1 = i + 121;
            sStateA = i1 % 128;
            if (obj == null) {
                int i2 = i + 29;
                int i3 = i2 % 128;
                sStateA = i3;
                if (i2 % 2 != 0) {
                    sStateB = (i3 + 55) % 128;
                    return null;
                }
                throw null;
            }
            // Returns non-null only for a binder living in this process that was attached under
            // this descriptor, as the Stub constructor does.
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i4 = sStateB + 57;
                sStateA = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                // If the local object is not an ISettingsProviderService, control falls through to
                // wrapping the binder in a Proxy.
                if (queryLocalInterface instanceof ISettingsProviderService) {
                    return (ISettingsProviderService) queryLocalInterface;
                }
            }
            Proxy proxy = new Proxy(obj);
            int i5 = sStateA + 109;
            sStateB = i5 % 128;
            if (i5 % 2 == 0) {
                return proxy;
            }
            int i6 = 16 / 0;
            return proxy;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int i = sStateA + 35;
            sStateB = i % 128;
            if (i % 2 != 0) {
                int i2 = 2 / 0;
            }
            return this;
        }

        /**
         * Registers the fallback that Proxy methods use when transact returns false.
         */
        public static boolean setDefaultImpl(ISettingsProviderService impl) {
            int i = sStateB + 27;
            sStateA = i % 128;
            // The check runs before the null test, so a call with null stores nothing and a later
            // non-null registration is still accepted.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i2 = sStateB + 69;
            int i3 = i2 % 128;
            sStateA = i3;
            if (impl == null) {
                int i4 = i3 + 95;
                sStateB = i4 % 128;
                if (i4 % 2 == 0) {
                    return false;
                }
                throw null;
            }
            int i5 = i3 + 15;
            sStateB = i5 % 128;
            // The fallback is stored in a static field of Proxy, so every Proxy instance in the
            // process shares it.
            Proxy.sDefaultImpl = impl;
            int i6 = sStateA + 17;
            sStateB = i6 % 128;
            if (i6 % 2 == 0) {
                return true;
            }
            int i7 = 89 / 0;
            return true;
        }

        public static ISettingsProviderService getDefaultImpl() {
            int i = sStateA + 87;
            sStateB = i % 128;
            ISettingsProviderService iSettingsProviderService = Proxy.sDefaultImpl;
            if (i % 2 != 0) {
                int i2 = 66 / 0;
            }
            int i3 = sStateA + 21;
            sStateB = i3 % 128;
            return iSettingsProviderService;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = DESCRIPTOR;
            int i = sStateB + 69;
            int i2 = i % 128;
            sStateA = i2;
            if (i % 2 == 0) {
                int i3 = 8 / 0;
            }
            // The framework uses this code to ask for the interface name, and it is answered
            // without enforcing the token.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(str);
                int i4 = sStateB + 103;
                sStateA = i4 % 128;
                if (i4 % 2 != 0) {
                    return true;
                }
                int i5 = 70 / 0;
                return true;
            }
            int i6 = i2 + 113;
            sStateB = i6 % 128;
            switch (code) {
                case 1:
                    // Parcel.enforceInterface throws SecurityException when the token at the head
                    // of the request differs from DESCRIPTOR, so a mismatched caller never reaches
                    // the implementation.
                    data.enforceInterface(str);
                    boolean isDomainExist = isDomainExist(data.readString());
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException first and only then reads the value.
                    reply.writeNoException();
                    reply.writeInt(isDomainExist ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(str);
                    // Java evaluates arguments left to right, so the three strings are read as
                    // domain, key and value, matching the order in which the Proxy writes them.
                    putSettingsString(data.readString(), data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(str);
                    // The two arguments are read as domain then key; the result is written after
                    // the header and may be null.
                    String _result2 = getSettingsString(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(_result2);
                    return true;
                case 4: {
                    data.enforceInterface(str);
                    String _arg0 = data.readString();
                    // A length of -1 means the caller sent a null map and 0 means an empty map;
                    // any negative length leaves the map null.
                    int _arg1_length = data.readInt();
                    Map<String, String> _arg1;
                    if (_arg1_length >= 0) {
                        _arg1 = new HashMap<>();
                    } else {
                        int i8 = sStateB + 17;
                        sStateA = i8 % 128;
                        _arg1 = null;
                    }
                    // IntStream.range with a negative or zero end runs no iterations, so a null
                    // map is never touched. With a length of 2 the loop reads k1, v1, k2 and v2 in
                    // order, and a repeated key overwrites the earlier value in the HashMap.
                    IntStream.range(0, _arg1_length).forEach(index -> {
                        int i9 = sStateB + 115;
                        sStateA = i9 % 128;
                        if (i9 % 2 != 0) {
                            String key = data.readString();
                            _arg1.put(key, data.readString());
                            return;
                        }
                        _arg1.put(data.readString(), data.readString());
                        throw null;
                    });
                    // The implementation receives either null or a fresh HashMap whose iteration
                    // order need not match the sender's.
                    int _result3 = setConfigStringsForPrefix(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    int i10 = sStateA + 73;
                    sStateB = i10 % 128;
                    if (i10 % 2 == 0) {
                        return true;
                    }
                    throw null;
                }
                default:
                    // Codes this interface does not define go to Binder.onTransact, which handles
                    // the framework's own codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side wrapper around a remote binder; each method obtains two Parcels and recycles
         * both on every exit, including the fallback and exception paths.
         */
        public static class Proxy implements ISettingsProviderService {
            public static int sStateA;
            public static int sStateB = 1;
            /**
             * Set only through Stub.setDefaultImpl and read only through Stub.getDefaultImpl.
             */
            public static ISettingsProviderService sDefaultImpl;
            /**
             * The binder that receives every transact call; it is fixed at construction.
             */
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int i = sStateA + 101;
                int i1 = i % 128;
                sStateB = i1;
                IBinder binder = this.mRemote;
                int i2 = i1 + 93;
                sStateA = i2 % 128;
                if (i2 % 2 == 0) {
                    return binder;
                }
                throw null;
            }

            /**
             * Returns the same token that every request writes, so callers can identify the
             * interface without a transaction.
             */
            public String getInterfaceDescriptor() {
                int i = sStateB + 109;
                int i1 = i % 128;
                sStateA = i1;
                int i2 = i1 + 27;
                sStateB = i2 % 128;
                return Stub.DESCRIPTOR;
            }

            @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
            public boolean isDomainExist(String domain) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(domain);
                    // Flag 0 makes this a blocking two-way call that waits for the reply; transact
                    // returns false when the remote side did not handle the code.
                    if (!this.mRemote.transact(1, _data, _reply, 0)) {
                        int i = sStateB + 3;
                        sStateA = i % 128;
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            boolean result = Stub.getDefaultImpl().isDomainExist(domain);
                            _reply.recycle();
                            _data.recycle();
                            return result;
                        }
                    }
                    // Rethrows any exception that the service side wrote into the reply; otherwise
                    // it consumes the header so that the next read gets the result.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                if (_result) {
                    int i3 = sStateB + 15;
                    sStateA = i3 % 128;
                } else {
                    int i4 = sStateB + 119;
                    sStateA = i4 % 128;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
            public void putSettingsString(String domain, String key, String value) throws RemoteException {
                int i = sStateA + 49;
                sStateB = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(domain);
                    _data.writeString(key);
                    _data.writeString(value);
                    // If transact returns false and no fallback is registered, control reaches
                    // readException on a reply that the remote never filled.
                    if (!this.mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().putSettingsString(domain, key, value);
                        _reply.recycle();
                        _data.recycle();
                        return;
                    }
                    // Reading the header is the only reply processing, because putSettingsString
                    // returns nothing.
                    _reply.readException();
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                int i2 = sStateB + 45;
                sStateA = i2 % 128;
            }

            @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
            public String getSettingsString(String domain, String key) throws RemoteException {
                int i = sStateA + 63;
                sStateB = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String str;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(domain);
                    _data.writeString(key);
                    // On a false transact, a registered fallback's result is returned directly and
                    // the reply Parcel is never read.
                    if (!this.mRemote.transact(3, _data, _reply, 0)) {
                        int i2 = sStateA + 33;
                        sStateB = i2 % 128;
                        if (Stub.getDefaultImpl() != null) {
                            String result = Stub.getDefaultImpl().getSettingsString(domain, key);
                            _reply.recycle();
                            _data.recycle();
                            return result;
                        }
                    }
                    _reply.readException();
                    str = _reply.readString();
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                int i3 = sStateB + 33;
                sStateA = i3 % 128;
                if (i3 % 2 == 0) {
                    return str;
                }
                throw null;
            }

            @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
            public int setConfigStringsForPrefix(String prefix, Map<String, String> options) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(prefix);
                    // A null map is sent as the count -1, which onTransact turns back into null.
                    if (options != null) {
                        // The count goes first so that the receiver knows how many key/value pairs
                        // follow; the pairs are written in the map's own iteration order.
                        _data.writeInt(options.size());
                        options.forEach((key, value) -> {
                            int i1 = sStateA + 49;
                            sStateB = i1 % 128;
                            if (i1 % 2 != 0) {
                                _data.writeString(key);
                                _data.writeString(value);
                                int i2 = sStateA + 81;
                                sStateB = i2 % 128;
                                if (i2 % 2 != 0) {
                                    return;
                                }
                                throw null;
                            }
                            _data.writeString(key);
                            _data.writeString(value);
                            throw null;
                        });
                    } else {
                        int i3 = sStateB + 71;
                        sStateA = i3 % 128;
                        _data.writeInt(-1);
                        if (i3 % 2 != 0) {
                            throw null;
                        }
                    }
                    // The fallback receives the original map object rather than a parceled copy.
                    if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int i4 = sStateB + 113;
                        sStateA = i4 % 128;
                        int result = Stub.getDefaultImpl().setConfigStringsForPrefix(prefix, options);
                        _reply.recycle();
                        _data.recycle();
                        return result;
                    }
                    _reply.readException();
                    // The int result follows the header in the reply, mirroring reply.writeInt in
                    // onTransact.
                    _result = _reply.readInt();
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                int i5 = sStateA + 27;
                sStateB = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 27 / 0;
                }
                return _result;
            }
        }
    }

    /**
     * Implementation with no remote end: asBinder gives no binder, and none of the methods read
     * their arguments or store anything. It can be passed to setDefaultImpl as a fallback.
     */
    class Default implements ISettingsProviderService {
        public static int sStateA;
        public static int sStateB = 1;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int i = sStateB + 49;
            sStateA = i % 128;
            if (i % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
        public String getSettingsString(String domain, String key) throws RemoteException {
            int i = sStateA;
            int i1 = i + 25;
            sStateB = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = i + 39;
                sStateB = i2 % 128;
                return null;
            }
            throw null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
        public boolean isDomainExist(String domain) throws RemoteException {
            int i = sStateA;
            // The argument is ignored; the only effect before returning false is updating the
            // counter.
            sStateB = (i + 21) % 128;
            sStateB = (i + 35) % 128;
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
        public void putSettingsString(String domain, String key, String value) throws RemoteException {
            int i = sStateA + 37;
            // The domain, key and value are all discarded; only the counter changes.
            sStateB = i % 128;
        }

        @Override // com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService
        public int setConfigStringsForPrefix(String prefix, Map<String, String> options) throws RemoteException {
            int i = sStateA;
            int i1 = i + 75;
            sStateB = i1 % 128;
            // The result depends only on the counter. With sStateA at 0, the sum is 75, which is
            // odd, so the method returns 0; with sStateA at 1, the sum is 76, which is even, so it
            // returns 1.
            int result = i1 % 2 == 0 ? 1 : 0;
            int i2 = i + 39;
            sStateB = i2 % 128;
            return result;
        }
    }
}
