/*
 * Keeps a notification bookkeeping service for apps run inside a host process: it maps their
 * notification ids and tags to host-side values, records the mapping back, tracks per-package
 * enable flags and channel ids, and binds the notification listener services it grants. A
 * background handler thread refreshes the listener set, first one second after construction and
 * again whenever the secure setting of enabled notification listeners changes. Listener binding
 * stays blocked until a ranking update has arrived through onListenerConnected, which later
 * connections receive. The lock object guards the granted, bound and connected listener lists,
 * while the notificationsByPackage and channelsByPackage maps are each guarded by their own
 * monitor.
 */
package app.resources;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.proxy.NotificationServiceStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends a binder stub, so every overridden method can be reached from other processes and may
 * run on binder threads at the same time as the handler thread.
 */
public class NotificationListenerManager extends INotificationService.Stub {
    private static NotificationListenerManager instance;

    /**
     * Lazily creates one shared instance under the class monitor, so concurrent first calls still
     * build only one, and its constructor starts the thread and registers the observer only once.
     */
    public static NotificationListenerManager getDefault() {
        synchronized (NotificationListenerManager.class) {
            if (instance == null) {
                instance = new NotificationListenerManager();
            }
            return instance;
        }
    }

    public NotificationListenerManager() {
        // The context field used here is already assigned, because Java runs field initializers
        // before the constructor body.
        registerSettingsObserver();
        HandlerThread thread = new HandlerThread("lite-notification-thread");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 is the only message handled, and every path that wants a refresh (the
                // initial delay and the settings observer) sends it, so refreshes always run one
                // at a time on this thread.
                if (msg.what == 1) {
                    refreshListeners();
                }
            }
        };
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void registerSettingsObserver() {
        context.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor("enabled_notification_listeners"),
                false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        super.onChange(selfChange);
                        // Passing null to ContentObserver means onChange is not tied to a looper,
                        // so this only forwards the work to the handler thread instead of
                        // refreshing inline.
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
        );
    }

    private void refreshListeners() {
        // Read outside the lock because it only queries the secure setting; the lists it gates are
        // then rebuilt and rebound together under the lock so no binder callback sees a
        // half-filled grant list.
        listenerReady = isListenerEnabled();
        synchronized (lock) {
            collectListenerComponents();
            rebindListeners();
        }
    }

    private void rebindListeners() {
        // Binding waits for both conditions: this host's own listener must be enabled, and
        // onListenerConnected must have stored an update to forward to each new connection.
        if (!listenerReady) {
            return;
        }
        if (pendingUpdate == null) {
            return;
        }
        for (android.content.ComponentName component : grantedListeners) {
            if (component == null) {
                continue;
            }
            // A component counts as already handled if a bind was requested (boundListeners) or a
            // connection has already reported in (connections), so repeated refreshes do not bind
            // the same service twice.
            boolean connected = boundListeners.contains(component);
            if (!connected) {
                for (ListenerConnection connection : connections) {
                    if (connection == null) {
                        continue;
                    }
                    if (component.equals(connection.componentName)) {
                        connected = true;
                        break;
                    }
                }
            }
            if (connected) {
                continue;
            }
            try {
                android.content.Intent intent = new android.content.Intent();
                intent.setComponent(component);
                // Each bind request carries this extra with value 0, the same value reconnect
                // uses.
                intent.putExtra("_calvitia_user_id_", 0);
                context.bindService(intent, new ListenerConnection(component), android.content.Context.BIND_AUTO_CREATE);
                // Marked as bound as soon as the request is made, before the connection arrives,
                // so a refresh in between will skip it.
                boundListeners.add(component);

            } catch (Throwable ex) {
                // If bindService throws, the entry is removed so a later refresh can try again.
                boundListeners.remove(component);
                ex.printStackTrace();
            }
        }
    }

    private void collectListenerComponents() {
        // Rebuilt from scratch on every call, so a listener that was uninstalled or lost its
        // permission disappears from the granted list.
        grantedListeners.clear();
        List<android.content.pm.ResolveInfo> list = PackageManagerService.getDefault()
                .queryIntentServicesInternal(
                        new android.content.Intent(android.service.notification.NotificationListenerService.SERVICE_INTERFACE),
                        null,
                        4,
                        0
                );
        if (list != null) {
            for (android.content.pm.ResolveInfo info : list) {
                if (info.serviceInfo == null) {
                    continue;
                }
                // Only services that declare the notification listener binding permission are
                // considered; others in the query result are ignored.
                boolean allow = android.Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE.equals(info.serviceInfo.permission);
                if (allow) {
                    // Only a service in this one hard-coded package is granted; every other
                    // qualifying component is passed with false and so is removed, which after the
                    // clear above leaves just matches of that package.
                    boolean preInstalled = "com.google.android.projection.gearhead".equals(info.serviceInfo.packageName);
                    setNotificationListenerStatusLocked(
                            new android.content.ComponentName(info.serviceInfo.packageName, info.serviceInfo.name),
                            preInstalled
                    );
                }
            }
        }
    }

    /**
     * Adds the component when pre is true and removes it otherwise; adding does not check for
     * duplicates, but callers clear the list before a full pass.
     */
    public void setNotificationListenerStatusLocked(android.content.ComponentName component, boolean pre) {
        if (pre) {
            grantedListeners.add(component);
        } else {
            grantedListeners.remove(component);
        }
    }

    /**
     * Written by the handler thread in refreshListeners and read by binder calls; false until the
     * first refresh finds this host's listener enabled.
     */
    private boolean listenerReady = false;

    // "pkg@userId" keys of packages whose notifications are disabled
    private final List<String> disabledPackages = new ArrayList<>();
    /**
     * Keyed by the package argument for addNotificationWithOrigin and by the tag for
     * addNotification; each list holds records matched through NotificationRecord.equals.
     */
    private final HashMap<String, List<NotificationRecord>> notificationsByPackage = new HashMap<>();

    /**
     * Guards grantedListeners, boundListeners, connections and pendingUpdate, and the
     * ListenerConnection callbacks synchronize on it too.
     */
    private Object lock = new Object();
    private android.os.Handler handler;
    /**
     * Holds the last ranking update from onListenerConnected; stays null until then, which keeps
     * rebindListeners from binding anything.
     */
    private Object pendingUpdate;
    private final HashMap<String, ChannelSet> channelsByPackage = new HashMap<>();
    private List<android.content.ComponentName> grantedListeners = new ArrayList<>();
    private List<ListenerConnection> connections = new ArrayList<>();
    private List<android.content.ComponentName> boundListeners = new ArrayList<>();
    private android.app.NotificationManager notificationManager = (android.app.NotificationManager) AppContext2.getContext()
            .getSystemService("notification");
    private android.content.Context context = AppContext2.getContext();

    private boolean isListenerEnabled() {
        try {
            String enabledNotificationListeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
            // An empty or missing setting means no listener is enabled, so this returns false
            // without parsing.
            if (TextUtils.isEmpty(enabledNotificationListeners)) {
                return false;
            }
            android.content.ComponentName current = new android.content.ComponentName(context.getPackageName(), NotificationServiceStub.class.getName());
            // The setting is a colon-separated list of flattened component names, such as
            // "a.b/a.b.X:c.d/c.d.Y", and access is enabled only if this host's stub component
            // appears as one whole entry.
            List<String> list = Arrays.asList(enabledNotificationListeners.split(":"));
            return list.contains(current.flattenToString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public int dealNotificationId(int id, String pkg, String tag, int userId) throws android.os.RemoteException {
        // The host's own notifications keep their id; any other package gets the string hash of id
        // and package, so id 5 from package p becomes the hash code of "5_p", which keeps equal
        // ids from different packages apart.
        if (TextUtils.equals(AppContext2.getHostPackageName(), pkg)) {
            return id;
        }
        int hash = (id + "_" + pkg).hashCode();
        return hash;
    }

    @Override
    public String dealNotificationTag(int id, String pkg, String tag, int userId) throws android.os.RemoteException {
        if (TextUtils.equals(AppContext2.getHostPackageName(), pkg)) {
            return tag;
        }
        // Tags already carrying the prefix are returned unchanged, so mapping a tag twice gives
        // the same result as mapping it once.
        if (tag != null && tag.startsWith(TAG_PREFIX)) {
            return tag;
        }
        if (tag == null) {
            return null;
        }
        // For example tag "t" from package "p" for user 0 becomes "_my_tag_pf@p:t@0", so package
        // and user are kept inside the host-side tag.
        String virtualTag = TAG_PREFIX + pkg + ":" + tag + "@" + userId;
        return virtualTag;
    }

    private static final String TAG_PREFIX = "_my_tag_pf@";

    @Deprecated
    @Override
    public void addNotification(int id, String pkg, String tag, int userId) throws android.os.RemoteException {
        // Here the record's pkg field gets pkg and its tag field gets tag, and the list is looked
        // up by tag.
        NotificationRecord notification = new NotificationRecord(id, null, pkg, null, tag, userId);
        synchronized (notificationsByPackage) {
            List<NotificationRecord> list = notificationsByPackage.get(tag);
            if (list == null) {
                list = new ArrayList<NotificationRecord>();
                notificationsByPackage.put(tag, list);
            }
            // The contains check relies on NotificationRecord.equals, so re-adding the same id,
            // pkg, tag and user does not create a second record.
            if (!list.contains(notification)) {
                list.add(notification);
            }
        }
    }

    @Override
    public void addNotificationWithOrigin(int id, int origId, String xtag, String origTag, String pkg, int userId) throws android.os.RemoteException {
        // The argument order puts xtag into the record's pkg field and pkg into its tag field, so
        // the map key pkg also equals each record's tag field; the lookup methods below build
        // their probe records the same way.
        NotificationRecord notification = new NotificationRecord(id, origId, xtag, origTag, pkg, userId);
        synchronized (notificationsByPackage) {
            List<NotificationRecord> list = notificationsByPackage.get(pkg);
            if (list == null) {
                list = new ArrayList<NotificationRecord>();
                notificationsByPackage.put(pkg, list);
            }
            if (!list.contains(notification)) {
                list.add(notification);
            }
        }
    }

    @Override
    public int getOrgNotificationId(int id, String xtag, String xtag2, int userId) throws android.os.RemoteException {
        // The probe has no origin values, which is fine because equals ignores origId and origTag;
        // xtag2 is used both as the map key and as the probe's tag field, matching what
        // addNotificationWithOrigin stored.
        NotificationRecord notification = new NotificationRecord(id, null, xtag, null, xtag2, userId);
        synchronized (notificationsByPackage) {
            List<NotificationRecord> list = notificationsByPackage.get(xtag2);
            if (list != null) {
                for (NotificationRecord item : list) {
                    if (item.equals(notification)) {
                        return item.origId;
                    }
                }
            }
        }
        // Unlike getOrgNotificationTag, a missing record throws instead of returning a default
        // value.
        throw new NullPointerException("Notification not founded id:" + id + " tag:" + xtag);
    }

    @Override
    public String getOrgNotificationTag(int id, String xtag, String xtag2, int userId) throws android.os.RemoteException {
        NotificationRecord notification = new NotificationRecord(id, null, xtag, null, xtag2, userId);
        synchronized (notificationsByPackage) {
            List<NotificationRecord> list = notificationsByPackage.get(xtag2);
            if (list != null) {
                for (NotificationRecord item : list) {
                    if (item.equals(notification)) {
                        return item.origTag;
                    }
                }
            }
        }
        // Returns null both when no record matches and when the matching record was stored without
        // an original tag.
        return null;
    }

    @Override
    public void cancelAllNotifications(String pkg, int userId) throws android.os.RemoteException {
        List<NotificationRecord> cancelList = new ArrayList<NotificationRecord>();
        synchronized (notificationsByPackage) {
            List<NotificationRecord> list = notificationsByPackage.get(pkg);
            if (list != null) {
                int count = list.size();
                // Walks backwards so removing by index does not shift the items still to be
                // visited.
                for (int index = count - 1; index >= 0; index--) {
                    NotificationRecord item = list.get(index);
                    if (item.userId == userId) {
                        cancelList.add(item);
                        list.remove(index);
                    }
                }
            }
        }
        for (NotificationRecord item : cancelList) {
            // Cancels happen outside the map lock. The record's pkg field, which
            // addNotificationWithOrigin fills with xtag, is passed as the notification tag
            // together with the stored id.
            notificationManager.cancel(item.pkg, item.id);
        }
    }

    @Override
    public void setNotificationsEnabledForPackage(String pkg, int userId, boolean enabled) throws android.os.RemoteException {
        // Uses the "pkg@userId" form described on disabledPackages, for example "com.a@0", and the
        // contains checks keep each key in the list at most once.
        String key = pkg + "@" + userId;
        if (!enabled) {
            if (!disabledPackages.contains(key)) {
                disabledPackages.add(key);
            }
        } else {
            if (disabledPackages.contains(key)) {
                disabledPackages.remove(key);
            }
        }
    }

    @Override
    public boolean areNotificationsEnabledForPackage(String pkg, int userId) throws android.os.RemoteException {
        // Packages are enabled by default; only an explicit disable for that package and user
        // makes this false.
        return !disabledPackages.contains(pkg + "@" + userId);
    }

    @Override
    public boolean isNotificationListenerAccessGranted(android.content.ComponentName component) throws android.os.RemoteException {
        // Reports no access to anyone until the host's own listener is enabled, even if the
        // granted list is filled.
        if (listenerReady == false) {
            return false;
        }
        if (component == null) {
            return false;
        }
        return grantedListeners.contains(component);
    }

    @Override
    public boolean deleteNotificationChannel(String pkg, String channelId) throws android.os.RemoteException {
        ChannelSet set = getChannels(pkg);
        if (set == null) {
            return false;
        }
        synchronized (channelsByPackage) {
            boolean contains = set.channels.contains(channelId);
            if (contains) {
                set.channels.remove(channelId);
            }
            // Drops a package's ChannelSet once both of its sets are empty, so later getters for
            // that package return null rather than an empty result.
            if (set.channels.isEmpty() && set.channelGroups.isEmpty()) {
                channelsByPackage.remove(pkg);
            }
            return contains;
        }
    }

    @Override
    public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws android.os.RemoteException {
        ChannelSet set = getChannels(pkg);
        if (set == null) {
            return false;
        }
        synchronized (channelsByPackage) {
            boolean contains = set.channelGroups.contains(groupId);
            if (contains) {
                set.channelGroups.remove(groupId);
            }
            if (set.channels.isEmpty() && set.channelGroups.isEmpty()) {
                channelsByPackage.remove(pkg);
            }
            return contains;
        }
    }

    @Override
    public ParceledResult getNotificationChannelGroupsForPackage(String pkg, boolean flag) throws android.os.RemoteException {
        ChannelSet set = getChannels(pkg);
        if (set == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<String>();
        synchronized (channelsByPackage) {
            // The set is copied under the channel monitor so the returned list does not change
            // while other threads add or delete groups.
            result.addAll(set.channelGroups);
        }
        return new ParceledResult<>(result);
    }

    /**
     * Uses the lock object, not the channelsByPackage monitor, for the map read, while the callers
     * mutate the sets under the channelsByPackage monitor.
     */
    private ChannelSet getChannels(String pkg) {
        synchronized (lock) {
            ChannelSet set = channelsByPackage.get(pkg);
            return set;
        }
    }

    @Override
    public ParceledResult getNotificationChannelsForPackage(String pkg, boolean flag) throws android.os.RemoteException {
        ChannelSet channels = getChannels(pkg);
        if (channels == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<String>();
        synchronized (channelsByPackage) {
            result.addAll(channels.channels);
            return new ParceledResult<>(result);
        }
    }

    @Override
    public void onListenerConnected(NotificationRankingUpdate update) throws android.os.RemoteException {
        synchronized (lock) {
            // Storing the update opens the gate in rebindListeners, so the first call here binds
            // every granted listener that is not yet bound or connected.
            pendingUpdate = update;
            rebindListeners();
        }
    }

    private ChannelSet getOrCreateChannels(String pkg) {
        synchronized (lock) {
            // Creates an empty ChannelSet on first use; this never returns null, so the null
            // checks in the create methods never fire.
            ChannelSet set = channelsByPackage.get(pkg);
            if (set == null) {
                set = new ChannelSet();
                channelsByPackage.put(pkg, set);
            }
            return set;
        }
    }

    @Override
    public void createNotificationChannels(String pkg, List list) throws android.os.RemoteException {
        // Null or empty input is rejected before a ChannelSet is created, so it never leaves an
        // empty entry in the map.
        if (list == null || pkg == null || list.isEmpty()) {
            Logger2.log("create failed, list is null or pkg is null");
            return;
        }
        ChannelSet set = getOrCreateChannels(pkg);
        if (set == null) {
            Logger2.log("create failed");
            return;
        }
        synchronized (channelsByPackage) {
            // The list elements are added as given, and the set drops duplicate ids.
            set.channels.addAll(list);
        }
    }

    @Override
    public void createNotificationChannelGroups(String pkg, java.util.List list) throws android.os.RemoteException {
        if (list == null || pkg == null || list.isEmpty()) {
            Logger2.log("create failed, list is null or pkg is null");
            return;
        }
        ChannelSet set = getOrCreateChannels(pkg);
        if (set == null) {
            Logger2.log("create failed");
            return;
        }
        synchronized (channelsByPackage) {
            set.channelGroups.addAll(list);
        }
    }

    @Override
    public String getAvaliableNotificationListeners() throws android.os.RemoteException {
        synchronized (lock) {
            if (!listenerReady) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            // Builds the same colon-separated format as the secure setting; with two granted
            // components the result is "p1/c1:p2/c2", and with none it is an empty string.
            for (android.content.ComponentName component : grantedListeners) {
                if (builder.length() != 0) {
                    builder.append(":");
                }
                builder.append(component.flattenToString());
            }
            return builder.toString();
        }
    }

    @Override
    public List getAllListeners() throws android.os.RemoteException {
        ArrayList<IBinder> result = new ArrayList<IBinder>();
        synchronized (lock) {
            for (ListenerConnection connection : connections) {
                // A connection that arrived while pendingUpdate was null never set
                // connectedBinder, so its entry in this list is null.
                result.add(connection.connectedBinder);
            }
        }
        return result;
    }

    /**
     * Holds one notification mapping; the field contents depend on which add method built it, as
     * described on those methods.
     */
    static class NotificationRecord {
        int id;
        Integer origId;
        String pkg;
        String origTag;
        String tag;
        int userId;

        NotificationRecord(int id, Integer origId, String pkg, String origTag, String tag, int userId) {
            this.id = id;
            this.origId = origId;
            this.pkg = pkg;
            this.origTag = origTag;
            this.tag = tag;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof NotificationRecord) {
                NotificationRecord cmp = (NotificationRecord) obj;
                // Equality uses id, pkg, tag and userId only, so probe records built without
                // origin values still match stored ones.
                return cmp.id == id && TextUtils.equals(cmp.pkg, pkg) && TextUtils.equals(tag, cmp.tag) && cmp.userId == userId;
            }
            return super.equals(obj);
        }
    }

    /**
     * Holds channel ids and channel group ids for one package as plain strings.
     */
    static class ChannelSet {
        public Set<String> channelGroups = new HashSet<>();
        public Set<String> channels = new HashSet<>();

        public ChannelSet() {
        }
    }

    /**
     * One connection per bind request; it is added to connections when the service connects and
     * removed when the binding dies or disconnects.
     */
    class ListenerConnection implements android.content.ServiceConnection {
        android.content.ComponentName componentName;
        IBinder connectedBinder = null;

        public ListenerConnection(android.content.ComponentName componentName) {
            this.componentName = componentName;
        }

        @Override
        public void onServiceConnected(android.content.ComponentName component, IBinder binder) {
            synchronized (lock) {
                try {
                    INotificationListener listener = INotificationListener.Stub.asInterface(binder);
                    // Added even when no update is forwarded, so rebindListeners treats this
                    // component as connected either way.
                    connections.add(this);
                    if (listener != null && pendingUpdate != null) {
                        // The binder is kept only when an update was forwarded; onBindingDied
                        // later uses it to decide whether to unbind.
                        connectedBinder = listener.asBinder();
                        listener.onListenerConnected((NotificationRankingUpdate) pendingUpdate);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onBindingDied(android.content.ComponentName component) {
            synchronized (lock) {
                // The component is removed and then, unless another entry for it remains, added
                // back at once, so a refresh during the 3.5-second delay does not start a second
                // bind before reconnect runs.
                boundListeners.remove(componentName);
                try {
                    if (connectedBinder != null) {
                        context.unbindService(this);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (!boundListeners.contains(componentName)) {
                    boundListeners.add(componentName);
                    handler.postDelayed(() -> reconnect(), 3500);
                }
                connections.remove(this);
                // Recomputes the granted list after the dead connection is dropped, while the lock
                // is still held.
                collectListenerComponents();
            }
        }

        private void reconnect() {
            android.content.Intent intent = new android.content.Intent();
            intent.setComponent(componentName);
            intent.putExtra("_calvitia_user_id_", 0);
            // Binds with a new ListenerConnection for the same component, since this one was
            // already removed from connections.
            context.bindService(intent, new ListenerConnection(componentName), android.content.Context.BIND_AUTO_CREATE);
        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName component) {
            synchronized (lock) {
                boundListeners.remove(componentName);
                connections.remove(this);
                // Unlike onBindingDied, this schedules no reconnect; the component becomes
                // eligible again for the next rebindListeners call from a settings change or
                // onListenerConnected.
                collectListenerComponents();
            }
        }
    }

}
