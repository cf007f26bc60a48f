/*
 * Fills the eighteen string fields when the class loads. The static initializer first sets the key
 * fields through initKeys, then for each field builds arguments from platform calls, runs one of
 * two decoders and interns the result. decodeStringA XORs input characters with a keystream from a
 * multiply-with-carry generator. decodeStringB undoes a sixteen-round Feistel cipher over pairs of
 * characters and trims the output to a given length. Both decoders read the shared key fields and
 * return through out[0], and each holds a lock on its cipher state class while it steps a shared
 * static index.
 */
package com.calvitia.sdk.context;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.cipher.BlockCipherState;
import com.calvitia.sdk.cipher.XorCipherState;

/*
* Decodes the obfuscated string constants of this class when it is loaded.
*/
public class StringDecoder {
    public final static int SEED_A        = 578875;
    public final static int SEED_B        = 7800;
    public final static int MAX_INDEX     = SEED_B + 1;
    public final static int PAD_LIMIT     = 1000;

    /**
     * Key fields, all assigned by initKeys before any decode runs: decodeStringB reads keyA, keyE,
     * keyF and keyG, and decodeStringA XORs keyB, keyC and keyD into each output character.
     */
    public static char keyA;
    public static char keyB;
    public static int keyC;
    public static char keyE;
    public static char keyF;
    public static char keyG;
    public static long keyD;

    /**
     * Each str field is assigned once in the static initializer from a decoder result and
     * interned, so equal text shares one String instance.
     */
    public static String str1;

    public static String str2;

    public static String str3;

    public static String str4;

    public static String str5;

    public static String str6;

    public static String str7;

    public static String str8;

    public static String str9;

    public static String str10;

    public static String str11;

    public static String str12;

    public static String str13;

    public static String str14;

    public static String str15;

    public static String str16;

    public static String str17;

    public static String str18;

    /**
     * branchCounter starts at 1 and ends as (branchSeed + 61) % 128 once all strings are decoded;
     * branchSeed is never assigned in this class, so it holds its default 0 when the initializer
     * reads it.
     */
    public static int branchCounter;
    public static int branchSeed;

    static {
        branchCounter = 1;
        // Keys must be set before the first decode call, since both decoders read them.
        StringDecoder.initKeys();

        int keyLen1 = -1 - ExpandableListView.getPackedPositionChild(0L);
        char initKey1 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] out1 = new Object[1];
        // The single-element array receives the decoded String, which the next line casts and
        // interns; every later pair of calls follows the same pattern.
        decodeStringA(keyLen1, "", initKey1, "", "", out1);
        StringDecoder.str1 = ((String) out1[0]).intern();

        int length2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 13;
        Object[] out2 = new Object[1];
        // decodeStringB keeps only the first length2 characters of its decrypted output, so this
        // argument sets the length of str2.
        decodeStringB("", length2, out2);
        StringDecoder.str2 = ((String) out2[0]).intern();

