package com.calvitia.sdk.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the engine's native library (a device-level hook library that redirects a cloned
 * app's file paths, fakes its /proc/self entries and exports bhook's API; it is not in the tree and
 * cannot be had). Nothing is hooked: paths map to themselves, the pid-to-uid table and the
 * /proc/self file are only recorded, and there is no bhook API to hand on.
 */
public final class Native {

    private static final Map<Integer, Integer> pidUids = new ConcurrentHashMap<>();
    private static volatile String pidSelfFile;
    private static volatile boolean pidSelfServer;

    private Native() {
    }

    /** Records the file that stands for /proc/self, and whether this is the server process. */
    public static void mapPidSelfFile(String path, boolean server) {
        pidSelfFile = path;
        pidSelfServer = server;
    }

    /** Records the uid a pid runs as; -1 removes the pid. */
    public static void setPidSelfUid(int pid, int uid) {
        if (uid == -1) {
            pidUids.remove(pid);
        } else {
            pidUids.put(pid, uid);
        }
    }

    /** The address of bhook's API table; 0, as no native hook library is loaded. */
    public static long getBhookApi() {
        return 0L;
    }

    /** Maps a path the guest sees to the path on disk; without redirect rules it is the same. */
    public static String Activity(String path) {
        return path;
    }

    /** Maps a path on disk back to the one the guest sees; without redirect rules it is the same. */
    public static String StateListAnimator(String path) {
        return path;
    }
}
