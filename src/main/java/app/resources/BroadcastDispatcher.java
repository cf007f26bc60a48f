/*
 * Keeps a registry of dynamically registered broadcast receivers and delivers broadcasts to them
 * and to statically declared receivers. Registration keys each receiver by its binder token, adds
 * its filter to an IntentFilter resolver and links a death recipient so that a dead binder
 * unregisters itself. sendBroadcast hands the intent to an executor. Delivery then gathers static
 * receivers from PackageManagerService and dynamic ones from the resolver. It starts any missing
 * static-receiver process and finally sends one package-scoped copy of the intent per referrer
 * package through the real context.
 */
package app.resources;

import android.content.ContentResolver;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * 负责收发广播，模拟分发广播接收者
 */
public class BroadcastDispatcher {
    // 模拟广播消息处理
    private final ExecutorService executor = ThreadPools.newExecutor(2);
    // 保存动态注册的广播接收者
    private final Map<IBinder, ReceiverIntentInfo> receivers = new HashMap<>();
    // binder注册死亡
    private final Map<IBinder, IBinder.DeathRecipient> deathRecipients = new HashMap<>();

    // 动态注册接收者的 IntentFilter 解析器
    private final ReceiverResolver<ReceiverIntentInfo, ResolveInfo> resolver = new ReceiverResolver<ReceiverIntentInfo, ResolveInfo>() {
        // Matches a filter to a package by exact name; packageName must be non-null because equals
        // is called on it.
        @Override
        protected boolean isPackageForFilter(String packageName, ReceiverIntentInfo filter) {
            return packageName.equals(filter.packageName);
        }

        // 实现 newResult，返回 ResolveInfo（返回值类型需与泛型参数二一致）
        @Override
        protected ResolveInfo newResult(ReceiverIntentInfo filter, int match, int allowMatch) {
            // Only package and process name are carried into the result, which is all
            // deliverBroadcast reads from dynamic matches.
            ResolveInfo resolveInfo = new ResolveInfo();
            ActivityInfo activityInfo = new ActivityInfo();
            activityInfo.packageName = filter.packageName;
            activityInfo.processName = filter.processName;
            resolveInfo.activityInfo = activityInfo;
            return resolveInfo;
        }

        // 实现 newArray，返回 ReceiverIntentInfo 数组（泛型参数一类型）
        @Override
        protected ReceiverIntentInfo[] newArray(int size) {
            return new ReceiverIntentInfo[size];
        }

        // 按优先级排序查询结果
        @Override
        protected void sortResults(List<ResolveInfo> results) {
            // Ordering is whatever ReceiverResolver.PRIORITY_SORTER defines.
            Collections.sort(results, ReceiverResolver.PRIORITY_SORTER);
        }
    };

