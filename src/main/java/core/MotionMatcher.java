/*
 * Callback that decides whether two motion events, with two float values, match.
 */
package core;

import android.view.MotionEvent;

public interface MotionMatcher {
    boolean matches(MotionEvent firstEvent, MotionEvent secondEvent, float x, float y);
}
