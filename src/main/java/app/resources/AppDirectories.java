/*
 * Maps a virtual file tree under an app data root. Most paths hang below a "_root" directory in
 * rootPath and mirror an Android data and sdcard layout, with per-package, per-user and
 * APK-related locations built on top. Each base directory is computed once on first request and
 * cached in a field; only some getters also create it on disk with mkdirs. Per-package directories
 * under internal_app and self_app get a URL-safe Base64 MD5 suffix. relativeToRoot turns an
 * absolute path back into its part below "_root".
 */
package app.resources;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

public class AppDirectories {
    /**
     * Fixed at 0, so getUserPackageDir and getUserDePackageDir always resolve under user 0. The
     * getInternalAppDir and getSelfAppDir overloads use their own userId parameter, which shadows
     * this field.
     */
    private final int userId = 0;
    private final String rootPath;
    private File tempDir;
    private File rootDir;
    private File dataDir;
    private File vmbDir;
    private File dataDataDir;
    private File userDir;
    private File userDeDir;
    private File configDir;
    private File tmpDir;
    private File systemDir;
    private File usersZeroDir;
    private File pidSelfDir;
    private File systemDeDir;
    private File systemCeDir;
    private File internalAppDir;
    private File selfAppDir;
    private File sdcardAndroidDir;
    private File androidDataDir;
    private File androidObbDir;
    private File androidMediaDir;

    /**
     * rootPath is only stored. The no-argument constructor below passes the app's own data
     * directory, which requires AppContext2 to be initialized.
     */
    AppDirectories(String rootPath) {
        this.rootPath = rootPath;
    }

    AppDirectories() {
        this(AppContext2.getApplicationContext().getApplicationInfo().dataDir);
    }

    /**
     * The first call fixes rootDir at <rootPath>/_root. Later calls return the cached File, and
     * nothing is created on disk.
     */
    public File getRootDir() {
        if (rootDir == null)
            rootDir = new File(rootPath, ROOT_DIR_NAME);
        return rootDir;
    }

    public File getDataDir() {
        if (dataDir == null)
            dataDir = new File(getRootDir(), "data");
        return dataDir;
    }

    public File getDataDataDir() {
        if (dataDataDir == null)
            dataDataDir = new File(getRootDir(), "data/data");
        return dataDataDir;
    }

    public File getUserDir() {
        if (userDir == null)
            userDir = new File(getRootDir(), "data/user");
        return userDir;
    }

    /**
     * Example: packageName com.example gives <root>/data/user/0/com.example; the directory is not
     * created.
     */
    public File getUserPackageDir(String packageName) {
        return new File(getUserDir(), userId + File.separator + packageName);
    }

    public File getUserPackageCacheDir(String packageName) {
        return new File(getUserPackageDir(packageName), "cache");
    }

    public File getUserPackageLibDir(String packageName) {
        return new File(getUserPackageDir(packageName), "lib");
    }

    public File getUserDeDir() {
        if (userDeDir == null)
            userDeDir = new File(getRootDir(), "data/user_de");
        return userDeDir;
    }

    public File getSystemDir() {
        if (systemDir == null)
            systemDir = new File(getRootDir(), "data/system");
        return systemDir;
    }

    /**
     * The user number 0 is written into the path itself rather than taken from userId.
     */
    public File getUsersZeroDir() {
        if (usersZeroDir == null)
            usersZeroDir = new File(getSystemDir(), "users/0");
        return usersZeroDir;
    }

    public File getSystemDeDir() {
        if (systemDeDir == null)
            systemDeDir = new File(getRootDir(), "data/system_de");
        return systemDeDir;
    }

    public File getSystemCeDir() {
        if (systemCeDir == null)
            systemCeDir = new File(getRootDir(), "data/system_ce");
        return systemCeDir;
    }

    public File getUserDePackageDir(String packageName) {
        return new File(getUserDeDir(), userId + File.separator + packageName);
    }

    public File getInternalAppDir() {
        if (internalAppDir == null)
            internalAppDir = new File(getRootDir(), "data/internal_app");
        return internalAppDir;
    }

    public File getSelfAppDir() {
        if (selfAppDir == null)
            selfAppDir = new File(getRootDir(), "data/self_app");
        return selfAppDir;
    }

