/*
 * Mutable option set for showing a popup, with public fields that callers assign directly after
 * construction. The constructor fixes defaults such as dismissing on back and outside touch, a 15
 * corner radius and requesting focus, while sizes, offsets, excluded areas, animation spec and
 * lifecycle keep Java defaults of zero or null. getAnchorRect turns the anchor view's window
 * position and measured size into bounds.
 */
package app;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public class PopupOptions {
    /**
     * Not set in the constructor, so it starts at zero, like maxHeight, width, height and both
     * offsets.
     */
    public int maxWidth;
    /**
     * Null until a caller assigns a list.
     */
    public ArrayList<Rect> excludedAreas;
    public int maxHeight;
    public int width;
    public int height;
    public AnimationSpec animationSpec;
    public int offsetX;
    public int offsetY;
    public Lifecycle lifecycle;
    /**
     * Boxed, so a caller may assign null; the constructor gives each Boolean field a non-null
     * value.
     */
    public Boolean dismissOnBack;
    public Boolean dismissOnOutsideTouch;
    public Boolean autoDismiss;
    public Boolean showShadow;
    public Boolean blurBackground;
    public View anchorView;
    public AnimationType animationType;
    public CustomAnimator customAnimator;
    public PointF origin;
    public float cornerRadius;
    public Boolean autoShowKeyboard;
    public Boolean moveUpWithKeyboard;
    public Placement placement;
    public Boolean statusBarShadow;
    public Boolean showStatusBar;
    public Boolean showNavigationBar;
    public int backgroundColor;
    public int statusBarColor;
    public int navigationBarColor;
    public boolean requestFocus;
    public boolean darkTheme;
    public boolean autoFocusInput;
    public boolean keepInBounds;
    public boolean showInBackground;
    public boolean dragEnabled;
    public boolean centerHorizontal;
    public boolean clickThrough;
    public boolean touchThrough;
    public boolean keepScreenOn;
    public boolean fullScreen;
    public boolean destroyOnDismiss;
    public boolean animateShadow;
    public int shadowColor;
    public int animationDuration;
    public int elevation;
    public Boolean viewMode;

    public PopupOptions() {
        // One shared Boolean.TRUE serves every default that starts enabled, and Boolean.FALSE
        // below every one that starts disabled.
        Boolean enabled = Boolean.TRUE;
        this.dismissOnBack = enabled;
        this.dismissOnOutsideTouch = enabled;
        this.autoDismiss = enabled;
        this.showShadow = enabled;
        Boolean disabled = Boolean.FALSE;
        this.blurBackground = disabled;
        // Anchor, animation type, custom animator, origin and placement start null; getAnchorRect
        // needs anchorView assigned first.
        this.anchorView = null;
        this.animationType = null;
        this.customAnimator = null;
        this.origin = null;
        this.cornerRadius = 15.0f;
        this.autoShowKeyboard = disabled;
        this.moveUpWithKeyboard = enabled;
        this.placement = null;
        this.statusBarShadow = disabled;
        this.showStatusBar = enabled;
        this.showNavigationBar = enabled;
        this.backgroundColor = 0;
        this.statusBarColor = 0;
        this.navigationBarColor = 0;
        this.requestFocus = true;
        this.darkTheme = false;
        this.autoFocusInput = true;
        this.keepInBounds = true;
        this.showInBackground = false;
        this.dragEnabled = false;
        this.centerHorizontal = false;
        this.clickThrough = false;
        this.touchThrough = false;
        this.keepScreenOn = false;
        this.fullScreen = false;
        this.destroyOnDismiss = false;
        this.animateShadow = false;
        this.shadowColor = 0;
        // Starts at -1 rather than zero, unlike the other int fields.
        this.animationDuration = -1;
        this.elevation = 0;
        this.viewMode = disabled;
    }

    /**
     * Throws NullPointerException when anchorView is unset. Bounds are in window coordinates: an
     * anchor at (40, 100) measured 200 by 50 gives Rect(40, 100, 240, 150).
     */
    public Rect getAnchorRect() {
        int[] location = new int[2];
        this.anchorView.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        // Uses measured rather than laid-out size, so before a measure pass right equals left and
        // bottom equals top.
        return new Rect(left, top, this.anchorView.getMeasuredWidth() + left, location[1] + this.anchorView.getMeasuredHeight());
    }
}
