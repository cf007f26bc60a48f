package app.resources;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class StringDecoder3 extends PropertyRegistry {
    public static short[] shortKeys;
    private static int charIndex;
    public static int keyA = -1530392304;
    public static int lengthOffset = 86;
    private static int counter = 1;
    public static byte[] byteKeys = {};
    public static int keyC = -442716700;
    public static long keyD = 9189006775768770759L;

    public StringDecoder3(Object obj) {
        super(obj);
    }

    @Override
    protected void registerProperties() {
        PropertyTypes.IntentHolder intentHolder = new PropertyTypes.IntentHolder();
        short s = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte b = (byte) (70 - (byte) KeyEvent.getModifierMetaStateMask());
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        int i = 0;
        Integer zeroValue = 0;
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        Object[] decoded = new Object[1];
        decodeShort(s, b, -87 - (edgeSlop >> 16), 442716700 + (windowTouchSlop >> 8), normalizeMetaState + 1530392419,
                decoded);
        register(((String) decoded[0]).intern(), intentHolder);
        ValueHolders.DefaultValueHolder value = new ValueHolders.DefaultValueHolder(zeroValue);
        short s1 = (short) KeyEvent.keyCodeFromString("");
        byte b1 = (byte) (39 - KeyEvent.getDeadChar(0, 0));
        int indexOf = TextUtils.indexOf("", '0');
        float minVolume = AudioTrack.getMinVolume();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] decoded1 = new Object[1];
        decodeShort(s1, b1, indexOf - 86, 442716714 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                1530392420 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), decoded1);
        register(((String) decoded1[0]).intern(), value);
        ValueHolders.DefaultValueHolder value1 = new ValueHolders.DefaultValueHolder(zeroValue);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        short s2 = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        byte b2 = (byte) (-44 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] decoded2 = new Object[1];
        decodeShort(s2, b2, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 88,
                442716727 - (pressedStateDuration >> 16), 1530392401 - resolveSizeAndState, decoded2);
        register(((String) decoded2[0]).intern(), value1);
        ValueHolders.DefaultValueHolder value2 = new ValueHolders.DefaultValueHolder(zeroValue);
        short s3 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        byte b3 = (byte) (TextUtils.indexOf("", "") + 88);
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        int normalizeMetaState1 = KeyEvent.normalizeMetaState(0);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        Object[] decoded3 = new Object[1];
        decodeShort(s3, b3, (longPressTimeout >> 16) - 87, 442716746 - normalizeMetaState1,
                1530392405 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1), decoded3);
        register(((String) decoded3[0]).intern(), value2);
        ValueHolders.DefaultValueHolder value3 = new ValueHolders.DefaultValueHolder(zeroValue);
        short s4 = (short) View.resolveSizeAndState(0, 0, 0);
        byte b4 = (byte) (TextUtils.indexOf("", '0', 0, 0) + 85);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int threadPriority = android.os.Process.getThreadPriority(0);
        int green = Color.green(0);
        Object[] decoded4 = new Object[1];
        decodeShort(s4, b4, -86 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (threadPriority + 20 >> 6) + 442716763, green + 1530392404, decoded4);
        register(((String) decoded4[0]).intern(), value3);
        ValueHolders.DefaultValueHolder value4 = new ValueHolders.DefaultValueHolder(zeroValue);
        short s5 = (short) (-1 - TextUtils.indexOf("", '0', 0));
        byte b5 = (byte) (85 - android.os.Process.getGidForName(""));
        int myTid = android.os.Process.myTid();
        int threadPriority1 = android.os.Process.getThreadPriority(0);
        int axisFromString = MotionEvent.axisFromString("");
        Object[] decoded5 = new Object[1];
        decodeShort(s5, b5, (myTid >> 22) - 87, (threadPriority1 + 20 >> 6) + 442716773, 1530392403 - axisFromString,
                decoded5);
        register(((String) decoded5[0]).intern(), value4);
        ValueHolders.DefaultValueHolder value5 = new ValueHolders.DefaultValueHolder(null);
        short s6 = (short) TextUtils.getOffsetBefore("", 0);
        byte b6 = (byte) (38 - TextUtils.indexOf("", '0', 0));
        int axisFromString1 = MotionEvent.axisFromString("");
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        int packedPositionChild = android.widget.ExpandableListView.getPackedPositionChild(0L);
        Object[] decoded6 = new Object[1];
        decodeShort(s6, b6, -88 - axisFromString1, keyCodeFromString + 442716787, packedPositionChild + 1530392408,
                decoded6);
        register(((String) decoded6[0]).intern(), value5);
        PropertyTypes.LoaderHolder loaderHolder = new PropertyTypes.LoaderHolder();
        long packedPositionForChild = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        int seed = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] decoded7 = new Object[1];
        decodeString("",
                seed, decoded7);
        register(((String) decoded7[0]).intern(), loaderHolder);
        ValueHolders.DefaultValueHolder value6 = new ValueHolders.DefaultValueHolder(null);
        long packedPositionForGroup = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        Object[] decoded8 = new Object[1];
        decodeString("",
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1, decoded8);
        register(((String) decoded8[0]).intern(), value6);
        ValueHolders.DefaultValueHolder value7 = new ValueHolders.DefaultValueHolder(zeroValue);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short s7 = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        byte b7 = (byte) (-66 - android.widget.ExpandableListView.getPackedPositionChild(0L));
        int keyCodeFromString1 = KeyEvent.keyCodeFromString("");
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] decoded9 = new Object[1];
        decodeShort(s7, b7, -87 - keyCodeFromString1, 442716804 - offsetAfter,
                1530392422 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), decoded9);
        register(((String) decoded9[0]).intern(), value7);
        ValueHolders.DefaultValueHolder value8 = new ValueHolders.DefaultValueHolder(zeroValue);
        float minVolume1 = AudioTrack.getMinVolume();
        short s8 = (short) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
        byte b8 = (byte) (13 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int pressedStateDuration1 = ViewConfiguration.getPressedStateDuration();
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        Object[] decoded10 = new Object[1];
        decodeShort(s8, b8, (pressedStateDuration1 >> 16) - 87, resolveOpacity + 442716822,
                1530392421 - (maxKeyCode >> 16), decoded10);
        register(((String) decoded10[0]).intern(), value8);
        ValueHolders.DefaultValueHolder value9 = new ValueHolders.DefaultValueHolder(null);
        int maxKeyCode1 = KeyEvent.getMaxKeyCode();
        Object[] decoded11 = new Object[1];
        decodeString("",
                1 - (maxKeyCode1 >> 16), decoded11);
        register(((String) decoded11[0]).intern(), value9);
        ValueHolders.DefaultValueHolder value10 = new ValueHolders.DefaultValueHolder(zeroValue);
        short s9 = (short) View.MeasureSpec.getMode(0);
        byte b9 = (byte) (34 - TextUtils.indexOf("", "", 0, 0));
        int defaultSize = View.getDefaultSize(0, 0);
        int myPid = android.os.Process.myPid();
        int argb = Color.argb(0, 0, 0, 0);
        Object[] decoded12 = new Object[1];
        decodeShort(s9, b9, defaultSize - 87, 442716844 - (myPid >> 22), argb + 1530392416, decoded12);
        register(((String) decoded12[0]).intern(), value10);
        ValueHolders.DefaultValueHolder value11 = new ValueHolders.DefaultValueHolder(zeroValue);
        int windowTouchSlop1 = ViewConfiguration.getWindowTouchSlop();
        Object[] decoded13 = new Object[1];
        decodeString("",
                1 - (windowTouchSlop1 >> 8), decoded13);
        register(((String) decoded13[0]).intern(), value11);
        ValueHolders.DefaultValueHolder value12 = new ValueHolders.DefaultValueHolder(zeroValue);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] decoded14 = new Object[1];
        decodeString("",
                globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1, decoded14);
        register(((String) decoded14[0]).intern(), value12);
        ValueHolders.DefaultValueHolder value13 = new ValueHolders.DefaultValueHolder(null);
        short s10 = (short) View.resolveSize(0, 0);
        byte b10 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 52);
        int resolveSizeAndState1 = View.resolveSizeAndState(0, 0, 0);
        int gidForName = android.os.Process.getGidForName("");
        int windowTouchSlop2 = ViewConfiguration.getWindowTouchSlop();
        Object[] decoded15 = new Object[1];
        decodeShort(s10, b10, resolveSizeAndState1 - 87, 442716870 - gidForName, 1530392407 - (windowTouchSlop2 >> 8),
                decoded15);
        register(((String) decoded15[0]).intern(), value13);
        ValueHolders.DefaultValueHolder value14 = new ValueHolders.DefaultValueHolder(null);
        int myPid1 = android.os.Process.myPid();
        Object[] decoded16 = new Object[1];
        decodeString("",
                1 - (myPid1 >> 22), decoded16);
        register(((String) decoded16[0]).intern(), value14);
        Boolean falseValue = Boolean.FALSE;
        ValueHolders.DefaultValueHolder value15 = new ValueHolders.DefaultValueHolder(falseValue);
        short s11 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        byte b12 = (byte) (android.widget.ExpandableListView.getPackedPositionChild(0L) + 112);
        int maxKeyCode2 = KeyEvent.getMaxKeyCode();
        int resolveSize = View.resolveSize(0, 0);
        int myTid1 = android.os.Process.myTid();
        Object[] decoded17 = new Object[1];
        decodeShort(s11, b12, (maxKeyCode2 >> 16) - 87, resolveSize + 442716902, (myTid1 >> 22) + 1530392408,
                decoded17);
        register(((String) decoded17[0]).intern(), value15);
        ValueHolders.DefaultValueHolder value16 = new ValueHolders.DefaultValueHolder(zeroValue);
        int packedPositionType = android.widget.ExpandableListView.getPackedPositionType(0L);
        Object[] decoded18 = new Object[1];
        decodeString("",
                packedPositionType + 1, decoded18);
        register(((String) decoded18[0]).intern(), value16);
        ValueHolders.DefaultValueHolder value17 = new ValueHolders.DefaultValueHolder(falseValue);
        long uptimeMillis = SystemClock.uptimeMillis();
        short s12 = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        byte b13 = (byte) (TextUtils.indexOf("", "", 0, 0) + 33);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long packedPositionForChild1 = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        Object[] decoded19 = new Object[1];
        decodeShort(s12, b13,
                -87 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 442716929,
                deadChar + 1530392402, decoded19);
        register(((String) decoded19[0]).intern(), value17);
        ValueHolders.DefaultValueHolder value18 = new ValueHolders.DefaultValueHolder(zeroValue);
        short s13 = (short) (android.os.Process.myPid() >> 22);
        byte b14 = (byte) (Color.green(0) + 40);
        int touchSlop = ViewConfiguration.getTouchSlop();
        char mirror = android.text.AndroidCharacter.getMirror('0');
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded20 = new Object[1];
        decodeShort(s13, b14, (touchSlop >> 8) - 87, 442716991 - mirror, lastIndexOf + 1530392403, decoded20);
        register(((String) decoded20[0]).intern(), value18);
        ValueHolders.DefaultValueHolder value19 = new ValueHolders.DefaultValueHolder(zeroValue);
        short s14 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        byte b15 = (byte) (121 - View.combineMeasuredStates(0, 0));
        int edgeSlop1 = ViewConfiguration.getEdgeSlop();
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] decoded21 = new Object[1];
        decodeShort(s14, b15, (edgeSlop1 >> 16) - 87, (scrollBarSize >> 8) + 442716965,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1530392420, decoded21);
        register(((String) decoded21[0]).intern(), value19);
        ValueHolders.DefaultValueHolder value20 = new ValueHolders.DefaultValueHolder(new int[0]);
        int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        Object[] decoded22 = new Object[1];
        decodeString("",
                (maximumFlingVelocity >> 16) + 1, decoded22);
        register(((String) decoded22[0]).intern(), value20);
        ValueHolders.DefaultValueHolder value21 = new ValueHolders.DefaultValueHolder(falseValue);
        int touchSlop1 = ViewConfiguration.getTouchSlop();
        Object[] decoded23 = new Object[1];
        decodeString("",
                (touchSlop1 >> 8) + 1, decoded23);
        register(((String) decoded23[0]).intern(), value21);
        PropertyTypes.ActivityHolder activityHolder = new PropertyTypes.ActivityHolder();
        long packedPositionForChild2 = android.widget.ExpandableListView.getPackedPositionForChild(0, 0);
        short s15 = (short) (-1 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1));
        byte b16 = (byte) (-68 - Gravity.getAbsoluteGravity(0, 0));
        int indexOf1 = TextUtils.indexOf("", "", 0);
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        int maxKeyCode3 = KeyEvent.getMaxKeyCode();
        Object[] decoded24 = new Object[1];
        decodeShort(s15, b16, indexOf1 - 87, 442716989 - (keyRepeatDelay >> 16), 1530392421 - (maxKeyCode3 >> 16),
                decoded24);
        register(((String) decoded24[0]).intern(), activityHolder);
        int next = counter + 123;
        charIndex = next % 128;
        if ((next % 2 != 0 ? 1 : i) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a string from the byte or short key table and stores it in out[0]
    private static void decodeShort(short key, byte mask, int length, int index, int firstChar, Object[] out) {
        String result;
        synchronized (DecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            int offset = lengthOffset;
            int count = length + offset;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteKeys;
                if (bytes != null) {
                    count = (byte) (bytes[keyC + index] + offset);
                } else {
                    count = (short) (shortKeys[keyC + index] + offset);
                }
            }
            if (count > 0) {
                DecodeState2.index = index + count - 2 + keyC + fromTable;
                sb.append(DecodeState2.current = (char) (firstChar + keyA));
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < count) {
                    byte[] bytes = byteKeys;
                    if (bytes != null) {
                        byte value = bytes[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + key) ^ mask));
                    } else {
                        short value = shortKeys[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + key) ^ mask));
                    }
                    sb.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            result = sb.toString();
        }
        out[0] = result;
    }

    // Unscrambles a string with the long key and stores it in out[0]
    private static void decodeString(String string, int shift, Object[] out) {
        char[] charArray;
        if (string != null) {
            charArray = string.toCharArray();
        } else {
            charArray = null;
        }
        String result;
        synchronized (CharPermuter.lock) {
            char[] chars = CharPermuter.permute(keyD, charArray, shift);
            CharPermuter.index = 4;
            while (true) {
                int position = CharPermuter.index;
                if (position >= chars.length) {
                    break;
                }
                position -= 4;
                CharPermuter.offset = position;
                int current = CharPermuter.index;
                chars[current] = (char) (int) (chars[current] ^ chars[current % 4] ^ CharPermuter.offset * keyD);
                CharPermuter.index++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        out[0] = result;
    }
}
