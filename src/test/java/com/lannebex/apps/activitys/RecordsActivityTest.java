/*
 * Drives RecordsActivity with recordings written through FileStorage, VoiceRecordManager and
 * RecordRepository. setUp empties the repository so each test starts with no records. save writes
 * a file and registers a RecordInfo for it. open starts the screen and waits for its load to show
 * either rows or the empty tip. list lays the RecyclerView out so its rows exist as view holders.
 * One test checks the order of the rows and the share chooser's content URI; the other checks that
 * a confirmed delete removes the file, the entry and the list.
 */
package com.lannebex.apps.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppContext;
import app.resources.FileStorage;
import app.resources.RecordRepository;
import app.resources.VoiceRecordManager;
import com.lannebex.apps.R;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.model.RecordInfo;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The saved recordings: listed newest first, shared through the app's FileProvider, deleted after confirming. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RecordsActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // The repository is a singleton whose records outlive a test, so every one left over is
        // deleted and getRecords starts empty.
        for (RecordInfo record : RecordRepository.INSTANCE.getRecords()) {
            RecordRepository.INSTANCE.deleteRecord(record);
        }
    }

    private RecordInfo save(String name) {
        // The file gets the .mp3 name the screen shares, while its bytes come from writeWav; the
        // share test checks only the path ending and the byte length.
        File file = FileStorage.getInstance().getOutputFile(name + ".mp3");
        VoiceRecordManager.INSTANCE.writeWav(new byte[8820], file.getAbsolutePath());
        // The record stores the file's real length on disk, the same value the share test later
        // compares with the length the provider reports.
        RecordInfo record = new RecordInfo(name, file.getAbsolutePath(), 100, file.length(), false, 0);
        RecordRepository.INSTANCE.save(record);
        return record;
    }

    private static RecyclerView list(RecordsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.record_rv);
        // A RecyclerView makes no view holders until it is measured and laid out. An exact 1080 by
        // 1920 pass on every call makes findViewHolderForAdapterPosition return rows, including
        // ones added since the last call.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecordsActivity open() throws InterruptedException {
        RecordsActivity activity = Robolectric.buildActivity(RecordsActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5000;
        // The records load asynchronously, so this idles the main looper and sleeps in real time
        // until rows appear or the empty tip shows. It gives up silently after 5 seconds and
        // leaves the caller's assertions to catch the miss.
        while (list(activity).getAdapter().getItemCount() == 0
                && activity.findViewById(R.id.empty_tip).getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Taps closer than 600 ms to the start of the clock are throttled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void listsSavedRecordingsAndSharesOneThroughTheFileProvider() throws Exception {
        save("first");
        RecordInfo second = save("second");
        RecordsActivity activity = open();

        RecyclerView list = list(activity);
        // Of the two saved records, "second" was saved last and sits at position 0, so the newest
        // one is listed first.
        assertEquals(2, list.getAdapter().getItemCount());
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("second", ((TextView) top.findViewById(R.id.nameView)).getText().toString());

        // A share target, so that the system chooser resolves.
        ResolveInfo chooserActivity = new ResolveInfo();
        chooserActivity.activityInfo = new ActivityInfo();
        chooserActivity.activityInfo.packageName = "android";
        chooserActivity.activityInfo.name = "ChooserActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserActivity);
        top.findViewById(R.id.shareBtn).performClick();
        // The share click starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent that
        // carries the stream URI checked below.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.lannebex.apps.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/second.mp3"));
        // Opening the URI through the content resolver shows that the provider maps it to the
        // saved file, because the asset length equals the file's length on disk.
        assertEquals(new File(second.getFilePath()).length(), app.getContentResolver().openAssetFileDescriptor(uri, "r").getLength());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheFileAndShowsTheEmptyTip() throws InterruptedException {
        RecordInfo only = save("only");
        RecordsActivity activity = open();

        // Delete opens a confirm dialog, and the checks below run right after its confirm button
        // is clicked, with no looper idling.
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn).performClick();
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();

        // With the only record gone, the file, the repository entry and the list all disappear,
        // and the screen hides the list and shows the empty tip.
        assertFalse(new File(only.getFilePath()).exists());
        assertTrue(RecordRepository.INSTANCE.getRecords().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_tip).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.record_rv).getVisibility());
    }
}
