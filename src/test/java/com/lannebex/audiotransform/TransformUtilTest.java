package com.lannebex.audiotransform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The engine as the recording screen uses it: TransformUtil.init, setVoice, transform2 on the
 * recorded PCM (44.1 kHz mono 16-bit).
 */
@RunWith(RobolectricTestRunner.class)
public class TransformUtilTest {

    /** A 440 Hz tone of the given length in ms. */
    private static byte[] tone(int ms) {
        byte[] pcm = new byte[44100 * ms / 1000 * 2];
        for (int i = 0; i < pcm.length / 2; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    private static boolean loud(byte[] pcm) {
        for (int i = 0; i + 1 < pcm.length; i += 2) {
            if (Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))) > 1000) return true;
        }
        return false;
    }

    /** Runs the engine's start (main-thread callbacks, worker thread) until DubbingSample is ready. */
    private static void initEngine() throws InterruptedException {
        TransformUtil.INSTANCE.init(RuntimeEnvironment.getApplication(), null);
        long end = System.currentTimeMillis() + 5000;
        while (!DubbingSample.INSTANCE.isInit() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(DubbingSample.INSTANCE.isInit());
    }

    @Test
    public void recordedToneComesOutChangedForAVoice() throws InterruptedException {
        initEngine();
        assertTrue(TransformUtil.INSTANCE.isInitialized());
        TransformUtil.INSTANCE.setVoice(new VoiceConfig(33, 1, 1f, 1f, 1f, null));

        byte[] in = tone(250);
        byte[] out = TransformUtil.INSTANCE.transform2(in.clone(), 0);

        assertTrue(loud(out));
        assertFalse(Arrays.equals(in, Arrays.copyOf(out, in.length)));
    }

    /** Voice type 2 goes to SoundTouchSample (in place, by tempo and pitch), any other to the dubbing engine. */
    @Test
    public void voiceTypeChoosesTheEngine() throws InterruptedException {
        initEngine();
        byte[] in = tone(250);

        TransformUtil.INSTANCE.setVoice(new VoiceConfig(0, 2, 1f, 6f, 1f, null));
        byte[] buffer = in.clone();
        byte[] touched = TransformUtil.INSTANCE.transform2(buffer, 0);
        assertSame(buffer, touched);
        assertTrue(loud(touched));
        assertFalse(Arrays.equals(in, touched));

        TransformUtil.INSTANCE.setVoice(new VoiceConfig(35, 1, 1f, 1f, 1f, null));
        buffer = in.clone();
        byte[] dubbed = TransformUtil.INSTANCE.transform2(buffer, 0);
        assertNotSame(buffer, dubbed);
        assertTrue(loud(dubbed));
    }

    /** A released engine gives silence of the input's length; init builds a new one that converts again. */
    @Test
    public void releasedEngineGivesSilenceUntilInitAgain() throws InterruptedException {
        initEngine();
        TransformUtil.INSTANCE.setVoice(new VoiceConfig(33, 1, 1f, 1f, 1f, null));
        DubbingSample.INSTANCE.release();
        byte[] in = tone(100);

        assertArrayEquals(new byte[in.length], DubbingSample.INSTANCE.transform(in));
        assertArrayEquals(new byte[in.length], TransformUtil.INSTANCE.transform2(in, 0));

        Thread.sleep(200); // the old worker releases the native engine on its own thread
        initEngine();
        assertTrue(loud(TransformUtil.INSTANCE.transform2(in.clone(), 0)));
    }

    /**
     * The streamed transform (what the provider serves to cloned apps) converts on the worker
     * thread: a call returns nothing until converted audio is queued, then chunks of the input's size.
     */
    @Test
    public void streamedTransformReturnsConvertedChunksOfTheInputSize() throws InterruptedException {
        initEngine();
        TransformUtil.INSTANCE.setVoice(new VoiceConfig(37, 1, 1f, 1f, 1f, null));
        byte[] chunk = Arrays.copyOf(tone(40), 3528);
        byte[] converted = null;
        for (int i = 0; i < 50 && converted == null; i++) {
            byte[] out = DubbingSample.INSTANCE.transform(chunk.clone());
            if (out.length > 0) {
                converted = out;
            }
            Thread.sleep(20);
        }
        assertTrue(converted != null && converted.length == chunk.length);
        assertFalse(Arrays.equals(chunk, converted));
    }

    /** A cloned app: after the hook, each voice-config broadcast's values set its transformer. */
    @Test
    public void clonedAppVoiceConfigSetsItsTransformer() {
        byte[] in = tone(250);
        AudioTransform.INSTANCE.hookAndTestOpenat(0L);
        AudioTransform.INSTANCE.setVoiceConfig(1f, 6f, 1f);
        byte[] high = SoundTouchSample.INSTANCE.transform(TransformUtil.SOUND_TOUCH_KEY, in.clone());
        SoundTouchSample.INSTANCE.clear();
        AudioTransform.INSTANCE.setVoiceConfig(1f, -6f, 1f);
        byte[] low = SoundTouchSample.INSTANCE.transform(TransformUtil.SOUND_TOUCH_KEY, in.clone());

        assertTrue(loud(high));
        assertFalse(Arrays.equals(in, high));
        assertFalse(Arrays.equals(high, low));
    }
}
