/*
 * Converts between uids, user ids and app ids using a fixed block of 100000 uids per user; the
 * current user comes from the uid that HostContext reports.
 */
package com.calvitia.sdk.proxy;

import android.os.UserHandle;

import com.calvitia.sdk.context.HostContext;

public class UserIdUtils {
    public static final int USER_DEFAULT = 0;

    public static final int USER_BASE = 0;

    public static int CURRENT_USER_VALUE = -1;

    public static final boolean IS_ENABLED = true;

    // Size of the uid range reserved for each user: uid = userId * PER_USER_RANGE + appId.
    public static final int PER_USER_RANGE = 100000;

    public static int getUserId() {
        return UserIdUtils.getUserId(HostContext.getUid());
    }

    public static int getAppId(int uid) {
        // Because IS_ENABLED is true, the app id is the uid modulo the range; for example, uid
        // 1010123 gives app id 10123.
        return !UserIdUtils.IS_ENABLED ? uid : (uid % UserIdUtils.PER_USER_RANGE);
    }

    public static int getUserId(final int uid) {
        // Negative uids map to user 0, and other uids use integer division; for example, 1010123 /
        // 100000 gives 10.
        return uid < 0 ? 0 : (uid / UserIdUtils.PER_USER_RANGE);
    }

    public static int getUid(final int id, final int appId) {
        // The inverse of the two methods above: getUid(10, 10123) gives 1000000 + 10123 = 1010123.
        // appId is reduced modulo the range first, so it cannot spill into the next user's block.
        return id * UserIdUtils.PER_USER_RANGE + appId % UserIdUtils.PER_USER_RANGE;
    }

    public static int getDefaultUid() {
        return 0;
    }

    public static UserHandle getUserHandle(final int userId) {
        return null;
    }

    public static boolean isSameUser(final int uid, final int userId) {
        return uid == userId;
    }

    public static int getRootUid() {
        return 0;
    }

    public static int getSystemUid() {
        return 0;
    }
}
