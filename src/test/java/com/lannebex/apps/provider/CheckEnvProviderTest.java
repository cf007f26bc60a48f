/*
 * Checks that the check_env call answers with the platform "ab" and the app's package name only
 * when the extras name com.google.android.gms as the caller and the authority is the provider's
 * own. Any other caller, missing extras or another authority gives null.
 */
package com.lannebex.apps.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import app.resources.AppContext2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The engine's Google Play services ask the host through this provider which platform runs them. */
@RunWith(RobolectricTestRunner.class)
public class CheckEnvProviderTest {

    /**
     * Builds the extras the provider reads its caller from, under the key "who".
     */
    private static Bundle who(String caller) {
        Bundle extras = new Bundle();
        extras.putString("who", caller);
        return extras;
    }

    @Test
    public void answersOnlyGooglePlayServicesOnItsOwnAuthority() {
        // The app's start fills the process identity the provider answers with.
        AppContext2.initialize(RuntimeEnvironment.getApplication());
        CheckEnvProvider provider = Robolectric.setupContentProvider(CheckEnvProvider.class,
                "com.lannebex.apps.check_env");

        Bundle answer = provider.call("com.lannebex.apps.check_env", "check_env", null,
                who("com.google.android.gms"));
        assertEquals("ab", answer.getString("platform"));
        assertEquals("com.lannebex.apps", answer.getString("package_name"));

        // Each refusal gives null rather than an empty bundle: a different caller, no extras at
        // all, and a foreign authority even with the right caller.
        assertNull(provider.call("com.lannebex.apps.check_env", "check_env", null, who("com.other.app")));
        assertNull(provider.call("com.lannebex.apps.check_env", "check_env", null, null));
        assertNull(provider.call("other.authority", "check_env", null, who("com.google.android.gms")));
    }
}
