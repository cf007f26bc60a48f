package com.lannebex.soundtouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.virch.aboooox.sdk.NativeVoiceTransitionReq;

import org.junit.Test;

/** The audio stand-ins really change the sound: a known tone comes out at another pitch or speed. */
public class AudioStandInTest {
    private static final int RATE = 44100;

    private static byte[] tone(double hz, int samples) {
        byte[] pcm = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            short v = (short) (10000 * Math.sin(2 * Math.PI * hz * i / RATE));
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        return pcm;
    }

    /** Frequency from the rising zero crossings, after skipping the delay line's start. */
    private static double frequency(byte[] pcm, int length) {
        int crossings = 0;
        int from = RATE / 10;
        short last = 0;
        for (int i = from; i < length / 2; i++) {
            short v = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            if (last < 0 && v >= 0) {
                crossings++;
            }
            last = v;
        }
        return crossings * (double) RATE / (length / 2 - from);
    }

    @Test
    public void soundTouchShiftsPitchAndChangesTempo() {
        byte[] input = tone(440, RATE);
        SoundTouch octaveUp = new SoundTouch(1, 1, RATE, 2, 1f, 12f);
        byte[] buffer = input.clone();
        octaveUp.putBytes(buffer);
        int written = octaveUp.getBytes(buffer);
        assertEquals(input.length, written);
        assertEquals(880, frequency(buffer, written), 60);

        SoundTouch faster = new SoundTouch(2, 1, RATE, 2, 2f, 0f);
        faster.putBytes(input);
        byte[] out = new byte[input.length];
        int fast = faster.getBytes(out);
        assertEquals(input.length / 2, fast, 8);
        assertEquals(440, frequency(out, fast), 40);
    }

    @Test
    public void voiceSdkConvertsOnlyOnceCreated() {
        NativeVoiceTransitionReq.Companion.release();
        assertNull(NativeVoiceTransitionReq.Companion.transfer(tone(300, 4096)));
        assertEquals(NativeVoiceTransitionReq.SUCCESS,
                NativeVoiceTransitionReq.Companion.createEngine("[]", "[]", RATE, RATE));
        byte[] out = NativeVoiceTransitionReq.Companion.getInstance().transfer(tone(300, RATE));
        assertEquals(2 * RATE, out.length);
        assertEquals(300 * Math.pow(2, 5 / 12.0), frequency(out, out.length), 30);
        NativeVoiceTransitionReq.Companion.release();
    }
}
