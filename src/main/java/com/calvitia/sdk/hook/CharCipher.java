package com.calvitia.sdk.hook;

// Shared working state for ShortcutServiceHook's decoding, guarded by lock.
public class CharCipher {
    public static int index;
    public static final Object lock = new Object();
}
