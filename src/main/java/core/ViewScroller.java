/*
 * Callback that takes a view and two float values, x and y.
 */
package core;

import android.view.View;

public interface ViewScroller {
    void scroll(View view, float x, float y);
}
