/*
 * Registers notification channels and creates notification builders that fit both the device SDK
 * and the host target SDK. ensureChannel either creates a missing channel with default settings,
 * or copies an existing channel whose sound is an android.resource uri to an id from
 * ChannelIdMapper. In that copy the sound is rerouted through ContentProviderProxyUtils.
 */
package com.calvitia.sdk.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.util.Locale;

public class NotificationChannelHelper {

    public static final String DAEMON_CHANNEL_ID = "notification_daemon";
    public static final String DEFAULT_CHANNEL_ID = "notification_default";
    public static String daemonChannelId = "notification_daemon";
    public static String defaultChannelId = "notification_default";

    public static boolean supportsChannels() {
        return android.os.Build.VERSION.SDK_INT > 26 && HostContext.getTargetSdkVersion() >= 26;
    }

    /**
     * Returns an id only when a remapped channel already exists or was just created. Creating a
     * new channel, a channel without a resource sound, a failure, or a device below API 26 all
     * give null.
     */
    public static String ensureChannel(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if (channel == null) {
                // The new channel has no sound and no badge. If registration fails, the error is
                // logged and the method still returns null.
                NotificationChannel channel2 = new NotificationChannel(channelId, channelName, 3);
                channel2.setDescription(String.format(Locale.US, "Notification Channel for %s", channelName));
                channel2.setSound(null, null);
                channel2.setShowBadge(false);
                try {
                    manager.createNotificationChannel(channel2);
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            } else {
                Uri sound = channel.getSound();
                // A channel with a resource sound is registered again under a mapped id, its sound served through the proxy provider
                if (sound != null && "android.resource".equals(sound.getScheme())) {
                    String host = sound.getAuthority();
                    Uri proxyUri = ContentProviderProxyUtils.buildResourceProxyUri(com.calvitia.sdk.proxy.ProxyEnvironment.getContext(), host, sound);
                    String rawPackageName = context.getPackageName();
                    String newChannelId = ChannelIdMapper.getInstance().mapChannelId(channelId, rawPackageName, false);
                    // If a channel already exists under the mapped id, it is reused as is and its
                    // sound is not changed.
                    if (manager.getNotificationChannel(newChannelId) != null) {
                        return newChannelId;
                    }
                    try {
                        channel.setSound(proxyUri, channel.getAudioAttributes());
                        // The existing channel object is changed in place: its sound is replaced
                        // and its private id is rewritten by reflection, so
                        // createNotificationChannel registers a second channel under the new id.
                        Ref_NotificationChannel.mId.set(channel, newChannelId);
                        manager.createNotificationChannel(channel);
                        return newChannelId;
                    } catch (Exception e2) {
                        AppLogger.w(e2);
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        // The constructor that takes a channel id is used only when the device SDK and the host
        // target SDK are both 26 or higher; otherwise channelId is ignored.
        return (Build.VERSION.SDK_INT < 26 || HostContext.getTargetSdkVersion() < 26) ? new Notification.Builder(context) : new Notification.Builder(context, channelId);
    }
}
