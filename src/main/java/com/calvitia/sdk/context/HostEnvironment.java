/*
 * A static facade that maps the host's directory getters onto StoragePaths methods, whose names
 * often differ from the ones here. Each call passes its arguments through unchanged and returns
 * the File built by the one shared StoragePaths.
 */
package com.calvitia.sdk.context;

import java.io.File;

/**
 * Static facade over the host's directory layout. Every getter delegates to one StoragePaths instance.
 */
public final class HostEnvironment {
    /**
     * Assigning a different StoragePaths here redirects every getter below from its next call on.
     */
    public static StoragePaths impl;

    /**
     * Builds a StoragePaths with no arguments on first use and keeps it. Because impl is public, any
     * non-null instance assigned to it is returned instead of a new one being built.
     */
    public static StoragePaths getImpl() {
        if (impl == null) {
            impl = new StoragePaths();
        }
        return impl;
    }

    public static File getRootDir() {
        return getImpl().getRoot();
    }

    public static File getDataRootDir() {
        // The names shift by one level here: getDataRootDir calls StoragePaths.getDataDir, while
        // getDataDir below calls getDataDataDir.
        return getImpl().getDataDir();
    }

    public static File getDataDir() {
        return getImpl().getDataDataDir();
    }

    public static File getDataUserDir() {
        return getImpl().getUserDir();
    }

    public static File getDataUserPackageDir(String packageName) {
        return getImpl().getUserAppDir(packageName);
    }

    public static File getDataUserPackageCacheDir(String packageName) {
        return getImpl().getCacheDir(packageName);
    }

    /**
     * Takes a package name and uses the String overload of getLibDir. getDataAppPackageLibDir
     * below passes a File to the other overload.
     */
    public static File getUserAppLibDir(String packageName) {
        return getImpl().getLibDir(packageName);
    }

    public static File getDataUserDeDir() {
        return getImpl().getUserDeDir();
    }

    public static File getDataSystemDir() {
        return getImpl().getSystemDir();
    }

    /**
     * Despite the plural name, it forwards to getUsersZeroDir.
     */
    public static File getDataSystemUsersDir() {
        return getImpl().getUsersZeroDir();
    }

    public static File getDataSystemDeDir() {
        return getImpl().getSystemDeDir();
    }

    public static File getDataSystemCeDir() {
        return getImpl().getSystemCeDir();
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getImpl().getUserDeAppDir(packageName);
    }

    public static File getDataAppDir() {
        return getImpl().getInternalAppDir();
    }


    public static File getDataSelfAppDir() {
        return getImpl().getSelfAppDir();
    }

    public static File getDataSelfAppPackageDir(String packageName) {
        return getImpl().getSelfAppHashedFile(packageName);
    }

    public static File getSdcardAndroidDir() {
        return getImpl().getSdcardAndroidDir();
    }

    public static File getSdcardAndroidDataDir() {
        return getImpl().getSdcardDataDir();
    }

    public static File getSdcardAndroidObbDir() {
        return getImpl().getObbDir();
    }

    public static File getSdcardAndroidDataPackageDir(String packageName) {
        return getImpl().getSdcardDataFile(packageName);
    }

    public static File getSdcardAndroidObbPackageDir(String packageName) {
        return getImpl().getObbFile(packageName);
    }

    public static File getDataAppPackageFile(File dataAppDir) {
        return getImpl().getBaseApk(dataAppDir);
    }

    public static String getSplitFileName(String packageName, boolean full) {
        return getImpl().getApkName(packageName, full);
    }

    public static File getDataAppSplitPackageFile(File dataAppDir, String splitName) {
        return getImpl().getApkFile(dataAppDir, splitName);
    }

    public static File getDataAppPackageOatFile(File dataAppDir) {
        return getImpl().getBaseOdex(dataAppDir);
    }

    public static File getDataAppPackageLibDir(File dataAppDir) {
        return getImpl().getLibDir(dataAppDir);
    }

    public static File getDataAppPackageLibAbiDir(File dataAppDir, String abi) {
        return getImpl().getLibFile(dataAppDir, abi);
    }

    /**
     * getTempDir and getDataTempDir forward to two separate methods, getTempDir and getTmpDir, so
     * they need not give the same directory.
     */
    public static File getTempDir() {
        return getImpl().getTempDir();
    }

    public static File getVmbDir() {
        return getImpl().getVmbDir();
    }

    public static File getJobConfigFile() {
        return getImpl().getJobConfFile();
    }

    /**
     * Named as a directory, but it forwards to getSyncFile.
     */
    public static File getSyncDirectory() {
        return getImpl().getSyncFile();
    }

    public static File getDataTempDir() {
        return getImpl().getTmpDir();
    }

    /**
     * This class does not check sessionId; it passes it to getSessionDir unchanged.
     */
    public static File getPackageInstallerStageDir(int sessionId) {
        return getImpl().getSessionDir(sessionId);
    }
}
