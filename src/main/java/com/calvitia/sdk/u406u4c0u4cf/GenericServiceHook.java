/*
 * Registers six MethodHook.Common hooks on a service hook, each under a method name that decode
 * rebuilds from xorTable. onBindMethods computes a length, key and offset for each name from
 * platform calls on constant inputs. It passes them to decode with a one-element array, then
 * interns the string written back before handing it to addMethodHook. decode holds
 * XorDecodeState.lock for its whole loop, so concurrent calls cannot interleave on the shared
 * static index.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class GenericServiceHook extends ServiceHook {

    /**
     * Mixed into every decoded char as i * xorKey, so the mask changes with each position rather
     * than staying equal to key.
     */
    public static long xorKey = 3566776066708348805L;
    public static int primaryCounter = 1;
    public static int secondaryCounter;
    /**
     * decode reads the slice from offset to offset + length - 1, so every call's slice must lie
     * inside this array or the read throws ArrayIndexOutOfBoundsException.
     */
    public static char[] xorTable = {};

    public GenericServiceHook(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        MethodHook.Common firstHook = new MethodHook.Common();
        int firstLength = AndroidCharacter.getMirror('0') - 30;
        char firstKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int firstOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        // decode returns void, so this one-element array carries the decoded name back; the same
        // pattern repeats for all six names.
        Object[] firstName = new Object[1];
        decode(firstLength, firstKey, firstOffset, firstName);
        // intern returns the canonical String instance, so the registered key is identical to any
        // equal string literal.
        addMethodHook(((String) firstName[0]).intern(), firstHook);
        MethodHook.Common secondHook = new MethodHook.Common();
        int secondLength = 23 - Color.argb(0, 0, 0, 0);
        char secondKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 5100);
        int secondOffset = (ViewConfiguration.getTouchSlop() >> 8) + 18;
        Object[] secondName = new Object[1];
        decode(secondLength, secondKey, secondOffset, secondName);
        addMethodHook(((String) secondName[0]).intern(), secondHook);
        MethodHook.Common thirdHook = new MethodHook.Common();
        int thirdLength = TextUtils.indexOf("", "", 0) + 12;
        char thirdKey = (char) Color.blue(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int thirdOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40;
        Object[] thirdName = new Object[1];
        decode(thirdLength, thirdKey, thirdOffset, thirdName);
        addMethodHook(((String) thirdName[0]).intern(), thirdHook);
        MethodHook.Common fourthHook = new MethodHook.Common();
        float length = PointF.length(0.0F, 0.0F);
        int fourthLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20;
        char fourthKey = (char) TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int fourthOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53;
        Object[] fourthName = new Object[1];
        decode(fourthLength, fourthKey, fourthOffset, fourthName);
        addMethodHook(((String) fourthName[0]).intern(), fourthHook);
        MethodHook.Common fifthHook = new MethodHook.Common();
        int fifthLength = 23 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char fifthKey = (char) (KeyEvent.normalizeMetaState(0) + 61575);
        int fifthOffset = 73 - TextUtils.getOffsetAfter("", 0);
        Object[] fifthName = new Object[1];
        decode(fifthLength, fifthKey, fifthOffset, fifthName);
        addMethodHook(((String) fifthName[0]).intern(), fifthHook);
        MethodHook.Common sixthHook = new MethodHook.Common();
        int sixthLength = Gravity.getAbsoluteGravity(0, 0) + 18;
        char sixthKey = (char) (Color.blue(0) + 38489);
        int sixthOffset = KeyEvent.normalizeMetaState(0) + 96;
        Object[] sixthName = new Object[1];
        decode(sixthLength, sixthKey, sixthOffset, sixthName);
        addMethodHook(((String) sixthName[0]).intern(), sixthHook);
        int next = primaryCounter + 109;
        secondaryCounter = next % 128;
        int parity = next % 2;
    }

    // XOR-decodes a method name from xorTable; the result is stored in out[0].
    public static void decode(int length, char key, int offset, Object[] out) {
        String decoded;
        // The lock covers the whole loop because the index lives in a static field that every
        // decode call shares.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            // The index is reset before each decode, because the static field still holds the
            // previous call's final value.
            XorDecodeState.index = 0;
            while (true) {
                int i = XorDecodeState.index;
                if (i >= length) {
                    break;
                }
                // Only the low 16 bits survive the cast to char. At i = 0 the product i * xorKey
                // is 0, so chars[0] is xorTable[offset] ^ key. At i = 1 the mask is the truncated
                // xorKey ^ key.
                chars[i] = (char) (int) (xorTable[offset + i] ^ i * xorKey ^ key);
                i++;
                XorDecodeState.index = i;
            }
            decoded = new String(chars);
        }
        // The array is written after the lock is released and always receives a new String.
        out[0] = decoded;
    }
}
