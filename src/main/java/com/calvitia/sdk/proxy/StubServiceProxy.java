package com.calvitia.sdk.proxy;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class StubServiceProxy extends ServiceProxy {

    public static int counter = 1;
    public static int counterB = 0;
    public static int keyInt;
    public static long keyLong;
    public static int shift = 15;
    public static char keyChar = 25056;

    public StubServiceProxy(Object service) {
        super(service);
    }

    @Override
    public void registerHooks() {
        MethodHook.StubHook stubHook = new MethodHook.StubHook();
        int rotation = 1 - TextUtils.indexOf("", '0', 0);
        int length = View.MeasureSpec.getMode(0) + 11;
        int delta = 114 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        length = 11 - TextUtils.indexOf("", "", 0);
        delta = View.resolveSize(0, 0) + 115;
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        length = 7 + TextUtils.getTrimmedLength("");
        delta = 115 - TextUtils.lastIndexOf("", '0', 0);
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 8 + TextUtils.getOffsetBefore("", 0);
        length = 8 + Gravity.getAbsoluteGravity(0, 0);
        delta = 118 - ExpandableListView.getPackedPositionGroup(0L);
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 10 + (ViewConfiguration.getLongPressTimeout() >> 16);
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        length = 9 + (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1));
        delta = 117 - TextUtils.lastIndexOf("", '0', 0);
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        int mix = ViewConfiguration.getLongPressTimeout() >> 16;
        char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
        decoded = new Object[1];
        decryptWithKeys(mix, "", seed, "", "", decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        mix = View.combineMeasuredStates(0, 0) - 746588864;
        long threadTime = SystemClock.currentThreadTimeMillis();
        seed = (char) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
        decoded = new Object[1];
        decryptWithKeys(
                mix,
                "",
                seed,
                "",
                "",
                decoded
        );
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 6 - KeyEvent.keyCodeFromString("");
        length = 9 + KeyEvent.getDeadChar(0, 0);
        delta = TextUtils.lastIndexOf("", '0') + 119;
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        mix = -1337857580 - TextUtils.indexOf("", '0', 0, 0);
        seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        decoded = new Object[1];
        decryptWithKeys(mix, "", seed, "", "", decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 16 + (ViewConfiguration.getScrollBarSize() >> 8);
        length = 22 + View.resolveSizeAndState(0, 0, 0);
        delta = 116 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        stubHook = new MethodHook.StubHook();
        rotation = 16 - View.resolveSizeAndState(0, 0, 0);
        timeout = ViewConfiguration.getZoomControlsTimeout();
        length = 26 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1));
        delta = ImageFormat.getBitsPerPixel(0) + 118;
        decoded = new Object[1];
        decode(rotation, "", length, delta, false, decoded);
        this.addHook(((String)decoded[0]).intern(), stubHook);
        int step = counterB + 57;
        counter = step % 128;
        int parity = step % 2;
    }

    // Shifts every char, then optionally rotates and reverses the result.
    public static void decode(int rotation, String source, int length, int delta, boolean reverse, Object[] out) {
        char[] chars;
        if (source != null) {
            chars = source.toCharArray();
        } else {
            chars = null;
        }

        int position = 0;

        String result;
        synchronized(ShiftCipherState.lock) {
            char[] buffer = new char[length];
            ShiftCipherState.index = 0;

            char ch;
            while(true) {
                position = ShiftCipherState.index;
                if(position >= length) {
                    break;
                }

                ShiftCipherState.current = chars[position];
                ch = (char)(ShiftCipherState.current + delta);
                buffer[ShiftCipherState.index] = ch;
                ch = buffer[ShiftCipherState.index];
                ch = (char)(ch - shift);
                buffer[ShiftCipherState.index] = ch;
                ++ShiftCipherState.index;
            }

            if(rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(buffer, 0, copy, 0, length);
                position = ShiftCipherState.rotation;
                System.arraycopy(copy, 0, buffer, length - position, position);
                position = ShiftCipherState.rotation;
                System.arraycopy(copy, position, buffer, 0, length - position);
            }

            chars = buffer;
            if(reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;

                while(true) {
                    position = ShiftCipherState.index;
                    if(position >= length) {
                        break;
                    }

                    ch = buffer[length - position - 1];
                    reversed[position] = ch;
                    ++ShiftCipherState.index;
                }

                chars = reversed;
            }

            result = new String(chars);
        }

        out[0] = result;
    }

    // XORs the data with a keystream derived from both key strings and the seed.
    public static void decryptWithKeys(int mix, String data, char seed, String keyA, String keyB, Object[] out) {
        char[] keyBChars;
        if (keyB != null) {
            keyBChars = keyB.toCharArray();
        } else {
            keyBChars = null;
        }

        char[] keyAChars;
        if (keyA != null) {
            keyAChars = keyA.toCharArray();
        } else {
            keyAChars = null;
        }

        char[] dataChars;
        if (data != null) {
            dataChars = data.toCharArray();
        } else {
            dataChars = null;
        }

        String result;
        synchronized(MixCipherState.lock) {
            char[] state = (char[]) keyAChars.clone();
            char[] carry = (char[]) keyBChars.clone();
            state[0] = (char)(seed ^ state[0]);
            carry[2] += (char) mix;
            int length = dataChars.length;
            char[] decoded = new char[length];
            MixCipherState.index = 0;

            while(true) {
                int position = MixCipherState.index;
                if(position >= length) {
                    break;
                }

                int next = (position + 2) % 4;
                int target = (position + 3) % 4;
                int product = state[position % 4] * 32718;
                char addend = carry[next];
                char value = (char)((product + addend) % 65535);
                MixCipherState.value = value;
                carry[target] = (char)((state[target] * 32718 + addend) / 65535);
                state[target] = value;
                int current = MixCipherState.index;
                decoded[current] = (char) (int) (value ^ dataChars[current] ^ keyLong ^ keyInt ^ keyChar);
                MixCipherState.index = current + 1;
            }

            result = new String(decoded);
        }

        out[0] = result;
    }
}
