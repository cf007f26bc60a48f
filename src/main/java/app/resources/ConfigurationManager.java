/*
 * Defines a Binder IPC contract for reading and writing one global configuration context and
 * per-package configurations, with each write carrying a kill flag. Stub is the server side: it
 * registers its descriptor on construction, and onTransact reads arguments from the incoming
 * Parcel by transaction code, calls the abstract methods and writes results back. Proxy is the
 * client side: it writes the same arguments in the same order and sends them through a remote
 * IBinder, turning to a process-wide default implementation when transact returns false.
 * asInterface picks between the local object and a new Proxy, and optional parcelables travel as
 * an int presence flag followed by the object.
 */
package app.resources;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * The four calls correspond to transaction codes 1 to 4 in Stub, and declaring RemoteException
 * lets Proxy pass Binder failures on to callers.
 */
public interface ConfigurationManager extends android.os.IInterface {
    ConfigurationContext getConfiguration() throws RemoteException;

    PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException;

    void setConfiguration(ConfigurationContext configurationContext, boolean kill) throws RemoteException;

    void setPackageConfiguration(String packageName, PackageConfiguration configuration, boolean kill) throws RemoteException;

    /**
     * Keeps no configuration: its getters return null on their normal path, and its setters store
     * nothing. It does not extend Binder, so asBinder has no binder of its own to hand back.
     */
    public static class DefaultImpl implements ConfigurationManager {
        // Counters advanced on every call; their parity picks the branch taken.
        private static int read_seq;
        /**
         * Both counters stay in 0..127 because every update is reduced modulo 128 from
         * non-negative values.
         */
        private static int write_seq = 1;

