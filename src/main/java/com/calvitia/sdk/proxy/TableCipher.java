package com.calvitia.sdk.proxy;

// Shared working state for UidProxy's decoding, guarded by lock.
public class TableCipher {
    public static int position;
    public static final Object lock = new Object();
}
