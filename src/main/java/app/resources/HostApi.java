package app.resources;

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

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;
import java.util.List;

/**
 * Host-facing entry point for managing packages, processes, accounts, broadcasts, permissions and
 * configuration inside the virtual environment.
 */
public interface HostApi {

    /**
     * These are the type keys accepted by getDataFile; each names one data or storage location of
     * a package.
     */
    String SOURCE = "source";
    String SDCARD_EXTERNAL_OBB = "sdcard_external_obb";
    String EXTERNAL_DATA = "external_data";
    String EXTERNAL_OBB = "external_obb";
    String DATA = "data";
    String SDCARD_EXTERNAL_DATA = "sdcard_external_data";

    /**
     * Callers use this to gate running-state queries; HostServiceImpl always returns true.
     */
    boolean isSupported();

    void setAdapter(SourceAdapter sourceCallback);

    /**
     * Clears the user data of a package.
     *
     * @param packageName the package whose data is cleared
     */
    void clearUserData(String packageName);

    /**
     * gets BinderKey
     *
     * @return binder key
     */
    String getBinderKey();

    String getAppPackage();

    /**
     * Set configuration in a simple way
     *
     * @param context configuration
     */
    void setConfiguration(ConfigurationContext context);

    void setConfiguration(ConfigurationContext context, boolean immediately);

    ConfigurationContext getConfiguration();

    /**
     * saves PackageConfiguration in a simple way
     *
     * @param configuration PackageConfiguration
     */
    void savePackageConfiguration(PackageConfiguration configuration);

    /**
     * The configuration is stored per binder key, so getPackageConfiguration returns what was set
     * under the same key.
     */
    void setPackageConfiguration(PackageConfiguration configuration, boolean immediately);

    /**
     * returns PackageConfiguration
     *
     * @return PackageConfiguration
     */
    PackageConfiguration getPackageConfiguration();

    void setDeviceInfo(DeviceEnvInfo info);

    void setDeviceInfo(DeviceEnvInfo info, boolean immediately);

    DeviceEnvInfo getDeviceInfo();

    /**
     * In HostServiceImpl, each of these reporting overloads ignores its arguments and logs one
     * fixed warning.
     */
    void logUnsupportedCall(String phoneNumber, String phoneNumber2);
    void logUnsupportedCall(PreloadService preLoadService);
    void logUnsupportedCall(String method);
    void logUnsupportedCall(String packageName, String phoneNumber, int requestCode, int operationType);
    void logUnsupportedCalls(String... method);
    void reportUnsupportedCalls(String... method);

    void registerCallback(HostCallback callback);

    void unregisterCallback(HostCallback callback);

    void dispatchCallback(int type, Bundle bundle);

    boolean isPackageInstalled(String packageName);

    boolean isPackageInstallationInProgress(String packageName);

    ResultParcel installPackage(String packagePath);

    /**
     * config may be null; HostServiceImpl then installs under the current binder key.
     */
    ResultParcel installPackage(String packagePath, InstallConfig config);

    boolean uninstallPackage(String packageName);

    /**
     * Gets the data file of a package.
     * @param packageName the package name
     * @param type one of the data type constants, such as DATA, EXTERNAL_DATA, EXTERNAL_OBB
     * @return the data file by type
     */
    File getDataFile(String packageName, String type);
    /**
     * This works like getDataFile(packageName, type), but the caller supplies the referrer instead
     * of having it looked up.
     */
    File getDataFile(String packageName, String referrer, String type);

    /**
     * Null when no package matches the referrer; when several match, only one name is returned.
     */
    String getPackageNameForReferrer(String referrer);

    PackageDetailInfo getPackageDetailInfo(String packageName, int flags);

    /**
     * Get information about the package.
     * @param packageName the package name
     * @param flags the flags of info
     * @return the info with package name
     */
    PackageInfo getPackageInfo(String packageName, int flags);

    /**
     * Getting application info.
     * @param packageName the package name
     * @param flags the flags of info
     * @return the info of {@link android.content.pm.ApplicationInfo}
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags);


    List<PackageInfo> getInstalledPackages(int flags);

    String getHostPackageName();

    String getHostProcessName();

    String getHostVersionName();

    int getVersionCode();

    void initialize();

    Instrumentation getInstrumentation();

    List<PackageDetailInfo> getInstalledPackageDetails(int flags);

    List<String> getInstalledPackageNames();

    /**
     * Retrieve all activities that can be performed for the given intent.
     * @param intent The desired intent
     * @param flags Additional option flags modifying the data returned.
     * @return A List of ResolveInfo objects containing one entry for each matching activity.
     */
    List<ResolveInfo> queryActivities(Intent intent, int flags);

    /**
     * Null when the package has no launch activity.
     */
    ActivityInfo getLaunchActivityInfo(String packageName);

    Intent getLaunchIntent(String packageName);

    /**
     * A null or empty package name is ignored, and launch failures are logged instead of thrown.
     */
    void launchPackage(String packageName);

    /**
     * bring app to front.
     * @param packageName the package name
     */
    void bringToFront(String packageName);

    void forceStopPackage(String packageName);