        @Override
        public void setConfiguration(ConfigurationContext configurationContext, boolean kill) throws RemoteException {
            // With write_seq at its initial 1, i is 28, so read_seq becomes 28 and the even sum
            // takes the early return; write_seq itself is left unchanged here.
            int i = write_seq + 27;
            read_seq = i % 128;
            if ((i % 2 != 0 ? '/' : '$') != '/') {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            // Starting from write_seq 1, read_seq becomes (1 + 73) % 128 = 74 and write_seq
            // becomes (74 + 83) % 128 = 29, and the method returns null either way.
            write_seq = ((read_seq = (write_seq + 73) % 128) + 83) % 128;
            return null;
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
            // With read_seq 0, i is 73; odd gives 'J', which differs from '3', so null is returned
            // at once.
            int i = read_seq + 73;
            write_seq = i % 128;
            if ((i % 2 == 0 ? '3' : 'J') != '3') {
                return null;
            }
            try {
                int i2 = 83 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void setPackageConfiguration(String packageName, PackageConfiguration configuration, boolean kill) throws RemoteException {
            // Only write_seq moves; the arguments are not kept, so nothing set here is visible to
            // getPackageConfiguration.
            write_seq = (read_seq + 29) % 128;
        }

        @Override
        public IBinder asBinder() {
            // Both writes to write_seq start from the same read of read_seq, so only i + 97
            // survives. With read_seq 0 that is 97, which is odd, so the method returns null.
            int i = read_seq;
            write_seq = (i + 15) % 128;
            int i2 = i + 97;
            write_seq = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * A concrete subclass supplies the four methods, and the Binder framework hands incoming calls
     * to onTransact, which dispatches them.
     */
    public static abstract class Stub extends Binder implements ConfigurationManager {
        /**
         * Both sides must use this exact string: Proxy writes it as the interface token, and
         * onTransact checks it with enforceInterface before reading any argument.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";
        /**
         * Proxy passes these codes as literals and onTransact matches the constants: 1 set, 2 get,
         * 3 set per package, 4 get per package. Both sides must change together.
         */
        static final int TRANSACTION_getConfiguration = 2;
        static final int TRANSACTION_getPackageConfiguration = 4;
        static final int TRANSACTION_setConfiguration = 1;
        static final int TRANSACTION_setPackageConfiguration = 3;
        // Counters advanced on every call; their parity picks the branch taken.
        private static int sequence = 1;
        private static int lastSequence = 0;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly to callers in the same process, so no parceling takes place.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * On its completing paths, it returns null for a null binder, the binder itself when it is
         * a local ConfigurationManager, or otherwise a Proxy that sends each call through
         * transact.
         */
        public static ConfigurationManager asInterface(IBinder obj) {
            // With sequence at its initial 1, i is 56, which is even, so the call goes past this
            // check and lastSequence becomes 56.
            int i = sequence + 55;
            int i2 = i % 128;
            lastSequence = i2;
            if (i % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            if (obj == null) {
                i2 += 75;
                sequence = i2 % 128;
                if (i2 % 2 == 0) {
                    try {
                        int i3 = 68 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
            // A non-null result means the binder object lives in this process; the instanceof
            // check keeps a different interface registered under the same descriptor from being
            // cast.
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i3 = lastSequence;
                sequence = (i3 + 50 - 1) % 128;
                if (queryLocalInterface instanceof ConfigurationManager) {
                    // (a ^ 91) + ((a & 91) << 1) equals a + 91, because xor gives the carry-free
                    // sum and the shifted and gives the carries.
                    sequence = ((i3 ^ 91) + ((i3 & 91) << 1)) % 128;
                    return (ConfigurationManager) queryLocalInterface;
                }
            }
            // A remote binder, or a local one that is not a ConfigurationManager, is wrapped so
            // that calls are written into parcels. Continuing the trace, lastSequence 56 gives i4
            // = 95, which is odd, so the proxy is returned.
            Proxy proxy = new Proxy(obj);
            int i4 = lastSequence + 39;
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                return proxy;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public IBinder asBinder() {
            // From sequence 1, i3 is 26, which is even, so lastSequence becomes (1 + 41) % 128 =
            // 42 through the xor-plus-carry sum, and the Stub returns itself.
            int i = sequence;
            int i2 = i + 26;
            int i3 = i2 - 1;
            lastSequence = i3 % 128;
            if (i3 % 2 == 0) {
                lastSequence = ((i ^ 41) + ((i & 41) << 1)) % 128;
                return this;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = lastSequence + 99;
            sequence = i % 128;
            boolean kill = false;
            // These start as null and false, so a zero presence flag or a zero kill int simply
            // leaves them at their defaults.
            ConfigurationContext configurationContext = null;
            PackageConfiguration packageConfiguration = null;
            if (i % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query with the same string that Proxy
                    // writes as its token.
                    reply.writeString(DESCRIPTOR);
                    int i2 = sequence + 105;
                    lastSequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        return true;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                case TRANSACTION_setConfiguration: {
                    data.enforceInterface(DESCRIPTOR);
                    // A nonzero leading int means a ConfigurationContext follows in the parcel;
                    // zero leaves it null. This read order must match Proxy.setConfiguration.
                    if (data.readInt() != 0) {
                        configurationContext = ConfigurationContext.CREATOR.createFromParcel(data);
                        int i2 = sequence;
                        // (a & 85) + (a | 85) equals a + 85, so this is (sequence + 85) % 128.
                        lastSequence = ((i2 & 85) + (i2 | 85)) % 128;
                    }
                    if (data.readInt() != 0) {
                        lastSequence = (sequence + 15) % 128;
                        kill = true;
                    }
                    setConfiguration(configurationContext, kill);
                    reply.writeNoException();
                    sequence = (lastSequence + 83) % 128;
                    return true;
                }
                case TRANSACTION_getConfiguration: {
                    data.enforceInterface(DESCRIPTOR);
                    configurationContext = getConfiguration();
                    // The header comes before the payload because Proxy.getConfiguration calls
                    // readException before it reads the presence flag.
                    reply.writeNoException();
                    if (configurationContext != null) {
                        reply.writeInt(1);
                        // Write flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the
                        // object as a return value.
                        configurationContext.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                        lastSequence = (sequence + 71) % 128;
                    }
                    int i2 = lastSequence + 11;
                    sequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        try {
                            int i3 = 14 / 0;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return true;
                }
                case TRANSACTION_setPackageConfiguration: {
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read before the optional configuration, matching the
                    // write order in Proxy.setPackageConfiguration.
                    String packageName = data.readString();
                    if (data.readInt() != 0) {
                        int i2 = lastSequence + 13;
                        sequence = i2 % 128;
                        packageConfiguration = PackageConfiguration.CREATOR.createFromParcel(data);
                        if (i2 % 2 == 0) {
                            try {
                                int i3 = 4 / 0;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    } else {
                        int i2 = sequence;
                        // (a ^ 113) + ((a & 113) << 1) equals a + 113.
                        lastSequence = ((i2 ^ 113) + ((i2 & 113) << 1)) % 128;
                    }
                    if (data.readInt() != 0) {
                        int i2 = lastSequence;
                        // (a & 5) + (a | 5) equals a + 5.
                        sequence = ((i2 & 5) + (i2 | 5)) % 128;
                        kill = true;
                    } else {
                        sequence = (lastSequence + 11) % 128;
                    }
                    // packageConfiguration is still null here when its presence flag was zero.
                    setPackageConfiguration(packageName, packageConfiguration, kill);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getPackageConfiguration: {
                    data.enforceInterface(DESCRIPTOR);
                    // The package name read from the parcel is passed straight to the
                    // implementation.
                    packageConfiguration = getPackageConfiguration(data.readString());
                    reply.writeNoException();
                    if (packageConfiguration != null) {
                        int i2 = sequence;
                        int i3 = (i2 ^ 105) + ((i2 & 105) << 1);
                        lastSequence = i3 % 128;
                        if (i3 % 2 == 0) {
                            reply.writeInt(1);
                        } else {
                            reply.writeInt(0);
                        }
                        packageConfiguration.writeToParcel(reply, 1);
                        sequence = (lastSequence + 55) % 128;
                    } else {
                        // A null result is sent as a single zero int with no payload after it.
                        reply.writeInt(0);
                    }
                    return true;
                }
                default:
                    // Any other code, including framework codes other than INTERFACE_TRANSACTION,
                    // is left to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Installs a process-wide fallback that Proxy uses when transact returns false. Once a
         * non-null impl is stored, a later call throws IllegalStateException. Passing null stores
         * nothing and leaves the slot open.
         */
        public static boolean setDefaultImpl(ConfigurationManager impl) {
            int i = sequence;
            // ((a | 21) << 1) - (a ^ 21) equals a + 21, since twice the or minus the xor is the
            // sum.
            lastSequence = (((i | 21) << 1) - (i ^ 21)) % 128;
            if (Proxy.sDefaultImpl == null) {
                sequence = (lastSequence + 87) % 128;
                if (impl != null) {
                    int i2 = lastSequence;
                    sequence = ((i2 ^ 41) + ((i2 & 41) << 1)) % 128;
                    Proxy.sDefaultImpl = impl;
                    lastSequence = ((sequence + 16) - 1) % 128;
                    return true;
                }
                int i3 = lastSequence;
                int i4 = ((i3 | 67) << 1) - (i3 ^ 67);
                sequence = i4 % 128;
                if ((i4 % 2 != 0 ? 'T' : '>') == 'T') {
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
        }

        /**
         * Returns whatever setDefaultImpl stored, or null before any successful call.
         */
        public static ConfigurationManager getDefaultImpl() {
            int i = lastSequence;
            sequence = ((i ^ 19) + ((i & 19) << 1)) % 128;
            ConfigurationManager configurationManager = Proxy.sDefaultImpl;
            int i2 = sequence;
            lastSequence = ((i2 & 91) + (i2 | 91)) % 128;
            return configurationManager;
        }

        /**
         * Wraps a remote IBinder. Each call takes a data and a reply Parcel from the pool, writes
         * the descriptor token and the arguments, transacts, then reads the exception header and
         * the result. Both parcels are recycled in finally.
         */
        static class Proxy implements ConfigurationManager {
            // Counters advanced on every call; their parity picks the branch taken.
            private static int nextSequence = 0;
            private static int callSequence = 1;
            /**
             * Shared by all Proxy instances; it is filled by Stub.setDefaultImpl and read back
             * through Stub.getDefaultImpl.
             */
            public static ConfigurationManager sDefaultImpl;
            /**
             * Every transact goes to this binder, which is set once in the constructor.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // From callSequence 1, i is 98, which is even, so 'C' is chosen and the remote
                // binder is returned directly.
                int i = callSequence + 97;
                nextSequence = i % 128;
                if ((i % 2 != 0 ? 'N' : 'C') != 'N') {
                    return this.remote;
                }
                IBinder iBinder = this.remote;
                try {
                    int i2 = 97 / 0;
                    return iBinder;
                } catch (Throwable th) {
                    throw th;
                }
            }

            public String getInterfaceDescriptor() {
                // From callSequence 1, i is 106, which is even, so 6 is chosen and the descriptor
                // is returned.
                int i = callSequence + 105;
                nextSequence = i % 128;
                if ((i % 2 != 0 ? '\'' : 6) == 6) {
                    return Stub.DESCRIPTOR;
                }
                try {
                    int i2 = 79 / 0;
                    return Stub.DESCRIPTOR;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public void setConfiguration(ConfigurationContext configurationContext, boolean kill) throws RemoteException {
                // Both parcels are recycled in finally whether transact succeeds, returns false or
                // throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A presence flag and then the payload, the layout that onTransact expects for
                    // code 1.
                    if (configurationContext != null) {
                        data.writeInt(1);
                        int i2 = nextSequence + 97;
                        callSequence = i2 % 128;
                        if (i2 % 2 == 0) {
                            configurationContext.writeToParcel(data, 1);
                        } else {
                            configurationContext.writeToParcel(data, 0);
                        }
                    } else {
                        data.writeInt(0);
                    }
                    // kill travels as 1 or 0, and onTransact treats any nonzero value as true.
                    data.writeInt(kill ? 1 : 0);
                    // Flags 0 make this a blocking two-way call. A false result means the call was
                    // not handled, which leads to the default-implementation path.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int i3 = nextSequence + 57;
                        callSequence = i3 % 128;
                        if (i3 % 2 != 0) {
                            if (Stub.getDefaultImpl() != null) {
                                int i = nextSequence + 111;
                                callSequence = i % 128;
                                if (i % 2 != 0) {
                                    Stub.getDefaultImpl().setConfiguration(configurationContext, kill);
                                    return;
                                } else {
                                    Stub.getDefaultImpl().setConfiguration(configurationContext, kill);
                                    throw null;
                                }
                            }
                        } else {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                    }
                    // Rethrows any exception that the server recorded in the reply header before
                    // any result is read.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ConfigurationContext getConfiguration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Code 2 is TRANSACTION_getConfiguration; only the token is sent.
                    boolean transact = this.remote.transact(2, data, reply, 0);
                    ConfigurationContext configurationContext = null;
                    // When the call is not handled and a default is installed, the default answers
                    // the call instead and the reply is never read.
                    if (!transact && Stub.getDefaultImpl() != null) {
                        nextSequence = (callSequence + 43) % 128;
                        configurationContext = Stub.getDefaultImpl().getConfiguration();
                        return configurationContext;
                    }
                    reply.readException();
                    // A zero flag means the server returned null, so configurationContext keeps
                    // its initial null.
                    if (reply.readInt() != 0) {
                        configurationContext = ConfigurationContext.CREATOR.createFromParcel(reply);
                    } else {
                        nextSequence = (callSequence + 23) % 128;
                    }
                    return configurationContext;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setPackageConfiguration(String packageName, PackageConfiguration packageConfiguration, boolean kill) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The write order, name and then presence flag with payload and then kill,
                    // must mirror the reads in onTransact case 3.
                    data.writeString(packageName);
                    if (packageConfiguration != null) {
                        int i = nextSequence + 35;
                        callSequence = i % 128;
                        if (i % 2 == 0) {
                            data.writeInt(1);
                            packageConfiguration.writeToParcel(data, 1);
                        } else {
                            data.writeInt(1);
                            packageConfiguration.writeToParcel(data, 0);
                        }
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(kill ? 1 : 0);
                    // Code 3 is TRANSACTION_setPackageConfiguration; if it is not handled and a
                    // default exists, the same arguments go to the default.
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setPackageConfiguration(packageName, packageConfiguration, kill);
                        int i2 = callSequence + 85;
                        nextSequence = i2 % 128;
                        if (!(i2 % 2 != 0)) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
                int i = callSequence + 45;
                nextSequence = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Only the package name follows the token.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(packageName);
                    boolean transact;
                    if (i % 2 != 0) {
                        transact = this.remote.transact(2, data, reply, 0);
                    } else {
                        transact = this.remote.transact(4, data, reply, 0);
                    }
                    // When the call is not handled and a default is installed, the default answers
                    // and the reply is left unread.
                    if (!transact && Stub.getDefaultImpl() != null) {
                        callSequence = (nextSequence + 49) % 128;
                        return Stub.getDefaultImpl().getPackageConfiguration(packageName);
                    }
                    reply.readException();
                    // The presence flag decides between decoding a PackageConfiguration and
                    // returning null.
                    return reply.readInt() != 0 ? PackageConfiguration.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
