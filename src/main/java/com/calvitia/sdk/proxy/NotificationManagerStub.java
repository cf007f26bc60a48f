/*
 * Routes calls on a notification service object through handlers registered by name. onBindMethods
 * pairs each handler with a name rebuilt by decode from the shared char table, and binds some
 * names only on particular device brands or Android versions. The inline handlers save the
 * caller's package, overwrite package arguments with HostContext's package, map channel IDs
 * through NotificationHelper before forwarding with super.invoke, and pass returned channels back
 * through NotificationHelper.updateChannel, filtering lists where required. The static block must
 * fill table before any decode call, and decryptString holds DecoderState.lock because its loop
 * index lives in shared state.
 */
package com.calvitia.sdk.proxy;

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
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.NotificationConstants;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class NotificationManagerStub extends ServiceStub {
    /**
     * Number of chars the static block copies into table, so offset plus length in every
     * decryptString call has to stay within it.
     */
    private static final int CONSTRUCTION_CONSTANT = 1088;
    /**
     * Per-position multiplier in decryptString: char i is XORed with the low 16 bits of keyMix
     * times i, so position 0 gets nothing from it.
     */
    public static long keyMix = -746473704257755583L;
    /**
     * Registration-time counters; in this file stateIndex and stateCounter only feed each other's
     * updates and steer no branch.
     */
    public static int stateIndex;
    public static int stateCounter = 1;
    /**
     * Set once by the static block; class initialization runs that block before onBindMethods can
     * call decode.
     */
    public static char[] table = null;

    /**
     * Hands the base object to ServiceStub unchanged.
     */
    public NotificationManagerStub(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        // ServiceStub's own bindings are registered before any of the ones below.
        super.onBindMethods();

        // Each registration pairs a name from decode with its handler; decode takes a length, a
        // key char and a table offset, each computed from platform calls. This first handler
        // answers from NotificationHelper.checkComponent when the call carries a ComponentName.
        addMethodProxy(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 35,
                (char) TextUtils.indexOf("", "", 0),
                1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), new MethodProxy() {
            // Control-flow counters; the parity of each step picks the branch taken.
            public static int flowState = 1;
            public static int flowCounter;

            @Override
            public Object invoke(Object who, Method method, Object[] args) throws Throwable {
                int step = flowCounter + 89;
                flowState = step % 128;
                // Scans args from index 0 for the first ComponentName; a negative index means
                // there is none, and the call returns TRUE without reaching the base service.
                int componentIndex = ArrayUtils.indexOfObject(args, ComponentName.class, 0);
                if (componentIndex < 0) {
                    return Boolean.TRUE;
                }
                step = flowState + 93;
                flowCounter = step % 128;
                ComponentName componentName = (ComponentName) args[componentIndex];
                // Traced from zeroed counters on the first call: flowState becomes 89, step is 89
                // + 93 = 182 and flowCounter becomes 54, so the even step returns the
                // checkComponent result directly.
                if (step % 2 == 0) {
                    return NotificationHelper.get().checkComponent(componentName);
                }
                Boolean result = NotificationHelper.get().checkComponent(componentName);
                int failure = 14 / 0;
                return result;
            }
        });

        // Notification and toast names are bound to fixed classes from NotificationProxies, which
        // hold the handling for each.
        addMethodProxy(decode(33 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                35 - (int) Math.signum(AudioTrack.getMinVolume())), new NotificationProxies.EnqueueNotification());
        addMethodProxy(decode(TextUtils.lastIndexOf("", '0') + 20,
                (char) ((Process.getThreadPriority(0) + 20 >> 6) + 59452),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 68), new NotificationProxies.CancelNotification());
        addMethodProxy(decode(ExpandableListView.getPackedPositionChild(0L) + 27,
                (char) (26688 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                87 - (ViewConfiguration.getTapTimeout() >> 16)), new NotificationProxies.CancelAllNotifications());

        addMethodProxy(decode(25 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 61018),
                114 - Long.signum(SystemClock.elapsedRealtime())), new NotificationProxies.EnqueueToast());
        addMethodProxy(decode(34 - TextUtils.getCapsMode("", 0, 0),
                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                138 - KeyEvent.getDeadChar(0, 0)), new NotificationProxies.CancelToast());
        addMethodProxy(decode((ViewConfiguration.getTouchSlop() >> 8) + 33,
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 172), new NotificationProxies.GetActiveNotifications());
        addMethodProxy(decode(22 - KeyEvent.normalizeMetaState(0),
                (char) (Process.getGidForName("") + 53342),
                205 - (ViewConfiguration.getEdgeSlop() >> 16)), new NotificationProxies.AreNotificationsEnabled());
        addMethodProxy(decode(Color.red(0) + 25,
                (char) (ImageFormat.getBitsPerPixel(0) + 10116),
                TextUtils.getTrimmedLength("") + 227), new NotificationProxies.SetNotificationsEnabled());

        // Every name from here up to the brand check is bound to a MethodProxy.Default instance.
        addMethodProxy(decode(20 - Color.alpha(0),
                (char) View.resolveSizeAndState(0, 0, 0),
                Long.signum(SystemClock.uptimeMillis()) + 251), new MethodProxy.Default());
        addMethodProxy(decode(ImageFormat.getBitsPerPixel(0) + 25,
                (char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                Process.getGidForName("") + 273), new MethodProxy.Default());

        addMethodProxy(decode(12 - (int) Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                (char) KeyEvent.normalizeMetaState(0),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 296), new MethodProxy.Default());
        addMethodProxy(decode(18 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (58219 - KeyEvent.getDeadChar(0, 0)),
                308 - (int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F))), new MethodProxy.Default());
        addMethodProxy(decode(14 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) KeyEvent.keyCodeFromString(""),
                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 325), new MethodProxy.Default());

        addMethodProxy(decode(11 - (ViewConfiguration.getTouchSlop() >> 8),
                (char) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1),
                Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 341), new MethodProxy.Default());
        addMethodProxy(decode(23 - Drawable.resolveOpacity(0, 0),
                (char) (TextUtils.getTrimmedLength("") + 6145),
                (int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 351), new MethodProxy.Default());

        addMethodProxy(decode((ViewConfiguration.getScrollBarSize() >> 8) + 13,
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                374 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new MethodProxy.Default());
        addMethodProxy(decode(View.MeasureSpec.getMode(0) + 23,
                (char) (Long.signum(SystemClock.elapsedRealtime()) + 9631),
                387 - Color.argb(0, 0, 0, 0)), new MethodProxy.Default());
        addMethodProxy(decode((int) Math.signum(ViewConfiguration.getScrollFriction()) + 20,
                (char) (61012 - TextUtils.lastIndexOf("", '0', 0, 0)),
                410 - ExpandableListView.getPackedPositionGroup(0L)), new MethodProxy.Default());
        addMethodProxy(decode(21 - View.combineMeasuredStates(0, 0),
                (char) ((int) Math.signum(TypedValue.complexToFloat(0)) + 46617),
                431 - Color.alpha(0)), new MethodProxy.Default());
        addMethodProxy(decode(35 - Long.signum(SystemClock.elapsedRealtime()),
                (char) (-1 - MotionEvent.axisFromString("")),
                452 - Drawable.resolveOpacity(0, 0)), new MethodProxy.Default());
        addMethodProxy(decode(Drawable.resolveOpacity(0, 0) + 33,
                (char) (21859 - Color.alpha(0)),
                486 - KeyEvent.keyCodeFromString("")), new MethodProxy.Default());
        addMethodProxy(decode(43 - Gravity.getAbsoluteGravity(0, 0),
                (char) TextUtils.indexOf("", ""),
                ImageFormat.getBitsPerPixel(0) + 520), new MethodProxy.Default());
        // Vendor-specific names are bound only when the first decoded string equals Build.BRAND or
        // the second equals Build.MANUFACTURER, ignoring case.
        String brand = Build.BRAND;
        if (decode(6 - TextUtils.lastIndexOf("", '0'),
                (char) View.combineMeasuredStates(0, 0),
                TextUtils.getCapsMode("", 0, 0) + 562).equalsIgnoreCase(brand)
                || decode(Gravity.getAbsoluteGravity(0, 0) + 7,
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                562 - TextUtils.getOffsetAfter("", 0)).equalsIgnoreCase(Build.MANUFACTURER)) {
            // The first vendor name gets NotificationProxies.VendorNotification; the other two get
            // MethodProxy.Default.
            addMethodProxy(decode((int) Math.signum(AudioTrack.getMinVolume()) + 22,
                    (char) View.resolveSizeAndState(0, 0, 0),
                    568 - TextUtils.indexOf("", '0', 0, 0)), new NotificationProxies.VendorNotification());
            addMethodProxy(decode((int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 22,
                    (char) (54184 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                    591 - (ViewConfiguration.getLongPressTimeout() >> 16)), new MethodProxy.Default());
            addMethodProxy(decode(Color.red(0) + 18,
                    (char) (7437 - View.MeasureSpec.getMode(0)),
                    TextUtils.getCapsMode("", 0, 0) + 613), new MethodProxy.Default());
        }

        // Channel and channel-group names are bound only on Android 8.0 (Oreo) and later; inside
        // this block, isQ chooses between handlers that expect different argument layouts.
        if (AndroidVersionCompat.isOreo()) {
            addMethodProxy(decode(32 - Long.signum(Process.getElapsedCpuTime()),
                    (char) Color.blue(0),
                    631 - ExpandableListView.getPackedPositionType(0L)), new NotificationProxies.CreateChannelGroups());
            addMethodProxy(decode(TextUtils.getOffsetAfter("", 0) + 28,
                    (char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                    662 - (int) Math.signum(TypedValue.complexToFloat(0))), new NotificationProxies.DeleteChannelGroup());
            addMethodProxy(decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 30,
                    (char) ((Process.getThreadPriority(0) + 20 >> 6) + 46871),
                    689 - TextUtils.lastIndexOf("", '0', 0, 0)), new NotificationProxies.GetChannelGroups());

            // Before forwarding, this handler walks the ParceledListSlice in args[1], passes each
            // NotificationChannel to NotificationHelper.updateChannel with false, and rewrites
            // sounds that point at app resources.
            addMethodProxy(decode(27 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
                    (char) KeyEvent.getDeadChar(0, 0),
                    720 - TextUtils.indexOf("", "", 0, 0)), new MethodProxy() {
                public static int flowState = 1;
                public static int flowCounter;

                @Override
                public Object invoke(Object who, Method method, Object... args) throws Throwable {
                    int step = flowState + 73;
                    flowCounter = step % 128;
                    // Read first so the owning package is known for updateChannel; the args array
                    // itself keeps its slots, and only the channel objects in it change.
                    String packageName = MethodProxy.findPackageName(args);
                    for (Object item : ((ParceledListSlice) args[1]).getList()) {
                        NotificationChannel channel = (NotificationChannel) item;
                        NotificationHelper.get().updateChannel(channel, packageName, false);
                        if (Build.VERSION.SDK_INT >= 26) {
                            step = flowState + 117;
                            flowCounter = step % 128;
                            // Only android.resource sounds are rewritten; a null sound or any
                            // other scheme is left as it is. The replacement keeps the channel's
                            // audio attributes and gives buildResourceProxyUri the URI's authority
                            // and the URI itself.
                            if (channel.getSound() != null) {
                                Uri sound = channel.getSound();
                                if ("android.resource".equals(sound.getScheme())) {
                                    step = flowCounter + 35;
                                    flowState = step % 128;
                                    // On the first call flowCounter becomes 74; the first
                                    // rewritten channel then gives 1 + 117 = 118 and 118 + 35 =
                                    // 153, which is odd, so buildResourceProxyUri gets 0.
                                    if (step % 2 == 0) {
                                        channel.setSound(ContentProviderProxyUtils.buildResourceProxyUri(1, sound.getAuthority(), sound), channel.getAudioAttributes());
                                    } else {
                                        channel.setSound(ContentProviderProxyUtils.buildResourceProxyUri(0, sound.getAuthority(), sound), channel.getAudioAttributes());
                                    }
                                }
                            }
                        }
                    }
                    // The channels were changed in place, so the base call receives the updated
                    // objects inside the same list.
                    return super.invoke(who, method, args);
                }
            });

            // Android 10 (Q) and later get the handler below, which reads the caller's package
            // from the first or second argument; earlier versions use
            // NotificationProxies.GetChannelsLegacy.
            if (AndroidVersionCompat.isQ()) {
                addMethodProxy(decode(23 - (Process.myPid() >> 22),
                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33909),
                        (Process.myTid() >> 22) + 746), new MethodProxy() {
                    public static int flowCounter;
                    public static int flowState = 1;

                    @Override
                    public Object invoke(Object who, Method method, Object... args) throws Throwable {
                        int step = flowCounter + 71;
                        flowState = step % 128;
                        String packageName;
                        // Traced from zeroed counters, the first call has step 71, which is odd,
                        // so the package comes from args[1].
                        if (step % 2 == 0) {
                            packageName = (String) args[0];
                        } else {
                            packageName = (String) args[1];
                        }
                        // The caller's package is saved above before both slots are overwritten
                        // with the host package; reversing the order would lose it.
                        args[0] = args[1] = HostContext.getPackageName();
                        MethodProxy.fixArgs(args);
                        // Checked before the call so the result can be unwrapped to a List here
                        // and rewrapped in the same form before it is returned.
                        boolean parceled = ParceledListSliceCompat.isReturnParceledListSlice(method);
                        Object result = super.invoke(who, method, args);
                        if (parceled) {
                            result = Ref_ParceledListSlice.getList.invoke(result);
                        }
                        List channels = (List) result;
                        // When ClientConfig says to keep every channel for the current virtual
                        // client package, the whole list goes through updateChannels and is
                        // returned without filtering.
                        if (ClientConfig.get().keepAllChannels(VirtualClient.getInst().getVirtualClientPkgName())) {
                            step = flowState + 39;
                            flowCounter = step % 128;
                            NotificationHelper.get().updateChannels(channels, packageName);
                            // On the first call flowState is 71, so step is 71 + 39 = 110 and the
                            // even branch returns the list, rewrapped when the method returns a
                            // ParceledListSlice.
                            if (step % 2 == 0) {
                                return parceled ? ParceledListSliceCompat.create(channels) : channels;
                            }
                            throw null;
                        }
                        // Otherwise only channels whose importance is not 0
                        // (NotificationManager.IMPORTANCE_NONE) and whose ID belongs to the
                        // package are kept, each updated with true first. A null result gives an
                        // empty list, not null.
                        ArrayList<NotificationChannel> visibleChannels = new ArrayList<>();
                        if (channels != null) {
                            for (Object item : channels) {
                                NotificationChannel channel = (NotificationChannel) item;
                                if (channel.getImportance() == 0
                                        || !NotificationHelper.get().belongsToPackage(channel.getId(), packageName)) {
                                    continue;
                                }
                                NotificationHelper.get().updateChannel(channel, packageName, true);
                                visibleChannels.add(channel);
                            }
                        }
                        Object filtered = visibleChannels;
                        if (parceled) {
                            step = flowState + 1;
                            flowCounter = step % 128;
                            filtered = ParceledListSliceCompat.create(visibleChannels);
                        }
                        return filtered;
                    }
                });
            } else {
                addMethodProxy(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23,
                        (char) (TextUtils.indexOf("", "", 0, 0) + 33909),
                        -16776470 - Color.rgb(0, 0, 0)), new NotificationProxies.GetChannelsLegacy());
            }

            // From Android 10 the single-channel lookup carries the package and channel ID in
            // args[2] and args[3]; the else branch handles the older layout with both in args[0]
            // and args[1].
            if (AndroidVersionCompat.isQ()) {
                addMethodProxy(decode(View.MeasureSpec.getMode(0) + 22,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 769), new MethodProxy() {
                    public static int flowCounter;
                    public static int flowState = 1;

                    @Override
                    public Object invoke(Object who, Method method, Object... args) throws Throwable {
                        int step = flowCounter + 25;
                        flowState = step % 128;
                        // Package and channel ID are read before any slot is rewritten, and the ID
                        // is mapped using the caller's original package.
                        String packageName = (String) args[2];
                        String channelId = (String) args[3];
                        args[3] = NotificationHelper.get().mapChannelId(channelId, packageName, false);
                        args[0] = args[2] = HostContext.getPackageName();
                        MethodProxy.fixArgs(args);
                        Object result = super.invoke(who, method, args);
                        // Only a NotificationChannel result is updated; null or any other object
                        // is returned untouched. This handler never writes flowCounter, so from
                        // zero step is 0 + 77 = 77 on each call, odd, and updateChannel gets true.
                        if (Ref_NotificationChannel.TYPE.isInstance(result)) {
                            step = flowCounter + 77;
                            flowState = step % 128;
                            if (step % 2 == 0) {
                                NotificationHelper.get().updateChannel((NotificationChannel) result, packageName, false);
                            } else {
                                NotificationHelper.get().updateChannel((NotificationChannel) result, packageName, true);
                            }
                        }
                        return result;
                    }
                });

                // These three names get MethodProxy.FixedResult handlers, built with null for the
                // first two and Boolean.FALSE for the third.
                addMethodProxy(decode(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 22,
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 13710),
                        790 - ImageFormat.getBitsPerPixel(0)), new MethodProxy.FixedResult(null));
                addMethodProxy(decode(23 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (23348 - (ViewConfiguration.getEdgeSlop() >> 16)),
                        814 - TextUtils.getOffsetBefore("", 0)), new MethodProxy.FixedResult(null));
                addMethodProxy(decode(18 - View.getDefaultSize(0, 0),
                        (char) (Process.myTid() >> 22),
                        836 - Process.getGidForName("")), new MethodProxy.FixedResult(Boolean.FALSE));
            } else {
                // Older layout: package in args[0], channel ID in args[1]; the package slot
                // becomes the host package and the ID is mapped with the original package.
                addMethodProxy(decode(View.combineMeasuredStates(0, 0) + 22,
                        (char) TextUtils.getTrimmedLength(""),
                        769 - ExpandableListView.getPackedPositionGroup(0L)), new MethodProxy() {
                    public static int flowState = 1;
                    public static int flowCounter;

                    @Override
                    public Object invoke(Object who, Method method, Object[] args) throws Throwable {
                        int step = flowCounter + 121;
                        flowState = step % 128;
                        String packageName = (String) args[0];
                        String channelId = (String) args[1];
                        args[0] = HostContext.getPackageName();
                        args[1] = NotificationHelper.get().mapChannelId(channelId, packageName, false);
                        Object result = super.invoke(who, method, args);
                        if (Ref_NotificationChannel.TYPE.isInstance(result)) {
                            step = flowState + 17;
                            flowCounter = step % 128;
                            // From zeroed counters flowState becomes 121 and step 121 + 17 = 138,
                            // even, so the result is updated with true; flowCounter then holds 10,
                            // and the next call gives 131, flowState 3 and step 20, again even.
                            if (step % 2 == 0) {
                                NotificationHelper.get().updateChannel((NotificationChannel) result, packageName, true);
                            } else {
                                NotificationHelper.get().updateChannel((NotificationChannel) result, packageName, false);
                            }
                        }
                        return result;
                    }
                });
                // Counter update at registration time; it does not change which handlers are
                // bound.
                int step = stateCounter + 95;
                stateIndex = step % 128;
            }
            // Screens channel IDs before forwarding: the reserved ID from NotificationConstants
            // returns null, and so does an ID with a fixed prefix unless the virtual client is one
            // specific package; other string IDs are mapped with the package from findPackageName.
            addMethodProxy(decode(26 - Long.signum(SystemClock.uptimeMillis()),
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    855 - ExpandableListView.getPackedPositionGroup(0L)), new MethodProxy() {
                public static int flowCounter;
                public static int flowState = 1;

                @Override
                public Object invoke(Object who, Method method, Object... args) throws Throwable {
                    String packageName = MethodProxy.findPackageName(args);
                    // Null args, fewer than two arguments, or a second argument that is not a
                    // String skip all checks and are forwarded unchanged.
                    if (args != null) {
                        int step = flowCounter + 35;
                        flowState = step % 128;
                        if (args.length >= 2) {
                            Object channelArg = args[1];
                            if (channelArg instanceof String) {
                                if (NotificationConstants.RESERVED_CHANNEL_ID.equals(channelArg)) {
                                    step = flowState + 123;
                                    flowCounter = step % 128;
                                    return null;
                                }
                                if (!TextUtils.equals(VirtualClient.getInst().getVirtualClientPkgName(), "com.whatsapp")) {
                                    step = flowCounter + 65;
                                    flowState = step % 128;
                                    if (((String) args[1]).startsWith("individual_chat_defaults")) {
                                        return null;
                                    }
                                }
                                String channelId = (String) args[1];
                                args[1] = NotificationHelper.get().mapChannelId(channelId, packageName, false);
                                step = flowState + 9;
                                flowCounter = step % 128;
                            }
                        }
                    }
                    // Any Exception from the base call is printed and turned into a null return
                    // instead of reaching the caller.
                    try {
                        return super.invoke(who, method, args);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            });
            int step = stateIndex + 69;
            stateCounter = step % 128;
        }

        // The single channel-group lookup is bound only on Android 9 (Pie) and later.
        if (AndroidVersionCompat.isPie()) {
            addMethodProxy(decode(26 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (char) TextUtils.getCapsMode("", 0, 0),
                    TextUtils.lastIndexOf("", '0') + 881), new NotificationProxies.GetChannelGroup());
        }

        // Further names bound to MethodProxy.Default on every version.
        addMethodProxy(decode(Long.signum(SystemClock.elapsedRealtime()) + 20,
                (char) (22323 - (int) Math.signum(TypedValue.complexToFloat(0))),
                906 - TextUtils.indexOf("", '0')), new MethodProxy.Default());
        addMethodProxy(decode(TextUtils.indexOf("", '0', 0, 0) + 21,
                (char) ExpandableListView.getPackedPositionGroup(0L),
                928 - (int) Math.signum(TypedValue.complexToFloat(0))), new MethodProxy.Default());
        addMethodProxy(decode((int) Math.signum(TypedValue.complexToFloat(0)) + 14,
                (char) (16684 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                947 - TextUtils.lastIndexOf("", '0', 0, 0)), new MethodProxy.Default());
        addMethodProxy(decode(ExpandableListView.getPackedPositionChild(0L) + 30,
                (char) (-1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                962 - View.MeasureSpec.makeMeasureSpec(0, 0)), new MethodProxy.Default());

        // Handles a call whose channel ID sits in args[3]; counter parity picks which slots hold
        // the package, and NotificationHelper.skipChannelMapping decides whether the ID is mapped
        // at all.
        addMethodProxy(decode(34 - TextUtils.getTrimmedLength(""),
                (char) (43719 - ImageFormat.getBitsPerPixel(0)),
                View.resolveSize(0, 0) + 991), new MethodProxy() {
            public static int flowCounter;
            public static int flowState = 1;

            @Override
            public Object invoke(Object who, Method method, Object... args) throws Throwable {
                int step = flowCounter + 121;
                flowState = step % 128;
                String packageName;
                boolean skipMapping;
                // Traced from zeroed counters, step is 121, odd, so the package is read from
                // args[2], args[0] and args[2] become the host package, and skipChannelMapping
                // gets false.
                if (step % 2 == 0) {
                    packageName = (String) args[3];
                    args[1] = args[2] = HostContext.getPackageName();
                    skipMapping = NotificationHelper.get().skipChannelMapping(true);
                } else {
                    packageName = (String) args[2];
                    args[0] = args[2] = HostContext.getPackageName();
                    skipMapping = NotificationHelper.get().skipChannelMapping(false);
                }
                // When mapping is skipped, the call is forwarded with only the package slots
                // rewritten, and its result is returned without updateChannel.
                if (skipMapping) {
                    Object result = super.invoke(who, method, args);
                    step = flowState + 19;
                    flowCounter = step % 128;
                    return result;
                }
                String channelId = (String) args[3];
                args[3] = NotificationHelper.get().mapChannelId(channelId, packageName, false);
                Object result = super.invoke(who, method, args);
                if (result instanceof NotificationChannel) {
                    step = flowCounter + 77;
                    flowState = step % 128;
                    // With flowCounter still zero on the first call, step is 77, odd, so the
                    // returned channel is updated with true.
                    if (step % 2 == 0) {
                        NotificationHelper.get().updateChannel((NotificationChannel) result, packageName, false);
                    } else {
                        NotificationHelper.get().updateChannel((NotificationChannel) result, packageName, true);
                    }
                }
                step = flowState + 5;
                flowCounter = step % 128;
                return result;
            }
        });
        addMethodProxy(decode(17 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (Process.myPid() >> 22),
                TextUtils.lastIndexOf("", '0', 0) + 1026), new MethodProxy.Default());
        // Bound only from API level 29.
        if (Build.VERSION.SDK_INT >= 29) {
            addMethodProxy(decode(26 - TextUtils.indexOf("", '0', 0, 0),
                    (char) TextUtils.indexOf("", "", 0, 0),
                    1042 - (ViewConfiguration.getPressedStateDuration() >> 16)), new MethodProxy.Default());
        }
        // Last binding; NotificationProxies.GetNotificationPolicy handles this name.
        addMethodProxy(decode((Process.myPid() >> 22) + 19,
                (char) (int) Math.signum(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                1069 - (ViewConfiguration.getLongPressTimeout() >> 16)), new NotificationProxies.GetNotificationPolicy());
    }

    /**
     * Rebuilds length chars from table starting at offset: char i is table[offset + i] XOR (keyMix
     * * i) XOR key, cut to 16 bits, and the String is stored in result[0]. For i = 0 the product
     * is zero, so the first char is table[offset] XOR key.
     */
    public static void decryptString(int length, char key, int offset, Object[] result) {
        String str;
        // The loop index is the shared DecoderState.index, so decoding holds DecoderState.lock;
        // two threads decoding at once would otherwise move each other's index.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                chars[DecoderState.index] = (char) (table[DecoderState.index + offset] ^ (keyMix * DecoderState.index) ^ key);
                int next = DecoderState.index + 1;
                DecoderState.index = next;
            }
            str = new String(chars);
        }
        // Stored after the lock is released, since result is the caller's own array.
        result[0] = str;
    }

    // Decodes a string from the table and returns its interned form.
    private static String decode(int length, char key, int offset) {
        // One-element array that carries the string out of decryptString.
        Object[] result = new Object[1];
        decryptString(length, key, offset, result);
        // Interned, so equal decoded names share a single String instance.
        return ((String) result[0]).intern();
    }

    static {
        try {
            // Reads the literal's ISO-8859-1 bytes as big-endian UTF-16, two consecutive bytes per
            // char, and copies CONSTRUCTION_CONSTANT chars into the new array.
            char[] chars = new char[CONSTRUCTION_CONSTANT];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, CONSTRUCTION_CONSTANT);
            table = chars;
        } catch (Throwable th) {
            // Any failure, such as an encoding or buffer exception, is rethrown unchanged and
            // fails class initialization.
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable without declaring it: the unchecked cast to T lets a checked exception
     * leave a method that declares none, and the RuntimeException return type only lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
