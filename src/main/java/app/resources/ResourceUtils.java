/*
 * Static helpers that read text, colors, drawables and dimensions from Android resources, mostly
 * through the context AppContext supplies. Several return an empty string, 0, null or a default
 * instead of throwing when input or lookup comes up empty.
 */
package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class ResourceUtils {

    /**
     * A null context or a non-positive id returns an empty string before any lookup.
     */
    public static CharSequence getText(Context context, int resId) {
        if (context == null || resId <= 0) {
            return "";
        }
        return context.getResources().getText(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(AppContext.getContext(), resId);
    }

    public static int parseColor(String colorString) {
        return Color.parseColor(colorString);
    }

    public static Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(AppContext.getContext(), resId);
    }

    /**
     * Returns an empty string when AppContext has no context.
     */
    public static String getString(@StringRes int resId) {
        Context context = AppContext.getContext();
        if (context == null) return "";
        CharSequence text = context.getString(resId);
        if (text != null) {
            return text.toString();
        }
        return "";
    }

    public static String getString(@StringRes int resId, Object... args) {
        Context context = AppContext.getContext();
        if (context == null) return "";
        CharSequence text = context.getString(resId, args);
        if (text != null) {
            return text.toString();
        }
        return "";
    }

    /**
     * Looks up a dimen by name in the app's own package and returns it in pixels; getIdentifier
     * gives 0 when no such name exists, so def is returned.
     */
    public static int getDimensionByName(String name, int def) {
        Context context = AppContext.getContext();
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", context.getPackageName());
        if (id != 0) return resources.getDimensionPixelSize(id);
        return def;
    }

    /**
     * Same lookup as getDimensionByName for drawables, returning null when the name is unknown.
     */
    public static Drawable getDrawableByName(String name) {
        Context context = AppContext.getContext();
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "drawable", context.getPackageName());
        if (id != 0) return resources.getDrawable(id);
        return null;
    }

    /**
     * A missing id yields 0 instead of Resources.NotFoundException.
     */
    public static int getDimensionPixelSize(int id) {
        try {
            Resources resources = getResources(AppContext.getContext());
            return resources.getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static int getDimensionPixelSize(Context context, int id) {
        try {
            Resources resources = getResources(context);
            return resources.getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /**
     * Prefers the given context's resources and falls back to the app context's when the context
     * or its resources are null.
     */
    public static Resources getResources(Context context) {
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                return resources;
            }
        }
        return AppContext.getContext().getResources();
    }
}
