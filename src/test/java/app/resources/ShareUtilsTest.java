/*
 * Writes a small file under filesDir, shares it, and expects a chooser intent wrapping ACTION_SEND
 * whose stream extra is the file's content URI under the app's FileProvider. A second share of a
 * path with no file must start no activity.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** A recording is shared as a content URI of the app's FileProvider; a missing file shares nothing. */
@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    @Test
    public void sharesARecordingThroughTheFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The system's chooser, as a device has it.
        ComponentName chooser = new ComponentName("android", "android.ChooserActivity");
        // Registered so an ACTION_CHOOSER intent resolves to an activity in the shadow package
        // manager.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(chooser, new IntentFilter(Intent.ACTION_CHOOSER));
        byte[] bytes = {1, 2, 3, 4};
        // Placed under filesDir, which the URI below shows mapped to the provider's "files" path.
        File file = new File(activity.getFilesDir(), "voice.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }

        ShareUtils.INSTANCE.shareMp3File(activity, file.getPath());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority and the "files" segment come from the provider setup; the file name is
        // kept as it was.
        assertEquals("content://com.lannebex.apps.fileprovider/files/voice.mp3", uri.toString());

        ShareUtils.INSTANCE.shareMp3File(activity, new File(activity.getFilesDir(), "gone.mp3").getPath());
        // getNextStartedActivity removes what it returns, so null here means the missing file
        // started nothing more after the first share.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
