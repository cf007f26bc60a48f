/*
 * Supplies default implementations of the client interface by forwarding to overloads, static
 * helpers and system services. Each overload without a flag or installer argument passes false or
 * null to its longer counterpart. Directory lookups first ask getPackageEnvironmentInfo for a
 * package's recorded paths and fall back to locally computed host paths only when that returns
 * nothing or throws. Logger switches are applied in-process by setLoggerEnabled, while
 * broadcastLoggerEnabled sends them out as a broadcast, and shell commands are registered through
 * the host's content provider. The directory, memory, broadcast and shell helpers catch and log
 * failures instead of throwing.
 */
package com.calvitia.sdk;

import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.application.IShellCmdResolver;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostDirs;
import com.calvitia.sdk.context.InstrumentationHolder;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.PackageDirs;
import com.calvitia.sdk.context.SdkIdentifier;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.instrumentation.InstrumentationInstaller;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.servicehook.HookConfig;

import java.io.File;

/**
 * Abstract, and leaves to the interface or subclasses the flagged overloads and
 * getPackageEnvironmentInfo that these defaults call.
 */
public abstract class BaseLiteClient implements ILiteClient {

    @Override
    public String getServerPackageName() {
        return LiteConfig.get().getServerPackageName();
    }

    @Override
    public String getSDKIdentifier() {
        return SdkIdentifier.get();
    }

