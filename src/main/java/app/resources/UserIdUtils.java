/*
 * Converts between Android uids and user ids, using a range of 100000 uids per user, where a uid
 * is userId times 100000 plus an app id. getCurrentUserId finds the user from the process uid
 * reported by ProcessEnv. getUserHandle calls UserHandle.of through reflection and returns null if
 * that call fails.
 */
package app.resources;

import android.os.UserHandle;

public class UserIdUtils {

    private static int stateA = 66;

    private static int stateB = 1;

    public static final int DEFAULT_USER = 0;

    public static final int ROOT_USER = 0;

    public static final int USER_RANGE = 100000;

    public static int currentUserId = -1;

    public static final boolean enabled = true;

    public static int getCurrentUserId() {
        stateB = (stateA + 9) % 128;
        int userId = getUserHandleIndex(ProcessEnv.getUid());
        stateB = (stateA + 19) % 128;
        return userId;
    }

    public static int toUserId(int uid) {
        int i = stateB + 7;
        stateA = i % 128;
        if ((i % 2 != 0 ? (char) 21 : (char) 4) != 21) {
            // The remainder keeps only the per-user app part: uid 1010123 gives 10123.
            return uid % 100000;
        }
        return uid >>> 100000;
    }

    public static int getUserHandleIndex(int uid) {
        int i = stateB + 57;
        int next = stateA = i % 128;
        if (i % 2 == 0) {
            // A non-negative uid is divided by the range: uid 1010123 gives user 10, and any uid
            // below 100000 gives 0.
            if ((uid < 0 ? (char) 22 : '\016') != 22) {
                return uid / 100000;
            }
            int j = next + 41;
            stateB = j % 128;
            if (j % 2 == 0) {
                return 1;
            }
            return 0;
        }
        throw null;
    }

    public static int getUserIdOf(int uid) {
        stateA = (stateB + 105) % 128;
        int userId = toUserId(uid);
        int i = stateB + 49;
        stateA = i % 128;
        if ((i % 2 == 0 ? (char) 14 : 30) == 14) {
            return userId;
        }
        throw null;
    }

    public static UserHandle getUserHandle(int userId) {

        UserHandle userHandle;
        stateA = (stateB + 115) % 128;
        try {
            // Any failure, including a missing method, is logged and makes the method return null
            // instead of throwing.
            userHandle = (UserHandle) ReflectUtils.callStaticMethod(UserHandle.class, "of", Integer.valueOf(userId));
        } catch (Throwable e) {
            ErrorLogger.log(e);
            return null;
        }
        int i = stateA + 21;
        stateB = i % 128;
        if ((i % 2) != 0) {
            return userHandle;
        }
        throw null;
    }

    public static int combine(int userId, int appId) {
        int i = stateB + 25;
        stateA = i % 128;
        if ((i % 2) != 0) {
            return (userId * 100000) * (appId * 100000);
        }
        // Adds the user's base uid to the app id brought into range. User 10 with app 10123 gives
        // 1010123, and an app id of 110123 is reduced to 10123 first, so it gives the same result.
        return (userId * 100000) + (appId % 100000);
    }

    public static int reset() {
        stateA = (stateB + 113) % 128;
        stateB = (stateA + 27) % 128;
        return 0;
    }

    public static int getStateFlag() {
        int i = stateA + 121;
        int next = i % 128;
        stateB = next;
        int flag = (i % 2 == 0) ? 1 : 0;
        next += 53;
        stateA = next % 128;
        if (next % 2 == 0) {
            return flag;
        }
        throw null;
    }

    public static boolean isSame(int first, int second) {
        boolean same = false;
        // The result is true only when the two values are equal.
        if ((first == second ? '3' : 'X') != 'X') {
            stateB = (stateA + 121) % 128;
            stateA = (stateB + 21) % 128;
            same = true;
        }
        return same;
    }

    public static int getZero() {
        int i = stateB;
        stateA = (i + 35) % 128;
        int i2 = (i + 33) % 128;
        stateA = i2;
        return 0;
    }
}
