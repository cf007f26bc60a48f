package com.lannebex.apps.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.resources.AppContext;
import backend.BackendServer;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.model.BaseResponse;
import com.lannebex.apps.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The register view model's refusals that the screens show as the server words them, through the
 * app's ApiClient against the in-process backend stand-in (the jobs themselves: AccountScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AccountViewModelsTest {
    private static BackendServer server;
    private static int nextUser;

    @Before
    public void startServer() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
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

    @Test
    public void sendCodeRefusesInvalidAndTakenEmails() throws Exception {
        String email = "user" + (nextUser++) + "@mail.io";
        register(email, "secret1");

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
    }

}
