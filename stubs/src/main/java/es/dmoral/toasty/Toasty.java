/*
 * Builds each toast as a TextView with a rounded background in the tint colour, and reads its text
 * size, gravity and queueing from a copy of the shared Config.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for Toasty (the library is not served): toasts with a rounded, tinted background, an
 * optional icon and the global text size, gravity and queueing set through Config.
 */
public class Toasty {
    private static final int INFO_COLOR = Color.parseColor("#3F51B5");
    private static Toast lastToast;

    public static Toast info(Context context, CharSequence message) {
        // Passes no icon, so in this stub an info toast is plain tinted text, while the Toasty
        // library's info toast shows an info icon by default.
        return custom(context, message, null, INFO_COLOR, Color.WHITE, Toast.LENGTH_SHORT, false, true);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        Config config = Config.getInstance();
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(config.textSize);
        int padding = Math.round(12 * density);
        text.setPadding(2 * padding, padding, 2 * padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(24 * density);
        background.setColor(tintColor);
        text.setBackground(background);
        if (withIcon && icon != null) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            text.setCompoundDrawablePadding(padding);
            if (shouldTint) {
                icon.setTint(textColor);
            }
        }
        if (!config.allowQueue && lastToast != null) {
            lastToast.cancel();
        }
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(text);
        if (config.gravity != -1) {
            toast.setGravity(config.gravity, 0, config.gravity == Gravity.BOTTOM ? Math.round(64 * density) : 0);
        }
        lastToast = toast;
        return toast;
    }

    public static class Config {
        private static final Config INSTANCE = new Config();
        private int textSize = 16;
        private boolean allowQueue = true;
        private int gravity = -1;
        private boolean supportDarkTheme = true;

        public static Config getInstance() {
            Config config = new Config();
            config.textSize = INSTANCE.textSize;
            config.allowQueue = INSTANCE.allowQueue;
            config.gravity = INSTANCE.gravity;
            config.supportDarkTheme = INSTANCE.supportDarkTheme;
            return config;
        }

        public Config setTextSize(int sizeInSp) {
            textSize = sizeInSp;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Kept for the callers; these toasts take their colours from the caller either way. */
        public Config supportDarkTheme(boolean supportDarkTheme) {
            this.supportDarkTheme = supportDarkTheme;
            return this;
        }

        /** Makes these settings the ones every later toast uses. */
        public void apply() {
            INSTANCE.textSize = textSize;
            INSTANCE.allowQueue = allowQueue;
            INSTANCE.gravity = gravity;
            INSTANCE.supportDarkTheme = supportDarkTheme;
        }
    }
}
