/*
 * Keeps the inherited bindings and adds one method name, decrypted at bind time by decode, bound
 * to an inline MethodProxy. That proxy looks among the call's arguments for an
 * android.net.IIntResultListener. If it finds a non-null one, it answers it at once with
 * onResult(3) and skips the real call; otherwise the call goes through super.call. decode is a
 * keyed XOR stream whose working fields on KeyStreamCipher are guarded by KeyStreamCipher.lock.
 */
package com.calvitia.sdk.proxy;

import android.text.TextUtils;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.ArrayUtils;

import java.lang.reflect.Method;

public class IntResultProxy extends ServiceProxy {
    public static int counter;
    public static long key = -6323976279133542461L;
    public static int state = 1;

    public IntResultProxy(Object hostInterface) {
        super(hostInterface);
    }

    @Override
    public void onBindMethods() {
        // Keeps the parent's bindings; the one added below is registered after them.
        super.onBindMethods();
        MethodProxy resultProxy = new MethodProxy() {
            public static int counter = 1;
            public static int state;

            @Override
            public Object call(Object target, Method method, Object... args) throws Throwable {
                try {
                    // Searches args from index 0 for the listener class; a negative index means no
                    // listener argument, and the call goes through.
                    int indexOfObject = ArrayUtils.indexOfObject(args, RefHelper.getClass("android.net.IIntResultListener"), 0);
                    if (indexOfObject >= 0) {
                        int counter2 = counter + 115;
                        state = counter2 % 128;
                        int parity = counter2 % 2;
                        Object listener = args[indexOfObject];
                        if (listener != null) {
                            // Answer the listener directly instead of calling through.
                            RefHelper.callMethod(listener, "onResult", 3);
                            return null;
                        }
                    }
                } catch (Throwable th) {
                    // A failure while looking up the class or invoking onResult is printed, and
                    // the call then falls through to the real method instead of failing.
                    th.printStackTrace();
                }
                Object result = super.call(target, method, args);
                int counter3 = counter + 111;
                state = counter3 % 128;
                if (counter3 % 2 == 0) {
                    return result;
                }
                throw null;
            }

            @Override
            public boolean isEnabled() {
                // Always reports the proxy as enabled; the counter updates around it do not change
                // the result.
                int counter2 = state + 47;
                counter = counter2 % 128;
                int i = counter2 % 2;
                int counter3 = counter + 41;
                state = counter3 % 128;
                int i2 = counter3 % 2;
                return true;
            }
        };
        Object[] decoded = new Object[1];
        decode("", 1 - TextUtils.indexOf("", ""), decoded);
        addMethodProxy(((String) decoded[0]).intern(), resultProxy);
        int next = counter + 123;
        state = next % 128;
        int i2 = next % 2;
    }

    // Decodes the obfuscated text and stores the result in subRef[0].
    public static void decode(String ref, int n, Object[] subRef) {
        char[] text = ref == null ? null : ref.toCharArray();
        char[] bytes;
        String result;
        synchronized (KeyStreamCipher.lock) {
            // init builds the working buffer from the key, the text and n; its first four chars
            // serve as a repeating key block that the loop reads but never rewrites.
            bytes = KeyStreamCipher.init(key, text, n);
            for (KeyStreamCipher.position = 4; KeyStreamCipher.position < bytes.length; KeyStreamCipher.position++) {
                KeyStreamCipher.offset = KeyStreamCipher.position - 4;
                // Each char from index 4 on is XORed with the key-block char at position % 4 and
                // with offset * key, cut to 16 bits. For position 6, offset is 2 and the block
                // char is bytes[2].
                bytes[KeyStreamCipher.position] = (char) (bytes[KeyStreamCipher.position] ^ (bytes[KeyStreamCipher.position % 4] ^ (KeyStreamCipher.offset * key)));
            }
            // The four leading key-block chars are left out of the result.
            result = new String(bytes, 4, bytes.length - 4);
        }
        subRef[0] = result;
    }
}
