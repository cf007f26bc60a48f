/*
 * Decodes fixed tables of intent actions, components, categories and related names once at class
 * load, then answers lookups against them and rewrites intent actions between a plain form and a
 * prefixed form. mapAction leaves listed actions and already-prefixed actions alone, swaps an
 * action for its actionMap entry when it has one, and otherwise adds the prefix; unmapAction
 * reverses that. rewriteAction, rewriteFilterActions and unwrapIntent apply those two functions to
 * Intent and IntentFilter objects. The static initializer has to finish before any lookup, because
 * every table is filled there, and decode depends on initCharTable having filled encodedChars and
 * xorKey. Most methods also step the shared stateCounter and stateIndex fields, and the parity of
 * those values picks which branch runs.
 */
package com.calvitia.sdk.context;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.decoder.DecoderState;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_IntentFilter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * All members are static. The class works as one shared set of tables plus functions that read and
 * edit them, so every caller sees the same mutable collections.
 */
public final class ActionRules {
    /**
     * Number of chars copied into encodedChars. Each decode call reads positions offset through
     * offset + length - 1 of that array, so every offset/length pair used here must stay within
     * this size, or decode throws ArrayIndexOutOfBoundsException.
     */
    private static final int CHAR_TABLE_SIZE = 2717;

    /**
     * Source table for decode, assigned once by initCharTable. decode only reads it, and it
     * indexes the array at offset plus the position inside the string being built.
     */
    public static char[] encodedChars;
    // Counters advanced by every call; their parity selects branches.
    public static int stateCounter;
    /**
     * Per-position multiplier used by decode. Position i is XOR-ed with i * xorKey cut down to its
     * low 16 bits, so position 0 is masked by the key argument alone.
     */
    public static long xorKey;
    /**
     * Decoded once at load. getPrefix runs decode again on each call rather than reading this
     * field, so both must stay in step if either is changed.
     */
    public static final String actionPrefix;
    /**
     * Two fixed components. isSupportedIntent treats an intent whose explicit component equals
     * either one as supported. Arrays.asList gives a fixed-size list, so add or remove on it would
     * throw.
     */
    public static final List<ComponentName> componentList;
    /**
     * One fixed action. isSupportedIntent checks it when the component test does not match. Like
     * componentList, this list is fixed-size.
     */
    public static final List<String> actionList;
    /**
     * Mutable list filled with eight decoded entries at load; addCategory appends more. Because it
     * is a list, duplicates are kept, and contains scans it in order. rewriteFilterActions removes
     * any filter action found here.
     */
    public static final List<String> categoryList;
    /**
     * Forward table of plain action to replacement action, filled with six pairs at load.
     * mapAction reads it by key. unmapAction scans it by value, so if two keys share a value, the
     * key it returns depends on HashMap iteration order.
     */
    public static final Map<String, String> actionMap;
    /**
     * Three decoded entries, queried only through containsDialog.
     */
    public static final HashSet<String> dialogSet;
    /**
     * Starts empty and grows only through addPendingIntent. A HashSet ignores repeated adds and
     * accepts one null.
     */
    public static final HashSet<String> pendingIntentSet;
    /**
     * Three decoded entries, queried through isFragmentAction.
     */
    public static final HashSet<String> fragmentSet;
    /**
     * Three decoded entries, queried through isPictureInPicture.
     */
    public static final HashSet<String> pipSet;
    /**
     * Actions that mapAction must return unchanged. isInActionBar is the only reader here, and it
     * is filled only during class load.
     */
    public static final Set<String> actionSet;
    /**
     * Created empty and never filled in this class. getTaskStackSet hands out the live set, so its
     * contents come from callers.
     */
    public static final Set<String> taskStackSet;
    /**
     * Six decoded names checked by isAssistantSupported, but only on the API 29+ path with a
     * caller SDK of at least 28.
     */
    public static final Set<String> assistantSet;
    /**
     * Maps a decoded key to a one-element String array holding one decoded value. Six pairs are
     * added at load, and getVoiceArgs returns the stored array itself.
     */
    public static Map<String, String[]> voiceMap;
    /**
     * Companion to stateCounter. Most methods write one counter from the other, plus a constant,
     * modulo 128, so both stay in 0..127 after their first update.
     */
    public static int stateIndex;

