/*
 * Maps Android ABI names to architecture names, reports the process's primary ABI, bitness and
 * runtime version, and renames the process through reflective holders.
 */
package app.resources;

import android.os.Build;
import android.os.Process;

import java.util.regex.Pattern;

public class AbiUtils {
    /**
     * Only arm64-v8a, armeabi and armeabi-v7a are accepted, and any other value throws; a null abi
     * fails inside Pattern.matches.
     */
    public static String toArch(String abi) {
        if ("arm64-v8a".equals(abi)) {
            return "arm64";
        }
        if (Pattern.matches("armeabi|armeabi-v7a", abi)) {
            return "arm";
        }
        throw new UnsupportedOperationException("Unsupported abi: " + abi);
    }

    public static String getPrimaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        // Returns null when the platform lists no ABIs; otherwise it returns the first, most
        // preferred, entry.
        if (abis == null || abis.length <= 0) {
            return null;
        }
        return abis[0];
    }

    public static String getCurrentInstructionSet() {
        return (String) VMRuntimeHolder.getCurrentInstructionSet.invoke();
    }

    public static void setProcessName(String name) {
        // Renames the argv[0] view first and then the app-name view, in that order.
        ArgV0Reflect.setArgV0.invoke(name);
        ProcessReflect.setAppName.invoke(name, 0);
    }

    public static String withBitness(String name) {
        // For example, "libfoo" becomes "libfoo64" in a 64-bit process and "libfoo32" otherwise.
        if (is64Bit()) {
            return name + "64";
        }
        return name + "32";
    }

    public static boolean is64Bit() {
        return Process.is64Bit();
    }

    public static boolean isVmVersion2() {
        // True for runtime versions starting with 2, such as "2.1.0"; false when the property is
        // missing.
        String s = System.getProperty("java.vm.version");
        return s != null && s.startsWith("2");
    }
}
