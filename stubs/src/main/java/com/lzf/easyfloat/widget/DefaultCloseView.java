package com.lzf.easyfloat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for EasyFloat's default close area (the library is not served): grows a little while a
 * dragged float is over it.
 */
public class DefaultCloseView extends BaseSwitchView {
    public DefaultCloseView(Context context) {
        this(context, null);
    }

    public DefaultCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setInRange(boolean inRange) {
        super.setInRange(inRange);
        float scale = inRange ? 1.2f : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
