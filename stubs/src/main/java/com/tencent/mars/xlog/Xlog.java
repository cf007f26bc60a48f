package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Mars xlog's file appender (the native library is not served). open() sets up one
 * appender that writes plain text lines to "<prefix>_<yyyyMMdd>.xlog" in logDir (the public key is
 * not used: nothing is encrypted), starts a new numbered file when the size limit is reached and
 * deletes files older than the alive time. The first argument of the setters names the appender;
 * there is only the default one, so it is ignored.
 */
public class Xlog implements Log.LogImp {
    public static final int LEVEL_ALL = 0;
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E"};
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "xlog");
        thread.setDaemon(true);
        return thread;
    });

    private static int level;
    private static boolean async;
    private static File logDir;
    private static String prefix;
    private static boolean console;
    private static long maxAliveMillis = 10L * 24 * 3600 * 1000;
    private static long maxFileSize;

    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir,
                                         String logDir, String namePrefix, String pubKey) {
        Xlog.level = level;
        Xlog.async = mode == AppednerModeAsync;
        Xlog.logDir = new File(logDir);
        Xlog.logDir.mkdirs();
        Xlog.prefix = namePrefix == null ? "xlog" : namePrefix;
        deleteExpired();
    }

    public void setConsoleLogOpen(long instance, boolean isOpen) {
        console = isOpen;
    }

    public void setMaxAliveTime(long instance, long aliveSeconds) {
        maxAliveMillis = aliveSeconds * 1000;
        deleteExpired();
    }

    public void setMaxFileSize(long instance, long bytes) {
        maxFileSize = bytes;
    }

    @Override
    public void log(int logLevel, String tag, String msg) {
        if (logDir == null || logLevel < level) {
            return;
        }
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + LEVEL_NAMES[logLevel] + "/" + tag + ": " + msg + "\n";
        if (console) {
            android.util.Log.println(android.util.Log.VERBOSE + logLevel, tag, msg);
        }
        if (async) {
            WRITER.execute(() -> append(line));
        } else {
            append(line);
        }
    }

    private static synchronized void append(String line) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File file = new File(logDir, prefix + "_" + day + ".xlog");
        for (int i = 1; maxFileSize > 0 && file.length() + line.length() > maxFileSize; i++) {
            file = new File(logDir, prefix + "_" + day + "_" + i + ".xlog");
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static synchronized void deleteExpired() {
        File[] files = logDir == null ? null : logDir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - maxAliveMillis;
        for (File file : files) {
            if (file.getName().endsWith(".xlog") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
