package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for EasyFloat's drag-to-close area (the library is not served): a layout that tells
 * whether a screen point falls on it and is told when a drag enters or leaves it.
 */
public class BaseSwitchView extends FrameLayout {
    public BaseSwitchView(Context context) {
        this(context, null);
    }

    public BaseSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isInRange(float rawX, float rawY) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return rawX >= location[0] && rawX <= location[0] + getWidth()
                && rawY >= location[1] && rawY <= location[1] + getHeight();
    }

    public void setInRange(boolean inRange) {
        setSelected(inRange);
    }
}
