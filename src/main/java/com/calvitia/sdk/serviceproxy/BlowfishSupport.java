/*
 * Holds Blowfish helpers: an in-place int array reversal and the round function. The round
 * function reads its four S-boxes from BlowfishKey.Schedule, so that schedule must be filled
 * before feistel is called.
 */
package com.calvitia.sdk.serviceproxy;

public class BlowfishSupport {
    public static int counter;
    public static int nextCounter;
    public static int index;
    public static final Object LOCK = new Object();

    /**
     * Swaps each element with its mirror up to the midpoint, so an odd-length array keeps its
     * middle element where it is. For example, {1,2,3} becomes {3,2,1}. An empty array is left
     * unchanged.
     */
    public static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int swap = values[i];
            values[i] = values[values.length - i - 1];
            values[values.length - i - 1] = swap;
        }
    }

    // Blowfish round function over the four S-boxes.
    public static int feistel(int value) {
        int[][] sBoxes = BlowfishKey.Schedule.sBoxes;
        // The four bytes of value pick one entry from each S-box, combined as ((S0 + S1) ^ S2) +
        // S3, and int overflow wraps. The top byte needs no mask because >>> 24 leaves only eight
        // bits.
        return (sBoxes[0][value >>> 24] + sBoxes[1][value >>> 16 & 0xff] ^ sBoxes[2][value >>> 8 & 0xff]) + sBoxes[3][value & 0xff];
    }
}