        // 注册广播接收者
    void registerReceiver(
            String packageName,
            String processName,
            IIntentReceiver receiver,
            IntentFilter filter) {
        {
            // Every failure is logged rather than thrown, so callers never see an exception from
            // registration.
            try {
                // Incomplete registrations are dropped silently, with nothing logged.
                if (receiver == null || filter == null ||
                        TextUtils.isEmpty(packageName) || TextUtils.isEmpty(processName))
                    return;

                // The binder token is the identity, so the same receiver registered again with
                // another filter keeps only its first filter.
                IBinder token = receiver.asBinder();
                synchronized (receivers) {
                    // Returning before addFilter keeps each filter in the resolver at most once.
                    if (receivers.containsKey(token)) {
                        return;
                    }

                    ReceiverIntentInfo intentInfo = new ReceiverIntentInfo(packageName, processName, filter);
                    receivers.put(token, intentInfo);
                    resolver.addFilter(intentInfo);
                    Logger2.info("add dynamic receiver count = " + receivers.size() + " -> " + token + ", " + intentInfo);
                }

                // Runs after the lock is released; a registration whose linkToDeath fails stays
                // registered but is not removed on death.
                linkDeathRecipient(token);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    private void linkDeathRecipient(IBinder token) {
        try {
            // The lambda captures the token so the callback can find and remove the right
            // registration.
            IBinder.DeathRecipient deathRecipient = () -> onBinderDied(token);
            // Stored before linking so unlinkDeathRecipient can later pass the same recipient
            // object to unlinkToDeath.
            deathRecipients.put(token, deathRecipient);
            token.linkToDeath(deathRecipient, 0);
        } catch (Throwable ex) {
            Logger2.warn("linkToDeath " + ex.getMessage());
        }
    }

    /**
     * Runs when the remote binder dies and clears its registration exactly as an explicit
     * unregister would.
     */
    private void onBinderDied(IBinder token) {
        unregisterReceiver(token);
    }

    private void unlinkDeathRecipient(IBinder token) {
        try {
            // remove returns null for a token never linked or already unlinked, so repeated
            // unregisters are no-ops here.
            IBinder.DeathRecipient deathRecipient = deathRecipients.remove(token);
            if (deathRecipient != null) {
                token.unlinkToDeath(deathRecipient, 0);
            }
        } catch (Throwable ex) {
            Logger2.warn("unlinkToDeath " + ex.getMessage());
        }
    }

    void unregisterReceiver(IIntentReceiver receiver) {
        // A null receiver is ignored.
        if (receiver == null) return;

        IBinder token = receiver.asBinder();
        unregisterReceiver(token);
    }

    private void unregisterReceiver(IBinder token) {
        // Unlinks first so a death notification cannot arrive for a registration being removed.
        unlinkDeathRecipient(token);

        try {
            synchronized (receivers) {
                ReceiverIntentInfo intentInfo = receivers.remove(token);
                // An unknown token changes nothing and logs nothing.
                if (intentInfo != null) {
                    resolver.removeFilter(intentInfo);
                    Logger2.info("remove dynamic receiver count = " + receivers.size() + " -> " + token + ", " + intentInfo);
                }
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }


        // 发送广播
    public void sendBroadcast(final Intent intent) {
        // Returns immediately; delivery and its errors happen later on the executor thread.
        executor.submit(() -> dispatchBroadcast(intent));
    }

    private void dispatchBroadcast(Intent intent) {
        deliverBroadcast(intent);
    }


        // 查询匹配的动态注册接收者
    public List<ResolveInfo> queryReceivers(Intent intent, int flags) {
        // Only the MATCH_DEFAULT_ONLY bit is read; deliverBroadcast passes 0, so defaultOnly is
        // false there.
        boolean defaultOnly = (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0;
        // The local variable shadows the resolver field, which is why the query below uses
        // this.resolver.
        ContentResolver resolver = AppContext2.getContext().getContentResolver();
        // Resolves the MIME type for content URIs so type-based filters can match.
        String resolvedType = intent.resolveTypeIfNeeded(resolver);
        return this.resolver.queryIntent(intent, resolvedType, defaultOnly, 0);
    }

        // 发送广播
    private void deliverBroadcast(Intent intent) {
        try {
            List<ResolveInfo> resolveInfos = new ArrayList<>();

            // Statically declared receivers, queried with flags 0 and user 0.
            List<ResolveInfo> bootReceivers = PackageManagerService.getDefault().queryBroadcastReceiversAsUser(intent, 0, 0);

            if (bootReceivers != null) {
                resolveInfos.addAll(bootReceivers);
            }

            List<ResolveInfo> dynamicReceivers = queryReceivers(intent, 0);

            if (dynamicReceivers != null) {
                resolveInfos.addAll(dynamicReceivers);
            }

            // With no static or dynamic match, the intent is logged and nothing is sent.
            if (resolveInfos.isEmpty()) {
                Logger2.info("send broadcast receiver not found -> " + ObjectDumper.dump((Object) intent));
                return;
            }

            // Process start-up is done only for the statically declared receivers, not the dynamic
            // ones.
            for (int i = 0; bootReceivers != null && i < bootReceivers.size(); i++) {
                try {
                    long startCreateTime = SystemClock.uptimeMillis();

                    ActivityInfo activityInfo = bootReceivers.get(i).activityInfo;
                    String pkg = activityInfo.packageName;
                    String processName = activityInfo.processName;
                    // No process record means the receiver's process must be brought up before the
                    // proxy broadcast can reach it.
                    if (VirtualActivityManager.getDefault().findProcessLocked(processName) == null) {
                        Logger2.info("send broadcast start process [" + processName + "] " + activityInfo);
                        // A provider request carrying the receiver's package and process, with an
                        // empty authority, is used to start that process; the time taken is
                        // logged.
                        ProviderInfo provider = new ProviderInfo();
                        provider.applicationInfo = PackageManagerService.getDefault().getApplicationInfo(pkg, 0);
                        provider.packageName = pkg;
                        provider.processName = processName;
                        provider.authority = "";
                        VirtualActivityManager.getDefault().acquireProviderClient(UserIdUtils.getUserId(), provider);
                        long useTime = SystemClock.uptimeMillis() - startCreateTime;
                        Logger2.info("send broadcast start process [" + processName + "] " + activityInfo + " " + useTime + "ms");
                    }
                } catch (Exception e) {
                    // Caught per receiver so one failed start does not stop the others.
                    Logger2.logException("send broadcast start process error", e);
                }
            }

            // 收集所有接收者对应的 referrer 包名
            Set<String> packages = new LinkedHashSet<>();
            // The LinkedHashSet merges duplicates in first-seen order. For example, three
            // receivers whose packages share one referrer yield a single broadcast.
            for (ResolveInfo resolveInfo : resolveInfos) {
                if (resolveInfo != null && resolveInfo.activityInfo != null) {
                    if (!TextUtils.isEmpty(resolveInfo.activityInfo.packageName)) {
                        packages.add(PackageManagerService.getDefault().getReferrer(resolveInfo.activityInfo.packageName));
                    }
                }
            }

            for (String pkg : packages) {
                // Each package gets its own clone so setPackage never alters the caller's intent
                // or another package's copy.
                Intent broadcast = IntentUtils.cloneIntent(intent, 0);
                broadcast.setPackage(pkg);

                Logger2.info("send broadcast proxy intent = " + ObjectDumper.dump((Object) broadcast));
                // 按包发送代理广播
                AppContext2.getContext().sendBroadcast(broadcast);
            }
        } catch (Exception e) {
            // Any failure in querying or sending ends this delivery and is only logged.
            Logger2.logException(e);
        }
    }
}
