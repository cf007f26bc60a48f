/*
 * Drives CommonViewModel against the in-process backend that the @Before step fetches. The update
 * test republishes the server's latest version between two fresh view models. The refresh test
 * signs a user in through LoginViewModel, saves that user with UserAccountManager, and then has
 * refresh fetch the same user back.
 */
package com.lannebex.apps.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.UserAccountManager;
import app.resources.AppContext;
import backend.BackendServer;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;
import com.lannebex.apps.model.BaseResponse;
import com.lannebex.apps.model.UpdateAppResponse;
import com.lannebex.apps.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The main screen's update check and user refresh, through CommonViewModel and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CommonViewModelTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        server = TestBackend.server();
    }

    /** Every value the live data receives, null included, within a bounded wait. */
    private static <T> List<T> firstValue(LiveData<T> data) throws InterruptedException {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        // Runs up to 200 turns of 25 ms, about 5 s, idling the main looper so that posted values
        // reach the observer.
        for (int i = 0; i < 200 && seen.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails when the wait timed out with nothing delivered. A null value still counts as an
        // answer, which the no-update check relies on.
        assertEquals("one answer from the view model", 1, seen.size());
        return seen;
    }

    @Test
    public void aNewerReleaseIsOfferedAndTheInstalledOneIsNot() throws Exception {
        // The app sends version-code 24.
        server.publishVersion(25, "1.2.0", "New voices.");
        CommonViewModel newer = new CommonViewModel();
        newer.checkUpdate();
        UpdateAppResponse offered = firstValue(newer.getUpdateResult()).get(0);
        assertNotNull(offered);
        assertEquals(25, offered.getVersionCode());
        assertEquals("1.2.0", offered.getVersionName());
        assertEquals("New voices.", offered.getRemark());

        // Publishes the app's own code 24. The server offers only to clients below the latest
        // code, so the answer is null.
        server.publishVersion(24, "1.1.9", "Current.");
        CommonViewModel same = new CommonViewModel();
        same.checkUpdate();
        assertNull(firstValue(same.getUpdateResult()).get(0));
    }

    @Test
    public void refreshLoadsAndStoresTheSignedInUser() throws Exception {
        LoginViewModel login = new LoginViewModel();
        login.oneTapLogin("refresh-user", "refresh@mail.io", 1, null);
        BaseResponse<UserInfo> signedIn = firstValue(login.getLoginResult()).get(0);
        // Saved before refresh, which the test relies on to give refresh a signed-in user to load.
        UserAccountManager.INSTANCE.save(signedIn.getData());

        CommonViewModel model = new CommonViewModel();
        model.refresh();
        UserInfo user = firstValue(model.getUserInfo()).get(0);
        assertEquals("refresh@mail.io", user.getEmail());
        assertEquals(signedIn.getData().getId(), user.getId());
        // Checks that refresh also wrote the loaded user back to UserAccountManager.
        assertEquals(user.getId(), UserAccountManager.INSTANCE.getUser().getId());
    }
}