    @Override
    public void setConfigurationContext(ConfigurationContext configurationContext) {
        // Passes false as the flag; what that flag controls is decided by the two-argument
        // overload.
        setConfigurationContext(configurationContext, false);
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration configuration) {
        setPackageConfiguration(configuration, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo) {
        setDeviceEnvInfo(deviceEnvInfo, false);
    }

    @Override
    public ResultParcel installPackage(String pkg) {
        // Passes null as the second argument; its meaning belongs to the two-argument overload.
        return installPackage(pkg, null);
    }

    @Override
    public File getHostDir(String packageName, String locator, String type) {
        // The type string picks one recorded path, and any other or null type yields the data
        // directory; locator is not used on this path, so a found record always returns a bare
        // directory.
        try {
            EnvironmentInfo environmentInfo = getPackageEnvironmentInfo(packageName);
            if (environmentInfo != null) {
                if ("source".equals(type)) {
                    // new File throws NullPointerException when the recorded path is null, and the
                    // catch below then routes the call to the fallback.
                    return new File(environmentInfo.dataAppDir);
                }
                if ("external_data".equals(type)) {
                    return new File(environmentInfo.externalDataDir);
                }
                if ("external_obb".equals(type)) {
                    return new File(environmentInfo.externalObbDir);
                }
                if ("sdcard_external_data".equals(type)) {
                    return new File(environmentInfo.sdcardExternalDataDir);
                }
                if ("sdcard_external_obb".equals(type)) {
                    return new File(environmentInfo.sdcardExternalObbDir);
                }
                return new File(environmentInfo.dataDir);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Reached when no record exists for the package or the lookup threw.
        return resolveHostDir(packageName, locator, type);
    }


    /**
     * Maps the same type strings as getHostDir onto host directory layouts; an empty or null
     * locator returns the directory itself, otherwise a file within it.
     */
    @Deprecated
    public final File resolveHostDir(String locator, String packageName, String type) {
        if ("source".equals(type)) {
            PackageDirs dirs = HostDirs.of(packageName);
            // The server host package gets its own source locations, separate from those of other
            // packages.
            if (MainPackageEnvironment.getServerHostPkgName().equals(packageName)) {
                return TextUtils.isEmpty(locator) ?
                       dirs.getServerSourceDir() : dirs.getServerSourceFile(locator);
            } else {
                return TextUtils.isEmpty(locator) ?
                       dirs.getSourceDir() : dirs.getSourceFile(locator);
            }
        } else if ("external_data".equals(type)) {
            PackageDirs dirs = HostDirs.of(packageName);
            return TextUtils.isEmpty(locator) ?
                   dirs.getExternalDataDir() : dirs.getExternalDataFile(locator);
        } else if ("external_obb".equals(type)) {
            PackageDirs dirs = HostDirs.of(packageName);
            return TextUtils.isEmpty(locator) ?
                   dirs.getExternalObbDir() : dirs.getExternalObbFile(locator);
        } else if ("sdcard_external_data".equals(type)) {
            // The sdcard types use a separate layout and build child files with new File instead
            // of a per-file accessor.
            PackageDirs dirs = HostDirs.sdcardOf(packageName);
            return TextUtils.isEmpty(locator) ?
                   dirs.getExternalDataDir() :
                   new File(dirs.getExternalDataDir(), locator);
        } else if ("sdcard_external_obb".equals(type)) {
            PackageDirs dirs = HostDirs.sdcardOf(packageName);
            return TextUtils.isEmpty(locator) ?
                   dirs.getExternalObbDir() :
                   new File(dirs.getExternalObbDir(), locator);
        } else {
            // Any other type, including null, resolves under the data directory.
            PackageDirs dirs = HostDirs.of(packageName);
            return TextUtils.isEmpty(locator) ?
                   dirs.getDataDir() : dirs.getDataFile(locator);
        }
    }

    @Override
    public boolean isApplicationRunning(String packageName) {
        return isApplicationRunning(packageName, false);
    }

    @Override
    public android.os.Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        // The result matches pids in length and index; an entry whose lookup fails stays null, so
        // callers must check each element.
        Debug.MemoryInfo[] memoryInfos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            int pid = pids[i];
            try {
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                // Invokes Debug.getMemoryInfo(int, MemoryInfo) by name, which fills memoryInfo for
                // that pid.
                RefHelper.callStaticMethod(Debug.class, "getMemoryInfo", pid, memoryInfo);
                memoryInfos[i] = memoryInfo;
            } catch (Exception e) {
                AppLogger.w("get [" + pid + "] memory info error -> " + e.getMessage());
            }
        }
        return memoryInfos;
    }

    @Override
    public void setLoggerEnabled(boolean baseLoggerEnabled, boolean hookLoggerEnabled) {
        // Affects only the current process; broadcastLoggerEnabled is the way to spread the
        // values.
        AppLogger.getConfig().setEnabled(baseLoggerEnabled);
        HookConfig.hookLogEnabled = hookLoggerEnabled;
    }

    /**
     * Broadcasts the logger switches through the activity manager so that other processes pick them up.
     */
    @Override
    public void broadcastLoggerEnabled(boolean baseLoggerEnabled, boolean hookLoggerEnabled) {
        try {
            // The action is the host package name followed by .log.enable, and the two extras
            // below carry the switches.
            Intent intent = new Intent(HostContext.getPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", baseLoggerEnabled);
            intent.putExtra("isHookLogEnabled", hookLoggerEnabled);
            IInterface service = HostActivityManager.get().getService();
            Object appThread = RefHelper.callMethod(HostContext.getMainThread(), "getApplicationThread");
            Object userId = RefHelper.callMethod(HostContext.getContext(), "getUserId");
            // Runs before the intent is handed to the system service, as the framework's own
            // broadcast path does.
            RefHelper.callMethod(intent, "prepareToLeaveProcess", HostContext.getContext());
            // The positional nulls, -1 values and false flags fill the remaining broadcastIntent
            // parameters; this list must match the hidden method's signature on the running
            // platform, or the call throws and is only logged.
            RefHelper.callMethod(service, "broadcastIntent", appThread, intent, null, null, -1, null, null, null, -1, null, false, false, userId);
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger enabled base = " + baseLoggerEnabled + ", hook = " + hookLoggerEnabled);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public Instrumentation getInstrumentation() {
        return InstrumentationHolder.getInstrumentation();
    }

    @Override
    public void registerCustomShell(String cmd, Class<IShellCmdResolver> resolverClass) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("cmdHead", cmd);
            // The resolver travels as its class name, together with the command head, to the
            // register method of the host's shell provider.
            bundle.putString("resolver", resolverClass.getName());
            Uri destUri = Uri.parse("content://" + HostContext.getPackageName() + ".shell.provider" + "/");
            HostContext.getContext().getContentResolver().call(destUri, "register", null, bundle);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void resetInstrumentation() {
        InstrumentationInstaller.install(true);
    }

    @Override
    public int getSDKVersionCode() {
        // Hard-coded alongside the version name below, so the two must be changed together.
        return 11003;
    }

    @Override
    public String getSDKVersionName() {
        return "1.1.0-beta03-audio";
    }
}
