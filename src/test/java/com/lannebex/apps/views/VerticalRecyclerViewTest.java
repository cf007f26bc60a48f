/*
 * Each test builds a fresh activity holding a 400 by 800 list. It sends a down at (100, 100) and
 * then one move, and checks whether onInterceptTouchEvent claims the gesture on that move.
 */
package com.lannebex.apps.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The vertical lists let a horizontal swipe through to their children and scroll on a vertical one. */
@RunWith(RobolectricTestRunner.class)
public class VerticalRecyclerViewTest {

    private static boolean intercepts(float toX, float toY) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VerticalRecyclerView list = new VerticalRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 800));
        long now = SystemClock.uptimeMillis();
        list.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // From (100, 100) to (300, 130) is 200 across and 30 down; to (130, 300) it is 30 across
        // and 200 down. Only the dominant direction differs between the two tests.
        return list.onInterceptTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
    }

    @Test
    public void horizontalSwipeIsLeftToTheChildren() {
        assertFalse(intercepts(300, 130));
    }

    @Test
    public void verticalDragIsTakenByTheList() {
        assertTrue(intercepts(130, 300));
    }
}