    public File getSdcardAndroidDir() {
        if (sdcardAndroidDir == null)
            sdcardAndroidDir = new File(getRootDir(), "sdcard/Android");
        return sdcardAndroidDir;
    }

    public File getAndroidDataDir() {
        if (androidDataDir == null)
            androidDataDir = new File(getSdcardAndroidDir(), "data");
        if (!androidDataDir.exists())
            androidDataDir.mkdirs();
        return androidDataDir;
    }

    public File getAndroidObbDir() {
        if (androidObbDir == null)
            androidObbDir = new File(getSdcardAndroidDir(), "obb");
        if (!androidObbDir.exists())
            androidObbDir.mkdirs();
        return androidObbDir;
    }

    public File getAndroidMediaDir() {
        if (androidMediaDir == null)
            androidMediaDir = new File(getSdcardAndroidDir(), "media");
        if (!androidMediaDir.exists())
            androidMediaDir.mkdirs();
        return androidMediaDir;
    }

    /**
     * Returns a path only: the package directory is not created, though its parent data directory
     * is.
     */
    public File getAndroidDataFile(String packageName) {
        return new File(getAndroidDataDir(), packageName);
    }

    public File getAndroidObbFile(String packageName) {
        return new File(getAndroidObbDir(), packageName);
    }

    public File getAndroidMediaFile(String packageName) {
        return new File(getAndroidMediaDir(), packageName);
    }

    @Deprecated
    public File getInternalAppPackageDir(String packageName) {
        // The suffix hashes the package name alone, so the result is the same for every user;
        // getInternalAppDir(String, int) also mixes in the user id.
        return new File(getInternalAppDir(), packageName + "-" + md5Hash(packageName));
    }

    @Deprecated
    public File getSelfAppPackageDir(String packageName) {
        return new File(getSelfAppDir(), packageName + "-" + md5Hash(packageName));
    }

    public File getInternalAppDir(String packageName, int userId) {
        return new File(getInternalAppDir(), getHashedName(packageName, userId));
    }

    public File getSelfAppDir(String packageName, int userId) {
        return new File(getSelfAppDir(), getHashedName(packageName, userId));
    }

    /**
     * Example: com.example with user 10 hashes the string "com.example10", giving
     * com.example-<24-character Base64 of the 16-byte MD5>.
     */
    public String getHashedName(String packageName, int userId) {
        return packageName + "-" + computeHash(packageName, userId);
    }

    public File getBaseApkFile(File srcDir) {
        return new File(srcDir, "base.apk");
    }

    public File getSplitApkFile(File srcDir, String abi) {
        return new File(srcDir, apkName(abi, true));
    }

    /**
     * Example: abi arm64-v8a gives split_arm64-v8a.apk when split is true, otherwise
     * arm64-v8a.apk.
     */
    public String apkName(String abi, boolean split) {
        return split ? "split_" + abi + ".apk" : abi + ".apk";
    }

    /**
     * The directory follows this process's bitness, e.g. <apkDir>/oat/arm64/base.odex when
     * AbiUtils.is64Bit returns true, otherwise oat/arm.
     */
    public File getOatFile(File apkDir) {
        String path = "oat" + File.separator
                + (AbiUtils.is64Bit() ? "arm64" : "arm") + File.separator + "base.odex";
        return new File(apkDir, path);
    }

    public File getLibDir(File apkDir) {
        return new File(apkDir, "lib");
    }

    /**
     * The argument goes through getLibDir, so the result is <libDir>/lib/<name from
     * AbiUtils.getLibFileName(abi)>.
     */
    public File getLibFile(File libDir, String abi) {
        return new File(getLibDir(libDir), AbiUtils.getLibFileName(abi));
    }

