/*
 * Static helpers for ABI, bitness and VM checks, plus renaming the current process through
 * reflection wrappers.
 */
package com.calvitia.sdk.context;

import android.os.Build;

import com.calvitia.sdk.reflect.android.ddm.Ref_DdmHandleAppNameJBMR1;
import com.calvitia.sdk.reflect.android.os.Ref_Process;
import com.calvitia.sdk.reflect.dalvik.system.Ref_VMRuntime;

import java.util.regex.Pattern;

public class RuntimeUtils {

    public static String abiToArch(String abi) {
        if ("arm64-v8a".equals(abi)) {
            return "arm64";
        }
        // Pattern.matches tests the whole string, so only armeabi and armeabi-v7a map to arm. x86
        // and every other ABI throw, and a null abi throws NullPointerException here.
        if (Pattern.matches("armeabi|armeabi-v7a", abi)) {
            return "arm";
        }
        throw new UnsupportedOperationException("Unsupported abi: " + abi);
    }

    public static String getPrimaryAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        if (abis != null && abis.length > 0) {
            return abis[0];
        }
        return null;
    }

    public static String getCurrentInstructionSet() {
        return Ref_VMRuntime.getCurrentInstructionSet.invoke();
    }

    public static void setProcessName(String name) {
        Ref_Process.setArgV0.invoke(name);
        Ref_DdmHandleAppNameJBMR1.setAppName.invoke(name, 0);
    }

    /**
     * Goes by the bitness of the running process: for example, libpreload becomes libpreload64 in
     * a 64-bit process.
     */
    public static String appendBitness(String lib) {
        if (is64Bit()) {
            return lib + "64";
        }
        return lib + "32";
    }

    public static boolean is64Bit() {
        return android.os.Process.is64Bit();
    }

    public static boolean isArtVm() {
        String vmVersion = System.getProperty("java.vm.version");
        // ART reports a java.vm.version that begins with 2, and Dalvik one that begins with 1.
        return vmVersion != null && vmVersion.startsWith("2");
    }
}
