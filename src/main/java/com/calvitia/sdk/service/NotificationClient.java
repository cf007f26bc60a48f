/*
 * Relays notification bookkeeping for virtual apps to a remote service reached through the
 * "notification" virtual service binder. It also rewrites notification channel and channel-group
 * ids locally, so that each virtual package's channels live in the host under a
 * PREFIX-plus-package namespace. Service calls pass the caller's virtual user id, swallow failures
 * and return the input or a fixed default. On Android 8.0 and later, ids going to the host get the
 * prefix (host false), ids coming back get it stripped (host true), and lists from the host are
 * filtered to one package. Rewrites of outgoing data are skipped when the current virtual client's
 * package is exempt under NotificationPolicy.
 */
package com.calvitia.sdk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostNotificationManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualUserHandle;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannelGroup;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationO;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.server.virtualservice.notification.INotificationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NotificationClient extends VirtualServiceClient {

    /**
     * Wraps the raw binder from the base client in the typed notification-manager proxy, which the
     * other methods get by casting getService() to that type.
     */
    @Override
    public INotificationManager asInterface(IBinder vsService) {
        return INotificationManager.Stub.asInterface(vsService);
    }

    /**
     * Creates the single client lazily under the class lock, so concurrent first calls share one
     * instance.
     */
    public static NotificationClient getInstance() {
        synchronized (NotificationClient.class) {
            if (instance == null) {
                instance = new NotificationClient();
            }
        }
        return instance;
    }

    public static NotificationClient instance;

    /**
     * Decides which notifications checkNotification and checkVirtualNotification accept.
     */
    public final NotificationFilter structure = NotificationFilter.get();

    // Prefix put in front of channel and group ids that belong to virtual packages
    public static final String PREFIX = "__lite__";

    private NotificationClient() {
        super("notification");
    }

    /**
     * Asks the service which id a virtual package's notification should carry for the current
     * virtual user; if the call throws, the caller's own id is used unchanged.
     */
    public int dealNotificationId(int id, String pkgName, String tag) {
        try {
            return ((INotificationManager) this.getService()).dealNotificationId(id, pkgName, tag, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return id;
    }

    /**
     * Same mapping as dealNotificationId but for the tag; any failure falls back to the original
     * tag.
     */
    public String dealNotificationTag(int id, String pkgName, String tag) {
        try {
            return ((INotificationManager) this.getService()).dealNotificationTag(id, pkgName, tag, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return tag;
    }
    @Deprecated
    public void addNotification(int id, String pkgName, String tag) {
        try {
            ((INotificationManager) this.getService()).addNotification(id, tag, pkgName, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The service call takes orgTag, originalPkg and then targetPkg, which is a different order
     * from this method's parameters.
     */
    public void addNotificationWithOrigin(int internalId, int originalId, String targetPkg, String orgTag, String originalPkg) {
        try {
            ((INotificationManager) this.getService()).addNotificationWithOrigin(internalId, originalId, orgTag, originalPkg, targetPkg, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Looks up the original id behind a mapped one; it returns null rather than a default when the
     * service call fails, so callers must handle null.
     */
    public Integer getOrgNotificationId(int id, String pkg, String tag) {
        try {
            return ((INotificationManager) this.getService()).getOrgNotificationId(id, tag, pkg, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    /**
     * Returns null when the lookup fails.
     */
    public String getOrgNotificationTag(int id, String pkg, String tag) {
        try {
            return ((INotificationManager) this.getService()).getOrgNotificationTag(id, tag, pkg, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    public void cancelAllNotifications(String pkgName) {
        try {
            ((INotificationManager) this.getService()).cancelAllNotifications(pkgName, VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void setNotificationsEnabledForPackage(String pkgName, boolean enabled) {
        try {
            ((INotificationManager) this.getService()).setNotificationsEnabledForPackage(pkgName, VirtualUserHandle.myUserId(), enabled);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Reports false when the service cannot be reached, so a failure reads as notifications being
     * disabled.
     */
    public boolean areNotificationsEnabledForPackage(String pkgName) {
        try {
            return ((INotificationManager) this.getService()).areNotificationsEnabledForPackage(pkgName,
                    VirtualUserHandle.myUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * A null notification is never accepted; the host's own package always is, and any other
     * package is left to the filter.
     */
    public boolean checkNotification(int appId, Notification n, String pkgName) {
        if (n == null) {
            return false;
        }

        return HostContext.getPackageName().equals(pkgName)
                || structure.accept(appId, n, pkgName);
    }

    /**
     * Filters against the package of the current virtual client rather than a package supplied by
     * the caller.
     */
    public boolean checkVirtualNotification(int appId, Notification n) {
        if (n == null) {
            return false;
        }
        String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
        return structure.accept(appId, n, virtualClientPkgName);
    }

    /**
     * From here on the calls catch only RemoteException, so other runtime exceptions from the
     * service reach the caller; this one returns null on failure.
     */
    public String getAvailableListeners() {
        try {
            return ((INotificationManager) this.getService()).getAvaliableNotificationListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Falls back to an empty list when the call fails.
     */
    public List getAllListeners() {
        try {
            return ((INotificationManager) this.getService()).getAllListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    public boolean deleteNotificationChannel(String pkgName, String channelId) {
        try {
            return ((INotificationManager) this.getService()).deleteNotificationChannel(pkgName, channelId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean deleteNotificationChannelGroup(String pkgName, String channelGroupId) {
        try {
            return ((INotificationManager) this.getService()).deleteNotificationChannelGroup(pkgName, channelGroupId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void onListenerConnected(NotificationRankingUpdate r) {
        try {
            ((INotificationManager) this.getService()).onListenerConnected(r);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void createNotificationChannelGroups(String pkg, List<String> groupList) {
        try {
            ((INotificationManager) this.getService()).createNotificationChannelGroups(pkg, groupList);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards to the same service method as createNotificationChannelGroups.
     */
    public void createNotificationChannelGroupList(String pkg, List<String> groupList) {
        try {
            ((INotificationManager) this.getService()).createNotificationChannelGroups(pkg, groupList);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false if the service call fails.
     */
    public boolean isNotificationListenerAccessGranted(ComponentName listener) {
        try {
            return ((INotificationManager) this.getService()).isNotificationListenerAccessGranted(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On 8.0 and later, rewrites the notification's channel id field in place through reflection,
     * using fixChannelId; older versions have no channel id and are left alone.
     */
    public void fixNotificationChannelId(Notification n, String pkgName, boolean host) {
        if (shouldSkipFix(host)) {
            return;
        }

        if (AndroidVersionCompat.isOreo26()) {
            String orgId = Ref_NotificationO.mChannelId.get(n);
            Ref_NotificationO.mChannelId.set(n, fixChannelId(orgId, pkgName, host));
        }
    }

    /**
     * Rewrites the channel's id, its group id and, on Android 11 and later, its parent channel id
     * in place, all in the direction given by host.
     */
    public void fixNotificationChannel(NotificationChannel nc, String pkgName, boolean host) {
        if (shouldSkipFix(host)) return;

        if (AndroidVersionCompat.isOreo26()) {
            String orgId = Ref_NotificationChannel.mId.get(nc);
            Ref_NotificationChannel.mId.set(nc, fixChannelId(orgId, pkgName, host));

            nc.setGroup(fixChannelGroupId(nc.getGroup(), pkgName, host));

            if (AndroidVersionCompat.isR()) {
                String conversionId = nc.getParentChannelId();
                // Without a parent id there is nothing more to rewrite, so the method ends here.
                if (TextUtils.isEmpty(conversionId)) return;
                // Passes the rewritten parent id together with the channel's existing conversation
                // id, so only the parent link changes.
                nc.setConversationId(fixChannelId(conversionId, pkgName, host), nc.getConversationId());
            }
        }
    }

    /**
     * Rewrites every channel inside the group first and then the group's own id, using the same
     * host direction for both.
     */
    public void fixNotificationChannelGroup(NotificationChannelGroup group, String pkgName, boolean host) {
        if (shouldSkipFix(host)) {
            return;
        }

        if (AndroidVersionCompat.isOreo26()) {
            String orgId = Ref_NotificationChannelGroup.mId.get(group);
            List<NotificationChannel> channels = group.getChannels();
            if (channels != null && channels.size() > 0) {
                for (NotificationChannel channel : channels) {
                    fixNotificationChannel(channel, pkgName, host);
                }
            }
            // orgId was read before the channels were processed; the group id itself is rewritten
            // last through the reflected field.
            Ref_NotificationChannelGroup.mId.set(group, fixChannelGroupId(orgId, pkgName, host));
        }
    }

    /**
     * Removes, in place, the channels whose id starts with PREFIX plus pkgName. For example, with
     * pkgName "com.a", "__lite__com.achat" is removed and "chat" stays. The list must support
     * Iterator.remove. Nothing happens below Android 8.0 or for a null list.
     */
    public void removeVirtualChannels(List<NotificationChannel> list, String pkgName) {
        if (list == null || !AndroidVersionCompat.isOreo26()) {
            return;
        }
        String prefix = PREFIX + pkgName;
        Iterator<NotificationChannel> iterator = list.iterator();
        while (iterator.hasNext()) {
            NotificationChannel nc = iterator.next();
            if (nc != null) {
                if (!TextUtils.isEmpty(nc.getId()) && nc.getId().startsWith(prefix)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Picks the id to use for a channel. Going to the host (host false) on 8.0 and later, the
     * prefixed id wins if the host already has that channel; otherwise the plain id is used if the
     * host has it; otherwise the prefixed id is used for a new channel. For example, with "chat"
     * and "com.a", if the host lacks "__lite__com.achat" but has "chat", the result is "chat".
     * With host true the prefix is stripped, and below 8.0 the id is returned unchanged.
     */
    public String fixChannelId(String originId, String pkgName, boolean host) {
        if (shouldSkipFix(host)) {
            return originId;
        }

        String vId = convertChannelId(originId, pkgName, host);

        if (AndroidVersionCompat.isOreo26()) {
            if (!host) {
                if (HostNotificationManager.get().getNotificationChannel(vId) != null) {
                    return vId;
                }
                if (HostNotificationManager.get().getNotificationChannel(originId) != null) {
                    return originId;
                }
            }
            return vId;
        }

        return originId;
    }

    /**
     * Group ids follow a simpler rule. Going to the host, an id the host already knows as a group
     * is kept as is; otherwise the id is prefixed, or stripped when host is true. Below 8.0 it is
     * returned unchanged.
     */
    public String fixChannelGroupId(String originId, String pkgName, boolean host) {
        if (shouldSkipFix(host)) return originId;

        if (AndroidVersionCompat.isOreo26()) {
            if (!host && HostNotificationManager.get().getNotificationChannelGroup(originId) != null) {
                return originId;
            }
            return convertChannelId(originId, pkgName, host);
        }
        return originId;
    }

    /**
     * True only when the current virtual client's package is exempt and the data is heading to the
     * host; results coming back (host true) are always processed.
     */
    public boolean shouldSkipFix(boolean host) {
        return NotificationPolicy.getInstance().isExempt(
                VirtualClient.getInst().getVirtualClientPkgName()) && !host;
    }

    // Adds the package prefix to an id, or strips it again when host is true
    public String convertChannelId(String originId, String pkgName, boolean host) {
        // A null id passes through, so callers may hand in unset channel or group ids.
        if (originId == null) {
            return originId;
        }
        // The package name is joined to PREFIX with no separator: pkgName "com.a" gives
        // "__lite__com.a", and the id "chat" becomes "__lite__com.achat".
        String prefix = PREFIX + pkgName;
        if (!host) {
            if (originId.startsWith(prefix)) {
                return originId;
            }
            return prefix + originId;
        } else {
            if (originId.startsWith(prefix)) {
                // replace removes every occurrence of the prefix, not just the leading one;
                // "__lite__com.achat" gives back "chat".
                return originId.replace(prefix, "");
            }
            return originId;
        }
    }

    /**
     * Takes a ParceledListSlice of groups returned by the host and keeps only those that belong to
     * pkgName according to matchesPackage. It strips their prefixes in place and wraps the
     * survivors in a new slice. Any other object type is returned as is.
     */
    public Object fixParceledChannelGroups(Object parceledList, String pkgName) {
        if (getInstance().shouldSkipFix(false)) {
            return parceledList;
        }

        try {
            if (Ref_ParceledListSlice.TYPE.isInstance(parceledList)) {
                List out = new ArrayList();
                List<NotificationChannelGroup> ncGroups = Ref_ParceledListSlice.getList.invoke(parceledList);
                if (ncGroups != null && ncGroups.size() > 0) {
                    for (NotificationChannelGroup group : ncGroups) {
                        if (getInstance().matchesPackage(group.getId(), pkgName)) {
                            getInstance().fixNotificationChannelGroup(group, pkgName, true);
                            out.add(group);
                        }
                    }
                }
                // A new slice is built even when no group matched, which yields an empty list
                // instead of the host's full one.
                parceledList = ParceledListSliceCompat.create(out);
            }
        } catch (Throwable e) {
            // Any reflection or rewrite failure is logged and the incoming object is returned,
            // though groups already rewritten stay modified.
            AppLogger.w(e);
        }
        return parceledList;
    }


    /**
     * Channel counterpart of fixParceledChannelGroups, with the same filtering, in-place stripping
     * and rewrapping.
     */
    public Object fixParceledChannels(Object parceledList, String pkgName) {

        if (getInstance().shouldSkipFix(false)) {
            return parceledList;
        }

        try {
            if (Ref_ParceledListSlice.TYPE.isInstance(parceledList)) {
                List out = new ArrayList();
                List<NotificationChannel> ncList = Ref_ParceledListSlice.getList.invoke(parceledList);
                if (ncList != null && ncList.size() > 0) {
                    for (NotificationChannel nc : ncList) {
                        if (getInstance().matchesPackage(nc.getId(), pkgName)) {
                            getInstance().fixNotificationChannel(nc, pkgName, true);
                            out.add(nc);
                        }
                    }
                }
                parceledList = ParceledListSliceCompat.create(out);
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return parceledList;
    }


    /**
     * An id belongs to pkgName if it carries that package's prefix or carries no PREFIX at all.
     * With pkgName "com.a", both "__lite__com.achat" and "chat" match, while "__lite__com.bchat"
     * does not. A null id or package never matches, unless fixing is skipped, in which case
     * everything is accepted.
     */
    public boolean matchesPackage(String id, String pkgName) {
        if (shouldSkipFix(false)) return true;
        return id != null && pkgName != null &&
                (id.startsWith(PREFIX + pkgName) || !id.startsWith(PREFIX));
    }
}
