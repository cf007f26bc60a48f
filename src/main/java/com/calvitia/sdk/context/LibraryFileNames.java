package com.calvitia.sdk.context;

/**
 * Names of the folders under an installed package's lib directory: Android keeps a package's
 * native libraries under lib/<instruction set>, not under the ABI's own name.
 */
public final class LibraryFileNames {

    private LibraryFileNames() {
    }

    /** armeabi and armeabi-v7a give "arm", arm64-v8a gives "arm64"; other names stay as they are. */
    public static String getFileName(String abiName) {
        if ("armeabi".equals(abiName) || "armeabi-v7a".equals(abiName)) {
            return "arm";
        }
        if ("arm64-v8a".equals(abiName)) {
            return "arm64";
        }
        return abiName;
    }
}
