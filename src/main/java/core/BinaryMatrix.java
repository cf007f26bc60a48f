/*
 * Holds a matrix over GF(2) with each row packed into int words: column j sits in word j>>5 at bit
 * j&31, so bit 0 of word 0 is the leftmost column. A matrix can be built by deep-copying another
 * one, by adopting a ready word array, or by decoding the byte layout that toBytes writes. The
 * decoder and toBytes mirror each other step for step. The int-array constructor clears the unused
 * high bits of each row's last word, so those bits do not reach equals, hashCode or toBytes.
 */
package core;

import java.lang.reflect.Array;

public final class BinaryMatrix extends MatrixBase {
    /**
     * Number of ints per row, ceil(columnCount / 32); 40 columns give 2.
     */
    private int wordsPerRow;
    /**
     * One int array per row, in which word k holds columns 32k to 32k+31.
     */
    private int[][] rows;

    /**
     * Deep copy: every row array is duplicated, so changing either matrix leaves the other
     * untouched.
     */
    public BinaryMatrix(BinaryMatrix binaryMatrix) {
        this.columnCount = binaryMatrix.getColumnCount();
        this.rowCount = binaryMatrix.getRowCount();
        this.wordsPerRow = binaryMatrix.wordsPerRow;
        this.rows = new int[binaryMatrix.rows.length][];
        for (int i = 0; i != this.rows.length; i++) {
            int[][] sourceRows = binaryMatrix.rows;
            int[] rowCopy = new int[sourceRows[i].length];
            System.arraycopy(sourceRows[i], 0, rowCopy, 0, sourceRows[i].length);
            this.rows[i] = rowCopy;
        }
    }

    /**
     * Adopts the caller's arrays as its rows without copying and masks their last words in place,
     * so the caller sees that change too.
     */
    public BinaryMatrix(int columns, int[][] words) {
        // The required width is checked against the first row only; 40 columns need (40+31)>>5 = 2
        // words.
        if (words[0].length == (columns + 31) >> 5) {
            this.columnCount = columns;
            this.rowCount = words.length;
            this.wordsPerRow = words[0].length;
            int mask;
            // Counts the columns used in the last word: 40 columns leave 8 and give mask 0xFF,
            // while a multiple of 32 leaves 0 and a mask that keeps every bit.
            int tailBits = columns & 31;
            if (tailBits == 0) {
                mask = -1;
            } else {
                mask = (1 << tailBits) - 1;
            }
            // Clear the unused bits of each row's last word.
            for (int row = 0; row < this.rowCount; row++) {
                int[] rowWords = words[row];
                int last = this.wordsPerRow - 1;
                rowWords[last] = rowWords[last] & mask;
            }
            this.rows = words;
            return;
        }
        throw new ArithmeticException("Int array does not match given number of columns.");
    }

    // Layout: row count, column count, then each row's bits packed into bytes.
    public BinaryMatrix(byte[] encoded) {
        // The 8 header bytes plus at least one more must be present before the two ints are read.
        if (encoded.length >= 9) {
            this.rowCount = IntPacking.readInt(encoded, 0);
            int columns = IntPacking.readInt(encoded, 4);
            this.columnCount = columns;
            int rowTotal = this.rowCount;
            // Each row takes ceil(columns/8) bytes, so 3 rows of 40 columns need 15 bytes after
            // the header; a zero or negative row count is also rejected.
            if (rowTotal <= 0 || ((columns + 7) >>> 3) * rowTotal != encoded.length - 8) {
                throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
            }
            this.wordsPerRow = (columns + 31) >>> 5;
            // Creates a zero-filled rowTotal by wordsPerRow array, which the XOR below relies on.
            this.rows = (int[][]) Array.newInstance(int.class, rowTotal, this.wordsPerRow);
            int fullWords = this.columnCount >> 5;
            int offset = 8;
            for (int row = 0; row < this.rowCount; row++) {
                // Full words come first, four bytes each, read the same way toBytes writes them.
                for (int word = 0; word < fullWords; word++) {
                    this.rows[row][word] = IntPacking.readInt(encoded, offset);
                    offset += 4;
                }
                // The partial last word is read one byte at a time, low byte first: 8 tail bits
                // take one byte, and 9 take two bytes at shifts 0 and 8.
                for (int shift = 0; shift < (this.columnCount & 31); shift += 8) {
                    int[] rowWords = this.rows[row];
                    // XOR onto the zeroed word acts as OR, because each byte lands in its own
                    // 8-bit slot.
                    rowWords[fullWords] = (((encoded[offset] & 255) << shift) ^ rowWords[fullWords]);
                    offset++;
                }
            }
            return;
        }
        throw new ArithmeticException("given array is not an encoded matrix over GF(2)");
    }

