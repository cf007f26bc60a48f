package com.calvitia.sdk.core;

// Shared working state for ActivityThreadCallback's decoding, guarded by lock.
public class CipherState {
    public static int position;
    public static final Object lock = new Object();
}
