package com.arthenica.ffmpegkit;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for FFmpegKit's configuration (the native library is not served): keeps the last
 * sessions created and turns arguments into a command line. There is no native side here, so no
 * log message is ever in transit.
 */
public class FFmpegKitConfig {
    private static final int SESSION_HISTORY_SIZE = 10;
    private static final Deque<Object> sessions = new ArrayDeque<>();

    public static void addSession(Object session) {
        synchronized (sessions) {
            sessions.addLast(session);
            if (sessions.size() > SESSION_HISTORY_SIZE) {
                sessions.removeFirst();
            }
        }
    }

    public static String argumentsToString(String[] arguments) {
        if (arguments == null) {
            return "null";
        }
        return String.join(" ", arguments);
    }

    public static int messagesInTransmit(long sessionId) {
        return 0;
    }
}
