/*
 * Covers SettingsActivity, AboutActivity and LockManagerActivity under Robolectric. setUp points
 * both AppContext and the HostContext holder at the application before any screen is built. The
 * permission test changes the shadowed system state and checks when the screen reads it again: the
 * overlay permission on the activity result and the battery exemption on resume. Each turns to
 * "Granted" and disables its button. The other tests follow the intents that clicks start: About
 * and its close button, then the lock help's community links and its feedback screen.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import app.resources.AppContext;
import com.calvitia.sdk.context.HostContext;
import com.lannebex.apps.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's permission states, About's version and the lock-app help's community links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // Both context holders are filled before any activity is created in the tests.
        HostContext.Holder.get().context = app;
    }

    @Test
    public void permissionStatesAreShownAndRequested() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        TextView battery = settings.findViewById(R.id.battery_button);
        TextView floating = settings.findViewById(R.id.floating_button);
        assertEquals("Not granted", battery.getText().toString());
        assertEquals("Not granted", floating.getText().toString());
        // While a permission is not granted its button stays enabled, so a click can start the
        // request.
        assertTrue(floating.isEnabled());

        // The overlay request opens the system page for this app; its answer is read on return.
        floating.performClick();
        // The overlay page is started for a result, which is why receiveResult below makes the
        // screen read the permission again.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is RESULT_CANCELED, yet the text turns to Granted: the screen goes by
        // canDrawOverlays, set just before, not by the returned code.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertEquals("Granted", floating.getText().toString());
        assertFalse(floating.isEnabled());

        // The battery exemption changed in the system's settings shows once the screen is back.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // Pausing and resuming runs the resume path, where the exemption is read again; idling
        // then runs any update the screen posted before the check.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Granted", battery.getText().toString());
        assertFalse(battery.isEnabled());
    }

    @Test
    public void aboutShowsTheVersionAndCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.about_button).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(new ComponentName(app, AboutActivity.class), about.getComponent());

        // About is built from the very intent that Settings started, so any extras it carries
        // reach the screen.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("V1.1.9", ((TextView) activity.findViewById(R.id.other)).getText().toString());
        activity.findViewById(R.id.reload).performClick();
        // The reload button closes About, and isFinishing is true right after the click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void communityLinksOpenTheInstalledAppOrSayTheyFailed() {
        PackageInfo discord = new PackageInfo();
        discord.packageName = "com.discord";
        // Installing a package under the community app's package name makes it resolvable, so the
        // button's view intent is aimed at that package.
        shadowOf(app.getPackageManager()).installPackage(discord);
        LockManagerActivity lock = Robolectric.buildActivity(LockManagerActivity.class).setup().get();

        lock.findViewById(R.id.btn_discord).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://discord.gg/ExampleInvite", opened.getDataString());
        assertEquals("com.discord", opened.getPackage());

        // Telegram is not installed: nothing is started and the screen says so.
        lock.findViewById(R.id.send).performClick();
        // Null here means nothing new was started, because getNextStartedActivity already took the
        // earlier intent off the queue.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Could not open Telegram", ShadowToast.getTextOfLatestToast());

        lock.findViewById(R.id.btn_feedback).performClick();
        // The feedback screen is started from the lock activity itself as an explicit component.
        assertEquals(new ComponentName(app, FeedbackActivity.class), shadowOf(lock).getNextStartedActivity().getComponent());
    }
}