    @Deprecated
    private String md5Hash(String str) {
        // Stays "1" for null or empty input or when MD5 is unavailable, so every such case gets
        // the same suffix.
        String digest = "1";
        try {
            if (!TextUtils.isEmpty(str))
                digest = Base64.encodeToString(
                        MessageDigest.getInstance("MD5").digest(str.getBytes())
                        , Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
        }
        return digest;
    }

    private String computeHash(String packageName, int userId) {
        String digest = "1";
        try {
            if (!TextUtils.isEmpty(packageName)) {
                // The digest input is the package name with the decimal userId appended directly;
                // getBytes uses the platform default charset.
                String key = packageName + userId;
                digest = Base64.encodeToString(
                        MessageDigest.getInstance("MD5").digest(key.getBytes())
                        , Base64.URL_SAFE | Base64.NO_WRAP);
            }
        } catch (Exception e) {
        }
        return digest;
    }

    /**
     * Lives under the real app cache directory, not under rootPath, and is created if missing.
     */
    public File getTempDir() {
        if (tempDir == null)
            tempDir = new File(AppContext2.getApplicationContext().getCacheDir(), "temp");
        if (!tempDir.exists())
            tempDir.mkdirs();
        return tempDir;
    }

    /**
     * Resolved against the application's actual data directory from AppContext2, which need not
     * equal the rootPath given to the constructor; created if missing.
     */
    public File getVmbDir() {
        if (vmbDir == null)
            vmbDir = new File(AppContext2.getApplicationContext().getApplicationInfo().dataDir, "vmb");
        if (!vmbDir.exists())
            vmbDir.mkdirs();
        return vmbDir;
    }

    /**
     * Sits directly in rootPath, beside _root rather than inside it, and is not created here.
     */
    public File getPidSelfDir() {
        if (pidSelfDir == null)
            pidSelfDir = new File(rootPath, "PID_SELF");
        return pidSelfDir;
    }

    /**
     * The job and sync config files share one lazily set configDir, and both getters create it on
     * disk. Only the File is returned; the file itself is not created.
     */
    public File getJobConfFile() {
        if (configDir == null)
            configDir = new File(getRootDir(), "data/config");
        if (!configDir.exists())
            configDir.mkdirs();
        return new File(configDir, "job.conf");
    }

    public File getSyncConfFile() {
        if (configDir == null)
            configDir = new File(getRootDir(), "data/config");
        if (!configDir.exists()) {
            configDir.mkdirs();
        }
        return new File(configDir, "sync");
    }

    public File getTmpDir() {
        if (tmpDir == null)
            tmpDir = new File(getRootDir(), "tmp");
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir;
    }

    /**
     * The tmp parent is created, but the session directory itself is not.
     */
    public File getSessionDir(int sessionId) {
        File sessionPidDir = new File(getTmpDir(), "session_" + sessionId);
        return sessionPidDir;
    }

    // Picks a random, not yet existing "~~" directory under parent and a randomly suffixed child inside it
    private File createUniqueDir(File parent, String name) {
        // Sixteen random bytes give a 24-character URL-safe Base64 token with no '/', so each
        // token stays a single path segment. The loop only rerolls while the directory already
        // exists, and nothing is created on disk.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[16];
        File dir;
        do {
            random.nextBytes(bytes);
            dir = new File(parent, RANDOM_PREFIX + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP));
        } while (dir.exists());
        // The buffer is refilled, so the child's suffix does not depend on the parent's token.
        random.nextBytes(bytes);
        return new File(dir, name + "-" + Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP));
    }

    private String randomToken() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Example: /data/user/0/pkg/_root/data/user/0/x gives /data/user/0/x, keeping the segments
     * after the first _root. A null or empty path, a path without a _root segment, or a parse
     * failure returns the input unchanged.
     */
    public static String relativeToRoot(String path) {
        try {
            if (!TextUtils.isEmpty(path)) {
                Uri uri = Uri.parse(path);
                List<String> segments = uri.getPathSegments();
                if (segments != null && !segments.isEmpty()) {
                    int index = segments.indexOf(ROOT_DIR_NAME);
                    if (index > -1) {
                        Uri.Builder builder = new Uri.Builder();
                        for (int i = index + 1; i < segments.size(); i++) {
                            builder.appendEncodedPath(segments.get(i));
                        }
                        return builder.build().getPath();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error("relativeToRoot failed : " + e.getMessage());
        }
        return path;
    }

    /**
     * Shared by getRootDir and relativeToRoot, so changing it moves the whole tree and also
     * changes the segment that relativeToRoot cuts at.
     */
    public static final String ROOT_DIR_NAME = "_root";
    private static final String RANDOM_PREFIX = "~~";
}
