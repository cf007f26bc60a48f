/*
 * Builds the class names of component stubs and the content provider URIs and authorities used for
 * each numbered profile. Every name ends with the profile in hex from toHex, so names for
 * different profiles stay distinct. The activity stub name is chosen from the activity's
 * picture-in-picture flag, orientation and theme attributes. Provider authorities come either from
 * the current host package or from the host package that VirtualPackageManagerService maps to a
 * given package. The static counters are updated in nearly every method and steer some branches.
 */
package com.calvitia.sdk.proxy;

import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.server.virtualservice.am.AttributeCache;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

public final class ProxyNames {

    // Control-flow counters updated by the methods below
    public static int sFlowState = 1;
    public static int sFlowStep;

    public static final int APPLICATION_VALUE  = 1;
    public static final int ACTIVITY_VALUE = 100;

    public static final int SENTINEL = -1;

    public static String toHex(int value) {
        sFlowState = (sFlowStep + 81) % 128;
        // Pads to at least two lowercase digits: 3 gives "03", 10 gives "0a", and 256 gives "100".
        String hex = String.format("%02x", value);
        sFlowStep = (sFlowState + 123) % 128;
        return hex;
    }

    public static int parseHex(String hex) {
        sFlowStep = (sFlowState + 83) % 128;
        // Reads base 16, so "0a" gives 10; a string that isn't hex throws NumberFormatException.
        int i = Integer.parseInt(hex, 16);
        sFlowState = (sFlowStep + 121) % 128;
        return i;
    }

