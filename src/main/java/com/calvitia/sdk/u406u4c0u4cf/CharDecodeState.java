/*
 * Static char, length and index fields, plus a shared synchronization monitor.
 */
package com.calvitia.sdk.u406u4c0u4cf;

public class CharDecodeState {
    public static char firstChar;
    public static int length;
    public static int index;
    public static char secondChar;
    public static final Object lock = new Object();
}
