/*
 * Integer constants for a bitmask: each FLAG_n holds the single bit of value n, MASK_ALL covers
 * all eight low bits, and NONE is -1.
 */
package com.calvitia.sdk.context;

public class Flags {

    public final static int NONE = -1;

    public final static int MASK_ALL = 0xff;

    public final static int FLAG_1 = 0x01;

    public final static int FLAG_2 = 0x02;

    public final static int FLAG_4 = 0x04;

    public final static int FLAG_8 = 0x08;

    public final static int FLAG_16 = 0x10;

    public final static int FLAG_32 = 0x20;

    public final static int FLAG_64 = 0x40;
}
