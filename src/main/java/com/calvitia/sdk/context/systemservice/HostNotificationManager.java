/*
 * Keeps one process-wide wrapper over the NotificationManager from the host context, made on first
 * get or by init, and answers channel and group lookups from it.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import com.calvitia.sdk.context.HostContext;

/** The host's notification manager: the channels guest notifications are posted on are the host's. */
public class HostNotificationManager {

    public static HostNotificationManager instance;

    public final NotificationManager manager;

    public static HostNotificationManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        // Replaces any earlier instance; a wrapper fetched before still works but is no longer the
        // shared one.
        instance = new HostNotificationManager();
    }

    public HostNotificationManager() {
        manager = HostContext.getContext().getSystemService(NotificationManager.class);
    }

    public NotificationChannel getNotificationChannel(String channelId) {
        // Null when the host has no channel with this id.
        return manager.getNotificationChannel(channelId);
    }

    public NotificationChannelGroup getNotificationChannelGroup(String groupId) {
        // Null when the host has no group with this id.
        return manager.getNotificationChannelGroup(groupId);
    }
}
