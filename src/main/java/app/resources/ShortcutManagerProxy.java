/*
 * Hooks the calls of a shortcut service object so that a hosted app's shortcuts are sent under the
 * host package. onBindMethods registers one hook per method name, the names being built at bind
 * time by decode or decodeWith. Specialised hooks run each ShortcutInfo through prepare, which
 * rewrites its package, icon, intents and activity by reflection. They then forward the call to
 * ShortcutServiceProxy and pass the result through wrapResult. Other hooks return an empty list or
 * a fixed value without calling the service. Several classes keep static counter and seed ints
 * that are rewritten on every call.
 */
package app.resources;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.internal.infra.AndroidFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ShortcutManagerProxy extends TracingInvocationHandler2 {
    private static int counter = 1;
    /**
     * XOR operand mixed into every character by decode, together with the per-position multiplier
     * term.
     */
    public static long key = 5644911427649985204L;
    private static int seed;
    /**
     * Lookup array indexed by decodeWith; the value found at each computed index, minus mask,
     * becomes one output character.
     */
    public static char[] table = {};
    /**
     * When true, decodeWith reads only the byte source and ignores the char and int sources.
     */
    public static boolean useBytes = true;
    /**
     * Consulted only when useBytes is false: true selects the char source, false the int array.
     */
    public static boolean useChars = true;
    /**
     * Subtracted from every table entry decodeWith looks up, so a stored entry of e.g. 208 yields
     * character 100.
     */
    public static int mask = 108;

    /**
     * Used by the hooks to rewrite a shortcut in place before it reaches the service; the real
     * work is in prepareShortcut, and this wrapper only adds updates to the counter and seed
     * statics.
     */
    static void prepare(ShortcutInfo info) {
        int step = counter + 97;
        seed = step % 128;
        int marker = step % 2 != 0 ? 68 : 64;
        prepareShortcut(info);
        int zero = 0;
        if (marker == 68) {
            try {
                int unused = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = seed + 25;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hooks pass every service result through here so that callers get either the raw value or a
     * completed future, as chosen by wrapResultInner from the platform level.
     */
    static Object wrapResult(Object result) {
        int step = seed + 115;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            Object wrapped = wrapResultInner(result);
            seed = (counter + 63) % 128;
            return wrapped;
        }
        wrapResultInner(result);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Nothing is kept per instance here: the wrapped object goes to the superclass, and the hook
     * table is filled by onBindMethods.
     */
    public ShortcutManagerProxy(Object base) {
        super(base);
    }

    // Registers the hooks for the shortcut service methods under their decoded names.
    @Override
    protected void onBindMethods() {
        // The inherited bindings are set up before any hook below is added.
        super.onBindMethods();
        ProxyMethodHook.DefaultHook defaultHook1 = new ProxyMethodHook.DefaultHook();
        // The decode multiplier comes from a platform call with a fixed result:
        // complexToFraction(0, 0, 0) gives 0, so the sign term is 0 and decode receives 1657.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] name1 = new Object[1];
        decode("",
                1657 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), name1);
        // The decoded name is interned before it is used as the hook key.
        addHook(((String) name1[0]).intern(), defaultHook1);
        ProxyMethodHook.DefaultHook defaultHook2 = new ProxyMethodHook.DefaultHook();
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        Object[] name2 = new Object[1];
        decode("",
                65407 - (keyRepeatTimeout >> 16), name2);
        addHook(((String) name2[0]).intern(), defaultHook2);
        ProxyMethodHook.DefaultHook defaultHook3 = new ProxyMethodHook.DefaultHook();
        // For decodeWith the int argument is an offset added to each source byte before the table
        // lookup, not a multiplier.
        int axis = MotionEvent.axisFromString("");
        Object[] name3 = new Object[1];
        decodeWith(null,
                "",
                null, 126 - axis, name3);
        addHook(((String) name3[0]).intern(), defaultHook3);
        ProxyMethodHook.DefaultHook defaultHook4 = new ProxyMethodHook.DefaultHook();
        int pid = Process.myPid();
        Object[] name4 = new Object[1];
        // Any process id below 2^22 shifts to 0, so for those ids the multiplier is exactly 52453.
        decode("",
                (pid >> 22) + 52453, name4);
        addHook(((String) name4[0]).intern(), defaultHook4);
        ProxyMethodHook.DefaultHook defaultHook5 = new ProxyMethodHook.DefaultHook();
        int tid = Process.myTid();
        Object[] name5 = new Object[1];
        // Same scheme with the thread id: ids below 2^22 give 7901.
        decode("",
                (tid >> 22) + 7901, name5);
        addHook(((String) name5[0]).intern(), defaultHook5);
        ProxyMethodHook.DefaultHook defaultHook6 = new ProxyMethodHook.DefaultHook();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] name6 = new Object[1];
        decodeWith(null,
                "",
                null, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126, name6);
        addHook(((String) name6[0]).intern(), defaultHook6);
        ProxyMethodHook.DefaultHook defaultHook7 = new ProxyMethodHook.DefaultHook();
        // Color.green(0) is 0, so the offset passed below is 127.
        int green = Color.green(0);
        Object[] name7 = new Object[1];
        decodeWith(null,
                "",
                null, 127 - green, name7);
        addHook(((String) name7[0]).intern(), defaultHook7);
        ProxyMethodHook.DefaultHook defaultHook8 = new ProxyMethodHook.DefaultHook();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the multiplier is
        // -16761033 + 16777216 = 16183.
        int black = Color.rgb(0, 0, 0);
        Object[] name8 = new Object[1];
        decode("",
                -16761033 - black, name8);
        addHook(((String) name8[0]).intern(), defaultHook8);
        ProxyMethodHook.DefaultHook defaultHook9 = new ProxyMethodHook.DefaultHook();
        // Searching an empty string finds nothing and returns -1, so the multiplier is 40750 + 1 =
        // 40751.
        int lastIndex = TextUtils.lastIndexOf("", '0', 0);
        Object[] name9 = new Object[1];
        decode("",
                40750 - lastIndex, name9);
        addHook(((String) name9[0]).intern(), defaultHook9);
        ProxyMethodHook.DefaultHook defaultHook10 = new ProxyMethodHook.DefaultHook();
        // getSize(0) is 0, giving a multiplier of 21647.
        int size = View.MeasureSpec.getSize(0);
        Object[] name10 = new Object[1];
        decode("",
                size + 21647, name10);
        addHook(((String) name10[0]).intern(), defaultHook10);
        ProxyMethodHook.DefaultHook defaultHook11 = new ProxyMethodHook.DefaultHook();
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        Object[] name11 = new Object[1];
        decode("",
                (edgeSlop >> 16) + 33329, name11);
        addHook(((String) name11[0]).intern(), defaultHook11);
        // The first specialised hook: queries are answered by the service under the current user
        // id.
        QueryShortcutsHook queryShortcutsHook = new QueryShortcutsHook();
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        Object[] name12 = new Object[1];
        decode("",
                (jumpTapTimeout >> 16) + 64399, name12);
        addHook(((String) name12[0]).intern(), queryShortcutsHook);
        ProxyMethodHook.DefaultHook defaultHook12 = new ProxyMethodHook.DefaultHook();
        int jumpTapTimeout2 = ViewConfiguration.getJumpTapTimeout();
        Object[] name13 = new Object[1];
        decodeWith(null,
                "",
                null, 127 - (jumpTapTimeout2 >> 16), name13);
        addHook(((String) name13[0]).intern(), defaultHook12);
        RequestPinShortcutHook requestPinShortcutHook = new RequestPinShortcutHook();
        // The byte cast keeps only the low 8 bits of the modifier mask, sign-extended, before it
        // is subtracted from 29788.
        byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
        Object[] name14 = new Object[1];
        decode("",
                29788 - metaMask, name14);
        addHook(((String) name14[0]).intern(), requestPinShortcutHook);
        // This hook keeps only whether the inherited call produced a result and turns any result
        // into an empty list.
        EmptyListOnResultHook emptyListOnResultHook = new EmptyListOnResultHook();
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        Object[] name15 = new Object[1];
        decodeWith(null,
                "",
                null, 126 - bitsPerPixel, name15);
        addHook(((String) name15[0]).intern(), emptyListOnResultHook);
        ShortcutListHook shortcutListHook = new ShortcutListHook();
        // A child position sets the top type bit, so the packed value is negative; its signum of
        // -1 gives 37633.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] name16 = new Object[1];
        decode("",
                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 37634, name16);
        addHook(((String) name16[0]).intern(), shortcutListHook);
        // Registered under its own name but behaves exactly like ShortcutListHook, since it
        // overrides nothing.
        ShortcutListAliasHook shortcutListAliasHook = new ShortcutListAliasHook();
        int indexOf = TextUtils.indexOf("", "", 0, 0);
        Object[] name17 = new Object[1];
        decodeWith(null,
                "",
                null, indexOf + 127, name17);
        addHook(((String) name17[0]).intern(), shortcutListAliasHook);
        GetShortcutsHook getShortcutsHook = new GetShortcutsHook();
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        Object[] name18 = new Object[1];
        decodeWith(null,
                "",
                null, (scrollBarSize >> 8) + 127, name18);
        addHook(((String) name18[0]).intern(), getShortcutsHook);
        CreateResultIntentHook createResultIntentHook = new CreateResultIntentHook();
        // No '0' occurs in an empty string, so indexOf returns -1 and the multiplier is 63761.
        int charIndex = TextUtils.indexOf("", '0', 0);
        Object[] name19 = new Object[1];
        decode("",
                charIndex + 63762, name19);
        addHook(((String) name19[0]).intern(), createResultIntentHook);
        UpdateShortcutsHook updateShortcutsHook = new UpdateShortcutsHook();
        // getOffsetBefore at offset 0 returns 0, giving 21517.
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        Object[] name20 = new Object[1];
        decode("",
                offsetBefore + 21517, name20);
        addHook(((String) name20[0]).intern(), updateShortcutsHook);
        NullResultHook nullResultHook = new NullResultHook();
        // A spec built from size 0 and mode 0 is 0, so the multiplier is 9461.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] name21 = new Object[1];
        decode("",
                measureSpec + 9461, name21);
        addHook(((String) name21[0]).intern(), nullResultHook);
        // Answers its call with a new empty ParceledListSlice without contacting the service.
        ProxyMethodHook.DefaultHook emptyListHook = new ProxyMethodHook.DefaultHook() {
            private static int counter = 1;
            private static int seed;

            @Override
            public Object call(Object who, Method method,
                    Object... args) {
                ParceledListSlice result = ParceledListSliceUtils.create(new ArrayList<>());
                counter = (seed + 79) % 128;
                return result;
            }
        };
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        Object[] name22 = new Object[1];
        // Timeouts below 65536 ms shift to 0, giving a multiplier of 17609.
        decode("",
                17609 - (doubleTapTimeout >> 16), name22);
        addHook(((String) name22[0]).intern(), emptyListHook);
        int step = seed + 69;
        counter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 16 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Rewrites the shortcut so that it belongs to the host package.
    private static void prepareShortcut(ShortcutInfo info) {
        seed = (counter + 61) % 128;
        // The original package is read before the field is overwritten, because the icon is
        // prepared against the shortcut's own package.
        String packageName = info.getPackage();
        // Set directly on the field through the ShortcutInfoRef reference rather than through any
        // public setter.
        ShortcutInfoRef.mPackageName.set(info, AppContext2.getHostPackageName());
        // The icon is prepared with the host context and the shortcut's original package name; the
        // final flag is passed as true.
        PackageCompat.prepareIcon(ShortcutInfoRef.mIcon.get(info), VirtualCore.getInst().getContext(), packageName, true);
        Intent[] intents;
        // Intents are fetched only when the reflected field check returns non-null; otherwise
        // intents stays null and the loop below is skipped.
        if ((ReflectUtils.getObjectField(info, "") == null ? 0 : 1) != 0) {
            intents = info.getIntents();
        } else {
            intents = null;
        }
        if ((intents != null ? 91 : 85) != 85) {
            int step = counter + 17;
            seed = step % 128;
            int marker = step % 2 == 0 ? 67 : 17;
            int length = intents.length;
            int index;
            if (marker != 67) {
                index = 1;
            } else {
                index = 0;
            }
            while (index < length) {
                // Each Intent returned by IntentPacker.pack is retargeted: action replaced,
                // package set to the host, explicit component cleared.
                Intent intent = IntentPacker.pack(intents[index]);
                intent.setAction("");
                intent.setPackage(AppContext2.getHostPackageName());
                intent.setComponent(null);
                index++;
                seed = (counter + 111) % 128;
            }
            // The array is written back through the setIntents reference so the shortcut carries
            // it.
            ShortcutInfoRef.setIntents.invoke(info, new Object[]{intents});
        }
        // The activity is cleared in all cases, whether or not intents were present.
        ShortcutInfoRef.mActivity.set(info, null);
    }

    // Wraps the result in a completed AndroidFuture on API 31 and 32.
    private static <T> Object wrapResultInner(T value) {
        int step = counter + 45;
        seed = step % 128;
        int sdk;
        if ((step % 2 != 0 ? 20 : 17) != 20) {
            sdk = Build.VERSION.SDK_INT;
            if (sdk == 31) {
                return AndroidFuture.completedFuture(value);
            }
        } else {
            sdk = Build.VERSION.SDK_INT;
        }
        int next = (seed + 113) % 128;
        counter = next;
        // Levels other than 32 get the value back unwrapped on this path.
        if (sdk != 32) {
            next += 123;
            seed = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On level 32 the value is wrapped in an already completed AndroidFuture, so the caller
        // receives a resolved future rather than the raw object.
        return AndroidFuture.completedFuture(value);
    }

    // Decodes a name by xor with the key and a position-dependent multiplier; the result goes to out[0].
    private static void decode(String encoded, int multiplier, Object[] out) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // The multiplier and the loop index live in XorDecoderState, so the shared lock serialises
        // decoders that use that state.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.multiplier = multiplier;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= chars.length) {
                    break;
                }
                // Operator precedence makes this chars[i] ^ (multiplier * i) ^ key, cut to 16 bits
                // by the casts; at position 0 the multiplier term is 0, so only key's low bits
                // change the first character.
                decoded[index] = (char) (int) (chars[index] ^ XorDecoderState.multiplier * index ^ ShortcutManagerProxy.key);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        // The string is published to out[0] only after the lock is released.
        out[0] = result;
    }

    // Decodes a name through the lookup table, reading the source backwards; the result goes to out[0].
    private static void decodeWith(String encodedChars, String encodedBytes, int[] encodedInts, int offset, Object[] out) {
        try {
            // Any exception from this conversion or from the table lookups is rethrown unchecked
            // through rethrow.
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            Object lock = TableDecoderState.lock;
            String fromBytes;
            bytesDone: {
                String fromChars;
                charsDone: {
                    String fromInts;
                    synchronized (lock) {
                        // Table, mask and the two selector flags are read once under
                        // TableDecoderState's lock, which also guards the shared index and length.
                        char[] lookup = ShortcutManagerProxy.table;
                        int subtract = ShortcutManagerProxy.mask;
                        if (ShortcutManagerProxy.useBytes) {
                            // Output length equals source length, and source is read back to
                            // front: for three bytes, output 0 uses byte 2 and output 2 uses byte
                            // 0.
                            char[] decoded = new char[TableDecoderState.length = bytes.length];
                            TableDecoderState.index = 0;
                            while (TableDecoderState.index < TableDecoderState.length) {
                                int target = TableDecoderState.index;
                                int length = TableDecoderState.length;
                                int index = TableDecoderState.index;
                                // Bytes are signed, so the offset shifts them into table range;
                                // with offset 127, byte -127 reads entry 0. The char and int paths
                                // subtract the offset instead.
                                decoded[target] = (char) (lookup[bytes[length - 1 - index] + offset]
                                        - subtract);
                                TableDecoderState.index = index + 1;
                            }
                            fromBytes = new String(decoded);
                            // The labelled breaks leave the locked block with exactly one of the
                            // three strings, and it is stored in out[0] outside the lock.
                            break bytesDone;
                        }
                        if (ShortcutManagerProxy.useChars) {
                            char[] decoded = new char[TableDecoderState.length = chars.length];
                            TableDecoderState.index = 0;
                            while (TableDecoderState.index < TableDecoderState.length) {
                                int target = TableDecoderState.index;
                                int length = TableDecoderState.length;
                                int index = TableDecoderState.index;
                                decoded[target] = (char) (lookup[chars[length - 1 - index] - offset]
                                        - subtract);
                                TableDecoderState.index = index + 1;
                            }
                            fromChars = new String(decoded);
                            break charsDone;
                        }
                        char[] decoded = new char[TableDecoderState.length = encodedInts.length];
                        TableDecoderState.index = 0;
                        while (TableDecoderState.index < TableDecoderState.length) {
                            int target = TableDecoderState.index;
                            int length = TableDecoderState.length;
                            int index = TableDecoderState.index;
                            decoded[target] = (char) (lookup[encodedInts[length - 1 - index] - offset]
                                    - subtract);
                            TableDecoderState.index = index + 1;
                        }
                        fromInts = new String(decoded);
                    }
                    out[0] = fromInts;
                    return;
                }
                out[0] = fromChars;
                return;
            }
            out[0] = fromBytes;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without
     * declaring it; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Forwards a pin request to the service as the host package after the shortcut has been
     * rewritten by prepare.
     */
    static class RequestPinShortcutHook extends ProxyMethodHook.DefaultHook {
        private static int counter = 1;
        private static int seed;

        private RequestPinShortcutHook() {}

        @Override
        public Object call(Object who, Method method, Object... args)
                throws Throwable {
            int step = seed + 61;
            counter = step % 128;
            ShortcutInfo info;
            IntentSender sender;
            // The shortcut comes from args[0] or args[1] depending on the parity of step; the
            // IntentSender always comes from args[2].
            if (step % 2 == 0) {
                info = (ShortcutInfo) args[0];
                sender = (IntentSender) args[2];
                ShortcutManagerProxy.prepare(info);
                // When the platform passes no future argument, the service result is returned
                // through wrapResult and null is given as the future.
                if (!FeatureFlags.usesFutureArguments()) {
                    return ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().requestPinShortcut(AppContext2.getHostPackageName(), info, sender, null));
                }
            } else {
                info = (ShortcutInfo) args[1];
                sender = (IntentSender) args[2];
                ShortcutManagerProxy.prepare(info);
                if (!FeatureFlags.usesFutureArguments()) {
                    return ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().requestPinShortcut(AppContext2.getHostPackageName(), info, sender, null));
                }
            }
            int next = seed + 1;
            counter = next % 128;
            ShortcutServiceProxy service;
            String packageName;
            Object future;
            // With future arguments the future is taken from args[5] or args[4] by parity and
            // handed to the service; null is returned because the answer travels through that
            // future.
            if (next % 2 == 0) {
                service = ShortcutServiceProxy.get();
                packageName = AppContext2.getHostPackageName();
                future = args[5];
            } else {
                service = ShortcutServiceProxy.get();
                packageName = AppContext2.getHostPackageName();
                future = args[4];
            }
            service.requestPinShortcut(packageName, info, sender, (AndroidFuture) future);
            return null;
        }
    }

    /**
     * Answers without calling the service: wrapResult(null) yields a completed future holding null
     * on level 32, otherwise null.
     */
    static class NullResultHook extends ProxyMethodHook {
        private static int counter = 1;
        private static int seed;

        @Override
        public Object call(Object who, Method method, Object[] args)
                throws Throwable {
            int step = counter + 85;
            seed = step % 128;
            if ((step % 2 != 0 ? 87 : 59) != 87) {
                return ShortcutManagerProxy.wrapResult(null);
            }
            ShortcutManagerProxy.wrapResult(null);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards a list of shortcuts to the service's setShortcuts after rewriting each one.
     */
    static class ShortcutListHook extends ProxyMethodHook.DefaultHook {
        private static int counter = 1;
        private static int seed;

        private ShortcutListHook() {}

        @Override
        public Object call(Object who, Method method, Object[] args)
                throws Throwable {
            // args[1] holds the slice; if its list is null, no shortcut is prepared but the slice
            // is still forwarded.
            ParceledListSlice slice = (ParceledListSlice) args[1];
            List list = slice.getList();
            if ((list != null ? 0 : 1) == 0) {
                int step = counter + 89;
                seed = step % 128;
                if ((step % 2 != 0 ? 76 : 18) == 76) {
                    list.iterator();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                for (ShortcutInfo info : (List<ShortcutInfo>) list) {
                    ShortcutManagerProxy.prepare(info);
                }
            }
            // The host package name replaces whatever package the caller passed.
            Object result = ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().setShortcuts(AppContext2.getHostPackageName(), slice));
            int next = counter + 63;
            seed = next % 128;
            if ((next % 2 != 0 ? 27 : 44) != 44) {
                try {
                    int unused = 57 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    static class ShortcutListAliasHook extends ShortcutListHook {
        private ShortcutListAliasHook() {
            super();
        }
    }

    /**
     * Forwards shortcut updates, rewriting each listed shortcut first.
     */
    class UpdateShortcutsHook extends ProxyMethodHook.DefaultHook {
        private static int counter = 1;
        private static int seed;

        private UpdateShortcutsHook() {}

        @Override
        public Object call(Object who, Method method, Object[] args)
                throws Throwable {
            int step = seed + 83;
            counter = step % 128;
            int parity = step % 2;
            int zero = 0;
            String packageName;
            ParceledListSlice slice;
            List list;
            if ((parity == 0 ? 0 : 1) != 0) {
                packageName = (String) args[0];
                slice = (ParceledListSlice) args[1];
                list = slice.getList();
                // A null list skips preparation and forwards the slice unchanged; both parity
                // branches behave alike here.
                if ((list == null ? 1 : zero) == 1) {
                    return ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().updateShortcuts(packageName, slice, UserIdUtils.myUserId()));
                }
            } else {
                packageName = (String) args[0];
                slice = (ParceledListSlice) args[1];
                list = slice.getList();
                if ((list != null ? 72 : 27) == 27) {
                    return ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().updateShortcuts(packageName, slice, UserIdUtils.myUserId()));
                }
            }
            int next = seed + 83;
            counter = next % 128;
            if ((next % 2 == 0 ? 6 : 16) == 6) {
                list.iterator();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Iterator iterator = list.iterator();
            while ((iterator.hasNext() ? 93 : 19) != 19) {
                ShortcutManagerProxy.prepare((ShortcutInfo) iterator.next());
            }
            // Unlike the list hook, the caller's package from args[0] is forwarded as given,
            // together with the current user id from UserIdUtils.
            return ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().updateShortcuts(packageName, slice, UserIdUtils.myUserId()));
        }
    }

    /**
     * Answers from the service's getShortcuts for the package in args[0], wrapped in a new slice;
     * the result does not go through wrapResult.
     */
    static class GetShortcutsHook extends ProxyMethodHook {
        private static int seed;
        private static int counter = 1;

        private GetShortcutsHook() {}

        @Override
        public Object call(Object who, Method method, Object[] args)
                throws Throwable {
            seed = (counter + 31) % 128;
            String packageName = (String) args[0];
            ParceledListSlice result = ParceledListSliceUtils.create(ShortcutServiceProxy.get().getShortcuts(packageName));
            seed = (counter + 113) % 128;
            return result;
        }
    }

    // Returns a fixed result; where the call passes a future, the result completes that future instead.
    static class ConstantResultHook extends ProxyMethodHook.DefaultHook {
        private static int seed;
        private static int counter = 1;
        private int code;
        private Object result;

        public ConstantResultHook(int code, Object result) {
            this.code = code;
            this.result = result;
            // When results travel as futures but not as arguments, the fixed value is wrapped once
            // here; the future is completed only if it is a CompletableFuture, and the same object
            // is returned on every call.
            if (FeatureFlags.usesFutureResults() && !FeatureFlags.usesFutureArguments()) {
                Object future = FutureCompat.create();
                if (future instanceof CompletableFuture) {
                    ((CompletableFuture) future).complete(result);
                }
                this.result = future;
            }
        }

        @Override
        public Object call(Object who, Method method, Object... args)
                throws Throwable {
            int step = counter + 45;
            seed = step % 128;
            if ((step % 2 != 0 ? 5 : 97) != 97) {
                boolean passesFuture = FeatureFlags.usesFutureArguments();
                try {
                    int unused = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (!passesFuture) {
                    return result;
                }
            } else if (!FeatureFlags.usesFutureArguments()) {
                return result;
            }
            // With future arguments, args[3] is taken as the future: a CompletableFuture is
            // completed with the result, and any other object leads to the result being returned
            // directly.
            Object future = args[3];
            if (!!(future instanceof CompletableFuture)) {
                int next = counter + 1;
                seed = next % 128;
                if (next % 2 == 0) {
                    ((CompletableFuture) future).complete(result);
                    return null;
                }
                ((CompletableFuture) future).complete(result);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    static class EmptyListOnResultHook extends ProxyMethodHook.DefaultHook {
        private static int seed;
        private static int counter = 1;

        @Override
        public Object call(Object who, Method method, Object... args)
                throws Throwable {
            seed = (counter + 97) % 128;
            // The inherited call runs first; any non-null result is replaced by a new empty slice,
            // while null stays null.
            if (super.call(who, method, args) != null) {
                return ParceledListSliceUtils.create(new ArrayList<>());
            }
            int next = counter + 63;
            seed = next % 128;
            if ((next % 2 != 0 ? 36 : 98) != 98) {
                try {
                    int unused = 97 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }
    }

    /**
     * Asks the service for a result intent for a rewritten shortcut read from args[1].
     */
    static class CreateResultIntentHook extends ProxyMethodHook.DefaultHook {
        private static int seed;
        private static int counter = 1;

        private CreateResultIntentHook() {}

        @Override
        public Object call(Object who, Method method, Object... args)
                throws Throwable {
            int step = seed + 25;
            counter = step % 128;
            ShortcutInfo info;
            if ((step % 2 == 0 ? 7 : 87) != 7) {
                info = (ShortcutInfo) args[1];
                ShortcutManagerProxy.prepare(info);
                // With future arguments the future in args[3] receives the answer and null is
                // returned; otherwise the direct result goes through wrapResult.
                if (FeatureFlags.usesFutureArguments()) {
                    ShortcutServiceProxy.get().createShortcutResultIntent(info, (AndroidFuture) args[3]);
                    return null;
                }
            } else {
                info = (ShortcutInfo) args[1];
                ShortcutManagerProxy.prepare(info);
                if (!!FeatureFlags.usesFutureArguments()) {
                    ShortcutServiceProxy.get().createShortcutResultIntent(info, (AndroidFuture) args[3]);
                    return null;
                }
            }
            Object result = ShortcutManagerProxy.wrapResult(ShortcutServiceProxy.get().createShortcutResultIntent(info, null));
            seed = (counter + 3) % 128;
            return result;
        }
    }

    /**
     * Runs a shortcut query against the service on behalf of the host.
     */
    static class QueryShortcutsHook extends ProxyMethodHook {
        private static int seed;
        private static int counter = 1;

        private QueryShortcutsHook() {}

        @Override
        public Object call(Object who, Method method, Object... args)
                throws Throwable {
            int step = counter + 37;
            seed = step % 128;
            ParceledListSlice slice;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                String packageName = (String) args[0];
                // Package and flags come from args[0] and args[1]; args[2] is unboxed but its
                // value is not used.
                int flags = (Integer) args[1];
                ((Integer) args[2]).intValue();
                // The query uses the current user id from UserIdUtils, not a user id taken from
                // the arguments.
                slice = ShortcutServiceProxy.get().queryShortcuts(packageName, flags, UserIdUtils.myUserId());
                // Without future arguments the slice goes through wrapResult; with them the raw
                // slice is returned.
                if (!FeatureFlags.usesFutureArguments()) {
                    return ShortcutManagerProxy.wrapResult(slice);
                }
            } else {
                Object first;
                Object firstCopy = first = args[0];
                String packageName = (String) first;
                int flags = (Integer) firstCopy;
                ((Integer) args[5]).intValue();
                slice = ShortcutServiceProxy.get().queryShortcuts(packageName, flags, UserIdUtils.myUserId());
                if (!FeatureFlags.usesFutureArguments()) {
                    return ShortcutManagerProxy.wrapResult(slice);
                }
            }
            int next = seed + 79;
            counter = next % 128;
            if (next % 2 != 0) {
                return slice;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