    /**
     * Returns true for orientation 0 (landscape), 8 (reverse landscape) and 11 (user landscape),
     * and for 6 or 62 depending on the parity of sFlowState + 75. Any other value returns false.
     */
    public static boolean isSpecialOrientation(ActivityInfo activityInfo) {
        int screenOrientation = activityInfo.screenOrientation;
        if (screenOrientation != 0) {
            int state = sFlowState;
            int step = state + 75;
            sFlowStep = step % 128;
            if ((step % 2 != 0 ? screenOrientation != 62 : screenOrientation != 6)
                    && screenOrientation != 8) {
                state += 95;
                sFlowStep = state % 128;
                if (screenOrientation != 11) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true for 1 (portrait), 7 (sensor portrait) and 12 (user portrait), and for 2 or 9
     * depending on the parity of sFlowState + 1. Any other value returns false.
     */
    public static boolean isPortraitOrientation(ActivityInfo activityInfo) {
        int screenOrientation = activityInfo.screenOrientation;
        if (screenOrientation != 1 && screenOrientation != 7) {
            int state = sFlowState;
            int step = state + 1;
            sFlowStep = step % 128;
            if ((step % 2 != 0 ? screenOrientation != 2 : screenOrientation != 9)
                    && screenOrientation != 12) {
                state += 91;
                sFlowStep = state % 128;
                return false;
            }
        }
        sFlowState = (sFlowStep + 83) % 128;
        return true;
    }

    public static boolean isTranslucentOrFloating(ActivityInfo info) {
        sFlowStep = (sFlowState + 115) % 128;
        boolean translucent = false;
        boolean floating = false;
        boolean wndBg = false;
        try {
            // The styleable array and indices are read through Ref_R, then the activity's theme is
            // resolved through AttributeCache to check the wallpaper, translucent and floating
            // window flags.
            int[] Window = Ref_R.styleable.Window.get();
            int Window_windowIsTranslucent = Ref_R.styleable.Window_windowIsTranslucent.get();
            int Window_windowIsFloating = Ref_R.styleable.Window_windowIsFloating.get();
            int Window_windowShowWallpaper = Ref_R.styleable.Window_windowShowWallpaper.get();
            AttributeCache.Entry record = AttributeCache.getInstance().get(
                    info.packageName, info.theme, Window);
            if (record != null && record.array != null) {
                wndBg = record.array.getBoolean(
                        Window_windowShowWallpaper, false);
                translucent = record.array.getBoolean(Window_windowIsTranslucent, false);
                floating = record.array.getBoolean(Window_windowIsFloating, false);
                sFlowStep = (sFlowState + 121) % 128;
            }
        } catch (Throwable ignored) {
            AppLogger.w(ignored);
        }
        if (floating || translucent || wndBg) {
            sFlowStep = (sFlowState + 123) % 128;
            return true;
        }
        return false;
    }

    /**
     * Result is prefix + variant + toHex(profile), e.g. profile 3 with a translucent,
     * non-landscape, non-PiP activity gives
     * "com.calvitia.sdk.proxy.ComponentProxyStubs$ActivityDialog03".
     */
    public static String getActivityStubClass(int profile, ActivityInfo info) {
        String prefix = "com.calvitia.sdk.proxy.ComponentProxyStubs$";
        String suffix;
        boolean portrait = isPortraitOrientation(info);
        boolean special = isSpecialOrientation(info);
        boolean pip;
        // ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE
        if ((info.flags & 0x400000) != 0) {
            sFlowState = (sFlowStep + 93) % 128;
            pip = true;
        } else {
            pip = false;
        }
        boolean transFloat = isTranslucentOrFloating(info);
        // PiP support is checked first. Outside PiP, a translucent or floating theme wins over
        // orientation, and portrait is checked before landscape. For example, a PiP activity that
        // is also portrait gets "ActivityPIPPortrait" whatever its theme.
        if (!pip) {
            if (transFloat) {
                if (special) {
                    sFlowStep = (sFlowState + 87) % 128;
                    suffix = "ActivityDialogLandscape";
                } else {
                    suffix = "ActivityDialog";
                }
            } else if (portrait) {
                sFlowStep = (sFlowState + 33) % 128;
                if (sFlowStep % 2 != 0) {
                    int guard = 17 / 0;
                }
                suffix = "ActivityPortrait";
            } else if (!special) {
                suffix = "Activity";
            } else {
                sFlowStep = (sFlowState + 69) % 128;
                suffix = "ActivityLandscape";
            }
        } else if (portrait) {
            suffix = "ActivityPIPPortrait";
        } else if (special) {
            sFlowStep = (sFlowState + 33) % 128;
            suffix = "ActivityPIPLandscape";
        } else {
            suffix = "ActivityPIP";
        }
        return prefix + suffix + toHex(profile);
    }

    /**
     * A nonzero isFg selects the foreground stub, e.g. profile 2 gives
     * "com.calvitia.sdk.proxy.ComponentProxyStubs$ForegroundService02"; otherwise the result is
     * "...$Service02".
     */
    public static String getServiceStubClass(int profile, int bind, int isFg) {
        sFlowState = (sFlowStep + 65) % 128;
        String prefix = "com.calvitia.sdk.proxy.ComponentProxyStubs";
        if (isFg != 0) {
            return prefix + "$ForegroundService" + toHex(profile);
        }
        String clazz = prefix + "$Service" + toHex(profile);
        sFlowStep = (sFlowState + 81) % 128;
        if (sFlowStep % 2 != 0) {
            int guard = 35 / 0;
        }
        return clazz;
    }

    public static Uri getProviderUri(int profile) {
        Uri uri = Uri.parse("content://" + getProviderAuthority(profile));
        sFlowState = (sFlowStep + 1) % 128;
        if (sFlowState % 2 == 0) {
            throw new NullPointerException();
        }
        return uri;
    }

    /**
     * E.g. host package "com.host" with profile 1 gives "com.host.calvitia.stub.provider01".
     */
    public static String getProviderAuthority(int profile) {
        String authority = getHostProviderAuthority() + toHex(profile);
        sFlowStep = (sFlowState + 23) % 128;
        return authority;
    }

    public static String getHostProviderAuthority() {
        String authority = HostContext.getPackageName() + ".calvitia.stub.provider";
        sFlowStep = (sFlowState + 95) % 128;
        if (sFlowStep % 2 != 0) {
            throw new NullPointerException();
        }
        return authority;
    }

    /**
     * Same as getProviderUri, but the authority is based on the host package that
     * VirtualPackageManagerService maps to hostPackageName instead of the current host.
     */
    public static Uri getHostProviderUri(int profile, String hostPackageName) {
        Uri uri = Uri.parse("content://" + getPackageProviderAuthority(profile, hostPackageName));
        sFlowStep = (sFlowState + 61) % 128;
        if (sFlowStep % 2 != 0) {
            throw new NullPointerException();
        }
        return uri;
    }

    public static String getPackageProviderAuthority(int profile, String hostPackageName) {
        String authority = getHostPackageAuthority(hostPackageName) + toHex(profile);
        sFlowStep = (sFlowState + 49) % 128;
        if (sFlowStep % 2 != 0) {
            throw new NullPointerException();
        }
        return authority;
    }

    /**
     * The package name is passed through VirtualPackageManagerService.getHostPackageName before
     * the provider suffix is appended; the profile hex is added by getPackageProviderAuthority.
     */
    public static String getHostPackageAuthority(String hostPackageName) {
        String authority = VirtualPackageManagerService.getDefault().getHostPackageName(hostPackageName) +
                ".calvitia.stub.provider";
        sFlowState = (sFlowStep + 35) % 128;
        return authority;
    }

}
