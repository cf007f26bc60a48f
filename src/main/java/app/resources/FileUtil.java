/*
 * Static helpers for plain file I/O and single-string preferences. Each file method catches its
 * own failures, reports them to ErrorReporter and returns a fallback (false, "" or null) instead
 * of throwing. Byte-level reads and writes use the UTF-8 encoding from RiskConstants, while
 * readText goes through FileReader's default charset. Every stream is closed through
 * IoUtil.closeQuietly in a finally block.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileUtil {

    private FileUtil() {}

    /**
     * FileOutputStream truncates an existing file, so this replaces the whole contents. Any
     * exception returns false, including a null data string.
     */
    public static boolean writeString(File file, String data) {
        FileOutputStream inOut = null;
        try {
            inOut = new FileOutputStream(file);
            inOut.write(data.getBytes(RiskConstants.ENCODING));
            return true;
        } catch (Exception e) {
            ErrorReporter.logException(FileUtil.class, 3, e);
            return false;
        } finally {
            IoUtil.closeQuietly(FileUtil.class, inOut);
        }
    }

    /**
     * The name is both the preferences file and the key inside it, so this only finds values
     * stored by putPref under the same name. An absent key returns "". Mode 0 keeps the file
     * private to the app.
     */
    public static String getPref(Context context, String name) {
        return context.getSharedPreferences(name, 0).getString(name, "");
    }

    /**
     * apply() commits the edit in memory at once and writes to disk in the background, so no
     * result or error comes back.
     */
    public static void putPref(Context context, String name, String value) {
        SharedPreferences sp = context.getSharedPreferences(name, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name, value);
        editor.apply();
    }

    /**
     * Returns false both when the file does not exist and when deletion throws, the same result as
     * a failed delete.
     */
    public static boolean delete(File file) {
        try {
            if (file.exists()) {
                ErrorReporter.logMessage(FileUtil.class, 0, "deleting CachedConfigDataFromDisk");
                return file.delete();
            }
        } catch (Exception ex) {
            ErrorReporter.logException(FileUtil.class, 3, ex);
        }
        return false;
    }

    /**
     * Reads the whole file into one buffer sized from its length. Any failure, including a missing
     * file, yields "".
     */
    public static String readString(File file) {
        RandomAccessFile inOut = null;
        try {
            inOut = new RandomAccessFile(file, "r");
            byte[] bytes = new byte[(int) inOut.length()];
            inOut.readFully(bytes);
            return new String(bytes, RiskConstants.ENCODING);
        } catch (Exception e) {
            ErrorReporter.logException(FileUtil.class, 3, e);
            return "";
        } finally {
            IoUtil.closeQuietly(FileUtil.class, inOut);
        }
    }

    /**
     * With an empty p, each entry of paths is checked as a path itself. Otherwise p is resolved as
     * a child of each entry, e.g. paths {"/system/xbin"} with p "su" checks "/system/xbin/su".
     * Returns true at the first hit.
     */
    public static boolean anyExists(String[] paths, String p) {
        if (paths == null || p == null) {
            return false;
        }
        boolean allEmpty = p.isEmpty();
        for (String path : paths) {
            File file = allEmpty ? new File(path) : new File(path, p);
            boolean canRead = file.exists();
            if (canRead) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static String readText(File file) {
        StringBuilder text = new StringBuilder();
        BufferedReader br = null;

        try {
            // Lines are appended with no separator, so line breaks are lost.
            br = new BufferedReader(new FileReader(file));
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
        }
        catch (IOException e) {
            // FileNotFoundException is an IOException too. A missing or unreadable file therefore
            // appends -403 after whatever was read, and a failed read still returns a non-null
            // string.
            text.append(-403);
            ErrorReporter.logException(FileUtil.class, 3, e);
        }
        finally {
            IoUtil.closeQuietly(FileUtil.class, br);
        }

        // Null only when nothing was read and no error occurred, e.g. for an empty file.
        return !text.toString().isEmpty() ? text.toString() : null;
    }
}
