/*
 * Tracks virtual processes that run in numbered stub slots. The `pending` map holds slots that are
 * being started or preheated, keyed by stub id. The `processes` map holds started processes, keyed
 * by what Activity() returns; findByPid and removeProcess treat that key as a pid. bindProcess
 * picks or reuses a slot, and startProcess then asks that slot's content provider to initialise
 * the process, links the returned client's death to the registered listeners, registers the
 * process and drops the slot from `pending`. After each successful start, preheat fills spare
 * slots on a background thread up to a configured count, so later binds from the host can reuse
 * them through acquireBuilder.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.compat.VoiceInteractor;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.IRequestPermissionsResult;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.PrintUtils;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 进程管理
 */
public class Dialog {

    /**
     * Started processes, keyed by each builder's Activity(). The monitor of this array is also the
     * lock taken around changes to `pending`, so both arrays are guarded by one lock.
     */
    public final SparseArray<TaskStackBuilder> processes = new SparseArray<>();
    // 进程死亡监听
    public final List<PendingIntent> listeners = new ArrayList<>();
    /**
     * Slots that hold a stub id but are not yet in `processes`: slots mid-start in startProcess,
     * plus preheated slots waiting for reuse. Keyed by stub id. An entry leaves when startProcess
     * finishes (success or failure), when a preheat call fails, or when a preheated client's
     * binder dies.
     */
    public final SparseArray<TaskStackBuilder> pending = new SparseArray<>();

    /**
     * Runs preheat work on its own thread, so the caller of startProcess does not wait for the
     * extra provider calls.
     */
    public final Handler handler;

    public Dialog() {
        final HandlerThread handlerThread = new HandlerThread("preheat-process-thread");
        handlerThread.start();
        // The thread has to be started first; getLooper on an unstarted HandlerThread returns
        // null.
        handler = new Handler(handlerThread.getLooper());
    }


    /**
     * The list allows duplicates, so registering the same listener twice makes notifyDied call it
     * twice.
     */
    public void register(PendingIntent client) {
        synchronized (listeners) {
            listeners.add(client);
        }
    }

    public void unregister(PendingIntent client) {
        synchronized (listeners) {
            // ArrayList.remove drops only the first matching entry.
            listeners.remove(client);
        }
    }

