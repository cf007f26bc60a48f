package com.calvitia.sdk;

import android.accounts.Account;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.IBinder;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.IShellCmdResolver;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import java.io.File;
import java.util.List;

public interface ILiteClient {

    /**
     * Directory key strings. The text itself is the key, so any code matching on a value must
     * change together with it.
     */
    String DIRECTORY_KEY_SOURCE = "source";
    String DIRECTORY_KEY_DATA = "data";
    /**
     * EXTERNAL_DATA and EXTERNAL_OBB are keys distinct from the SDCARD_ variants below; each pair
     * has its own string.
     */
    String DIRECTORY_KEY_EXTERNAL_DATA = "external_data";
    String DIRECTORY_KEY_EXTERNAL_OBB = "external_obb";
    /**
     * The SDCARD_ keys are separate strings from the plain EXTERNAL_ keys above and do not match
     * them.
     */
    String DIRECTORY_KEY_SDCARD_EXTERNAL_DATA = "sdcard_external_data";
    String DIRECTORY_KEY_SDCARD_EXTERNAL_OBB = "sdcard_external_obb";

    /**
     * The SDK Version Name
     *
     * @return sdk version name
     */
    String getSDKVersionName();

    /**
     * The SDK Integer Version
     *
     * @return sdk version
     */
    int getSDKVersionCode();

    /**
     * Get Instrumentation instance
     *
     * @return current Instrumentation
     */
    Instrumentation getInstrumentation();

    /**
     * reset the Instrumentation
     */
    void resetInstrumentation();

    /**
     * get host application package name
     *
     * @return host application package name
     */
    String getPackageName();

    /**
     * get the host current process name
     *
     * @return host current process name
     */
    String getProcessName();

    /**
     * get server application package name
     *
     * @return server application package name
     */
    String getServerPackageName();

    /**
     * Set the configuration context for the host
     *
     * @param context context
     * @param type    type
     */
    void setConfigurationContext(ConfigurationContext context, boolean type);

    /**
     * Set the configuration context for the host
     *
     * @param context context
     */
    void setConfigurationContext(ConfigurationContext context);

    /**
     * get the overall configuration context so far
     *
     * @return configuration context
     */
    ConfigurationContext getConfigurationContext();

    /**
     * Set the configuration context of current the host package
     *
     * @param configuration You can adjust the configuration of the host package by setting the configuration
     */
    void setPackageConfiguration(PackageConfiguration configuration, boolean type);

    /**
     * Set the configuration context of current the host package
     */
    void setPackageConfiguration(PackageConfiguration configuration);

    /**
     * get the configuration for current host package
     *
     * @return host package configuration context
     */
    PackageConfiguration getPackageConfiguration();

    /**
     * Set the device environment information for host
     *
     * @param info configuration instance
     * @param type type
     */
    void setDeviceEnvInfo(DeviceEnvInfo info, boolean type);

    /**
     * Set the device environment information for host
     *
     * @param info configuration instance
     */
    void setDeviceEnvInfo(DeviceEnvInfo info);

    /**
     * get the device info instance
     *
     * @return device info instance
     */
    DeviceEnvInfo getDeviceEnvInfo();

    /**
     * Install a package
     *
     * @param path installation package path
     * @return installation results
     */
    ResultParcel installPackage(String path);

    /**
     * Install a package
     *
     * @param path   installation package path
     * @param config installation config
     * @return installation results
     */
    ResultParcel installPackage(String path, InstallConfig config);

    /**
     * check to install a package or not
     *
     * @param packageName package name
     * @return true or false
     */
    boolean isPackageInstalled(String packageName);

    /**
     * check to Whether the installation is in progress
     *
     * @return true or false
     */
    boolean isPackageInstallationInProgress(String packageName);

    /**
     * Uninstall a package
     *
     * @param packageName package name
     * @return uninstallation results
     */
    boolean uninstallPackage(String packageName);

    /**
     * get subdirectories by application package name
     *
     * @param packageName application package name
     * @return dir path
     */
    File getHostDir(String packageName, String subDir);

    /**
     * get the subdirectory by the application package name and referrer
     *
     * @param packageName application package name
     * @param referrer    referrer
     * @param subDir      subdirectory
     * @return dir path
     */
    File getHostDir(String packageName, String referrer, String subDir);

    /**
     * get PackageDetailInfo information
     *
     * @param packageName application package name
     * @param uid         uid
     * @return PackageDetailInfo
     */
    PackageDetailInfo getPackageDetailInfo(String packageName, int uid);

