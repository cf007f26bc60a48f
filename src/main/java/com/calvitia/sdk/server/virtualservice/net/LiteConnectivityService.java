/*
 * Serves a process-local connectivity binder interface by mapping many client requests onto a few
 * registrations with the host connectivity manager. On construction, one default-tracking request
 * is registered with the host through a Messenger bound to a HandlerThread. requestNetwork hands
 * out clones of that request with fresh ids and attaches them to its handler, while
 * listenForNetwork shares one host listener per capability/transport bit pair. Each
 * ConnectivityHandler caches the latest available-network callback, patches it on capability, link
 * and blocked-status callbacks, replays it to newly added records, and forwards every host
 * callback to all its records. Records are dropped on releaseNetworkRequest or when the client
 * binder dies.
 */
package com.calvitia.sdk.server.virtualservice.net;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostConnectivityManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.net.Ref_ConnectivityManager;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkCapabilities;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LiteConnectivityService extends IConnectivityManager.Stub {
    public static LiteConnectivityService sInstance = null;
    /**
     * Callback codes are the platform's available code, read by reflection, plus fixed offsets. If
     * that code were N, lost is N+2, capabilities N+4, link properties N+5 and blocked status
     * N+14; handleMessage dispatches on exactly these values.
     */
    public static final int CALLBACK_AVAILABLE = Ref_ConnectivityManager.CALLBACK_AVAILABLE.get();
    public static final int CALLBACK_LOST = CALLBACK_AVAILABLE + 2;
    public static final int CALLBACK_CAP_CHANGED = CALLBACK_AVAILABLE + 4;
    public static final int CALLBACK_IP_CHANGED = CALLBACK_AVAILABLE + 5;
    public static final int CALLBACK_BLK_CHANGED = CALLBACK_IP_CHANGED + 9;
    /**
     * Creates the singleton lazily under the class lock, so the host registration in the
     * constructor happens once even with concurrent first callers.
     */
    public static LiteConnectivityService getDefault() {
        synchronized (LiteConnectivityService.class) {
            if(sInstance == null) {
                sInstance = new LiteConnectivityService();
            }
        }
        return sInstance;
    }

    /**
     * Receives callbacks for the base default-tracking request; every record made by
     * requestNetwork is attached here.
     */
    public ConnectivityHandler handler;
    /**
     * Set from the base request id in setupHandler and advanced by allocateRequestId for each
     * clone.
     */
    public int nextRequestId = 1;
    public NetworkRequest baseNetworkRequest = null;
    /**
     * One handler per capability-bits/transport-bits pair. An entry is added only when the host
     * accepted the listen, and entries are never removed here.
     */
    public final HashMap<NetworkCapabilitiesKey, ConnectivityHandler> handlersByKey = new HashMap<>();

    public LiteConnectivityService() {
        // This thread's looper is shared by the base handler and every handler from createHandler,
        // so all host callbacks run one at a time on it.
        HandlerThread thread = new HandlerThread("connect-manager");
        thread.start();
        setupHandler(thread);
    }

    public final void setupHandler(HandlerThread thread) {
        int version = Build.VERSION.SDK_INT;    // for android 11 set attribution tag
        handler = new ConnectivityHandler(thread.getLooper());
        Messenger messenger = new Messenger(handler);    //for forward call back
        Binder binder = new Binder();
        int trackDefaultType = getTrackDefaultType();
        String attributionTag = version < Build.VERSION_CODES.R?"":HostContext.getContext().getAttributionTag();
        // Callbacks for this single host request arrive at handler through messenger. The returned
        // request is the template cloned for every client request; while it is null, every binder
        // entry point throws.
        baseNetworkRequest = HostConnectivityManager.get().requestNetwork(-1, null,
                trackDefaultType, messenger, 0, binder,
                -1, 0, HostContext.getPackageName(),
                attributionTag);
        // virtual request ids start 10000 past the id of the base request
        this.nextRequestId = Ref_NetworkRequest.requestId.get(baseNetworkRequest) + 10000;
    }

    /**
     * Reads the ordinal of TRACK_DEFAULT from the hidden NetworkRequest.Type enum. If the class or
     * constant is missing, a warning is logged and the fallback 2 is returned.
     */
    public final int getTrackDefaultType() {
        int trackDefaultType = 2;
        try {
            Class<?> clsRequestType = Class.forName("android.net.NetworkRequest$Type");
            trackDefaultType = Enum.valueOf((Class<Enum>)clsRequestType, "TRACK_DEFAULT").ordinal();
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return trackDefaultType;
    }

    @Override
    public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String callingPackage) throws RemoteException {
        if(baseNetworkRequest == null) {
            throw new NullPointerException("baseNetworkRequest is null");
        }
        // The clone keeps the base request's fields but gets a fresh id and the caller's legacy
        // type. Callbacks still come from the shared host request; the caller's capabilities are
        // stored in the record but do not select another host request.
        NetworkRequest networkRequest = Ref_NetworkRequest.ctor.newInstance(baseNetworkRequest);
        Ref_NetworkRequest.requestId.set(networkRequest, allocateRequestId());
        Ref_NetworkRequest.legacyType.set(networkRequest, type);
        RequestRecord record = new RequestRecord(networkRequest, messenger, networkCapabilities, binder, type, handler);
        handler.addRecord(networkRequest, record);
        return networkRequest;
    }

    @Override
    public NetworkRequest listenForNetwork(NetworkCapabilities caps, Messenger messenger, IBinder binder, String callingPackage) throws RemoteException {
        if(baseNetworkRequest == null) {
            throw new NullPointerException("baseNetworkRequest is null");
        }
        // Null capabilities return null without touching the host or allocating an id.
        if(caps == null) {
            return null;
        }
        NetworkRequest networkRequest = Ref_NetworkRequest.ctor.newInstance(baseNetworkRequest);
        Ref_NetworkRequest.requestId.set(networkRequest, allocateRequestId());
        // The key holds the raw capability and transport bitmasks read by reflection, so listeners
        // with identical bits share one host listener and one handler.
        NetworkCapabilitiesKey capabilitiesKey = new NetworkCapabilitiesKey(
                Ref_NetworkCapabilities.mNetworkCapabilities.get(caps),
                Ref_NetworkCapabilities.mTransportTypes.get(caps));
        ConnectivityHandler networkHandler = getOrCreateHandler(capabilitiesKey, caps);
        // A null handler means the host refused the listen. Nothing was cached, so a later call
        // with the same key tries the host again. Listen records carry legacy type -1.
        if(networkHandler != null) {
            RequestRecord record = new RequestRecord(networkRequest, messenger, caps, binder, -1, networkHandler);
            networkHandler.addRecord(networkRequest, record);
            return networkRequest;
        }
        return null;
    }

    /**
     * Checks the map without the lock first, then repeats the lookup under the lock on
     * handlersByKey, so concurrent callers with the same key register only one host listener.
     */
    public final ConnectivityHandler getOrCreateHandler(NetworkCapabilitiesKey key, NetworkCapabilities caps) {
        ConnectivityHandler networkHandler = handlersByKey.get(key);
        if(networkHandler == null) {
            synchronized (handlersByKey) {
                networkHandler = handlersByKey.get(key);
                if(networkHandler == null) {
                    networkHandler = createHandler(caps);
                    AppLogger.d("call host listenForNetwork key: " + key);
                    if(networkHandler != null)
                        handlersByKey.put(key, networkHandler);
                }
            }
        }
        return networkHandler;
    }

    public final ConnectivityHandler createHandler(NetworkCapabilities caps) {
        // Each new handler runs on the base handler's looper and gets its own Messenger and token
        // binder for the host listen.
        ConnectivityHandler networkHandler = new ConnectivityHandler(handler.getLooper());
        Messenger messenger = new Messenger(networkHandler);    //for forward call back
        Binder token = new Binder();
        String attributionTag = Build.VERSION.SDK_INT < Build.VERSION_CODES.R?"":HostContext.getContext().getAttributionTag();
        NetworkRequest networkRequest = HostConnectivityManager.get().listenForNetwork(caps, messenger, token,
                0, HostContext.getPackageName(), attributionTag);
        // When the host returns no request, the new handler is discarded and no map entry is made.
        if(networkRequest == null) {
            return null;
        }
        return networkHandler;
    }

    @Override
    public boolean releaseNetworkRequest(NetworkRequest request) throws RemoteException {
        if(baseNetworkRequest == null) {
            throw new NullPointerException("baseNetworkRequest is null");
        }
        // Tries the base handler first, then each per-key handler until one owns the request;
        // returns false if none does. A handler stays in the map even after its last record is
        // released.
        boolean released = handler.release(request);
        if(!released) {
            synchronized (handlersByKey) {
                for (Map.Entry<NetworkCapabilitiesKey, ConnectivityHandler> entry : handlersByKey.entrySet()) {
                    released = entry.getValue().release(request);
                    if(released)
                        break;
                }
            }
        }
        return released;
    }

    /**
     * Returns the current id and advances it; for example, base id 5 gives clones 10005, then
     * 10006.
     */
    public final int allocateRequestId() {
        int ret = nextRequestId;
        nextRequestId = ret + 1;
        return ret;
    }

    /**
     * Ties one client request to its reply Messenger and its death-watched binder. handler is the
     * ConnectivityHandler whose records map holds this record, so binderDied removes it from the
     * right place.
     */
    public class RequestRecord implements IBinder.DeathRecipient {
        public NetworkRequest request;
        public Messenger messenger;
        public NetworkCapabilities capabilities;
        public IBinder binder;
        public int legacyType;
        public ConnectivityHandler handler;

        public RequestRecord(NetworkRequest request, Messenger messenger, NetworkCapabilities capabilities,
                             IBinder binder, int legacyType, ConnectivityHandler handler) {
            this.request = request;
            this.messenger = messenger;
            this.capabilities = capabilities;
            this.binder = binder;
            this.legacyType = legacyType;
            this.handler = handler;
            try {
                // If linking fails because the binder is already dead, the failure is only logged:
                // the record is still added, and no death notice will later remove it.
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }

        @Override
        public void binderDied() {
            // The removal is posted to the handler's looper, so the entry disappears only after
            // queued callbacks run.
            ConnectivityHandler.unregister(handler, request);
        }

        public void unlinkDeath() {
            try {
                binder.unlinkToDeath(this, 0);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }

        /**
         * Rebuilds the host callback as a new message: what, arg1, arg2 and all data are copied,
         * and this record's own request is added under the key "NetworkRequest" so the client sees
         * its own id. A null message, meaning no cached state yet, sends nothing. The copy is
         * recycled only after a successful send; a RemoteException is just logged.
         */
        public void send(Message message) {
            if(message == null)
                 return;
            Message subMessage = Message.obtain();
            subMessage.what = message.what;
            subMessage.arg1 = message.arg1;
            subMessage.arg2 = message.arg2;
            Bundle bundle = new Bundle();
            bundle.putAll(message.getData());
            bundle.putParcelable(NetworkRequest.class.getSimpleName(), request);
            subMessage.setData(bundle);
            try {
                messenger.send(subMessage);
                subMessage.recycle();
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }
    }

    public class ConnectivityHandler extends Handler {
        /**
         * The latest available-network callback, patched by later callbacks. It is null before the
         * first available callback and after a lost one.
         */
        public Message lastMessage = null;
        /**
         * Changed only by posted runnables, so it is written on the same looper thread where
         * handleMessage iterates it.
         */
        public HashMap<NetworkRequest, RequestRecord> records = new HashMap<>();

        public ConnectivityHandler(Looper looper) {
            super(looper);
        }

        public void addRecord(NetworkRequest request, RequestRecord record) {
            // Replays the cached state at once on the calling thread, before the posted insert
            // runs, so a new client learns of an existing network without waiting for the next
            // host callback.
            record.send(lastMessage);
            post(() -> {
                records.put(request, record);
            });
        }

        /**
         * Returns true only if this handler holds the request. The actual removal is posted, so
         * the map entry stays until the looper runs it.
         */
        public boolean release(NetworkRequest request) {
            RequestRecord record = records.get(request);
            if(record != null) {
                record.unlinkDeath();
                removeRequest(request);
                AppLogger.d("releaseNetworkRequest");
                return true;
            }
            return false;
        }

        public static void unregister(ConnectivityHandler connectivityHandler, NetworkRequest request) {
            connectivityHandler.removeRequest(request);
        }

        public final void removeRequest(NetworkRequest request) {
            post(() -> {
                records.remove(request);
            });
        }

        @Override
        public void handleMessage(Message message) {
            // Every callback first copies its Network parcelable into the cached message, keyed by
            // class simple name; copyParcelable writes the value from its target argument into its
            // source argument.
            copyCallbackParcelable(LiteConnectivityService.this, lastMessage, message, Network.class);
            int what = message.what;
            if (what == CALLBACK_AVAILABLE) {
                if(lastMessage != null) {
                    lastMessage.recycle();
                }
                // Message.obtain copies what, args and data into a new message, so the cache does
                // not share the incoming Message object.
                lastMessage = Message.obtain(message);
            } else if (what == CALLBACK_CAP_CHANGED) {
                // Capability and link-property callbacks replace only the matching parcelable in
                // the cache and leave the rest of the cached state as it was.
                copyCallbackParcelable(LiteConnectivityService.this, lastMessage, message, NetworkCapabilities.class);
            } else if (what == CALLBACK_IP_CHANGED) {
                copyCallbackParcelable(LiteConnectivityService.this, lastMessage, message, LinkProperties.class);
            } else if (what == CALLBACK_LOST) {
                if(lastMessage != null) {
                    lastMessage.recycle();
                }
                // After a loss, records added later get no replay until a new available callback
                // arrives.
                lastMessage = null;
            } else if (what == CALLBACK_BLK_CHANGED) {
                if(lastMessage != null) {
                    // Blocked status travels in arg1, so only that field of the cache is updated.
                    lastMessage.arg1 = message.arg1;
                }
            }
            // Every callback, including codes not handled above, goes to every record on this
            // handler.
            for (Map.Entry<NetworkRequest, RequestRecord> entry : records.entrySet()) {
                entry.getValue().send(message);
            }
        }
    }

    /**
     * Value key for handlersByKey. Two different NetworkCapabilities objects with equal capability
     * and transport bits produce equal keys with equal hashes, so they map to one handler.
     */
    public static class NetworkCapabilitiesKey {
        public long networkCapabilities;
        public long transportTypes;

        public NetworkCapabilitiesKey(long networkCapabilities, long transportTypes) {
            this.networkCapabilities = networkCapabilities;
            this.transportTypes = transportTypes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            NetworkCapabilitiesKey that = (NetworkCapabilitiesKey) o;
            return networkCapabilities == that.networkCapabilities && transportTypes == that.transportTypes;
        }

        @Override
        public int hashCode() {
            return Objects.hash(networkCapabilities, transportTypes);
        }

        @Override
        public String toString() {
            return "NetworkCapabilitiesKey{" +
                    "mNetworkCapabilities=" + networkCapabilities +
                    ", mTransportTypes=" + transportTypes +
                    '}';
        }
    }
    /**
     * Static bridge to copyParcelable on the given service instance.
     */
    public static void copyCallbackParcelable(LiteConnectivityService service, Message source, Message target, Class<? extends Parcelable> clsParcel) {
        service.copyParcelable(source, target, clsParcel);
    }

    /**
     * Copies the parcelable stored under clsParcel's simple name from target's data into source's
     * data. It does nothing when either message is null or the target has no value under that key,
     * so the cached value stays as it was.
     */
    public final void copyParcelable(Message source, Message target, Class<? extends Parcelable> clsParcel) {
        if(target != null && source != null && target.getData() != null)
        {
            if(source.getData() != null) {
                String key = clsParcel.getSimpleName();
                Parcelable parcelable = target.getData().getParcelable(key);
                if(parcelable != null) {
                    source.getData().putParcelable(key, parcelable);
                }
            }
        }
    }
}
