/*
 * Starts LiteKeepAliveService through its companion start helper, takes the started intent from
 * the application's shadow and builds the service from that same intent. After create and one
 * start command it checks the foreground notification: it is ongoing, and its content intent opens
 * MainActivity with a flag saying it came from the notification.
 */
package com.lannebex.apps.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Once notifications are allowed the main screen starts the keep-alive service. */
@RunWith(RobolectricTestRunner.class)
public class LiteKeepAliveServiceTest {

    @Test
    public void itsOngoingNotificationOpensTheMainScreenFromTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        LiteKeepAliveService.Companion.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LiteKeepAliveService.class.getName(), started.getComponent().getClassName());

        LiteKeepAliveService service = Robolectric.buildService(LiteKeepAliveService.class, started)
                .create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        // FLAG_ONGOING_EVENT is one bit of the flags mask, so it is tested with a bitwise and
        // rather than equality.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The saved intent is the one wrapped in the pending intent that a tap on the notification
        // would send.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.lannebex.apps.activitys.MainActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("from_notification", false));
    }
}
