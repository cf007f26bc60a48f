package com.calvitia.sdk.utils.io;

import java.io.File;

/** File helpers: the size of a file, or of a directory with everything under it. */
public final class FileUtils {

    private FileUtils() {
    }

    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
