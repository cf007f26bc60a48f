/*
 * Arithmetic modulo ORDER on 256-bit values stored as eight little-endian 32-bit words, with
 * 16-word buffers for double-width products. The product and square methods build a 16-word result
 * through MarshalQueryableColorSpaceTransform and hand it to finalizeMod, which brings it back to
 * 8 words. The other methods run one helper step and then apply a shared correction: when the
 * helper reports a carry, or the top word is all ones and the comparison with ORDER succeeds,
 * SQLiteStatementInfo.setDefaultImpl(8, 977, ...) folds 977 back in.
 */
package app.resources;

public final class DataSetObserver
{
    private static int[] ORDER_SQUARED;
    // 2^256 - 2^32 - 977 as little-endian 32-bit words
    static final int[] ORDER;
    /**
     * Only 10 words long; subtractMod starts its carry ripple at this length.
     */
    private static final int[] NEG_ORDER_SQUARED;
    
    public static void multiplyMod(final int[] array, final int[] array2, final int[] array3) {
        final int[] array4 = new int[16];
        MarshalQueryableColorSpaceTransform.asInterface(array, array2, array4);
        finalizeMod(array4, array3);
    }
    
    /**
     * Works on a 16-word value in array3. A carry, or a top word of all ones that compares against
     * ORDER_SQUARED, adds NEG_ORDER_SQUARED to the low ten words. Any carry out of that add
     * increments words 10 to 15 in turn until one does not wrap to zero.
     */
    public static void subtractMod(final int[] array, final int[] array2, final int[] array3) {
        if (MarshalQueryableColorSpaceTransform.IconCompatParcelizer(array, array2, array3) != 0 || (array3[15] == -1 && SQLiteStatementInfo.asInterface(16, array3, DataSetObserver.ORDER_SQUARED))) {
            final int[] neg_ORDER_SQUARED = DataSetObserver.NEG_ORDER_SQUARED;
            if (SQLiteStatementInfo.asBinder(neg_ORDER_SQUARED.length, neg_ORDER_SQUARED, array3) != 0) {
                int j = neg_ORDER_SQUARED.length;
                while (j < 16) {
                    if (++array3[j] != 0) {
                        break;
                    }
                    ++j;
                }
            }
        }
    }
    
    // Folds a carry word back in, using 2^256 = 2^32 + 977 modulo ORDER
    public static void addSmall(int i, final int[] array) {
        if (i != 0) {
            final long n = i & 0xFFFFFFFFL;
            int overflow = 0;
            // Worked case: i = 1 on an all-zero array gives word 0 = 977 and word 1 = 1, which is
            // 2^32 + 977.
            final long n2 = n * 977L + ((long)array[0] & 0xFFFFFFFFL) + 0L;
            array[0] = (int)n2;
            final long n3 = (n2 >>> 32) + (n + ((long)array[1] & 0xFFFFFFFFL));
            array[1] = (int)n3;
            final long n4 = (n3 >>> 32) + ((long)array[2] & 0xFFFFFFFFL);
            array[2] = (int)n4;
            // A carry out of word 2 ripples upward; running past word 7 means the value wrapped
            // 2^256, which is recorded as overflow and folded again.
            if (n4 >>> 32 != 0L) {
                int j = 3;
                while (true) {
                    if (j >= 8) {
                        overflow = 1;
                        break;
                    }
                    if (++array[j + 0] != 0) {
                        break;
                    }
                    ++j;
                }
            }
            if (overflow != 0) {
                SQLiteStatementInfo.setDefaultImpl(8, 977, array);
                return;
            }
        }
        // ORDER's top word is all ones, so a value whose top word is anything else is already
        // below ORDER and skips the full comparison.
        if (array[7] != -1 || !MarshalQueryableColorSpaceTransform.getDefaultImpl(array, DataSetObserver.ORDER)) {
            return;
        }
        SQLiteStatementInfo.setDefaultImpl(8, 977, array);
    }
    
    public static void squareMod(final int[] array, final int[] array2) {
        final int[] array3 = new int[16];
        MarshalQueryableColorSpaceTransform.RemoteActionCompatParcelizer(array, array3);
        finalizeMod(array3, array2);
    }
    
