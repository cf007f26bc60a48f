package app.resources;

import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Debug;
import android.os.Debug.MemoryInfo;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

/**
 * All three setters pass false to their apply method, and installPackage passes a null
 * InstallConfig.
 */
abstract class BaseSdkClient implements SdkClient {
    @Override
    public String getHostProcessName() {
        return HostEnvironment.get().getProcessName();
    }

    @Override
    public String getSessionId() {
        return SessionIdentifier.current();
    }

    @Override
    public void setConfigurationContext(ConfigurationContext context) {
        applyConfigurationContext(context, false);
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration config) {
        applyPackageConfiguration(config, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo) {
        applyDeviceEnvInfo(deviceEnvInfo, false);
    }

    @Override
    public ResultParcel installPackage(String packageName) {
        return install(packageName, (InstallConfig) null);
    }

    /**
     * The type strings select a directory, and any other type, including null, selects the data
     * directory. Any exception, such as a null path in the environment info, falls back to the
     * computed paths.
     */
    @Override
    public File getPackageDirectory(String packageName, String userId, String type) {
        try {
            EnvironmentInfo environmentInfo = getEnvironmentInfo(packageName);
            if (environmentInfo != null) {
                if ("source".equals(type)) {
                    return new File(environmentInfo.dataAppDir);
                } else if ("external_data".equals(type)) {
                    return new File(environmentInfo.externalDataDir);
                } else if ("external_obb".equals(type)) {
                    return new File(environmentInfo.externalObbDir);
                } else if ("sdcard_external_data".equals(type)) {
                    return new File(environmentInfo.sdcardExternalDataDir);
                } else if ("sdcard_external_obb".equals(type)) {
                    return new File(environmentInfo.sdcardExternalObbDir);
                } else {
                    return new File(environmentInfo.dataDir);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return getDirectory(packageName, userId, type);
    }

    /**
     * For the default user, "source" resolves to the system app directories. An empty or null
     * package name always gives the root rather than a per-package directory.
     */
    @Deprecated
    private File getDirectory(String packageName, String userId, String type) {
        if ("source".equals(type)) {
            AppDirectories appDirectories = CacheDirectories.getInternal(userId);
            if (StorageDirs.getDefaultUserId().equals(userId)) {
                return TextUtils.isEmpty(packageName) ? appDirectories.getSystemAppRoot() : appDirectories.getSystemAppDir(packageName);
            } else {
                return TextUtils.isEmpty(packageName) ? appDirectories.getAppRoot() : appDirectories.getAppDir(packageName);
            }
        } else if ("external_data".equals(type)) {
            AppDirectories appDirectories = CacheDirectories.getInternal(userId);
            return TextUtils.isEmpty(packageName) ? appDirectories.getExternalDataRoot() : appDirectories.getExternalDataDir(packageName);
        } else if ("external_obb".equals(type)) {
            AppDirectories appDirectories = CacheDirectories.getInternal(userId);
            return TextUtils.isEmpty(packageName) ? appDirectories.getExternalObbRoot() : appDirectories.getExternalObbDir(packageName);
        } else if ("sdcard_external_data".equals(type)) {
            AppDirectories appDirectories = CacheDirectories.getSdcard(userId);
            // The sdcard variants join the root and the package name directly instead of asking
            // the directories object.
            return TextUtils.isEmpty(packageName) ? appDirectories.getExternalDataRoot() : new File(appDirectories.getExternalDataRoot(), packageName);
        } else if ("sdcard_external_obb".equals(type)) {
            AppDirectories appDirectories = CacheDirectories.getSdcard(userId);
            return TextUtils.isEmpty(packageName) ? appDirectories.getExternalObbRoot() : new File(appDirectories.getExternalObbRoot(), packageName);
        } else {
            AppDirectories appDirectories = CacheDirectories.getInternal(userId);
            return TextUtils.isEmpty(packageName) ? appDirectories.getDataRoot() : appDirectories.getDataDir(packageName);
        }
    }

    @Override
    public boolean isInstalled(String packageName) {
        return queryInstalled(packageName, false);
    }

    @Override
    public MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        // The result always has pids.length entries. A pid whose lookup failed leaves a null
        // entry, and null pids throws before the loop.
        MemoryInfo[] infos = new MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; ++i) {
            int pid = pids[i];
            try {
                MemoryInfo info = new MemoryInfo();
                // This Debug overload taking a pid is called reflectively, so a missing method
                // only logs an error for that pid.
                ReflectUtils.callStaticMethod(Debug.class, "getMemoryInfo", pid, info);
                infos[i] = info;
            } catch (Exception e) {
                Logger2.logError("get [" + pid + "] memory info error -> " + e.getMessage());
            }
        }
        return infos;
    }

    @Override
    public void setLogEnabled(boolean baseLogEnabled, boolean hookLogEnabled) {
        Logger2.getDefault().setBaseLogEnabled(baseLogEnabled);
        // This affects only the current process. broadcastLogEnabled carries the same settings to
        // other processes.
        BinderInvocationHandler.hookLogEnabled = hookLogEnabled;
    }

    @Override
    public void broadcastLogEnabled(boolean baseLogEnabled, boolean hookLogEnabled) {
        try {
            // Receivers must listen for exactly the host package name followed by ".log.enable".
            Intent intent = new Intent(AppContext2.getHostPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", baseLogEnabled);
            intent.putExtra("isHookLogEnabled", hookLogEnabled);
            IInterface activityManager = HostActivityManager.getInstance().getService();
            Object applicationThread = ReflectUtils.callMethod(AppContext2.getActivityThread(), "getApplicationThread");
            Object userId = ReflectUtils.callMethod(AppContext2.getContext(), "getUserId");
            // prepareToLeaveProcess has to run before the intent crosses the binder, the same step
            // Context.sendBroadcast performs.
            ReflectUtils.callMethod(intent, "prepareToLeaveProcess", AppContext2.getContext());
            // The positional arguments match one broadcastIntent signature. Any mismatch or
            // failure is caught and logged, never thrown to the caller.
            ReflectUtils.callMethod(activityManager, "broadcastIntent", applicationThread,
                    intent, null, null, -1, null, null, null, -1, null,
                    false, false, userId);
            Logger2.logInfo("[" + AppContext2.getCurrentProcessName() + "]" +
                    " broadcast logger enabled base = " + baseLogEnabled + ", hook = " + hookLogEnabled);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    @Override
    public Instrumentation getInstrumentation() {
        return InstrumentationHolder.get();
    }

    @Override
    public void registerShellCommand(String cmd, Class<ShellCommandResolver> resolver) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("cmdHead", cmd);
            // Only the resolver's class name is sent, not the class itself.
            bundle.putString("resolver", resolver.getName());
            Uri uri = Uri.parse("content://" + AppContext2.getHostPackageName() + ".shell.provider/");
            AppContext2.getContext().getContentResolver().call(uri, "register", null, bundle);
        } catch (Throwable e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void enableServiceHook() {
        ServiceHook.setEnabled(true);
    }

    @Override
    public String getVersionName() {
        return "1.1.1-beta06";
    }

    @Override
    public int getVersionCode() {
        return 11106;
    }
}
