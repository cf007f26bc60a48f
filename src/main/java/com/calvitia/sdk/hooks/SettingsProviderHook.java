package com.calvitia.sdk.hooks;

import android.view.Gravity;

/**
 * Proxy hook that registers a PartnerQueryHandler under one method name, which is stored encoded.
 */
public class SettingsProviderHook extends BaseProxyHook {
    public static int counter = 1;
    public static int counterState;
    public static char[] cipherTable = {'\u0129', '\u012d', '\u011d', '\u012a', '\u0131'};
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int cipherOffset = 184;

    public SettingsProviderHook(Object base) {
        super(base, false);
    }

    @Override
    public void installMethodHooks() {
        super.installMethodHooks();
        PartnerQueryHandler handler = new PartnerQueryHandler(this);
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so offset is 127.
        int offset = 127 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decode(null, null, "\u0085\u0084\u0083\u0082\u0081", offset, out);
        // The decoded name is interned and used as the methodHooks key.
        methodHooks.put(((String) out[0]).intern(), handler);
        // With counter at 1, next is 12, which is even, so the method returns here.
        int next = counter + 11;
        counterState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int unused = 61 / 0;
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}, reading its codes from
     * {@code bytes}, {@code chars} or {@code codes} depending on the active mode.
     */
    public static void decode(String chars, int[] codes, String bytes, int offset, Object[] out) {
        try {
            // Java bytes are signed, so characters from U+0080 upward read as negative values
            // before the offset is applied.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            String result;
            // Index and length are held in shared StringDecoderState fields. The whole loop runs
            // under its lock so concurrent calls cannot move each other's position.
            synchronized (StringDecoderState.lock) {
                char[] table = cipherTable;
                int shift = cipherOffset;
                if (useBytes) {
                    char[] decoded = new char[StringDecoderState.length = byteData.length];
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < StringDecoderState.length) {
                        int position = StringDecoderState.index;
                        // Input is read from the end backwards, so decoded[i] comes from
                        // input[length - 1 - i]. A table index outside the five entries throws
                        // ArrayIndexOutOfBoundsException.
                        decoded[position] = (char) (table[byteData[StringDecoderState.length - 1 - position] + offset] - shift);
                        StringDecoderState.index = position + 1;
                    }
                    result = new String(decoded);
                } else if (useChars) {
                    char[] decoded = new char[StringDecoderState.length = charData.length];
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < StringDecoderState.length) {
                        int position = StringDecoderState.index;
                        decoded[position] = (char) (table[charData[StringDecoderState.length - 1 - position] - offset] - shift);
                        StringDecoderState.index = position + 1;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[StringDecoderState.length = codes.length];
                    StringDecoderState.index = 0;
                    while (StringDecoderState.index < StringDecoderState.length) {
                        int position = StringDecoderState.index;
                        decoded[position] = (char) (table[codes[StringDecoderState.length - 1 - position] - offset] - shift);
                        StringDecoderState.index = position + 1;
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