    static {
        // stateIndex starts at 1, while stateCounter keeps its default of 0 until the first method
        // call.
        stateIndex = 1;
        // Must run before the first decode below, since decode reads encodedChars and xorKey.
        initCharTable();
        int length;
        char key;
        int offset;
        Object[] out;
        float floatValue;
        long longValue;
        double doubleValue;
        String[] values;
        String packageName;
        String className;
        String from;

        // Each length, key and offset is a base constant plus a value from a platform call. The
        // form (v > 0 ? 1 : v == 0 ? 0 : -1) reduces v to its sign. For example, PointF.length(0,
        // 0) is the square root of 0, which is 0, so the length here is 15 - 0 = 15.
        floatValue = PointF.length(0.0F, 0.0F);
        length = 15 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        floatValue = AudioTrack.getMinVolume();
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        offset = Color.green(0);
        // A fresh one-slot array receives decode's result. intern() makes each stored constant the
        // canonical instance for its text, so later equality checks can also match by reference.
        out = new Object[1];
        decode(length, key, offset, out);
        actionPrefix = ((String) out[0]).intern();

        // Builds the two ComponentName entries. Each needs two decodes, first the package name and
        // then the class name, before the pair is stored.
        ComponentName[] components = new ComponentName[2];
        length = 22 - (ViewConfiguration.getPressedStateDuration() >> 16);
        key = (char) (56253 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        offset = 109 - (android.os.Process.myPid() >> 22);
        out = new Object[1];
        decode(length, key, offset, out);
        packageName = ((String) out[0]).intern();
        length = 97 - AndroidCharacter.getMirror('0');
        key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        offset = 130 - (byte) KeyEvent.getModifierMetaStateMask();
        out = new Object[1];
        decode(length, key, offset, out);
        className = ((String) out[0]).intern();
        components[0] = new ComponentName(packageName, className);
        floatValue = PointF.length(0.0F, 0.0F);
        length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 22;
        key = (char) (37419 - Color.alpha(0));
        offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 180;
        out = new Object[1];
        decode(length, key, offset, out);
        packageName = ((String) out[0]).intern();
        longValue = SystemClock.currentThreadTimeMillis();
        length = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 48;
        key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        offset = (ViewConfiguration.getTouchSlop() >> 8) + 202;
        out = new Object[1];
        decode(length, key, offset, out);
        className = ((String) out[0]).intern();
        components[1] = new ComponentName(packageName, className);
        componentList = Arrays.asList(components);

        // One decoded action wrapped in a fixed-size list for isSupportedIntent.
        String[] actions = new String[1];
        longValue = SystemClock.currentThreadTimeMillis();
        length = 44 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        key = (char) (View.combineMeasuredStates(0, 0) + 7843);
        offset = Color.red(0) + 251;
        out = new Object[1];
        decode(length, key, offset, out);
        actions[0] = ((String) out[0]).intern();
        actionList = Arrays.asList(actions);

        // Capacity hints only; these collections are filled below, in order, so the maps and sets
        // must exist before the first add or put.
        categoryList = new ArrayList<>(2);
        actionMap = new HashMap<>(5);
        dialogSet = new HashSet<>(3);
        pendingIntentSet = new HashSet<>();
        fragmentSet = new HashSet<>(2);
        pipSet = new HashSet<>(3);
        actionSet = new HashSet<>(7);
        taskStackSet = new HashSet<>(7);
        assistantSet = new HashSet<>();
        voiceMap = new HashMap<>();

        // Each voiceMap entry decodes its value into a one-element array first, then decodes the
        // key, then stores the pair. The array is allocated anew for each entry, so no two keys
        // share one.
        values = new String[1];
        length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25;
        key = (char) (-1 - android.os.Process.getGidForName(""));
        longValue = SystemClock.currentThreadTimeMillis();
        offset = 295 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        values[0] = ((String) out[0]).intern();
        length = Color.argb(0, 0, 0, 0) + 41;
        floatValue = AudioTrack.getMaxVolume();
        key = (char) ((floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 53316);
        offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 319;
        out = new Object[1];
        decode(length, key, offset, out);
        voiceMap.put(((String) out[0]).intern(), values);

        values = new String[1];
        length = 25 - View.resolveSizeAndState(0, 0, 0);
        key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        offset = 294 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        out = new Object[1];
        decode(length, key, offset, out);
        values[0] = ((String) out[0]).intern();
        length = 43 - (ViewConfiguration.getEdgeSlop() >> 16);
        key = (char) (View.combineMeasuredStates(0, 0) + 4810);
        offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 360;
        out = new Object[1];
        decode(length, key, offset, out);
        voiceMap.put(((String) out[0]).intern(), values);

        values = new String[1];
        length = 25 - ExpandableListView.getPackedPositionType(0L);
        floatValue = TypedValue.complexToFloat(0);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        doubleValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        offset = 294 - (doubleValue > 0.0 ? 1 : doubleValue == 0.0 ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        values[0] = ((String) out[0]).intern();
        length = View.getDefaultSize(0, 0) + 28;
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        offset = TextUtils.indexOf("", '0', 0, 0) + 404;
        out = new Object[1];
        decode(length, key, offset, out);
        voiceMap.put(((String) out[0]).intern(), values);

        values = new String[1];
        length = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        floatValue = ViewConfiguration.getScrollFriction();
        key = (char) (1 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        offset = Drawable.resolveOpacity(0, 0) + 294;
        out = new Object[1];
        decode(length, key, offset, out);
        values[0] = ((String) out[0]).intern();
        length = 33 - Color.green(0);
        key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4758);
        offset = TextUtils.lastIndexOf("", '0', 0, 0) + 432;
        out = new Object[1];
        decode(length, key, offset, out);
        voiceMap.put(((String) out[0]).intern(), values);

        values = new String[1];
        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
        key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 464;
        out = new Object[1];
        decode(length, key, offset, out);
        values[0] = ((String) out[0]).intern();
        length = Color.argb(0, 0, 0, 0) + 18;
        key = (char) (-16777216 - Color.rgb(0, 0, 0));
        floatValue = ViewConfiguration.getScrollFriction();
        offset = 496 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        voiceMap.put(((String) out[0]).intern(), values);

        values = new String[1];
        length = (ViewConfiguration.getScrollBarSize() >> 8) + 36;
        key = (char) (55882 - (byte) KeyEvent.getModifierMetaStateMask());
        longValue = SystemClock.elapsedRealtime();
        offset = 514 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        values[0] = ((String) out[0]).intern();
        longValue = ViewConfiguration.getZoomControlsTimeout();
        length = 34 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        offset = TextUtils.getCapsMode("", 0, 0) + 549;
        out = new Object[1];
        decode(length, key, offset, out);
        voiceMap.put(((String) out[0]).intern(), values);

        // Fills actionSet, one decode and one add per action. If two decodes give the same text,
        // the set keeps only one copy.
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        length = 32 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        key = (char) (-1 - MotionEvent.axisFromString(""));
        offset = 581 - android.os.Process.getGidForName("");
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 31 - (byte) KeyEvent.getModifierMetaStateMask();
        key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        offset = View.combineMeasuredStates(0, 0) + 613;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        length = 38 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        key = (char) (KeyEvent.getMaxKeyCode() >> 16);
        offset = 645 - (ViewConfiguration.getEdgeSlop() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        longValue = SystemClock.currentThreadTimeMillis();
        length = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 30;
        longValue = android.os.Process.getElapsedCpuTime();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 59579);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = 683 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 30 - KeyEvent.getDeadChar(0, 0);
        key = (char) (ImageFormat.getBitsPerPixel(0) + 37724);
        floatValue = AudioTrack.getMinVolume();
        offset = 715 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        floatValue = AudioTrack.getMaxVolume();
        length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 37;
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        offset = 745 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 37 - (ViewConfiguration.getScrollBarSize() >> 8);
        key = (char) TextUtils.getOffsetAfter("", 0);
        offset = 783 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 32 - TextUtils.indexOf("", '0');
        key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        offset = TextUtils.indexOf("", "") + 820;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = View.MeasureSpec.makeMeasureSpec(0, 0) + 34;
        key = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        offset = 853 - KeyEvent.normalizeMetaState(0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = Color.blue(0) + 44;
        key = (char) (ImageFormat.getBitsPerPixel(0) + 7576);
        offset = 887 - View.combineMeasuredStates(0, 0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 47;
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        floatValue = AudioTrack.getMinVolume();
        offset = 931 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 33 - TextUtils.lastIndexOf("", '0', 0, 0);
        floatValue = ViewConfiguration.getScrollFriction();
        key = (char) (1 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
        longValue = ViewConfiguration.getZoomControlsTimeout();
        offset = 979 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        floatValue = PointF.length(0.0F, 0.0F);
        length = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 39;
        key = (char) (Color.rgb(0, 0, 0) + 16777216);
        offset = 1011 - TextUtils.lastIndexOf("", '0', 0, 0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
        key = (char) (Color.green(0) + 59013);
        longValue = SystemClock.elapsedRealtime();
        offset = 1052 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getTouchSlop() >> 8) + 29;
        key = (char) (8188 - Drawable.resolveOpacity(0, 0));
        offset = 1088 - ExpandableListView.getPackedPositionChild(0L);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 29 - View.MeasureSpec.getMode(0);
        key = (char) (5525 - (ViewConfiguration.getPressedStateDuration() >> 16));
        offset = 1118 - View.MeasureSpec.makeMeasureSpec(0, 0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        longValue = SystemClock.currentThreadTimeMillis();
        length = (longValue < -1L ? -1 : longValue == -1L ? 0 : 1) + 34;
        key = (char) Drawable.resolveOpacity(0, 0);
        floatValue = ViewConfiguration.getScrollFriction();
        offset = 1148 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 36 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        key = (char) (9656 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        offset = (android.os.Process.myTid() >> 22) + 1182;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36;
        key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        offset = android.os.Process.getGidForName("") + 1219;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 39 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 151);
        offset = 1254 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 82 - AndroidCharacter.getMirror('0');
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (char) (19468 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1294;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 28 - TextUtils.lastIndexOf("", '0');
        key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        offset = 1327 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
        key = (char) TextUtils.indexOf("", "", 0);
        offset = 1356 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        floatValue = PointF.length(0.0F, 0.0F);
        length = 35 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        key = (char) (TextUtils.getTrimmedLength("") + 24509);
        offset = View.MeasureSpec.getSize(0) + 1390;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        longValue = ViewConfiguration.getZoomControlsTimeout();
        length = 44 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        offset = MotionEvent.axisFromString("") + 1426;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = TextUtils.indexOf("", '0', 0) + 45;
        key = (char) View.MeasureSpec.getMode(0);
        longValue = ViewConfiguration.getZoomControlsTimeout();
        offset = 1469 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getScrollBarSize() >> 8) + 21;
        key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        offset = 1512 - Color.alpha(0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = TextUtils.getCapsMode("", 0, 0) + 42;
        floatValue = TypedValue.complexToFloat(0);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        floatValue = PointF.length(0.0F, 0.0F);
        offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1533;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = android.os.Process.getGidForName("") + 34;
        floatValue = TypedValue.complexToFloat(0);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        offset = 1575 - ExpandableListView.getPackedPositionGroup(0L);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = 52 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        key = (char) (ViewConfiguration.getTouchSlop() >> 8);
        offset = 1607 - TextUtils.indexOf("", '0', 0, 0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49;
        key = (char) (25238 - TextUtils.indexOf("", '0', 0));
        offset = View.combineMeasuredStates(0, 0) + 1660;
        out = new Object[1];
        decode(length, key, offset, out);
        actionSet.add(((String) out[0]).intern());

        // Fills categoryList in decode order. Order matters only to the linear scan in contains,
        // not to the result.
        length = 41 - View.MeasureSpec.getSize(0);
        key = (char) View.resolveSizeAndState(0, 0, 0);
        offset = 1708 - (byte) KeyEvent.getModifierMetaStateMask();
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        length = 44 - KeyEvent.getDeadChar(0, 0);
        key = (char) Drawable.resolveOpacity(0, 0);
        offset = 1750 - Color.red(0);
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        length = (KeyEvent.getMaxKeyCode() >> 16) + 39;
        key = (char) (Color.blue(0) + 60877);
        offset = TextUtils.getOffsetAfter("", 0) + 1794;
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        longValue = SystemClock.uptimeMillis();
        length = 41 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        key = (char) ExpandableListView.getPackedPositionGroup(0L);
        offset = 1833 - (ViewConfiguration.getEdgeSlop() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        length = 39 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        key = (char) (android.os.Process.myTid() >> 22);
        offset = 645 - Drawable.resolveOpacity(0, 0);
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        length = 24 - TextUtils.lastIndexOf("", '0', 0, 0);
        key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        longValue = SystemClock.elapsedRealtimeNanos();
        offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 1872;
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        length = ExpandableListView.getPackedPositionType(0L) + 31;
        key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        offset = Gravity.getAbsoluteGravity(0, 0) + 582;
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());
        length = TextUtils.indexOf("", '0', 0, 0) + 44;
        key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        floatValue = ViewConfiguration.getScrollFriction();
        offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1897;
        out = new Object[1];
        decode(length, key, offset, out);
        categoryList.add(((String) out[0]).intern());

        // Fills dialogSet with three decoded names.
        length = View.MeasureSpec.getMode(0) + 49;
        key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 1941;
        out = new Object[1];
        decode(length, key, offset, out);
        dialogSet.add(((String) out[0]).intern());
        length = View.MeasureSpec.getSize(0) + 45;
        key = (char) (Color.blue(0) + 60107);
        offset = KeyEvent.getDeadChar(0, 0) + 1990;
        out = new Object[1];
        decode(length, key, offset, out);
        dialogSet.add(((String) out[0]).intern());
        length = 33 - TextUtils.indexOf("", '0', 0);
        key = (char) (48 - AndroidCharacter.getMirror('0'));
        offset = (android.os.Process.myTid() >> 22) + 2035;
        out = new Object[1];
        decode(length, key, offset, out);
        dialogSet.add(((String) out[0]).intern());

        // Each actionMap pair decodes the source action into from, then decodes the replacement
        // and puts from → replacement. A repeated from would overwrite the earlier pair.
        longValue = SystemClock.elapsedRealtimeNanos();
        length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 34;
        key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        floatValue = ViewConfiguration.getScrollFriction();
        offset = 2070 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        from = ((String) out[0]).intern();
        length = 41 - KeyEvent.normalizeMetaState(0);
        floatValue = PointF.length(0.0F, 0.0F);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        offset = 2104 - (android.os.Process.myPid() >> 22);
        out = new Object[1];
        decode(length, key, offset, out);
        actionMap.put(from, ((String) out[0]).intern());
        length = 36 - TextUtils.lastIndexOf("", '0');
        key = (char) View.resolveSize(0, 0);
        offset = 2145 - View.MeasureSpec.getSize(0);
        out = new Object[1];
        decode(length, key, offset, out);
        from = ((String) out[0]).intern();
        length = android.os.Process.getGidForName("") + 44;
        floatValue = TypedValue.complexToFloat(0);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        longValue = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 2183;
        out = new Object[1];
        decode(length, key, offset, out);
        actionMap.put(from, ((String) out[0]).intern());
        length = 37 - ExpandableListView.getPackedPositionGroup(0L);
        key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        offset = KeyEvent.keyCodeFromString("") + 2225;
        out = new Object[1];
        decode(length, key, offset, out);
        from = ((String) out[0]).intern();
        length = (ViewConfiguration.getEdgeSlop() >> 16) + 43;
        key = (char) (KeyEvent.keyCodeFromString("") + 54508);
        offset = 2262 - Color.red(0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionMap.put(from, ((String) out[0]).intern());
        length = View.resolveSize(0, 0) + 32;
        key = (char) (ViewConfiguration.getTapTimeout() >> 16);
        offset = TextUtils.indexOf("", '0', 0, 0) + 2306;
        out = new Object[1];
        decode(length, key, offset, out);
        from = ((String) out[0]).intern();
        length = 38 - View.resolveSizeAndState(0, 0, 0);
        key = (char) (ExpandableListView.getPackedPositionChild(0L) + 31389);
        floatValue = AudioTrack.getMaxVolume();
        offset = (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 2336;
        out = new Object[1];
        decode(length, key, offset, out);
        actionMap.put(from, ((String) out[0]).intern());
        length = MotionEvent.axisFromString("") + 35;
        floatValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        key = (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        offset = TextUtils.getOffsetBefore("", 0) + 2375;
        out = new Object[1];
        decode(length, key, offset, out);
        from = ((String) out[0]).intern();
        length = 40 - KeyEvent.normalizeMetaState(0);
        longValue = android.os.Process.getElapsedCpuTime();
        key = (char) (1 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1));
        offset = 2408 - TextUtils.lastIndexOf("", '0', 0);
        out = new Object[1];
        decode(length, key, offset, out);
        actionMap.put(from, ((String) out[0]).intern());
        length = TextUtils.indexOf("", "", 0) + 45;
        key = (char) (KeyEvent.normalizeMetaState(0) + 31977);
        floatValue = PointF.length(0.0F, 0.0F);
        offset = 2449 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        out = new Object[1];
        decode(length, key, offset, out);
        from = ((String) out[0]).intern();
        longValue = SystemClock.elapsedRealtime();
        length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 44;
        key = (char) (View.MeasureSpec.getSize(0) + 31977);
        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2449;
        out = new Object[1];
        decode(length, key, offset, out);
        actionMap.put(from, ((String) out[0]).intern());

        // Fills fragmentSet with three decoded names.
        length = 15 - (android.os.Process.myPid() >> 22);
        key = (char) View.MeasureSpec.getMode(0);
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        offset = 2495 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        fragmentSet.add(((String) out[0]).intern());
        length = TextUtils.indexOf("", '0', 0, 0) + 24;
        key = (char) (27830 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        longValue = ViewConfiguration.getGlobalActionKeyTimeout();
        offset = 2510 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        fragmentSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 19;
        key = (char) (-16777216 - Color.rgb(0, 0, 0));
        longValue = SystemClock.currentThreadTimeMillis();
        offset = 2533 - (longValue < -1L ? -1 : longValue == -1L ? 0 : 1);
        out = new Object[1];
        decode(length, key, offset, out);
        fragmentSet.add(((String) out[0]).intern());

        // Fills pipSet with three decoded names.
        length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7;
        key = (char) (View.MeasureSpec.getSize(0) + 64997);
        offset = 2551 - (android.os.Process.myTid() >> 22);
        out = new Object[1];
        decode(length, key, offset, out);
        pipSet.add(((String) out[0]).intern());
        length = 26 - TextUtils.indexOf("", "", 0, 0);
        key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 23169);
        offset = 2558 - Color.blue(0);
        out = new Object[1];
        decode(length, key, offset, out);
        pipSet.add(((String) out[0]).intern());
        length = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
        key = (char) View.combineMeasuredStates(0, 0);
        offset = 2584 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        pipSet.add(((String) out[0]).intern());

        // Fills assistantSet with six decoded names.
        length = 21 - Color.alpha(0);
        longValue = android.os.Process.getElapsedCpuTime();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
        offset = Color.argb(0, 0, 0, 0) + 2615;
        out = new Object[1];
        decode(length, key, offset, out);
        assistantSet.add(((String) out[0]).intern());
        length = 33 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        longValue = android.os.Process.getElapsedCpuTime();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) - 1);
        offset = 549 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        out = new Object[1];
        decode(length, key, offset, out);
        assistantSet.add(((String) out[0]).intern());
        length = 20 - ExpandableListView.getPackedPositionChild(0L);
        key = (char) (-16719317 - Color.rgb(0, 0, 0));
        offset = 2636 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        out = new Object[1];
        decode(length, key, offset, out);
        assistantSet.add(((String) out[0]).intern());
        length = TextUtils.getOffsetBefore("", 0) + 19;
        key = (char) (-1 - TextUtils.indexOf("", '0'));
        offset = (KeyEvent.getMaxKeyCode() >> 16) + 2657;
        out = new Object[1];
        decode(length, key, offset, out);
        assistantSet.add(((String) out[0]).intern());
        doubleValue = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        length = 20 - (doubleValue > 0.0 ? 1 : doubleValue == 0.0 ? 0 : -1);
        longValue = SystemClock.elapsedRealtime();
        key = (char) ((longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 55201);
        offset = 2676 - TextUtils.getTrimmedLength("");
        out = new Object[1];
        decode(length, key, offset, out);
        assistantSet.add(((String) out[0]).intern());
        longValue = ViewConfiguration.getZoomControlsTimeout();
        length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 20;
        key = (char) (65522 - (ViewConfiguration.getLongPressTimeout() >> 16));
        offset = 2696 - TextUtils.getTrimmedLength("");
        out = new Object[1];
        decode(length, key, offset, out);
        assistantSet.add(((String) out[0]).intern());

        // stateCounter is still 0 at this point, so next is 75 and stateIndex becomes 75. Since 75
        // is odd, the branch below is skipped and class loading completes.
        int next = stateCounter + 75;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the one-element argument array stored for an action, or null when the action has no
     * entry. The caller gets the live array, so writing into it changes the table for later
     * callers.
     */
    public static String[] getVoiceArgs(String action) {
        int next = stateCounter + 49;
        stateIndex = next % 128;
        int parity = next % 2;
        String[] args = voiceMap.get(action);
        // The second counter update happens after the lookup and does not affect the returned
        // value.
        int after = stateCounter + 53;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return args;
    }

    /**
     * Answers whether a named assistant is supported for a caller's sdkVersion. A null name gives
     * false. AndroidVersionCompat.isR() gives true for any non-null name. Otherwise the device
     * must be on API 29 or higher and sdkVersion at least 28, and the result is then membership in
     * assistantSet; every other case gives false.
     */
    public static boolean isAssistantSupported(String assistantName, int sdkVersion) {
        int current = stateIndex;
        int next = current + 93;
        stateCounter = next % 128;
        int parity = next % 2;
        // A null name is checked first, so assistantSet.contains is never reached with null.
        if (assistantName == null) {
            current += 67;
            stateCounter = current % 128;
            if (current % 2 != 0) {
                try {
                    int trap = 13 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        // This check runs before the SDK checks, so on this path neither sdkVersion nor
        // assistantSet is consulted.
        if (AndroidVersionCompat.isR()) {
            return true;
        }
        // The device level comes from Build.VERSION.SDK_INT, while sdkVersion is the
        // caller-supplied value. Both thresholds must pass before the set lookup is reached.
        if (Build.VERSION.SDK_INT >= 29) {
            int step = stateIndex + 67;
            int value = step % 128;
            stateCounter = value;
            int stepParity = step % 2;
            if (sdkVersion >= 28) {
                value += 77;
                stateIndex = value % 128;
                int valueParity = value % 2;
                // The membership result is computed before the last counter step, and that step
                // only decides whether the result is returned.
                boolean contains = assistantSet.contains(assistantName);
                int last = stateCounter + 23;
                stateIndex = last % 128;
                if (last % 2 != 0) {
                    return contains;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Reached when the device is below API 29, or when sdkVersion is below 28 on API 29 or
        // higher.
        return false;
    }

    /**
     * Returns the shared taskStackSet itself rather than a copy, so callers that add to it change
     * what later callers see.
     */
    public static Set<String> getTaskStackSet() {
        int current = stateCounter;
        int next = current + 1;
        stateIndex = next % 128;
        int parity = next % 2;
        Set<String> set = taskStackSet;
        // Uses the value read at entry plus 85. Example: stateCounter 10 gives 95, which is odd,
        // so the set is returned directly.
        int after = current + 85;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            return set;
        }
        try {
            int trap = 39 / 0;
            return set;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records an action for later containsPendingIntent checks. Adding an action already present
     * leaves the set unchanged.
     */
    public static void addPendingIntent(String action) {
        int next = stateCounter + 45;
        stateIndex = next % 128;
        int parity = next % 2;
        pendingIntentSet.add(action);
        int after = stateIndex + 69;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Membership test on pipSet. The returned value comes only from the set lookup, and the
     * counter arithmetic around it picks the exit path.
     */
    public static boolean isPictureInPicture(String item) {
        int next = stateIndex + 23;
        stateCounter = next % 128;
        int parity = next % 2;
        boolean contains = pipSet.contains(item);
        int after = stateIndex + 21;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            return contains;
        }
        try {
            int trap = 19 / 0;
            return contains;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Membership test on fragmentSet. The second step adds 35 to the stateCounter value just
     * written, so the two updates form a chain rather than two independent ones.
     */
    public static boolean isFragmentAction(String action) {
        int next = stateIndex + 27;
        stateCounter = next % 128;
        int parity = next % 2;
        boolean contains = fragmentSet.contains(action);
        int after = stateCounter + 35;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            return contains;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * An intent is supported when its explicit component equals one of componentList's entries, or
     * else when its action is in actionList. The intent must be non-null because it is
     * dereferenced at once. A null component moves on to the action test, and a null action gives
     * false.
     */
    public static boolean isSupportedIntent(Intent intent) {
        int next = stateCounter + 55;
        stateIndex = next % 128;
        int parity = next % 2;
        ComponentName component = intent.getComponent();
        if (component != null) {
            int step = stateCounter + 79;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                componentList.contains(component);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // ComponentName.equals compares both package and class names, so a match needs both
            // parts to agree.
            if (componentList.contains(component)) {
                return true;
            }
        }
        String action = intent.getAction();
        // The null check comes first, so contains is never called with null. Reached both for
        // implicit intents and for explicit ones whose component is not listed.
        if (action != null && actionList.contains(action)) {
            int step = stateCounter + 17;
            stateIndex = step % 128;
            int stepParity = step % 2;
            return true;
        }
        return false;
    }

    /**
     * Membership test on categoryList. The result is computed the same way on either parity path;
     * the counters only decide how the method exits.
     */
    public static boolean containsCategory(String action) {
        int next = stateIndex + 119;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            boolean contains = categoryList.contains(action);
            int after = stateIndex + 63;
            stateCounter = after % 128;
            if (after % 2 == 0) {
                return contains;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        categoryList.contains(action);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Appends without checking whether the entry is already present, so the list can hold
     * duplicates. Removal in rewriteFilterActions checks only whether an action is contained, so a
     * duplicate has no extra effect there.
     */
    public static void addCategory(String action) {
        int next = stateIndex + 19;
        stateCounter = next % 128;
        int parity = next % 2;
        categoryList.add(action);
        int after = stateIndex + 17;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            try {
                int trap = 47 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Edits an IntentFilter's own action list in place through the Ref_IntentFilter.mActions
     * accessor. Actions found in categoryList are removed, and every other action is replaced with
     * mapAction's result. A null filter is left alone. Example: with A in categoryList and B
     * unlisted and unmapped, actions [A, B] become [prefix + B].
     */
    public static void rewriteFilterActions(IntentFilter filter) {
        if (filter != null) {
            // A ListIterator is used so set and remove can change the list during the walk without
            // a ConcurrentModificationException from the iterator.
            ListIterator<String> iterator = Ref_IntentFilter.mActions.get(filter).listIterator();
            int next = stateIndex + 125;
            stateCounter = next % 128;
            int parity = next % 2;
            while (iterator.hasNext()) {
                String action = iterator.next();
                // containsCategory steps the counters on each call, so the parity seen by later
                // branches in this loop depends on how many actions came before.
                if (!containsCategory(action)) {
                    String mapped = mapAction(action);
                    // mapAction returns null only for a null action. Any non-null entry is always
                    // set, sometimes to the same string it already held.
                    if (mapped != null) {
                        int step = stateCounter + 83;
                        stateIndex = step % 128;
                        int stepParity = step % 2;
                        iterator.set(mapped);
                        if (stepParity == 0) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    continue;
                }
                int step = stateIndex + 19;
                stateCounter = step % 128;
                int stepParity = step % 2;
                // Removal happens through the iterator, so the next hasNext/next pair moves on to
                // the element that followed the removed one.
                iterator.remove();
                next = stateIndex + 27;
                stateCounter = next % 128;
                parity = next % 2;
            }
        }
    }

    /**
     * Replaces the intent's action with mapAction's result. A null action maps to null and leaves
     * the intent untouched. Both parity branches compute the same mapping.
     */
    public static void rewriteAction(Intent intent) {
        int next = stateCounter + 91;
        stateIndex = next % 128;
        String mapped;
        if (next % 2 == 0) {
            mapped = mapAction(intent.getAction());
            boolean found;
            try {
                int trap = 24 / 0;
                found = mapped != null;
            } catch (Throwable e) {
                throw e;
            }
            if (found) {
                intent.setAction(mapped);
            }
        } else {
            mapped = mapAction(intent.getAction());
            if (mapped != null) {
                intent.setAction(mapped);
            }
        }
        int after = stateCounter + 75;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            try {
                int trap = 56 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Restores the plain action on the outer intent, then tries to read a wrapped intent and user
     * id from it through UserIntent. The outer intent is returned if construction throws, if no
     * inner intent is present, or if the wrapped user id is non-zero and differs from userId.
     * Otherwise the inner intent gets its action unmapped and is returned.
     */
    public static Intent unwrapIntent(int userId, Intent intent) {
        // The outer intent is changed before any of the checks below, so it keeps its unmapped
        // action even when it is the value returned.
        String action = unmapAction(intent.getAction());
        if (action != null) {
            int step = stateCounter + 55;
            stateIndex = step % 128;
            int stepParity = step % 2;
            intent.setAction(action);
        }
        UserIntent wrapper;
        Intent inner;
        try {
            // Any Exception from building the wrapper is logged and ends the method with the
            // already-rewritten outer intent.
            wrapper = new UserIntent(intent);
            inner = wrapper.intent;
        } catch (Exception e) {
            AppLogger.e(e);
            return intent;
        }
        if (inner == null) {
            return intent;
        }
        int current = stateCounter;
        int next = current + 3;
        stateIndex = next % 128;
        int parity = next % 2;
        int wrappedUserId = wrapper.userId;
        // A wrapped user id of 0 skips the user check, so such an inner intent is returned for any
        // caller userId. For example, wrapped 10 with caller 0 returns the outer intent, while
        // wrapped 0 with caller 10 goes on to unwrap.
        if (wrappedUserId != 0) {
            current += 115;
            stateIndex = current % 128;
            if (current % 2 != 0) {
                if (wrappedUserId != userId) {
                    return intent;
                }
            } else {
                try {
                    int trap = 50 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (wrappedUserId != userId) {
                    return intent;
                }
            }
        }
        String innerAction;
        try {
            // unmapAction returns null both for a null inner action and for an action it does not
            // recognise, and in both cases the inner action is left as it was.
            innerAction = unmapAction(inner.getAction());
        } catch (Exception e) {
            AppLogger.e(e);
            return inner;
        }
        if (innerAction != null) {
            int step = stateCounter + 91;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                try {
                    inner.setAction(innerAction);
                } catch (Exception e) {
                    AppLogger.e(e);
                    return inner;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                inner.setAction(innerAction);
            } catch (Exception e) {
                AppLogger.e(e);
                return inner;
            }
            int after = stateIndex + 115;
            stateCounter = after % 128;
            int afterParity = after % 2;
        }
        return inner;
    }

    /**
     * Decodes and returns the action prefix used by mapAction and unmapAction. A new decode runs
     * on every call, but intern() returns the same canonical instance for equal text. The parity
     * of stateCounter + 91 picks which set of decode arguments is used.
     */
    public static String getPrefix() {
        int next = stateCounter + 91;
        stateIndex = next % 128;
        int length;
        char key;
        int offset;
        if (next % 2 != 0) {
            length = TextUtils.indexOf("", '0') + 16;
            key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            offset = TextUtils.indexOf("", "", 0, 0);
        } else {
            length = 29 % TextUtils.indexOf("", '`');
            key = (char) (KeyEvent.getMaxKeyCode() << 127);
            offset = TextUtils.indexOf("", "", 1, 1);
        }
        // decode fills out[0], and the cast relies on decode always storing a String there.
        Object[] out = new Object[1];
        decode(length, key, offset, out);
        String prefix = ((String) out[0]).intern();
        int after = stateCounter + 21;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return prefix;
    }

    /**
     * True only when the action is in actionSet. Such actions are the ones mapAction passes
     * through unchanged. A null action is rejected by mapAction before this method is reached.
     */
    public static boolean isInActionBar(String action) {
        int next = stateCounter + 27;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            boolean contains = actionSet.contains(action);
            try {
                int trap = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (contains) {
                return true;
            }
        } else if (actionSet.contains(action)) {
            return true;
        }
        int after = stateIndex + 55;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return false;
    }

    /**
     * Computes the prefixed form of an action. Null gives null. Actions in actionSet, or already
     * starting with the prefix, come back unchanged. Otherwise the actionMap replacement is
     * returned if one exists, and if not, prefix + action. Example: an unlisted "X" becomes prefix
     * + "X", and unmapAction later turns that back into "X".
     */
    public static String mapAction(String action) {
        if (action == null) {
            int step = stateCounter + 37;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (!isInActionBar(action)) {
            // The prefix test comes before the actionMap lookup, so an action that is already
            // prefixed is never prefixed twice.
            if (!action.startsWith(getPrefix())) {
                String mapped = actionMap.get(action);
                // getPrefix is called a second time here, and it decodes again and steps the
                // counters again.
                return mapped == null ? getPrefix() + action : mapped;
            }
            int step = stateCounter + 57;
            stateIndex = step % 128;
            int stepParity = step % 2;
            return action;
        }
        int step = stateCounter + 69;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return action;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reverses mapAction. A prefixed action loses its prefix. Otherwise, the key whose actionMap
     * value equals the action is returned, and if there is none the result is null. Callers treat
     * null as "leave the action as it is", so actionSet entries, which mapAction never changes,
     * also survive a round trip.
     */
    public static String unmapAction(String action) {
        if (action == null) {
            int step = stateCounter + 15;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (action.startsWith(getPrefix())) {
            int step = stateCounter + 43;
            stateIndex = step % 128;
            int stepParity = step % 2;
            // Takes the substring after the prefix length. Example: prefix + "X" returns "X". An
            // action equal to the prefix alone returns the empty string.
            return action.substring(getPrefix().length());
        }
        // A linear scan over the entries, stopping at the first value equal to the action. HashMap
        // iteration order decides which key is returned when several keys share a value.
        Iterator<Map.Entry<String, String>> iterator = actionMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (!entry.getValue().equals(action)) {
                continue;
            }
            int step = stateCounter + 73;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                return entry.getKey();
            }
            String key = entry.getKey();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Membership test on dialogSet. The second counter step builds on the stateCounter value
     * written by the first.
     */
    public static boolean containsDialog(String action) {
        int next = stateIndex + 27;
        stateCounter = next % 128;
        int parity = next % 2;
        boolean contains = dialogSet.contains(action);
        int after = stateCounter + 121;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            return contains;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Membership test on pendingIntentSet, which holds only what addPendingIntent has added since
     * load.
     */
    public static boolean containsPendingIntent(String action) {
        int next = stateCounter + 53;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            return pendingIntentSet.contains(action);
        }
        pendingIntentSet.contains(action);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * True when value equals any of up to three decoded constants, checked in order; decoding
     * stops at the first match. A null value never equals a decoded string, so it gives false. The
     * arguments for the third constant depend on the parity of stateIndex + 3.
     */
    public static boolean matchesDecoded(String value) {
        long longValue = SystemClock.elapsedRealtimeNanos();
        int length = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 33;
        char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 58574);
        float floatValue = AudioTrack.getMaxVolume();
        int offset = 16 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1);
        // Starts true, and is cleared only when all three comparisons have failed.
        boolean matches = true;
        Object[] out = new Object[1];
        decode(length, key, offset, out);
        if (!((String) out[0]).intern().equals(value)) {
            length = 34 - (ViewConfiguration.getTouchSlop() >> 8);
            key = (char) (51032 - Color.blue(0));
            offset = 49 - Drawable.resolveOpacity(0, 0);
            out = new Object[1];
            decode(length, key, offset, out);
            if (!((String) out[0]).intern().equals(value)) {
                int step = stateIndex + 3;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    length = 4 % ExpandableListView.getPackedPositionChild(0L);
                    key = (char) Color.alpha(0);
                    offset = 88 >>> KeyEvent.keyCodeFromString("");
                } else {
                    length = 25 - ExpandableListView.getPackedPositionChild(0L);
                    key = (char) Color.alpha(0);
                    offset = 83 - KeyEvent.keyCodeFromString("");
                }
                out = new Object[1];
                decode(length, key, offset, out);
                if (((String) out[0]).intern().equals(value)) {
                    return matches;
                }
                int after = stateCounter + 29;
                stateIndex = after % 128;
                int afterParity = after % 2;
                matches = false;
            }
        }
        return matches;
    }

    // XOR-decodes a slice of the character table and stores the result in out[0].
    public static void decode(int length, char key, int offset, Object[] out) {
        String result;
        // The loop position lives in the shared DecoderState.index. Holding DecoderState.lock
        // keeps concurrent decodes from overwriting each other's position in the middle of a
        // string.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (true) {
                int index = DecoderState.index;
                if (index >= length) {
                    break;
                }
                // i * xorKey is a long, and the XOR is done in long arithmetic. The casts keep
                // only the low 16 bits, so overflow in the multiply has no effect beyond those
                // bits.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
                index++;
                DecoderState.index = index;
            }
            result = new String(chars);
        }
        // Written outside the lock because the result is already fully built and out belongs to
        // the caller.
        out[0] = result;
    }

    /**
     * Sets xorKey and fills encodedChars before any decode runs; the static initializer calls it
     * first. ISO-8859-1 turns each source char into one byte, and the CharBuffer view joins each
     * byte pair into one char in ByteBuffer's default big-endian order, so CHAR_TABLE_SIZE chars
     * need twice that many bytes.
     */
    public static void initCharTable() {
        try {
            xorKey = -4904835381215658812L;
            char[] chars = new char[CHAR_TABLE_SIZE];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, CHAR_TABLE_SIZE);
            encodedChars = chars;
        } catch (Throwable t) {
            // Any failure escapes unchecked. When called from the static initializer, it ends
            // class loading with an error, so later uses of the class fail too.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so a checked exception passes
        // through without being declared. Returning RuntimeException lets callers write throw
        // sneakyThrow(t) so the compiler sees a throw.
        throw (T) thrown;
    }
}
