/*
 * Saves a UserInfo through UserAccountManager into MMKV storage, which ShadowMMKV replaces under
 * Robolectric, loads it back, and compares the stored flags with the manager's isVip and isForever
 * answers. The second save with an empty token keeps the stored flags but turns both answers
 * false.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.AppContext;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The session's VIP state is saved to storage, read back from it, and counts only while signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class UserAccountManagerTest {

    /**
     * Email and expire date are fixed, so the two saves differ only in token, vip and forever.
     */
    private static UserInfo user(String token, boolean vip, boolean forever) {
        UserInfo info = new UserInfo();
        info.setEmail("vip@mail.io");
        info.setToken(token);
        info.setVip(vip);
        info.setForever(forever);
        info.setExpireDate(1_900_000_000_000L);
        return info;
    }

    @Test
    public void vipStateIsSavedAndReadBack() {
        // The application context is set before any call into UserAccountManager.
        AppContext.setContext(RuntimeEnvironment.getApplication());
        UserAccountManager.INSTANCE.save(user("t-1", true, false));

        UserInfo stored = UserAccountManager.INSTANCE.loadUserInfo();
        assertEquals(Boolean.TRUE, stored.isVip());
        assertEquals(Boolean.FALSE, stored.isForever());
        assertEquals(1_900_000_000_000L, stored.getExpireDate());
        assertTrue(UserAccountManager.INSTANCE.isVip());
        assertFalse(UserAccountManager.INSTANCE.isForever());

        // Without a token the stored VIP flag does not count.
        UserAccountManager.INSTANCE.save(user("", true, true));
        // The record itself still says VIP; only the manager's answer below depends on the token.
        assertEquals(Boolean.TRUE, UserAccountManager.INSTANCE.loadUserInfo().isVip());
        assertFalse(UserAccountManager.INSTANCE.isVip());
        // Stored forever is true here, yet the answer is false because the token is empty.
        assertFalse(UserAccountManager.INSTANCE.isForever());
    }
}
