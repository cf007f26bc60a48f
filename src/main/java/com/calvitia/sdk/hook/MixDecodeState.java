package com.calvitia.sdk.hook;

// Shared working state for ContactsProviderHook's decoding, guarded by lock.
public class MixDecodeState {
    public static int index;
    public static char current;
    public static final Object lock = new Object();
}
