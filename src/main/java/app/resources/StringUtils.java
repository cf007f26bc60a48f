package app.resources;

import android.text.TextUtils;

/** The string checks the event bus uses: empty (null or no characters) and null-safe equality. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
