package com.calvitia.sdk.core;

// Shared working state for ActivityThreadCallback's decoding, guarded by lock.
public class TableCipherState {
    public static int position;
    public static int length;
    public static final Object lock = new Object();
}
