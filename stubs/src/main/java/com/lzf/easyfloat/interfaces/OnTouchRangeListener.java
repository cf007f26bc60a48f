package com.lzf.easyfloat.interfaces;

import com.lzf.easyfloat.widget.BaseSwitchView;

/**
 * Stand-in for EasyFloat's listener of the drag-to-close area (the library is not served).
 */
public interface OnTouchRangeListener {
    void touchInRange(boolean inRange, BaseSwitchView view);

    void touchUpInRange();
}
