package app.resources;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPermission;

/**
 * Dialog that hosts a popup view. Call setPopupView before the dialog is created, because onCreate
 * reads all window settings from that view.
 */
public class PopupHostDialog extends android.app.Dialog {

    public BasePopupView popupView;

    public PopupHostDialog(@NonNull Context context) {
        super(context, ResourceIds.Style.popupDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window, no view or no settings, onCreate returns early and the dialog gets no
        // content view.
        if (getWindow() == null || popupView == null || popupView.MediaSessionCompat$Token == null) return;
        boolean showAsOverlay = popupView.MediaSessionCompat$Token.showAsOverlay;

        // 有悬浮窗权限时以悬浮窗类型显示
        if(showAsOverlay) {
            if(XPermission.onTransact(getContext()).IconCompatParcelizer()){
                // TYPE_APPLICATION_OVERLAY is required from API 26. Older releases use
                // TYPE_SYSTEM_ALERT instead.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    //noinspection deprecation
                    getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
        }
        // 如果需要保持屏幕高亮
        if(popupView.MediaSessionCompat$Token.keepScreenOn){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Zero padding, a translucent format and a null background let the popup draw edge to edge
        // over a see-through window.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().getAttributes().format = PixelFormat.TRANSLUCENT;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setBackgroundDrawable(null);

        // The translucent bar flags must be cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // the bar colours set below have no effect.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Zero here means the configured colour and the default were both zero, so the window's
        // own navigation bar colour is kept.
        int mNavigationBarColor = getNavigationBarColor();
        if (mNavigationBarColor != 0)
            getWindow().setNavigationBarColor(mNavigationBarColor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (!popupView.MediaSessionCompat$Token.focusable) {
            // altFocusableIm inverts how the window interacts with the input method, both with and
            // without FLAG_NOT_FOCUSABLE.
            setWindowFlag(popupView.MediaSessionCompat$Token.altFocusableIm
                    ? WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM :
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, true);
        } else if (popupView.MediaSessionCompat$Token.altFocusableIm) {
            setWindowFlag(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, true);
        }

        // The bar flags are applied again on every focus change, so they are not a one-off
        // setting.
        applyStatusBarFlags();
        applyNavigationBarFlags();
        setContentView(popupView);
    }

    /**
     * Zero counts as unset and falls back to the default colour.
     */
    private int getNavigationBarColor() {
        int navigationBarColor = popupView.MediaSessionCompat$Token.navigationBarColor;
        return navigationBarColor == 0 ? PopupDefaults.defaultNavigationBarColor() : navigationBarColor;
    }

    /**
     * The change only reaches the window through setAttributes. Editing the flags alone does not
     * apply it.
     */
    public void setWindowFlag(int bits, boolean on) {
        WindowManager.LayoutParams winParams = getWindow().getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        getWindow().setAttributes(winParams);
    }

    private void applyStatusBarFlags() {
        if (!popupView.MediaSessionCompat$Token.hasStatusBar) {
            ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(rootView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            // Despite its name, this is a mode. Positive sets a light status bar, negative clears
            // it, and zero uses the default. If that is also zero, neither the flag nor the colour
            // is touched.
            int statusBarDarkColor = popupView.MediaSessionCompat$Token.statusBarLightMode;
            if (statusBarDarkColor == 0)
                statusBarDarkColor = PopupDefaults.defaultStatusBarLightMode;
            if (statusBarDarkColor != 0) {
                View decorView = getWindow().getDecorView();
                int vis = decorView.getSystemUiVisibility();
                if (statusBarDarkColor > 0)
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                else
                    vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
                getWindow().setStatusBarColor(popupView.MediaSessionCompat$Token.statusBarColor);
            }
        }
    }

    /**
     * Hides the decor child whose resource entry name is navigationBarBackground, then requests a
     * hidden, sticky-immersive navigation bar.
     */
    public void hideNavigationBarBackground() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = decorView.getChildAt(i);
            int id = childView.getId();
            if (id != View.NO_ID) {
                String resourceName = getResourceName(id);
                if ("navigationBarBackground".equals(resourceName)) {
                    childView.setVisibility(View.INVISIBLE);
                }
            }
        }
        int visibility = decorView.getSystemUiVisibility();
        visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        visibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(visibility);
    }

    /**
     * An id with no entry name yields the empty string, so the caller's comparison just fails.
     */
    private String getResourceName(int id) {
        String resName = "";
        try {
            resName = getContext().getResources().getResourceEntryName(id);
        } catch (Exception e) {
        }
        return resName;
    }

    public void applyNavigationBarFlags() {
        if (!popupView.MediaSessionCompat$Token.hasNavigationBar) {
            hideNavigationBarBackground();
        }
        // Uses the same positive, negative and zero modes as the status bar. The light navigation
        // bar flag exists only from API 26.
        int navigationBarColor = popupView.MediaSessionCompat$Token.navigationBarLightMode;
        if (navigationBarColor == 0)
            navigationBarColor = PopupDefaults.defaultNavigationBarLightMode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && navigationBarColor != 0) {
            View decorView = getWindow().getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (navigationBarColor > 0) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    /**
     * A view can have only one parent, so setContentView would throw if the view were still
     * attached elsewhere.
     */
    public PopupHostDialog setPopupView(BasePopupView val) {
        if (val.getParent() != null) {
            ((ViewGroup) val.getParent()).removeView(val);
        }
        popupView = val;
        return this;
    }

    @Override
    public void onWindowFocusChanged(boolean isFocus) {
        super.onWindowFocusChanged(isFocus);
        applyStatusBarFlags();
        applyNavigationBarFlags();
        if (isFocus) {
            // Runs only when the window gains focus, the popup's status is Show and its flag is
            // set. Focus is restored to the popup afterwards.
            if (popupView != null && popupView.MediaMetadataCompat && popupView.MediaSessionCompat$QueueItem == PopupStatus.Show) {
                popupView.MediaSessionCompat$QueueItem();
                PopupFocusHelper.restoreFocus(popupView);
            }
        }
    }
}
