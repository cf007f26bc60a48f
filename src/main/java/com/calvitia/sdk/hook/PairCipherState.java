package com.calvitia.sdk.hook;

// Shared working state for DownloadProviderHook's decoding, guarded by LOCK.
public class PairCipherState {
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstColumn;
    public static int secondRow;
    public static int secondColumn;
    public static final Object LOCK = new Object();
}
