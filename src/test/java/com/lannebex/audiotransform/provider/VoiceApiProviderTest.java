/*
 * Walks the client handshake. A resolver call of connect_from_app returns an IVoiceApiService
 * binder. A receive_event call with init_voice_transfer and voice 33 returns an IVoiceCallback
 * binder. Finally, transfer with PCM under input_byte_buffer returns the changed audio under
 * output_byte_buffer.
 */
package com.lannebex.audiotransform.provider;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.lannebex.audiotransform.DubbingSample;
import com.lannebex.audiotransform.IVoiceApiService;
import com.lannebex.audiotransform.IVoiceCallback;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cloned app connects to the provider, starts the voice transfer and gets its microphone buffer back changed. */
@RunWith(RobolectricTestRunner.class)
public class VoiceApiProviderTest {

    @Test
    public void connectedAppGetsItsBufferTransformed() throws Exception {
        // Registers the provider under the same authority that the URI in the resolver call below
        // names.
        Robolectric.setupContentProvider(VoiceApiProvider.class, "com.lannebex.audiotransfer.api");
        Bundle connected = RuntimeEnvironment.getApplication().getContentResolver()
                .call(Uri.parse("content://com.lannebex.audiotransfer.api"), "connect_from_app", null, null);
        IVoiceApiService service = IVoiceApiService.Stub.asInterface(connected.getBinder("binder_client"));

        Bundle init = new Bundle();
        init.putString("event_type_key", "init_voice_transfer");
        init.putInt("voice_id_key", 33);
        Bundle answer = service.call("receive_event", null, init);
        IVoiceCallback callback = IVoiceCallback.Stub.asInterface(answer.getBinder("voice_callback_key"));
        assertNotNull(callback);
        // Polls for up to 5 s, idling the main looper, while the engine start that the init event
        // began completes. The loop does not assert, so a slow start shows up only in the output
        // checks.
        long end = System.currentTimeMillis() + 5000;
        while (!DubbingSample.INSTANCE.isInit() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // A quarter second of 44.1 kHz mono 16-bit audio: 11025 samples or 22050 bytes of a 440 Hz
        // sine at amplitude 8000, written low byte first.
        byte[] pcm = new byte[44100 / 4 * 2];
        for (int i = 0; i < pcm.length / 2; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        Bundle input = new Bundle();
        input.putByteArray("input_byte_buffer", pcm.clone());
        input.putBoolean("use_transform_2", true);
        byte[] out = callback.transfer(input).getByteArray("output_byte_buffer");

        assertNotNull(out);
        // Compared at the input's length; copyOf pads with zeros if the output is shorter.
        assertFalse(Arrays.equals(pcm, Arrays.copyOf(out, pcm.length)));
        // Counts samples above 1000 in magnitude, rebuilding each from its low and high byte, to
        // tell converted audio from silence.
        int loud = 0;
        for (int i = 0; i + 1 < out.length; i += 2) {
            if (Math.abs((short) ((out[i] & 0xff) | (out[i + 1] << 8))) > 1000) loud++;
        }
        assertTrue(loud > 0);
    }
}