    /**
     * get PackageInfo information
     *
     * @param packageName application package name
     * @param flags       flags
     * @return PackageInfo
     */
    PackageInfo getPackageInfo(String packageName, int flags);

    /**
     * get ApplicationInfo information
     *
     * @param packageName application package name
     * @param flags       flags
     * @return ApplicationInfo
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags);

    /**
     * get to previously installed packageInfo
     *
     * @return list of PackageInfo
     */
    List<PackageInfo> getInstalledPackages(int flag);

    /**
     * get to previously installed PackageDetailInfo
     *
     * @return list of PackageDetailInfo
     */
    List<PackageDetailInfo> getInstalledPackageDetails(int flag);

    /**
     * get to the package name that was previously installed
     *
     * @return List of package names that have been installed
     */
    List<String> getInstalledPackageNames();

    /**
     * apply to {@link android.content.pm.PackageManager#queryIntentActivities(Intent, int)}
     *
     * @param intent intent
     * @param flags  flag
     * @return List ResolveInfo
     */
    List<ResolveInfo> queryIntentActivities(Intent intent, int flags);

    /**
     * get the launch ActivityInfo for packageName the currently installed application
     *
     * @param packageName application package name
     * @return ActivityInfo
     */
    ActivityInfo getLaunchActivityInfoForPackage(String packageName);

    /**
     * Get the intent for the currently installed application to start the main Activity
     *
     * @param packageName The Intent corresponding to the apk package name
     * @return Intent
     */
    Intent getLaunchIntentForPackage(String packageName);

    /**
     * Start an application on the device
     *
     * @param packageName application package name
     */
    void launchApplication(String packageName);

    /**
     * Bring Activity to front page
     *
     * @param packageName application package name
     */
    void frontActivity(String packageName);

    /**
     * force stop all process instances running in the target application package
     *
     * @param packageName application package name
     */
    void forceStopPackage(String packageName);

    /**
     * kill the application
     *
     * @param packageName application package name
     */
    @Deprecated
    void killApplication(String packageName);

    /**
     * kill process
     *
     * @param processName kill process name
     */
    void killProcess(String processName);

    /**
     * is application running
     *
     * @param packageName application package name
     * @param check64     check64
     * @return true/false
     */
    boolean isApplicationRunning(String packageName, boolean check64);

    /**
     * is application running
     *
     * @param packageName application package name
     * @return true/false
     */
    boolean isApplicationRunning(String packageName);

    /**
     * Whether an Activity is running
     *
     * @param packageName application package name
     * @return true/false
     */
    boolean isActivityRunning(String packageName);

    /**
     * Get a list of running package names
     *
     * @return name list
     */
    List<String> getRunningPackageNames();

    /**
     * get running process list name
     *
     * @return process list name
     */
    List<String> getRunningProcessNames();