    @Deprecated
    void killApplication(String packageName);

    void killProcess(String processName);

    /**
     * The result is false whenever isSupported() is false; checkForeground is passed unchanged to
     * the activity manager.
     */
    boolean isApplicationRunning(String packageName, boolean checkForeground);

    boolean isActivityRunning(String activity);

    List<String> getRunningPackageNames();

    List<String> getRunningProcessNames();

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses();

    /**
     * get running process info with certain pid.
     * @param pid the pid
     * @return the process info
     */
    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid);

    /**
     * @param maxNum the max service count
     * @return Service list
     */
    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum);

    /**
     * @param maxNum the max quantity of tasks
     * @return the running task list
     */
    List<ActivityManager.RunningTaskInfo> getTasks(int maxNum);

    void startActivity(Intent intent);

    void startActivity(Intent intent, ExtrasHolder holder);

    void startService(Intent service);

    /**
     * Returns the window background of the launch activity's theme, or null when it cannot be
     * resolved.
     */
    Drawable getAppIcon(String packageName);

    HostContentObserver getContentObserver();

    void registerReceiver(VirtualReceivers.ReceiverDescriptor receiver, String... actions);

    void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    /**
     * Request a sync for an account.
     * @param account which account should be synced
     * @param authority which authority should be synced
     * @param extras bundle for extras
     */
    void requestSync(Account account, String authority, Bundle extras);

    /**
     * unregister a custom BroadcastReceiver
     *
     * @param receiver the receiver which register before
     */
    void unregisterReceiver(VirtualReceivers.ReceiverDescriptor receiver);

    /**
     * unregister a custom BroadcastReceiver
     *
     * @param receiver the receiver which register before
     */
    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * send a custom broadcast
     * @param intent intent which want to send
     */
    void sendBroadcast(Intent intent);

    /**
     * send a custom broadcast
     * @param intent intent which want to send
     */
    void sendBroadcast(Intent intent, boolean sendToSelfApp);

    void sendBroadcastToApp(Intent intent);
    /**
     * sendActivityResult
     *
     * @param token token
     * @param requestWho requestWho
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    void sendActivityResult(IBinder token, String requestWho, int requestCode, int resultCode, Intent data);

    /**
     * get dangerous permissions
     * @param packageName the package name for get permissions
     * @return dangerous permissions
     */
    String[] getDangerousPermissions(String packageName);

    int checkPermission(String permName, String packageName);

    /**
     * check permissions
     * @param packageName the package name
     * @param permissions the permissions
     * @return the permission result
     */
    int[] checkPermissions(String packageName, String[] permissions);

    /**
     * In HostServiceImpl, the forms without a package name store the result under the package name
     * "*".
     */
    void setPermissionResult(String permName, int result);

    void setPermissionResult(String packageName, String permName, int result);

    /**
     * permName and results are parallel arrays: results[i] is the result for permName[i], so both
     * must have the same length.
     */
    void setPermissionResults(String[] permName, int[] results);

    /**
     * The same index pairing applies here, but the results are scoped to packageName.
     */
    void setPermissionResults(String packageName, String[] permName, int[] results);
    /**
     * Creates an intent carrying the results of requested permissions.
     *
     * @param permissions: The permissions to change
     * @param results: the results of request permissions
     * @return the intent with permission results
     */
    Intent buildRequestPermissionsResultIntent(String[] permissions, int[] results);

    /**
     * Get accounts with packageName and accountType
     *
     * @param packageName account package name
     * @param accountType account type
     * @return accounts
     */
    Account[] getAccounts(String packageName, String accountType);

    Account[] getAccounts();

    boolean removeAccount(Account account);

    String getPassword(Account account);

    String getUserData(Account account, String key);

    boolean isPackageEnabled(String packageName);

    void updateFlags(boolean value, boolean launching);

    void setFlags(boolean value, boolean launching);

    void setServiceClass(String name, Class<ExtensionService> clazz);

    List<ResolveInfo> queryBroadcastReceivers(Intent intent, String requestKey, int state, int userId);

    /**
     * Retrieve all services that can be performed for the given intent.
     *
     * @param intent     The desired intent.
     * @param requestKey Additional information about the resolution, or null if none.
     * @param state      Additional option flags to modify the data returned.
     * @param userId     The user id.
     * @return A List of ResolveInfo objects containing one entry for each matching service.
     */
    List<ResolveInfo> queryServices(Intent intent, String requestKey, int state, int userId);

    /**
     * Get some information about a particular application instrumentation
     * @param className the component of an Instrumentation class.
     * @param state Additional flags to control retrieval of additional information
     *              about the instrumentation.
     * @return the instrumentation info
     */
    InstrumentationInfo getInstrumentationInfo(ComponentName className, int state);

    /**
     * Returns the environment of an installed package.
     * @param packageName refers to packageName
     */
    EnvironmentInfo getEnvironmentInfo(String packageName);

    /**
     * Returns the memory info array for a specific set of process pids.
     * @param pid refers to pid array
     * @return info array
     */
    Debug.MemoryInfo[] getProcessMemoryInfo(int[] pid);

}
