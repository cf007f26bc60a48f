package com.calvitia.sdk.internal;

public class CipherCore {
    /**
     * Runs the Feistel rounds over one block of two halves; when not encrypting,
     * the subkeys are applied in reverse order. The four substitution boxes feed
     * the round function.
     */
    public static void processBlock(int leftHalf, int rightHalf,
                                    boolean isEncrypting, int iterationCount,
                                    int[] subKeys, int[][] substitutionBoxes,
                                    int[] result) {
        int temp;
        int round;
        if (!isEncrypting) {
            reverseInPlace(subKeys);
        }
        for (round = 0; round < iterationCount; round++) {
            temp = leftHalf ^ subKeys[round];
            leftHalf = rightHalf ^ roundFunction(temp, substitutionBoxes);
            rightHalf = temp;
        }
        leftHalf ^= subKeys[subKeys.length - 2];
        rightHalf ^= subKeys[subKeys.length - 1];
        if (!isEncrypting) {
            reverseInPlace(subKeys);
        }
        result[0] = rightHalf;
        result[1] = leftHalf;
    }

    public static void reverseInPlace(int[] input) {
        for (int left = 0; left < input.length / 2; left++) {
            int temp = input[left];
            input[left] = input[input.length - left - 1];
            input[input.length - left - 1] = temp;
        }
    }

    public static int roundFunction(int value, int[][] substitutionBoxes) {
        int output;
        output = substitutionBoxes[0][value >>> 24] +
                substitutionBoxes[1][(value >>> 16) & 0xff];
        output = substitutionBoxes[2][(value >>> 8) & 0xff] ^ output;
        output = substitutionBoxes[3][value & 0xff] + output;
        return (output);
    }
}
