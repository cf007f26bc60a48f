/*
 * Hosts RecordingFragment in a plain activity and drives its record button with raw touch events.
 * setUp makes ShadowAudioRecord return a 440 Hz tone paced like a live microphone and gives every
 * media file a duration of 3000 ms. It then initialises the transform engine and waits for
 * DubbingSample to report ready. The long-press test records in a chosen voice, checks that the
 * rendered temp WAV is loud but differs from the raw tone, then saves it under a name and checks
 * the repository and the file. The other test covers a press that is too short and a refused
 * microphone permission.
 */
package com.lannebex.apps.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppContext;
import app.resources.RecordRepository;
import com.calvitia.sdk.context.HostContext;
import com.lannebex.apps.R;
import com.lannebex.apps.ShadowMMKV;
import com.lannebex.apps.model.RecordInfo;
import com.lannebex.audiotransform.DubbingSample;
import com.lannebex.audiotransform.TransformUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The recording tab: hold to record a 440 Hz tone from the microphone, release, save it under a name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class RecordingFragmentTest {

    /** 16-bit mono 44.1 kHz; each read waits as long as the samples last, like a microphone. */
    private static byte[] tone(int bytes, long[] sample) {
        // Each 16-bit sample is written little-endian, low byte first. sample[0] counts samples
        // across calls, so the next read carries on the waveform with no jump in phase.
        byte[] pcm = new byte[bytes];
        // The i + 1 < bytes bound stops before a lone trailing byte, which stays zero; for
        // example, bytes = 5 writes two samples and leaves pcm[4] at 0.
        for (int i = 0; i + 1 < bytes; i += 2, sample[0]++) {
            // Sample n is 8000·sin(2π·440·n/44100), so n = 0 gives 0, and the peak of 8000 stays
            // well inside the short range.
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0] / 44100.0));
            pcm[i] = (byte) s;
            pcm[i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    /**
     * A one-element array lets the static tone method, the anonymous audio source and the test
     * share one counter; the long-press test resets it to 0 to regenerate the tone from its start.
     */
    private final long[] sample = {0};
    private Application app;
    private AppCompatActivity activity;
    private RecordingFragment fragment;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        HostContext.setup(app);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                try {
                    // 88200 bytes is one second of 16-bit mono at 44.1 kHz, so a 4410-byte read
                    // sleeps 4410 × 1000 / 88200 = 50 ms.
                    Thread.sleep(size * 1000L / 88200);
                } catch (InterruptedException e) {
                    // An interrupt during the wait ends the read with 0 bytes instead of passing
                    // the exception on.
                    return 0;
                }
                System.arraycopy(tone(size, sample), 0, audioData, offset, size);
                return size;
            }
        });
        // Every media source reports a duration of 3000 ms and no preparation delay, so playback
        // prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        TransformUtil.INSTANCE.init(app, null);
        long end = System.currentTimeMillis() + 5000;
        // Idles the looper and sleeps until DubbingSample reports that it is initialised, for up
        // to 5 seconds; no assertion follows a timeout here.
        while (!DubbingSample.INSTANCE.isInit() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new RecordingFragment();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as
        // setUp returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        // The audio source is held statically by the shadow, so it is cleared after every test.
        ShadowAudioRecord.clearSource();
    }

    private void touch(int action) {
        View button = activity.findViewById(R.id.btn_record);
        // Each call sends a single event with down and event times of 0 at (0, 0); the button
        // reacts to touch down and up, not to clicks.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private void tapVoice(int position) {
        RecyclerView list = activity.findViewById(R.id.voice_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        // The AT_MOST height lets the list size itself to its rows, and the layout then uses that
        // measured height so view holders exist.
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper (real time passes too, for the recorder's and the engine's threads) until done. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails the test if the 15-second limit passes before the condition holds.
        assertTrue(done.getAsBoolean());
    }

    private static short[] samples(byte[] wav) {
        // Skips a 44-byte header and reads little-endian 16-bit samples. The low byte is masked so
        // it does not sign-extend, and the high byte keeps the sign. For example, bytes 0x18 and
        // 0xFC decode to (short) 0xFC18 = -1000.
        short[] out = new short[(wav.length - 44) / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (short) ((wav[44 + 2 * i] & 0xff) | (wav[45 + 2 * i] << 8));
        }
        return out;
    }

    @Test
    public void holdOverTwoSecondsSavesTheTakeInTheChosenVoice() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tapVoice(1); // Shiloh

        touch(MotionEvent.ACTION_DOWN);
        // The real sleep lets the recorder thread read tone that arrives at real-time pace;
        // idleFor then moves the looper clock 3 seconds, so the press counts as over two seconds.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(MotionEvent.ACTION_UP);

        View playGroup = activity.findViewById(R.id.play_group);
        idleUntil(() -> playGroup.getVisibility() == View.VISIBLE);
        // Once the playback controls show, the recording controls are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.record_group).getVisibility());

        // The take, rendered in Shiloh's voice: a WAV whose samples are not the tone's.
        File take = new File(app.getExternalFilesDir(null), "temp/Shiloh_temp.wav");
        byte[] wav = Files.readAllBytes(take.toPath());
        assertEquals("RIFF", new String(wav, 0, 4));
        short[] rendered = samples(wav);
        // More than 44100 / 4 = 11025 samples, a quarter second at 44.1 kHz, must have been
        // rendered.
        assertTrue(rendered.length > 44100 / 4);
        sample[0] = 0;
        // The tone is regenerated from sample 0 at the rendered length, and 44 blank header bytes
        // are put in front so samples() decodes it the same way for a sample-by-sample comparison.
        byte[] input = tone(rendered.length * 2, sample);
        short[] original = samples(concat(new byte[44], input));
        assertFalse(Arrays.equals(original, rendered));
        int loud = 0;
        for (short s : rendered) if (Math.abs(s) > 1000) loud++;
        // More than a tenth of the samples exceed 1000 in magnitude, which rules out silence.
        assertTrue(loud > rendered.length / 10);

        activity.findViewById(R.id.btn_save).performClick();
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_text)).setText("my take");
        dialog.findViewById(R.id.first_button).performClick();
        idleUntil(() -> "Recording saved".equals(ShadowToast.getTextOfLatestToast()));

        List<RecordInfo> records = RecordRepository.INSTANCE.getRecords();
        // The entered name "my take" is stored without its space, and the file goes under records/
        // with an .mp3 name.
        assertEquals("mytake", records.get(0).getName());
        assertTrue(records.get(0).getFilePath().endsWith("records/mytake.mp3"));
        // The saved file has the same byte length as the rendered temp WAV.
        assertTrue(new File(records.get(0).getFilePath()).length() == wav.length);
        // Deleted so the shared repository keeps no record for other tests.
        RecordRepository.INSTANCE.deleteRecord(records.get(0));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** A press under two seconds is too short; a refused microphone says it needs the permission. */
    @Test
    public void shortPressAndRefusedMicrophoneShowTheirMessages() throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        touch(MotionEvent.ACTION_DOWN);
        // One second of looper time between down and up is under the two-second minimum, so the
        // take is refused and the record controls stay visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The recording is too short", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record_group).getVisibility());

        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        touch(MotionEvent.ACTION_DOWN);
        // With the permission denied, the down touch requests it instead of starting to record.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // The denied result is delivered to the activity by hand, and the toast is read after the
        // looper runs.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Recording needs the microphone permission", ShadowToast.getTextOfLatestToast());
    }
}