        int keyLen3 = Color.rgb(0, 0, 0) + 801736713;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The signum of the CPU time (-1, 0 or 1) shifts initKey3 to one of three values around
        // 28178.
        char initKey3 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28178);
        Object[] out3 = new Object[1];
        decodeStringA(keyLen3, "", initKey3, "", "", out3);
        StringDecoder.str3 = ((String) out3[0]).intern();

        int length4 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out4 = new Object[1];
        decodeStringB("", length4, out4);
        StringDecoder.str4 = ((String) out4[0]).intern();

        int keyLen5 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        float pointLength = PointF.length(0.0F, 0.0F);
        char initKey5 = (char) (1281 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        Object[] out5 = new Object[1];
        decodeStringA(keyLen5, "", initKey5, "", "", out5);
        StringDecoder.str5 = ((String) out5[0]).intern();

        int length6 = 40 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out6 = new Object[1];
        decodeStringB("", length6, out6);
        StringDecoder.str6 = ((String) out6[0]).intern();

        int keyLen7 = View.MeasureSpec.getMode(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char initKey7 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54244);
        Object[] out7 = new Object[1];
        decodeStringA(keyLen7, "", initKey7, "", "", out7);
        StringDecoder.str7 = ((String) out7[0]).intern();

        int length8 = TextUtils.indexOf("", "", 0, 0) + 38;
        Object[] out8 = new Object[1];
        decodeStringB("", length8, out8);
        StringDecoder.str8 = ((String) out8[0]).intern();

        int keyLen9 = 635637746 - Color.alpha(0);
        char initKey9 = (char) (View.MeasureSpec.getMode(0) + 19664);
        Object[] out9 = new Object[1];
        decodeStringA(keyLen9, "", initKey9, "", "", out9);
        StringDecoder.str9 = ((String) out9[0]).intern();

        int keyLen10 = -1643340475 - TextUtils.lastIndexOf("", '0', 0);
        char initKey10 = (char) (18827 - TextUtils.lastIndexOf("", '0'));
        Object[] out10 = new Object[1];
        decodeStringA(keyLen10, "", initKey10, "", "", out10);
        StringDecoder.str10 = ((String) out10[0]).intern();

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int keyLen11 = 2065585362 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char initKey11 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43055);
        Object[] out11 = new Object[1];
        decodeStringA(keyLen11, "", initKey11, "", "", out11);
        StringDecoder.str11 = ((String) out11[0]).intern();

        int length12 = 45 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] out12 = new Object[1];
        decodeStringB("", length12, out12);
        StringDecoder.str12 = ((String) out12[0]).intern();

        int length13 = 40 - TextUtils.getOffsetAfter("", 0);
        Object[] out13 = new Object[1];
        decodeStringB("", length13, out13);
        StringDecoder.str13 = ((String) out13[0]).intern();

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length14 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
        Object[] out14 = new Object[1];
        decodeStringB("", length14, out14);
        StringDecoder.str14 = ((String) out14[0]).intern();

        int keyLen15 = (android.os.Process.myPid() >> 22) - 1927004260;
        char initKey15 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out15 = new Object[1];
        decodeStringA(keyLen15, "", initKey15, "", "", out15);
        StringDecoder.str15 = ((String) out15[0]).intern();

        int keyLen16 = Color.argb(0, 0, 0, 0);
        char initKey16 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 49520);
        Object[] out16 = new Object[1];
        decodeStringA(keyLen16, "", initKey16, "", "", out16);
        StringDecoder.str16 = ((String) out16[0]).intern();

        int keyLen17 = -1260447833 - android.os.Process.getGidForName("");
        long zoomControlsTimeout17 = ViewConfiguration.getZoomControlsTimeout();
        char initKey17 = (char) ((zoomControlsTimeout17 < 0L ? -1 : zoomControlsTimeout17 == 0L ? 0 : 1) - 1);
        Object[] out17 = new Object[1];
        decodeStringA(keyLen17, "", initKey17, "", "", out17);
        StringDecoder.str17 = ((String) out17[0]).intern();

        int length18 = ExpandableListView.getPackedPositionChild(0L) + 36;
        Object[] out18 = new Object[1];
        decodeStringB("", length18, out18);
        StringDecoder.str18 = ((String) out18[0]).intern();

        // Opaque branch: with the initial counter values the throw is not reached.
        int next = branchSeed + 61;
        // With branchSeed at 0, next is 61, so branchCounter becomes 61 and the odd value picks
        // 66, which skips the throw.
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 63 : 66) != 66) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Generates one keystream char per input char and XORs it in. xorStr seeds the carry array and
     * result seeds the state array; both are indexed modulo 4, so each needs at least four chars.
     * keyLen and initKey perturb these seeds, so the same data decodes differently for different
     * arguments.
     */
    public static void decodeStringA(int keyLen, String str, char initKey, String result, String xorStr, Object[] out) {
        char[] carryChars = xorStr != null ? xorStr.toCharArray() : null;
        char[] stateChars = result != null ? result.toCharArray() : null;
        char[] dataChars = str != null ? str.toCharArray() : null;
        String ret;
        // The loop index and last key live in static fields of XorCipherState, so the lock keeps
        // concurrent decodes from sharing them.
        synchronized (XorCipherState.lock) {
            char[] state = stateChars.clone();
            char[] carry = carryChars.clone();
            state[0] = (char) (initKey ^ state[0]);
            // Only the low 16 bits of keyLen matter, since it is cast to char before being added
            // to carry[2], and the sum wraps within char.
            carry[2] += (char) keyLen;
            int length = dataChars.length;
            char[] decoded = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                int i = XorCipherState.index;
                // Step i reads state[i % 4] and carry[(i + 2) % 4] and overwrites slot (i + 3) % 4
                // of both arrays; for i = 0 that means reading state[0] and carry[2] and writing
                // index 3.
                int carryIndex = (i + 2) % 4;
                int stateIndex = (i + 3) % 4;
                char carryValue = carry[carryIndex];
                // The multiplier 32718 keeps the int product in range, because 65535 * 32718 +
                // 65535 = 2144239665 is below Integer.MAX_VALUE. For example, state[0] = 2 and
                // carry[2] = 5 give key 65441.
                char key = (char) ((state[i % 4] * 32718 + carryValue) % 65535);
                XorCipherState.lastKey = key;
                // The new carry is the quotient of the same kind of product formed with state[(i +
                // 3) % 4], so it is at most 32719 and fits in a char.
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carryValue) / 65535);
                state[stateIndex] = key;
                int pos = XorCipherState.index;
                // keyD is a long, so the XOR is evaluated as a long and the cast keeps its low 16
                // bits.
                decoded[pos] = (char) (int) (key ^ dataChars[pos] ^ keyD ^ keyC ^ keyB);
                XorCipherState.index = pos + 1;
            }
            ret = new String(decoded);
        }
        out[0] = ret;
    }

    /**
     * Decrypts input two chars at a time, treating b[0] and b[1] as the halves of one block, and
     * returns the first iVar2 decrypted chars. The input length must be even because each step
     * also reads index pos + 1, and iVar2 may not exceed that length.
     */
    public static void decodeStringB(String str, int iVar2, Object[] out) {
        char[] input = str != null ? str.toCharArray() : null;
        String ret;
        // The shared BlockCipherState.index is the loop position, so the lock serializes callers.
        synchronized (BlockCipherState.lock) {
            char[] output = new char[input.length];
            BlockCipherState.index = 0;
            char[] b = new char[2];
            while (BlockCipherState.index < input.length) {
                int pos = BlockCipherState.index;
                b[0] = input[pos];
                b[1] = input[pos + 1];
                // t starts at 58224 and drops by 0x9E37 in each of the 16 rounds (58224, 17721,
                // -22782, and so on). It is never masked, but only the low 16 bits of each mixed
                // value survive the char casts, so going negative does not change the result.
                int t = 58224;
                for (int i = 0; i < 16; i++) {
                    char high = b[1];
                    char low = b[0];
                    // Each round first recovers the high half from the current low half using keyF
                    // and keyG, then the low half from the new high half using keyE and keyA.
                    char newHigh = (char) (high - ((low + t) ^ ((low << 4) + keyF) ^ ((low >>> 5) + keyG)));
                    b[1] = newHigh;
                    int mix = (newHigh + t) ^ ((newHigh << 4) + keyE);
                    b[0] = (char) (low - (((newHigh >>> 5) + keyA) ^ mix));
                    t -= 0x9E37;
                }
                int outPos = BlockCipherState.index;
                output[outPos] = b[0];
                output[outPos + 1] = b[1];
                BlockCipherState.index = outPos + 2;
            }
            // Characters past iVar2 are dropped, which lets the input be padded to an even length.
            ret = new String(output, 0, iVar2);
        }
        out[0] = ret;
    }

    /**
     * Assigns the fixed key values read by both decoders; calling it again resets them to the same
     * values.
     */
    public static void initKeys() {
        keyD = 0L;
        keyB = '\u6611';
        keyC = 0;
        keyA = '\u9bd5';
        keyF = '\uba4b';
        keyG = '\u703c';
        keyE = '\u91fc';
    }
}
