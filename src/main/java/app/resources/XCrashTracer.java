/*
 * Crash tracer built on xCrash. init configures native and ANR capture with the Java handler
 * disabled, and routes both kinds to one callback. The callback parses the tombstone log, maps its
 * fields into reportCrash, and deletes the file unless crash logs are to be kept. Any failure
 * inside the callback is caught and logged, so it never escapes into xCrash.
 */
package app.resources;

import android.app.Application;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;

import xcrash.ICrashCallback;
import xcrash.TombstoneParser;
import xcrash.XCrash;

public class XCrashTracer extends CrashReporterBase {

    /**
     * Shared by the native and ANR handlers. It receives the path of the written log and an
     * emergency string, which is handed to the parser with the path.
     */
    private final ICrashCallback crashCallback = new ICrashCallback() {
        @Override
        public void onCrash(String logPath, String emergency) throws Exception {
            try {
                Logger2.logInfo("XCrashTrace onCrash log path:" + logPath);
                File file = new File(logPath);
                Map<String, String> logResult = TombstoneParser.parse(file.getAbsolutePath(), emergency);
                // The "signal" value goes into reportCrash's title slot and the "xcrash error"
                // value into its name slot. The bundle therefore stores them under crash_name and
                // crash_message respectively.
                String crashName = logResult.get("signal");
                String crashTitle = logResult.get("xcrash error");
                String threadName = logResult.get("tname");
                String threadId = logResult.get("tid");
                String crashType = logResult.get("Crash type");
                // Java, native and ANR crashes are all reported as native
                if ("java".equals(crashType)) {
                    crashType = "native";
                }
                if ("native".equals(crashType)) {
                    crashType = "native";
                }
                if ("anr".equals(crashType)) {
                    crashType = "native";
                }

                // The raw log text is preferred as the description. Only when it is null or empty
                // is one built from the parsed map, one "[key] = value" line per entry, for
                // example "[tid] = 1234".
                String crashDesc = DirectoryGuard.readText(file);
                if (TextUtils.isEmpty(crashDesc)) {
                    StringBuilder descStringBuilder = new StringBuilder();
                    for (Map.Entry<String, String> entry : logResult.entrySet()) {
                        descStringBuilder.append("[" + entry.getKey() + "] = " + entry.getValue() + "\n");
                    }
                    crashDesc = descStringBuilder.toString();
                }

                reportCrash(crashType, crashName, crashTitle, crashDesc, threadName, threadId);
                // Remove the crash log unless logs are to be kept
                if (!AppContext2.shouldKeepCrashLogs()) {
                    DirectoryGuard.delete(file);
                }
            } catch (Throwable throwable) {
                Logger2.logThrowable(throwable);
            }
        }
    };

    /**
     * Catches Throwable, so a linkage error while loading the class also counts as unavailable,
     * just like a missing class.
     */
    public static boolean isAvailable() {
        try {
            Class.forName("xcrash.XCrash");
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    @Override
    public void init(Application application, boolean enableTraceAnr, boolean enableTraceNativeCrash) {
        if (!isAvailable()) {
            Logger2.logError("xCrash SDK is not integrated");
            return;
        }
        Logger2.logInfo("XCrash init start enableTraceAnr:" + enableTraceAnr + " enableTraceNativeCrash:" + enableTraceNativeCrash);
        // Java crashes are left to other handlers. Native and ANR crashes are rethrown after
        // capture, and each kind keeps at most 10 logs. No logcat lines are collected. All-thread
        // dumps cover at most 10 threads, and only threads whose names match the whitelist
        // patterns.
        XCrash.InitParameters initParams = new XCrash.InitParameters()
                .setAppVersion(getAppVersion(application))
                .disableJavaCrashHandler()
                .setNativeRethrow(true)
                .setNativeLogCountMax(10)
                .setNativeDumpAllThreadsWhiteList(new String[]{"^xcrash\\.sample$", "^Signal Catcher$", "^Jit thread pool$", ".*(R|r)ender.*", ".*Chrome.*"})
                .setNativeDumpAllThreadsCountMax(10)
                .setNativeCallback(crashCallback)
                .setNativeLogcatEventsLines(0)
                .setNativeLogcatSystemLines(0)
                .setNativeLogcatMainLines(0)
                .setAnrRethrow(true)
                .setAnrLogCountMax(10)
                .setAnrCallback(crashCallback)
                .setLogFileMaintainDelayMs(1000);

        // The flags can only switch handlers off. With both false, xCrash is still initialised,
        // but no handler is left enabled.
        if (!enableTraceAnr) {
            initParams.disableAnrCrashHandler();
        }
        if (!enableTraceNativeCrash) {
            initParams.disableNativeCrashHandler();
        }

        XCrash.init(application, initParams);
        Logger2.logInfo("XCrash init end");
    }

    /**
     * Returns the package's versionName, or an empty string when the package lookup fails.
     */
    private String getAppVersion(Application app) {
        String appVersion = "";
        PackageManager pm = app.getPackageManager();
        try {
            appVersion = pm.getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logError("XCrashTrace get app version error");
        }
        return appVersion;
    }

}
