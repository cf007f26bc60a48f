/*
 * Runs PermissionRequester.request for audio and camera in two cases. With both already granted,
 * the answer is true and no system request is made. Without them, both are requested, and a reply
 * with one denial gives false. Each answer the callback receives is appended to answers.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Recording and picking images wait on this answer: true only when every permission is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    /**
     * The order matters: the results given to answer are matched to these permissions by position.
     */
    private static final String[] PERMS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh activity and an empty
     * answers list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<Boolean> answers = new ArrayList<>();

    private ShadowActivity.PermissionsRequest subscribe() {
        new PermissionRequester(activity).request(PERMS).subscribe(granted -> {
            answers.add(granted);
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // The shadow's last recorded request, or null when no system request was made.
        return Shadows.shadowOf(activity).getLastRequestedPermission();
    }

    private void answer(ShadowActivity.PermissionsRequest request, int... results) {
        // Feeds the results back with the request's own code, as the system would after the
        // dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void grantedPermissionsAnswerAtOnceWithoutAsking() {
        // Granted on the application before subscribing, so request finds nothing missing.
        Shadows.shadowOf(activity.getApplication()).grantPermissions(PERMS);
        assertNull(subscribe());
        assertEquals(Arrays.asList(true), answers);
    }

    @Test
    public void missingPermissionsAreAskedAndOneRefusalAnswersFalse() {
        ShadowActivity.PermissionsRequest request = subscribe();
        assertEquals(Arrays.asList(PERMS), Arrays.asList(request.requestedPermissions));
        // Audio granted and camera denied: one refusal is enough for false.
        answer(request, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertEquals(Arrays.asList(false), answers);
    }
}
