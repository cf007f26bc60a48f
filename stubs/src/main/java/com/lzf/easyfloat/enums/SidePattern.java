package com.lzf.easyfloat.enums;

/**
 * Stand-in for EasyFloat's side pattern (the library is not served). RESULT_HORIZONTAL moves the
 * float to the nearer of the left and right screen edges when a drag ends.
 */
public enum SidePattern {
    RESULT_HORIZONTAL
}
