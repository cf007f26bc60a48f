/*
 * Runs one-time startup for the kind of process the code is running in. The main process, the
 * server process and an app process each get their own bootstrap step, and a static flag stops
 * later calls from repeating it. Any exception thrown during startup is passed to the error logger
 * and does not reach the caller.
 */
package app.resources;

public final class ConnectionGuard {
    private static boolean guarded;
    private static int stateA = 0;

    private static int stateB = 67;

    public static void guard() {
        try {
            // guarded is set only after a branch finishes, so a bootstrap that throws leaves it
            // false and the next call tries again.
            if (!guarded) {
                // The process checks run in order, so a process that matches several kinds runs
                // only the first matching bootstrap. A process that matches none is still marked
                // as guarded.
                if (ProcessEnv.isMainProcess()) {
                    int i = stateB + 67;
                    stateA = i % 128;
                    handleDefault();
                    if (i % 2 != 0) {
                        throw null;
                    }
                } else if (ProcessEnv.isServerProcess()) {
                    handleSuspended();
                    stateB = (stateA + 83) % 128;
                } else if (ProcessEnv.isAppProcess()) {
                    stateA = (stateB + 99) % 128;
                    handleSessionStart();
                }
                guarded = true;
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    private static void handleSuspended() {
        stateA = (stateB + 49) % 128;
        ServerBootstrap.start();
        stateA = (stateB + 115) % 128;
    }

    private static void handleSessionStart() {
        stateB = (stateA + 45) % 128;
        AppBootstrap.getInstance().start();
        stateB = (stateA + 13) % 128;
    }

    private static void handleDefault() {
        int i = stateA + 121;
        stateB = i % 128;
        if ((i % 2 != 0 ? (char) 18 : 15) == 18) {
            return;
        }
        throw null;
    }

}
