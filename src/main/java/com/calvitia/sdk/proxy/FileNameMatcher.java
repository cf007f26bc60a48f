/*
 * Tests whether a file's name ends with EMPTY. endsWithEmpty takes the File, reads its name and
 * hands it to nameEndsWithEmpty, and both methods rewrite the shared static sequence and state
 * counters as they run.
 */
package com.calvitia.sdk.proxy;

import java.io.File;

public class FileNameMatcher {
    public static final String EMPTY = "";
    public static int sequence = 1;
    public static int state;

    private FileNameMatcher() {
    }

    public static boolean endsWithEmpty(File file) {
        boolean z = true;
        int i = (state + 85) % 128;
        sequence = i;
        if (i % 2 == 0) {
            z = false;
        }
        // file must not be null; getName returns only the last path segment, so directory parts
        // never take part in the test.
        String name = file.getName();
        if (z) {
            boolean nameEndsWithEmpty = nameEndsWithEmpty(name);
            int i2 = (state + 95) % 128;
            sequence = i2;
            int i3 = i2 % 2;
            return nameEndsWithEmpty;
        }
        nameEndsWithEmpty(name);
        throw null;
    }

    public static boolean nameEndsWithEmpty(String str) {
        int i = (sequence + 63) % 128;
        state = i;
        int i2 = i % 2;
        boolean endsWith = str.endsWith(EMPTY);
        int i3 = (state + 55) % 128;
        sequence = i3;
        if (i3 % 2 != 0) {
            return endsWith;
        }
        throw null;
    }
}
