package app.resources;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import java.util.List;

/**
 * Binder interface whose methods are sent across processes by Stub.Proxy and dispatched by
 * Stub.onTransact, each under a fixed transaction code.
 */
public interface AccessibilityServiceConnection extends android.os.IInterface {

    /**
     * Fallback for when the remote does not handle a call; performGlobalAction always returns
     * false and getWindowsOnAllDisplays always returns null.
     */
    class DefaultImpl implements AccessibilityServiceConnection {
        private static int sequence = 1;
        private static int lastSequence;

        @Override
        public AccessibilityNodeInfo findFocus(int i) throws RemoteException {
            sequence = (lastSequence + 29) % 128;
            lastSequence = (sequence + 1) % 128;
            if (lastSequence % 2 != 0) {
                try {
                    int trap = 48 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            lastSequence = (sequence + 19) % 128;
            if (lastSequence % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return null;
            }
        }

        @Override
        public AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException {
            lastSequence = (sequence + 39) % 128;
            if (lastSequence % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public AccessibilityServiceInfo getServiceInfo() throws RemoteException {
            sequence = (lastSequence + 103) % 128;
            lastSequence = (sequence + 11) % 128;
            if (lastSequence % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public List<AccessibilityWindowInfo> getWindows() throws RemoteException {
            lastSequence = (sequence + 47) % 128;
            if (lastSequence % 2 != 0) {
                try {
                    int trap = 15 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            lastSequence = (sequence + 37) % 128;
            return null;
        }

        @Override
        public List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException {
            sequence = (lastSequence + 35) % 128;
            sequence = (lastSequence + 57) % 128;
            return null;
        }

        @Override
        public boolean performGlobalAction(int i) throws RemoteException {
            lastSequence = (sequence + 121) % 128;
            return false;
        }

        @Override
        public void setAccessibilityEventListener(AccessibilityEventListener accessibilityEventListener) throws RemoteException {
            lastSequence = (sequence + 39) % 128;
        }

        @Override
        public boolean setRotation(int i) throws RemoteException {
            lastSequence = (sequence + 11) % 128;
            boolean result = lastSequence % 2 != 0;
            lastSequence = (sequence + 83) % 128;
            return result;
        }

        @Override
        public void setServiceInfo(AccessibilityServiceInfo accessibilityServiceInfo) throws RemoteException {
            sequence = (lastSequence + 61) % 128;
            if (sequence % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Server side: a subclass implements the nine methods, and onTransact unpacks each incoming
     * call into one of them and packs the result.
     */
    abstract class Stub extends Binder implements AccessibilityServiceConnection {
        /**
         * This descriptor is written as the interface token by every proxy call and checked by
         * every server case, so both ends must use the same string or the server rejects the call.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection";
        /**
         * These codes must match both the literal codes the Proxy sends and the case labels in
         * onTransact; renumbering one side alone routes calls to the wrong method.
         */
        static final int TRANSACTION_findFocus = 3;
        static final int TRANSACTION_getRootInActiveWindow = 8;
        static final int TRANSACTION_getServiceInfo = 4;
        static final int TRANSACTION_getWindows = 6;
        static final int TRANSACTION_getWindowsOnAllDisplays = 7;
        static final int TRANSACTION_setAccessibilityEventListener = 9;
        static final int TRANSACTION_performGlobalAction = 2;
        static final int TRANSACTION_setRotation = 1;
        static final int TRANSACTION_setServiceInfo = 5;
        private static int lastSequence;
        private static int sequence = 1;

        /**
         * Client side used for a binder from another process: each method writes the token and
         * arguments, sends the matching code, and unpacks the reply.
         */
        static class Proxy implements AccessibilityServiceConnection {
            private static int lastSequence = 1;
            private static int sequence;
            public static AccessibilityServiceConnection sDefaultImpl;
            private IBinder remote;

            /**
             * asInterface returns null for a null binder before constructing this, so remote is
             * non-null when built that way.
             */
            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                lastSequence = (sequence + 35) % 128;
                IBinder iBinder = this.remote;
                sequence = (lastSequence + 29) % 128;
                return iBinder;
            }

            public String getInterfaceDescriptor() {
                lastSequence = (sequence + 39) % 128;
                sequence = (lastSequence + 101) % 128;
                if (sequence % 2 == 0) {
                    return DESCRIPTOR;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public boolean setRotation(int rotation) throws RemoteException {
                lastSequence = (sequence + 121) % 128;
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(rotation);
                    // transact returning false means the remote did not handle the code; only
                    // then, and only with a fallback set, is the call answered locally instead of
                    // from the reply.
                    if (!this.remote.transact(1, _data, _reply, 0) && AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        boolean delegated = AccessibilityServiceConnection.Stub.getDefaultImpl().setRotation(rotation);
                        // Every exit path must recycle both parcels, since they come from a shared
                        // pool; a new return added here needs the same two calls.
                        _reply.recycle();
                        _data.recycle();
                        return delegated;
                    }
                    // readException must come before reading results so a server-side exception is
                    // rethrown here instead of its bytes being read as the result.
                    _reply.readException();
                    // The server writes 1 for true and 0 for false.
                    if (_reply.readInt() != 0) {
                        lastSequence = (sequence + 101) % 128;
                        result = true;
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                int next = sequence + 123;
                lastSequence = next % 128;
                if (next % 2 != 0) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public boolean performGlobalAction(int action) throws RemoteException {
                lastSequence = (sequence + 55) % 128;
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(action);
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int next = lastSequence + 15;
                        sequence = next % 128;
                        if (next % 2 != 0) {
                            AccessibilityServiceConnection.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            boolean delegated = AccessibilityServiceConnection.Stub.getDefaultImpl().performGlobalAction(action);
                            _reply.recycle();
                            _data.recycle();
                            return delegated;
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        lastSequence = (sequence + 87) % 128;
                        result = true;
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                return result;
            }

            @Override
            public AccessibilityNodeInfo findFocus(int type) throws RemoteException {
                AccessibilityNodeInfo _result;
                int next = sequence + 71;
                lastSequence = next % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    // the transaction code depends on the counter's parity
                    boolean sent = next % 2 != 0
                            ? this.remote.transact(3, _data, _reply, 0)
                            : this.remote.transact(4, _data, _reply, 0);
                    if (!sent) {
                        int step = lastSequence + 109;
                        sequence = step % 128;
                        if (step % 2 != 0) {
                            AccessibilityServiceConnection.Stub.getDefaultImpl();
                            int trap = 66 / 0;
                        }
                        if (AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            _result = AccessibilityServiceConnection.Stub.getDefaultImpl().findFocus(type);
                            _reply.recycle();
                            _data.recycle();
                            sequence = (lastSequence + 3) % 128;
                            return _result;
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = AccessibilityNodeInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public AccessibilityServiceInfo getServiceInfo() throws RemoteException {
                AccessibilityServiceInfo _result;
                sequence = (lastSequence + 49) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // This method recycles in a finally block, so the delegated return also
                    // releases both parcels.
                    if (!this.remote.transact(4, _data, _reply, 0)) {
                        sequence = (lastSequence + 75) % 128;
                        if (AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            _result = AccessibilityServiceConnection.Stub.getDefaultImpl().getServiceInfo();
                            return _result;
                        }
                    }
                    _reply.readException();
                    // A 0 flag means the server returned null and no parcelable follows.
                    if (_reply.readInt() != 0) {
                        _result = AccessibilityServiceInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setServiceInfo(AccessibilityServiceInfo info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean delegated = false;
                int step = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The presence int must come before the parcelable; the server reads it to
                    // decide whether to unparcel an info or pass null.
                    if (info != null) {
                        sequence = (lastSequence + 3) % 128;
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(5, _data, _reply, 0)) {
                        int next = lastSequence + 103;
                        sequence = next % 128;
                        if (next % 2 != 0) {
                            AccessibilityServiceConnection.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            step = sequence + 89;
                            lastSequence = step % 128;
                            AccessibilityServiceConnection.Stub.getDefaultImpl().setServiceInfo(info);
                            delegated = true;
                        }
                    }
                    // After delegation nothing remote filled the reply, so there is no exception
                    // marker to read.
                    if (!delegated) {
                        _reply.readException();
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                if (delegated && step % 2 == 0) {
                    int trap = 4 / 0;
                }
            }

            @Override
            public List<AccessibilityWindowInfo> getWindows() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<AccessibilityWindowInfo> windows;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The reply is read when the remote handled the call or when no fallback
                    // exists; otherwise the fallback answers.
                    if (this.remote.transact(6, _data, _reply, 0) || AccessibilityServiceConnection.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // Yields null when the server wrote a null list.
                        List<AccessibilityWindowInfo> createTypedArrayList = _reply.createTypedArrayList(AccessibilityWindowInfo.CREATOR);
                        _reply.recycle();
                        _data.recycle();
                        lastSequence = (sequence + 63) % 128;
                        return createTypedArrayList;
                    }
                    sequence = (lastSequence + 21) % 128;
                    windows = AccessibilityServiceConnection.Stub.getDefaultImpl().getWindows();
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                int next = lastSequence + 21;
                sequence = next % 128;
                if (next % 2 == 0) {
                    return windows;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }

            @Override
            public List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException {
                int next = lastSequence + 81;
                sequence = next % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<AccessibilityWindowInfo> windowsOnAllDisplays;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // the transaction code depends on the counter's parity
                    boolean sent = next % 2 == 0
                            ? this.remote.transact(7, _data, _reply, 0)
                            : this.remote.transact(89, _data, _reply, 0);
                    if (!sent && AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                        sequence = (lastSequence + 45) % 128;
                        windowsOnAllDisplays = AccessibilityServiceConnection.Stub.getDefaultImpl().getWindowsOnAllDisplays();
                    } else {
                        _reply.readException();
                        windowsOnAllDisplays = _reply.createTypedArrayList(AccessibilityWindowInfo.CREATOR);
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                return windowsOnAllDisplays;
            }

            @Override
            public AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException {
                AccessibilityNodeInfo _result;
                sequence = (lastSequence + 1) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.remote.transact(8, _data, _reply, 0)) {
                        sequence = (lastSequence + 25) % 128;
                        if (AccessibilityServiceConnection.Stub.getDefaultImpl() != null) {
                            lastSequence = (sequence + 79) % 128;
                            AccessibilityNodeInfo rootInActiveWindow = AccessibilityServiceConnection.Stub.getDefaultImpl().getRootInActiveWindow();
                            _reply.recycle();
                            _data.recycle();
                            return rootInActiveWindow;
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        sequence = (lastSequence + 21) % 128;
                        _result = AccessibilityNodeInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            @Override
            public void setAccessibilityEventListener(AccessibilityEventListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean delegated = false;
                int next = 0;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    IBinder _arg0;
                    // A null listener is sent as a null binder, which the server reads back as
                    // null.
                    if (listener != null) {
                        lastSequence = (sequence + 21) % 128;
                        _arg0 = listener.asBinder();
                    } else {
                        _arg0 = null;
                    }
                    _data.writeStrongBinder(_arg0);
                    if (this.remote.transact(9, _data, _reply, 0) || AccessibilityServiceConnection.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        next = lastSequence + 107;
                        sequence = next % 128;
                        AccessibilityServiceConnection.Stub.getDefaultImpl().setAccessibilityEventListener(listener);
                        delegated = true;
                    }
                } catch (Throwable th) {
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
                _reply.recycle();
                _data.recycle();
                if (delegated && next % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        /**
         * Registering this object under the descriptor lets queryLocalInterface find it, so an
         * in-process caller can reach it without a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder that is not a local instance of this interface is
         * wrapped in a new Proxy on every call.
         */
        public static AccessibilityServiceConnection asInterface(IBinder obj) {
            if (obj == null) {
                lastSequence = (sequence + 1) % 128;
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof AccessibilityServiceConnection) {
                int next = lastSequence + 117;
                sequence = next % 128;
                if (next % 2 != 0) {
                    AccessibilityServiceConnection accessibilityServiceConnection = (AccessibilityServiceConnection) iin;
                    int step = lastSequence + 3;
                    sequence = step % 128;
                    if (step % 2 != 0) {
                        return accessibilityServiceConnection;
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
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            lastSequence = (sequence + 97) % 128;
            if (lastSequence % 2 == 0) {
                sequence = (lastSequence + 91) % 128;
                return this;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // This code is answered with the descriptor string alone, before any interface token
            // check, so it works even for a caller that has not written a token.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                int next = sequence + 19;
                lastSequence = next % 128;
                if (next % 2 != 0) {
                    try {
                        int trap = 36 / 0;
                        return true;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    return true;
                }
            } else {
                int next = sequence + 81;
                lastSequence = next % 128;
                if (next % 2 != 0) {
                    try {
                        int trap = 77 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                AccessibilityServiceInfo _arg0 = null;
                // Each case checks the token first, then reads arguments in the order the Proxy
                // wrote them, then writes the no-exception marker before any result, because the
                // Proxy calls readException before reading results.
                switch (code) {
                    case 1:
                        data.enforceInterface(descriptor);
                        boolean rotated = setRotation(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(rotated ? 1 : 0);
                        return true;
                    case 2:
                        data.enforceInterface(descriptor);
                        boolean performed = performGlobalAction(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(performed ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface(descriptor);
                        AccessibilityNodeInfo focus = findFocus(data.readInt());
                        reply.writeNoException();
                        if (focus != null) {
                            int step = sequence + 93;
                            lastSequence = step % 128;
                            if (step % 2 != 0) {
                                reply.writeInt(0);
                                focus.writeToParcel(reply, 0);
                            } else {
                                reply.writeInt(1);
                                focus.writeToParcel(reply, 1);
                            }
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 4:
                        data.enforceInterface(descriptor);
                        AccessibilityServiceInfo serviceInfo = getServiceInfo();
                        reply.writeNoException();
                        // A nonzero int says a parcelable follows and 0 says null, which the Proxy
                        // mirrors when reading; flag 1 in writeToParcel marks it as a return
                        // value.
                        if (serviceInfo != null) {
                            reply.writeInt(1);
                            serviceInfo.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 5:
                        data.enforceInterface(descriptor);
                        // The Proxy writes 1 before a non-null info and 0 for null, so a 0 here
                        // passes null through to setServiceInfo.
                        if (data.readInt() != 0) {
                            _arg0 = AccessibilityServiceInfo.CREATOR.createFromParcel(data);
                        }
                        setServiceInfo(_arg0);
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface(descriptor);
                        List<AccessibilityWindowInfo> windows = getWindows();
                        reply.writeNoException();
                        // writeTypedList also encodes a null list, so a null from getWindows
                        // reaches the caller as null rather than failing.
                        reply.writeTypedList(windows);
                        return true;
                    case 7:
                        data.enforceInterface(descriptor);
                        List<AccessibilityWindowInfo> windowsOnAllDisplays = getWindowsOnAllDisplays();
                        reply.writeNoException();
                        reply.writeTypedList(windowsOnAllDisplays);
                        return true;
                    case 8:
                        data.enforceInterface(descriptor);
                        AccessibilityNodeInfo root = getRootInActiveWindow();
                        reply.writeNoException();
                        if (root != null) {
                            reply.writeInt(1);
                            root.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 9:
                        data.enforceInterface(descriptor);
                        // The binder read here is null when the Proxy was given a null listener.
                        AccessibilityEventListener listener = AccessibilityEventListener.DefaultImpl.asInterface(data.readStrongBinder());
                        setAccessibilityEventListener(listener);
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 9 go to Binder's default handling, which leaves them
                        // unanswered.
                        return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Stores the fallback that every Proxy uses when transact returns false. It can be set
         * only once: after a non-null impl is stored, any later call throws, including one with
         * null.
         */
        public static boolean setDefaultImpl(AccessibilityServiceConnection impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int next = (lastSequence + 99) % 128;
            sequence = next;
            if (impl == null) {
                next += 121;
                lastSequence = next % 128;
                if (next % 2 == 0) {
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Static field on Proxy, so one fallback is shared by every proxy in the process.
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * Returns null until setDefaultImpl has stored an impl.
         */
        public static AccessibilityServiceConnection getDefaultImpl() {
            sequence = (lastSequence + 1) % 128;
            AccessibilityServiceConnection accessibilityServiceConnection = Proxy.sDefaultImpl;
            int next = lastSequence + 47;
            sequence = next % 128;
            if (next % 2 != 0) {
                return accessibilityServiceConnection;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Sent as code 3 with the int argument; the reply holds a presence int, then the node when it
     * is nonzero.
     */
    AccessibilityNodeInfo findFocus(int i) throws RemoteException;

    /**
     * Sent as code 8 with no arguments; the reply holds a presence int, then the node when it is
     * nonzero.
     */
    AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException;

    /**
     * Sent as code 4 with no arguments; the reply holds a presence int, then the info when it is
     * nonzero.
     */
    AccessibilityServiceInfo getServiceInfo() throws RemoteException;

    /**
     * Sent as code 6; the reply holds a typed list, which may be null.
     */
    List<AccessibilityWindowInfo> getWindows() throws RemoteException;

    /**
     * Sent as code 7; the reply holds a typed list, which may be null.
     */
    List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException;

    /**
     * Sent as code 2; the reply holds 1 for true and 0 for false.
     */
    boolean performGlobalAction(int i) throws RemoteException;

    /**
     * Sent as code 9 with the listener's binder, or a null binder for a null listener.
     */
    void setAccessibilityEventListener(AccessibilityEventListener accessibilityEventListener) throws RemoteException;

    /**
     * Sent as code 1; the reply holds 1 for true and 0 for false.
     */
    boolean setRotation(int i) throws RemoteException;

    /**
     * Sent as code 5 with a presence int, then the info when it is non-null; the reply carries no
     * value.
     */
    void setServiceInfo(AccessibilityServiceInfo accessibilityServiceInfo) throws RemoteException;
}
