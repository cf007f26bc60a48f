/*
 * Fills an EntryTable with three entries whose names are built at run time by decrypt. decrypt
 * maps each source element through the static lookup table, subtracts keyOffset and writes the
 * results in reverse order. prepare calls decrypt three times, each time with an offset computed
 * from a platform call. It interns each name, registers it with its Entry, and then updates
 * counterValue. The static fields are shared by every instance and are read by decrypt on each
 * call.
 */
package com.calvitia.sdk.internal;

import android.graphics.Color;
import android.os.Process;
import android.util.TypedValue;

public class DefaultEntryTable extends EntryTable {
    /**
     * counterSeed feeds the update at the end of prepare; with the default of 1, counterValue
     * becomes (1 + 11) % 128 = 12.
     */
    public static int counterSeed = 1;
    public static int counterValue;

    /**
     * The lookup table is indexed by a source element plus or minus the offset; decrypt reads it
     * through a local copy taken inside the lock.
     */
    public static char[] table = {};
    /**
     * decrypt checks these flags in order: useBytes wins when set, useChars comes next, and the
     * int array is used only when both are false.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;

    /**
     * keyOffset is subtracted from every table value read, so each output char is table[index] -
     * keyOffset.
     */
    public static int keyOffset = 230;

    public DefaultEntryTable(Object parent) {
        super(parent);
    }

    @Override
    public void prepare() {
        Entries.Entry param1 = new Entries.Entry(null);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so this
        // offset evaluates to 127.
        int parent = Color.rgb(0, 0, 0) + 16777343;
        Object[] ret = new Object[1];
        decrypt(null, null, "", parent, ret);
        String entryName = (String) ret[0];
        // Names are interned so equal names share one String instance; this first entry carries a
        // null value, while the next two carry Boolean.TRUE.
        register(entryName.intern(), param1);
        Entries.Entry param2 = new Entries.Entry(Boolean.TRUE);
        float parent1 = TypedValue.complexToFloat(0);
        ret = new Object[1];
        // complexToFloat(0) yields 0.0, so the sign term is 0 and the offset is again 127.
        decrypt(null, null, "", (parent1 > 0.0F ? 1 : parent1 == 0.0F ? 0 : -1) + 127, ret);
        entryName = (String) ret[0];
        register(entryName.intern(), param2);
        Entries.Entry param3 = new Entries.Entry(Boolean.TRUE);
        long parent2 = Process.getElapsedCpuTime();
        ret = new Object[1];
        // The elapsed CPU time is compared with zero: a positive value gives 128 - 1 = 127, zero
        // gives 128 and a negative value gives 129.
        decrypt(null, null, "", 128 - (parent2 < 0L ? -1 : parent2 == 0L ? 0 : 1), ret);
        entryName = (String) ret[0];
        register(entryName.intern(), param3);
        int next = counterSeed + 11;
        // Keeps counterValue in 0..127 when the seed is not negative.
        counterValue = next % 128;
        int i = next % 2;
    }

    // Decodes the source back to front through the lookup table; the first enabled source kind is used.
    public static void decrypt(int[] intSource, String charSource, String byteSource, int offset, Object[] result) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String decoded;

            // DecodeState.length and DecodeState.index are static loop state shared by every
            // caller, so the whole decode runs under DecodeState.lock to keep concurrent calls
            // from overwriting each other's progress.
            synchronized (DecodeState.lock) {
                char[] table = DefaultEntryTable.table;
                int key = DefaultEntryTable.keyOffset;

                char[] buffer;

                if (DefaultEntryTable.useBytes) {
                    buffer = new char[DecodeState.length = bytes.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        int iterator = DecodeState.index;
                        // The byte path adds the offset to the index, while the char and int paths
                        // subtract it. For example, bytes {2, 5} with offset 1 give buffer[0] =
                        // table[6] - key and buffer[1] = table[3] - key. Only the source that is
                        // selected is read, so only that one must be non-null.
                        buffer[iterator] = (char) (table[bytes[DecodeState.length - 1 - iterator] + offset] - key);
                        DecodeState.index = iterator + 1;
                    }
                } else if (DefaultEntryTable.useChars) {
                    buffer = new char[DecodeState.length = chars.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        int iterator = DecodeState.index;
                        buffer[iterator] = (char) (table[chars[DecodeState.length - 1 - iterator] - offset] - key);
                        DecodeState.index = iterator + 1;
                    }
                } else {
                    buffer = new char[DecodeState.length = intSource.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        int iterator = DecodeState.index;
                        buffer[iterator] = (char) (table[intSource[DecodeState.length - 1 - iterator] - offset] - key);
                        DecodeState.index = iterator + 1;
                    }
                }

                decoded = new String(buffer);
            }

            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from getBytes, reaches the caller as its
            // original type even though no throws clause declares it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
