package app.resources;

import android.text.TextUtils;

/**
 * String checks the event bus uses: null-safe emptiness and equality.
 */
public final class StringUtils {

    private StringUtils() {}

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean equals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
