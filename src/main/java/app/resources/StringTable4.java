/*
 * Holds eighteen strings that the static initializer rebuilds at class load from numeric tables
 * assigned by initTables, then interns. Two decoders produce them. decodeString builds each
 * character as a running sum of table entries, each adjusted by an addend and an XOR byte.
 * decodeCharString XORs a slice of the char table with a key and a position-scaled mask. Each
 * decoder keeps its loop state in a static holder guarded by that holder's lock and hands its
 * result back through a one-element Object array. initTables has to run before any decoding,
 * because both decoders read the bases, offsets and tables it assigns.
 */
package app.resources;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class StringTable4 {
    public static final int MAGIC_VALUE = 578875;
    public static final int MAGIC_NEXT = 7801;
    public static final int MAGIC_BASE = 7800;
    public static final int MAGIC_THOUSAND = 1000;
    public static java.lang.String text0;
    public static java.lang.String text1;
    public static java.lang.String text2;
    public static java.lang.String text3;
    public static final java.lang.String text4;
    public static final java.lang.String text5;
    public static final java.lang.String text6;
    public static final java.lang.String text7;
    public static final java.lang.String text8;
    public static final java.lang.String text9;
    public static final java.lang.String text10;
    public static final java.lang.String text11;
    public static final java.lang.String text12;
    public static final java.lang.String text13;
    public static final java.lang.String text14;
    public static final java.lang.String text15;
    public static final java.lang.String text16;
    public static final java.lang.String text17;
    private static int stateSeed;
    private static int stateCounter;
    /**
     * Added to every requested length in decodeString. With the value 3 from initTables, a
     * lengthBase of -4 sums to -1, the marker that makes the length come from the table instead.
     */
    public static int lengthOffset;
    /**
     * Added to initialChar to form the first character of a decodeString result; the char cast
     * cuts the sum to 16 bits.
     */
    public static int charBase;
    public static char[] encodedChars;
    /**
     * encodedBytes is checked before encodedShorts on every read, so the short table is used only
     * while encodedBytes is null.
     */
    public static short[] encodedShorts;
    public static byte[] encodedBytes;
    /**
     * Shifts tableIndex into the byte or short table; both the stored-length lookup and the
     * backward read position include it.
     */
    public static int offsetBase;
    /**
     * Multiplied by the character position in decodeCharString, so position 0 gets no mask and
     * each later position gets a different long, of which only the low 16 bits survive the char
     * cast.
     */
    public static long keyMask;

    /**
     * Assigns every base, offset, mask and table the decoders read; the static block calls it
     * before the first decode.
     */
    static void initTables() {
        charBase = 1779160562;
        lengthOffset = 3;
        encodedBytes = new byte[]{};
        offsetBase = -1541300264;
        keyMask = 148879999002782540L;
        encodedChars = new char[]{};
    }

    // Decodes every string once; the platform calls only return constants and serve as obfuscated arithmetic.
    static {
        stateCounter = 1;
        // Must precede the decode calls: until it runs, lengthOffset, charBase and offsetBase are
        // 0 and the tables are null.
        initTables();
        // Each decoder returns its string through a fresh one-element array, which is read and
        // interned right after the call.
        Object[] objArr = new Object[1];
        // Arguments are constants adjusted by platform results. A value shifted right by 16
        // contributes 0 whenever it lies between 0 and 65535, and the sign ternaries below
        // contribute only -1, 0 or 1.
        decodeString((android.view.ViewConfiguration.getDoubleTapTimeout() >> 16) - 4, (android.view.ViewConfiguration.getPressedStateDuration() >> 16) + 1541300264, (byte) (View.resolveSizeAndState(0, 0, 0) + 127), (short) (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.alpha(0) - 1779160444, objArr);
        // intern makes the decoded text the pooled instance, so an equal string literal elsewhere
        // is the same object under ==.
        text0 = ((String) objArr[0]).intern();

        char key2 = (char) (16932 - Color.green(0));
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int touchSlop = android.view.ViewConfiguration.getTouchSlop();
        Object[] objArr2 = new Object[1];
        // The ternary maps the double to its sign, so the size is 12, 13 or 14 for a positive,
        // zero or negative value.
        decodeCharString(key2, 13 - (quartSecDegrees > 0.0d ? 1 : quartSecDegrees == 0.0d ? 0 : -1), touchSlop >> 8, objArr2);
        text1 = ((String) objArr2[0]).intern();

        float complexFloat = TypedValue.complexToFloat(0);
        char key3 = (char) (complexFloat > 0.0f ? 1 : complexFloat == 0.0f ? 0 : -1);
        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
        int measureMode = View.MeasureSpec.getMode(0);
        Object[] objArr3 = new Object[1];
        decodeCharString(key3, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26, 13 - measureMode, objArr3);
        text2 = ((String) objArr3[0]).intern();

        int edgeSlop = android.view.ViewConfiguration.getEdgeSlop();
        int emptyIndex = TextUtils.indexOf("", "", 0);
        byte xor4 = (byte) (-60 - View.resolveSize(0, 0));
        long packedGroup = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        short add4 = (short) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
        int axis = MotionEvent.axisFromString("");
        Object[] objArr4 = new Object[1];
        // With lengthOffset at 3, a first argument of -4 (the shifted slop being 0) sums to -1, so
        // this string's length is read from the table at offsetBase + tableIndex.
        decodeString((edgeSlop >> 16) - 4, emptyIndex + 1541300276, xor4, add4, axis - 1779160515, objArr4);
        text3 = ((String) objArr4[0]).intern();

        char key5 = (char) ((android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16) + 437);
        int opacity = Drawable.resolveOpacity(0, 0);
        int lastIndex = TextUtils.lastIndexOf("", '0');
        Object[] objArr5 = new Object[1];
        decodeCharString(key5, opacity + 40, 39 - lastIndex, objArr5);
        text4 = ((String) objArr5[0]).intern();

        long uptime = android.os.SystemClock.uptimeMillis();
        char key6 = (char) (25617 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
        int absGravity = Gravity.getAbsoluteGravity(0, 0);
        int maxFling = android.view.ViewConfiguration.getMaximumFlingVelocity();
        Object[] objArr6 = new Object[1];
        decodeCharString(key6, absGravity + 40, (maxFling >> 16) + 80, objArr6);
        text5 = ((String) objArr6[0]).intern();

        int combinedStates = View.combineMeasuredStates(0, 0);
        int windowTouchSlop = android.view.ViewConfiguration.getWindowTouchSlop();
        long packedGroup2 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        byte xor7 = (byte) (-126 - (packedGroup2 < 0L ? -1 : packedGroup2 == 0L ? 0 : 1));
        float scrollFriction = android.view.ViewConfiguration.getScrollFriction();
        short add7 = (short) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] objArr7 = new Object[1];
        decodeString(-4 - combinedStates, (windowTouchSlop >> 8) + 1541300298, xor7, add7, -1779160444 - capsMode, objArr7);
        text6 = ((String) objArr7[0]).intern();

        float maxVolume = AudioTrack.getMaxVolume();
        long globalActionTimeout = android.view.ViewConfiguration.getGlobalActionKeyTimeout();
        long uptime2 = android.os.SystemClock.uptimeMillis();
        byte xor8 = (byte) ((uptime2 < 0L ? -1 : uptime2 == 0L ? 0 : 1) + 24);
        // Thread priority plus 20 is shifted right by 6, so any priority from -20 to 43 gives an
        // addend of 0.
        short add8 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int emptyIndex2 = TextUtils.indexOf("", "", 0);
        Object[] objArr8 = new Object[1];
        decodeString(-3 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), 1541300339 - (globalActionTimeout < 0L ? -1 : globalActionTimeout == 0L ? 0 : 1), xor8, add8, emptyIndex2 - 1779160444, objArr8);
        text7 = ((String) objArr8[0]).intern();

        char key9 = (char) (57328 - (android.view.ViewConfiguration.getScrollBarSize() >> 8));
        int resolvedSize = View.resolveSize(0, 0);
        int windowTouchSlop2 = android.view.ViewConfiguration.getWindowTouchSlop();
        Object[] objArr9 = new Object[1];
        decodeCharString(key9, resolvedSize + 43, 120 - (windowTouchSlop2 >> 8), objArr9);
        text8 = ((String) objArr9[0]).intern();

        char key10 = (char) KeyEvent.keyCodeFromString("");
        long uptime3 = android.os.SystemClock.uptimeMillis();
        int packedChild = android.widget.ExpandableListView.getPackedPositionChild(0L);
        Object[] objArr10 = new Object[1];
        decodeCharString(key10, 44 - (uptime3 < 0L ? -1 : uptime3 == 0L ? 0 : 1), 162 - packedChild, objArr10);
        text9 = ((String) objArr10[0]).intern();

        long cpuTime = android.os.Process.getElapsedCpuTime();
        char key11 = (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        int emptyIndex3 = TextUtils.indexOf("", "", 0, 0);
        long threadTime = android.os.SystemClock.currentThreadTimeMillis();
        Object[] objArr11 = new Object[1];
        // This comparison is against -1 rather than 0, so any thread time of 0 or more adds 1.
        decodeCharString(key11, emptyIndex3 + 41, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 205, objArr11);
        text10 = ((String) objArr11[0]).intern();

        char key12 = (char) (android.text.AndroidCharacter.getMirror('0') - 48);
        int longPressTimeout = android.view.ViewConfiguration.getLongPressTimeout();
        int defaultSize = View.getDefaultSize(0, 0);
        Object[] objArr12 = new Object[1];
        decodeCharString(key12, (longPressTimeout >> 16) + 46, 247 - defaultSize, objArr12);
        text11 = ((String) objArr12[0]).intern();

        char key13 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int opacity2 = Drawable.resolveOpacity(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr13 = new Object[1];
        decodeCharString(key13, 40 - opacity2, (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 293, objArr13);
        text12 = ((String) objArr13[0]).intern();

        long zoomTimeout = android.view.ViewConfiguration.getZoomControlsTimeout();
        int capsMode2 = TextUtils.getCapsMode("", 0, 0);
        float maxVolume2 = AudioTrack.getMaxVolume();
        byte xor14 = (byte) ((maxVolume2 > 0.0f ? 1 : maxVolume2 == 0.0f ? 0 : -1) - 76);
        // Shifting by 24 keeps only the top byte, so any cache size below 16777216 adds 0.
        short add14 = (short) (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        long packedGroup3 = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        Object[] objArr14 = new Object[1];
        decodeString(-3 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), 1541300376 - capsMode2, xor14, add14, -1779160460 - (packedGroup3 < 0L ? -1 : packedGroup3 == 0L ? 0 : 1), objArr14);
        text13 = ((String) objArr14[0]).intern();

        int lastIndex2 = TextUtils.lastIndexOf("", '0', 0);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        long realtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        byte xor15 = (byte) (-1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
        float minVolume = AudioTrack.getMinVolume();
        short add15 = (short) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1);
        float fraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr15 = new Object[1];
        decodeString(lastIndex2 - 3, deadChar + 1541300390, xor15, add15, -1779160465 - (fraction2 > 0.0f ? 1 : fraction2 == 0.0f ? 0 : -1), objArr15);
        text14 = ((String) objArr15[0]).intern();

        char key16 = (char) (1952 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        int fadeDuration = android.view.ViewConfiguration.getScrollBarFadeDuration();
        Object[] objArr16 = new Object[1];
        decodeCharString(key16, (maxKeyCode >> 16) + 32, (fadeDuration >> 16) + 333, objArr16);
        text15 = ((String) objArr16[0]).intern();

        int pressedDuration = android.view.ViewConfiguration.getPressedStateDuration();
        int doubleTapTimeout = android.view.ViewConfiguration.getDoubleTapTimeout();
        byte xor17 = (byte) (View.getDefaultSize(0, 0) - 34);
        short add17 = (short) Color.red(0);
        int absGravity2 = Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr17 = new Object[1];
        decodeString(-4 - (pressedDuration >> 16), 1541300423 - (doubleTapTimeout >> 16), xor17, add17, absGravity2 - 1779160465, objArr17);
        text16 = ((String) objArr17[0]).intern();

        char key18 = (char) (android.view.ViewConfiguration.getTouchSlop() >> 8);
        int charIndex = TextUtils.indexOf("", '0', 0);
        int defaultSize2 = View.getDefaultSize(0, 0);
        Object[] objArr18 = new Object[1];
        decodeCharString(key18, charIndex + 36, defaultSize2 + 365, objArr18);
        text17 = ((String) objArr18[0]).intern();
        // With stateSeed still at its default 0, the counter ends at (0 + 101) % 128 = 101.
        stateCounter = (stateSeed + 101) % 128;
    }

    // Builds a string from running sums over the byte table, or the short table when no byte table is set.
    private static void decodeString(int lengthBase, int tableIndex, byte initialXor, short xored, int initialChar, Object[] out) {
        // The lock serialises calls because position, current, previous and count live in shared
        // static fields of DecodeState3. Interleaved threads would overwrite each other's
        // progress.
        synchronized (DecodeState3.lock) {
            StringBuilder result = new StringBuilder();
            int length = lengthBase + lengthOffset;
            // limit is 1 only when the adjusted length is exactly -1. The real length is then the
            // table entry at offsetBase + tableIndex plus lengthOffset, narrowed to the table's
            // element type.
            int limit = length == -1 ? 1 : 0;
            if (limit != 0) {
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    length = (byte) (bArr[offsetBase + tableIndex] + lengthOffset);
                } else {
                    short[] sArr = encodedShorts;
                    length = (short) (sArr[offsetBase + tableIndex] + lengthOffset);
                }
            }
            // A length of 0 or less skips all reads, so out[0] receives the empty string.
            if (length > 0) {
                // The backward walk covers exactly the entries after the stored length. With limit
                // 1 and length 5, it starts at offsetBase + tableIndex + 4 and its four reads stop
                // at offsetBase + tableIndex + 1, just past the length entry.
                DecodeState3.position = ((tableIndex + length) - 2) + offsetBase + limit;
                // The first character uses no table entry; it is initialChar plus charBase.
                DecodeState3.current = (char) (initialChar + charBase);
                result.append(DecodeState3.current);
                DecodeState3.previous = DecodeState3.current;
                DecodeState3.count = 1;
                while (DecodeState3.count < length) {
                    byte[] bArr2 = encodedBytes;
                    if (bArr2 != null) {
                        byte value = bArr2[DecodeState3.position--];
                        // Each entry plus xored is narrowed to a byte, XORed with initialXor
                        // (sign-extended) and added to the previous character, so the output is a
                        // running sum whose char cast wraps modulo 65536.
                        DecodeState3.current = (char) (DecodeState3.previous + (((byte) (value + xored)) ^ initialXor));
                    } else {
                        short value = encodedShorts[DecodeState3.position--];
                        // Same rule for the short table, narrowing to 16 bits instead of 8.
                        DecodeState3.current = (char) (DecodeState3.previous + (((short) (value + xored)) ^ initialXor));
                    }
                    result.append(DecodeState3.current);
                    DecodeState3.previous = DecodeState3.current;
                    DecodeState3.count++;
                }
            }
            // Written on every path, so callers always find a String in out[0].
            out[0] = result.toString();
        }
    }

    // XORs a slice of the char table with the position-scaled key mask and the given key.
    private static void decodeCharString(char initialKey, int size, int offset, Object[] out) {
        // Guarded by DecodeState2.lock because the loop index is a shared static field.
        synchronized (DecodeState2.lock) {
            int length = size;
            // size alone sets the output length. 0 gives an empty string, a negative size throws
            // NegativeArraySizeException, and offset + size must not exceed encodedChars.length.
            char[] chars = new char[length];
            DecodeState2.index = 0;
            while (DecodeState2.index < length) {
                // The product and both XORs are computed in long arithmetic, and the char cast
                // keeps the low 16 bits. At index 0 the mask term is 0, so the first character is
                // just the table entry XOR initialKey.
                chars[DecodeState2.index] = (char) (encodedChars[offset + DecodeState2.index] ^ DecodeState2.index * keyMask ^ initialKey);
                DecodeState2.index++;
            }
            out[0] = new String(chars);
        }
    }
}
