package app.resources;

import java.io.File;
import java.io.IOException;

public class FilePathUtils {
    // The separator that is not the system one: '/' on Windows, '\\' elsewhere.
    private static char SEPARATOR_CHAR;

    /**
     * The extension separator character.
     */
    public static final char EXTENSION_SEPARATOR = '.';

    /**
     * The Unix separator character.
     */
    private static final char UNIX_SEPARATOR_CHAR = '/';

    /**
     * The Windows separator character.
     */
    private static final char WINDOWS_SEPARATOR_CHAR = '\\';

    /**
     * The extension separator String.
     */
    public static final String EXTENSION_SEPARATOR_STR = Character.toString(EXTENSION_SEPARATOR);

    /**
     * The system separator character.
     */
    private static final char SYSTEM_SEPARATOR = File.separatorChar;

    static {
        // The static block runs once when the class loads, so SEPARATOR_CHAR is fixed for the
        // process from File.separatorChar.
        if (isSystemWindows()) {
            SEPARATOR_CHAR = UNIX_SEPARATOR_CHAR;
        } else {
            SEPARATOR_CHAR = WINDOWS_SEPARATOR_CHAR;
        }
    }

    /**
     * The platform is inferred from the separator alone: a backslash separator counts as Windows.
     */
    static boolean isSystemWindows() {
        return SYSTEM_SEPARATOR == WINDOWS_SEPARATOR_CHAR;
    }
    /**
     * Returns the file extension portion of a file name.
     *
     * <pre>
     * filename.txt = "txt"
     * filename.something.txt = "txt"
     * filename = ""
     * filename. = ""
     * null = null
     * </pre>
     *
     * @param filename the filename to get the extension of, may be null
     * @return the file extension or an empty string, or null if the filename is null
     */
    public static String getExtension(final String filename) {
        if (filename == null) {
            return null;
        }
        // A result of -1 means the last path segment has no dot. That case yields "" rather than
        // null.
        final int extensionPos = indexOfExtension(filename);
        if (extensionPos == -1) {
            return "";
        }
        // A trailing dot yields "", because the substring starts at the string's length.
        return filename.substring(extensionPos + 1);
    }

    /**
     * Finds the last dot in a filename.
     *
     * @param filename the filename
     * @return the index of the extension, -1 if none
     */
    public static int indexOfExtension(final String filename) {
        if (filename == null) {
            return -1;
        }
        final int extensionPos = filename.lastIndexOf(EXTENSION_SEPARATOR);
        final int lastSeparator = indexOfLastSeparator(filename);
        // A dot before the last separator belongs to a directory name, not the file. For "a.b/c",
        // the dot is at 1 and the separator at 3, so the result is -1.
        return lastSeparator > extensionPos ? -1 : extensionPos;
    }


    /**
     * Returns the index of the last directory separator, which is '/' or '\\'.
     *
     * @param filename the filename to find the last path separator in, null returns -1
     * @return the index of the last separator character, or -1 if there is no such character
     */
    public static int indexOfLastSeparator(final String filename) {
        if (filename == null) {
            return -1;
        }
        final int lastUnixPos = filename.lastIndexOf(UNIX_SEPARATOR_CHAR);
        final int lastWindowsPos = filename.lastIndexOf(WINDOWS_SEPARATOR_CHAR);
        // Both separator kinds are checked on every platform. If neither is present, max(-1, -1)
        // gives -1.
        return Math.max(lastUnixPos, lastWindowsPos);
    }

    /**
     * fileName must not be null. Only the last dot is cut, so "report.tar.gz" gives "report.tar".
     */
    public static String removeExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex != -1) {
            return fileName.substring(0, dotIndex);
        } else {
            return fileName; // 如果没有点，则返回原文件名
        }
    }

    /**
     * Checks whether a path lies inside a directory.
     * <p>
     * The child is contained if it is not equal to the directory and starts with it,
     * compared with the system's case sensitivity.
     *
     * @param directory the directory, must not be {@code null}
     * @param child     the path to check
     * @return {@code true} if the directory contains the child, {@code false} if not or if the child is {@code null}
     * @throws IllegalArgumentException if the directory is {@code null}
     */
    public static boolean directoryContains(final String directory, final String child) throws IOException {
        // A null directory is rejected before the child is checked. A null directory with a null
        // child still throws.
        if (directory == null) {
            throw new IllegalArgumentException("Directory must not be null");
        }

        if (child == null) {
            return false;
        }

        PathCase pathCase = PathCase.SYSTEM;
        // A path equal to the directory does not count as contained. Equality is tested first so
        // the prefix test below cannot accept it.
        if (pathCase.checkEquals(directory, child)) {
            return false;
        }

        return pathCase.checkStartsWith(child, directory);
    }

}
