package com.lannebex.soundtouch;

import java.util.Arrays;

/**
 * Stand-in for the SoundTouch JNI wrapper (its native library is not in this tree): changes the
 * tempo, pitch and rate of 16-bit little-endian PCM in Java. tempo and rate are ratios (1 = as
 * is; a value at or below 0 leaves that ratio at 1), pitchSemi is a shift in semitones. Speed is
 * changed by resampling (linear interpolation) and pitch by a two-tap delay line whose read
 * position drifts, cross-faded so that its wrap-around is not heard, which keeps the length.
 * putBytes queues input; getBytes writes the processed output available so far into the given
 * array and returns how many bytes it wrote.
 */
public class SoundTouch {
    private final int trackId;
    private final int channels;
    private float tempo;
    private float pitchSemi;
    private float rate = 1f;
    private final Channel[] state;
    private byte[] partialFrame = new byte[0];

    public SoundTouch(int track, int channels, int samplingRate, int bytesPerSample, float tempo,
                      float pitchSemi) {
        this.trackId = track;
        this.channels = Math.max(1, channels);
        this.tempo = tempo;
        this.pitchSemi = pitchSemi;
        // A 40 ms delay line: long enough for low voices, short enough not to echo.
        int window = Math.max(64, samplingRate / 25);
        state = new Channel[this.channels];
        for (int i = 0; i < this.channels; i++) {
            state[i] = new Channel(window);
        }
    }

    public int getTrackId() {
        return trackId;
    }

    public float getTempo() {
        return tempo;
    }

    public float getPitchSemi() {
        return pitchSemi;
    }

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    public void setPitchSemi(float pitchSemi) {
        this.pitchSemi = pitchSemi;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public synchronized void putBytes(byte[] input) {
        if (input == null) {
            return;
        }
        byte[] data = partialFrame.length == 0 ? input : concat(partialFrame, input);
        int frameBytes = 2 * channels;
        int frames = data.length / frameBytes;
        for (int f = 0; f < frames; f++) {
            for (int c = 0; c < channels; c++) {
                int i = f * frameBytes + 2 * c;
                state[c].push((short) ((data[i] & 0xff) | (data[i + 1] << 8)), speed(), pitchRatio());
            }
        }
        partialFrame = Arrays.copyOfRange(data, frames * frameBytes, data.length);
    }

    public synchronized int getBytes(byte[] output) {
        if (output == null) {
            return 0;
        }
        int frames = output.length / (2 * channels);
        for (Channel channel : state) {
            frames = Math.min(frames, channel.outCount);
        }
        for (int f = 0; f < frames; f++) {
            for (int c = 0; c < channels; c++) {
                int v = Math.round(Math.max(-32768f, Math.min(32767f, state[c].out[f])));
                int i = (f * channels + c) * 2;
                output[i] = (byte) v;
                output[i + 1] = (byte) (v >> 8);
            }
        }
        for (Channel channel : state) {
            channel.take(frames);
        }
        return frames * 2 * channels;
    }

    public synchronized void clearBuffer() {
        for (int i = 0; i < channels; i++) {
            state[i] = new Channel(state[i].delayLine.length);
        }
        partialFrame = new byte[0];
    }

    /** Pushes silence through so that the input still held in the delay line comes out. */
    public synchronized void finish() {
        for (Channel channel : state) {
            for (int i = 0; i < channel.delayLine.length; i++) {
                channel.push(0, speed(), pitchRatio());
            }
        }
    }

    private float speed() {
        float t = tempo > 0 ? tempo : 1f;
        return t * (rate > 0 ? rate : 1f);
    }

    /** Pitch factor left for the delay line after the resampling's own change (speed). */
    private float pitchRatio() {
        float pitch = (float) Math.pow(2, pitchSemi / 12.0) * (rate > 0 ? rate : 1f);
        return pitch / speed();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    private static final class Channel {
        final float[] delayLine;
        final float span;
        int write;
        float delay;
        float previous;
        boolean hasPrevious;
        float phase;
        float[] out = new float[4096];
        int outCount;

        Channel(int window) {
            delayLine = new float[window];
            span = window - 2;
        }

        void push(float sample, float speed, float ratio) {
            if (speed == 1f) {
                shift(sample, ratio);
                return;
            }
            // Resample: emit the points between the previous sample and this one, one every
            // `speed` input samples.
            if (!hasPrevious) {
                previous = sample;
                hasPrevious = true;
                return;
            }
            while (phase < 1f) {
                shift(previous + (sample - previous) * phase, ratio);
                phase += speed;
            }
            phase -= 1f;
            previous = sample;
        }

        private void shift(float sample, float ratio) {
            if (ratio == 1f) {
                emit(sample);
                return;
            }
            delayLine[write] = sample;
            float second = delay + span / 2;
            if (second >= span) {
                second -= span;
            }
            emit(gain(delay) * read(delay) + gain(second) * read(second));
            // The read point moves `ratio` samples per sample written.
            delay += 1f - ratio;
            while (delay < 0) {
                delay += span;
            }
            while (delay >= span) {
                delay -= span;
            }
            write = (write + 1) % delayLine.length;
        }

        /** Zero where the tap wraps around, and the two taps' gains add up to 1. */
        private float gain(float tapDelay) {
            double s = Math.sin(Math.PI * tapDelay / span);
            return (float) (s * s);
        }

        private float read(float tapDelay) {
            float position = write - tapDelay;
            int base = (int) Math.floor(position);
            float fraction = position - base;
            int n = delayLine.length;
            float a = delayLine[Math.floorMod(base, n)];
            float b = delayLine[Math.floorMod(base + 1, n)];
            return a + (b - a) * fraction;
        }

        private void emit(float sample) {
            if (outCount == out.length) {
                out = Arrays.copyOf(out, out.length * 2);
            }
            out[outCount++] = sample;
        }

        void take(int count) {
            System.arraycopy(out, count, out, 0, outCount - count);
            outCount -= count;
        }
    }
}
