/*
 * Wraps the activity manager binder so callers can finish activities, list tasks and processes,
 * fetch content providers, build PendingIntents, send broadcasts and register or unregister
 * receivers by calling IActivityManager directly. Each call picks the binder signature for the
 * running release through AndroidVersionCompat, and reaches hidden framework methods and fields by
 * name through RefHelper. Most methods catch failures, log them and return false, null or an empty
 * list; the NotException variants add the same catch around methods that throw. Registration
 * stores a receiver's dispatcher in the base context's package info, and unregistration looks it
 * up in that same place again.
 */
package com.calvitia.sdk.context.systemservice;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.ContentProviderHolder;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.IIntentSender;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

/**
 * AMS 代理管理者
 */
public class HostActivityManager extends SystemServiceWrapper<IActivityManager> {
    public static final String TAG = "HostActivityManager";
    /**
     * Values for the finishTask argument of finishActivity; they are passed through to the
     * activity manager unchanged.
     */
    public static final int DONT_FINISH_TASK_WITH_ACTIVITY   = 0;

    public static final int FINISH_TASK_WITH_ROOT_ACTIVITY   = 1;

    public static final int FINISH_TASK_WITH_ACTIVITY = 2;

    /**
     * Filled lazily by get(); each call to init() replaces it with a fresh wrapper.
     */
    public static HostActivityManager instance;

    /**
     * Intent sender type codes sent as the first argument of getIntentSender; they cross the
     * binder unchanged, so they must equal the activity manager's own values.
     */
    public static final int INTENT_SENDER_UNKNOWN = 0;
   
    public static final int INTENT_SENDER_BROADCAST = 1;
   
    public static final int INTENT_SENDER_ACTIVITY = 2;
    
    public static final int INTENT_SENDER_ACTIVITY_RESULT = 3;
    
    public static final int INTENT_SENDER_SERVICE = 4;
    
    public static final int INTENT_SENDER_FOREGROUND_SERVICE = 5;

    /**
     * Returns the shared wrapper, building it through init() on the first call.
     */
    public static HostActivityManager get() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static void init() {
        instance = new HostActivityManager();
    }

    /**
     * Binds this wrapper to the binder registered under ACTIVITY_SERVICE.
     */
    public HostActivityManager() {
        super(Context.ACTIVITY_SERVICE);
    }

    /**
     * Turns the raw binder into the typed IActivityManager proxy through the AIDL stub.
     */
    @Override
    public IActivityManager newStubInterface(IBinder binder) {
        return IActivityManager.Stub.asInterface(binder);
    }

