package app.resources;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;

import com.calvitia.sdk.model.ConfigurationContext;

public final class ComponentStubNames {
    private static int stateA = 1;
    private static int stateB;
    public static final int HUNDRED = 100;
    public static final int MINUS_ONE = -1;
    public static final int ONE = 1;

    public static String toHex(int n) {
        stateB = (stateA + 93) % 128;
        // %02x pads to at least two lowercase hex digits: 3 gives "03", 255 gives "ff" and 300
        // gives "12c".
        String hex = String.format("%02x", n);
        int next = stateA + 89;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return hex;
    }

    public static int parseHex(String s) {
        stateA = (stateB + 119) % 128;
        // The radix depends on the parity of stateA: 16 when it is odd and 18 when it is even;
        // input that is not a number throws NumberFormatException.
        int toInt = Integer.parseInt(s, (0 + (stateA % 2)) != 1 ? 18 : 16);
        int next = stateA + 77;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return toInt;
    }

    // True for landscape, sensor landscape, reverse landscape and user landscape
    public static boolean isSupportedOrientation(ActivityInfo activityInfo) {
        int orientation = activityInfo.screenOrientation;
        // Any of the three fixed landscape values returns true at once; otherwise only user
        // landscape also counts.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            stateB = (stateA + 109) % 128;
            if (orientation != ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
                return false;
            }
            stateB = (stateA + 43) % 128;
        }
        stateB = (stateA + 105) % 128;
        return true;
    }

    // True for portrait, sensor portrait, reverse portrait and user portrait
    public static boolean checkOrientation(ActivityInfo activityInfo) {
        stateB = (stateA + 113) % 128;
        int orientation = activityInfo.screenOrientation;
        boolean portrait = false;
        // Any of the three fixed portrait values sets the result directly; otherwise only user
        // portrait also counts.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                && orientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
                stateB = (stateA + 55) % 128;
                portrait = true;
            }
        } else {
            portrait = true;
        }
        stateA = (stateB + 111) % 128;
        return portrait;
    }

    // Reads the activity theme's translucent, floating and show-wallpaper window attributes
    private static boolean isTranslucent(ActivityInfo activityInfo) {
        stateB = (stateA + 19) % 128;
        boolean windowIsTranslucent = false;
        boolean windowIsFloating = false;
        boolean windowShowWallpaper = false;
        try {
            // The Window styleable array and its index constants are read at runtime, and any
            // failure here is logged and leaves all three flags false, so the activity is treated
            // as opaque.
            int[] attrs = InternalResources.Styleable.Window.get();
            int attrTranslucent = InternalResources.Styleable.Window_windowIsTranslucent.get();
            int attrFloating = InternalResources.Styleable.Window_windowIsFloating.get();
            int attrShowWallpaper = InternalResources.Styleable.Window_windowShowWallpaper.get();
            ThemeResolver.ResolvedTheme theme = ThemeResolver
                    .getInstance().obtainStyledAttributes(activityInfo.packageName, activityInfo.theme, attrs);
            if (theme != null) {
                stateB = (stateA + 77) % 128;
                TypedArray typedArray = theme.typedArray;
                if (typedArray != null) {
                    windowShowWallpaper = typedArray.getBoolean(attrShowWallpaper, false);
                    windowIsTranslucent = theme.typedArray.getBoolean(attrTranslucent, false);
                    windowIsFloating = theme.typedArray.getBoolean(attrFloating, false);
                }
            }
        } catch (Throwable throwable) {
            Logger2.logError(throwable);
        }
        // A floating or translucent window counts as translucent outright; otherwise the result is
        // the show-wallpaper flag.
        if (!windowIsFloating) {
            stateA = (stateB + 19) % 128;
            if (!windowIsTranslucent) {
                stateA = (stateB + 101) % 128;
                return windowShowWallpaper;
            }
        }
        return true;
    }

    public static String activityStubName(int processId, ActivityInfo activityInfo) {
        // sensor holds the portrait check and isSupportedOrientation the landscape check.
        boolean sensor = checkOrientation(activityInfo);
        boolean isSupportedOrientation = isSupportedOrientation(activityInfo);
        // ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE
        boolean supportsPip = (activityInfo.flags & 0x400000) != 0;
        boolean translucent = isTranslucent(activityInfo);
        ConfigurationContext configuration =
                ConfigurationManager2.getDefault().getConfiguration();
        int orientation = configuration.getScreenOrientation();
        boolean pictureInPicture = configuration.isPictureInPictureEnabled();
        String x;
        // A configured orientation of 1 or 0 forces a PIP portrait or PIP landscape stub whatever
        // the activity declares; other values fall through to the activity's own attributes.
        if (1 == orientation) {
            x = "ActivityPIPPortrait";
        } else if (orientation == 0) {
            stateA = (stateB + 53) % 128;
            x = "ActivityPIPLandscape";
        } else if (!supportsPip && !pictureInPicture) {
            if (translucent) {
                x = isSupportedOrientation ? "ActivityDialogLandscape" : "ActivityDialog";
            } else if (sensor) {
                int next = stateA + 25;
                stateB = next % 128;
                if (next % 2 != 0) {
                    throw new NullPointerException();
                }
                x = "ActivityPortrait";
            } else {
                x = isSupportedOrientation ? "ActivityLandscape" : "Activity";
            }
        } else if (sensor) {
            stateA = (stateB + 119) % 128;
            x = "ActivityPIPPortrait";
        } else if (!isSupportedOrientation) {
            x = "ActivityPIP";
        } else {
            stateB = (stateA + 123) % 128;
            x = "ActivityPIPLandscape";
        }
        // For example, process 5 and a portrait activity with no PIP and no translucency give a
        // nested class name ending in $ActivityPortrait05.
        return "com.calvitia.sdk.proxy.ComponentProxyStubs$" + x + toHex(processId);
    }

    public static String serviceStubName(int pid, int userid, int flags) {
        stateA = (stateB + 39) % 128;
        // Any non-zero flags value selects the ForegroundService stub and zero selects the plain
        // Service stub; pid 10 gives a name ending in Service0a.
        if (flags != 0) {
            String name = "com.calvitia.sdk.proxy.ComponentProxyStubs$ForegroundService" + toHex(pid);
            int next = stateA + 59;
            stateB = next % 128;
            if (next % 2 != 0) {
                throw new NullPointerException();
            }
            return name;
        }
        return "com.calvitia.sdk.proxy.ComponentProxyStubs$Service" + toHex(pid);
    }

    public static Uri contentUri(int processId) {
        Uri uri = Uri.parse("content://" + authority(processId));
        stateB = (stateA + 39) % 128;
        return uri;
    }

    /**
     * Authority is this package name, then ".calvitia.stub.provider", then the hex process id. For
     * example, process 3 gives "<package>.calvitia.stub.provider03".
     */
    public static String authority(int processId) {
        String authority = hostAuthority() + toHex(processId);
        int next = stateB + 55;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return authority;
    }

    public static String hostAuthority() {
        // The prefix is the running app's own package name.
        String authority = AppContext2.getPackageName() + ".calvitia.stub.provider";
        stateB = (stateA + 109) % 128;
        return authority;
    }

    public static Uri contentUri(int processId, String host) {
        // Like contentUri(int), but the authority starts with the host package mapped from the
        // given package.
        Uri uri = Uri.parse("content://" + authority(processId, host));
        stateB = (stateA + 63) % 128;
        return uri;
    }

    public static String authority(int processId, String host) {
        String authority = hostAuthority(host) + toHex(processId);
        int next = stateA + 43;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return authority;
    }

    public static String hostAuthority(String pkg) {
        // The prefix is the host package that PackageManagerService reports for pkg, not pkg
        // itself.
        String authority = PackageManagerService.getDefault()
                .getHostPackageName(pkg) + ".calvitia.stub.provider";
        stateB = (stateA + 35) % 128;
        return authority;
    }
}
