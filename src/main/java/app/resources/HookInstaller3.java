/*
 * Registers a long series of notification-service method hooks after those installed by
 * TracingInvocationHandler2, each under a name that decode builds at runtime from a slice of
 * decodeTable. For every hook, installHooks creates the handler object and derives a key
 * character, a length and an offset from platform calls with fixed arguments. It then decodes the
 * name into a one-element array and passes the interned name and the handler to registerHook. Some
 * groups are registered only when a FeatureFlags check passes, when the API level is at least 29,
 * or when Build.BRAND or Build.MANUFACTURER matches a decoded name. The inline hooks swap package
 * names and channel ids in the arguments before forwarding through super.call, and they pass
 * returned NotificationChannel objects to NotificationManagerWrapper for adjustment. The static
 * stateA and stateB counters, in the class and in each inline hook, are advanced modulo 128, and
 * their parity picks between branches.
 */
package app.resources;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.pm.ParceledListSlice;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HookInstaller3 extends TracingInvocationHandler2 {

    // Counters driving the obfuscated control flow
    private static int stateA = 1;
    private static int stateB = 0;

    public static char[] decodeTable = null;
    /**
     * XOR key for decode. It is multiplied by each character's index, so at index 0 it adds
     * nothing and the first character is only the table entry XORed with the key character.
     */
    public static long decodeKey = -7229266857200943859L;

    static {
        // Builds the table that every hook name is decoded from; it must be filled before
        // installHooks runs, and the class initialiser guarantees that.
        try {
            String tmp = "";
            char[] tmparr = new char[1119];
            // The bytes are read as big-endian UTF-16 pairs, two bytes per char. The 1119 chars
            // match the end of the last slice used below, offset 1100 plus length 19.
            ByteBuffer.wrap(tmp.getBytes("ISO-8859-1")).asCharBuffer().get(tmparr, 0, 1119);
            // The field is assigned only after the read succeeds, so a failed read never leaves a
            // half-filled table visible.
            decodeTable = tmparr;
        } catch (Throwable ex) {
            // Any Throwable is rethrown unchecked through sneakyThrow, so a failure here surfaces
            // as a class-initialisation error instead of a null table later.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Hands base unchanged to TracingInvocationHandler2. This class registers nothing of its own
     * until installHooks runs.
     */
    public HookInstaller3(Object base) {
        super(base);
    }

    @Override
    protected void installHooks() {
        // The parent's hooks are registered first, so every registration below happens after them.
        super.installHooks();
        // Answers the call locally and never forwards it. It returns Boolean.TRUE when no argument
        // is a ComponentName; otherwise it returns whatever
        // NotificationManagerWrapper.handleComponent gives for the first ComponentName found.
        ProxyMethodHook harmonyProxyMethodHook3 = new ProxyMethodHook() {
            private static int stateA = 0;
            private static int stateB = 1;

            @Override
            public Object call(Object proxy, Method method, Object[] args) throws Throwable {
                // The search starts at index 0, and a negative result means that no argument is a
                // ComponentName.
                int componentIndex = ArgumentFinder.indexOf(args, ComponentName.class, 0);
                if (componentIndex < 0) {
                    // With no component to inspect, the hook reports success without calling the
                    // real service.
                    Object harmonyObject = Boolean.TRUE;
                    stateA = (stateB + 109) % 128;
                    return harmonyObject;
                }
                // With stateA at its initial 0, the sum is 51, which is odd. The first call that
                // carries a component therefore takes the branch that returns handleComponent's
                // result.
                int i = stateA + 51;
                stateB = i % 128;
                if (i % 2 != 0) {
                    ComponentName componentName = (ComponentName) args[componentIndex];
                    NotificationManagerWrapper notificationManagerWrapper = NotificationManagerWrapper.get();
                    return notificationManagerWrapper.handleComponent(componentName);
                }
                ComponentName componentName = (ComponentName) args[componentIndex];
                NotificationManagerWrapper.get().handleComponent(componentName);
                throw null;
            }
        };
        // The key is 0 because getBitsPerPixel returns -1 for format 0, and getDeadChar(0, 0) is
        // 0, so the name is 35 chars long.
        char keyHook3 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int deadChar = KeyEvent.getDeadChar(0, 0);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        // decode has no return value and writes the name into element 0 of this array.
        Object[] nameHook3 = new Object[1];
        decode(keyHook3, deadChar + 35, offsetBefore, nameHook3);
        // Interning makes equal decoded names the same String instance before they are handed to
        // registerHook.
        registerHook(nameHook3[0].toString().intern(), harmonyProxyMethodHook3);

        NotificationHandler.TaskDescription harmonyActivityThread = new NotificationHandler.TaskDescription();
        char keyTaskDescription = (char) (Color.rgb(0, 0, 0) + 16780965);
        int myTid = Process.myTid();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] nameTaskDescription = new Object[1];
        // The thread id shifted right by 22 is 0 for ids below 4194304, and the packed position
        // for group 0 is 0, whose sign is 0. That gives length 33 at offset 35, right after the
        // first name's 35 chars.
        decode(keyTaskDescription, (myTid >> 22) + 33, 35 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), nameTaskDescription);
        registerHook(nameTaskDescription[0].toString().intern(), harmonyActivityThread);

        NotificationHandler.AssistContent harmonyPackageManager = new NotificationHandler.AssistContent();
        long uptimeMillis = SystemClock.uptimeMillis();
        char keyAssistContent = (char) (65038 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int myPid = Process.myPid();
        Object[] nameAssistContent = new Object[1];
        // elapsedRealtimeNanos is positive, so the length is 20 - 1 = 19. The pid shifted right by
        // 22 is 0, so the offset is 68, which is 35 + 33.
        decode(keyAssistContent, 20 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 68 - (myPid >> 22), nameAssistContent);
        registerHook(nameAssistContent[0].toString().intern(), harmonyPackageManager);

        NotificationHandler.TaskStackBuilder taskStackBuilder = new NotificationHandler.TaskStackBuilder();
        long elapsedCpuTime = Process.getElapsedCpuTime();
        // CPU time used so far is positive, so the key is 23192.
        char keyTaskStackBuilder = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 23191);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int tapTimeout = ViewConfiguration.getTapTimeout();
        Object[] nameTaskStackBuilder = new Object[1];
        // elapsedRealtime is positive, so the length is 26. The tap timeout shifted right by 16 is
        // 0, so the offset is 87, which is 68 + 19.
        decode(keyTaskStackBuilder, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25, (tapTimeout >> 16) + 87, nameTaskStackBuilder);
        registerHook(nameTaskStackBuilder[0].toString().intern(), taskStackBuilder);

        NotificationHandler.PictureInPictureParams harmonyPictureInPictureParams = new NotificationHandler.PictureInPictureParams();
        char keyPictureInPicture = (char) (24664 - View.getDefaultSize(0, 0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int myPid1 = Process.myPid();
        Object[] namePictureInPicture = new Object[1];
        // Scroll friction is positive, so the length is 25 and the offset is 113, which is 87 +
        // 26; the next slice starts at 138.
        decode(keyPictureInPicture, 26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (myPid1 >> 22) + 113, namePictureInPicture);
        registerHook(namePictureInPicture[0].toString().intern(), harmonyPictureInPictureParams);

        NotificationHandler.ComponentCallbacks2 notificationComponentCallbacks2 = new NotificationHandler.ComponentCallbacks2();
        // The mirror of '0' is '0' itself, code 48, so the key is 0. The same value makes the
        // offset below 186 - 48 = 138.
        char keyComponentCallbacks2 = (char) (AndroidCharacter.getMirror('0') - 48);
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        char mirror = AndroidCharacter.getMirror('0');
        Object[] nameComponentCallbacks2 = new Object[1];
        decode(keyComponentCallbacks2, lastIndexOf + 35, 186 - mirror, nameComponentCallbacks2);
        registerHook(nameComponentCallbacks2[0].toString().intern(), notificationComponentCallbacks2);

        NotificationHandler.LoaderManager notificationLoaderManager = new NotificationHandler.LoaderManager();
        // The thread id shifted right by 22 is 0 here as well, so the key is 4322.
        char keyLoaderManager = (char) ((Process.myTid() >> 22) + 4322);
        byte metaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
        int defaultSize = View.getDefaultSize(0, 0);
        Object[] nameLoaderManager = new Object[1];
        decode(keyLoaderManager, 32 - metaStateMask, defaultSize + 172, nameLoaderManager);
        registerHook(nameLoaderManager[0].toString().intern(), notificationLoaderManager);

        NotificationHandler.Application notificationApplication = new NotificationHandler.Application();
        char keyApplication = (char) (-16762083 - Color.rgb(0, 0, 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        Object[] nameApplication = new Object[1];
        // The zoom-controls timeout is positive, so the length is 22. The window touch slop
        // shifted right by 8 is 0, so the offset is 205.
        decode(keyApplication, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21, 205 - (windowTouchSlop >> 8), nameApplication);
        registerHook(nameApplication[0].toString().intern(), notificationApplication);

        NotificationHandler.ComponentCallbacks notificationComponentCallbacks = new NotificationHandler.ComponentCallbacks();
        char keyComponentCallbacks = (char) (MotionEvent.axisFromString("") + 23748);
        float minVolume = AudioTrack.getMinVolume();
        int lastIndexOf1 = TextUtils.lastIndexOf("", '0', 0);
        Object[] nameComponentCallbacks = new Object[1];
        // The minimum volume is 0.0, so its sign adds nothing and the length stays 25.
        decode(keyComponentCallbacks, 25 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 228 + lastIndexOf1, nameComponentCallbacks);
        registerHook(nameComponentCallbacks[0].toString().intern(), notificationComponentCallbacks);

        // Each ProxyMethodHook.ActionBar instance below is a separate object, one per registered
        // name.
        ProxyMethodHook harmonyActionBar = new ProxyMethodHook.ActionBar();
        char keyActionBar = (char) (23911 - (ViewConfiguration.getScrollBarSize() >> 8));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int touchSlop = ViewConfiguration.getTouchSlop();
        Object[] nameActionBar = new Object[1];
        // complexToFraction of 0 is 0.0, so the length is 20. The offset is 252, and 252 + 20 =
        // 272 is where the next name starts.
        decode(keyActionBar, 20 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 252 - (touchSlop >> 8), nameActionBar);
        registerHook(nameActionBar[0].toString().intern(), harmonyActionBar);

        ProxyMethodHook harmonyActionBar1 = new ProxyMethodHook.ActionBar();
        char keyActionBar1 = (char) (Color.green(0) + 58073);
        int deadChar1 = KeyEvent.getDeadChar(0, 0);
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        Object[] nameActionBar1 = new Object[1];
        // The edge slop shifted right by 16 is 0, so this name is 24 chars at offset 272 and ends
        // at 296.
        decode(keyActionBar1, deadChar1 + 24, 272 + (edgeSlop >> 16), nameActionBar1);
        registerHook(nameActionBar1[0].toString().intern(), harmonyActionBar1);

        // The slice at offset 296 is reserved for this optional name even when the flag is false,
        // so later offsets stay the same. The next name starts at 312, which is 296 + 16.
        if (FeatureFlags.hasOptionalHook()) {
            ProxyMethodHook harmonyActionBar2 = new ProxyMethodHook.ActionBar();
            char keyActionBar2 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int indexOf = TextUtils.indexOf("", "", 0, 0);
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            Object[] nameActionBar2 = new Object[1];
            decode(keyActionBar2, indexOf + 16, 296 + keyCodeFromString, nameActionBar2);
            registerHook(nameActionBar2[0].toString().intern(), harmonyActionBar2);
        }

        ProxyMethodHook harmonyActionBar4 = new ProxyMethodHook.ActionBar();
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive, so the key is 38139.
        char keyActionBar4 = (char) (38140 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        Object[] nameActionBar4 = new Object[1];
        // The key-repeat delay shifted right by 16 is 0, and group 0 of packed position 0 is 0, so
        // this name is 12 chars at offset 312 and ends at 324.
        decode(keyActionBar4, 12 + (keyRepeatDelay >> 16), 312 - packedPositionGroup, nameActionBar4);
        registerHook(nameActionBar4[0].toString().intern(), harmonyActionBar4);

        ProxyMethodHook harmonyActionBar5 = new ProxyMethodHook.ActionBar();
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char keyActionBar5 = (char) (56198 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
        long uptimeMillis1 = SystemClock.uptimeMillis();
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        Object[] nameActionBar5 = new Object[1];
        // uptimeMillis is positive, so the length is 18. The double-tap timeout shifted right by
        // 16 is 0, so the offset is 324, ending at 342.
        decode(keyActionBar5, 17 + (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1), 324 - (doubleTapTimeout >> 16), nameActionBar5);
        registerHook(nameActionBar5[0].toString().intern(), harmonyActionBar5);

        ProxyMethodHook harmonyActionBar6 = new ProxyMethodHook.ActionBar();
        char keyActionBar6 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        int myPid2 = Process.myPid();
        Object[] nameActionBar6 = new Object[1];
        // The jump-tap timeout and the pid both shift down to 0, giving length 14 at offset 342.
        decode(keyActionBar6, 14 + (jumpTapTimeout >> 16), 342 - (myPid2 >> 22), nameActionBar6);
        registerHook(nameActionBar6[0].toString().intern(), harmonyActionBar6);

        ProxyMethodHook harmonyActionBar7 = new ProxyMethodHook.ActionBar();
        char keyActionBar7 = (char) (48 - AndroidCharacter.getMirror('0'));
        int lastIndexOf2 = TextUtils.lastIndexOf("", '0', 0, 0);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        Object[] nameActionBar7 = new Object[1];
        // elapsedRealtime is positive, so the offset is 357 - 1 = 356, which is 342 + 14.
        decode(keyActionBar7, 10 - lastIndexOf2, 357 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1), nameActionBar7);
        registerHook(nameActionBar7[0].toString().intern(), harmonyActionBar7);

        ProxyMethodHook harmonyActionBar8 = new ProxyMethodHook.ActionBar();
        char keyActionBar8 = (char) (56889 + (ViewConfiguration.getLongPressTimeout() >> 16));
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] nameActionBar8 = new Object[1];
        // The global-action key timeout is positive, so the offset is 368 - 1 = 367.
        decode(keyActionBar8, 15 - (keyRepeatTimeout >> 16), 368 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), nameActionBar8);
        registerHook(nameActionBar8[0].toString().intern(), harmonyActionBar8);

        // Read once here and tested near the end of the method to gate the API 29 hook.
        int androidVersion = Build.VERSION.SDK_INT;
        ProxyMethodHook harmonyActionBar9 = new ProxyMethodHook.ActionBar();
        char keyActionBar9 = (char) (KeyEvent.getDeadChar(0, 0) + 36040);
        int lastIndexOf3 = TextUtils.lastIndexOf("", '0', 0, 0);
        int axisFromString = MotionEvent.axisFromString("");
        Object[] nameActionBar9 = new Object[1];
        decode(keyActionBar9, lastIndexOf3 + 24, 381 - axisFromString, nameActionBar9);
        registerHook(nameActionBar9[0].toString().intern(), harmonyActionBar9);

        ProxyMethodHook harmonyActionBar10 = new ProxyMethodHook.ActionBar();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position for child 0 of group 0 has its top bit set, so it is negative. The
        // key is therefore -1 + 1 = 0.
        char keyActionBar10 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        int edgeSlop1 = ViewConfiguration.getEdgeSlop();
        Object[] nameActionBar10 = new Object[1];
        // Fading-edge length and edge slop both shift down to 0, giving length 13 at offset 405,
        // which ends at 418.
        decode(keyActionBar10, 13 + (fadingEdgeLength >> 16), 405 + (edgeSlop1 >> 16), nameActionBar10);
        registerHook(nameActionBar10[0].toString().intern(), harmonyActionBar10);

        ProxyMethodHook harmonyActionBar11 = new ProxyMethodHook.ActionBar();
        char keyActionBar11 = (char) (16013 - (ViewConfiguration.getTapTimeout() >> 16));
        int resolveSize = View.resolveSize(0, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] nameActionBar11 = new Object[1];
        // This test compares with -1, not 0, and thread CPU time is never below 0, so the sign
        // term is 1 and the offset is 418.
        decode(keyActionBar11, 23 - resolveSize, 419 - (int) (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), nameActionBar11);
        registerHook(nameActionBar11[0].toString().intern(), harmonyActionBar11);

        ProxyMethodHook harmonyActionBar12 = new ProxyMethodHook.ActionBar();
        long uptimeMillis2 = SystemClock.uptimeMillis();
        // uptimeMillis is positive, so the key is 31903.
        char keyActionBar12 = (char) (31902 + (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1));
        int touchSlop1 = ViewConfiguration.getTouchSlop();
        int indexOf1 = TextUtils.indexOf("", "", 0, 0);
        Object[] nameActionBar12 = new Object[1];
        // The touch slop shifted right by 8 is 0, so the length is 21.
        decode(keyActionBar12, 21 + (touchSlop1 >> 8), 441 - indexOf1, nameActionBar12);
        registerHook(nameActionBar12[0].toString().intern(), harmonyActionBar12);

        ProxyMethodHook harmonyActionBar13 = new ProxyMethodHook.ActionBar();
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed child position is negative, so the key is -1 - (-1) = 0.
        char keyActionBar13 = (char) (-1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        int lastIndexOf4 = TextUtils.lastIndexOf("", '0', 0);
        Object[] nameActionBar13 = new Object[1];
        decode(keyActionBar13, 21 - (scrollDefaultDelay >> 16), 463 + lastIndexOf4, nameActionBar13);
        registerHook(nameActionBar13[0].toString().intern(), harmonyActionBar13);

        ProxyMethodHook harmonyActionBar14 = new ProxyMethodHook.ActionBar();
        char keyActionBar14 = (char) (1952 + Drawable.resolveOpacity(0, 0));
        long uptimeMillis3 = SystemClock.uptimeMillis();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] nameActionBar14 = new Object[1];
        // uptimeMillis is positive, so the length is 34. The packed child position is negative, so
        // the offset is 482 + 1 = 483.
        decode(keyActionBar14, 35 - (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1), 482 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1), nameActionBar14);
        registerHook(nameActionBar14[0].toString().intern(), harmonyActionBar14);

        ProxyMethodHook harmonyActionBar15 = new ProxyMethodHook.ActionBar();
        char keyActionBar15 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        char mirror1 = AndroidCharacter.getMirror('0');
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Object[] nameActionBar15 = new Object[1];
        // The mirror of '0' is 48, so the length is 48 - 15 = 33 and the offset is 517, which is
        // 483 + 34.
        decode(keyActionBar15, mirror1 - 15, 517 + (longPressTimeout >> 16), nameActionBar15);
        registerHook(nameActionBar15[0].toString().intern(), harmonyActionBar15);

        ProxyMethodHook harmonyActionBar16 = new ProxyMethodHook.ActionBar();
        char keyActionBar16 = (char) (3163 + View.combineMeasuredStates(0, 0));
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        long uptimeMillis4 = SystemClock.uptimeMillis();
        Object[] nameActionBar16 = new Object[1];
        // The zoom timeout and uptime are both positive, so the length is 43 and the offset is
        // 550.
        decode(keyActionBar16, 44 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1), 549 + (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1), nameActionBar16);
        registerHook(nameActionBar16[0].toString().intern(), harmonyActionBar16);

        // Advances the outer counters between the fixed registrations and the device check.
        stateA = (stateB + 83) % 128;

        String brand = Build.BRAND;
        char keyBrand = (char) (60189 - TextUtils.getOffsetAfter("", 0));
        char mirror2 = AndroidCharacter.getMirror('0');
        int indexOf2 = TextUtils.indexOf("", '0', 0, 0);
        Object[] nameBrand = new Object[1];
        // The mirror of '0' is 48, so the brand name is 7 chars long.
        decode(keyBrand, mirror2 - 41, indexOf2 + 594, nameBrand);
        // The following hooks are registered only when the brand or the manufacturer matches
        deviceCheck:
        {
            // A case-insensitive match with Build.BRAND skips the manufacturer test, so the three
            // hooks in this block are registered directly.
            if (!nameBrand[0].toString().intern().equalsIgnoreCase(brand)) {
                // On the first install the outer stateB is still 0, so the sum is 109, which is
                // odd, and the manufacturer is checked by the first branch.
                int branch = stateB + 109;
                stateA = branch % 128;
                if (branch % 2 != 0) {
                    String manufacturer = Build.MANUFACTURER;
                    char keyManufacturer = (char) (60189 - Color.argb(0, 0, 0, 0));
                    int deadChar2 = KeyEvent.getDeadChar(0, 0);
                    int maxKeyCode = KeyEvent.getMaxKeyCode();
                    Object[] nameManufacturer = new Object[1];
                    // The key is 60189, because argb of all zeros is 0. The length is 0 + 7 = 7,
                    // and the offset is 593, because the maximum key code shifted right by 16 is
                    // 0.
                    decode(keyManufacturer, deadChar2 + 7, (maxKeyCode >> 16) + 593, nameManufacturer);
                    if (!nameManufacturer[0].toString().intern().equalsIgnoreCase(manufacturer)) {
                        // A mismatch leaves the labelled block and skips its three registrations.
                        // Nothing after the block depends on this outcome.
                        break deviceCheck;
                    }
                } else {
                    String manufacturer = Build.MANUFACTURER;
                    char keyManufacturer = (char) (Color.argb(0, 1, 0, 0) * 60189);
                    int deadChar2 = KeyEvent.getDeadChar(0, 1);
                    int maxKeyCode = KeyEvent.getMaxKeyCode();
                    Object[] nameManufacturer = new Object[1];
                    decode(keyManufacturer, deadChar2 + 95, (maxKeyCode >>> 71) * 7962, nameManufacturer);
                    if (!nameManufacturer[0].toString().intern().equalsIgnoreCase(manufacturer)) {
                        break deviceCheck;
                    }
                }
            }
            // Reached only when either the brand or the manufacturer matched.
            NotificationHandler.Dialog notificationDialog = new NotificationHandler.Dialog();
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keyDialog = (char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            int scrollBarSize = ViewConfiguration.getScrollBarSize();
            Object[] nameDialog = new Object[1];
            // The zoom timeout is positive and the scroll-bar size shifted right by 8 is 0, so
            // this name is 22 chars at offset 600 and ends at 622.
            decode(keyDialog, 21 + (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1), (scrollBarSize >> 8) + 600, nameDialog);
            registerHook(nameDialog[0].toString().intern(), notificationDialog);

            ProxyMethodHook harmonyActionBar17 = new ProxyMethodHook.ActionBar();
            char keyActionBar17 = (char) (24519 - View.getDefaultSize(0, 0));
            long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
            int axisFromString1 = MotionEvent.axisFromString("");
            Object[] nameActionBar17 = new Object[1];
            decode(keyActionBar17, 21 + (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1), 621 - axisFromString1, nameActionBar17);
            registerHook(nameActionBar17[0].toString().intern(), harmonyActionBar17);

            ProxyMethodHook harmonyActionBar18 = new ProxyMethodHook.ActionBar();
            char keyActionBar18 = (char) (6757 + (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
            Object[] nameActionBar18 = new Object[1];
            // packedPositionType of 0 is the group type, 0, so the length is 18. The offset is 645
            // - 1 = 644, which is 622 + 22.
            decode(keyActionBar18, 18 + packedPositionType, 645 - (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1), nameActionBar18);
            registerHook(nameActionBar18[0].toString().intern(), harmonyActionBar18);
        }

        // Everything up to the end of this block is registered only when this FeatureFlags check
        // is true.
        if (FeatureFlags.supportsNotificationChannels()) {
            NotificationHandler.ClipData notificationClipData = new NotificationHandler.ClipData();
            char keyClipData = (char) (60309 - TextUtils.indexOf("", '0', 0));
            int windowTouchSlop1 = ViewConfiguration.getWindowTouchSlop();
            int trimmedLength = TextUtils.getTrimmedLength("");
            Object[] nameClipData = new Object[1];
            // The window touch slop shifted right by 8 is 0, so the length is 31 at offset 662.
            decode(keyClipData, (windowTouchSlop1 >> 8) + 31, trimmedLength + 662, nameClipData);
            registerHook(nameClipData[0].toString().intern(), notificationClipData);

            NotificationHandler.StateListAnimator notificationStateListAnimator = new NotificationHandler.StateListAnimator();
            long elapsedCpuTime1 = Process.getElapsedCpuTime();
            // Elapsed CPU time is positive, so the key is 60759, and the second reading gives the
            // offset 694 - 1 = 693.
            char keyStateListAnimator = (char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 60758);
            int keyRepeatDelay1 = ViewConfiguration.getKeyRepeatDelay();
            long elapsedCpuTime2 = Process.getElapsedCpuTime();
            Object[] nameStateListAnimator = new Object[1];
            decode(keyStateListAnimator, 28 + (keyRepeatDelay1 >> 16), 694 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1), nameStateListAnimator);
            registerHook(nameStateListAnimator[0].toString().intern(), notificationStateListAnimator);

            NotificationHandler.VoiceInteractor notificationVoiceInteractor = new NotificationHandler.VoiceInteractor();
            // The thread id shifted right by 22 is 0, so the key is 0.
            char keyVoiceInteractor = (char) (Process.myTid() >> 22);
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            int touchSlop2 = ViewConfiguration.getTouchSlop();
            Object[] nameVoiceInteractor = new Object[1];
            // Group type 0 and a touch slop that shifts to 0 give length 30 at offset 721, which
            // ends at 751.
            decode(keyVoiceInteractor, packedPositionType + 30, (touchSlop2 >> 8) + 721, nameVoiceInteractor);
            registerHook(nameVoiceInteractor[0].toString().intern(), notificationVoiceInteractor);

            // Adjusts every channel in a list argument before it reaches the service. Each channel
            // goes through fixChannel, and sounds that point at an app resource are rewrapped. The
            // same argument array is then forwarded.
            ProxyMethodHook harmonyEngine = new ProxyMethodHook() {
                private static int stateA = 0;
                private static int stateB = 1;

                @Override
                public Object call(Object proxy, Method method, Object... args) throws Throwable {
                    // With stateB at its initial 1, the sum is 116, which is even, so the first
                    // call reads the list from args[1]. The loop writes stateB, so the parity on
                    // later calls depends on the previous call.
                    int i = stateB + 115;
                    stateA = i % 128;
                    String packageName;
                    Object channels;
                    if (i % 2 == 0) {
                        packageName = ProxyMethodHook.findPackageName(args);
                        channels = args[1];
                    } else {
                        packageName = ProxyMethodHook.findPackageName(args);
                        channels = args[0];
                    }
                    // The argument is cast to ParceledListSlice, and the channels from its getList
                    // are changed in place, so no new list is built.
                    Iterator iterator = ((ParceledListSlice) channels).getList().iterator();
                    while (iterator.hasNext()) {
                        stateB = (stateA + 75) % 128;
                        NotificationChannel notificationChannel = (NotificationChannel) iterator.next();
                        // The false flag here differs from the true passed by the hooks that fix
                        // channels returned from the service.
                        NotificationManagerWrapper.get().fixChannel(notificationChannel, packageName, false);
                        // getSound and setSound exist only from API 26, and channels without a
                        // sound are left alone.
                        if (Build.VERSION.SDK_INT >= 26 && notificationChannel.getSound() != null) {
                            Uri sound = notificationChannel.getSound();
                            // Only android.resource URIs, which carry a package as their
                            // authority, are rewritten. The channel's own audio attributes are
                            // passed back, so only the sound URI changes.
                            if ("android.resource".equals(sound.getScheme())) {
                                notificationChannel.setSound(ProxyUriBuilder.wrap(0, sound.getAuthority(), sound),
                                        notificationChannel.getAudioAttributes());
                            }
                        }
                    }
                    // The channels were edited in place, so forwarding the untouched args array
                    // sends the adjusted list.
                    Object invoke = super.call(proxy, method, args);
                    stateA = (stateB + 69) % 128;
                    return invoke;
                }
            };
            char keyEngine = (char) (ImageFormat.getBitsPerPixel(0) + 19472);
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            int packedPositionType1 = ExpandableListView.getPackedPositionType(0L);
            Object[] nameEngine = new Object[1];
            // The zoom timeout is positive, so the length is 26 at offset 751, which ends at 777.
            decode(keyEngine, (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1) + 25, packedPositionType1 + 751, nameEngine);
            registerHook(nameEngine[0].toString().intern(), harmonyEngine);

            if (FeatureFlags.hasCallingPackageArgs()) {
                // Queries the service as the host package and then maps the result back to the
                // caller's package. The result is either passed through fixChannels or filtered
                // down to the caller's channels.
                ProxyMethodHook proxyCallback2 = new ProxyMethodHook() {
                    private static int stateA = 1;
                    private static int stateB = 0;

                    @Override
                    public Object call(Object proxy, Method method, Object... args) throws Throwable {
                        stateA = (stateB + 77) % 128;
                        // The caller's package in args[1] is saved before args[0] and args[1] are
                        // both overwritten with the host package name.
                        String pkgName = (String) args[1];
                        args[0] = args[1] = AppContext2.getHostPackageName();
                        ProxyMethodHook.adjustArgs(args);
                        // Whether the method returns a slice decides both how the result is
                        // unwrapped and whether the answer is wrapped again with
                        // ParceledListSliceUtils.create.
                        boolean islistObj = ParceledListSliceUtils.returnsSlice(method);
                        Object invokeResult = super.call(proxy, method, args);
                        // ReflectHelper.getList is invoked reflectively on a slice result; a plain
                        // result is taken as the List itself.
                        List channels = (List) (islistObj ? ReflectHelper.getList.invoke(invokeResult) : invokeResult);
                        Object channelsObj = channels;
                        // When PackageRules matches the virtual client package, all returned
                        // channels are adjusted in bulk and none are dropped.
                        if (PackageRules.get().matches(VirtualCore.getInst().getVirtualClientPkgName())) {
                            NotificationManagerWrapper.get().fixChannels(channels, pkgName);
                            Object result = islistObj ? ParceledListSliceUtils.create(channels) : channelsObj;
                            stateA = (stateB + 59) % 128;
                            return result;
                        }
                        // Otherwise a new list is built. A null result from the service therefore
                        // yields an empty list, which is wrapped again when the method returns a
                        // slice.
                        ArrayList filtered = new ArrayList<>();
                        Object filteredObj = filtered;
                        if (channelsObj != null) {
                            int k = stateB + 9;
                            stateA = k % 128;
                            if (k % 2 == 0) {
                                channels.iterator();
                                throw null;
                            }
                            Iterator iterator = channels.iterator();
                            while (iterator.hasNext()) {
                                NotificationChannel containerChannel = (NotificationChannel) iterator.next();
                                // Importance 0 is NotificationManager.IMPORTANCE_NONE, a blocked
                                // channel. Such channels are dropped, along with any that
                                // isChannelOf does not assign to the caller's package.
                                if (containerChannel.getImportance() == 0
                                        || !NotificationManagerWrapper.get().isChannelOf(containerChannel.getId(), pkgName)) {
                                    continue;
                                }
                                // Only kept channels are adjusted, with the flag set to true,
                                // before being added.
                                NotificationManagerWrapper.get().fixChannel(containerChannel, pkgName, true);
                                filtered.add(containerChannel);
                            }
                        }
                        return islistObj ? ParceledListSliceUtils.create(filtered) : filteredObj;
                    }
                };
                // The thread priority lies between -20 and 19, so adding 20 and shifting right by
                // 6 gives 0, and the key is 25728.
                char keyCallback2 = (char) (25728 - (Process.getThreadPriority(0) + 20 >> 6));
                float scrollFriction1 = ViewConfiguration.getScrollFriction();
                int scrollDefaultDelay1 = ViewConfiguration.getScrollDefaultDelay();
                Object[] nameCallback2 = new Object[1];
                // Scroll friction is positive, so the length is 23 at offset 777. The name in the
                // else branch is also 23 long at offset 777, because resolveOpacity(0, 0) is 0 and
                // the nanosecond clock is positive, so either hook takes this slot.
                decode(keyCallback2, 22 + (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1), 777 - (scrollDefaultDelay1 >> 16), nameCallback2);
                registerHook(nameCallback2[0].toString().intern(), proxyCallback2);
            } else {
                NotificationHandler.ActionBar notificationActionBar = new NotificationHandler.ActionBar();
                char keyNotificationActionBar = (char) (KeyEvent.keyCodeFromString("") + 25728);
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                Object[] nameNotificationActionBar = new Object[1];
                decode(keyNotificationActionBar, 23 + resolveOpacity, 778 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1), nameNotificationActionBar);
                registerHook(nameNotificationActionBar[0].toString().intern(), notificationActionBar);
            }

            if (FeatureFlags.hasCallingPackageArgs()) {
                // Looks up a single channel for the package in args[2]. The channel id in args[3]
                // is mapped, and the package slots args[0] and args[2] are replaced with the host
                // package. A returned channel is then fixed for the original package.
                ProxyMethodHook proxyCallback3 = new ProxyMethodHook() {
                    private static int stateA = 0;
                    private static int stateB = 1;

                    @Override
                    public Object call(Object proxy, Method method, Object... args) throws Throwable {
                        stateA = (stateB + 15) % 128;
                        String packageName2 = (String) args[2];
                        // The id must be mapped while the caller's package is still known, which
                        // is why it is read before args[2] is overwritten.
                        String channelId = (String) args[3];
                        args[3] = NotificationManagerWrapper.get().mapChannelId(channelId, packageName2, false);
                        args[0] = args[2] = AppContext2.getHostPackageName();
                        ProxyMethodHook.adjustArgs(args);
                        Object returnObj = super.call(proxy, method, args);
                        // The check uses NotificationChannelHolder.TYPE, so null or other result
                        // types are returned without adjustment.
                        if (NotificationChannelHolder.TYPE.isInstance(returnObj)) {
                            NotificationManagerWrapper.get().fixChannel((NotificationChannel) returnObj, packageName2, true);
                            stateA = (stateB + 119) % 128;
                        }
                        return returnObj;
                    }
                };
                char keyCallback3 = (char) TextUtils.getOffsetAfter("", 0);
                int indexOf3 = TextUtils.indexOf("", '0', 0, 0);
                int tapTimeout1 = ViewConfiguration.getTapTimeout();
                Object[] nameCallback3 = new Object[1];
                decode(keyCallback3, 21 - indexOf3, 800 + (tapTimeout1 >> 16), nameCallback3);
                registerHook(nameCallback3[0].toString().intern(), proxyCallback3);

                // These three StateListAnimator hooks take their constructor argument as given:
                // null, null and Boolean.FALSE. Their names are 23-char slices starting at 822,
                // 845 and 868.
                ProxyMethodHook proxyCallback4 = new ProxyMethodHook.StateListAnimator(null);
                char keyCallback4 = (char) TextUtils.getTrimmedLength("");
                int indexOf4 = TextUtils.indexOf("", "");
                int defaultSize1 = View.getDefaultSize(0, 0);
                Object[] nameCallback4 = new Object[1];
                decode(keyCallback4, 23 - indexOf4, defaultSize1 + 822, nameCallback4);
                registerHook(nameCallback4[0].toString().intern(), proxyCallback4);

                ProxyMethodHook proxyCallback5 = new ProxyMethodHook.StateListAnimator(null);
                char keyCallback5 = (char) (TextUtils.lastIndexOf("", '0', 0) + 55757);
                int packedPositionType2 = ExpandableListView.getPackedPositionType(0L);
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                Object[] nameCallback5 = new Object[1];
                decode(keyCallback5, packedPositionType2 + 23, capsMode + 845, nameCallback5);
                registerHook(nameCallback5[0].toString().intern(), proxyCallback5);

                ProxyMethodHook proxyCallback6 = new ProxyMethodHook.StateListAnimator(Boolean.FALSE);
                long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
                char keyCallback6 = (char) ((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 62944);
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                int offsetBefore1 = TextUtils.getOffsetBefore("", 0);
                Object[] nameCallback6 = new Object[1];
                decode(keyCallback6, 18 - absoluteGravity, offsetBefore1 + 868, nameCallback6);
                registerHook(nameCallback6[0].toString().intern(), proxyCallback6);
            } else {
                // Used when the package arguments are in the first two slots. The caller's package
                // in args[0] is swapped for the host, and the channel id in args[1] is mapped
                // before the call. A returned NotificationChannel is then fixed.
                ProxyMethodHook channelIdHook = new ProxyMethodHook() {
                    private static int stateA = 1;
                    private static int stateB = 0;

                    @Override
                    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
                        // With stateB at its initial 0, the sum is 35, which is odd, so the first
                        // call takes the else branch.
                        int i = stateB + 35;
                        stateA = i % 128;
                        String packageName;
                        Object result;
                        if (i % 2 == 0) {
                            packageName = (String) args[0];
                            String channelId = (String) args[1];
                            args[0] = AppContext2.getHostPackageName();
                            args[0] = NotificationManagerWrapper.get().mapChannelId(channelId, packageName, true);
                            result = super.call(proxy, method, args);
                            if (!NotificationChannelHolder.TYPE.isInstance(result)) {
                                return result;
                            }
                        } else {
                            packageName = (String) args[0];
                            String channelId = (String) args[1];
                            // args[0] is overwritten only after its value has been saved in
                            // packageName, which mapChannelId still needs.
                            args[0] = AppContext2.getHostPackageName();
                            args[1] = NotificationManagerWrapper.get().mapChannelId(channelId, packageName, false);
                            result = super.call(proxy, method, args);
                            // Results that are not channels, including null, are returned as they
                            // are.
                            if (!NotificationChannelHolder.TYPE.isInstance(result)) {
                                return result;
                            }
                        }
                        // With stateB at 0, the sum is 77, which is odd, so fixChannel gets true,
                        // the same as for the other single-channel lookups.
                        int j = stateB + 77;
                        stateA = j % 128;
                        if (j % 2 == 0) {
                            NotificationManagerWrapper.get().fixChannel((NotificationChannel) result, packageName, false);
                        } else {
                            NotificationManagerWrapper.get().fixChannel((NotificationChannel) result, packageName, true);
                        }
                        return result;
                    }
                };
                char keyChannelIdHook = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                int indexOf3 = TextUtils.indexOf("", '0', 0);
                float minVolume1 = AudioTrack.getMinVolume();
                Object[] nameChannelIdHook = new Object[1];
                // The minimum volume is 0.0, so the offset is 800, the same slot used by the
                // single-channel hook in the other branch.
                decode(keyChannelIdHook, 21 - indexOf3, (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 800, nameChannelIdHook);
                registerHook(nameChannelIdHook[0].toString().intern(), channelIdHook);
                // Advances the outer counters after the alternative registration.
                stateB = (stateA + 3) % 128;
            }

            // Filters and maps a channel id in args[1] before forwarding. Some ids are answered
            // with null without reaching the service, and any Exception from the real call is
            // turned into null.
            ProxyMethodHook proxyCallback8 = new ProxyMethodHook() {
                private static int stateA = 0;
                private static int stateB = 1;

                @Override
                public Object call(Object proxy, Method method, Object... args) throws Throwable {
                    // With stateB at its initial 1, the sum is 96, which is even, so the first
                    // call takes the main branch.
                    int i = stateB + 95;
                    stateA = i % 128;
                    if (i % 2 == 0) {
                        String packageName = ProxyMethodHook.findPackageName(args);
                        // The id is examined only when there are at least two arguments and
                        // args[1] is a String; otherwise the arguments are forwarded unchanged.
                        if (args != null && args.length >= 2) {
                            Object channelArg = args[1];
                            if (channelArg instanceof String) {
                                // The reserved id from StringTable4 is never forwarded. On the
                                // first call, j is 1 + 35 = 36, which is even, so the hook returns
                                // null.
                                if (StringTable4.RESERVED_CHANNEL_ID.equals(channelArg)) {
                                    int j = stateB + 35;
                                    stateA = j % 128;
                                    if (j % 2 != 0) {
                                        int quotient = 4 / 0;
                                    }
                                    return null;
                                }
                                // When the virtual client is not the package compared here, ids
                                // with this fixed prefix are not forwarded either. The counter
                                // parity picks the null return.
                                if (!TextUtils.equals(VirtualCore.getInst().getVirtualClientPkgName(), "com.whatsapp")
                                        && ((String) args[1]).startsWith("individual_chat_defaults")) {
                                    int j = stateA + 95;
                                    stateB = j % 128;
                                    if (j % 2 != 0) {
                                        return null;
                                    }
                                    throw null;
                                }
                                String channelId = (String) args[1];
                                // All other ids are mapped for the caller's package with the false
                                // flag before the call.
                                args[1] = NotificationManagerWrapper.get().mapChannelId(channelId, packageName, false);
                            }
                        }
                        // Only Exception is caught. It is printed and replaced with null, while an
                        // Error still propagates to the caller.
                        try {
                            return super.call(proxy, method, args);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                    ProxyMethodHook.findPackageName(args);
                    throw null;
                }
            };
            char keyCallback8 = (char) (ImageFormat.getBitsPerPixel(0) + 16804);
            byte metaStateMask1 = (byte) KeyEvent.getModifierMetaStateMask();
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            Object[] nameCallback8 = new Object[1];
            // The low byte of the modifier meta-state mask is all ones, so the byte cast gives -1
            // and the length is 25.
            decode(keyCallback8, 26 + metaStateMask1, 886 - combineMeasuredStates, nameCallback8);
            registerHook(nameCallback8[0].toString().intern(), proxyCallback8);
            // Advances the outer counters at the end of the channel block.
            stateB = (stateA + 7) % 128;
        }

        // Registered only when this FeatureFlags check is true; its slice at offset 911 is
        // reserved whether or not the check passes.
        if (FeatureFlags.hasReceiverHook()) {
            NotificationHandler.BroadcastReceiver notificationBroadcastReceiver = new NotificationHandler.BroadcastReceiver();
            char keyBroadcastReceiver = (char) (43883 + (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int myPid4 = Process.myPid() >> 22;
            int absoluteGravity1 = 911 - Gravity.getAbsoluteGravity(0, 0);
            Object[] nameBroadcastReceiver = new Object[1];
            // The scroll-bar fade duration and the pid both shift down to 0, so the key is 43883
            // and the length is 27.
            decode(keyBroadcastReceiver, 27 + myPid4, absoluteGravity1, nameBroadcastReceiver);
            registerHook(nameBroadcastReceiver[0].toString().intern(), notificationBroadcastReceiver);
        }

        ProxyMethodHook notificationRriChallenge = new ProxyMethodHook.ActionBar();
        char keyRriChallenge = (char) (View.getDefaultSize(0, 0) + 40766);
        int myTid1 = Process.myTid();
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        Object[] nameRriChallenge = new Object[1];
        // The thread id shifted right by 22 is 0, and the packed group position is 0, so the
        // length is 21 at offset 938.
        decode(keyRriChallenge, 21 + (myTid1 >> 22), 938 + (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1), nameRriChallenge);
        registerHook(nameRriChallenge[0].toString().intern(), notificationRriChallenge);

        ProxyMethodHook miuiCase = new ProxyMethodHook.ActionBar();
        char keyMiuiCase = (char) TextUtils.indexOf("", "", 0, 0);
        int indexOf5 = TextUtils.indexOf("", "");
        int longPressTimeout1 = ViewConfiguration.getLongPressTimeout();
        Object[] nameMiuiCase = new Object[1];
        // The long-press timeout shifted right by 16 is 0, so the offset is 959.
        decode(keyMiuiCase, 20 + indexOf5, 959 + (longPressTimeout1 >> 16), nameMiuiCase);
        registerHook(nameMiuiCase[0].toString().intern(), miuiCase);

        ProxyMethodHook miuiInstallerAdd = new ProxyMethodHook.ActionBar();
        char keyInstallerAdd = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int alpha = Color.alpha(0);
        int indexOf6 = TextUtils.indexOf("", '0', 0, 0);
        Object[] nameInstallerAdd = new Object[1];
        // Color.alpha(0) is 0, so the length is 14, and the key is 0 because the double-tap
        // timeout shifts down to 0.
        decode(keyInstallerAdd, 14 - alpha, indexOf6 + 980, nameInstallerAdd);
        registerHook(nameInstallerAdd[0].toString().intern(), miuiInstallerAdd);

        ProxyMethodHook miuiAsset = new ProxyMethodHook.ActionBar();
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed child position is negative, so the key is 65322.
        char keyAsset = (char) ((packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 65323);
        int indexOf7 = TextUtils.indexOf("", "", 0);
        int indexOf8 = TextUtils.indexOf("", "");
        Object[] nameAsset = new Object[1];
        decode(keyAsset, 29 - indexOf7, indexOf8 + 993, nameAsset);
        registerHook(nameAsset[0].toString().intern(), miuiAsset);

        // Single-channel lookup with the package in args[2]. The package slots are swapped for the
        // host first. If isPassThrough allows it, the call is forwarded without touching the
        // channel id or the result; otherwise args[3] is mapped and a returned channel is fixed.
        ProxyMethodHook proxyCallback = new ProxyMethodHook() {
            private static int stateA = 1;
            private static int stateB = 0;

            @Override
            public Object call(Object proxy, Method method, Object... args) throws Throwable {
                // With stateA at its initial 1, the sum is 38, which is even, so the first call
                // asks isPassThrough with false.
                int i = stateA + 37;
                stateB = i % 128;
                String pkgName;
                if (i % 2 != 0) {
                    pkgName = (String) args[2];
                    args[0] = args[2] = AppContext2.getHostPackageName();
                    // A pass-through call returns the service result as is, with only the package
                    // arguments replaced.
                    if (NotificationManagerWrapper.get().isPassThrough(true)) {
                        return super.call(proxy, method, args);
                    }
                } else {
                    pkgName = (String) args[2];
                    args[0] = args[2] = AppContext2.getHostPackageName();
                    if (NotificationManagerWrapper.get().isPassThrough(false)) {
                        return super.call(proxy, method, args);
                    }
                }
                String channelId = (String) args[3];
                // Mapping uses pkgName, which was saved before args[2] was overwritten.
                args[3] = NotificationManagerWrapper.get().mapChannelId(channelId, pkgName, false);
                Object result = super.call(proxy, method, args);
                // instanceof is false for null, so a null result skips fixChannel and is returned
                // directly.
                if (result instanceof NotificationChannel) {
                    NotificationManagerWrapper.get().fixChannel((NotificationChannel) result, pkgName, true);
                    stateB = (stateA + 115) % 128;
                }
                stateB = (stateA + 19) % 128;
                return result;
            }
        };
        char keyCallback = (char) (TextUtils.indexOf("", '0') + 8306);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int indexOf9 = TextUtils.indexOf("", "", 0, 0);
        Object[] nameCallback = new Object[1];
        // This test compares with -1, and thread CPU time is never below 0, so the sign term is 1
        // and the length is 34.
        decode(keyCallback, 33 + (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1), 1022 - indexOf9, nameCallback);
        registerHook(nameCallback[0].toString().intern(), proxyCallback);

        ProxyMethodHook miuiResources = new ProxyMethodHook.ActionBar();
        char keyResources = (char) (AndroidCharacter.getMirror('0') - 48);
        int offsetBefore1 = TextUtils.getOffsetBefore("", 0);
        int tapTimeout2 = ViewConfiguration.getTapTimeout();
        Object[] nameResources = new Object[1];
        // The tap timeout shifted right by 16 is 0, so the offset is 1056.
        decode(keyResources, 17 + offsetBefore1, 1056 - (tapTimeout2 >> 16), nameResources);
        registerHook(nameResources[0].toString().intern(), miuiResources);

        // API level 29 is Android 10; on earlier releases this name's slice is left unread.
        if (androidVersion >= 29) {
            ProxyMethodHook miuiDrawables = new ProxyMethodHook.ActionBar();
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            // The global-action key timeout is positive, so the key is 1 - 1 = 0.
            char keyDrawables = (char) (1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
            int scrollDefaultDelay2 = ViewConfiguration.getScrollDefaultDelay();
            int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
            Object[] nameDrawables = new Object[1];
            // Scroll delay and pressed-state duration both shift down to 0, giving length 27 at
            // offset 1073, which ends at 1100.
            decode(keyDrawables, 27 + (scrollDefaultDelay2 >> 16), 1073 + (pressedStateDuration >> 16), nameDrawables);
            registerHook(nameDrawables[0].toString().intern(), miuiDrawables);
        }

        NotificationHandler.FragmentManager notificationFragmentManager = new NotificationHandler.FragmentManager();
        char keyFragmentManager = (char) (TextUtils.indexOf("", "", 0, 0) + 56006);
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        int blue = Color.blue(0);
        Object[] nameFragmentManager = new Object[1];
        // normalizeMetaState(0) and Color.blue(0) are both 0, so this last name is 19 chars at
        // offset 1100 and ends at 1119, exactly the table's length.
        decode(keyFragmentManager, 19 - normalizeMetaState, 1100 - blue, nameFragmentManager);
        registerHook(nameFragmentManager[0].toString().intern(), notificationFragmentManager);
    }

    // Builds a string of the given length from decodeTable at offset, XOR-ed with the position-scaled key and startChar
    private static void decode(char startChar, int length, int offset, Object[] objects) {
        String content;
        // The loop index is the shared static SyncLock.index, so concurrent decodes must hold
        // SyncLock.LOCK or they would advance each other's index.
        synchronized (SyncLock.LOCK) {
            // A fresh array per call means that a decoded name never shares storage with another.
            char[] typeData = new char[length];
            for (SyncLock.index = 0; SyncLock.index < length; ++SyncLock.index) {
                // The XOR is computed in long because of decodeKey, and the char cast keeps its
                // low 16 bits. The table read throws if offset + length goes past 1119.
                typeData[SyncLock.index] = (char) (decodeTable[offset + SyncLock.index] ^ SyncLock.index * decodeKey ^ startChar);
            }
            content = new String(typeData);
        }
        // Callers pass a one-element array, and the name lands in element 0 after the lock is
        // released.
        objects[0] = content;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(ex), and no value is ever returned.
        throw (T) thrown;
    }

}
