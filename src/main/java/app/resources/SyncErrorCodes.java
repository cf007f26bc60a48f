/*
 * Holds sync-related string keys and error codes 1 to 8, plus errorName, which turns a code into a
 * readable name.
 */
package app.resources;

public class SyncErrorCodes {
    public static final String EXPECTED_UPLOAD = "expected_upload";

    public static final String EXPECTED_DOWNLOAD = "expected_download";

    public static final String SYNC_PRIORITY = "sync_priority";

    public static final String ALLOW_METERED = "allow_metered";

    public static final int ALREADY_IN_PROGRESS = 1;
    public static final int AUTHENTICATION_ERROR = 2;
    public static final int IO_ERROR = 3;
    public static final int PARSE_ERROR = 4;
    public static final int CONFLICT = 5;
    public static final int TOO_MANY_DELETIONS = 6;
    public static final int TOO_MANY_RETRIES = 7;
    public static final int INTERNAL_ERROR = 8;
    /**
     * The alias equals 8, so errorName reports it as internal-error.
     */
    public static final int INTERNAL_ERROR_ALIAS = INTERNAL_ERROR;

    private static final String[] ERROR_CODE_NAMES = {
            "already-in-progress",
            "authentication-error",
            "io-error",
            "parse-error",
            "conflict",
            "too-many-deletions",
            "too-many-retries",
            "internal-error",
    };

    public static String errorName(int errorCode) {
        // Codes 1 to 8 index the name table shifted by one, so 3 gives io-error. Any other value,
        // including 0 or a negative code, comes back as its decimal text.
        if (errorCode >= 1 && errorCode <= ERROR_CODE_NAMES.length) {
            return ERROR_CODE_NAMES[errorCode - 1];
        }
        return String.valueOf(errorCode);
    }
}
