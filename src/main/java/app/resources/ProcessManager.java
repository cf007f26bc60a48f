/*
 * Tracks virtual app processes that run in numbered stub slots, from reserving a slot through
 * binding to death notification. startProcess returns a running process, waits on a pending one,
 * or reserves a stub id in mPendingStarts. bindProcessLocked then asks the stub's content provider
 * to initialise the process, links its binder death to the listeners, grants permissions and moves
 * the record into mProcesses keyed by pid. After each bind, a background handler thread tops up
 * warm, unnamed stub processes to the configured count, and later starts for the host package may
 * claim them. Both process maps share the mProcesses monitor, while the listener list has its own
 * lock.
 */
package app.resources;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProcessManager {

    /**
     * Running processes keyed by pid, as put by addProcess and removed by removeProcess. Its
     * monitor also guards mPendingStarts.
     */
    private final SparseArray<ProcessRecord> mProcesses = new SparseArray<>();
    
    /**
     * Guarded by its own monitor so that registering listeners never contends with process
     * lookups.
     */
    private final List<ProcessListener> mListeners = new ArrayList<>();
    /**
     * Records reserved or warmed but not yet bound, keyed by stub id. An entry leaves when binding
     * finishes, when warming fails, or when a warm process's binder dies.
     */
    private final SparseArray<ProcessRecord> mPendingStarts = new SparseArray<>();

    /**
     * Runs preheat work on a dedicated looper thread, so forking stubs never blocks the caller of
     * bindProcessLocked.
     */
    private final Handler mHandler;

    public ProcessManager() {
        HandlerThread thread = new HandlerThread("preheat-process-thread");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    void addListener(ProcessListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    void removeListener(ProcessListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    /**
     * Copies the listeners under the lock and calls them outside it, so a listener may add or
     * remove listeners without a concurrent-modification error. An exception from one listener is
     * logged and the rest are still called.
     */
    void notifyProcessDied(ProcessRecord processRecord) {
        try {
            List<ProcessListener> listeners;
            synchronized (mListeners) {
                listeners = new ArrayList<>(mListeners);
            }
            for (ProcessListener listener : listeners) {
                try {
                    listener.onProcessDied(processRecord);
                } catch (Exception e) {
                    Logger2.logError("notify process died, " + processRecord + ", " + e.getMessage());
                }
            }
        } catch (Exception e) {
            Logger2.logError("notify process died, " + processRecord, e);
        }
    }

    /**
     * With stubId -1 a free slot is chosen; otherwise the caller names the slot. preReState forces
     * a fresh pending record in that slot and skips the existing-process checks. Every path that
     * does not return early ends in bindProcessLocked, which runs outside the mProcesses lock
     * because it makes a cross-process call.
     */
    ProcessRecord startProcess(String packageName, String processName, int stubId, boolean preReState) throws Exception {
        PackageSettingEx packageSetting = PackageManagerService.getDefault().getPackageSetting(packageName);
        if (packageSetting == null) {
            throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
        }
        String referrer = PackageManagerService.getDefault().getReferrer(packageName);
        ProcessRecord starting;
        if (PackageManagerService.getDefault().isPackageInstallationInProgress(packageName)) {
            throw new IllegalStateException("[" + packageName + "] is installing");
        }
        if (stubId == -1) {
            boolean waitRet = false;
            // If a start of the same process is already pending, wait for it once and look again
            for (boolean hasWait = false; ; hasWait = true) {
                ProcessRecord record;
                synchronized (mProcesses) {
                    record = getProcessByName(processName);
                    if (record != null) {
                        return record;
                    }
                    starting = findPendingByName(processName);
                    if (starting == null) {
                        // Before reserving a new slot, the code tries to adopt an already-warmed
                        // pending process. That only happens when the referrer is the host
                        // package.
                        record = findForReferrer(referrer, processName);
                        if (record == null) {
                            record = createPending(processName);
                        }
                        starting = record;
                        break;
                    }
                }
                // Reached only after one wait on the pending record. At that point the other start
                // neither produced a running process nor cleared the pending entry.
                if (hasWait) {
                    long elapsedTime = starting.getStartTime();
                    TagLogger.log("ProcessList", "process [" + processName + "] bind wait error waitRet: " + waitRet + " elapsedTime " + elapsedTime + " starting: " + starting, null);
                    throw new UnsupportedOperationException("process [" + processName + "] bind wait error waitRet: " + waitRet + " starting: " + starting + "  startTime: " + elapsedTime);
                }
                Logger2.logInfo("ProcessList wait bindProcess: " + processName);
                waitRet = starting.waitForStart();
            }
        } else {
            synchronized (this.mProcesses) {
                if (preReState) {
                    starting = createPending(processName, stubId);
                } else {
                    // A process of that name already running in the requested slot is returned as
                    // is. The same name in a different slot is refused.
                    ProcessRecord record = getProcessByName(processName);
                    if (record != null) {
                        if (record.stubId == stubId) {
                            return record;
                        }
                        throw new InvalidParameterException("process [" + processName + "]  already exists");
                    }
                    starting = findProcess(referrer, processName, stubId);
                    if (starting == null) {
                        // A requested slot is refused if it is pending or used by any running
                        // process.
                        if (isStubIdFree(stubId)) {
                            starting = createPending(processName, stubId);
                        } else {
                            throw new InvalidParameterException("process [" + processName + "] bind fail stubId [" + stubId + "] is not free ");
                        }
                    }
                }
            }
        }
        // createPending returns a record built with id -1 when no slot is free. That record was
        // never put in mPendingStarts, and this check stops it from being bound.
        if (!starting.hasFailed()) {
            return bindProcessLocked(starting, packageName, processName, packageSetting.appId);
        } else {
            throw new InvalidParameterException("process [" + processName + "] bind getId fail");
        }
    }

    /**
     * Linear scan of pending records by name. The caller holds the mProcesses lock. Unnamed
     * preheat records only match a null name.
     */
    private ProcessRecord findPendingByName(String processName) {
        for (int i = 0; i < mPendingStarts.size(); i++) {
            ProcessRecord record = mPendingStarts.valueAt(i);
            if (TextUtils.equals(processName, record.processName)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Turns any failure of the provider call into a null result. bindProcessLocked treats null as
     * a bind failure.
     */
    private Bundle invokeStubSafely(int stubId, String referrer, String method, Bundle bundle) {
        try {
            return invokeStub(stubId, referrer, method, bundle);
        } catch (IllegalArgumentException e) {
            Logger2.logError(e.getMessage() + ", call " + method + "(" + bundle + ")");
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }

    /**
     * Each stub slot has its own provider authority, built as the referrer package, a fixed infix
     * and the slot's suffix. The method name and bundle are passed through ContentResolver.call.
     */
    private Bundle invokeStub(int stubId, String referrer, String method, Bundle bundle) {
        String authority = referrer + ".calvitia.stub.provider" + ComponentStubNames.getStubSuffix(stubId);
        Uri uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
        return AppContext2.getContext().getContentResolver().call(uri, method, null, bundle);
    }

    private ProcessRecord findForReferrer(String referrer, String processName) {
        return findProcess(referrer, processName, -1);
    }

    /**
     * Returns null for any referrer other than the host package. With stubId -1 it takes the first
     * live pending record; otherwise it takes the live pending record in that exact slot. The
     * chosen record is then given the process name.
     */
    private ProcessRecord findProcess(String referrer, String processName, int stubId) {
        try {
            if (TextUtils.equals(AppContext2.getHostPackageName(), referrer)) {
                ProcessRecord processRecord;
                if (stubId == -1) {
                    processRecord = findConnected();
                } else {
                    processRecord = findPendingById(stubId);
                }
                boolean flag = !(processRecord == null);
                if (flag) {
                    processRecord.bindProcess(processName);
                    return processRecord;
                }
                return null;
            } else {
                return null;
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return null;
    }

    private ProcessRecord findPendingById(int stubId) {
        ProcessRecord record = mPendingStarts.get(stubId);
        boolean flag = (record != null);
        if (flag && record.isAlive()) {
            return record;
        }
        return null;
    }

    /**
     * Any live pending record qualifies, whether warmed by runPreheat or reserved by another
     * start.
     */
    private ProcessRecord findConnected() {
        for (int i = 0; i < mPendingStarts.size(); i++) {
            ProcessRecord record = mPendingStarts.valueAt(i);
            if (record.isAlive()) {
                return record;
            }
        }
        return null;
    }

    /**
     * The setState values 2 to 7 mark progress through the bind: before the provider call, after
     * it, attached, permissions granted, registered, and released. The finally block always clears
     * the pending slot and releases the record, whether the bind succeeds or throws, so the
     * reservation is never left behind.
     */
    private ProcessRecord bindProcessLocked(final ProcessRecord record, String packageName, String processName, int uid) throws Exception {
        try {
            String referrerPackageName = PackageManagerService.getDefault().getReferrer(packageName);
            PackageInfo packageInfo = PackageManagerService.getDefault().getPackageInfo(packageName, 0);
            if (packageInfo == null) {
                throw new NullPointerException("[" + packageName + "] not Installed");
            }
            Bundle bundle = new Bundle();
            bundle.putString("package_name", packageName);
            bundle.putString("process_name", processName);
            bundle.putInt("stub_id", record.stubId);
            bundle.putInt("uid", uid);
            bundle.putString("referrer", referrerPackageName);
            bundle.putParcelable("package_info", packageInfo);
            bundle.putLong("version_code", packageInfo.versionCode);
            bundle.putString("version_name", packageInfo.versionName);

            long startTime = SystemClock.uptimeMillis();
            // uptimeMillis is used only to log how long the provider call took.
            record.setState(2);

            Logger2.logInfo("ProcessList bindProcessLocked [" + processName + "] stubId = " + record.stubId + ", referrer = " + referrerPackageName);

            Bundle result = invokeStubSafely(record.stubId, referrerPackageName, "_stub_init_process_", bundle);

            record.setState(3);

            Logger2.logInfo("ProcessList bindProcessLocked [" + processName + "] stubId = " + record.stubId + ", referrer = " + referrerPackageName + ", " + (SystemClock.uptimeMillis() - startTime) + "ms, " + ObjectDumper.dump(result));
            if (result == null) {
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }
            int pid = result.getInt("pid");
            final IBinder binder = result.getBinder("client");
            final IVirtualClient client = IVirtualClient.Stub.asInterface(binder);
            // A missing or wrong binder means the stub started a process that cannot be driven.
            // That pid is killed before failing.
            if (client == null) {
                killProcess(pid);
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }
            try {
                binder.linkToDeath(new IBinder.DeathRecipient() {

                    @Override
                    public void binderDied() {
                        // The recipient unregisters itself first, so notifyProcessDied runs once
                        // per binder death.
                        binder.unlinkToDeath(this, 0);
                        notifyProcessDied(record);
                    }
                }, 0);
            } catch (RemoteException e) {
                Logger2.logWarn(e);
            }
            record.attach(packageInfo.applicationInfo, uid, pid, client);
            record.setState(4);
            // Permissions are granted before addProcess, so the process is not listed as running
            // until grantPermissions returns. grantPermissions may block on a user prompt.
            grantPermissions(record);
            record.setState(5);
            addProcess(record);
            record.setState(6);
            Logger2.logInfo("start process " + record);
        } finally {
            synchronized (mProcesses) {
                mPendingStarts.remove(record.stubId);
            }
            record.setState(7);
            Logger2.logInfo("ProcessList remove PendingStarts [" + processName + "] stubId = " + record.stubId);
            record.release();
        }
        // Runs after the finally block, so a failed bind throws before any new preheat is
        // scheduled.
        preheatProcess(PackageManagerService.getDefault().getReferrer(packageName));
        return record;
    }

    /**
     * Counts live entries in mPendingStarts, which includes starts currently being bound as well
     * as warmed processes.
     */
    private int countPreheated() {
        synchronized (mProcesses) {
            int size = 0;
            for (int i = 0; i < mPendingStarts.size(); i++) {
                if (mPendingStarts.valueAt(i).isAlive()) {
                    size++;
                }
            }
            return size;
        }
    }

    /**
     * An empty referrer means the host package. Only host-package starts are preheated, because
     * findProcess adopts warm processes only for the host.
     */
    public void preheatProcess(String referrer) {
        try {
            if (TextUtils.isEmpty(referrer)) {
                referrer = AppContext2.getHostPackageName();
            }
            if (AppContext2.getHostPackageName().equals(referrer)) {
                String hostReferrer = referrer;
                mHandler.post(() -> runPreheat(hostReferrer));
            }
        } catch (Exception e) {
            Logger2.logWarn("ProcessList preheat process failed", e);
        }
    }

    private void runPreheat(String referrer) {
        try {
            // A negative configured count is treated as 0, which disables preheating. Example: a
            // limit of 3 with 1 live pending record gives forkCount 2.
            int maxPreheatCount = Math.max(0, ConfigurationManager2.getDefault().getConfiguration().getMaxPreheatCount());
            if (maxPreheatCount == 0) {
                return;
            }
            int preheatProcessCount = countPreheated();
            if (preheatProcessCount >= maxPreheatCount) {
                Logger2.logWarn("ProcessList preheat process " + preheatProcessCount + " >= " + maxPreheatCount);
                return;
            }
            int forkCount = maxPreheatCount - preheatProcessCount;
            Logger2.logInfo("ProcessList preheat process forkCount = " + forkCount +
                ", preheatProcessCount = " + preheatProcessCount + ", maxPreheatCount = " + maxPreheatCount);

            if (forkCount > 0) {
                for (int i = 0; i < forkCount; i++) {
                    IVirtualClient client = null;
                    // Warm records have no process name, so findPendingByName cannot match them. A
                    // start later adopts one through findConnected and names it with bindProcess.
                    ProcessRecord record = createPending(null);
                    if (record.hasFailed()) {
                        Logger2.logWarn("ProcessList preheat process id unknown");
                    } else {
                        Logger2.logInfo("ProcessList _stub_preheat_process_ [" + referrer + "] stubId = " + record.stubId + ", referrer = " + referrer);
                        try {
                            Bundle result = invokeStub(record.stubId, referrer, "_stub_preheat_process_", null);
                            IBinder binder = result != null ? result.getBinder("client") : null;
                            if (binder != null) {
                                // If the warm process dies before it is claimed, its slot is freed
                                // so allocateStubId can reuse it.
                                binder.linkToDeath(() -> removePending(record), 0);
                                client = IVirtualClient.Stub.asInterface(binder);
                                record.setClient(client);
                            }
                            Logger2.logInfo("ProcessList preheat process, result = " + ObjectDumper.dump(result));
                        } catch (Exception e) {
                            Logger2.logWarn(e);
                            synchronized (mProcesses) {
                                mPendingStarts.remove(record.stubId);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logWarn("ProcessList preheat process failed", e);
        }
    }

    private void removePending(ProcessRecord r) {
        synchronized (mProcesses) {
            mPendingStarts.remove(r.stubId);
        }
    }

    ProcessRecord getProcess(int stubId) {
        synchronized (mProcesses) {
            return mProcesses.get(stubId);
        }
    }

    /**
     * Returns the first running record whose name matches.
     */
    ProcessRecord getProcessByName(String processName) {
        synchronized (mProcesses) {
            ProcessRecord processRecord;
            for (int i = 0; i < mProcesses.size(); i++) {
                processRecord = mProcesses.valueAt(i);
                if (processRecord.processName.equals(processName)) {
                    return processRecord;
                }
            }
            return null;
        }
    }

    List<ProcessRecord> getProcessesForPackage(String packageName) {
        List<ProcessRecord> result = new ArrayList<>();
        synchronized (mProcesses) {
            ProcessRecord processRecord;
            for (int i = 0; i < mProcesses.size(); i++) {
                processRecord = mProcesses.valueAt(i);
                // A process can host several packages, so membership is checked in getPackages
                // rather than only appInfo.
                if (processRecord.getPackages().contains(packageName)) {
                    result.add(processRecord);
                }
            }
            return result;
        }
    }

    List<IVirtualClient> getClients() {
        List<IVirtualClient> clients = new ArrayList<>();
        try {
            synchronized (mProcesses) {
                for (int i = 0; i < mProcesses.size(); i++) {
                    ProcessRecord processRecord = mProcesses.valueAt(i);
                    if (processRecord.getClient() != null) {
                        clients.add(processRecord.getClient());
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return clients;
    }

    List<ProcessRecord> getAllProcesses() {
        List<ProcessRecord> results = new ArrayList<>();
        synchronized (mProcesses) {
            for (int i = 0; i < mProcesses.size(); i++) {
                results.add(mProcesses.valueAt(i));
            }
            return results;
        }
    }

    /**
     * A LinkedHashSet drops duplicate packages from processes that share one. It keeps first-seen
     * order. An entry that throws is logged and skipped, so one bad record does not fail the whole
     * list.
     */
    List<String> getPackageNames() {
        Set<String> results = new LinkedHashSet<>();
        synchronized (mProcesses) {
            int size = mProcesses.size();
            for (int i = 0; i < size; i++) {
                try {
                    results.add((mProcesses.valueAt(i)).appInfo.packageName);
                } catch (Exception e) {
                    Logger2.logWarn("get package names [" + i + "] failed , " + e.getMessage());
                }
            }
            return new ArrayList<>(results);
        }
    }

    List<String> getProcessNames() {
        Set<String> results = new LinkedHashSet<>();
        synchronized (mProcesses) {
            int size = mProcesses.size();
            for (int i = 0; i < size; i++) {
                try {
                    results.add((mProcesses.valueAt(i)).processName);
                } catch (Exception e) {
                    Logger2.logWarn("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
            return new ArrayList<>(results);
        }
    }

    /**
     * The native layer is told which uid the pid runs as. removeProcess clears that mapping with
     * -1 before the record is dropped.
     */
    void addProcess(ProcessRecord processRecord) {
        synchronized (mProcesses) {
            mProcesses.put(processRecord.getPid(), processRecord);
            Native.setPidSelfUid(processRecord.getPid(), processRecord.uid);
        }
    }

    void removeProcess(int pid) {
        synchronized (mProcesses) {
            Native.setPidSelfUid(pid, -1);
            mProcesses.remove(pid);
        }
    }

    /**
     * Runs under the mProcesses lock so that allocating the id and inserting it into
     * mPendingStarts happen together. This keeps two threads from claiming the same slot. An empty
     * name builds an unnamed record, as preheat does.
     */
    private ProcessRecord createPending(String processName, int stubId) {
        ProcessRecord record;
        synchronized (mProcesses) {
            if (stubId == -1) {
                stubId = allocateStubId();
            }
            if (stubId != -1) {
                if (TextUtils.isEmpty(processName)) {
                    record = new ProcessRecord(stubId);
                } else {
                    record = new ProcessRecord(stubId, processName);
                }
                record.setState(1);
                Logger2.logInfo("ProcessList newProcessRecordLocked [" + processName + "] stubId = " + stubId);
                mPendingStarts.put(stubId, record);
                return record;
            }
        }
        return new ProcessRecord(-1);
    }

    private ProcessRecord createPending(String processName) {
        return createPending(processName, -1);
    }

    /**
     * Picks the lowest slot from 1 to 99 that is neither pending nor used by a running process.
     * Slot 0 is never handed out. Example: running slots 1 and 3 with slot 2 pending gives 4.
     * Returns -1 when all 99 are taken.
     */
    int allocateStubId() {
        synchronized (mProcesses) {
            List<Integer> allocated = new ArrayList<>();
            for (int i = 0; i < mProcesses.size(); i++) {
                allocated.add(mProcesses.valueAt(i).stubId);
            }
            for (int i = 1; i < 100; i++) {
                if (!allocated.contains(i) && mPendingStarts.get(i) == null) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Checks the same two sources as allocateStubId, but for one given slot.
     */
    boolean isStubIdFree(int stubId) {
        synchronized (mProcesses) {
            if (mPendingStarts.get(stubId) != null) {
                return false;
            }
            for (int i = 0; i < mProcesses.size(); i++) {
                if (stubId == mProcesses.valueAt(i).stubId) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * With checkProcessName false, only package membership is tested. With it true, either a
     * process-name match or a package match counts.
     */
    public boolean hasProcess(String packageNameOrProcess, boolean checkProcessName) {
        synchronized (mProcesses) {
            for (int i = 0; i < mProcesses.size(); i++) {
                ProcessRecord record = mProcesses.valueAt(i);
                if (checkProcessName && record.processName.equals(packageNameOrProcess)) {
                    return true;
                } else if (record.getPackages().contains(packageNameOrProcess)) {
                    return true;
                }
            }
            return false;
        }
    }

    private void grantPermissions(ProcessRecord r) {
        String[] permissions = IntentActionMapper.getPermissions(r.appInfo.packageName);
        // A prompt is shown only when there is at least one permission, not all are already
        // granted, and PermissionUtils says a request is needed.
        boolean needRequest = permissions != null
            && permissions.length > 0
            && !PermissionUtils.isGranted(permissions)
            && PermissionUtils.needsRequest(permissions);
        if (needRequest) {
            // Blocks until the permission request has been answered
            ConditionVariable done = new ConditionVariable();
            requestPermissions(permissions, done);
            done.block();
        }
    }

    private void requestPermissions(String[] permissions, ConditionVariable done) {
        // Below the checked SDK level, no prompt is shown and the condition is opened at once, so
        // grantPermissions returns immediately.
        if (Build.VERSION.SDK_INT >= 78) {
            RequestPermissionsActivity.start(AppContext2.getContext(), permissions, (requestCode, permissions1, results) -> {
                try {
                    PermissionChecker.getDefault().onHostRequestPermissionsResult(permissions1, results);
                    return PermissionUtils.allGranted(results);
                } catch (Exception e) {
                    Logger2.logError(e);
                } finally {
                    // Opened in finally, so the blocked binding thread resumes even when handling
                    // the result throws.
                    done.open();
                }
                return false;
            });
        } else {
            done.open();
        }
    }

    /**
     * Works on the snapshot from getAllProcesses, so onSuspended runs without holding the
     * mProcesses lock.
     */
    private void suspendAll() {
        for (ProcessRecord processRecord : getAllProcesses()) {
            processRecord.onSuspended();
        }
    }

    public void killProcess(int pid) {
        try {
            // Pids of zero or below are only logged and never passed to Process.killProcess. This
            // covers the default 0 that Bundle.getInt gives when no pid is returned.
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else {
                Logger2.logError("kill process failed, pid is " + pid);
            }
        } catch (Throwable e) {
            Logger2.logError("kill process failed, " + e.getMessage());
        }
    }
}
