package com.calvitia.sdk.utils.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File helpers: sizes, copies and deletes of files or whole directories. */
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

    /** Copies the stream into file (making its folders), then closes the stream. */
    public static void copyInputStreamToFile(InputStream in, File file) throws IOException {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("cannot create " + parent);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            in.close();
        }
    }

    /** Deletes a file or a folder with all it holds; never throws. Returns whether it is gone. */
    public static boolean deleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            File[] children = file.isDirectory() ? file.listFiles() : null;
            if (children != null) {
                for (File child : children) {
                    deleteQuietly(child);
                }
            }
            return file.delete() || !file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /** Like deleteQuietly, but first makes read-only entries writable so they can go. */
    public static boolean forceDeleteQuietly(File file) {
        if (file == null) {
            return false;
        }
        try {
            file.setWritable(true);
            File[] children = file.isDirectory() ? file.listFiles() : null;
            if (children != null) {
                for (File child : children) {
                    forceDeleteQuietly(child);
                }
            }
            return file.delete() || !file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    /** A single name usable on external storage: not empty, not "." or "..", no separator or NUL. */
    public static boolean isValidExtFilename(String name) {
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '/' || c == 0) {
                return false;
            }
        }
        return true;
    }
}
