/*
 * Holds the state of one hosted process slot, identified by stubId. setProcessName, or the
 * two-argument constructor, starts a one-shot latch and the alive-time clock. A waiter then blocks
 * in awaitLatch for up to 15 seconds until releaseLatch is called. setup records the application
 * info, virtual uid, pid and client once the process attaches. The package set is a synchronized
 * set, and the compound checks also lock on it.
 */
package app.resources;

import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;
import android.os.Process;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ProcessRecord {
    volatile ApplicationInfo applicationInfo;
    /**
     * Stays null until setProcessName runs, so until then awaitLatch returns false and
     * releaseLatch does nothing.
     */
    private CountDownLatch latch;
    private int pid;
    private int[] pidList;
    private int state;
    /**
     * Uptime in milliseconds at the last setProcessName call; getAliveTime measures from it.
     */
    private long startTime;
    private final Set<String> packages = Collections.synchronizedSet(new HashSet<>());
    int userId;
    boolean uidChanged;
    // app id lies within 90000..98999
    boolean sdkMatch;
    private IInterface binder;
    private IVirtualClient virtualClient;

    int uid;
    String processName;
    /**
     * A value of -1 means unset, as isStubIdUnset reports.
     */
    final int stubId;

    public ProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    public ProcessRecord(int stubId, String processName) {
        this.stubId = stubId;
        this.setProcessName(processName);
    }

    public void setVirtualClient(IVirtualClient virtualClient) {
        this.virtualClient = virtualClient;
    }

    /**
     * The fields are assigned before the try, so they keep their values if getting the app thread
     * fails; only binder is left unchanged in that case. For example, a vuid whose app id is 90500
     * gives sdkMatch true, and app id 99000 gives false.
     */
    public void setup(ApplicationInfo applicationInfo, int vuid, int pid, IVirtualClient virtualClient) {
        this.applicationInfo = applicationInfo;
        this.uidChanged = applicationInfo.uid != vuid;
        this.sdkMatch = UserIdUtils.getAppId(vuid) >= 90000 &&
                UserIdUtils.getAppId(vuid) <= 98999;
        this.uid = vuid;
        this.userId = UserIdUtils.getUserId(vuid);
        this.pid = pid;
        this.virtualClient = virtualClient;
        try {
            this.binder = AppThreadBinder.asAppThread(virtualClient.getAppThread());
        } catch (Exception e) {
            Logger2.error(e);
        }
    }


    public void setProcessName(String processName) {
        this.processName = processName;
        // Each call makes a new latch, so releaseLatch afterwards frees only waiters on the latest
        // one.
        this.latch = new CountDownLatch(1);
        this.startTime = SystemClock.uptimeMillis();
    }

    public void releaseLatch() {
        if (latch != null) {
            latch.countDown();
        }
    }

    public boolean awaitLatch() throws InterruptedException {
        if (this.latch == null) {
            Logger2.warn("countDownLatch is null" + this);
            return false;
        }
        // Returns true at once if the latch was already released, and false after 15 seconds
        // without a release.
        boolean await = this.latch.await(15, TimeUnit.SECONDS);
        if (!await) {
            Logger2.warn("wait process timeout record:" + this);
        }
        return await;
    }

    public boolean hasNoProcessName() {
        return this.processName == null;
    }

    public boolean isStubIdUnset() {
        return this.stubId == -1;
    }

    int getPid() {
        return this.pid;
    }

    void setPid(int pid) {
        this.pid = pid;
    }

    public Set<String> getPackages() {
        return this.packages;
    }

    public String[] getPackageList() {
        Set<String> set = this.packages;
        if (set == null) {
            return new String[0];
        }
        // toArray on the synchronized set copies the set under its lock, so callers get a snapshot
        // array.
        return set.toArray(new String[0]);
    }

    int[] getPidList() {
        return this.pidList;
    }

    void setPidList(int[] pidList) {
        this.pidList = pidList;
    }

    public IVirtualClient getVirtualClient() {
        return this.virtualClient;
    }

    public IInterface getBinder() {
        return this.binder;
    }

    public boolean isBinderAlive() {
        IVirtualClient client = this.virtualClient;
        // Returns false after clear, because the client is then null.
        return client != null && client.asBinder().pingBinder();
    }

    /**
     * Keeps pid, uid and packages, so killProcess and toRunningAppProcessInfo still use the old
     * values.
     */
    public void clear() {
        this.virtualClient = null;
        this.binder = null;
    }

    public void addPackage(String pkg) {
        // Locks the same monitor the synchronized set's own methods use.
        synchronized (this.packages) {
            this.packages.add(pkg);
        }
    }

    public boolean containsPackage(String pkgName) {
        synchronized (this.packages) {
            Set<String> set = this.packages;
            return set != null && set.contains(pkgName);
        }
    }

    public boolean hasNoPackages() {
        synchronized (this.packages) {
            Set<String> set = this.packages;
            return set == null || set.isEmpty();
        }
    }

    public void killProcess() {
        try {
            // A pid of zero or below is only logged; any Throwable from the kill is logged rather
            // than thrown.
            if (this.pid > 0) {
                Process.killProcess(this.pid);
                return;
            }
            Logger2.error("kill process failed, pid is " + this.pid);
        } catch (Throwable e) {
            Logger2.error("kill process failed, " + e.getMessage());
        }
    }

    public RunningAppProcessInfo toRunningAppProcessInfo() {
        RunningAppProcessInfo runningAppProcessInfo = new RunningAppProcessInfo();
        runningAppProcessInfo.pid = this.pid;
        runningAppProcessInfo.uid = this.uid;
        runningAppProcessInfo.pkgList = getPackageList();
        runningAppProcessInfo.processName = this.processName;
        return runningAppProcessInfo;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getAliveTime() {
        // If setProcessName never ran, startTime is 0, so this returns the whole system uptime.
        return SystemClock.uptimeMillis() - this.startTime;
    }

    @Override
    public String toString() {
        return "ProcessRecord{pid=" + this.pid + ", stubId=" + this.stubId + ", uid=" + this.uid +
                ", processName='" + this.processName + "', pkgList=" + this.packages + ", state: " + this.state + '}';
    }
}