    /**
     * Returns true only for another BinaryMatrix with the same row count, column count and word
     * width, and with equal rows.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof BinaryMatrix)) {
            return false;
        }
        BinaryMatrix binaryMatrix = (BinaryMatrix) obj;
        if (this.rowCount != binaryMatrix.rowCount || this.columnCount != binaryMatrix.columnCount || this.wordsPerRow != binaryMatrix.wordsPerRow) {
            return false;
        }
        for (int i = 0; i < this.rowCount; i++) {
            if (!IntPacking.arraysEqual(this.rows[i], binaryMatrix.rows[i])) {
                return false;
            }
        }
        return true;
    }

    public final byte[] toBytes() {
        // This is the same size the byte constructor checks: 8 header bytes plus ceil(columns/8)
        // bytes per row.
        byte[] encoded = new byte[((this.columnCount + 7) >>> 3) * this.rowCount + 8];
        IntPacking.writeInt(this.rowCount, encoded, 0);
        IntPacking.writeInt(this.columnCount, encoded, 4);
        int fullWords = this.columnCount >>> 5;
        int offset = 8;
        for (int row = 0; row < this.rowCount; row++) {
            for (int word = 0; word < fullWords; word++) {
                IntPacking.writeInt(this.rows[row][word], encoded, offset);
                offset += 4;
            }
            // Writes only as many low-first bytes as the tail bits need, so a 40-column row gets 4
            // bytes for its full word and 1 for the tail.
            for (int shift = 0; shift < (this.columnCount & 31); shift += 8) {
                encoded[offset] = (byte) (this.rows[row][fullWords] >>> shift);
                offset++;
            }
        }
        return encoded;
    }

    public final int hashCode() {
        // Folds the three dimensions, then each row's hash in row order, using multiplier 31.
        int hash = ((this.rowCount * 31) + this.columnCount) * 31 + this.wordsPerRow;
        for (int row = 0; row < this.rowCount; row++) {
            hash = (hash * 31) + ArrayHashing.hash(this.rows[row]);
        }
        return hash;
    }

    public final String toString() {
        // With a partial last word, the full words are the word count minus one; with none, every
        // word prints as full and the tail loop prints nothing.
        int tailBits = this.columnCount & 31;
        int fullWords = this.wordsPerRow;
        if (tailBits != 0) {
            fullWords--;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int row = 0; row < this.rowCount; row++) {
            stringBuffer.append(row + ": ");
            for (int word = 0; word < fullWords; word++) {
                int bits = this.rows[row][word];
                // Bits are printed lowest first, so columns read left to right, and each full word
                // is followed by a space.
                for (int bit = 0; bit < 32; bit++) {
                    if (((bits >>> bit) & 1) == 0) {
                        stringBuffer.append('0');
                    } else {
                        stringBuffer.append('1');
                    }
                }
                stringBuffer.append(' ');
            }
            // For 40 columns, a row prints 32 digits, a space, then these 8 tail digits.
            int lastWord = this.rows[row][this.wordsPerRow - 1];
            int bit = 0;
            while (bit < tailBits) {
                if (((lastWord >>> bit) & 1) == 0) {
                    stringBuffer.append('0');
                } else {
                    stringBuffer.append('1');
                }
                bit++;
            }
            stringBuffer.append('\n');
        }
        return stringBuffer.toString();
    }
}
