/*
 * Sets up xCrash to capture native crashes and ANRs and turns each captured log into a reportCrash
 * call. init checks by reflection that the xCrash class is present, then builds one callback that
 * serves both native crashes and ANRs. It configures InitParameters, disables the handlers the
 * flags exclude and calls XCrash.init. The callback parses the log file with TombstoneParser, logs
 * every field, maps selected keys onto the report fields and sends the whole parsed map as JSON in
 * the stack field. Afterwards it deletes the log unless the host is debuggable.
 */
package com.calvitia.sdk.trace;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class XCrashTrace extends BaseTrace {

    /**
     * Catching Throwable means linkage errors during the lookup also yield false rather than
     * propagating.
     */
    public static boolean isXCrashAvailable() {
        try {
            Class.forName("xcrash.XCrash");
        } catch (Throwable ignore) {
            return false;
        }
        return true;
    }

    @Override
    public void init(Application application, boolean enableTraceANR, boolean enableTraceNativeCrash) {
        if (!isXCrashAvailable()) {
            AppLogger.e("xCrash SDK is not integrated");
            return;
        }
        AppLogger.d("XCrash init start enableTraceAnr:" + enableTraceANR + " enableTraceNativeCrash:" + enableTraceNativeCrash);

        //set ICrashCallback
        ICrashCallback callback = new ICrashCallback() {
            // onCrash may throw, so a failure while parsing or reporting propagates back to xCrash
            // instead of being swallowed here.
            @Override
            public void onCrash(String logPath, String emergency) throws Exception {
                AppLogger.d("XCrashTrace onCrash log path:" + logPath);
                Map<String, String> map = TombstoneParser.parse(logPath, emergency);
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    AppLogger.d("XCrashTrace------------->" + entry.getKey() + "---->" + entry.getValue());
                }
                String crashName = map.get("signal");
                String crashMsg = map.get("xcrash error");
                String crashType = map.get("Crash type");
                // The stack argument is not only a backtrace: it holds every parsed field
                // serialized as one JSON object.
                String stackTrace = new JSONObject(map).toString();
                String threadName = map.get("tname");
                String threadStack = map.get("");
                reportCrash(crashType, crashName, crashMsg, stackTrace, threadName, threadStack);
                // Debuggable hosts keep the log file on disk; other builds delete it once it has
                // been reported.
                if (!HostContext.isDebuggable()) {
                    FileUtils.deleteQuietly(new File(logPath));
                }
            }
        };

        //xcrash params
        XCrash.InitParameters params = new XCrash.InitParameters()
                .setAppVersion(getAppVersion(application))
                .disableJavaCrashHandler()
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{
                        "^xcrash\\.sample$",
                        "^Signal Catcher$",
                        "^Jit thread pool$",
                        ".*(R|r)ender.*",
                        ".*Chrome.*"
                })
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(callback)
                .setNativeLogcatEventsLines(0)
                .setNativeLogcatSystemLines(0)
                .setNativeLogcatMainLines(0)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(callback)
                .setLogFileMaintainDelayMs(1000);

        // The Java crash handler is always disabled, so only native crashes and ANRs reach the
        // callback. Both rethrow settings pass the crash on after it is logged, and at most 10
        // native and 10 ANR logs are kept. Tombstones include no logcat lines, and full thread
        // dumps cover only the whitelisted thread names, capped at 10 threads.
        if (!enableTraceANR) {
            params.disableAnrCrashHandler();
        }
        if (!enableTraceNativeCrash) {
            params.disableNativeCrashHandler();
        }

        // The parameters must be fully set, including these disables, before this call, since init
        // receives them only here.
        XCrash.init(application, params);

        AppLogger.d("XCrash init end");

    }

    /**
     * Returns the installed versionName of the application's own package, or an empty string if
     * the package lookup fails.
     */
    public final String getAppVersion(Application application) {
        PackageManager packageManager = application.getPackageManager();
        String version = "";
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(application.getPackageName(), 0);
            // versionName is taken as it is from PackageInfo, which can be null if the manifest
            // declares no version name.
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.e("XCrashTrace get app version error");
        }
        return version;
    }
}
