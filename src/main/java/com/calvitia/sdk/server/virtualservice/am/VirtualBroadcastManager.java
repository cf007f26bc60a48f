/*
 * Routes broadcasts to statically declared receivers, found through VirtualPackageManagerService,
 * and to dynamically registered receivers held in an intent resolver keyed by each receiver's
 * binder. Registration and removal update receiverParams and receiverResolver together under one
 * lock, and a death recipient sends a dead client through the same removeBinder path as
 * removeReceiver. sendBroadcast queues dispatchBroadcast, which gathers matches, starts missing
 * processes for static receivers, and then sends one real proxy broadcast per distinct referrer
 * package.
 */
package com.calvitia.sdk.server.virtualservice.am;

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

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.concurrent.ExecutorFactory;
import com.calvitia.sdk.internal.ProxyIntents;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyClient;
import com.calvitia.sdk.server.virtualservice.pm.VirtualIntentResolver;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.PrintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public class VirtualBroadcastManager {

    /**
     * Two worker threads run dispatchBroadcast, so two broadcasts can be dispatched at the same
     * time and may finish out of submission order.
     */
    public final ExecutorService executor = ExecutorFactory.newExecutor(2);

    /**
     * Maps each registered receiver's binder to its filter; it is also the lock for every change
     * to receiverResolver, which keeps the two in step.
     */
    public final Map<IBinder, ReceiverFilter> receiverParams = new HashMap<>();

    /**
     * Keeps the recipient linked for each binder so unlinkDeath can hand the same object back to
     * unlinkToDeath.
     */
    public final Map<IBinder, IBinder.DeathRecipient> deathRecipients = new HashMap<>();

    /**
     * The ResolveInfo built here carries only package and process names, which is all
     * dispatchBroadcast reads from dynamic matches; match and priority are not copied in.
     */
    public final VirtualIntentResolver<ReceiverFilter, ResolveInfo> receiverResolver = new VirtualIntentResolver<ReceiverFilter, ResolveInfo>() {

        @Override
        public boolean matchesPackage(String applicationPackage, ReceiverFilter filter) {
            return applicationPackage.equals(filter.packageName);
        }

        @Override
        public ReceiverFilter[] newParamsArray(int length) {
            return new ReceiverFilter[length];
        }

        @Override
        public ResolveInfo buildResolveInfo(ReceiverFilter filter, int match, int priority) {
            ResolveInfo resolveInfo = new ResolveInfo();
            ActivityInfo activityInfo = new ActivityInfo();
            activityInfo.packageName = filter.packageName;
            activityInfo.processName = filter.processName;
            resolveInfo.activityInfo = activityInfo;
            return resolveInfo;
        }

        @Override
        public void sortResults(List<ResolveInfo> results) {
            Collections.sort(results, VirtualIntentResolver.prioritySorter);
        }

    };

    /**
     * Null receiver or filter, or an empty package or process name, returns without effect; a
     * binder already registered keeps its first filter and the new one is dropped.
     */
    public void addDynamicReceiver(String applicationPackage, String processName, IIntentReceiver resultTo, IntentFilter intent) {
        try {
            if (resultTo == null ||  intent == null || TextUtils.isEmpty(applicationPackage) || TextUtils.isEmpty(processName)) {
                return;
            }
            IBinder key = resultTo.asBinder();
            synchronized (receiverParams) {
                if (receiverParams.containsKey(key)) {
                    return;
                }
                ReceiverFilter params = new ReceiverFilter(applicationPackage, processName, intent);
                receiverParams.put(key, params);
                receiverResolver.addFilter(params);
                AppLogger.d("add dynamic receiver count = " + receiverParams.size() + " -> " + key + ", " + params);
            }
            // Linked outside the lock, and reached only for a newly added binder, since duplicates
            // and bad input return earlier.
            linkDeath(key);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The recipient is stored before linking, so if linkToDeath throws, the failure is only logged
     * and the map entry stays until removeBinder clears it.
     */
    public final void linkDeath(final IBinder key) {
        try {
            final IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    removeBinder(key);
                }
            };
            deathRecipients.put(key, deathRecipient);
            key.linkToDeath(deathRecipient, 0);
        } catch (Throwable e) {
            AppLogger.w("linkToDeath " + e.getMessage());
        }
    }

    public final void unlinkDeath(IBinder key) {
        try {
            // A null result means the binder was never linked or was already removed, so repeated
            // calls do nothing.
            IBinder.DeathRecipient deathRecipient = deathRecipients.remove(key);
            if (deathRecipient != null) {
                key.unlinkToDeath(deathRecipient, 0);
            }
        } catch (Throwable e) {
            AppLogger.w("unlinkToDeath " + e.getMessage());
        }
    }

    public void removeReceiver(IIntentReceiver receiver) {
        if (receiver == null) {
            return;
        }
        removeBinder(receiver.asBinder());
    }

    /**
     * Shared by removeReceiver and the death callback; an unknown key leaves both maps and the
     * resolver unchanged.
     */
    public final void removeBinder(IBinder key) {
        unlinkDeath(key);
        try {
            synchronized (receiverParams) {
                ReceiverFilter params = receiverParams.remove(key);
                if (params != null) {
                    receiverResolver.removeFilter(params);
                    AppLogger.d("remove dynamic receiver count = " + receiverParams.size() + " -> " + key + ", " + params);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sendBroadcast(final Intent intent) {
        // Returns at once and discards the Future; dispatchBroadcast catches and logs its own
        // errors.
        executor.submit(() -> dispatchBroadcast(intent));
    }

    public List<ResolveInfo> queryReceivers(Intent intent, int flags) {
        // The MIME type is resolved through the host content resolver, and only the
        // MATCH_DEFAULT_ONLY bit of flags counts: flags 0 passes false, flags equal to
        // MATCH_DEFAULT_ONLY passes true.
        return receiverResolver.queryIntent(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0, 0);
    }

    public final void dispatchBroadcast(Intent intent) {
        try {
            // 1. query static registered receivers
            List<ResolveInfo> resolveInfo = new ArrayList<>();
            final List<ResolveInfo> virList = VirtualPackageManagerService.getDefault().queryBroadcastReceiversAsUser(intent, 0, 0);
            if (virList != null) {
                resolveInfo.addAll(virList);
            }

            // 2. query dynamic registered
            List<ResolveInfo> actList = queryReceivers(intent, 0);
            if (actList != null) {
                resolveInfo.addAll(actList);
            }

            // 3. check
            if (resolveInfo.isEmpty()) {
                AppLogger.d("send broadcast receiver not found -> " + PrintUtils.toPrintString(intent));
                return;
            }

            // 4. start process
            for (int i = 0; i < virList.size(); i++) {
                // Only static matches get a process started; dynamic ones come from a registered
                // client binder. A failure is logged and the loop moves on to the next receiver.
                try {
                    long start = SystemClock.uptimeMillis();
                    ActivityInfo activityInfo = virList.get(i).activityInfo;
                    String packageName = activityInfo.packageName;
                    String processName = activityInfo.processName;
                    // A process name that already has a record is skipped.
                    if (VirtualActivityManagerService.getDefault().findProcessLocked(processName) == null) {
                        AppLogger.d("send broadcast start process [" + processName + "] " + activityInfo);
                        // This ProviderInfo has an empty authority and only carries package,
                        // process and application info into acquireProviderClient, which here is
                        // used to bring the process up.
                        ProviderInfo providerInfo = new ProviderInfo();
                        providerInfo.applicationInfo = VirtualPackageManagerService.getDefault().getApplicationInfo(packageName, 0);
                        providerInfo.packageName = packageName;
                        providerInfo.processName = processName;
                        providerInfo.authority = "";
                        VirtualActivityManagerService.getDefault().acquireProviderClient(ProxyClient.getClientToken(), providerInfo);
                        AppLogger.d("send broadcast start process [" + processName + "] " + activityInfo + " " + (SystemClock.uptimeMillis() - start) + "ms");
                    }
                } catch (Exception e) {
                    AppLogger.e("send broadcast start process error", e);
                }
            }

            // 5. dispatch to referrer packages
            Set<String> referrers = new LinkedHashSet<>();
            // The LinkedHashSet collapses receivers sharing a referrer into one entry and keeps
            // first-seen order; three matches in two packages with the same referrer yield one
            // proxy broadcast.
            for (ResolveInfo info : resolveInfo) {
                // Entries without activityInfo or with an empty package name add no referrer.
                if (info == null || info.activityInfo == null) {
                    continue;
                }
                if (TextUtils.isEmpty(info.activityInfo.packageName)) {
                    continue;
                }
                referrers.add(VirtualPackageManagerService.getDefault().getReferrer(info.activityInfo.packageName));
            }
            for (String referrer : referrers) {
                // Each referrer gets its own proxy wrapping the original intent, and setPackage
                // limits that real broadcast to the referrer package.
                Intent proxyIntent = ProxyIntents.createProxyIntent(intent, 0);
                proxyIntent.setPackage(referrer);
                AppLogger.d("send broadcast proxy intent = " + PrintUtils.toPrintString(proxyIntent));
                HostContext.getContext().sendBroadcast(proxyIntent);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
