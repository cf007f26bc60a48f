package com.lzf.easyfloat.enums;

/**
 * Stand-in for EasyFloat's show pattern (the library is not served). ALL_TIME keeps the float
 * over every app, as a system overlay window.
 */
public enum ShowPattern {
    ALL_TIME
}
