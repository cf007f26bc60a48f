package com.calvitia.sdk.hook;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class HookedServiceProxy extends ServiceProxy {
    public static int flowSeed = 1;
    // Subtracted from every character while decoding.
    public static int offset = 136;
    public static int flowState;

    public HookedServiceProxy(Object base) {
        super(base);
    }

    // Registers hooks for methods whose names are decoded at runtime.
    @Override
    public void onBindHooks() {
        MethodHook.SimpleHook firstHook = new MethodHook.SimpleHook();
        int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
        int length = 14 - ExpandableListView.getPackedPositionChild(0L);
        int delta = android.view.View.combineMeasuredStates(0, 0) + 237;
        Object[] decoded = new Object[1];
        transform(rotation, "", length, delta, false, decoded);
        addHook(((String) decoded[0]).intern(), firstHook);

        MethodHook.SimpleHook secondHook = new MethodHook.SimpleHook();
        rotation = android.view.MotionEvent.axisFromString("") + 10;
        long uptimeMillis = SystemClock.uptimeMillis();
        length = 15 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        delta = 234 - Color.green(0);
        decoded = new Object[1];
        transform(rotation, "", length, delta, false, decoded);
        addHook(((String) decoded[0]).intern(), secondHook);

        MethodHook.SimpleHook thirdHook = new MethodHook.SimpleHook();
        rotation = 19 - ImageFormat.getBitsPerPixel(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        length = 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        delta = 234 - Color.red(0);
        decoded = new Object[1];
        transform(rotation, "", length, delta, true, decoded);
        addHook(((String) decoded[0]).intern(), thirdHook);

        MethodHook.SimpleHook fourthHook = new MethodHook.SimpleHook();
        float pointLength = PointF.length(0.0F, 0.0F);
        rotation = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
        delta = Color.alpha(0) + 237;
        decoded = new Object[1];
        transform(rotation, "", length, delta, false, decoded);
        addHook(((String) decoded[0]).intern(), fourthHook);

        CommonHooks.SharedHook fifthHook = new CommonHooks.SharedHook();
        rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
        length = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        delta = TextUtils.getOffsetAfter("", 0) + 234;
        decoded = new Object[1];
        transform(rotation, "", length, delta, true, decoded);
        addHook(((String) decoded[0]).intern(), fifthHook);

        CommonHooks.SharedHook sixthHook = new CommonHooks.SharedHook();
        rotation = TextUtils.indexOf("", "", 0) + 10;
        length = 17 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
        delta = android.os.Process.getGidForName("") + 237;
        decoded = new Object[1];
        transform(rotation, "", length, delta, false, decoded);
        addHook(((String) decoded[0]).intern(), sixthHook);

        CommonHooks.SharedHook seventhHook = new CommonHooks.SharedHook();
        rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
        length = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
        delta = 235 - android.os.Process.getGidForName("");
        decoded = new Object[1];
        transform(rotation, "", length, delta, true, decoded);
        addHook(((String) decoded[0]).intern(), seventhHook);

        CommonHooks.SharedHook eighthHook = new CommonHooks.SharedHook();
        rotation = 5 - android.view.KeyEvent.getDeadChar(0, 0);
        length = 14 - android.view.KeyEvent.normalizeMetaState(0);
        delta = 237 - android.view.View.getDefaultSize(0, 0);
        decoded = new Object[1];
        transform(rotation, "", length, delta, true, decoded);
        addHook(((String) decoded[0]).intern(), eighthHook);

        CommonHooks.SharedHook ninthHook = new CommonHooks.SharedHook();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        rotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12;
        length = 14 - TextUtils.getCapsMode("", 0, 0);
        delta = ExpandableListView.getPackedPositionChild(0L) + 238;
        decoded = new Object[1];
        transform(rotation, "", length, delta, false, decoded);
        addHook(((String) decoded[0]).intern(), ninthHook);

        int next = flowSeed + 51;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes a string: shifts every char, rotates left by `rotation`, optionally reverses; result goes to out[0].
    public static void transform(int rotation, String encoded, int length, int delta, boolean reverse, Object[] out) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        final String s;
        synchronized (StringDecoderState.LOCK) {
            char[] decoded = new char[length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < length) {
                StringDecoderState.current = encodedChars[StringDecoderState.index];
                decoded[StringDecoderState.index] = (char) (StringDecoderState.current + delta);
                decoded[StringDecoderState.index] -= offset;
                ++StringDecoderState.index;
            }
            if (rotation > 0) {
                StringDecoderState.shift = rotation;
                final char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - StringDecoderState.shift, StringDecoderState.shift);
                System.arraycopy(copy, StringDecoderState.shift, decoded, 0, length - StringDecoderState.shift);
            }
            if (reverse) {
                final char[] reversed = new char[length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < length) {
                    reversed[StringDecoderState.index] = decoded[length - StringDecoderState.index - 1];
                    ++StringDecoderState.index;
                }
                decoded = reversed;
            }
            s = new String(decoded);
        }
        out[0] = s;
    }
}
