/*
 * Static view helpers, most of which do nothing for a null view instead of throwing, plus margin,
 * navigation-bar height and touch hit-test utilities.
 */
package app.resources;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        if (view == null) return;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setImageResource(ImageView view, @DrawableRes int resId) {
        if (view == null) return;
        view.setImageResource(resId);
    }

    public static void setVisibility(View view, int visibility) {
        if (view == null) return;
        view.setVisibility(visibility);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view == null) return;
        view.setOnClickListener(listener);
    }

    /**
     * Changes nothing when the layout params don't support margins; otherwise sets them and
     * requests a new layout so they take effect.
     */
    public static void setMargins(@NonNull View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Reads the system navigation_bar_height dimen in pixels, or 0 when the platform doesn't
     * define it; it doesn't check whether a bar is shown.
     */
    public static int getNavigationBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id != 0) return resources.getDimensionPixelSize(id);
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(View view, @IdRes int id) {
        // A null view or an id of -1 gives null; the cast is unchecked, so a wrong T fails with
        // ClassCastException where the caller assigns the result.
        return view == null || id == -1 ? null : (T) view.findViewById(id);
    }

    /**
     * Compares raw screen coordinates with the EditText's on-screen bounds, edges excluded.
     * Example: an EditText at (100, 200) sized 300 by 50 spans 100 to 400 and 200 to 250, so a
     * touch at (400, 220) counts as outside. Any view that isn't an EditText returns false.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if ((event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom)) {
                // click inside if true
                return false;
            } else {
                // click outside if true
                return true;
            }
        }
        return false;
    }
}
