package com.lannebex.apps.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.UserAccountManager;
import backend.BackendServer;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.model.BaseResponse;
import com.lannebex.apps.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account jobs of the sign-in, register and forgot-password screens, through their view
 * models and the app's ApiClient, against the in-process backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AccountViewModelsTest {
    private static BackendServer server;
    private static int nextUser;

    @Before
    public void startServer() throws Exception {
        server = TestBackend.start();
    }

    /** Runs the main looper until the live data holds a value (bounded wait for the network). */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the view model", data.getValue());
        return data.getValue();
    }

    private static String register(String email, String password) throws InterruptedException {
        RegisterViewModel register = new RegisterViewModel();
        register.sendCode(email);
        assertTrue(await(register.getCodeResult()).isSucceed());
        register.register(email, password, server.sentCode("register", email));
        BaseResponse<UserInfo> registered = await(register.getRegisterResult());
        assertTrue(registered.getMsg(), registered.isSucceed());
        return registered.getData().getToken();
    }

    private static BaseResponse<UserInfo> login(String email, String password) throws InterruptedException {
        LoginViewModel login = new LoginViewModel();
        login.login(email, password);
        return await(login.getLoginResult());
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        String email = "user" + (nextUser++) + "@mail.io";
        assertNotNull(register(email, "secret1"));

        BaseResponse<UserInfo> result = login(email, "secret1");
        assertTrue(result.isSucceed());
        assertEquals(email, result.getData().getEmail());
        // What the screen does with the answer: the session is saved and the app is signed in.
        UserAccountManager.INSTANCE.save(result.getData());
        assertTrue(UserAccountManager.INSTANCE.isLoggedIn());
        assertEquals(result.getData().getToken(), UserAccountManager.INSTANCE.getToken());
    }

    @Test
    public void refusalsCarryTheServersMessage() throws Exception {
        String email = "user" + (nextUser++) + "@mail.io";
        register(email, "secret1");

        BaseResponse<UserInfo> wrongPassword = login(email, "secret2");
        assertFalse(wrongPassword.isSucceed());
        assertEquals("wrong email or password", wrongPassword.getMsg());

        RegisterViewModel register = new RegisterViewModel();
        register.sendCode("not-an-email");
        assertEquals("invalid email", await(register.getCodeResult()).getMsg());
        register.sendCode(email);
        // Sending a second answer on the same live data: wait for it to change.
        BaseResponse<Object> first = register.getCodeResult().getValue();
        for (int i = 0; i < 200 && register.getCodeResult().getValue() == first; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("email already registered", register.getCodeResult().getValue().getMsg());

        RegisterViewModel wrongCode = new RegisterViewModel();
        wrongCode.register("fresh" + (nextUser++) + "@mail.io", "secret1", "000000");
        assertEquals("wrong verification code", await(wrongCode.getRegisterResult()).getMsg());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() throws Exception {
        String email = "user" + (nextUser++) + "@mail.io";
        register(email, "secret1");

        ForgotPwdViewModel forgot = new ForgotPwdViewModel();
        forgot.checkEmail(email);
        assertTrue(await(forgot.getCheckEmailResult()).isSucceed());
        forgot.resetPwd(email, "better22", server.sentCode("reset", email));
        assertTrue(await(forgot.getResetPwdResult()).isSucceed());

        assertFalse(login(email, "secret1").isSucceed());
        assertTrue(login(email, "better22").isSucceed());
    }
}
