/*
 * Log printer that writes through the mars-xlog library when it is on the classpath. The
 * constructors pick a log directory and public key, then start xlog setup on a background
 * executor. println drops every message until that setup sets initialized, and drops all of them
 * if the library is absent.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class XlogLogger extends FileLogPrinter {

  private boolean initialized = false;

  /**
   * Returns the first line of the "pubkey" asset, or null when the asset is missing or unreadable;
   * both streams are closed in finally.
   */
  public static String readPubKey(Context ctx) {
    BufferedReader reader = null;
    InputStream in = null;
    String key = null;
    try {
      in = ctx.getAssets().open("pubkey");
      reader = new BufferedReader(new InputStreamReader(in));
      key = reader.readLine();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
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
    return key;
  }

  public static boolean isXlogAvailable() {
    try {
      Class.forName("com.tencent.mars.xlog.Log");
      return true;
    } catch (Exception e) {
      // mars-xlog is not on the classpath
    }
    return false;
  }

  /**
   * Default directory is the "logs" subfolder of the app cache dir, used by the one-argument
   * constructor.
   */
  public static File cacheLogDir(Context ctx) {
    return new File(ctx.getCacheDir(), "logs");
  }

  public static File externalLogDir(Context ctx) {
    return new File(ctx.getExternalCacheDir(), "logs");
  }

  public XlogLogger(Context context) {
    this(context, cacheLogDir(context));
  }

  public XlogLogger(Context context, File dir) {
    this(context, dir, readPubKey(context));
  }

  public XlogLogger(Context context, File dir, String pubkey) {
    super(dir);
    if (!isXlogAvailable()) {
      Log.w("MarsLogger", "mars-xlog not dependent");
      return;
    }
    // Setup runs off the calling thread, so messages logged right after construction may be
    // dropped before initialized turns true.
    ThreadPools.getExecutor().execute(() -> initXlog(dir, context, pubkey));
  }

  private void initXlog(File dir, Context ctx, String pubkey) {
    File xlogDir = new File(dir, "xlog");
    int pId = Process.myPid();
    String processName = null;
    ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
    if (list != null) {
      for (ActivityManager.RunningAppProcessInfo i : list) {
        if (i.pid == pId) {
          String packageName = ctx.getPackageName();
          boolean isMainProc = packageName.equals(i.processName);
          // For package "com.example.app", process "com.example.app" becomes "main" and
          // "com.example.app:remote" becomes "remote"; if no running process matches this pid, the
          // name stays null.
          processName = isMainProc ? "main" : i.processName.replace(packageName + ":", "");
          break;
        }
      }
    }
    com.tencent.mars.xlog.Xlog xlog = new com.tencent.mars.xlog.Xlog();
    com.tencent.mars.xlog.Xlog.open(true, com.tencent.mars.xlog.Xlog.LEVEL_ALL,
            com.tencent.mars.xlog.Xlog.AppednerModeAsync, xlogDir.getAbsolutePath(),
            dir.getAbsolutePath(), processName, pubkey);
    xlog.setConsoleLogOpen(0, false);
    // Keeps files for 7 days (7*24*60*60 = 604800 seconds) and sets a 10 MiB file size limit
    // (10*1024*1024 = 10485760 bytes); console output is off.
    xlog.setMaxAliveTime(0, 7*24*60*60L);
    xlog.setMaxFileSize(0, 10*1024*1024L);
    com.tencent.mars.xlog.Log.setLogImp(xlog);
    initialized = true;
  }

  @Override
  public void println(int level, String tag, String msg) {
    if (!initialized) {
      return;
    }
    // Only the five levels VERBOSE to ERROR are forwarded; any other value, such as Log.ASSERT, is
    // ignored.
    switch (level) {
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