    /**
     * get a list of application processes running
     *
     * @return list of processes
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses();

    /**
     * get application process information based on process Pid
     *
     * @param pid pid
     * @return RunningAppProcessInfo
     */
    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid);

    /**
     * get the running service information in the virtual application
     *
     * @param maxNum max count
     * @return list of RunningServiceInfo
     */
    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum);

    /**
     * get the running task information in the virtual application
     *
     * @param maxNum max count
     * @return list of RunningTaskInfo
     */
    List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum);

    /**
     * get debug memory information
     *
     * @see android.app.ActivityManager#getProcessMemoryInfo(int[])
     */
    Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids);

    /**
     * send an activity result
     *
     * @param token       token
     * @param who         who
     * @param requestCode request code
     * @param resultCode  resultCode
     * @param data        data intent
     */
    void sendActivityResult(IBinder token, String who, int requestCode, int resultCode, Intent data);

    /**
     * Start an Activity in the virtual environment
     *
     * @param intent Intent
     */
    void startActivity(Intent intent);

    /**
     * Start a Service in the virtual environment
     *
     * @param intent Intent
     */
    void startService(Intent intent);

    /**
     * get window background for launch activity of package
     *
     * @param packageName application package name
     * @return window background drawable
     */
    Drawable getLaunchActivityWindowBackground(String packageName);

    /**
     * Clear application data
     *
     * @param packageName application package name
     */
    void clearApplicationUserData(String packageName);

    /**
     * send a Broadcast to the virtual applications
     */
    void sendBroadcast(Intent intent);

    /**
     * Get the list of accounts created under a specific account type
     *
     * @param type    for a specific account type or null
     * @param feature feature
     * @return Account[] accounts
     */
    Account[] getAccounts(String type, String feature);

    /**
     * Get the list of all accounts
     *
     * @return Account[] accounts
     */
    Account[] getAccounts();

    /**
     * Remove an account
     *
     * @param account account
     * @return true or false
     */
    boolean removeAccount(Account account);


    /**
     * query the password of the account
     *
     * @param account The account to be checked
     * @return password
     */
    String getPassword(Account account);

    /**
     * queries the extended data of the account
     *
     * @param account The account to be queried
     * @param key     key
     * @return value
     */
    String getUserData(Account account, String key);

    /**
     * request sync
     *
     * @param account   account
     * @param authority authority
     * @param extras    extendData bundle
     */
    void requestSync(Account account, String authority, Bundle extras);

    /**
     * Register the MessageReceiver for IPC communication
     * <p>
     * The same as BroadcastReceiver Registration Usage Notes
     */
    void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter filter);

    /**
     * Register the MessageReceiver for IPC communication
     * <p>
     * The same as BroadcastReceiver Registration Usage Notes
     */
    void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub binder, String... actions);


    /**
     * Unregister MessageReceiver
     * <p>
     * The same as BroadcastReceiver Registration Usage Notes
     */
    void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver);


    /**
     * Unregister MessageReceiver
     * <p>
     * The same as BroadcastReceiver Registration Usage Notes
     */
    void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub binder);

    /**
     * Send a broadcast to the receivers registered through registerBinderBroadcastReceiver
     *
     * @param intent intent
     */
    void sendBinderBroadcast(Intent intent);

    /**
     * @param intent  intent
     * @param ordered ordered broadcast
     * @see #sendBinderBroadcast(Intent)
     */
    void sendBinderBroadcast(Intent intent, boolean ordered);

    /**
     * Check if apk has a permission
     *
     * @param permission  permission
     * @param packageName packageName
     * @return check results
     */
    int checkPermission(String permission, String packageName);

    /**
     * get the list of dangerous permissions declared by the package
     *
     * @param packageName packageName
     * @return permissions
     */
    String[] getDangerousPermissions(String packageName);

    /**
     * check a list of permissions for the package
     *
     * @param packageName packageName
     * @param permissions permissions
     * @return check results
     */
    int[] checkPermissions(String packageName, String[] permissions);

    /**
     * Set a dangerous permission result
     *
     * @param packageName packageName
     * @param permission  permission
     * @param result      result
     */
    void setPermissionResult(String packageName, String permission, int result);

    /**
     * batch update dangerous permission results
     *
     * @param packageName packageName
     * @param permissions permissions
     * @param results     results
     */
    void setPermissionResults(String packageName, String[] permissions, int[] results);

    /**
     * build RequestPermissionsResult
     *
     * @see android.app.Activity#onRequestPermissionsResult(int, String[], int[])
     */
    Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results);


    /**
     * Virtual environment ContentResolver
     *
     * @return ContentResolver
     */
    LiteContentResolver getContentResolver();

    /**
     * query the list of installed Receivers
     *
     * @see android.content.pm.PackageManager#queryBroadcastReceivers(Intent, int)
     */
    List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId);

    /**
     * query the list of installed services
     *
     * @see android.content.pm.PackageManager#queryIntentServices(Intent, int)
     */
    List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId);

    /**
     * get package instrumentation information
     *
     * @param componentName componentName
     * @param flags         flags
     * @return InstrumentationInfo
     */
    InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags);

    /**
     * get the environment information of the package
     *
     * @param packageName packageName
     * @return EnvironmentInfo
     */
    EnvironmentInfo getPackageEnvironmentInfo(String packageName);

    /**
     * register a shell command implementation class.
     *
     * @param command  command
     * @param resolver cmd resolver
     */
    void registerCustomShell(String command, Class<IShellCmdResolver> resolver);

    /**
     * register audio record callback
     */
    void registerAudioRecordCallback(AudioRecordCallback callback);

    /**
     * enable or disable the logger
     *
     * @param status     status
     * @param persistent persistent
     */
    void setLoggerEnabled(boolean status, boolean persistent);

    /**
     * broadcast the logger enabled state
     *
     * @param status     status
     * @param persistent persistent
     */
    void broadcastLoggerEnabled(boolean status, boolean persistent);

    /**
     * apply to get SDKIdentifier
     *
     * @return SDKIdentifier
     */
    String getSDKIdentifier();

    /**
     * register ServerProviderLifecycle
     *
     * @param lifecycle lifecycle
     */
    void registerServerLifecycle(ServerProviderLifecycle lifecycle);


    /**
     * check the server is alive or not
     *
     * @return true/false
     */
    boolean isServerAlive();


}