    /**
     * A RemoteException yields an empty list, so callers cannot tell a binder failure from no
     * running processes.
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return getService().getRunningAppProcesses();
        } catch (RemoteException e) {
            return new ArrayList<>();
        }
    }

    /**
     * When AndroidVersionCompat.isQ() holds, the six-argument binder call carries
     * foregroundServiceType; otherwise that argument is dropped and the five-argument form is
     * used. Any failure is logged and swallowed.
     */
    public void setServiceForeground(ComponentName className, IBinder token,
                                     int id, Notification notification, int flags, int foregroundServiceType) {
        try {
            if (AndroidVersionCompat.isQ()) {
                getService().setServiceForeground(className, token, id, notification, flags, foregroundServiceType);
            } else {
                getService().setServiceForeground(className, token, id, notification, flags);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Returns false both when the service declines and when the call fails.
     */
    public boolean moveActivityTaskToBack(IBinder token, boolean nonRoot) {
        try {
            return getService().moveActivityTaskToBack(token, nonRoot);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }

    /**
     * Fetches the raw IAppTask binders from the hidden task service behind ActivityManager, then
     * wraps each one in a public AppTask through its hidden constructor.
     */
    public List<ActivityManager.AppTask> getAppTasks(String packageName) {
        ArrayList<ActivityManager.AppTask> tasks = new ArrayList<>();
        ActivityManager mgr = (ActivityManager) HostContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<IBinder> appTasks = null;
        try {
            // Both the getTaskService lookup and its getAppTasks call are made by name, so any
            // failure here leaves appTasks null and the method returns an empty list.
            appTasks = (List<IBinder>) RefHelper.callMethod(
                RefHelper.callMethod(mgr, "getTaskService"), "getAppTasks",
                packageName);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        if (appTasks == null) {
            return tasks;
        }
        final int numAppTasks = appTasks.size();
        for (int i = 0; i < numAppTasks; i++) {
            try {
                // If the IAppTask stub class cannot be loaded, that entry is skipped and the loop
                // goes on with the rest.
                ActivityManager.AppTask task = RefHelper.newInstance(
                    ActivityManager.AppTask.class,
                    RefHelper.callStaticMethod(
                        Class.forName("android.app.IAppTask$Stub"),
                        "asInterface", appTasks.get(i)));
                tasks.add(task);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return tasks;
    }

    /**
     * Catches every Throwable, so a null holder means either that no provider matched or that the
     * call failed.
     */
    public final ContentProviderHolder getContentProvider(IApplicationThread caller, String name, String
        authority, int userId, boolean stable) {
        ContentProviderHolder holder = null;
        try {
            holder = getService().getContentProvider(caller, name, authority, userId, stable);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return holder;
    }

    /**
     * isS() is checked first, so those releases go to HostActivityClientController; the remaining
     * isQ() releases go to HostActivityTaskManager; anything older calls IActivityManager. A
     * failure on any path gives false.
     */
    public boolean finishActivityAffinity(IBinder token) {
        try {
            if (AndroidVersionCompat.isS()) {
                return HostActivityClientController.get().finishActivityAffinity(token);
            } else if (AndroidVersionCompat.isQ()) {
                return HostActivityTaskManager.get().finishActivityAffinity(token);
            } else {
                return getService().finishActivityAffinity(token);
            }
        } catch (Exception e) {
            AppLogger.w(e);
            return false;
        }
    }

    /**
     * Unlike finishActivityAffinity, this always calls IActivityManager; finishTask takes one of
     * the FINISH_TASK constants above.
     */
    public boolean finishActivity(IBinder token, int code, Intent data, int finishTask) {
        try {
            return getService().finishActivity(token, code, data, finishTask);
       } catch (Throwable e) {
           AppLogger.w(e);
       }
       return false;
    }

    public PendingIntent getActivityForPendingIntent(Context context, int requestCode,
                                        Intent intent, int flags) {
        // Sends no options Bundle.
        return getActivityForPendingIntent(context, requestCode, intent, flags, null);
    }

    /**
     * Prefers the context's hidden getUser(); if that yields null, it builds the handle with
     * UserHandle.of from the context's user id. A reflection failure gives null.
     */
    public PendingIntent getActivityForPendingIntent(Context context, int requestCode,
                                        Intent intent, int flags, Bundle options) {
        try {
            UserHandle user = RefHelper.callMethod(context, "getUser");
            return getActivityAsUserForPendingIntent(context, requestCode, intent, flags, options,
                user != null ? user : RefHelper.callStaticMethod(UserHandle.class, "of", RefHelper.callMethod(context, "getUserId")));
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Prepares the intent for another process, asks the activity manager for an
     * INTENT_SENDER_ACTIVITY sender owned by the context's package and the given user, and wraps
     * the returned IIntentSender in a PendingIntent through its hidden constructor.
     */
    public PendingIntent getActivityAsUserForPendingIntent(Context context, int requestCode,
                                        Intent intent, int flags, Bundle options, UserHandle user) {
        try {
            String packageName = context.getPackageName();
            // resolvedType stays null for a null intent, and then a null resolved-types array is
            // sent.
            String resolvedType = intent != null ?
                    intent.resolveTypeIfNeeded(context.getContentResolver()) : null;
            // On isR() releases the hidden migrateExtraStreamToClipData takes a Context, and on
            // older ones it takes none, so the argument count has to follow the release.
            if (AndroidVersionCompat.isR()) {
                RefHelper.callMethod(intent, "migrateExtraStreamToClipData", context);
            } else {
                RefHelper.callMethod(intent, "migrateExtraStreamToClipData");
            }
            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            IIntentSender target = null;
            // R added getIntentSenderWithFeature, which also carries the context's attribution
            // tag. The two nulls are the result token and result who, which an activity sender
            // leaves empty.
            if (AndroidVersionCompat.isR()) {
                target = getService().getIntentSenderWithFeature(
                    HostActivityManager.INTENT_SENDER_ACTIVITY, 
                    packageName,
                    context.getAttributionTag(), 
                    null, null, requestCode, new Intent[] { intent },
                    resolvedType != null ? new String[] { resolvedType } : null,
                    flags, options,
                    RefHelper.callMethod(user, "getIdentifier"));
            } else {
                target = getService().getIntentSender(HostActivityManager.INTENT_SENDER_ACTIVITY,
                    packageName, null, null, requestCode, new Intent[] { intent },
                    resolvedType != null ? new String[] { resolvedType } : null,
                    flags, options,
                    RefHelper.callMethod(user, "getIdentifier"));
            }
            // A null sender from the service becomes a null PendingIntent instead of a wrapper
            // around null.
            return target != null
                    ? RefHelper.newInstance(PendingIntent.class, target)
                    : null;
        } catch (Throwable e) {
            AppLogger.e(e);
           return null;
        }
    }

    public PendingIntent getActivitiesForPendingIntent(Context context, int requestCode,
            Intent[] intents, int flags) {
        // Sends no options Bundle.
        return getActivitiesForPendingIntent(context, requestCode, intents, flags, null);
    }

    /**
     * Resolves the user the same way as the single-intent variant.
     */
    public PendingIntent getActivitiesForPendingIntent(Context context, int requestCode,
            Intent[] intents, int flags, Bundle options) {
        try {
            UserHandle user = RefHelper.callMethod(context, "getUser");
            return getActivitiesAsUserForPendingIntent(context, requestCode, intents, flags, options,
                user != null ? user : RefHelper.callStaticMethod(UserHandle.class, "of", RefHelper.callMethod(context, "getUserId")));
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Each intent gets the same migration and prepare steps as the single-intent variant, and its
     * resolved type goes at the same index. resolvedTypes therefore has one slot per intent, and
     * any slot may be null. A null intents array throws at intents.length, which is caught, and
     * the method returns null.
     */
    public PendingIntent getActivitiesAsUserForPendingIntent(Context context, int requestCode,
            Intent[] intents, int flags, Bundle options, UserHandle user) {
        try {
            String packageName = context.getPackageName();
            String[] resolvedTypes = new String[intents.length];
            for (int i=0; i<intents.length; i++) {
                if (AndroidVersionCompat.isR()) {
                    RefHelper.callMethod(intents[i], "migrateExtraStreamToClipData", context);
                } else {
                    RefHelper.callMethod(intents[i], "migrateExtraStreamToClipData");
                }
                RefHelper.callMethod(intents[i], "prepareToLeaveProcess", context);
                resolvedTypes[i] = intents[i].resolveTypeIfNeeded(context.getContentResolver());
            }
            IIntentSender target = null;
            // On isR() releases the user comes from the handle's identifier, read through
            // reflection.
            if (AndroidVersionCompat.isR()) {
                target = getService().getIntentSenderWithFeature(
                    HostActivityManager.INTENT_SENDER_ACTIVITY, packageName,
                    context.getAttributionTag(), null, null, requestCode, intents, resolvedTypes,
                    flags, options, RefHelper.callMethod(user, "getIdentifier"));
            } else {
                target = getService().getIntentSender(HostActivityManager.INTENT_SENDER_ACTIVITY, packageName,
                    null, null, requestCode, intents, resolvedTypes, flags, options,
                    RefHelper.callMethod(context, "getUserId"));
            }
            return target != null ? RefHelper.newInstance(PendingIntent.class, target) : null;
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

   /**
    * Uses the calling process's own user handle.
    */
   public PendingIntent getBroadcastForPendingIntent(Context context, int requestCode,
           Intent intent, int flags) {
       return getBroadcastAsUserForPendingIntent(context, requestCode, intent, flags,
               android.os.Process.myUserHandle());
   }

   /**
    * Here the type is resolved before the try block, so a null intent throws to the caller instead
    * of returning null. No clip-data migration is done and no options Bundle is sent.
    */
   public PendingIntent getBroadcastAsUserForPendingIntent(Context context, int requestCode,
           Intent intent, int flags, UserHandle userHandle) {
       String packageName = context.getPackageName();
       String resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
       try {
           RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
           IIntentSender target = null;
           if (AndroidVersionCompat.isR()) {
               target = getService().getIntentSenderWithFeature(
                   HostActivityManager.INTENT_SENDER_BROADCAST, packageName,
                   context.getAttributionTag(), null, null, requestCode, new Intent[] { intent },
                   resolvedType != null ? new String[] { resolvedType } : null,
                   flags, null, RefHelper.callMethod(userHandle, "getIdentifier"));
           } else {
               target = getService().getIntentSender(HostActivityManager.INTENT_SENDER_BROADCAST, packageName,
                   null, null, requestCode, new Intent[] { intent },
                   resolvedType != null ? new String[] { resolvedType } : null,
                   flags, null, RefHelper.callMethod(userHandle, "getIdentifier"));
           }
           return target != null
                   ? RefHelper.newInstance(PendingIntent.class, target)
                   : null;
       } catch (Throwable e) {
           AppLogger.e(e);
           return null;
       }
   }

    /**
     * Shares getPendingIntent, passing the INTENT_SENDER_SERVICE type code.
     */
    public PendingIntent getServiceForPendingIntent(Context context, int requestCode,
                                                    Intent intent, int flags) {
        return getPendingIntent(context, requestCode, intent, flags, INTENT_SENDER_SERVICE);
    }

    /**
     * Shares getPendingIntent, passing the INTENT_SENDER_FOREGROUND_SERVICE type code.
     */
    public PendingIntent getForegroundServiceForPendingIntent(Context context, int requestCode,
                                                    Intent intent, int flags) {
        return getPendingIntent(context, requestCode, intent, flags, INTENT_SENDER_FOREGROUND_SERVICE);
    }

    /**
     * Builds a single-intent sender of any kind: type picks the kind, the user comes from the
     * context's hidden getUserId, and no options are sent. Any failure after type resolution is
     * logged and returns null.
     */
    public final PendingIntent getPendingIntent(Context context, int requestCode,
                     Intent intent, int flags, int type) {
        String packageName = context.getPackageName();
        String resolvedType = intent != null ? intent.resolveTypeIfNeeded(context.getContentResolver()) : null;
        try {
            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            IIntentSender target = null;
            if (AndroidVersionCompat.isR()) {
                target = getService().getIntentSenderWithFeature(type, packageName,
                        context.getAttributionTag(), null, null, requestCode, new Intent[] { intent },
                        resolvedType != null ? new String[] { resolvedType } : null, flags, null,
                        RefHelper.callMethod(context, "getUserId"));
            } else {
                target = getService().getIntentSender(type, packageName,
                        null, null, requestCode, new Intent[] { intent },
                        resolvedType != null ? new String[] { resolvedType } : null, flags, null,
                        RefHelper.callMethod(context, "getUserId"));
            }
            return target != null
                   ? RefHelper.newInstance(PendingIntent.class, target)
                   : null;
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Logs and drops every failure, including the checked exceptions that sendBroadcast rethrows
     * through SneakyThrows.
     */
    public void sendBroadcastNotException(Intent intent) {
        try {
            sendBroadcast(intent);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Outside the app process it delegates to the host context. Inside, it sends through
     * IActivityManager with the main thread's application thread as the caller. SneakyThrows lets
     * checked exceptions such as RemoteException escape without being declared.
     */
    @SneakyThrows
    public void sendBroadcast(Intent intent) {
        if (!HostContext.isAppProcess()) {
            HostContext.getContext().sendBroadcast(intent);
        } else {
            Context context = HostContext.getContext();
            // resultTo is null and resultCode is -1, so no ordered result is collected; appOp is
            // read by name from AppOpsManager.OP_NONE.
            String resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
            RefHelper.callMethod(intent, "prepareToLeaveProcess", context);
            IApplicationThread thread =
                    RefHelper.callMethod(
                            HostContext.getMainThread(), "getApplicationThread");
            int appOp = RefHelper.getStaticIntField(
                    AppOpsManager.class, "OP_NONE");
            // The T form takes one more null array before appOp than the S form. In every form the
            // two false values mean not serialized and not sticky, and the user comes from
            // UserIdUtils.
            if (AndroidVersionCompat.isT()) {
                getService().broadcastIntentWithFeature(thread, context.getAttributionTag(),
                        intent, resolvedType, null, -1, null, null,
                        null, null, null, appOp, null, false,
                        false, UserIdUtils.getUserId());
            } else if (AndroidVersionCompat.isS()) {
                getService().broadcastIntentWithFeature(thread, context.getAttributionTag(),
                        intent, resolvedType, null, -1, null, null,
                        null, null, appOp, null, false, false,
                        UserIdUtils.getUserId());
            } else {
                getService().broadcastIntent(thread, intent, resolvedType, null, -1, null,
                        null, null, appOp, null,
                        false, false, UserIdUtils.getUserId());
            }
        }
    }

    /**
     * Returns null when registration throws.
     */
    public Intent registerReceiverNotException(BroadcastReceiver receiver,
            IntentFilter filter) {
        try {
            return registerReceiver(receiver, filter);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return null;
    }
    
    /**
     * Registers for the current UserIdUtils user with no permission, the default handler and no
     * flags.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiverInternal(receiver, UserIdUtils.getUserId(), filter, null, null, 0);
    }

    public Intent registerReceiverNotException(BroadcastReceiver receiver,
            IntentFilter filter, Handler scheduler) {
        try {
            return registerReceiver(receiver, filter, scheduler);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return null;
    }
    
    /**
     * Like the two-argument form, but callbacks run on the given handler.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, Handler scheduler) {
        return registerReceiverInternal(receiver, UserIdUtils.getUserId(), filter, null, scheduler, 0);
    }

    public Intent registerReceiverNotException(BroadcastReceiver receiver,
            IntentFilter filter, int flags) {
        try {
            return registerReceiver(receiver, filter, flags);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return null;
    }
    
    /**
     * Like the two-argument form, but the given flags are passed through.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return registerReceiverInternal(receiver, UserIdUtils.getUserId(), filter, null, null, flags);
    }

    /**
     * Outside the app process everything goes to the host context, and flags are dropped below
     * Android O, where that overload is absent. Inside it, the receiver dispatcher is built from
     * the base context's package info and registered with the activity manager directly. The
     * returned Intent, if any, is the current sticky broadcast matching the filter, made ready to
     * read in this process.
     */
    @SneakyThrows
    public final Intent registerReceiverInternal(BroadcastReceiver receiver,
            int userId, IntentFilter filter, String broadcastPermission,
            Handler scheduler, int flags) {
        if (!HostContext.isAppProcess()) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    HostContext.getContext().registerReceiver(receiver, filter,
                            broadcastPermission, scheduler, flags) :
                    HostContext.getContext().registerReceiver(receiver, filter, broadcastPermission, scheduler);
        }
        if (scheduler == null) {
            // A null scheduler means callbacks run on the main thread handler.
            scheduler = HostContext.getMainHandler();
        }
        // The Application's base context is used because its mPackageInfo field holds the
        // dispatcher table, and unregisterReceiver reads that same field.
        Context context = ((Application) HostContext.getContext().getApplicationContext()).getBaseContext();

        String packageName = HostContext.getPackageName();
        Object loadedApk = RefHelper.getObjectField(context, "mPackageInfo");
        ActivityThread mainThread = HostContext.getMainThread();
        Instrumentation instrumentation =
                RefHelper.callMethod(mainThread, "getInstrumentation");
        // The final true asks for a registered dispatcher, kept per receiver so that
        // forgetReceiverDispatcher can find and remove it later.
        IIntentReceiver rd = RefHelper.callMethod(loadedApk, "getReceiverDispatcher",
                receiver,
                context,
                scheduler,
                instrumentation, true);

        IApplicationThread thread =
                RefHelper.callMethod(mainThread, "getApplicationThread");

        Intent intent = null;
        // While instrumenting, receivers not explicitly marked as not exported are treated as exported
        if (!AndroidVersionCompat.isT() || !((boolean) RefHelper.callMethod(
                instrumentation, "isInstrumenting")) || (flags & Context.RECEIVER_NOT_EXPORTED) != 0) {
        } else {
            // Reached only when all three checks fail: release T or later, instrumentation active,
            // and RECEIVER_NOT_EXPORTED not set.
            flags |= Context.RECEIVER_EXPORTED;
        }
        // S added a receiver id derived by AppOpsManager.toReceiverId; R has the attribution tag
        // but no id; older releases use plain registerReceiver.
        if (AndroidVersionCompat.isS()) {
           String receiverId = RefHelper.callStaticMethod(
                   AppOpsManager.class, "toReceiverId", receiver);
           intent = getService().registerReceiverWithFeature(
                   thread, packageName, context.getAttributionTag(),
                   receiverId, rd, filter, broadcastPermission, userId, flags);
        } else if (AndroidVersionCompat.isR()) { 
            intent = getService().registerReceiverWithFeature(
                    thread, packageName, context.getAttributionTag(),
                    rd, filter, broadcastPermission, userId, flags);
        } else {
            intent = getService().registerReceiver(
                    thread, packageName, rd, filter, broadcastPermission, userId, flags);
        }
        // The sticky intent was built in another process, so its extras get this app's class
        // loader and go through prepareToEnterProcess. On S and later that call also needs to know
        // whether the broadcast is protected, plus the context's attribution source.
        if (intent != null) {
            intent.setExtrasClassLoader(HostContext.getContext().getClassLoader());
            if (AndroidVersionCompat.isS()) {
                Object attributionSource = RefHelper.callMethod(context, "getAttributionSource");
                boolean isProtectedIntent = RefHelper.callStaticMethod(ActivityThread.class, "isProtectedBroadcast", intent);
                RefHelper.callMethod(intent, "prepareToEnterProcess",
                        isProtectedIntent, attributionSource);
            } else {
                RefHelper.callMethod(intent, "prepareToEnterProcess");
            }
        }
        return intent;
    }

    /**
     * Logs and drops every failure, including the RuntimeException for a context without package
     * info.
     */
    public void unregisterReceiverNotException(BroadcastReceiver receiver) {
        try {
            unregisterReceiver(receiver);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }
    /**
     * Outside the app process the host context unregisters. Inside, forgetReceiverDispatcher
     * removes and returns the dispatcher stored for this receiver on the same base context, and
     * the activity manager unregisters that dispatcher. A context without package info throws
     * instead.
     */
    public void unregisterReceiver(BroadcastReceiver receiver) throws RemoteException {
        if (!HostContext.isAppProcess()) {
           HostContext.getContext().unregisterReceiver(receiver);
           return;
        }
        Context context = ((Application) HostContext.getContext().getApplicationContext()).getBaseContext();
        Object mPackageInfo = RefHelper.getObjectField(context, "mPackageInfo");
        IIntentReceiver rd = null;
        if (mPackageInfo != null) {
            rd = RefHelper.callMethod(mPackageInfo, "forgetReceiverDispatcher",
                    context, receiver);
        } else {
            throw new RuntimeException("Not supported in system context");
        }
        getService().unregisterReceiver(rd);
    }
   
}
