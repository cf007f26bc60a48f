/*
 * Holds one lazily created AppDirectories and exposes its directory and file helpers as static
 * methods. Every static method calls getInstance and forwards its arguments unchanged to the
 * same-named AppDirectories method, so results and null handling come from AppDirectories. The
 * same instance is what CacheDirectories.forPackage returns when a package name is not found.
 */
package app.resources;

import java.io.File;

public final class DirectoryProvider
{
    /**
     * Stays null until the first getInstance call; once set, it is never replaced.
     */
    private static AppDirectories directories;
    
    public static AppDirectories getInstance() {
        if (DirectoryProvider.directories == null) {
            // Built with the no-argument constructor, unlike CacheDirectories and PackageDataDirs,
            // which pass an explicit data directory path.
            DirectoryProvider.directories = new AppDirectories();
        }
        return DirectoryProvider.directories;
    }
    
    public static File getDefaultDir() {
        return getInstance().getDefaultDir();
    }
    
    public static File getFilesDir() {
        return getInstance().getFilesDir();
    }
    
    public static File getCacheDir() {
        return getInstance().getCacheDir();
    }
    
    public static File getLibDir() {
        return getInstance().getLibDir();
    }
    
    public static File getFile(final String s) {
        return getInstance().getFile(s);
    }
    
    public static File getSubDir(final String s) {
        return getInstance().getSubDir(s);
    }
    
    public static File getSharedDir(final String s) {
        return getInstance().getSharedDir(s);
    }
    
    public static File getAppDir() {
        return getInstance().getAppDir();
    }
    
    public static File getTempDir() {
        return getInstance().getTempDir();
    }
    
    public static File getNoBackupDir() {
        return getInstance().getNoBackupDir();
    }
    
    public static File getExternalDir() {
        return getInstance().getExternalDir();
    }
    
    public static File getDataDir() {
        return getInstance().getDataDir();
    }
    
    public static File getNamedDir(final String s) {
        return getInstance().getNamedDir(s);
    }
    
    public static File getLogDir() {
        return getInstance().getLogDir();
    }
    
    public static File getPrefsDir() {
        return getInstance().getPrefsDir();
    }
    
    /**
     * This overload with a name, like the getDatabaseDir, getChildFile and getRelativeFile pairs,
     * maps one-to-one onto the matching AppDirectories overload.
     */
    public static File getPrefsDir(final String s) {
        return getInstance().getPrefsDir(s);
    }
    
    public static File getBackupDir() {
        return getInstance().getBackupDir();
    }
    
    /**
     * getTmpDir and getTempDir are separate methods that forward to separate AppDirectories
     * methods; neither calls the other.
     */
    public static File getTmpDir() {
        return getInstance().getTmpDir();
    }
    
    public static File getDatabaseDir() {
        return getInstance().getDatabaseDir();
    }
    
    public static File getDatabaseDir(final String s) {
        return getInstance().getDatabaseDir(s);
    }
    
    public static File getCustomDir(final String s) {
        return getInstance().getCustomDir(s);
    }
    
    public static File getChildFile(final File file) {
        return getInstance().getChildFile(file);
    }
    
    /**
     * The boolean is passed through as is; its meaning is decided by AppDirectories.getPath.
     */
    public static String getPath(final String s, final boolean b) {
        return getInstance().getPath(s, b);
    }
    
    public static File getChildFile(final File file, final String s) {
        return getInstance().getChildFile(file, s);
    }
    
    public static File getCanonicalDir(final File file) {
        return getInstance().getCanonicalDir(file);
    }
    
    public static File getRelativeFile(final File file) {
        return getInstance().getRelativeFile(file);
    }
    
    public static File getRelativeFile(final File file, final String s) {
        return getInstance().getRelativeFile(file, s);
    }
    
    public static File getRootDir() {
        return getInstance().getRootDir();
    }
    
    public static File getBaseDir() {
        return getInstance().getBaseDir();
    }
    
    public static File getStorageDir() {
        return getInstance().getStorageDir();
    }
    
    public static File getMediaDir() {
        return getInstance().getMediaDir();
    }
    
    public static File getAlternateDir() {
        return getInstance().getAlternateDir();
    }
    
    /**
     * The int id is forwarded unchanged, with no range check here.
     */
    public static File getDirForId(final int n) {
        return getInstance().getDirForId(n);
    }
}
