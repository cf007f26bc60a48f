/*
 * Identifies a package for one user by its name, user id, a lookup key and a tag. The constructor
 * that takes a parsed Package derives the key through keyOf: packages that declare a shared user
 * id all get the shared "sharedUser@" key, and the rest use their own package name. It also pulls
 * the package's PackageSettingEx out of the parsed package's extras. getSetting then returns that
 * setting, falling back to the deprecated copy. Each static helper also updates the shared
 * counters.
 */
package app.resources;

import android.content.pm.PackageParser;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

public class PackageKey {
    // Counters driving the opaque control-flow checks below
    private static int stateA = 1;
    private static int stateB;
    /**
     * Prepended by keyOf and sharedKey, so a shared user id "x" gives the key "sharedUser@x".
     */
    public static final String SHARED_USER_PREFIX = "sharedUser@";
    public String label;
    public PackageParser.Package pkg;
    @Deprecated
    public PackageSettingEx legacySetting;
    public PackageSettingEx setting;
    public String key;
    public String packageName;
    public String tag;
    public int userId;

    public PackageKey(String packageName, int userId, String key, String tag) {
        this.packageName = packageName;
        this.userId = userId;
        this.key = key;
        this.tag = tag;
    }

    public PackageKey(PackageParser.Package pkg, int userId, String tag) {
        // The key is computed before any field is set, and pkg must be non-null because its
        // packageName is read here.
        this(pkg.packageName, userId, keyOf(pkg), tag);
        this.pkg = pkg;
        // Both fields start as the same object; the cast throws ClassCastException if mExtras
        // holds any other type.
        setting = legacySetting = (PackageSettingEx) pkg.mExtras;
    }

    public PackageSettingEx getSetting() {
        int i = stateB;
        int i2 = i + 73;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // legacySetting is used only once setting has been set to null.
        PackageSettingEx packageSettingEx = this.setting == null ? this.legacySetting : this.setting;
        int i4 = i + 123;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            return packageSettingEx;
        }
        throw null;
    }

    public static String keyOf(PackageParser.Package pkg) {
        int i = stateB;
        stateA = (i + 23) % 128;
        String sharedKey;
        // A package without a shared user id is keyed by its own packageName.
        if (pkg.mSharedUserId == null) {
            sharedKey = pkg.packageName;
            i += 73;
            stateA = i % 128;
        } else {
            sharedKey = SHARED_USER_PREFIX + pkg.mSharedUserId;
        }
        return sharedKey;
    }

    /**
     * Builds the same key that keyOf gives for a shared user id, so a caller can look up a
     * shared-user group without a parsed Package.
     */
    public static String sharedKey(String str) {
        String str2 = SHARED_USER_PREFIX + str;
        stateA = (stateB + 57) % 128;
        return str2;
    }
}
