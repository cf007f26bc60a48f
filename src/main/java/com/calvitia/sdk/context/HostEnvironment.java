package com.calvitia.sdk.context;

import java.io.File;

/**
 * Static facade over the host's directory layout. Every getter delegates to one Dialog instance.
 */
public final class HostEnvironment {
    public static Dialog impl;

    /**
     * Builds a Dialog with no arguments on first use and keeps it. Because impl is public, any
     * non-null instance assigned to it is returned instead of a new one being built.
     */
    public static Dialog getImpl() {
        if (impl == null) {
            impl = new Dialog();
        }
        return impl;
    }

    public static File getRootDir() {
        return getImpl().StateListAnimator();
    }

    public static File getDataRootDir() {
        return getImpl().TaskDescription();
    }

    public static File getDataDir() {
        return getImpl().ActionBar();
    }

    public static File getDataUserDir() {
        return getImpl().Activity();
    }

    public static File getDataUserPackageDir(String packageName) {
        return getImpl().StateListAnimator(packageName);
    }

    public static File getDataUserPackageCacheDir(String packageName) {
        return getImpl().ActionBar(packageName);
    }

    public static File getUserAppLibDir(String packageName) {
        return getImpl().Activity(packageName);
    }

    public static File getDataUserDeDir() {
        return getImpl().Application();
    }

    public static File getDataSystemDir() {
        return getImpl().FragmentManager();
    }

    public static File getDataSystemUsersDir() {
        return getImpl().PendingIntent();
    }

    public static File getDataSystemDeDir() {
        return getImpl().LoaderManager();
    }

    public static File getDataSystemCeDir() {
        return getImpl().Dialog();
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getImpl().Application(packageName);
    }

    public static File getDataAppDir() {
        return getImpl().Fragment();
    }


    public static File getDataSelfAppDir() {
        return getImpl().TaskStackBuilder();
    }

    public static File getDataSelfAppPackageDir(String packageName) {
        return getImpl().Dialog(packageName);
    }

    public static File getSdcardAndroidDir() {
        return getImpl().AssistContent();
    }

    public static File getSdcardAndroidDataDir() {
        return getImpl().PictureInPictureParams();
    }

    public static File getSdcardAndroidObbDir() {
        return getImpl().VoiceInteractor();
    }

    public static File getSdcardAndroidDataPackageDir(String packageName) {
        return getImpl().FragmentManager(packageName);
    }

    public static File getSdcardAndroidObbPackageDir(String packageName) {
        return getImpl().Fragment(packageName);
    }

    /**
     * The methods from here take a caller-supplied app directory and resolve paths under it,
     * rather than under the fixed roots above.
     */
    public static File getDataAppPackageFile(File dataAppDir) {
        return getImpl().TaskDescription(dataAppDir);
    }

    /**
     * Returns a name rather than a File. The full flag is passed through unchanged.
     */
    public static String getSplitFileName(String packageName, boolean full) {
        return getImpl().Application(packageName, full);
    }

    public static File getDataAppSplitPackageFile(File dataAppDir, String splitName) {
        return getImpl().Activity(dataAppDir, splitName);
    }

    public static File getDataAppPackageOatFile(File dataAppDir) {
        return getImpl().Application(dataAppDir);
    }

    public static File getDataAppPackageLibDir(File dataAppDir) {
        return getImpl().ActionBar(dataAppDir);
    }

    public static File getDataAppPackageLibAbiDir(File dataAppDir, String abi) {
        return getImpl().StateListAnimator(dataAppDir, abi);
    }

    public static File getTempDir() {
        return getImpl().ClipData();
    }

    public static File getVmbDir() {
        return getImpl().BroadcastReceiver();
    }

    public static File getJobConfigFile() {
        return getImpl().ComponentName();
    }

    public static File getSyncDirectory() {
        return getImpl().ComponentCallbacks();
    }

    public static File getDataTempDir() {
        return getImpl().ContentResolver();
    }

    /**
     * Keyed by an installer session id instead of a package name.
     */
    public static File getPackageInstallerStageDir(int sessionId) {
        return getImpl().ActionBar(sessionId);
    }
}