    public void notifyDied(final TaskStackBuilder container) {
        try {
            final List<PendingIntent> clients;
            synchronized (listeners) {
                // Callbacks run on a copy taken under the lock. A listener can therefore register
                // or unregister from inside its callback, and the lock is not held while calling
                // out.
                clients = new ArrayList<>(listeners);
            }
            for (PendingIntent client : clients) {
                try {
                    client.ActionBar(container);
                } catch (Exception e) {
                    // A listener that throws is logged, and the remaining listeners are still
                    // called.
                    AppLogger.e("notify process died, " + container + ", " + e.getMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.e("notify process died, " + container, e);
        }
    }

    /**
     * Throws NameNotFoundException if the package is not installed and IllegalStateException while
     * it is installing. With stubId -1, any live process of that name is returned as is. With a
     * known stubId and allowExist true, a slot for that id is created without checking whether it
     * is free. Whatever slot is chosen is then started through startProcess with the package's
     * appId as uid.
     */
    public TaskStackBuilder bindProcess(String packageName, String processName, int stubId, boolean allowExist) throws Exception {
        // 创建进程
        final PackageSettingEx ps = VirtualPackageManagerService.getDefault().getPackageSetting(packageName);
        if (ps == null) {
            throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
        }
        final String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        if (VirtualPackageManagerService.getDefault().isPackageInstallationInProgress(packageName)) {
            throw new IllegalStateException("[" + packageName + "] is installing");
        }
        TaskStackBuilder processContainer;
        // 分配 stub id
        if (stubId == -1) {
            // Only used in the error message of the second pass.
            boolean waitRet = false;
            boolean waitFlag = false;
            // Runs at most twice. The first pass may wait on a slot another thread is starting
            // under the same name. The second pass returns the live process, takes a slot, or
            // throws if that name is still pending.
            do {
                final TaskStackBuilder container;
                // The lookup and the slot claim share one lock, so two callers binding the same
                // name cannot both claim a slot. The wait stays outside the lock because
                // startProcess takes this same lock in its finally block to drop the pending slot.
                synchronized (processes) {
                    final TaskStackBuilder existContainer = findByProcessName(processName);
                    if (existContainer != null) {
                        return existContainer;
                    }
                    container = findPendingByName(processName);
                    if (container == null) {
                        final TaskStackBuilder acquiredContainer = acquireBuilder(referrer, processName);
                        // acquireBuilder returns null when the referrer is not the host or no
                        // reusable slot exists. newBuilder then takes the lowest free id, or
                        // yields an untracked builder with id -1 when ids 1 to 99 are all taken.
                        processContainer = acquiredContainer == null ? newBuilder(processName) : acquiredContainer;
                        break;
                    }
                }
                if (!waitFlag) {
                    AppLogger.w("ProcessList wait bindProcess: " + processName);
                    // container.StateListAnimator() is called outside the lock; its result is kept
                    // only for the later error message.
                    waitRet = container.StateListAnimator();
                    waitFlag = true;
                } else {
                    throw new UnsupportedOperationException("process [" + processName + "] bind wait error waitRet: " + waitRet);
                }
            } while (true);
        } else {
            // 已经知道 stub id
            synchronized (processes) {
                if (allowExist) {
                    // createBuilder stores the new slot with pending.put, which replaces any
                    // pending slot already held under this stub id.
                    processContainer = createBuilder(processName, stubId);
                } else {
                    processContainer = findByProcessName(processName);
                    if (processContainer != null) {
                        // Application holds the stub id. A process with this name running in
                        // another slot is refused instead of returned.
                        if (processContainer.Application != stubId) {
                            throw new InvalidParameterException("process [" + processName + "]  already exists");
                        }
                        return processContainer;
                    }

                    // Reuses a slot with exactly this stub id, but only when the referrer is the
                    // host and that slot's Application() is true.
                    final TaskStackBuilder currContainer = acquireBuilder(referrer, processName, stubId);
                    if (currContainer == null) {
                        // With no reusable slot, the id must appear in neither `pending` nor
                        // `processes`.
                        if (isStubFree(stubId)) {
                            processContainer = createBuilder(processName, stubId);
                        } else {
                            throw new InvalidParameterException("process [" + processName + "] bind fail stubId [" + stubId + "] is not free ");
                        }
                    } else {
                        processContainer = currContainer;
                    }
                }
            }
        }
        // A true TaskDescription() stops the bind before any provider call. preheat skips such a
        // slot the same way.
        if (processContainer.TaskDescription()) {
            throw new InvalidParameterException("process [" + processName + "] bind getId fail");
        }
        return startProcess(processContainer, packageName, processName, ps.appId);
    }

    /**
     * Takes no lock itself; bindProcess calls it while holding the `processes` lock.
     * TextUtils.equals lets unnamed preheated slots be compared without a null check.
     */
    public final TaskStackBuilder findPendingByName(String processName) {
        for (int i = 0; i < pending.size(); i++) {
            final TaskStackBuilder container = pending.valueAt(i);
            if (TextUtils.equals(processName, container.PendingIntent)) {
                return container;
            }
        }
        return null;
    }

    /**
     * startProcess treats the null returned here as a failed bind. IllegalArgumentException, which
     * ContentResolver.call throws for an authority it cannot resolve, is logged with the method
     * and argument. Any other Throwable is only logged.
     */
    public final Bundle callProvider(int id, String referrer, String method, Bundle arg) {
        try {
            return callStubProvider(id, referrer, method, arg);
        } catch (IllegalArgumentException e) {
            AppLogger.e(e.getMessage() + ", call " + method + "(" + arg + ")");
            return null;
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    public final Bundle callStubProvider(int stubId, String referrer, String method, Bundle arg) {
        // Each stub id gets its own provider authority under the referrer's package. For example,
        // referrer "com.host" and stub 3 give "com.host.calvitia.stub.provider" followed by the
        // suffix for 3.
        final String authority = referrer + ".calvitia.stub.provider" + com.calvitia.sdk.proxy.ActionBar.ActionBar(stubId);
        // The URI carries only scheme and authority; the method name and the Bundle carry the
        // actual request.
        Uri uri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .build();
        // ContentResolver.call blocks the calling thread until the provider returns its Bundle.
        return HostContext.getContext().getContentResolver().call(uri, method, null, arg);
    }

    // 找到一个可用 stub 容器
    public final TaskStackBuilder acquireBuilder(String referrer, String processName) {
        // A stub id of -1 means any reusable slot will do.
        return acquireBuilder(referrer, processName, -1);
    }

    public final TaskStackBuilder acquireBuilder(String referrer, String processName, int stubId) {
        try {
            TaskStackBuilder container = null;

            // Returning null sends every non-host referrer to a fresh slot from newBuilder.
            if (!TextUtils.equals(HostContext.getPackageName(), referrer)) {
                // 只有 referrer 为宿主时才走复用流程
                return null;
            }
            if (stubId == -1) {
                // With no specific id, the first reusable slot in stub-id order is taken.
                container = findBound();
            } else {
                container = findByStubId(stubId);
            }

            if (container == null) {
                return null;
            }

            // The claimed slot is given the process name. Exceptions in this method are logged and
            // turned into null, so the caller falls back to a new slot.
            container.StateListAnimator(processName);
            return container;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    // 找到一个指定容器
    public final TaskStackBuilder findByStubId(int stubId) {
        final TaskStackBuilder container = pending.get(stubId);
        // Returns null both when no slot exists for this id and when the slot's Application() is
        // false.
        return container == null || container.Application() ? container : null;
    }

    // 找到一个可用容器
    public final TaskStackBuilder findBound() {
        // SparseArray keeps keys in ascending order, so this returns the reusable slot with the
        // lowest stub id.
        for (int i = 0; i < pending.size(); i++) {
            final TaskStackBuilder container = pending.valueAt(i);
            if (container.Application()) {
                return container;
            }
        }
        return null;
    }

    // 启动进程, 必须在 pending 中
    public final TaskStackBuilder startProcess(final TaskStackBuilder container, String packageName, String processName, int uid) throws Exception {
        // The referrer is fetched here rather than passed in because preheat needs it after the
        // try block.
        final String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        try {
            final PackageInfo pkgInfo = VirtualPackageManagerService.getDefault().getPackageInfo(packageName, 0);
            if (pkgInfo == null) {
                throw new NullPointerException("[" + packageName + "] not Installed");
            }
            // These keys form the request for the stub provider's init method. versionCode is
            // stored as a long.
            final Bundle setup = new Bundle();
            setup.putString("package_name", packageName);
            setup.putString("process_name", processName);
            setup.putInt("stub_id", container.Application);
            setup.putInt("uid", uid);
            setup.putString("referrer", referrer);
            setup.putParcelable("package_info", pkgInfo);
            setup.putLong("version_code", pkgInfo.versionCode);
            setup.putString("version_name", pkgInfo.versionName);

            final long start = SystemClock.uptimeMillis();
            AppLogger.d("ProcessList bindProcessLocked [" + processName + "] stubId = " + container.Application + ", referrer = " + referrer);
            // Blocks until the stub provider answers. The elapsed time is logged on the next line.
            final Bundle result = callProvider(container.Application, referrer, "_stub_init_process_", setup);
            AppLogger.d("ProcessList bindProcessLocked [" + processName + "] stubId = " + container.Application + ", referrer = " + referrer + ", " + (SystemClock.uptimeMillis() - start) + "ms, " + PrintUtils.toPrintString(result));

            if (result == null) {
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }

            // getInt returns 0 when the key is absent; killProcess logs and skips any pid of 0 or
            // below.
            final int pid = result.getInt("pid");
            final IBinder binder = result.getBinder("client");
            final IVirtualClient client = IVirtualClient.Stub.asInterface(binder);
            // asInterface returns null for a null binder, so a reply without "client" also ends
            // here. The stub pid is killed so it does not linger unregistered.
            if (client == null) {
                killProcess(pid);
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }
            try {
                // The recipient unlinks itself and hands the container to every registered
                // listener. It does not remove the entry from `processes` itself.
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        binder.unlinkToDeath(this, 0);
                        notifyDied(container);
                    }
                }, 0);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }

            container.ActionBar(pkgInfo.applicationInfo, uid, pid, client);
            // This can block the thread on a permission dialog. putProcess runs only afterwards,
            // so the process becomes findable only once permissions are settled.
            ensurePermissions(container);
            putProcess(container);
            AppLogger.d("start process " + container);
        } finally {
            // Runs whether startup succeeded or threw. A failed start therefore frees its stub id
            // for nextStubId and isStubFree, and container.ActionBar() is always called.
            synchronized (processes) {
                pending.remove(container.Application);
            }
            container.ActionBar();
        }

        //在进程启动完成后，进行预热
        preheat(referrer);

        // Reached only on success. An exception from the try block propagates after the finally
        // block, which skips preheat.
        return container;
    }

    /**
     * Uses the same Application() test as findBound, so the count covers pending slots that
     * acquireBuilder could reuse.
     */
    public final int countBound() {
        int cnt = 0;
        synchronized (processes) {
            for (int i = 0; i < pending.size(); i++) {
                if (pending.valueAt(i).Application()) {
                    cnt++;
                }
            }
        }
        return cnt;
    }

    public void preheat(String referrer) {
        try {
            // A null or empty referrer counts as the host; any other non-host referrer gets no
            // preheat.
            if (TextUtils.isEmpty(referrer)) {
                referrer = HostContext.getPackageName();
            }
            if (!HostContext.getPackageName().equals(referrer)) {
                return;
            }
            final String srcReferrer = referrer;
            // Runs on the handler thread. Exceptions inside the task and exceptions from posting
            // it are both only logged.
            handler.post(() -> {
                try {
                    final int currPreheatCount = countBound();
                    final int maxProcessCount = ConfigurationManagerService.getDefault().getConfiguration().getMaxPreheatProcessCount();
                    // A negative configured maximum is clamped to 0, which disables preheating.
                    // For example, with a maximum of 3 and 1 reusable slot, forkCount is 2 and two
                    // new slots are called.
                    final int maxPreheatCount = Math.max(0, maxProcessCount);
                    if (currPreheatCount >= maxPreheatCount) {
                        AppLogger.w("ProcessList preheat process " + currPreheatCount + " >= " + maxPreheatCount);
                        return;
                    }

                    final int forkCount = maxPreheatCount - currPreheatCount;
                    AppLogger.d("ProcessList preheat process forkCount = " + forkCount + ", preheatProcessCount = " + currPreheatCount + ", maxPreheatCount = " + maxPreheatCount);

                    if (forkCount > 0) {
                        Bundle result;
                        for (int i = 0; i < forkCount; i++) {
                            // Creates an unnamed slot and reserves its id in `pending` before the
                            // provider call, so a concurrent bind cannot take that id.
                            final TaskStackBuilder container = newBuilder((String) null);
                            if (container.TaskDescription()) {
                                AppLogger.w("ProcessList preheat process id unknown");
                                continue;
                            }

                            AppLogger.d("ProcessList _stub_preheat_process_ [" + srcReferrer + "] stubId = " + container.Application + ", referrer = " + srcReferrer);
                            try {
                                // The preheat method is sent with no argument Bundle.
                                result = callStubProvider(container.Application, srcReferrer, "_stub_preheat_process_", null);

                                IBinder client = null;
                                if (result != null) {
                                    client = result.getBinder("client");
                                }
                                // If there is no client binder, the slot stays in `pending`
                                // without a client.
                                if (client != null) {
                                    // If a preheated process dies, its slot is dropped so it
                                    // cannot be reused later; listeners are not notified.
                                    client.linkToDeath(() -> {
                                        synchronized (processes) {
                                            pending.remove(container.Application);
                                        }
                                    }, 0);
                                    container.StateListAnimator(IVirtualClient.Stub.asInterface(client));
                                }

                                AppLogger.d("ProcessList preheat process, result = " + PrintUtils.toPrintString(result));
                            } catch (Exception e) {
                                AppLogger.w(e);

                                // A failed call releases the slot's stub id.
                                synchronized (processes) {
                                    pending.remove(container.Application);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.w("ProcessList preheat process failed", e);
                }
            });
        } catch (Exception e) {
            AppLogger.w("ProcessList preheat process failed", e);
        }
    }

    public TaskStackBuilder findByPid(int pid) {
        synchronized (processes) {
            // The key is what putProcess stored from Activity().
            return processes.get(pid);
        }
    }

    public TaskStackBuilder findByProcessName(String processName) {
        synchronized (processes) {
            // Returns the first exact name match in key order.
            for (int i = 0; i < processes.size(); i++) {
                final TaskStackBuilder container = processes.valueAt(i);
                if (container.PendingIntent.equals(processName)) {
                    return container;
                }
            }
            return null;
        }
    }

    /**
     * Collects every process whose PendingIntent() result contains pkg, copied under the lock so
     * the caller can use it freely.
     */
    public List<TaskStackBuilder> findByPackage(String pkg) {
        final List<TaskStackBuilder> found = new ArrayList<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                final TaskStackBuilder container = processes.valueAt(i);
                if (container.PendingIntent().contains(pkg)) {
                    found.add(container);
                }
            }
            return found;
        }
    }

    /**
     * Builders whose FragmentManager() is null are skipped. An exception is logged and ends the
     * loop, so a partial list may be returned.
     */
    public List<IVirtualClient> getClients() {
        final List<IVirtualClient> clients = new ArrayList<>();
        try {
            synchronized (processes) {
                for (int i = 0; i < processes.size(); i++) {
                    final TaskStackBuilder container = processes.valueAt(i);

                    if (container.FragmentManager() != null) {
                        clients.add(container.FragmentManager());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return clients;
    }

    public List<TaskStackBuilder> getAll() {
        List<TaskStackBuilder> allProcesses = new ArrayList<>();
        // Returns a snapshot, so callers such as releaseAll can iterate without holding the lock.
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                allProcesses.add(processes.valueAt(i));
            }
        }
        return allProcesses;
    }

    /**
     * 拿到运行进程的所有包名
     *
     * @return 运行进程的所有包名，去除重复
     */
    public List<String> getPackageNames() {
        // LinkedHashSet drops duplicates but keeps first-seen order. An entry that throws is
        // logged and skipped.
        final Set<String> packages = new LinkedHashSet<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                try {
                    packages.add(processes.valueAt(i).Activity.packageName);
                } catch (Exception e) {
                    AppLogger.w("get package names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(packages);
    }

    /**
     * 拿到当前运行进程的所有进程名
     *
     * @return 当前运行进程进程名列表，去除重复
     */
    public List<String> getProcessNames() {
        // Same pattern as getPackageNames, applied to the name field.
        final Set<String> processNames = new LinkedHashSet<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                try {
                    processNames.add(processes.valueAt(i).PendingIntent);
                } catch (Exception e) {
                    AppLogger.w("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(processNames);
    }

    // 注册进程
    public void putProcess(TaskStackBuilder process) {
        // Putting a builder under an existing key replaces the entry there. The native layer is
        // updated under the same lock as the map.
        synchronized (processes) {
            processes.put(process.Activity(), process);
            Native.setPidSelfUid(process.Activity(), process.ActionBar);
        }
    }

    public void removeProcess(int pid) {
        synchronized (processes) {
            // The native mapping is reset to -1 before the entry is removed.
            Native.setPidSelfUid(pid, -1);
            processes.remove(pid);
        }
    }

    public final TaskStackBuilder createBuilder(String processName, int stubId) {
        synchronized (processes) {
            // -1 asks for the lowest free id.
            if (stubId == -1) {
                stubId = nextStubId();
            }
            if (stubId != -1) {
                // A null or empty name uses the single-argument constructor.
                final TaskStackBuilder container = TextUtils.isEmpty(processName) ? new TaskStackBuilder(stubId) : new TaskStackBuilder(stubId, processName);
                pending.put(stubId, container);
                return container;
            }
        }
        // Reached only when no id is free. The builder is not stored in `pending`, so nothing
        // tracks it.
        return new TaskStackBuilder(-1);
    }

    public final TaskStackBuilder newBuilder(String processName) {
        return createBuilder(processName, -1);
    }

    /**
     * 找到多余的 stub id
     *
     * @return 空闲的 stub id，如果没有返回 -1
     */
    public int nextStubId() {
        // Ids run from 1 to 99, and 0 is never handed out. For example, if processes use ids 1 and
        // 2 and `pending` holds 3, the result is 4. The result is -1 only when all 99 ids are
        // taken.
        synchronized (processes) {
            List<Integer> active = new ArrayList<>();
            for (int i = 0; i < processes.size(); i++) {
                active.add(processes.valueAt(i).Application);
            }

            for (int i = 1; i < 100; i++) {
                if (active.contains(i)) {
                    continue;
                }
                if (pending.get(i) != null) {
                    continue;
                }
                return i;
            }
            return -1;
        }
    }

    public boolean isStubFree(int stubId) {
        synchronized (processes) {
            // An id is free only if no pending slot holds it and no started process uses it.
            if (pending.get(stubId) != null) {
                return false;
            }

            for (int i = 0; i < processes.size(); i++) {
                if (stubId == processes.valueAt(i).Application) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * True if any started process matches: an exact name match when matchProcessName is set, or
     * PendingIntent() containing processName.
     */
    public boolean hasProcess(String processName, boolean matchProcessName) {
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                TaskStackBuilder container = processes.valueAt(i);
                if (matchProcessName && container.PendingIntent.equals(processName)) {
                    return true;
                }
                if (container.PendingIntent().contains(processName)) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Runs up to two permission rounds. Each round blocks the calling thread until the request
     * callback answers. The first round asks for the package's dangerous permissions, and only
     * when VoiceInteractor.Activity(container.Activity) is true. The second asks for the
     * permissions from PictureInPictureParams.StateListAnimator. A request is sent only when
     * VoiceInteractor.StateListAnimator of those permissions is false.
     */
    public final void ensurePermissions(TaskStackBuilder container) {
        if (VoiceInteractor.Activity(container.Activity)) {
            final String[] dangerousPermissions = VirtualPackageManagerService.getDefault().getDangerousPermissions(container.Activity.packageName);
            if (!VoiceInteractor.StateListAnimator(dangerousPermissions)) {
                final ConditionVariable block = new ConditionVariable();
                requestPermissions(dangerousPermissions, block);
                // block() has no timeout, so it returns only after onResult opens the variable.
                block.block();
            }
        }
        //在进程启动后可以直接再进行权限检测
        final String[] stubPermission = com.calvitia.sdk.context.PictureInPictureParams.StateListAnimator(container.Activity.packageName);
        if (stubPermission != null && stubPermission.length > 0) {
            if (!VoiceInteractor.StateListAnimator(stubPermission)) {
                final ConditionVariable block = new ConditionVariable();
                requestPermissions(stubPermission, block);
                block.block();
            }
        }
    }

    /**
     * The result comes back through a binder callback. onResult passes the grants to the package
     * manager and opens the variable in its finally block, so the waiting thread is released even
     * if that step throws. It returns VoiceInteractor.TaskDescription(grantResults), or false
     * after an exception.
     */
    public final void requestPermissions(String[] permissions, final ConditionVariable block) {
        RequestPermissionsActivity.Application(HostContext.getContext(), permissions, new IRequestPermissionsResult.Stub() {
            @Override
            public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                try {
                    VirtualPackageManagerService.getDefault().onRequestPermissionsResult(permissions, grantResults);
                    return VoiceInteractor.TaskDescription(grantResults);
                } catch (Exception e) {
                    AppLogger.e(e);
                } finally {
                    block.open();
                }
                return false;
            }
        });
    }

    public final void releaseAll() {
        // Iterates over a snapshot, so the lock is not held during each TaskStackBuilder() call.
        // Slots in `pending` are not touched.
        for (TaskStackBuilder container : getAll()) {
            container.TaskStackBuilder();
        }
    }

    public void killProcess(int pid) {
        try {
            // A pid of 0 or below, such as the 0 that getInt returns for a missing key, is logged
            // instead of killed.
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else {
                AppLogger.e("kill process failed, pid is " + pid);
            }
        } catch (Throwable e) {
            AppLogger.e("kill process failed, " + e.getMessage());
        }
    }
}
