/*
 * Hooks a service method whose name is decoded at bind time and routes it through NameHook. When
 * the virtual client's package is installed in VirtualPackageManager, NameHook looks for a
 * "change_badge" argument. It then points the Bundle that follows it at the host app and its
 * launch activity before forwarding the call. If the forwarded call fails with a SecurityException
 * or IllegalArgumentException as the cause, it returns null; other failures are rethrown. decode
 * maps codes through KEY_CHARS under CryptoState.LOCK, keeping its loop state in CryptoState.
 */
package com.calvitia.sdk.hook;

import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;
import java.util.Map;

public class StringDecoder extends ServiceHook {
    public static int counterA = 1;
    public static int counterB;
    /**
     * The lookup table that decode indexes with each shifted input code before subtracting
     * keyOffset.
     */
    public static char[] KEY_CHARS = { 293, 291, 302 };
    /**
     * Chooses decode's input: bytes when useBytes is set, otherwise chars when useChars is set,
     * otherwise codes. Both flags start true, so the byte path is the one taken.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyOffset = 0xc2;

    public class NameHook extends ForwardHook {
        public static int counterA = 1;
        public static int counterB;

        public NameHook() {
        }

        @Override
        public Object invoke(Object receiver, Method method, Object... args) throws Throwable {
            int next = counterB + 103;
            counterA = next % 128;
            int parity = next % 2;
            if (VirtualPackageManager.get().isInstalled(VirtualClient.getInst().getVirtualClientPkgName())) {
                // After a "change_badge" argument, the following bundle is pointed at the host app
                boolean badgeCall = false;
                // Scans the arguments in order. Non-Bundle arguments after the flag are skipped,
                // and only the first Bundle after "change_badge" is rewritten before the loop
                // stops.
                for (int index = 0; index < args.length; index++) {
                    Object arg = args[index];
                    if (arg instanceof String && "change_badge".equals(arg)) {
                        int step = counterB + 123;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        badgeCall = true;
                    } else if (badgeCall) {
                        int step = counterB + 41;
                        int value = step % 128;
                        counterA = value;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        if (arg instanceof android.os.Bundle) {
                            value += 49;
                            counterB = value % 128;
                            int valueParity = value % 2;
                            android.os.Bundle bundle = (android.os.Bundle) arg;
                            // The package entry is replaced only when it is already non-empty, and
                            // the same holds for the class entry below.
                            if (!TextUtils.isEmpty(bundle.getString("package"))) {
                                int check = counterA + 107;
                                counterB = check % 128;
                                if (check % 2 != 0) {
                                    bundle.putString("package", HostContext.getPackageName());
                                    throw null;
                                }
                                bundle.putString("package", HostContext.getPackageName());
                            }
                            if (!TextUtils.isEmpty(bundle.getString("class"))) {
                                int check = counterB + 125;
                                counterA = check % 128;
                                int checkParity = check % 2;
                                try {
                                    if (checkParity != 0) {
                                        String className = HostPackageManager.get()
                                                .getLaunchIntentForPackage(HostContext.getPackageName()).getComponent()
                                                .getClassName();
                                        if (TextUtils.isEmpty(className)) {
                                            break;
                                        }
                                        bundle.putString("class", className);
                                    } else {
                                        TextUtils.isEmpty(HostPackageManager.get()
                                                .getLaunchIntentForPackage(HostContext.getPackageName()).getComponent()
                                                .getClassName());
                                        break;
                                    }
                                } catch (Exception e) {
                                    // no launchable component in the host; the class is left as it is
                                    break;
                                }
                                int done = counterA + 97;
                                counterB = done % 128;
                                int doneParity = done % 2;
                            }
                            break;
                        }
                    }
                }
            }
            // Forwards the possibly changed arguments to the real method.
            try {
                return super.invoke(receiver, method, args);
            } catch (Throwable th) {
                AppLogger.e(th);
                // A failure whose cause is a SecurityException or IllegalArgumentException is
                // logged and turned into null. Any other failure is logged and rethrown.
                if (th.getCause() instanceof SecurityException) {
                    return null;
                }
                if (!(th.getCause() instanceof IllegalArgumentException)) {
                    throw th;
                }
                return null;
            }
        }
    }

    public StringDecoder(Object target) {
        super(target, true);
    }

    @Override
    public void onBindHooks() {
        super.onBindHooks();
        Map<String, MethodHook> map = hooks;
        NameHook hook = new NameHook();
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so offset is 127.
        int offset = 126 - TextUtils.lastIndexOf("", '0');
        Object[] result = new Object[1];
        // Passes only the byte input because useBytes is true. The chars and codes arguments are
        // null and are never read on that path.
        decode(null, "\u0083\u0083\u0082\u0081", null, offset, result);
        map.put(((String) result[0]).intern(), hook);
        int next = counterB + 123;
        counterA = next % 128;
        int parity = next % 2;
    }

    /**
     * Maps each code, read back to front and shifted by {@code offset}, through the key table
     * and stores the resulting string in {@code result[0]}.
     */
    public static void decode(int[] codes, String bytes, String chars, int offset, Object[] result) {
        try {
            char[] charData = chars != null ? chars.toCharArray() : null;
            // ISO-8859-1 turns each char below 256 into one byte of the same value. Java bytes are
            // signed, though, so a char such as 0x80 becomes -128 before the offset is added.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            String text;
            synchronized (CryptoState.LOCK) {
                char[] table = KEY_CHARS;
                int shift = keyOffset;
                if (useBytes) {
                    char[] out = new char[CryptoState.length = byteData.length];
                    CryptoState.index = 0;
                    while (CryptoState.index < CryptoState.length) {
                        int position = CryptoState.index;
                        // Reads the input from back to front, so the last byte gives the first
                        // output char. Each table value minus shift becomes the output char.
                        out[position] = (char) (table[byteData[(CryptoState.length - 1) - position] + offset] - shift);
                        CryptoState.index = position + 1;
                    }
                    text = new String(out);
                } else if (useChars) {
                    char[] out = new char[CryptoState.length = charData.length];
                    CryptoState.index = 0;
                    while (CryptoState.index < CryptoState.length) {
                        int position = CryptoState.index;
                        // The chars and codes paths subtract offset, while the byte path adds it.
                        out[position] = (char) (table[charData[(CryptoState.length - 1) - position] - offset] - shift);
                        CryptoState.index = position + 1;
                    }
                    text = new String(out);
                } else {
                    char[] out = new char[CryptoState.length = codes.length];
                    CryptoState.index = 0;
                    while (CryptoState.index < CryptoState.length) {
                        int position = CryptoState.index;
                        out[position] = (char) (table[codes[(CryptoState.length - 1) - position] - offset] - shift);
                        CryptoState.index = position + 1;
                    }
                    text = new String(out);
                }
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // Rethrows any failure unchecked, including UnsupportedEncodingException from
            // getBytes.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
