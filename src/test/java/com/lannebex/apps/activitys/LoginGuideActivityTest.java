/*
 * Covers the login guide's two routes to a session. In the email route an account is made on the
 * register screen, the guide starts LoginActivity for a result, that activity is run by hand with
 * the same intent, and its result code is fed back to the guide. In the Facebook route setting the
 * SDK's current profile is enough to make the guide sign in on the backend and close. Setup starts
 * the Facebook SDK with test ids and saves an empty user, so each test begins logged out.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.UserAccountManager;
import app.resources.AppContext;
import backend.BackendServer;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The login guide: email login for a result, and the Facebook answer reaching oneClickLogin. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class LoginGuideActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
        // The Facebook SDK starts from the app's manifest ids on a device; here a test id.
        FacebookSdk.setApplicationId("1234");
        FacebookSdk.setClientToken("test-token");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // An empty user info means no session at the start, which the Facebook test asserts.
        UserAccountManager.INSTANCE.saveUserInfo(new com.lannebex.apps.model.UserInfo());
    }

    @Test
    public void emailLoginThroughTheGuideReturnsOk() throws Exception {
        String email = AccountScreensTest.newEmail();
        // An account made on the register screen.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.getBinding().emailEt.setText(email);
        register.getBinding().sendCodeButton.performClick();
        // Waits for the server to record the code and for step two to show before the code is
        // typed.
        AccountScreensTest.await("code sent", () -> server.sentCode("register", email) != null);
        AccountScreensTest.await("step two", () -> register.getBinding().stepTwoGroup.isShown());
        register.getBinding().codeEdit.setText(server.sentCode("register", email));
        register.getBinding().pwdEt.setText("secret1");
        register.getBinding().registerButton.performClick();
        AccountScreensTest.await("registered", register::isFinishing);

        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        guide.getBinding().loginButton.performClick();
        // The guide does not open the login screen directly: it starts it for a result, and this
        // is the intent it sent.
        ShadowActivity.IntentForResult started = shadowOf(guide).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());

        // Built from the guide's own intent, so LoginActivity gets the same extras it would on a
        // device.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        ActivityLoginBinding b = login.getBinding();
        b.emailEt.setText(email);
        b.etPassword.setText("secret1");
        b.btnLogin.performClick();
        AccountScreensTest.await("login finished", login::isFinishing);
        // Activities are not linked here, so the login screen's result code is handed to the guide
        // by hand.
        shadowOf(guide).receiveResult(started.intent, shadowOf(login).getResultCode(), new Intent());

        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertEquals(email, UserAccountManager.INSTANCE.getUserInfo().getEmail());
        assertTrue(UserAccountManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void facebookProfileReachesOneClickLoginAndSavesTheSession() throws Exception {
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        assertFalse(UserAccountManager.INSTANCE.isLoggedIn());
        // The Facebook SDK's answer after a login: the current profile changes.
        Profile.setCurrentProfile(new Profile("fb-42", "Ann", null, "Lee", "Ann Lee", null));
        // Changing the profile makes the guide call the backend, so its closing is awaited like a
        // network reply.
        AccountScreensTest.await("guide finished", guide::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertTrue(UserAccountManager.INSTANCE.isLoggedIn());
        // The saved name is the profile's full name, "Ann Lee".
        assertEquals("Ann Lee", UserAccountManager.INSTANCE.getUserInfo().getName());
    }
}
