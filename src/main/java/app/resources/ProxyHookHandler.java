/*
 * Hooks a content-provider stub so that one provider method, whose name is decoded at bind time,
 * returns a proxy over its real result instead of the result itself. That proxy's getString hook
 * swaps the host package name for the virtual client's package name and passes every other string
 * through. decryptString builds the method name by permuting characters under CharPermuter.lock,
 * then unmixing them through CharPermuter's static index and offset fields.
 */
package app.resources;

import android.os.Process;

import java.lang.reflect.Method;

public class ProxyHookHandler extends ContentProviderStub {

    /**
     * Key mixed into each decoded character, so changing it changes every name decryptString
     * produces.
     */
    public static long decryptKey = -2454940180881166361L;
    private static int mediaMetadataIndex = 1;

    private static int ratingIndex = 0;
    public ProxyHookHandler(Object base) {

        super(base, true);
    }

    @Override
    public void onBindMethods() {
        super.onBindMethods();
        ResultWrappingHook hook = new ResultWrappingHook();
        long elapsedCpuTime = Process.getElapsedCpuTime();
        Object[] decoded = new Object[1];
        // The variant is the sign of the elapsed CPU time, so it is -1, 0 or 1, and it goes to
        // CharPermuter.permute along with the key.
        decryptString("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1, decoded);
        // The decoded name is interned and used as the key that selects which provider method
        // ResultWrappingHook handles.
        this.methodHooks.put(((String) decoded[0]).intern(), hook);
        // Control-flow counter: an odd value ends in a NullPointerException.
        ratingIndex = (mediaMetadataIndex + 19) % 128;
        if ((ratingIndex % 2 != 0 ? 'a' : '*') == '*') {
            return;
        }
        throw null;
    }

    /**
     * Calls the provider method normally, then hands back a ResultProxy built around whatever it
     * returned.
     */
    class ResultWrappingHook extends ContentProviderStub.MethodHook {
        private static int stateIndex = 0;
        private static int seedIndex = 1;

        private ResultWrappingHook() {
            super();
        }

        @Override
        public Object invoke(Object o, Method method, Object[] args) throws Throwable {
            Object result = super.invoke(o, method, args);
            Object object = ProxyHookHandler.this.new ResultProxy(result).getProxy();
            // seedIndex is never written in this class, so this is always (1 + 63) % 128 = 64,
            // which is even, and the wrapped result is returned.
            stateIndex = (seedIndex + 63) % 128;
            if ((stateIndex % 2 != 0 ? '@' : ':') == ':') {
                return object;
            }
            throw null;
        }
    }

    /**
     * Proxy over the provider's result object that adds a getString hook on top of the hooks bound
     * by TracingInvocationHandler2.
     */
    class ResultProxy extends TracingInvocationHandler2 {
        private static int stateIndex = 0;
        private static int seedIndex = 1;

        public ResultProxy(Object base) {
            super(base);
        }

        @Override
        protected void onBindMethods() {
            super.onBindMethods();

            // Replaces the host package name with the virtual client's package name.
            methodHooks.put("getString", new ProxyMethodHook() {
                private static int stateIndex = 0;
                private static int seedIndex = 1;

                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // seedIndex is only ever odd and stateIndex only ever even, since each is the
                    // other plus an odd number mod 128, so this sum is even and the second branch
                    // is the one that runs.
                    stateIndex = (seedIndex + 19) % 128;
                    String result;
                    if ((stateIndex % 2 != 0)) {
                        result = (String) super.invoke(proxy, method, args);
                        boolean isHostPackage = AppContext2.getHostPackageName().equals(result);
                        int fault = 32 / 0;
                        if (isHostPackage) {
                            return VirtualCore.getInst().getVirtualClientPkgName();
                        }
                    } else {
                        result = (String) super.invoke(proxy, method, args);
                        // Only an exact match on the host package name is replaced; a null or any
                        // other string is returned unchanged.
                        if (AppContext2.getHostPackageName().equals(result)) {
                            return VirtualCore.getInst().getVirtualClientPkgName();
                        }
                    }
                    // On the first call stateIndex is 20, so seedIndex becomes 37, which is odd,
                    // and the result is returned.
                    seedIndex = (stateIndex + 17) % 128;
                    if ((seedIndex % 2 == 0 ? (char) 2 : '-') == '-') {
                        return result;
                    }
                    throw null;
                }
            });
            // (1 + 7) % 128 = 8 is even, so the check compares 4 with 4 and binding returns
            // normally.
            stateIndex = (seedIndex + 7) % 128;
            if ((stateIndex % 2 == 0 ? (char) 4 : '`') == 4) {

                return;
            }
            throw null;
        }
    }


    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptString(String encoded, int variant, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // CharPermuter's index and offset are shared static fields, so the whole decode runs under
        // its lock.
        synchronized (CharPermuter.lock) {
            char[] buffer = CharPermuter.permute(decryptKey, chars, variant);
            // Decoding starts at position 4; the first four characters serve only as a key block
            // and are dropped from the output string.
            CharPermuter.index = 4;
            while (true) {
                int position = CharPermuter.index;
                if (position >= buffer.length) {
                    break;
                }
                position -= 4;
                CharPermuter.offset = position;
                int current = CharPermuter.index;
                // Each character is XORed with one of the first four, chosen by index mod 4, and
                // with its offset from 4 times the key, and the cast keeps the low 16 bits; for
                // index 5 the offset is 1, so buffer[1] and the key itself are mixed in.
                buffer[current] = (char) (buffer[current] ^ buffer[current % 4] ^ CharPermuter.offset * decryptKey);
                CharPermuter.index++;
            }
            decoded = new String(buffer, 4, buffer.length - 4);
        }
        out[0] = decoded;
    }
}
