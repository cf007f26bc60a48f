/*
 * Writes app log output through the Tencent Mars xlog library when that library is on the
 * classpath, and otherwise only warns and drops every message. The constructors chain down to the
 * three-argument one, which supplies a default directory under the app cache and a public key read
 * from the assets. The Xlog setup runs on a background executor and sets isOpened only at its end,
 * so println discards anything logged before setup finishes. If the Mars classes are missing,
 * isOpened stays false for the life of the object.
 */
package com.calvitia.sdk.logger.mars;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;
import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.logger.FileLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class MarsLogger extends FileLogger {
    /**
     * Written by the setup task and read by println; while it is false, every message is dropped.
     */
    public boolean isOpened = false;

    public MarsLogger(Context context) {
        this(context, defaultLogDir(context));
    }

    public MarsLogger(Context context, File logDir) {
        this(context, logDir, readPublicKey(context));
    }

    public MarsLogger(Context context, File logDir, String publicKey) {
        super(logDir);
        // Checked before any Xlog class is touched, so a build without the Mars library still
        // constructs the logger.
        if (!isIncludeMars()) {
            Log.w("MarsLogger", "mars-xlog not dependent");
            return;
        }
        ExecutorFactory.getDefault().execute(() -> {
            File xlogDir = new File(logDir, "xlog");
            // The current pid is matched against the running process list to derive the log file
            // name prefix: for package "com.app", process "com.app" becomes "main" and
            // "com.app:push" becomes "push". If no entry matches or the list is null, the prefix
            // stays null.
            int pid = android.os.Process.myPid();
            String processName = null;
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : appProcesses) {
                    if(info.pid == pid){
                        String packageName = context.getPackageName();
                        processName = info.processName;
                        if (packageName.equals(processName)) {
                            processName = "main";
                        } else {
                            processName = processName.replace(packageName + ":", "");
                        }
                        break;
                    }
                }
            }
            Xlog xlog = new Xlog();
            // Raw files are cached in the "xlog" subfolder, final files go to logDir, and the
            // given public key is passed through.
            Xlog.open(true, 0, 0, xlogDir.getAbsolutePath(), logDir.getAbsolutePath(), processName, publicKey);
            xlog.setConsoleLogOpen(0, false);
            // 7 * 24 * 3600 = 604800 seconds.
            xlog.setMaxAliveTime(0, 7 * 24 * 3600 /*7 days*/);
            // 10 * 1024 * 1024 = 10485760 bytes.
            xlog.setMaxFileSize(0, 10 * 1024 * 1024);
            // Routes the static Mars Log calls in println to this Xlog instance.
            com.tencent.mars.xlog.Log.setLogImp(xlog);
            isOpened = true;
        });
    }

    @Override
    public void println(int priority, String tag, String msg) {
        if (isOpened) {
            // Only the five standard Android levels are forwarded; any other priority, such as
            // Log.ASSERT, is silently dropped.
            switch (priority) {
                case Log.VERBOSE:
                    com.tencent.mars.xlog.Log.v(tag, msg);
                    break;
                case Log.DEBUG:
                    com.tencent.mars.xlog.Log.d(tag, msg);
                    break;
                case Log.INFO:
                    com.tencent.mars.xlog.Log.i(tag, msg);
                    break;
                case Log.WARN:
                    com.tencent.mars.xlog.Log.w(tag, msg);
                    break;
                case Log.ERROR:
                    com.tencent.mars.xlog.Log.e(tag, msg);
                    break;
            }
        }
    }

    public static boolean isIncludeMars() {
        try {
            // Probes for the Mars Log class by name; a ClassNotFoundException makes the check
            // return false.
            Class.forName("com.tencent.mars.xlog.Log");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String readPublicKey(Context context) {
        String publicKey = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream = context.getAssets().open("pubkey");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            // Only the first line of the "pubkey" asset is used. A missing asset or read failure
            // is printed and leaves the key null.
            publicKey = reader.readLine();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return publicKey;
    }

    public static File defaultLogDir(Context context) {
        return new File(context.getCacheDir(), "logs");
    }

    /**
     * Context.getExternalCacheDir returns null when external storage is unavailable, and File then
     * resolves "logs" as a relative path.
     */
    public static File defaultExternalLogDir(Context context) {
        return new File(context.getExternalCacheDir(), "logs");
    }

}
