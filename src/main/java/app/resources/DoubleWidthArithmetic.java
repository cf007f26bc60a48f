/*
 * Fills the 16-word array zz from the 8-word x by combining UInt256 helper results: two partial
 * squares, halves summed with carries, and the square of a half difference subtracted from the
 * middle words.
 */
package app.resources;

public abstract class DoubleWidthArithmetic{
    public static void reduce(int[] x, int[] zz) {
        UInt256.square(x, zz);
        UInt256.squareUpperHalf(x, zz);
        int halvesCarry = UInt256.addHalves(zz, zz);
        int upperCarry = UInt256.addWithCarry(zz, 24, zz, 16, halvesCarry + UInt256.addWithCarry(zz, 0, zz, 8, 0));
        int[] diff = new int[8];
        UInt256.halfDifference(x, x, diff);
        int[] diffSquared = new int[16];
        UInt256.square(diff, diffSquared);
        // The two carries and the value returned by the subtraction are added into one word and
        // pushed in from word 24 of zz.
        WordArithmetic.addWordAt(32, halvesCarry + upperCarry + WordArithmetic.subtractFrom(16, diffSquared, zz, 8), zz, 24);
    }
}
