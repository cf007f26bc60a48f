/*
 * Copies an app's native libraries through a helper handle that the constructor creates once and
 * every copy call reuses. copyNativeLibraries runs a 32-bit pass before a 64-bit pass, stops at
 * the first counted failure, and picks the helper variant by SDK level. The static methods sort
 * ABI names into 32- and 64-bit groups and read which ABIs an APK file, or a directory of APKs,
 * ships under lib/.
 */
package app.resources;

import android.os.Build;

import java.io.File;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibCopier {

    private final Object handle;

    public NativeLibCopier(File apkDirOrFile) {
        handle = NativeLibraryHelperRef.Handle.create.invoke(apkDirOrFile);
        if (handle == null) {
            // A null handle is only logged, with a new NullPointerException supplying a stack
            // trace, and construction continues.
            Logger.logError("create handle error " + apkDirOrFile, new NullPointerException());
        }

        NativeLibraryHelperRef.Handle.extractNativeLibs.set(handle, Boolean.TRUE);
    }

    public int copyNativeBinary(File srcFile, String dstFile) throws Exception {
        // Forwards to the helper with the shared handle and returns its result code unchanged;
        // exceptions propagate to the caller.
        int ret = NativeLibraryHelperRef.copyNativeBinaries.invokeWithException(handle, srcFile, dstFile);
        return ret;
    }

    private int copyForAbis(
        File sourceDir32,
        String[] supportedAbis32,
        boolean useRefactoredCopyNativeLibs,
        boolean deferLoading64BitLibraries
    ) throws Exception {
        int ret;
        // From SDK 30 the helper variant also takes deferLoading64BitLibraries; below 30 that flag
        // is not passed on. The first argument is the destination that copyNativeLibraries hands
        // over.
        if (Build.VERSION.SDK_INT >= 30) {
            ret = NativeLibraryHelperRef30
                .copyNativeBinariesForSupportedAbi
                .invokeWithException(
                    handle,
                    sourceDir32,
                    supportedAbis32,
                    useRefactoredCopyNativeLibs,
                    deferLoading64BitLibraries
                );
        } else {
            ret = NativeLibraryHelperRef
                .copyNativeBinariesForSupportedAbi
                .invokeWithException(
                    handle,
                    sourceDir32,
                    supportedAbis32,
                    useRefactoredCopyNativeLibs
                );
        }

        return ret;
    }

    /**
     * Copies the native libraries for the 32 bit and then the 64 bit ABIs the device supports.
     * @return 1 on success, otherwise a negative error code.
    */
    public int copyNativeLibraries(File destHost) {
        try {
            // An empty ABI array skips its pass, so with both arrays empty the method returns 1
            // without copying anything.
            String[] sourceDir32 = Build.SUPPORTED_32_BIT_ABIS;
            int ret;
            if (sourceDir32.length > 0) {
                ret = copyForAbis(
                    destHost,
                    sourceDir32,
                    /*useRefactoredCopyNativeLibs=*/ true,
                    /*deferLoading64BitLibraries=*/ false
                );
                // Negative results other than -114 and -113 count as failures.
                if (ret < 0 && ret != -114 && ret != -113) {
                    Logger.log( "Failure copying 32 bit native libraries; copyRet=" + ret);
                    return ret;
                }
            }
            String[] sourceDir64 = Build.SUPPORTED_64_BIT_ABIS;
            if (sourceDir64.length > 0) {
                ret = copyForAbis(
                    destHost,
                    sourceDir64,
                    /*useRefactoredCopyNativeLibs=*/ true,
                    /*deferLoading64BitLibraries=*/ false
                );
                if (ret < 0 && ret != -114 && ret != -113) {
                    Logger.log( "Failure copying 64 bit native libraries; copyRet=" + ret);
                    return ret;
                }
            }

            // Reached when each pass that ran gave a non-negative result, -113 or -114. For
            // example, -114 from the 32-bit pass and 0 from the 64-bit pass still give 1.
            return 1;

        } catch (Exception e) {
            Logger.logError("Copying native libraries failed", e);
            // Any exception from either pass is logged and turned into -110, so callers receive
            // codes instead of exceptions.
            return -110;
        }
   }

    /**
     * Checks if the provided ABI name is a 64 bit ABI.
     */
    public static boolean is64BitAbi(String abi) {
        // Calling equals on the literals makes a null abi return false instead of throwing.
        return "arm64-v8a".equals(abi) || "x86_64".equals(abi) || "mips64".equals(abi);
    }

    public static boolean is32BitAbi(String abi) {
        return "armeabi".equals(abi) || "armeabi-v7a".equals(abi) || "mips".equals(abi) || "x86".equals(abi);
    }

    /**
     * True for the seven names the two checks recognize; anything else, such as riscv64, counts as
     * unsupported.
     */
    public static boolean isSupportedAbi(String abi) {
        return is32BitAbi(abi) || is64BitAbi(abi);
    }

    /**
     * Array order sets priority: with abis {arm64-v8a, armeabi-v7a} and apkAbis {armeabi-v7a,
     * arm64-v8a}, the result is arm64-v8a. Returns null when nothing matches or abis is empty.
     */
    public static String findFirstAbi(String[] abis, Set<String> apkAbis) {
        String abi = null;
        for (String abi2 : abis) {
            if (apkAbis.contains(abi2)) {
                abi = abi2;
                break;
            }
        }
        return abi;
    }

    /**
     * Stops at the first 64-bit entry; an empty set gives false.
     */
    public static boolean containsSixtyFourBit(Set<String> archs) {
        for (String arch : archs) {
            if (is64BitAbi(arch)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsThirtyTwoBit(Set<String> archs) {
        for (String arch : archs) {
            if (is32BitAbi(arch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the direct children of a directory are read, and their ABI sets are merged. An
     * unlistable directory, where listFiles returns null, gives an empty set.
     */
    public static Set<String> findNativeAbis(String codeFile) {

        File apkOrDir = new File(codeFile);

        Set<String> merged = new HashSet<>();

        if (apkOrDir.isDirectory()) {
            // A directory: collect the ABIs of every .apk file in it.
            File[] files = apkOrDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile() && file.getName().endsWith(".apk")) {
                        Set<String> apkSet = readAbisFromApk(file.getAbsolutePath());
                        merged.addAll(apkSet);
                    }
                }
            }

            return merged;
        }

        return readAbisFromApk(codeFile);
    }

    /**
     * Any exception while opening, reading or closing the zip is logged and yields the immutable
     * empty set, unlike the mutable HashSet returned on success.
     */
    private static Set<String> readAbisFromApk(String codeFile) {
        try (ZipFile zf = new ZipFile(codeFile)) {
            Enumeration<? extends ZipEntry> enu = zf.entries();
            Set<String> archs = new HashSet<>();
            while (enu.hasMoreElements()) {
                ZipEntry e = enu.nextElement();
                String name = e.getName();
                // Skips names containing ../, entries outside lib/, directory entries and files
                // not ending in .so.
                if (!name.contains("../") && name.startsWith("lib/") && !e.isDirectory() && name.endsWith(".so")) {
                    // lib/<abi>/<name>.so
                    int slash = name.indexOf("/");
                    // Keeps the text between the first and last slash: lib/x86_64/libfoo.so gives
                    // x86_64, while lib/a/b/c.so gives a/b.
                    archs.add(name.substring(slash + 1, name.lastIndexOf("/")));
                }
            }
            return archs;
        } catch (Exception e) {
            Logger.logException( e);
            return Collections.emptySet();
        }
    }
}
