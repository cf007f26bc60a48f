package com.calvitia.sdk.compat;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_NativeLibraryHelper;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_NativeLibraryHelperR;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/*
  Copies a package's native libraries through NativeLibraryHelper, accessed via reflection.
 */
public class NativeLibraryCopier {

    /**
     * Handle used by every copy method; it is null when creation failed, because the constructor
     * only logs that case.
     */
    public final Object mHandle;

    public NativeLibraryCopier(File packageFile) {
        mHandle = Ref_NativeLibraryHelper.Handle.create.invoke(packageFile);
        if (mHandle == null) {
            // Construction continues after this log, so later calls receive a null handle.
            AppLogger.e("create handle error " + packageFile, new NullPointerException());
        }
        // Sets the handle's extractNativeLibs flag to true before any copy runs.
        Ref_NativeLibraryHelper.Handle.extractNativeLibs.set(mHandle, Boolean.TRUE);
    }

    public int copyNativeBinaries(File sharedLibraryDir, String abi) throws Exception {
        // Copies for one named ABI; exceptions from the reflective call propagate to the caller.
        return Ref_NativeLibraryHelper.copyNativeBinaries.invokeWithException(mHandle, sharedLibraryDir, abi).intValue();
    }

    public final int copyNativeBinariesForAbi(File sharedLibraryDir, String[] buildAbis,
                                              boolean ignoreFilter, boolean updater) throws Exception {
        // On R and later the helper takes the extra updater flag; older versions get four
        // arguments, and updater is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Ref_NativeLibraryHelperR.copyNativeBinariesForSupportedAbi.invokeWithException(mHandle, sharedLibraryDir, buildAbis, ignoreFilter, updater).intValue();
        }
        return Ref_NativeLibraryHelper.copyNativeBinariesForSupportedAbi.invokeWithException(mHandle, sharedLibraryDir, buildAbis, ignoreFilter).intValue();
    }

    // -114 and -113 (no native libraries / no matching ABIs) are not treated as failures;
    // -110 signals an internal error, 1 success
    public int copyAllNativeBinaries(File sharedLibraryDir) {
        // Example: if the 32-bit pass returns -113, the 64-bit pass still runs and success gives
        // 1; if the 32-bit pass returns -110, the method returns -110 and skips the 64-bit pass.
        try {
            int copyRet;
            // Devices without 32-bit ABIs skip this pass; if both ABI lists are empty, the result
            // is still 1.
            if (Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                copyRet = copyNativeBinariesForAbi(sharedLibraryDir, Build.SUPPORTED_32_BIT_ABIS, true, false);

                if (copyRet < 0 && copyRet != -114 &&
                        copyRet != -113) {
                    AppLogger.w("Failure copying 32 bit native libraries; copyRet=" + copyRet);

                    return copyRet;
                }
            }

            if (Build.SUPPORTED_64_BIT_ABIS.length > 0) {
                // The 64-bit libraries go into the same directory after the 32-bit pass.
                copyRet = copyNativeBinariesForAbi(sharedLibraryDir, Build.SUPPORTED_64_BIT_ABIS, true, false);

                if (copyRet < 0 && copyRet != -114 &&
                        copyRet != -113) {
                    AppLogger.w("Failure copying 64 bit native libraries; copyRet=" + copyRet);

                    return copyRet;
                }
            }
        } catch (Exception e) {
            AppLogger.e("Copying native libraries failed", e);

            // An exception in either pass collapses to -110, with the details only in the log.
            return -110;
        }

        return 1;
    }

    /**
     * Matches only these fixed names; any other ABI string counts as neither 32- nor 64-bit.
     */
    public static boolean is64BitAbi(String abi) {
        return "arm64-v8a".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    public static boolean is32BitAbi(String abi) {
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "mips".equals(abi) || "x86".equals(abi);
    }

    public static boolean isSupportedAbi(String abi) {
        return is32BitAbi(abi) || is64BitAbi(abi);
    }

    /**
     * Follows the order of supportedAbis, so device preference decides. Example:
     * ["arm64-v8a","armeabi-v7a"] against {"armeabi-v7a"} gives "armeabi-v7a". Returns null when
     * nothing matches.
     */
    public static String findSupportedAbi(String[] supportedAbis, Set<String> nativeLibraryAbis) {
        for (String supportedAbi : supportedAbis) {
            if (nativeLibraryAbis.contains(supportedAbi)) {
                return supportedAbi;
            }
        }
        return null;
    }

    public static boolean hasAny64BitAbi(Set<String> abis) {
        for (String abi : abis) {
            if (is64BitAbi(abi)) {
                return true;
            }
        }

        return false;
    }

    public static boolean hasAny32BitAbi(Set<String> abis) {
        for (String abi : abis) {
            if (is32BitAbi(abi)) {
                return true;
            }
        }

        return false;
    }

    public static Set<String> getNativeLibAbis(String sourceDir) {
        File sourceDirFile = new File(sourceDir);

        // a directory holds split APKs; collect the ABIs of all of them
        if (sourceDirFile.isDirectory()) {
            Set<String> combinedAbis = new HashSet<>();
            // Only top-level .apk files are read, with no recursion; a null listing leaves the set
            // empty.
            File[] files = sourceDirFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith(".apk")) {
                        combinedAbis.addAll(getAbisFromApk(file.getAbsolutePath()));
                    }
                }
            }
            return combinedAbis;
        } else {
            return getAbisFromApk(sourceDir);
        }
    }

    /**
     * Only file entries under lib/ that end in .so count, and names containing "../" are skipped.
     */
    public static Set<String> getAbisFromApk(String apkPath) {
        try {
            ZipFile zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Set<String> supportedAbis = new HashSet<>();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains("../")) {
                    continue;
                }
                if (!entryName.startsWith("lib/") || entry.isDirectory()) {
                    continue;
                }
                if (!entryName.endsWith(".so")) {
                    continue;
                }
                // Takes the text between the first and last slash: "lib/arm64-v8a/libfoo.so" gives
                // "arm64-v8a", while a deeper "lib/a/b/x.so" gives "a/b".
                String abi = entryName.substring(entryName.indexOf("/") + 1, entryName.lastIndexOf("/"));
                supportedAbis.add(abi);
            }
            return supportedAbis;
        } catch (Exception e) {
            AppLogger.w(e);
        }
        // Any read error yields an immutable empty set, whereas success returns a mutable HashSet.
        return Collections.emptySet();
    }
}
