/*
 * Routes package parsing and info generation through reflected PackageParser methods, supplying
 * one shared default user state to every generate call. A parser from newPackageParser feeds
 * parsePackage and collectCertificates, and the parsed package and components are turned into
 * ServiceInfo, ActivityInfo, ProviderInfo, ApplicationInfo or PackageInfo. isComponentEnabled
 * answers from the per-user enabled settings kept in PackageUserSettings.
 */
package com.calvitia.sdk.compat;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageParserApi23;
import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageParserNougat;
import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageParserPie;
import com.calvitia.sdk.reflect.android.content.pm.Ref_PackageUserState;
import com.calvitia.sdk.reflect.android.content.pm.pkg.Ref_FrameworkPackageUserState;
import com.calvitia.sdk.server.virtualservice.pm.PackageUserSettings;

import java.io.File;

public class PackageParserCompat {

    public static final int defaultFlags = 0;

    /**
     * Built once at class load and passed to each generate call below, so the same user-state
     * instance is used every time.
     */
    public static final Object defaultUserState = createDefaultUserState();

    public static Object createDefaultUserState() {
        // When AndroidVersionCompat.isT() holds, the framework's DEFAULT user state is reused
        // instead of a newly constructed PackageUserState.
        if (AndroidVersionCompat.isT()) {
            return Ref_FrameworkPackageUserState.DEFAULT.get();
        }
        return Ref_PackageUserState.ctor.newInstance();
    }

    public static PackageParser newPackageParser(File packageFile) {
        return Ref_PackageParserApi23.ctor.newInstance();
    }

    public static PackageParser.Package
    parsePackage(PackageParser parser, File apkFile, int flags) throws Exception {
        return Ref_PackageParserApi23.parsePackage
                .invokeWithException(parser, apkFile, flags);
    }

    public static Object parsePackageLite(File file, int flags) throws Throwable {
        return Ref_PackageParserApi23.parsePackageLite.invokeWithException(file, flags);
    }

    public static ServiceInfo generateServiceInfo(PackageParser.Service parsedService, int flags) {
        return Ref_PackageParserApi23.generateServiceInfo.invoke(parsedService, flags, defaultUserState, 0);
    }

    public static ApplicationInfo generateApplicationInfo(PackageParser.Package pkg, int flags) {
        return Ref_PackageParserApi23.generateApplicationInfo.invoke(pkg, flags, defaultUserState);
    }

    public static ActivityInfo generateActivityInfo(PackageParser.Activity activity, int flags) {
        return Ref_PackageParserApi23.generateActivityInfo.invoke(activity, flags, defaultUserState, 0);
    }

    public static ProviderInfo generateProviderInfo(PackageParser.Provider provider, int flags) {
        return Ref_PackageParserApi23.generateProviderInfo.invoke(provider, flags, defaultUserState, 0);
    }

    public static PackageInfo generatePackageInfo(PackageParser.Package pkg, int[] gids, int flags,
                                                  long firstInstallTime, long lastUpdateTime) {
        return Ref_PackageParserApi23.generatePackageInfo.invoke(pkg, gids, flags, firstInstallTime, lastUpdateTime, null, defaultUserState);
    }

    public static void collectCertificates(PackageParser parser, PackageParser.Package pkg, int parseFlags) throws Exception {
        // When isPie() holds, the two-argument variant is called with a boolean true; otherwise
        // the caller's parseFlags are passed.
        if (AndroidVersionCompat.isPie()) {
            Ref_PackageParserPie.collectCertificates.invokeWithException(pkg, true);
        } else {
            Ref_PackageParserNougat.collectCertificates.invokeWithException(pkg, parseFlags);
        }
    }

    public static boolean isComponentEnabled(ComponentInfo componentInfo, int policy_flag, int userId) {
        ComponentName cn = new ComponentName(componentInfo.packageName, componentInfo.name);
        // The per-user setting decides first; only the default state falls back to the component's
        // own enabled flag.
        final int setting = PackageUserSettings.get(userId).getComponentEnabledSetting(cn);
        if (setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            // For one hard-coded package the default state counts as enabled, and the flag is
            // written into the passed ComponentInfo, so the caller's object changes too.
            if (componentInfo.packageName.equals("com.facebook.katana")) {
                componentInfo.enabled = true;
                return true;
            }
            return componentInfo.enabled;
        } else if (setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return false;
        } else if (setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
            return false;
        } else if (setting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            return false;
        }
        // Any other setting, including COMPONENT_ENABLED_STATE_ENABLED, counts as enabled.
        return true;
    }

}
