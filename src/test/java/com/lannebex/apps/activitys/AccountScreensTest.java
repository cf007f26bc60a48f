/*
 * Drives the sign-in, register and forgot-password activities by filling their bound views and
 * clicking, then runs the main looper until the expected screen change appears. The register
 * helper asks for a code, reads the code the server recorded for that email, and finishes
 * registration; the login helper only clicks, so each test waits for its own outcome. The server
 * and the session held by UserAccountManager are shared across tests, so each test uses a fresh
 * email.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.UserAccountManager;
import app.resources.AppContext;
import backend.BackendServer;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.databinding.ActivityForgotPwdBinding;
import com.lannebex.apps.databinding.ActivityLoginBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * The sign-in, register and forgot-password screens as a user works them, against the in-process
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AccountScreensTest {
    /**
     * Static and shared with LoginGuideActivityTest through newEmail, so emails stay unique
     * against the one shared server for the whole run.
     */
    private static int nextUser;
    private BackendServer server;

    /**
     * The app context is set before any screen is built, and the server comes from TestBackend so
     * every test talks to the same instance.
     */
    @Before
    public void setUp() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
    }

    /** Runs the main looper until the condition holds (bounded wait for the network). */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds; each round idles the main looper so
        // callbacks posted by network replies get to run.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, condition.getAsBoolean());
    }

    static String newEmail() {
        return "screen" + (nextUser++) + "@mail.io";
    }

    /** Registers through RegisterActivity with the code the server sent; returns the screen. */
    private RegisterActivity register(String email, String password) throws Exception {
        // The register screen is bound to the forgot-password layout, which holds both of its
        // steps.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityForgotPwdBinding b = screen.getBinding();
        b.emailEt.setText(email);
        b.sendCodeButton.performClick();
        // The code is read only once step two shows, because by then the send-code request has
        // come back.
        await("step two shown", () -> b.stepTwoGroup.getVisibility() == View.VISIBLE);
        b.codeEdit.setText(server.sentCode("register", email));
        b.pwdEt.setText(password);
        b.registerButton.performClick();
        // The screen finishing is the sign that registration succeeded.
        await("register finished", screen::isFinishing);
        return screen;
    }

    /**
     * Returns right after the click without waiting, so a caller can wait for the screen to finish
     * or for an error to show.
     */
    private LoginActivity logIn(String email, String password) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = screen.getBinding();
        b.emailEt.setText(email);
        b.etPassword.setText(password);
        b.btnLogin.performClick();
        return screen;
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        String email = newEmail();
        RegisterActivity registered = register(email, "secret1");
        assertEquals(Activity.RESULT_OK, shadowOf(registered).getResultCode());
        assertEquals(email, UserAccountManager.INSTANCE.getUserInfo().getEmail());
        // Saving an empty user clears the session that registration saved, so the login that
        // follows has to set it again.
        UserAccountManager.INSTANCE.save(new com.lannebex.apps.model.UserInfo());

        LoginActivity login = logIn(email, "secret1");
        await("login finished", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(UserAccountManager.INSTANCE.isLoggedIn());
        assertEquals(email, UserAccountManager.INSTANCE.getUserInfo().getEmail());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() throws Exception {
        String email = newEmail();
        register(email, "secret1");

        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class).setup().get();
        ActivityForgotPwdBinding b = forgot.getBinding();
        b.emailEt.setText(email);
        b.send.performClick();
        await("code step shown", () -> b.passwordGroup.getVisibility() == View.VISIBLE);
        // Reset codes are recorded under "reset", apart from the register codes, for the same
        // email.
        b.codeEt.setText(server.sentCode("reset", email));
        b.pwdEt.setText("better22");
        b.submit.performClick();
        await("reset finished", forgot::isFinishing);

        // The old password must now fail: the error shows and the screen stays open.
        LoginActivity old = logIn(email, "secret1");
        TextView error = old.getBinding().tvError;
        await("old password refused", () -> error.getVisibility() == View.VISIBLE);
        assertFalse(old.isFinishing());
        LoginActivity fresh = logIn(email, "better22");
        await("new password accepted", fresh::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(fresh).getResultCode());
    }

    @Test
    public void refusalsShowTheirMessages() throws Exception {
        // Checked on the screen, before any request.
        LoginActivity badEmail = logIn("not-an-email", "secret1");
        // Validation happens on the screen before any request, so the message is there right after
        // the click with no waiting.
        assertEquals("Please enter a valid email address", badEmail.getBinding().tvError.getText().toString());
        // Five characters, one below the minimum of six that the message names.
        LoginActivity shortPwd = logIn(newEmail(), "12345");
        assertEquals("The password needs at least 6 characters", shortPwd.getBinding().tvError.getText().toString());

        // Refused by the server, its message shown.
        String email = newEmail();
        register(email, "secret1");
        LoginActivity wrongPwd = logIn(email, "secret2");
        TextView error = wrongPwd.getBinding().tvError;
        await("wrong password refused", () -> error.getVisibility() == View.VISIBLE);
        assertEquals("wrong email or password", error.getText().toString());
        assertFalse(wrongPwd.isFinishing());

        // A wrong code keeps the register screen on step two with the server's message; back
        // returns to step one.
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityForgotPwdBinding b = screen.getBinding();
        b.emailEt.setText(newEmail());
        b.sendCodeButton.performClick();
        await("step two shown", () -> b.stepTwoGroup.getVisibility() == View.VISIBLE);
        b.codeEdit.setText("000000");
        b.pwdEt.setText("secret1");
        b.registerButton.performClick();
        await("wrong code refused", () -> b.passwordError.getVisibility() == View.VISIBLE);
        assertEquals("wrong verification code", b.passwordError.getText().toString());
        // Back goes from step two to step one without closing the screen.
        b.backButton.performClick();
        assertEquals(View.VISIBLE, b.stepOneGroup.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
