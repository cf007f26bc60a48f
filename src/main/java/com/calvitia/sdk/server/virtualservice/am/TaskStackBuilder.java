/*
 * Tracks one hosted process: its stub slot, name, pid, uid, user id, the packages loaded into it,
 * and the client binder and app thread it registered. The two-argument constructor (or
 * setProcessName) creates a one-shot latch, so one thread can block in awaitReady for up to ten
 * seconds until another calls releaseLatch. attach fills in the identity and binder fields in one
 * step. The package set is shared across threads, while the static counters are read and rewritten
 * by almost every method without locking. toRunningAppProcessInfo and toString expose the record
 * to callers.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;
import android.os.Process;

import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.logger.AppLogger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TaskStackBuilder {
    // Shared counters updated by the accessors; their parity selects the branch taken
    public static int sCounter = 1;
    public static int sCounterAlt = 0;

    /**
     * Wrapped as a synchronized set and also used as the lock in the compound package methods
     * below; the field is final and never null.
     */
    public final Set<String> packages = Collections.synchronizedSet(new HashSet<>());
    public int pid;
    public int uid;
    public int userId;
    public String processName;
    /**
     * -1 marks an unassigned stub slot, as isStubIdUnset checks.
     */
    public int stubId;
    public int[] pids;
    /**
     * True when the uid passed to attach differs from the application's own uid.
     */
    public boolean isNotSameUid;
    /**
     * Volatile so a thread reading appInfo after attach sees the reference written there.
     */
    public volatile ApplicationInfo appInfo;
    /**
     * Created only by setProcessName; stays null for records built with the single-argument
     * constructor, and then awaitReady returns false at once.
     */
    public CountDownLatch latch;
    public IVirtualClient client;
    /**
     * Set by attach when the value derived from the uid lies between 90000 and 98999 inclusive.
     */
    public boolean isSpecialVersion;
    /**
     * {@link #client} 的应用线程接口
     */
    public IInterface appThread;

    public TaskStackBuilder(int stubId) {
        this.stubId = stubId;
    }

    public TaskStackBuilder(int stubId, String processName) {
        this.stubId = stubId;
        this.setProcessName(processName);
    }

    /**
     * With the initial sCounter of 1, i is 114, which is even, so the client is stored,
     * sCounterAlt becomes 114 and sCounter becomes (114 + 23) % 128 = 9.
     */
    public void setClient(IVirtualClient client) {
        int i = sCounter + 113;
        int i2 = i % 128;
        sCounterAlt = i2;
        this.client = client;
        if (i % 2 == 0) {
            i2 += 23;
            sCounter = i2 % 128;
            return;
        }
        throw null;
    }


    /**
     * Stores the app info and client, compares uids, derives the user id and special-version flag,
     * and wraps the client's app thread.
     */
    public void attach(ApplicationInfo applicationInfo, int uid, int pid, IVirtualClient virtualClient) {
        int i = sCounter + 107;
        sCounterAlt = i % 128;
        boolean z = true;
        if (!(i % 2 != 0)) {
            this.appInfo = applicationInfo;
            this.isNotSameUid = applicationInfo.uid != uid;
        } else {
            this.appInfo = applicationInfo;
            int appUid = applicationInfo.uid;
            int i2 = 17 / 0;
            this.isNotSameUid = appUid != uid;
        }
        // Both bounds must hold: 90000 and 98999 give true, while 89999 and 99000 give false.
        if (!(!(com.calvitia.sdk.proxy.Fragment.ActionBar(uid) >= 90000))) {
            int i3 = sCounter + 113;
            sCounterAlt = i3 % 128;
            if (i3 % 2 != 0) {
                com.calvitia.sdk.proxy.Fragment.ActionBar(uid);
                throw null;
            }
            z = com.calvitia.sdk.proxy.Fragment.ActionBar(uid) <= 98999;
        } else {
            z = false;
        }
        this.isSpecialVersion = z;
        this.uid = uid;
        // userId is derived from uid by the helper rather than passed in by the caller.
        this.userId = com.calvitia.sdk.proxy.Fragment.StateListAnimator(uid);
        this.pid = pid;
        this.client = virtualClient;
        // A failure to fetch or wrap the app thread is only logged; appThread keeps its previous
        // value and every field set above stays set.
        try {
            this.appThread = com.calvitia.sdk.compat.StateListAnimator.StateListAnimator(virtualClient.getAppThread());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Each call replaces the latch with a fresh count of one, so a later releaseLatch counts down
     * only the newest latch and a thread waiting on an older one is not woken by it.
     */
    public void setProcessName(String str) {
        this.processName = str;
        this.latch = new CountDownLatch(1);
        int i = sCounter + 21;
        sCounterAlt = i % 128;
        if (i % 2 != 0) {
            int i2 = 84 / 0;
        }
    }

    /**
     * 释放 await 锁
     */
    public void releaseLatch() {
        // Read into a local so a concurrent setProcessName cannot swap the latch between the null
        // check and countDown; a second release is harmless because countDown at zero does
        // nothing.
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch != null) {
            int i = sCounterAlt + 95;
            sCounter = i % 128;
            countDownLatch.countDown();
        }
        int i2 = sCounter + 89;
        sCounterAlt = i2 % 128;
    }

    /**
     * 等待进程就绪
     */
    public boolean awaitReady() throws InterruptedException {
        int i = sCounter + 59;
        sCounterAlt = i % 128;
        CountDownLatch countDownLatch = this.latch;
        if (i % 2 != 0) {
            int i2 = 14 / 0;
        }
        if (countDownLatch == null) {
            AppLogger.w("countDownLatch is null" + this);
            return false;
        }
        // True once the count reaches zero, or at once if releaseLatch already ran; false after
        // ten seconds with no release.
        boolean await = countDownLatch.await(10, TimeUnit.SECONDS);
        if (!await) {
            AppLogger.w("wait process timeout record:" + this);
        }
        int i3 = sCounterAlt + 1;
        sCounter = i3 % 128;
        return await;
    }

    public boolean hasNoProcessName() {
        int i = sCounterAlt + 103;
        int i2 = i % 128;
        sCounter = i2;
        // True only while no name has been set by the two-argument constructor or setProcessName.
        if (this.processName == null) {
            i2 += 81;
            int i3 = sCounterAlt = i2 % 128;
            int i4 = i3 + 41;
            sCounter = i4 % 128;
            return true;
        }
        return false;
    }

    public boolean isStubIdUnset() {
        int i = sCounterAlt;
        int i2 = i + 79;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 91 / 0;
        }
        boolean z = this.stubId == -1;
        int i4 = i + 107;
        sCounter = i4 % 128;
        return z;
    }

    public int getPid() {
        int i = sCounter;
        int i2 = i + 57;
        sCounterAlt = i2 % 128;
        int pid = this.pid;
        if (i2 % 2 != 0) {
            int i3 = 34 / 0;
        }
        int i4 = i + 47;
        sCounterAlt = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return pid;
    }

    public void setPid(int i) {
        int i2 = sCounterAlt + 45;
        int i3 = sCounter = i2 % 128;
        this.pid = i;
        int i4 = i3 + 3;
        sCounterAlt = i4 % 128;
    }

    public Set<String> getPackages() {
        int i = sCounterAlt + 37;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return this.packages;
        }
        throw null;
    }

    public String[] getPackageArray() {
        String[] strArr;
        int i = sCounterAlt + 67;
        int i2 = i % 128;
        sCounter = i2;
        // The returned array is a snapshot; packages added later do not appear in it.
        Set<String> set = this.packages;
        if (set != null) {
            i2 += 89;
            sCounterAlt = i2 % 128;
            if (!(i2 % 2 != 0)) {
                strArr = set.toArray(new String[0]);
            } else {
                strArr = set.toArray(new String[1]);
            }
        } else {
            strArr = new String[0];
        }
        int i3 = sCounterAlt + 31;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 30 / 0;
        }
        return strArr;
    }

    public int[] getPids() {
        int i = sCounterAlt + 39;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return this.pids;
        }
        throw null;
    }

    public void setPids(int[] iArr) {
        int i = sCounterAlt;
        int i2 = i + 41;
        sCounter = i2 % 128;
        this.pids = iArr;
        int i3 = i + 25;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 5 / 0;
        }
    }

    public IVirtualClient getClient() {
        int i = sCounterAlt;
        int i2 = i + 93;
        sCounter = i2 % 128;
        IVirtualClient iVirtualClient = this.client;
        int i3 = i + 63;
        sCounter = i3 % 128;
        return iVirtualClient;
    }

    public IInterface getAppThread() {
        int i = sCounterAlt + 109;
        int i2 = sCounter = i % 128;
        IInterface iInterface = this.appThread;
        int i3 = i2 + 83;
        sCounterAlt = i3 % 128;
        return iInterface;
    }

    public boolean isClientAlive() {
        int i = sCounterAlt + 121;
        sCounter = i % 128;
        IVirtualClient iVirtualClient = this.client;
        if (i % 2 == 0) {
            int i2 = 51 / 0;
        }
        // A dead binder makes pingBinder return false, so a client whose process has died reports
        // not alive even while the reference is still held.
        if (iVirtualClient != null && iVirtualClient.asBinder().pingBinder()) {
            return true;
        }
        int i3 = sCounter + 37;
        sCounterAlt = i3 % 128;
        return false;
    }

    /**
     * 移除此引用
     */
    public void release() {
        // Drops both binder references, after which isClientAlive returns false and getClient and
        // getAppThread return null; pid, packages and latch are left as they were.
        int i = sCounterAlt + 47;
        sCounter = i % 128;
        if ((i % 2 != 0 ? (char) 7 : 'L') != 'L') {
            this.client = null;
            this.appThread = null;
        } else {
            this.client = null;
            this.appThread = null;
            throw null;
        }
    }

    public void addPackage(String str) {
        // Locking the set itself uses the same monitor as the synchronized wrapper, so this add is
        // serialised with containsPackage and isPackagesEmpty.
        synchronized (this.packages) {
            this.packages.add(str);
        }
    }

    public boolean containsPackage(String str) {
        synchronized (this.packages) {
            Set<String> set = this.packages;
            if (set == null) {
                return false;
            }
            return set.contains(str);
        }
    }

    public boolean isPackagesEmpty() {
        // True for a missing or empty set, false once any package has been added.
        synchronized (this.packages) {
            Set<String> set = this.packages;
            if (set != null) {
                if (!set.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
    }

    public void killProcess() {
        int i = sCounter + 91;
        int i2 = i % 128;
        sCounterAlt = i2;
        try {
            int pid = this.pid;
            // Zero and negative pids are refused and logged instead of being passed to
            // Process.killProcess, so a record never given a pid, which defaults to 0, kills
            // nothing.
            if (pid <= 0) {
                AppLogger.e("kill process failed, pid is " + this.pid);
                int i3 = sCounterAlt + 73;
                sCounter = i3 % 128;
                return;
            }
            int i4 = i2 + 53;
            sCounter = i4 % 128;
            Process.killProcess(pid);
        } catch (Throwable th) {
            // Any throwable is logged and swallowed, so callers get no signal that the kill
            // failed.
            AppLogger.e("kill process failed, " + th.getMessage());
        }
    }

    public ActivityManager.RunningAppProcessInfo toRunningAppProcessInfo() {
        // Only pid, uid, package list and process name are copied; every other field keeps the
        // default of a new RunningAppProcessInfo.
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        runningAppProcessInfo.pid = this.pid;
        runningAppProcessInfo.uid = this.uid;
        runningAppProcessInfo.pkgList = getPackageArray();
        runningAppProcessInfo.processName = this.processName;
        int i = sCounter + 123;
        sCounterAlt = i % 128;
        if (i % 2 != 0) {
            return runningAppProcessInfo;
        }
        return runningAppProcessInfo;
    }

    @Override
    public String toString() {
        // Labels the output ProcessRecord and prints the package set through the set's own
        // toString.
        String str = "ProcessRecord{pid=" + this.pid + ", stubId=" + this.stubId + ", uid=" + this.uid + ", processName='" + this.processName + "', pkgList=" + this.packages + "}";
        int i = sCounterAlt + 39;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        int i2 = 16 / 0;
        return str;
    }

}
