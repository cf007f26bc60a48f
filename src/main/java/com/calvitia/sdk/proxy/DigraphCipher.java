package com.calvitia.sdk.proxy;

// Shared working state for WrappedResultProxy's decoding, guarded by lock.
public class DigraphCipher {
    public static int position;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static final Object lock = new Object();
}
