package com.calvitia.sdk.hook;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.ProxyIntents;
import com.calvitia.sdk.proxy.ProxyUser;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ShortcutInfo;
import com.calvitia.sdk.reflect.com.android.internal.infra.Ref_AndroidFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ShortcutServiceHook extends ServiceHook {
    public ShortcutServiceHook(Object base) {
        super(base);
    }

    public static int seq = 1;

    public static int seqNext = 0;

    public static char[] encoded = {};

    public static int[] keys = {};

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast to T is erased at runtime, so a checked Throwable passes out without
        // a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler sees that path end.
        throw (T) t;
    }

    // Decodes a string from a slice of the encoded char table.
    public static void decodeChars(boolean seed, String bytecode, int[] seqs, Object[] out) {
        try {
            byte[] bytes = null;
            if (bytecode != null) {
                bytes = bytecode.getBytes("");
            }
            // CharCipher.index is a static loop counter shared by every caller, so the lock keeps
            // two threads from moving the same counter at once.
            synchronized (CharCipher.lock) {
                int seqi = seqs[0];
                int length = seqs[1];
                int shift = seqs[2];
                int rotate = seqs[3];
                char[] encode = encoded;
                char[] tmp = new char[length];
                System.arraycopy(encode, seqi, tmp, 0, length);
                // Chain pass: each output char is twice the input char, plus one where the
                // matching byte equals 1, minus the previous output char. So every char depends on
                // the one before it, and bytes must be at least length long.
                if (bytes != null) {
                    char[] results = new char[length];
                    CharCipher.index = 0;
                    char dd = 0;
                    for (int pos; (pos = CharCipher.index) < length; CharCipher.index++) {
                        if (bytes[pos] == 1) {
                            results[pos] = (char) (tmp[pos] * 2 + 1 - dd);
                        } else {
                            results[pos] = (char) (tmp[pos] * 2 - dd);
                        }
                        dd = results[pos];
                    }
                    tmp = results;
                }
                // Rotate pass moves the first rotate chars to the end; for length 5, rotate 2,
                // "abcde" becomes "cdeab". results is a copy, so the two arraycopy calls read
                // unchanged data while they write tmp.
                if (rotate > 0) {
                    char[] results = new char[length];
                    System.arraycopy(tmp, 0, results, 0, length);
                    System.arraycopy(results, 0, tmp, length - rotate, rotate);
                    System.arraycopy(results, rotate, tmp, 0, length - rotate);
                }
                // Reverse pass, used only when seed is true: position pos takes the char from
                // length-pos-1.
                if (seed) {
                    char[] results = new char[length];
                    CharCipher.index = 0;
                    for (int pos; (pos = CharCipher.index) < length; CharCipher.index++) {
                        results[pos] = tmp[length - pos - 1];
                    }
                    tmp = results;
                }
                // seqs[2] is the same value as shift, so this subtracts shift from every char; the
                // char arithmetic wraps modulo 65536 instead of going negative.
                if (shift > 0) {
                    CharCipher.index = 0;
                    for (int pos; (pos = CharCipher.index) < length; CharCipher.index++) {
                        tmp[pos] -= seqs[2];
                    }
                }
                out[0] = new String(tmp);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a string from pairs of 32-bit blocks using the key table.
    public static void decodeBlock(int[] data, int len, Object[] out) {
        synchronized (BlockCipher.lock) {
            char[] tmp = new char[4];
            char[] result = new char[data.length << 1];
            int count;
            // Works on a clone, so the BlockCipher.reverseKeys calls here never change the shared
            // keys table; the clone must have at least 18 entries, since entries 16 and 17 are
            // used after the rounds.
            int[] cloneRandoms = keys.clone();
            BlockCipher.index = 0;
            while ((count = BlockCipher.index) < data.length) {
                // Each int is split into two 16-bit chars and joined again. A char keeps its 16
                // bits unsigned, so (high<<16)+low gives back the original int, whatever its sign.
                tmp[0] = (char) (data[count] >> 16);
                tmp[1] = (char) (data[count]);
                tmp[2] = (char) (data[count + 1] >> 16);
                tmp[3] = (char) (data[count + 1]);
                BlockCipher.left = (tmp[0] << 16) + tmp[1];
                BlockCipher.right = (tmp[2] << 16) + tmp[3];
                // reverseKeys is applied to the cloned table here and again after the block, so
                // each block starts from the same key order.
                BlockCipher.reverseKeys(cloneRandoms);
                // Each round XORs the left half with a round key, mixes BlockCipher.round(left)
                // into the right half, then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.left ^= cloneRandoms[i];
                    BlockCipher.right = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                    int t = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = t;
                }
                // Undoes the swap left by the last round before the two final key XORs.
                int t = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = t;

                BlockCipher.right ^= cloneRandoms[16];
                BlockCipher.left ^= cloneRandoms[17];

                // The >>> keeps the shift unsigned; the char cast keeps only the low 16 bits
                // either way.
                tmp[0] = (char) (BlockCipher.left >>> 16);
                tmp[1] = (char) (BlockCipher.left);
                tmp[2] = (char) (BlockCipher.right >>> 16);
                tmp[3] = (char) (BlockCipher.right);
                BlockCipher.reverseKeys(cloneRandoms);
                // index steps by 2 ints per block, and each int gives 2 chars, so index<<1 is the
                // char offset of the current block.
                result[BlockCipher.index << 1] = tmp[0];
                result[(BlockCipher.index << 1) + 1] = tmp[1];
                result[(BlockCipher.index << 1) + 2] = tmp[2];
                result[(BlockCipher.index << 1) + 3] = tmp[3];
                BlockCipher.index += 2;
            }
            out[0] = new String(result, 0, len);
        }
    }

    @Override
    public void onBindMethods() {
        super.onBindMethods();
        String ad0,  ad1,  ad2,  ad3,  ad4,  ad5,  ad6,  ad7,  ad8,  ad9,  ad10,  ad11,  ad12,  ad13,  ad14,  ad15,  ad16,  ad17,  ad18,  ad19,  ad20,  ad21;
        // Each decode writes its string into a one-element Object array, because decodeChars and
        // decodeBlock return void.
        Object[] out00 = new Object[1];
        decodeChars(false, "", new int[]{
                }, out00);
        ad0 = ((String) out00[0]).intern();
        addMethodHook(ad0, new MethodHook.PassThrough());
        Object[] out01 = new Object[1];
        decodeChars(true, "", new int[]{
                }, out01);
        ad1 = ((String) out01[0]).intern();
        addMethodHook(ad1, new MethodHook.PassThrough());
        float fc = AudioTrack.getMinVolume();
        Object[] out02 = new Object[1];
        // The length given to decodeBlock is a constant adjusted by the result of a platform call
        // made just before it; the same form recurs below.
        decodeBlock(new int[]{
                }, 21 - (fc > 0.0F ? 1 : fc == 0.0F ? 0 : -1), out02);
        ad2 = ((String) out02[0]).intern();
        addMethodHook(ad2, new MethodHook.PassThrough());
        Object[] out03 = new Object[1];
        decodeChars(false, "", new int[]{
                }, out03);
        ad3 = ((String) out03[0]).intern();
        addMethodHook(ad3, new MethodHook.PassThrough());
        Object[] out04 = new Object[1];
        decodeChars(false, "", new int[]{
                }, out04);
        ad4 = ((String) out04[0]).intern();
        addMethodHook(ad4, new MethodHook.PassThrough());
        Object[] out05 = new Object[1];
        decodeChars(false, "", new int[]{
                }, out05);
        ad5 = ((String) out05[0]).intern();
        addMethodHook(ad5, new MethodHook.PassThrough());
        int lz = TextUtils.lastIndexOf("", '0');
        Object[] out06 = new Object[1];
        decodeBlock(new int[]{
                }, lz + 19, out06);
        ad6 = ((String) out06[0]).intern();
        addMethodHook(ad6, new MethodHook.PassThrough());
        int es = ViewConfiguration.getEdgeSlop();
        Object[] out07 = new Object[1];
        decodeBlock(new int[]{
                }, 19 - (es >> 16), out07);
        ad7 = ((String) out07[0]).intern();
        addMethodHook(ad7, new MethodHook.PassThrough());
        int rs = android.view.View.resolveSize(0, 0);
        Object[] out08 = new Object[1];
        decodeBlock(new int[]{
                }, 25 - rs, out08);
        ad8 = ((String) out08[0]).intern();
        addMethodHook(ad8, new MethodHook.PassThrough());
        Object[] out09 = new Object[1];
        decodeChars(true, null, new int[]{
                }, out09);
        ad9 = ((String) out09[0]).intern();
        addMethodHook(ad9, new MethodHook.PassThrough());
        float fm = AudioTrack.getMinVolume();
        Object[] out10 = new Object[1];
        decodeBlock(new int[]{
                }, 22 - (fm > 0.0F ? 1 : fm == 0.0F ? 0 : -1), out10);
        ad10 = ((String) out10[0]).intern();
        addMethodHook(ad10, new MethodHook.PassThrough());
        int jt = TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out11 = new Object[1];
        decodeBlock(new int[]{
                }, 11 - jt, out11);
        ad11 = ((String) out11[0]).intern();
        addMethodHook(ad11, new QueryHandler());
        int fs = ViewConfiguration.getEdgeSlop();
        Object[] out12 = new Object[1];
        decodeBlock(new int[]{
                }, 24 - (fs >> 16), out12);
        ad12 = ((String) out12[0]).intern();
        addMethodHook(ad12, new MethodHook.PassThrough());
        int pg = ExpandableListView.getPackedPositionGroup(0L);
        Object[] out13 = new Object[1];
        decodeBlock(new int[]{
                }, pg + 18, out13);
        ad13 = ((String) out13[0]).intern();
        addMethodHook(ad13, new ShortcutAsyncHandler());
        Object[] out14 = new Object[1];
        decodeChars(false, "", new int[]{
                }, out14);
        ad14 = ((String) out14[0]).intern();
        addMethodHook(ad14, new ListHandler());
        int thb = Color.blue(0);
        Object[] out15 = new Object[1];
        decodeBlock(new int[]{
                }, 19 + thb, out15);
        ad15 = ((String) out15[0]).intern();
        addMethodHook(ad15, new ShortcutListHandler());
        int lb = TextUtils.indexOf("", '0', 0);
        Object[] out16 = new Object[1];
        decodeBlock(new int[]{
                }, 20 + lb, out16);
        ad16 = ((String) out16[0]).intern();
        addMethodHook(ad16, new ShortcutListRemover());
        Object[] out17 = new Object[1];
        decodeChars(true, "", new int[]{
                }, out17);
        ad17 = ((String) out17[0]).intern();
        addMethodHook(ad17, new StringHandler());
        int yn = TextUtils.getTrimmedLength("");
        Object[] out18 = new Object[1];
        decodeBlock(new int[]{
                }, 26 - yn, out18);
        ad18 = ((String) out18[0]).intern();
        // FutureHolder is built with code 1 and a new empty Intent, so this method is answered
        // with that Intent, or with a future holding it, depending on the API level.
        addMethodHook(ad18, new FutureHolder(1, new Intent()));
        float fx = AudioTrack.getMaxVolume();
        Object[] out19 = new Object[1];
        decodeBlock(new int[]{
                }, 16 - (fx > 0.0F ? 1 : fx == 0.0F ? 0 : -1), out19);
        ad19 = ((String) out19[0]).intern();
        addMethodHook(ad19, new ShortcutListElseHandler());
        int oa = TextUtils.getOffsetAfter("", 0);
        Object[] out20 = new Object[1];
        decodeBlock(new int[]{
                }, 19 - oa, out20);
        ad20 = ((String) out20[0]).intern();
        addMethodHook(ad20, new NullHandler());
        // Answers its method with a new empty ParceledListSlice, whatever the arguments, and never
        // calls the real service; its seq fields hide the outer static ones.
        MethodHook.PassThrough emptyList = new MethodHook.PassThrough() {
            public int seqNext;
            public int seq = 1;

            @Override
            public Object call(Object proxy, Method method, Object... argsArray) {
                ParceledListSlice slice = ParceledListSliceCompat.create(new ArrayList<>());
                int next = seqNext + 121;
                seq = next % 128;
                return slice;
            }
        };
        Object[] out21 = new Object[1];
        decodeChars(true, "", new int[]{
                }, out21);
        ad21 = ((String) out21[0]).intern();
        addMethodHook(ad21, emptyList);
        int tail = seqNext + 97;
        seq = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    /**
     * Serves a shortcut query from ShortcutManagerClient instead of the system service, using the
     * calling package and flags from the first two arguments and the proxy user id.
     */
    public static class QueryHandler extends MethodHook {
        public static int seqNext;
        public static int seq = 1;

        private QueryHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... argsArray) throws Throwable {
            int next = seq + 23;
            seqNext = next % 128;
            String callingPackage = (String) argsArray[0];
            int iFlags = (Integer) argsArray[1];
            ((Integer) argsArray[2]).intValue();
            ParceledListSlice sclist = ShortcutManagerClient.get().getShortcuts(
                    callingPackage, iFlags, ProxyUser.getUserId());
            // Below API level T the list goes through wrapResult, which may put it inside an
            // AndroidFuture, as in completeFuture.
            if (!AndroidVersionCompat.isT()) {
                return wrapResult(sclist);
            }
            int step = seq + 3;
            seqNext = step % 128;
            if (step % 2 != 0) {
                // throws ArithmeticException
                int trap = 39 / 0;
            }
            return sclist;
        }
    }

    /**
     * Forwards the call to the real service, then hides its answer: a non-null result becomes a
     * new empty ParceledListSlice, and null stays null.
     */
    public static class ListHandler extends MethodHook.PassThrough {
        public static int seqNext;
        public static int seq = 1;

        @Override
        public Object call(Object proxy, Method method, Object... argsArray) throws Throwable {
            int next = seqNext + 51;
            seq = next % 128;
            if (super.call(proxy, method, argsArray) != null) {
                return ParceledListSliceCompat.create(new ArrayList<>());
            }
            int step = seqNext + 89;
            seq = step % 128;
            return null;
        }
    }

    /**
     * Returns a fixed value for its method. Between API levels S and T the constructor puts the
     * value into an AndroidFuture and completes it, when the created object is a
     * CompletableFuture. On T and later the value is instead handed back through a future passed
     * in as the fourth argument.
     */
    public static class FutureHolder extends MethodHook.PassThrough {
        public static int seqNext;
        public static int seq = 1;
        public int code;
        public Object value;

        public FutureHolder(int code, Object value) {
            this.code = code;
            this.value = value;
            // The check runs once at construction, so every call returns the same future object,
            // already completed.
            if (AndroidVersionCompat.isS() && !AndroidVersionCompat.isT()) {
                Object future = Ref_AndroidFuture.create();
                if (future instanceof CompletableFuture) {
                    ((CompletableFuture<Object>) future).complete(value);
                }
                this.value = future;
            }
        }

        @Override
        public Object call(Object proxy1, Method method, Object... argsArray) throws Throwable {
            if (AndroidVersionCompat.isT()) {
                int next = seq + 45;
                int rest = next % 128;
                seqNext = rest;
                Object obj = argsArray[3];
                // If the fourth argument is not a CompletableFuture, the value is returned
                // directly instead of going through the future.
                if (!(obj instanceof CompletableFuture)) {
                    return this.value;
                }
                rest += 123;
                seq = rest % 128;
                ((CompletableFuture<Object>) obj).complete(this.value);
                int step = seq + 41;
                seqNext = step % 128;
                if (step % 2 == 0) {
                    return null;
                }
                throw null;
            }
            // Below T, call returns whatever the constructor stored, the plain value or the
            // completed future.
            return this.value;
        }
    }

    /**
     * Answers with a ParceledListSlice built from ShortcutManagerClient's shortcut list for the
     * package name in the first argument.
     */
    public static class StringHandler extends MethodHook {
        public static int seq = 1;
        public static int seqNext;

        private StringHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int next = seq + 57;
            seqNext = next % 128;
            String packageName = (String) args[0];
            return ParceledListSliceCompat.create(ShortcutManagerClient.get()
                    .getShortcutList(packageName));
        }
    }

    /**
     * Returns wrapResult(null), which completeFuture may turn into a completed AndroidFuture
     * holding null, depending on the API level.
     */
    public static class NullHandler extends MethodHook {
        public static int seqNext;
        public static int seq = 1;

        @Override
        public Object call(Object proxy1, Method method, Object[] argsArray) throws Throwable {
            int next = seq + 81;
            seqNext = next % 128;
            Object result = wrapResult(null);
            if (next % 2 != 0) {
                // throws ArithmeticException
                int trap = 77 / 0;
            }
            return result;
        }
    }

    /**
     * Rewrites a shortcut so it belongs to the host package: it reads the package first, since
     * mPackageName is overwritten next and IconHelper.convertIcon still needs the original
     * package. The shortcut's intents are then rewritten, and mActivity is cleared.
     */
    public static void fixShortcut(ShortcutInfo info) {
        int next = seq + 83;
        seqNext = next % 128;
        String pkg;
        Intent[] intents = null;
        if (next % 2 != 0) {
            pkg = info.getPackage();
            Ref_ShortcutInfo.mPackageName.set(info, HostContext.getPackageName());
            IconHelper.convertIcon(Ref_ShortcutInfo.mIcon.get(info),
                    VirtualClient.getInst().getContext(),
                    pkg, false);
            // getIntents is read only when the field checked through RefHelper is non-null;
            // otherwise intents stays null and setIntents is skipped.
            if (RefHelper.getObjectField(info, "") != null) {
                intents = info.getIntents();
            }
        } else {
            pkg = info.getPackage();
            Ref_ShortcutInfo.mPackageName.set(info, HostContext.getPackageName());
            IconHelper.convertIcon(Ref_ShortcutInfo.mIcon.get(info),
                    VirtualClient.getInst().getContext(),
                    pkg, true);
            if (RefHelper.getObjectField(info, "") != null) {
                intents = info.getIntents();
            }
        }
        if (intents != null) {
            // Each intent is passed to ProxyIntents.wrap, and the intent it returns gets its
            // action reset, the host package set and its component cleared.
            for (Intent intent : intents) {
                int step = seqNext + 29;
                seq = step % 128;
                intent = ProxyIntents.wrap(intent);
                intent.setAction("");
                intent.setPackage(HostContext.getPackageName());
                intent.setComponent(null);
            }
            // The array is wrapped in an Object[] so invoke passes it as a single Intent[]
            // argument instead of spreading it as varargs.
            Ref_ShortcutInfo.setIntents.invoke(info, new Object[]{intents});
        }
        Ref_ShortcutInfo.mActivity.set(info, null);
    }

    /**
     * Applies fixShortcut to info; the handlers below call this on every shortcut before it
     * reaches ShortcutManagerClient.
     */
    public static void prepareShortcut(ShortcutInfo info) {
        int next = seq + 119;
        seqNext = next % 128;
        boolean odd = next % 2 != 0;
        fixShortcut(info);
        if (odd) {
            // throws ArithmeticException
            int trap = 23 / 0;
        }
    }

    /**
     * Chooses by Build.VERSION.SDK_INT whether the result must be inside an AndroidFuture. Level
     * 32 gets AndroidFuture.completedFuture(value), as does 31 when the branch testing it runs; a
     * level no check matches gets value itself.
     */
    public static <T> Object completeFuture(T value) {
        int next = seqNext + 125;
        seq = next % 128;
        int sdk;
        if (next % 2 == 0) {
            sdk = Build.VERSION.SDK_INT;
            if (sdk == 114) {
                return AndroidFuture.completedFuture(value);
            }
        } else {
            sdk = Build.VERSION.SDK_INT;
            if (sdk == 31) {
                return AndroidFuture.completedFuture(value);
            }
        }
        int step = seq + 65;
        seqNext = step % 128;
        if (sdk != 32) {
            return value;
        }
        return AndroidFuture.completedFuture(value);
    }

    /**
     * Passes a client result through completeFuture, so handlers return either the raw value or a
     * completed future, whichever the running API level gets there.
     */
    public static Object wrapResult(Object intents) {
        int next = seq + 93;
        seqNext = next % 128;
        Object result = completeFuture(intents);
        int step = seqNext + 65;
        seq = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Handles a pin request: it takes a ShortcutInfo and an IntentSender from the arguments and
     * rewrites the shortcut with prepareShortcut before forwarding it. Because of that order,
     * ShortcutManagerClient sees the host package.
     */
    public static class ShortcutAsyncHandler extends MethodHook.PassThrough {
        public static int seqNext;
        public static int seq = 1;

        private ShortcutAsyncHandler() {}

        @Override
        public Object call(Object proxy1, Method method, Object... argsArray) throws Throwable {
            int next = seqNext + 19;
            seq = next % 128;
            ShortcutInfo info;
            IntentSender sender;
            if (next % 2 == 0) {
                info = (ShortcutInfo) argsArray[0];
                sender = (IntentSender) argsArray[4];
                prepareShortcut(info);
                // On T and later the request is sent with the AndroidFuture from the fifth
                // argument, and the call returns null.
                if (AndroidVersionCompat.isT()) {
                    ShortcutManagerClient.get().requestPinShortcut(
                            HostContext.getPackageName(), info, sender, (AndroidFuture) argsArray[4]);
                    return null;
                }
            } else {
                info = (ShortcutInfo) argsArray[1];
                sender = (IntentSender) argsArray[2];
                prepareShortcut(info);
                if (AndroidVersionCompat.isT()) {
                    ShortcutManagerClient.get().requestPinShortcut(
                            HostContext.getPackageName(), info, sender, (AndroidFuture) argsArray[4]);
                    return null;
                }
            }
            // Below T the result of requestPinShortcut, made with no future, goes through
            // wrapResult.
            Object result = wrapResult(ShortcutManagerClient.get().requestPinShortcut(
                    HostContext.getPackageName(), info, sender, null));
            int step = seq + 77;
            seqNext = step % 128;
            return result;
        }
    }

    /**
     * Rewrites every shortcut in the incoming ParceledListSlice, then calls setShortcuts under the
     * host package and returns the result through wrapResult. The slice is modified in place, so
     * the same object is forwarded. A null list from getList skips the loop, but the slice itself
     * must not be null.
     */
    public static class ShortcutListHandler extends MethodHook.PassThrough {
        public static int seq = 1;
        public static int seqNext;

        private ShortcutListHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object[] argsArray) throws Throwable {
            int next = seqNext + 1;
            seq = next % 128;

            ParceledListSlice slist;
            List<ShortcutInfo> shortcuts;

            if (next % 2 == 0) {
                slist = (ParceledListSlice) argsArray[0];
                shortcuts = slist.getList();
            } else {
                slist = (ParceledListSlice) argsArray[1];
                shortcuts = slist.getList();
            }

            if (shortcuts != null) {
                for (ShortcutInfo info : shortcuts) {
                    int step = seqNext + 3;
                    seq = step % 128;
                    prepareShortcut(info);
                    if (step % 2 == 0) {
                        throw null;
                    }
                }
            }

            Object list = wrapResult(ShortcutManagerClient.get().setShortcuts(
                    HostContext.getPackageName(), slist));
            int tail = seq + 83;
            seqNext = tail % 128;
            return list;
        }
    }

    /**
     * Adds nothing to ShortcutListHandler, so the method it is registered for gets the same
     * rewrite-and-setShortcuts behaviour.
     */
    public static class ShortcutListRemover extends ShortcutListHandler {
        private ShortcutListRemover() {
            super();
        }
    }

    /**
     * Like ShortcutListHandler, but it forwards to addShortcuts with the caller's package from the
     * first argument and the proxy user id, instead of the host package.
     */
    public static class ShortcutListElseHandler extends MethodHook.PassThrough {
        public static int seq = 1;
        public static int seqNext;

        private ShortcutListElseHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object[] argsArray) throws Throwable {
            int next = seqNext + 11;
            seq = next % 128;
            String callerPkg = (String) argsArray[0];
            ParceledListSlice slist = (ParceledListSlice) argsArray[1];
            List<ShortcutInfo> shortcuts = slist.getList();
            if (shortcuts != null) {
                int step = seq + 67;
                seqNext = step % 128;
                for (ShortcutInfo info : shortcuts) {
                    int round = seqNext + 11;
                    seq = round % 128;
                    prepareShortcut(info);
                    if (round % 2 == 0) {
                        throw null;
                    }
                }
            }
            Object list = wrapResult(ShortcutManagerClient.get().addShortcuts(
                    callerPkg, slist, ProxyUser.getUserId()));
            int tail = seq + 61;
            seqNext = tail % 128;
            if (tail % 2 != 0) {
                throw null;
            }
            return list;
        }
    }
}
