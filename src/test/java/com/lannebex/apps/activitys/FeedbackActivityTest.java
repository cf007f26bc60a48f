/*
 * Fills the feedback screen, attaches pictures by tapping the grid's last tile and answering the
 * photo picker with a file, then submits against the shared backend. Success is checked twice:
 * once by the toast and by the screen closing, and once by the entry the server stored. Refusals
 * before any request are read straight from the latest toast; a refusal from the server is
 * awaited, and the screen must stay usable. The server's feedback list is shared across tests, so
 * each test notes its size first and reads or counts from there.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppContext;
import backend.BackendServer;
import com.lannebex.apps.R;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Feedback with pictures goes to the backend; what is refused before or by it stays on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class FeedbackActivityTest {
    private BackendServer server;
    private Application app;

    /**
     * Granting the media-images permission lets the picker open without a permission prompt.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        server = TestBackend.server();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Writes plain text bytes to a cache file; the test only checks that the name and bytes reach
     * the server unchanged.
     */
    private File image(String name, String bytes) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), bytes.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Taps the trailing "add" tile and answers the photo picker with the file. */
    private static void pick(FeedbackActivity activity, File file) {
        RecyclerView images = activity.findViewById(R.id.rv_images);
        RecyclerView.Adapter<?> adapter = images.getAdapter();
        // Measuring and laying out the list makes it create view holders, so the holder at the
        // last position can be found and clicked.
        images.measure(0, 0);
        images.layout(0, 0, 1000, 1000);
        // The last adapter position is taken to be the "add" tile, so each pick adds one more
        // image ahead of it.
        images.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker intent that was started is answered with RESULT_OK and a file URI, as the
        // system picker would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static FeedbackActivity fill(String contact, String content) {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_contact)).setText(contact);
        ((EditText) activity.findViewById(R.id.et_content)).setText(content);
        return activity;
    }

    /** Runs the main looper until the screen has shown a toast (bounded wait for the network). */
    private static String awaitToast() throws InterruptedException {
        // The same bounded wait of about five seconds; it returns the latest toast, so a toast
        // left from an earlier step would end it at once.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void feedbackWithTwoImagesReachesTheServer() throws Exception {
        FeedbackActivity activity = fill("me@mail.io", "The voice stops after a minute");
        pick(activity, image("first.png", "PNG-1"));
        pick(activity, image("second.png", "PNG-2"));
        // The index of the entry this submission will add.
        int before = server.feedback().size();

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Thank you, your feedback was sent", awaitToast());
        assertTrue(activity.isFinishing());

        Map<String, Object> stored = server.feedback().get(before);
        assertEquals("me@mail.io", stored.get("contactDetail"));
        assertEquals("The voice stops after a minute", stored.get("content"));
        List<?> files = (List<?>) stored.get("imageFiles");
        assertEquals(2, files.size());
        assertEquals("first.png", ((Map<?, ?>) files.get(0)).get("name"));
        // The second image's stored bytes must match what was written to it.
        assertArrayEquals("PNG-2".getBytes(StandardCharsets.UTF_8), (byte[]) ((Map<?, ?>) files.get(1)).get("bytes"));
    }

    @Test
    public void refusedFeedbackStaysOnTheScreen() throws Exception {
        int before = server.feedback().size();

        // Nothing to send: refused before any request.
        FeedbackActivity empty = fill("me@mail.io", "  ");
        empty.findViewById(R.id.btn_submit).performClick();
        // Read without waiting, because this refusal happens before any request.
        assertEquals("Please describe the problem or add an image", ShadowToast.getTextOfLatestToast());

        // Pictures over 50 MB in all: refused before any request.
        FeedbackActivity large = fill("", "Crash");
        File big = new File(app.getCacheDir(), "big.png");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // 50 × 1024 × 1024 + 1 = 52428801 bytes, one byte over the limit; setLength sizes the
            // file without writing any content.
            file.setLength(50L * 1024 * 1024 + 1);
        }
        pick(large, big);
        large.findViewById(R.id.btn_submit).performClick();
        assertEquals("The images may be 50 MB in all", ShadowToast.getTextOfLatestToast());

        // A picture alone is sent, but the server refuses feedback without content: the screen
        // stays, says so and can send again.
        FeedbackActivity refused = fill("", "");
        pick(refused, image("only.png", "PNG"));
        // The toasts from the two earlier refusals are cleared so awaitToast waits for the
        // server's answer.
        ShadowToast.reset();
        refused.findViewById(R.id.btn_submit).performClick();
        assertEquals("Your feedback could not be sent, please try again", awaitToast());
        assertFalse(refused.isFinishing());
        assertTrue(refused.findViewById(R.id.btn_submit).isEnabled());
        // The server stored nothing, and the button being enabled again shows the screen can send
        // once more.
        assertEquals(before, server.feedback().size());
        // The two screens refused earlier are still open too.
        assertFalse(empty.isFinishing() || large.isFinishing());
    }

    @Test
    public void communityButtonsNameTheAppThatIsMissing() {
        // Only this package is installed, so the Telegram button finds its app and YouTube does
        // not.
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(app.getPackageManager()).installPackage(telegram);
        FeedbackActivity activity = fill("", "");
        activity.findViewById(R.id.btn_telegram).performClick();
        // No toast at all, since the Telegram app is present.
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_youtube).performClick();
        assertEquals("YouTube is not installed", ShadowToast.getTextOfLatestToast());
    }
}
