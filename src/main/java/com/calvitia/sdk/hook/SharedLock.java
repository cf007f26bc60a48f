package com.calvitia.sdk.hook;

public class SharedLock {
    public static int counter = 0;
    /**
     * Static, so every user in the process shares this one monitor.
     */
    public static final Object LOCK = new Object();
}
