/*
 * Keeps notification bookkeeping for packages running inside the host and answers an
 * INotificationManager binder interface from a lazily created single instance. Notifications from
 * other packages get their id and tag rewritten into the host's namespace. Entries recorded in
 * mNotifications map each rewritten pair back to the original one and drive per-uid cancellation
 * through the host NotificationManager. Channel ids, group ids and per-package enable flags are
 * kept only in memory. A background handler thread, woken by changes to the
 * enabled_notification_listeners secure setting, rescans listener services through
 * VirtualPackageManagerService and binds them once onListenerConnected has supplied a ranking
 * update, which is then passed on to each connected listener.
 */
package com.calvitia.sdk.server.virtualservice.notification;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.NotificationServiceStub;
import com.calvitia.sdk.server.virtualservice.pm.SharedElementCallback;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VirtualNotificationManagerService extends INotificationManager.Stub {
    /**
     * Marks a tag already rewritten by dealNotificationTag, so a tag that starts with it is
     * returned unchanged instead of being wrapped a second time.
     */
    public static final String TAG_PREFIX = "_my_tag_pf@";
    public static VirtualNotificationManagerService sInstance;
    // keys ("pkg@uid") of packages whose notifications are disabled
    public final List<String> mDisabledPackages = new ArrayList<>();
    /**
     * Maps a package name to the notifications recorded for it; every access synchronizes on this
     * map itself rather than on mLock.
     */
    public final HashMap<String, List<NotificationEntry>> mNotifications = new HashMap<>();

    /**
     * Guards the listener lists, the stored ranking update and the channel lookups made through
     * getChannels and getOrCreateChannels.
     */
    public Object mLock = new Object();
    public final HashMap<String, PackageChannels> mChannelsByPackage = new HashMap<>();
    /**
     * Filled by queryListenerServices with the components that passed its checks in the latest
     * scan; despite the name, these are candidates for binding, not live connections.
     */
    public List<ComponentName> mConnectedListeners = new ArrayList<>();
    /**
     * Connections whose onServiceConnected has run; removed again on disconnect or binding death.
     */
    public List<ListenerConnection> mConnections = new ArrayList<>();
    public Handler mHandler;
    /**
     * Components for which a bindService call has been issued, used so a component is not bound
     * twice while its connection is pending.
     */
    public List<ComponentName> mBoundListeners = new ArrayList<>();
    /**
     * Held as Object but always set from onListenerConnected, and cast back to
     * NotificationRankingUpdate when handed to a listener.
     */
    public Object mRankingUpdate;
    public NotificationManager mNotificationManager;
    /**
     * Mirrors whether the host's own listener stub is enabled in the secure setting, as of the
     * last refresh; while false, no listener is bound or reported.
     */
    public boolean mListenersEnabled = false;

    public Context mContext;

    /**
     * Registers the settings observer before the handler exists, then starts a dedicated thread so
     * every refresh, whether scheduled here or triggered by the observer, runs off the caller's
     * thread.
     */
    public VirtualNotificationManagerService() {
        mNotificationManager = (NotificationManager) HostContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mContext = HostContext.getContext();
        registerListenerObserver();
        HandlerThread handlerThread = new HandlerThread("lite-notification-thread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        refreshListenerState();
                        break;
                }
            }
        };

        // wait 1s before the first refresh
        mHandler.sendEmptyMessageDelayed(1, 1000);

    }

    /**
     * Synchronizes on the class object, so concurrent first calls create only one instance.
     */
    public static VirtualNotificationManagerService getDefault() {
        synchronized (VirtualNotificationManagerService.class) {
            if (sInstance == null) sInstance = new VirtualNotificationManagerService();
        }

        return sInstance;
    }

    /**
     * Passes a null Handler, so onChange arrives on a binder thread; it only posts message 1 so
     * the actual refresh always happens on the service's handler thread.
     */
    public final void registerListenerObserver() {
        mContext.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor("enabled_notification_listeners"),
                false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        super.onChange(selfChange);
                        mHandler.obtainMessage(1).sendToTarget();

                    }
                });
    }

    /**
     * Reads the setting before taking mLock and then rescans and rebinds under the lock, so the
     * candidate list is replaced and bound in one step.
     */
    public final void refreshListenerState() {
        mListenersEnabled = isListenerEnabled();
        synchronized (mLock) {
            queryListenerServices();
            rebindListeners();
        }
    }

    /**
     * Binds nothing until the listener stub is enabled and a ranking update has arrived, because a
     * connected listener needs that update for its onListenerConnected call.
     */
    public final void rebindListeners() {
        if (!mListenersEnabled) return;
        if (mRankingUpdate == null) return;
        for (ComponentName component : mConnectedListeners) {
            if (component == null) continue;
            boolean connected = mBoundListeners.contains(component);
            // A component counts as connected if a bind is pending for it or a live
            // ListenerConnection already names it.
            if (!connected) {
                // check mConnections
                for (ListenerConnection conn : mConnections) {
                    if (conn != null && component.equals(conn.mComponent)) {
                        connected = true;
                        break;
                    }
                }
            }

            if (!connected) {
                // The intent carries user id 0 as an extra; the component is recorded as bound
                // right after the call and taken out again if bindService throws.
                try {
                    mContext.bindService(
                            new Intent().setComponent(component).putExtra("_calvitia_user_id_", 0),
                            new ListenerConnection(component),
                            Context.BIND_AUTO_CREATE);
                    mBoundListeners.add(component);
                } catch (Throwable e) {
                    mBoundListeners.remove(component);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Callers hold mLock; the list is cleared first, so each scan rebuilds it from scratch using
     * services resolved for user 0.
     */
    public final void queryListenerServices() {
        mConnectedListeners.clear();
        Intent queryIntent = new Intent(NotificationListenerService.SERVICE_INTERFACE);
        List<ResolveInfo> listeners = VirtualPackageManagerService
                .getDefault()
                .queryIntentServicesInternal(queryIntent, null, PackageManager.GET_SERVICES, 0);

        if (listeners != null) {
            for (ResolveInfo info : listeners) {
                if (info.serviceInfo == null) continue;
                // Services that do not require BIND_NOTIFICATION_LISTENER_SERVICE are skipped.
                if (!android.Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE
                        .equals(info.serviceInfo.permission)) {
                    continue;
                }

                // Only services from this one package name are added; for every other package the
                // call removes a component the cleared list does not hold, so in effect it is left
                // out.
                boolean isSystemProjectionService = "com.google.android.projection.gearhead".equals(
                        info.serviceInfo.packageName);
                setNotificationListenerStatusLocked(
                        new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name),
                        isSystemProjectionService);

            }
        }
    }

    /**
     * Named Locked because each caller in this class holds mLock.
     */
    public void setNotificationListenerStatusLocked(ComponentName componentName, boolean enabled) {
        if (enabled) {
            mConnectedListeners.add(componentName);
        } else {
            mConnectedListeners.remove(componentName);
        }
    }

    /**
     * The setting holds flattened component names separated by colons; for example
     * "a/.X:host.pkg/com.calvitia.sdk.proxy.NotificationServiceStub" yields true when the host
     * package is host.pkg. Any exception while reading it counts as disabled.
     */
    public final boolean isListenerEnabled() {
        try {
            String enabledNotiListeners = Settings.Secure.getString(mContext.getContentResolver(),
                    "enabled_notification_listeners");

            if (TextUtils.isEmpty(enabledNotiListeners)) return false;

            ComponentName cn = new ComponentName(mContext.getPackageName(),
                    NotificationServiceStub.class.getName());
            return Arrays.asList(enabledNotiListeners.split(":")).contains(cn.flattenToString());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int dealNotificationId(int id, String pkg, String tag, int userId) throws RemoteException {
        if (TextUtils.equals(HostContext.getPackageName(), pkg)) {
            return id;
        } else {
            return (id + "_" + pkg).hashCode();
        }
    }

    @Override
    public String dealNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException {
        if (TextUtils.equals(HostContext.getPackageName(), pkg)) {
            return tag;
        } else {
            if (tag == null || tag.startsWith(TAG_PREFIX)) {
                return tag;
            }

            return TAG_PREFIX + pkg + ":" + tag + "@" + userId;
        }
    }

    @Override
    @Deprecated
    public void addNotification(int id, String tag, String pkg, int uid) throws RemoteException {
        NotificationEntry entry = new NotificationEntry(id, null, tag, null, pkg, uid);
        synchronized (mNotifications) {
            List<NotificationEntry> lls = mNotifications.get(pkg);
            if (lls == null) {
                lls = new ArrayList<>();
                mNotifications.put(pkg, lls);
            }

            if (!lls.contains(entry)) {
                lls.add(entry);
            }
        }
    }

    @Override
    public void addNotificationWithOrigin(int id, int origId, String tag, String origTag, String pkg, int uid) throws RemoteException {
        NotificationEntry entry = new NotificationEntry(id, origId, tag, origTag, pkg, uid);
        synchronized (mNotifications) {
            List<NotificationEntry> lls = mNotifications.get(pkg);
            if (lls == null) {
                lls = new ArrayList<>();
                mNotifications.put(pkg, lls);
            }

            if (!lls.contains(entry)) {
                lls.add(entry);
            }
        }
    }

    @Override
    public int getOrgNotificationId(int id, String tag, String pkg, int uid) throws RemoteException {
        // Builds a probe with null originals; equals compares only id, tag, package and uid, so it
        // matches the stored entry. The stored original is an Integer, and one recorded by
        // addNotification is null, so returning it as int throws NullPointerException, as the
        // not-found case does.
        NotificationEntry entry = new NotificationEntry(id, null, tag, null, pkg, uid);
        synchronized (mNotifications) {
            List<NotificationEntry> lls = mNotifications.get(pkg);
            if (lls != null) {
                for (NotificationEntry en : lls) {
                    if (en.equals(entry)) {
                        return en.mOrigId;
                    }
                }
            }
        }

        throw new NullPointerException("Notification not founded id:" + id + " tag:" + tag);
    }

    @Override
    public String getOrgNotificationTag(int id, String tag, String pkg, int uid) throws RemoteException {
        NotificationEntry entry = new NotificationEntry(id, null, tag, null, pkg, uid);
        synchronized (mNotifications) {
            List<NotificationEntry> lls = mNotifications.get(pkg);
            if (lls == null) return null;

            for (NotificationEntry en : lls) {
                if (en.equals(entry)) {
                    return en.mOrigTag;
                }
            }
        }

        return null;
    }

    @Override
    public void cancelAllNotifications(String pkg, int uid) throws RemoteException {
        List<NotificationEntry> notis = new ArrayList<>();
        synchronized (mNotifications) {
            List<NotificationEntry> lls = mNotifications.get(pkg);

            if (lls != null) {
                // Walks backwards so remove(i) only shifts entries that were already visited.
                // Matches are cancelled after the lock is released, using the stored rewritten tag
                // and id, and the package's list stays in the map even when emptied.
                for (int i = lls.size() - 1; i >= 0; i--) {
                    NotificationEntry e = lls.get(i);
                    if (e.mUid == uid) {
                        notis.add(e);
                        lls.remove(i);
                    }
                }
            }
        }

        for (NotificationEntry en : notis) {
            mNotificationManager.cancel(en.mTag, en.mId);
        }
    }

    @Override
    public void setNotificationsEnabledForPackage(String pkg, int uid, boolean enabled) throws RemoteException {
        // The key joins package and uid, so the same package can be disabled for one uid and
        // enabled for another; the contains checks keep at most one copy of a key.
        String key = pkg + "@" + uid;
        if (!enabled) {
            if (!mDisabledPackages.contains(key)) {
                mDisabledPackages.add(key);
            }
        } else {
            if (mDisabledPackages.contains(key)) {
                mDisabledPackages.remove(key);
            }
        }
    }

    @Override
    public boolean areNotificationsEnabledForPackage(String pkg, int uid) throws RemoteException {
        // Packages are enabled by default; only an explicit disable adds a key to the list.
        boolean result = mDisabledPackages.contains(pkg + "@" + uid);
        return (!result);
    }

    @Override
    public boolean isNotificationListenerAccessGranted(ComponentName component) throws RemoteException {
        // Grants access only when the host stub is enabled and the component survived the last
        // scan; a null component is never granted.
        if (!mListenersEnabled) return false;

        if (component != null) {
            return mConnectedListeners.contains(component);
        }

        return false;
    }

    @Override
    public boolean deleteNotificationChannel(String pkg, String canonicalId) throws RemoteException {

        // The package record is removed once both of its sets are empty, even if the requested id
        // was not present; the result is true only when the id existed.
        PackageChannels pchs = getChannels(pkg);
        if (pchs == null) return false;
        synchronized (mChannelsByPackage) {
            boolean canDelte = pchs.mChannels.contains(canonicalId);
            if (canDelte) {
                pchs.mChannels.remove(canonicalId);
            }

            if (pchs.mChannels.isEmpty() && pchs.mGroups.isEmpty()) {
                mChannelsByPackage.remove(pkg);
            }

            if (canDelte) return true;
        }

        return false;
    }

    @Override
    public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
        // Mirrors deleteNotificationChannel for group ids, including the removal of an emptied
        // package record.
        PackageChannels pchs = getChannels(pkg);
        if (pchs == null) return false;
        synchronized (mChannelsByPackage) {
            boolean canDelte = pchs.mGroups.contains(groupId);
            if (canDelte) {
                pchs.mGroups.remove(groupId);
            }

            if (pchs.mChannels.isEmpty() && pchs.mGroups.isEmpty()) {
                mChannelsByPackage.remove(pkg);
            }

            if (canDelte) return true;
        }

        return false;
    }

    @Override
    public SharedElementCallback getNotificationChannelGroupsForPackage(String pkg, boolean includeBlocked) throws RemoteException {
        PackageChannels pchs = getChannels(pkg);
        if (pchs == null) return null;

        List<String> targets = new ArrayList<>();
        synchronized (mChannelsByPackage) {
            targets.addAll(pchs.mGroups);
            return new SharedElementCallback(targets);
        }
    }

    public final PackageChannels getChannels(String pkg) {
        synchronized (mLock) {
            return mChannelsByPackage.get(pkg);
        }
    }

    @Override
    public SharedElementCallback getNotificationChannelsForPackage(String pkg, boolean includeBlocked) throws RemoteException {
        PackageChannels pchs = getChannels(pkg);
        if (pchs == null) return null;

        List<String> targets = new ArrayList<>();
        synchronized (mChannelsByPackage) {
            targets.addAll(pchs.mChannels);
            return new SharedElementCallback(targets);
        }
    }

    @Override
    public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
        // mark update, use it for listener's onConnected callback

        synchronized (mLock) {
            mRankingUpdate = update;
            rebindListeners();
        }
    }

    /**
     * Never returns null: a missing package gets an empty record that is put in the map and
     * returned.
     */
    public final PackageChannels getOrCreateChannels(String pkg) {
        synchronized (mLock) {
            PackageChannels pchs = mChannelsByPackage.get(pkg);
            if (pchs == null) {
                pchs = new PackageChannels();
                mChannelsByPackage.put(pkg, pchs);
            }

            return pchs;
        }
    }

    @Override
    public void createNotificationChannels(String pkg, List channelsList) throws RemoteException {
        if (channelsList == null || pkg == null || channelsList.isEmpty()) {
            AppLogger.e("create failed, list is null or pkg is null");
            return;
        }
        PackageChannels pchs = getOrCreateChannels(pkg);
        if (pchs == null) {
            AppLogger.e("create failed");
            return;
        }
        synchronized (mChannelsByPackage) {
            pchs.mChannels.addAll(channelsList);
        }
    }

    @Override
    public void createNotificationChannelGroups(String pkg, List channelGroupList) throws RemoteException {
        if (channelGroupList == null || pkg == null || channelGroupList.isEmpty()) {
            AppLogger.e("create failed, list is null or pkg is null");
            return;
        }
        PackageChannels pchs = getOrCreateChannels(pkg);
        if (pchs == null) {
            AppLogger.e("create failed");
            return;
        }
        synchronized (mChannelsByPackage) {
            pchs.mGroups.addAll(channelGroupList);
        }
    }

    @Override
    public String getAvaliableNotificationListeners() throws RemoteException {
        synchronized (mLock) {
            if (!mListenersEnabled) return "";
            StringBuilder builder = new StringBuilder();
            for (ComponentName cn : mConnectedListeners) {
                if (builder.length() != 0) {
                    builder.append(":");
                }

                builder.append(cn.flattenToString());
            }

            return builder.toString();
        }
    }

    @Override
    public List getAllListeners() throws RemoteException {
        // One element is added per live connection; it is null where no binder was recorded,
        // because the listener was null or no ranking update existed at connect time.
        List list = new ArrayList();

        synchronized (mLock) {
            for (ListenerConnection c : mConnections) {
                list.add(c.mBinder);
            }

            return list;
        }
    }

    /**
     * One instance per bind attempt, so each binding of a component has its own connection state.
     */
    public class ListenerConnection implements ServiceConnection {
        public IBinder mBinder = null;
        public ComponentName mComponent;

        public ListenerConnection(ComponentName component) {
            mComponent = component;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            synchronized (mLock) {


                try {
                    INotificationListener listener = INotificationListener.Stub.asInterface(service);
                    // The connection is registered before the listener is called, so it stays
                    // listed even if the callback throws; the binder is recorded only when a
                    // ranking update is available to send.
                    mConnections.add(this);
                    if (listener != null) {
                        if (mRankingUpdate != null) {
                            mBinder = listener.asBinder();
                            listener.onListenerConnected((NotificationRankingUpdate) mRankingUpdate);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Rescans the candidates but does not bind again; a new bind happens on the next
            // refresh or onListenerConnected.
            synchronized (mLock) {
                mBoundListeners.remove(mComponent);
                mConnections.remove(this);
                queryListenerServices();
            }
        }

        @Override
        public void onBindingDied(ComponentName name) {
            // The unbind is attempted only for connections that recorded a binder.
            synchronized (mLock) {
                mBoundListeners.remove(mComponent);
                try {
                    if (mBinder != null) {
                        mContext.unbindService(this);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The component was just removed above, so this normally passes; re-adding it at
                // once keeps rebindListeners from binding it again during the 3.5 second wait
                // before the delayed bind on the handler thread.
                if (!mBoundListeners.contains(mComponent)) {
                    mBoundListeners.add(mComponent);

                    mHandler.postDelayed(() -> {
                        mContext.bindService(
                                new Intent().setComponent(mComponent).putExtra("_calvitia_user_id_", 0),
                                new ListenerConnection(mComponent),
                                Context.BIND_AUTO_CREATE);
                    }, 3500);

                }

                mConnections.remove(this);
                // query listener services again
                queryListenerServices();
            }
        }

    }

    /**
     * Holds a package's channel ids and group ids as sets, so duplicate ids collapse.
     */
    public static class PackageChannels {
        public Set<String> mGroups;
        public Set<String> mChannels;

        public PackageChannels() {
            mGroups = new HashSet<>();
            mChannels = new HashSet<>();
        }
    }

    /**
     * One recorded notification: the rewritten id and tag with the package and uid, plus the
     * original id and tag when they are known.
     */
    public static class NotificationEntry {
        public int mUid;
        public String mPackage;
        public int mId;
        public String mTag;
        public Integer mOrigId;
        public String mOrigTag;

        public NotificationEntry(int id, Integer orgId, String tag, String orgTag, String pkg, int uid) {
            mId = id;
            mOrigId = orgId;
            mTag = tag;
            mOrigTag = orgTag;
            mPackage = pkg;
            mUid = uid;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof NotificationEntry)) return super.equals(obj);

            NotificationEntry entry = (NotificationEntry) obj;

            if (entry.mId != this.mId) return false;
            if (!TextUtils.equals(entry.mTag, this.mTag)) return false;
            if (!TextUtils.equals(this.mPackage, entry.mPackage)) return false;
            if (entry.mUid != this.mUid) return false;

            return true;
        }
    }
}
