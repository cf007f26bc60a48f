package app.resources;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the server-supplied quality strings for a stream.
 *
 * The server can give back up to three different versions:
 *   - extraHigh: used on large and extra-large screens
 *   - high: used on normal screens, and as a fallback on larger ones
 *   - medium: used on all other screens, and as the last fallback
 */
public final class QualityConfig implements  java.io.Serializable {
    private java.lang.String mediumLevel;
    private java.lang.String extraHighLevel;
    private java.lang.String highLevel;
    public boolean valid;

    public QualityConfig() {
    }

    /**
     * Returns the first class name on the current stack (skipping this frame)
     * that is neither the given class nor starts with "java.lang.Thread",
     * or null if there is none.
     */
    public static java.lang.String getCallerClassName(Class<?> class1) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Starts at 1 to skip this method's own frame at index 0.
        for (int index = 1; index < stackTrace.length; index++) {
            StackTraceElement element = stackTrace[index];
            // indexOf(...) != 0 rejects only names that begin with "java.lang.Thread", not names
            // that merely contain it.
            if (!element.getClassName().equals(class1.getName())
                    && element.getClassName().indexOf("java.lang.Thread") != 0) {
                return element.getClassName();
            }
        }
        return null;
    }

    public QualityConfig(java.lang.String json) {
        // Any string containing "{}" anywhere, or an empty one, skips parsing and counts as valid
        // with all three slots left null. A null json throws here.
        if (!json.contains("{}") && !json.equals("")) {
            valid = parse(json);
            return;
        } else {
            valid = true;
            return;
        }
    }

    /**
     * Parses the server's quality JSON string into three separate slots.
     *
     * The format is a JSON object like: {"medium":"...", "extraHigh":"...", "high":"..."}
     * Only the entries that are present are stored.
     * Returns false if the JSON is invalid, true otherwise.
     */
    private boolean parse(java.lang.String json) {
        JSONObject jsonobject;
        try {
            jsonobject = new JSONObject(json);
            // An absent key leaves its slot null, which pickQuality treats as unset; a key present
            // with an empty string still beats the lower fallbacks.
            if (jsonobject.has("medium")) {
                mediumLevel = jsonobject.optString("medium", "");
            }
            if (jsonobject.has("extraHigh")) {
                extraHighLevel = jsonobject.optString("extraHigh", "");
            }
            if (jsonobject.has("high")) {
                highLevel = jsonobject.optString("high", "");
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * Picks the best quality string for the current screen size.
     *
     * Priority order:
     *   - If large or extra-large: try extraHigh first, then high, then medium
     *   - If normal: try high first, then medium
     *   - Otherwise: medium
     * Returns an empty string if no fitting entry is set.
     */
    public final java.lang.String pickQuality(Context context) {
        java.lang.String s = "";
        // 0xf masks the size bits of screenLayout: 2 is normal, 3 large, 4 extra-large. For
        // example, 0x13 & 0xf = 3, so large. Small and undefined sizes take the last branch.
        int screenSize = context.getResources().getConfiguration().screenLayout & 0xf;
        if (screenSize == 2) {
            if (highLevel != null) {
                s = highLevel;
            } else if (mediumLevel != null) {
                s = mediumLevel;
            }
        } else if (screenSize == 3 || screenSize == 4) {
            if (extraHighLevel != null) {
                s = extraHighLevel;
            } else if (highLevel != null) {
                s = highLevel;
            } else if (mediumLevel != null) {
                s = mediumLevel;
            }
        } else {
            if (mediumLevel != null) {
                s = mediumLevel;
            }
        }
        return s;
    }
}
