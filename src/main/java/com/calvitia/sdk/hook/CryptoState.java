/*
 * Holds the static loop index, the length and the lock that StringDecoder.decode uses while it
 * builds a string.
 */
package com.calvitia.sdk.hook;

public class CryptoState {
    public static int index = 0;
    public static int length = 0;
    public static final Object LOCK = new Object();
}
