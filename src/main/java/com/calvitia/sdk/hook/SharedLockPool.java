package com.calvitia.sdk.hook;

public class SharedLockPool {
    public static int counterA = 0;
    public static int counterB;
    /**
     * Static, so every user in the process shares this one monitor.
     */
    public static final Object LOCK = new Object();
}