    /**
     * The first squaring happens before n is checked, so n of zero or less still squares once; n =
     * 3 squares three times, giving input^8.
     */
    public static void squareRepeated(final int[] array, int n, final int[] array2) {
        final int[] array3 = new int[16];
        MarshalQueryableColorSpaceTransform.RemoteActionCompatParcelizer(array, array3);
        while (true) {
            finalizeMod(array3, array2);
            if (--n <= 0) {
                return;
            }
            MarshalQueryableColorSpaceTransform.RemoteActionCompatParcelizer(array2, array3);
        }
    }
    
    public static void reduce(final int[] array, final int[] array2) {
        // Same carry-or-compare correction as the other reducers, applied after an 8-word helper
        // step.
        if (SQLiteStatementInfo.onTransact(8, array, 0, array2) != 0 || (array2[7] == -1 && MarshalQueryableColorSpaceTransform.getDefaultImpl(array2, DataSetObserver.ORDER))) {
            SQLiteStatementInfo.setDefaultImpl(8, 977, array2);
        }
    }
    
    public static int[] fromBigInteger(final java.math.BigInteger bigInteger) {
        final int[] setDefaultImpl = MarshalQueryableColorSpaceTransform.setDefaultImpl(bigInteger);
        // One conditional correction against ORDER, used only when the top word is all ones.
        if (setDefaultImpl[7] == -1 && MarshalQueryableColorSpaceTransform.getDefaultImpl(setDefaultImpl, DataSetObserver.ORDER)) {
            MarshalQueryableColorSpaceTransform.IconCompatParcelizer(DataSetObserver.ORDER, setDefaultImpl);
        }
        return setDefaultImpl;
    }
    
    public static void reduceInPlace(final int[] array, final int[] array2) {
        if (SQLiteStatementInfo.setDefaultImpl(8, array, array2) != 0 || (array2[7] == -1 && MarshalQueryableColorSpaceTransform.getDefaultImpl(array2, DataSetObserver.ORDER))) {
            SQLiteStatementInfo.setDefaultImpl(8, 977, array2);
        }
    }
    
    public static void multiplyReduce(final int[] array, final int[] array2, final int[] array3) {
        if (MarshalQueryableColorSpaceTransform.getDefaultImpl(array, array2, array3) != 0 || (array3[7] == -1 && MarshalQueryableColorSpaceTransform.getDefaultImpl(array3, DataSetObserver.ORDER))) {
            SQLiteStatementInfo.setDefaultImpl(8, 977, array3);
        }
    }
    
    public static void negate(final int[] array, final int[] array2) {
        // A zero input takes its own branch and produces zero rather than being computed against
        // ORDER.
        if (MarshalQueryableColorSpaceTransform.getDefaultImpl(array)) {
            MarshalQueryableColorSpaceTransform.onTransact(array2);
        }
        else {
            MarshalQueryableColorSpaceTransform.onTransact(DataSetObserver.ORDER, array, array2);
        }
    }
    
    public static void finalizeMod(final int[] array, final int[] array2) {
        // Turns the 16-word input into an 8-word result in array2 using two helper calls, then
        // applies the shared correction.
        if (MarshalQueryableColorSpaceTransform.setDefaultImpl(MarshalQueryableColorSpaceTransform.read(array, array, array2), array2) != 0 || (array2[7] == -1 && MarshalQueryableColorSpaceTransform.getDefaultImpl(array2, DataSetObserver.ORDER))) {
            SQLiteStatementInfo.setDefaultImpl(8, 977, array2);
        }
    }
    
    public static void subtractReduce(final int[] array, final int[] array2, final int[] array3) {
        // A nonzero helper result takes the opposite correction,
        // SQLiteStatementInfo.asInterface(8, 977, ...); this path never compares against ORDER.
        if (MarshalQueryableColorSpaceTransform.onTransact(array, array2, array3) != 0) {
            SQLiteStatementInfo.asInterface(8, 977, array3);
        }
    }
    
    static {
        ORDER_SQUARED = new int[] { 954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1 };
        ORDER = new int[] { -977, -2, -1, -1, -1, -1, -1, -1 };
        NEG_ORDER_SQUARED = new int[] { -954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2 };
    }
}
