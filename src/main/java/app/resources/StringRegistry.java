/*
 * Decodes a fixed set of name strings when the class loads and exposes them as four public
 * constants plus five lookup sets (allowed, connected, failed, suspended and custom-action names).
 * Each value comes from decode, which XORs a slice of the shared char table with the index-scaled
 * key and a per-string mask, so initTable must fill table and key before any decode runs. The
 * static block handles that ordering by calling initTable first. The public query methods test
 * membership in these sets, and forget removes a name from the allowed and connected sets. Every
 * public method also advances the two static ints counter and savedCounter modulo 128, and their
 * parity picks which branch runs.
 */
package app.resources;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class StringRegistry {

    /**
     * Shared step value that the public methods read and rewrite. After any modulo-128 update it
     * lies in 0..127, and it starts at 1 before the first call.
     */
    private static int counter = 1;
    /**
     * Partner of counter. Each method sets one of the pair from the other, so the order of calls
     * made so far decides the parity each method sees.
     */
    private static int savedCounter;
    public static final boolean DISABLED = false;
    public static final boolean ENABLED = true;
    /**
     * NAME_A to NAME_D are decoded once in the static block and interned. Any equal string that is
     * also interned is therefore the same object as these constants.
     */
    public static final String NAME_A;
    public static final String NAME_B;
    public static final String NAME_C;
    public static final String NAME_D;
    /**
     * Filled by six add calls in the static block. isAllowed and forget read it after class load.
     */
    private static final HashSet<String> allowedNames;
    /**
     * Filled by twelve add calls. It is read by isConnected and isAllowed, emptied by forget, and
     * handed out directly by getConnectedNames.
     */
    private static final HashSet<String> connectedNames;
    /**
     * Filled by six add calls and only read afterwards, through isFailed.
     */
    private static final Set<String> failedNames;
    /**
     * Filled by fourteen add calls and only read afterwards, through isSuspended.
     */
    private static final Set<String> suspendedNames;
    /**
     * A LinkedHashSet, so iteration keeps the order of names[0], names[1], names[2] as built
     * below.
     */
    private static final Set<String> customActionNames;

    static {
        // Must run first, because every decode call below reads table and key, which stay unset
        // until initTable assigns them.
        initTable();
        {
            // Every block in this initializer follows one pattern: it builds a mask char and two
            // ints from platform calls, decodes one string into a one-element array, then interns
            // it. The ternaries of the form (x < 0 ? -1 : x == 0 ? 0 : 1) reduce a value to its
            // sign, -1, 0 or 1.
            float length = PointF.length(0.0F, 0.0F);
            // The cast to char keeps the low 16 bits, so a sum below zero wraps around. For
            // example, (char) -1 is 65535.
            char seed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 63115);
            int deadChar = KeyEvent.getDeadChar(0, 0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] out = new Object[1];
            // The arguments map to decode as mask, number of chars to produce, and start position
            // in table.
            decode(seed, deadChar + 33, 1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), out);
            // decode stores a new String in out[0], and intern swaps it for the canonical copy
            // held by the JVM string pool.
            NAME_A = ((String) out[0]).intern();
        }
        {
            long nanos = SystemClock.elapsedRealtimeNanos();
            // When elapsedRealtimeNanos is positive, the sign term is 1, so the mask is 1 - 1 = 0
            // and the decode applies no mask bits.
            char seed = (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1);
            long cpuTime = Process.getElapsedCpuTime();
            int lastIndex = TextUtils.lastIndexOf("", '0');
            Object[] out = new Object[1];
            decode(seed, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18, lastIndex + 34, out);
            NAME_B = ((String) out[0]).intern();
        }
        {
            char seed = (char) (39313 - (Process.myTid() >> 22));
            int trimmedLength = TextUtils.getTrimmedLength("");
            int repeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] out = new Object[1];
            decode(seed, 22 - trimmedLength, (repeatTimeout >> 16) + 52, out);
            NAME_C = ((String) out[0]).intern();
        }
        {
            char seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            int firstCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            int secondCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            Object[] out = new Object[1];
            decode(seed, 22 - (firstCacheSize >> 24), (secondCacheSize >> 24) + 74, out);
            NAME_D = ((String) out[0]).intern();
        }
        // The sets are created only after the four constants are decoded. That is harmless because
        // decode never touches them, but they must exist before the add calls that follow.
        allowedNames = new HashSet<>();
        connectedNames = new HashSet<>();
        failedNames = new HashSet<>();
        suspendedNames = new HashSet<>();
        // Holds three decoded names that become customActionNames in this exact order once all
        // three are filled.
        String[] names = new String[3];
        {
            char seed = (char) Drawable.resolveOpacity(0, 0);
            long cpuTime = Process.getElapsedCpuTime();
            int index = TextUtils.indexOf("", '0', 0);
            Object[] out = new Object[1];
            decode(seed, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 18, 32 - index, out);
            names[0] = ((String) out[0]).intern();
        }
        {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
            int fadingEdge = ViewConfiguration.getFadingEdgeLength();
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decode(seed, 22 - (fadingEdge >> 16), 74 - offsetBefore, out);
            names[1] = ((String) out[0]).intern();
        }
        {
            long threadTime = SystemClock.currentThreadTimeMillis();
            char seed = (char) (39314 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int scrollDelay = ViewConfiguration.getScrollDefaultDelay();
            float length = PointF.length(0.0F, 0.0F);
            Object[] out = new Object[1];
            decode(seed, 22 - (scrollDelay >> 16), 52 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), out);
            names[2] = ((String) out[0]).intern();
        }
        // Arrays.asList wraps the array, and the LinkedHashSet copies its elements, so later
        // writes to names do not reach the set.
        customActionNames = new LinkedHashSet<>(Arrays.asList(names));
        {
            long uptime = SystemClock.uptimeMillis();
            char seed = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            int defaultSize = View.getDefaultSize(0, 0);
            float friction = ViewConfiguration.getScrollFriction();
            Object[] out = new Object[1];
            decode(seed, 27 - defaultSize, 97 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), out);
            // Together with the next five blocks, this adds six decoded strings to failedNames.
            // Duplicate results would collapse into one entry.
            failedNames.add(((String) out[0]).intern());
        }
        {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] out = new Object[1];
            decode(seed, 28 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), 123 - offsetAfter, out);
            failedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (16593 - TextUtils.indexOf("", '0', 0, 0));
            int index = TextUtils.indexOf("", '0', 0);
            float value = TypedValue.complexToFloat(0);
            Object[] out = new Object[1];
            decode(seed, index + 31, (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 150, out);
            failedNames.add(((String) out[0]).intern());
        }
        {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 8885);
            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            int packedGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] out = new Object[1];
            decode(seed, 30 - (jumpTapTimeout >> 16), packedGroup + 180, out);
            failedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (39783 - View.getDefaultSize(0, 0));
            int metaState = KeyEvent.normalizeMetaState(0);
            int sizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decode(seed, 35 - metaState, sizeAndState + 210, out);
            failedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int metaState = KeyEvent.normalizeMetaState(0);
            int repeatDelay = ViewConfiguration.getKeyRepeatDelay();
            Object[] out = new Object[1];
            decode(seed, metaState + 33, 245 - (repeatDelay >> 16), out);
            failedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) ((Process.myPid() >> 22) + 9537);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int priority = Process.getThreadPriority(0);
            Object[] out = new Object[1];
            decode(seed, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 33, 278 - (priority + 20 >> 6), out);
            // This block and the thirteen after it add fourteen decoded strings to suspendedNames.
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            int alpha = Color.alpha(0);
            Object[] out = new Object[1];
            decode(seed, (fadeDuration >> 16) + 40, 312 - alpha, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (52572 - TextUtils.getOffsetBefore("", 0));
            int longPressTimeout = ViewConfiguration.getLongPressTimeout();
            int priority = Process.getThreadPriority(0);
            Object[] out = new Object[1];
            decode(seed, 51 - (longPressTimeout >> 16), 352 - (priority + 20 >> 6), out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 2538);
            long realtime = SystemClock.elapsedRealtime();
            int lastIndex = TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decode(seed, 32 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), lastIndex + 404, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (TextUtils.indexOf("", '0') + 1);
            int keyCode = KeyEvent.keyCodeFromString("");
            float volume = AudioTrack.getMaxVolume();
            Object[] out = new Object[1];
            decode(seed, keyCode + 27, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 95, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (-16777216 - Color.rgb(0, 0, 0));
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float volume = AudioTrack.getMaxVolume();
            Object[] out = new Object[1];
            decode(seed, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 28,
                    (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 122, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16594);
            int cacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            long cpuTime = Process.getElapsedCpuTime();
            Object[] out = new Object[1];
            decode(seed, 30 - (cacheSize >> 24), 151 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (8886 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] out = new Object[1];
            decode(seed, 30 - (scrollBarSize >> 8), (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 179, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39784);
            int index = TextUtils.indexOf("", "", 0);
            float volume = AudioTrack.getMinVolume();
            Object[] out = new Object[1];
            decode(seed, index + 35, (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) + 210, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (TextUtils.getOffsetBefore("", 0) + 62531);
            int red = Color.red(0);
            int gravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            decode(seed, 39 - red, 434 - gravity, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
            long uptime = SystemClock.uptimeMillis();
            int index = TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decode(seed, 33 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), 473 - index, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int rgb = Color.rgb(0, 0, 0);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            Object[] out = new Object[1];
            decode(seed, -16777183 - rgb, offsetBefore + 245, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 65264);
            int metaState = KeyEvent.normalizeMetaState(0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] out = new Object[1];
            decode(seed, 41 - metaState, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 505, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int cacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            int blue = Color.blue(0);
            Object[] out = new Object[1];
            decode(seed, (cacheSize >> 24) + 42, blue + 546, out);
            suspendedNames.add(((String) out[0]).intern());
        }
        {
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
            int priority = Process.getThreadPriority(0);
            long nanos = SystemClock.elapsedRealtimeNanos();
            Object[] out = new Object[1];
            decode(seed, 19 - (priority + 20 >> 6), 34 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1), out);
            // This block and the five after it add six decoded strings to allowedNames.
            allowedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) KeyEvent.normalizeMetaState(0);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int priority = Process.getThreadPriority(0);
            Object[] out = new Object[1];
            decode(seed, 29 - measureSpec, (priority + 20 >> 6) + 588, out);
            allowedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) Color.alpha(0);
            int deadChar = KeyEvent.getDeadChar(0, 0);
            int keyCode = KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decode(seed, deadChar + 31, keyCode + 617, out);
            allowedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (Color.rgb(0, 0, 0) + 16777216);
            int index = TextUtils.indexOf("", '0');
            int argb = Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decode(seed, index + 35, argb + 648, out);
            allowedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int sizeAndState = View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decode(seed, 18 - measureSpec, 682 - sizeAndState, out);
            allowedNames.add(((String) out[0]).intern());
        }
        {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (57161 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int resolvedSize = View.resolveSize(0, 0);
            float value = TypedValue.complexToFloat(0);
            Object[] out = new Object[1];
            decode(seed, resolvedSize + 31, 700 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), out);
            allowedNames.add(((String) out[0]).intern());
        }
        {
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            char seed = (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int resolvedSize = View.resolveSize(0, 0);
            Object[] out = new Object[1];
            decode(seed, 23 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), 74 - resolvedSize, out);
            // This block and the eleven after it add twelve decoded strings to connectedNames.
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39313);
            float length = PointF.length(0.0F, 0.0F);
            long uptime = SystemClock.uptimeMillis();
            Object[] out = new Object[1];
            decode(seed, 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 51, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            long realtime = SystemClock.elapsedRealtime();
            char seed = (char) (12798 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
            int mode = View.MeasureSpec.getMode(0);
            int index = TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decode(seed, 28 - mode, index + 731, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            char seed = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1);
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
            Object[] out = new Object[1];
            decode(seed, 34 - (scrollBarSize >> 8), 759 - (doubleTapTimeout >> 16), out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            float friction = ViewConfiguration.getScrollFriction();
            char seed = (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
            float value = TypedValue.complexToFloat(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] out = new Object[1];
            decode(seed, 25 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                    793 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (57905 - View.getDefaultSize(0, 0));
            int metaState = KeyEvent.normalizeMetaState(0);
            int repeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
            Object[] out = new Object[1];
            decode(seed, 32 - metaState, (repeatTimeout >> 16) + 818, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            float volume = AudioTrack.getMaxVolume();
            char seed = (char) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 1);
            int maxKeyCode = KeyEvent.getMaxKeyCode();
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            Object[] out = new Object[1];
            decode(seed, 40 - (maxKeyCode >> 16), offsetAfter + 850, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            long uptime = SystemClock.uptimeMillis();
            int gravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            decode(seed, 28 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), gravity + 890, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (Process.getGidForName("") + 19868);
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            Object[] out = new Object[1];
            decode(seed, 36 - bitsPerPixel, 917 - (scrollBarSize >> 8), out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (20811 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
            int tid = Process.myTid();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] out = new Object[1];
            decode(seed, (tid >> 22) + 31,
                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 953, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (TextUtils.getTrimmedLength("") + 8781);
            int lastIndex = TextUtils.lastIndexOf("", '0', 0);
            int metaState = KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decode(seed, 29 - lastIndex, metaState + 985, out);
            connectedNames.add(((String) out[0]).intern());
        }
        {
            char seed = (char) (TextUtils.indexOf("", '0', 0) + 29594);
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
            long realtime = SystemClock.elapsedRealtime();
            Object[] out = new Object[1];
            decode(seed, bitsPerPixel + 41, 1016 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1), out);
            connectedNames.add(((String) out[0]).intern());
        }
        // With counter still at its starting value of 1, next is 106, so savedCounter becomes 106.
        // Because 106 is even, the branch below is not taken.
        int next = counter + 105;
        savedCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            // Division by zero deliberately throws on this path.
            int fault = 79 / 0;
        }
    }

    /**
     * Declared without an initializer, so the array that initTable stores during the earlier
     * static block survives. Adding "= null" here would reset it after the decoding had already
     * run, because static initializers execute in textual order.
     */
    public static char[] table;
    /**
     * Multiplied by each char index inside decode. It needs no initializer for the same reason as
     * table, since initTable assigns it first.
     */
    public static long key;

    /**
     * Returns the live connectedNames set rather than a copy. Adding to or removing from the
     * result therefore changes what isConnected, isAllowed and forget see.
     */
    public static HashSet<String> getConnectedNames() {
        // Worked example: with counter at 1, savedCounter becomes (1 + 111) % 128 = 112, and
        // counter then becomes (112 + 21) % 128 = 5.
        int next = savedCounter = (counter + 111) % 128;
        HashSet<String> set = connectedNames;
        counter = (next + 21) % 128;
        return set;
    }

    /**
     * When counter + 97 is even, this reports whether str is a non-empty member of
     * customActionNames. With counter at 1, next is 98, so that membership path runs.
     */
    public static boolean isCustomAction(String str) {
        int next = counter + 97;
        savedCounter = next % 128;
        boolean result = false;
        int parity = next % 2;
        boolean notEmpty = false;
        if (parity == 0) {
            // Null and the empty string both count as empty here, so neither can ever match a
            // custom action.
            if (!TextUtils.isEmpty(str)) {
                notEmpty = true;
            }
            if (notEmpty && customActionNames.contains(str)) {
                return true;
            }
            // counter is updated only on the path that returns false. The true return above leaves
            // counter unchanged.
            counter = (savedCounter + 53) % 128;
            return result;
        }
        TextUtils.isEmpty(str);
        return false;
    }

    /**
     * Returns connectedNames membership when counter + 53 is even. With counter at 1, next is 54,
     * so the lookup result is returned.
     */
    public static boolean isConnected(String str) {
        int next = counter + 53;
        savedCounter = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            return connectedNames.contains(str);
        }
        connectedNames.contains(str);
        throw null;
    }

    /**
     * Uses savedCounter rather than counter to pick the branch. For example, with savedCounter at
     * 106, next is 201, which is odd, so the lookup path below runs.
     */
    public static boolean isAllowed(String str) {
        int next = savedCounter + 95;
        counter = next % 128;
        int parity = next % 2;
        if (parity == 0) {
            allowedNames.contains(str);
            throw null;
        }
        boolean result = false;
        // A name counts as allowed if it is in allowedNames or in connectedNames. Only when both
        // lookups miss does the method return false and move savedCounter.
        if (!allowedNames.contains(str)) {
            counter = (savedCounter + 111) % 128;
            if (!connectedNames.contains(str)) {
                savedCounter = (counter + 9) % 128;
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * savedCounter is written twice, and only the second value, (counter + 11) % 128, remains.
     * With counter at 1, next is 12, which is even, so the ternary yields 21 and contains is
     * returned.
     */
    public static boolean isFailed(String str) {
        savedCounter = (counter + 87) % 128;
        boolean contains = failedNames.contains(str);
        int next = counter + 11;
        savedCounter = next % 128;
        if ((next % 2 != 0 ? (char) 15 : (char) 21) == 21) {
            return contains;
        }
        // Division by zero deliberately throws on this path.
        int fault = 24 / 0;
        return contains;
    }

    /**
     * counter is rederived from savedCounter before the parity test. For example, with
     * savedCounter at 106, counter becomes 221 % 128 = 93, next becomes 164, which is even, and
     * the lookup result is returned.
     */
    public static boolean isSuspended(String str) {
        counter = (savedCounter + 115) % 128;
        boolean contains = suspendedNames.contains(str);
        int next = counter + 71;
        savedCounter = next % 128;
        if ((next % 2 == 0 ? 'N' : (char) 4) == 4) {
            throw null;
        }
        return contains;
    }

    /**
     * Removes str from connectedNames and allowedNames only, leaving failedNames and
     * suspendedNames untouched. Removing a name that is absent changes nothing.
     */
    public static void forget(String str) {
        int next = counter + 67;
        savedCounter = next % 128;
        // With counter at 1, next is 68, which is even, so the ternary gives 'B' and the else
        // branch runs.
        if ((next % 2 != 0 ? '+' : 'B') != 'B') {
            connectedNames.remove(str);
            allowedNames.remove(str);
            // Division by zero deliberately throws on this path.
            int fault = 44 / 0;
        } else {
            connectedNames.remove(str);
            allowedNames.remove(str);
        }
        // counter is recomputed from the savedCounter set above, so it moves on every call
        // whichever branch ran.
        counter = (savedCounter + 123) % 128;
    }

    // Builds a string of the given length from the table at the given offset,
    // XOR-ing each char with the index-scaled key and the mask.
    private static void decode(char mask, int length, int offset, Object[] out) {
        String str;
        // The loop position lives in the static DecodeState2.index rather than in a local, so
        // concurrent decodes would overwrite each other's position without this lock.
        synchronized (DecodeState2.lock) {
            // A negative length throws NegativeArraySizeException here. Also, offset + length must
            // not exceed the table length of 1055, or the read below goes out of bounds.
            char[] chars = new char[length];
            DecodeState2.index = 0;
            while (true) {
                int index = DecodeState2.index;
                if (index >= length) {
                    break;
                }
                // The multiplication index * key is done in long arithmetic, and the cast keeps
                // only the low 16 bits of the XOR. At index 0 the key term is 0, so the first char
                // is simply table[offset] ^ mask.
                chars[index] = (char) (int) (table[offset + index] ^ index * key ^ mask);
                index++;
                DecodeState2.index = index;
            }
            str = new String(chars);
        }
        // Sets the result outside the lock, because out is local to the caller.
        out[0] = str;
    }

    /**
     * Sets key and fills a 1055-char table before any decode. Any throwable raised while doing so
     * propagates unchecked through rethrow.
     */
    static void initTable() {
        try {
            key = 2939849365296311897L;
            char[] chars = new char[1055];
            // asCharBuffer reads byte pairs in the buffer's default big-endian order, so each char
            // is (first byte << 8) | second byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1055);
            table = chars;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The outer throw only tells the compiler that this
            // path cannot fall through.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked and lets a
        // checked exception escape a method that does not declare it.
        throw (T) thrown;
    }
}
