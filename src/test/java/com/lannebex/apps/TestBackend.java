package com.lannebex.apps;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.UserAccountManager;
import backend.BackendServer;
import com.lannebex.apps.model.BaseResponse;
import com.lannebex.apps.model.UserInfo;
import com.lannebex.apps.viewmodel.RegisterViewModel;

import java.io.IOException;

/**
 * Test helper: the one backend stand-in of the tests that share a class loader. ApiClient reads
 * abox.base.url once, so every test that talks to the backend takes the server from here.
 */
public final class TestBackend {
    private static BackendServer server;
    private static int nextUser;

    private TestBackend() {
    }

    public static synchronized BackendServer server() throws IOException {
        if (server == null) {
            server = new BackendServer(0);
            server.start();
            System.setProperty("abox.base.url", server.baseUrl());
        }
        return server;
    }

    /** Registers a fresh user through the register view model and saves the session. */
    public static UserInfo signIn() throws Exception {
        String email = "buyer" + (nextUser++) + "@mail.io";
        RegisterViewModel register = new RegisterViewModel();
        register.sendCode(email);
        await(register.getCodeResult());
        register.register(email, "secret1", server().sentCode("register", email));
        BaseResponse<UserInfo> registered = await(register.getRegisterResult());
        assertTrue(registered.getMsg(), registered.isSucceed());
        UserAccountManager.INSTANCE.save(registered.getData());
        return registered.getData();
    }

    /** Runs the main looper until the live data holds a value (bounded wait for the network). */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the view model", data.getValue());
        return data.getValue();
    }
}
