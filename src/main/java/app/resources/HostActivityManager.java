/*
 * Wraps the system activity-manager binder in a lazily created singleton: the superclass gets the
 * name "activity", asInterface turns a binder into an IActivityManager, and direct binder calls
 * cast getService() to that interface. Most methods choose between several call signatures by
 * checking FeatureFlags, reach hidden framework members through ReflectUtils, and handle failure
 * by logging and returning false, null or an empty list. The pending-intent builders resolve each
 * Intent's MIME type and prepare it to leave the process, then ask for an IIntentSender that is
 * wrapped in a PendingIntent. The broadcast and receiver methods go through the Context unless
 * AppContext2.isInVirtualEnv() is true. In that case they build the raw binder calls themselves,
 * and their internal variants rethrow failures to the public wrappers, which log them.
 */
package app.resources;

import android.app.Activity;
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
import android.app.Service;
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
import android.os.IInterface;
import android.os.Process;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

public class HostActivityManager extends ServiceWrapper2 {
    private static final String TAG = "HostActivityManager";
    /**
     * Set only by createInstance, which getInstance calls when it finds this still null; later
     * calls return the same object.
     */
    private static HostActivityManager INSTANCE;

    /**
     * Type codes passed as the first argument of getIntentSender and getIntentSenderWithFeature.
     * Several names share a number: TYPE_ACTIVITY and TYPE_TASK are both 1, and TYPE_INTENT_SENDER
     * and TYPE_ACTIVITY_RESULT are both 2. The service therefore sees only the number, not the
     * name.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_TASK = 1;
    public static final int TYPE_INTENT_SENDER = 2;
    public static final int TYPE_ACTIVITY_RESULT = 2;
    public static final int TYPE_BROADCAST = 3;
    public static final int TYPE_UNSPECIFIED = 0;
    public static final int TYPE_CHOOSER = 4;
    public static final int TYPE_SERVICE = 5;

    protected HostActivityManager() {
        super("activity");
    }

    public static HostActivityManager getInstance() {
        if (INSTANCE == null) {
            createInstance();
        }
        return INSTANCE;
    }

    static void createInstance() {
        INSTANCE = new HostActivityManager();
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        return toActivityManager(binder);
    }

    /**
     * Converts a raw binder into the IActivityManager proxy that every direct call below relies on
     * through its cast of getService().
     */
    public IActivityManager toActivityManager(IBinder binder) {
        return IActivityManager.Stub.asInterface(binder);
    }

    /**
     * A RemoteException yields a fresh empty list rather than null, so callers can iterate without
     * a check; unchecked exceptions still propagate.
     */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        try {
            return ((IActivityManager) getService()).getRunningAppProcesses();
        } catch (RemoteException e) {
            return new ArrayList<ActivityManager.RunningAppProcessInfo>();
        }
    }

    public void setServiceForeground(ComponentName className,
                                     IBinder token, int id, Notification notification,
                                     int flags, int foregroundServiceType) {
        try {
            // The newer framework signature takes foregroundServiceType; on the older one that
            // argument is simply not sent. Any exception is logged, not rethrown.
            if (FeatureFlags.supportsServiceForegroundTypes()) {
                ((IActivityManager) getService()).setServiceForeground(className, token, id, notification, flags, foregroundServiceType);
            } else {
                ((IActivityManager) getService()).setServiceForeground(className, token, id, notification, flags);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    public boolean moveActivityTaskToBack(IBinder token, boolean nonRoot) {
        try {
            return ((IActivityManager) getService()).moveActivityTaskToBack(token, nonRoot);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return false;
    }

    /**
     * Reaches the task service through ActivityManager's hidden getTaskService, fetches the task
     * binders for packageName, and then, for each binder, makes an IAppTask proxy through its Stub
     * and builds an ActivityManager.AppTask around it by reflection.
     */
    public List<ActivityManager.AppTask> getAppTasks(String packageName) {
        List<ActivityManager.AppTask> result = new ArrayList<ActivityManager.AppTask>();
        ActivityManager activityManager = (ActivityManager) AppContext2.getContext().getSystemService(Service.ACTIVITY_SERVICE);
        List<IBinder> appTaskBinderList = null;
        try {
            Object taskService = ReflectUtils.callMethod(activityManager, "getTaskService");
            appTaskBinderList = (List<IBinder>) ReflectUtils.callMethod(taskService, "getAppTasks", packageName);
        } catch (Exception e) {
            Logger2.logError(e);
        }
        int count = appTaskBinderList.size();
        for (int i = 0; i < count; i++) {
            try {
                // The class is looked up on every iteration. If it is not found, the stack trace
                // is printed, that task is skipped and the loop goes on, so the result can be
                // shorter than the binder list.
                Class<?> appTaskClass = Class.forName("android.app.IAppTask$Stub");
                Object iAppTask = ReflectUtils.callStaticMethod(appTaskClass, "asInterface", appTaskBinderList.get(i));
                ActivityManager.AppTask appTask = (ActivityManager.AppTask) ReflectUtils.newInstance(ActivityManager.AppTask.class, iAppTask);
                result.add(appTask);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Catches Throwable, not just Exception, so even errors from the binder call end as a logged
     * null.
     */
    public final ContentProviderHolder getContentProvider(
            IApplicationThread caller, String name, String authrotiyName,
            int userId, boolean stable) {

        try {
            return ((IActivityManager) getService()).getContentProvider(caller, name, authrotiyName, userId, stable);
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return null;
    }

    /**
     * The route depends on the framework features: receiver-id support sends the call through
     * ActivityClientWrapper, foreground-type support sends it through HostActivityTaskManager, and
     * otherwise it goes straight to IActivityManager. The checks run in that order, so the first
     * flag that is true wins.
     */
    public boolean finishActivityAffinity(IBinder binder) {
        try {
            if (FeatureFlags.supportsReceiverIds()) {
                return ActivityClientWrapper.getInstance().finishActivityAffinity(binder);
            } else if (FeatureFlags.supportsServiceForegroundTypes()) {
                return HostActivityTaskManager.getInstance().finishActivityAffinity(binder);
            } else {
                return ((IActivityManager) getService()).finishActivityAffinity(binder);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return false;
    }

    public boolean finishActivity(IBinder binder, int requestCode, Intent data, int flags) {
        try {
            return ((IActivityManager) getService()).finishActivity(binder, requestCode, data, flags);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return false;
    }

    /**
     * Delegates with null options.
     */
    public PendingIntent getPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getPendingIntent(context, requestCode, intent, flags, null);
    }

    /**
     * Finds the caller's user through the hidden Context.getUser. If that gives null, it builds a
     * handle from getUserId with UserHandle.of, then hands off to getPendingIntentForUser.
     */
    public PendingIntent getPendingIntent(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        try {
            UserHandle userHandle = (UserHandle) ReflectUtils.callMethod(context, "getUser");
            if (userHandle == null) {
                Object userId = ReflectUtils.callMethod(context, "getUserId");
                userHandle = (UserHandle) ReflectUtils.callStaticMethod(UserHandle.class, "of", userId);
            }
            return getPendingIntentForUser(context, requestCode, intent, flags, options, userHandle);
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return null;
    }

    /**
     * Sends one Intent as a one-element array with request type TYPE_INTENT_SENDER (2). The
     * resolved type array is null when no type resolves, and otherwise holds one entry that
     * matches the intent.
     */
    public PendingIntent getPendingIntentForUser(Context context, int requestCode, Intent intent, int flags, Bundle options, UserHandle user) {
        try {
            String packageName = context.getPackageName();
            String resolvedType = intent != null ? intent.resolveTypeIfNeeded(
                    context.getContentResolver()) : null;

            // Stream extras are moved into ClipData before the intent leaves the process. The
            // newer hidden method takes the Context and the older one takes no argument.
            if (FeatureFlags.supportsAttributionTags()) {
                ReflectUtils.callMethod(intent, "migrateExtraStreamToClipData", context);
            } else {
                ReflectUtils.callMethod(intent, "migrateExtraStreamToClipData");
            }
            ReflectUtils.callMethod(intent, "prepareToLeaveProcess", context);
            IIntentSender target;
            if (FeatureFlags.supportsAttributionTags()) {
                // The user id is read reflectively through UserHandle.getIdentifier and unboxed
                // from Integer for the binder call.
                target = ((IActivityManager) getService()).getIntentSenderWithFeature(
                        TYPE_INTENT_SENDER, packageName, context.getAttributionTag(),
                        null, null, requestCode, new Intent[]{intent},
                        resolvedType != null ? new String[]{resolvedType} : null,
                        flags, options, (Integer) ReflectUtils.callMethod(user, "getIdentifier"));
            } else {
                target = ((IActivityManager) getService()).getIntentSender(
                        TYPE_INTENT_SENDER, packageName, null,
                        null, requestCode, new Intent[]{intent},
                        resolvedType != null ? new String[]{resolvedType} : null,
                        flags, options, (Integer) ReflectUtils.callMethod(user, "getIdentifier"));
            }

            // A null sender gives a null result; otherwise a PendingIntent is built reflectively
            // around the IIntentSender.
            return target != null ? (PendingIntent) ReflectUtils.newInstance(PendingIntent.class, target) : null;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return null;
    }

    /**
     * Delegates with null options.
     */
    public PendingIntent getPendingIntents(Context context, int requestCode, Intent[] intents, int flags) {
        return getPendingIntents(context, requestCode, intents, flags, null);
    }

    /**
     * Finds the user the same way as the single-intent getPendingIntent, then hands off to
     * getPendingIntentsForUser.
     */
    public PendingIntent getPendingIntents(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        try {
            UserHandle userHandle = (UserHandle) ReflectUtils.callMethod(context, "getUser");
            if (userHandle == null) {
                Object userId = ReflectUtils.callMethod(context, "getUserId");
                userHandle = (UserHandle) ReflectUtils.callStaticMethod(UserHandle.class, "of", userId);
            }
            return getPendingIntentsForUser(context, requestCode, intents, flags, options, userHandle);
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return null;
    }

    /**
     * Prepares every intent in place and fills resolvedTypes by index, so entry i always belongs
     * to intents[i] and may be null. For example, two intents give a two-slot array sent together
     * in one request of type 2.
     */
    public PendingIntent getPendingIntentsForUser(Context context, int requestCode, Intent[] intents, int flags, Bundle options, UserHandle user) {
        try {
            String packageName = context.getPackageName();
            String[] resolvedTypes = new String[intents.length];
            for (int i = 0; i < intents.length; i++) {
                if (FeatureFlags.supportsAttributionTags()) {
                    ReflectUtils.callMethod(intents[i], "migrateExtraStreamToClipData", context);
                } else {
                    ReflectUtils.callMethod(intents[i], "migrateExtraStreamToClipData");
                }
                ReflectUtils.callMethod(intents[i], "prepareToLeaveProcess", context);
                resolvedTypes[i] = intents[i].resolveTypeIfNeeded(
                        context.getContentResolver());
            }
            IIntentSender target;
            if (FeatureFlags.supportsAttributionTags()) {
                target =
                        ((IActivityManager) getService()).getIntentSenderWithFeature(TYPE_INTENT_SENDER, packageName,
                                context.getAttributionTag(), null, null, requestCode, intents,
                                resolvedTypes, flags, options, (Integer) ReflectUtils.callMethod(user, "getIdentifier"));
            } else {
                target =
                        ((IActivityManager) getService()).getIntentSender(TYPE_INTENT_SENDER, packageName,
                                null, null, requestCode, intents,
                                resolvedTypes, flags, options, (Integer) ReflectUtils.callMethod(context, "getUserId"));
            }
            return target != null ? (PendingIntent) ReflectUtils.newInstance(PendingIntent.class, target) : null;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return null;
    }

    /**
     * Uses the calling process's own user handle.
     */
    public PendingIntent getPendingIntentForCurrentUser(Context context, int requestCode, Intent intent, int flags) {
        return getPendingIntentForUser(context, requestCode, intent, flags, Process.myUserHandle());
    }

    /**
     * This overload differs from the one taking options: it sends type TYPE_ACTIVITY (1), passes
     * no options and does not migrate stream extras. Because resolveTypeIfNeeded runs before the
     * try block, a null intent throws to the caller instead of returning null.
     */
    public PendingIntent getPendingIntentForUser(Context context, int requestCode, Intent intent, int flags, UserHandle user) {
        PendingIntent pendingIntent;
        String packageName = context.getPackageName();
        String resolvedType = intent.resolveTypeIfNeeded(context.getContentResolver());
        try {
            ReflectUtils.callMethod(intent, "prepareToLeaveProcess", context);
            IIntentSender target;
            if (FeatureFlags.supportsAttributionTags()) {
                target =
                        ((IActivityManager) getService()).getIntentSenderWithFeature(TYPE_ACTIVITY, packageName,
                                context.getAttributionTag(), null, null, requestCode, new Intent[]{intent},
                                resolvedType != null ? new String[]{resolvedType} : null,
                                flags, null, (Integer) ReflectUtils.callMethod(user, "getIdentifier"));
            } else {
                target =
                        ((IActivityManager) getService()).getIntentSender(TYPE_ACTIVITY, packageName,
                                null, null, requestCode, new Intent[]{intent},
                                resolvedType != null ? new String[]{resolvedType} : null,
                                flags, null, (Integer) ReflectUtils.callMethod(user, "getIdentifier"));
            }
            pendingIntent = target != null ? (PendingIntent) ReflectUtils.newInstance(PendingIntent.class, target) : null;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            pendingIntent = null;
        }
        return pendingIntent;
    }

    /**
     * Sends type code 4 (TYPE_CHOOSER) through getPendingIntentInternal.
     */
    public PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getPendingIntentInternal(context, requestCode, intent, flags, TYPE_CHOOSER);
    }

    /**
     * Sends type code 5 (TYPE_SERVICE) through getPendingIntentInternal.
     */
    public PendingIntent getServicePendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return getPendingIntentInternal(context, requestCode, intent, flags, TYPE_SERVICE);
    }

    /**
     * Shared by the two helpers above. The user id comes from the context's hidden getUserId, no
     * options are sent, and any Throwable is logged and yields null.
     */
    private PendingIntent getPendingIntentInternal(Context context, int requestCode, Intent intent, int flags, int type) {
        String packageName = context.getPackageName();
        String resolvedType = intent != null ? intent.resolveTypeIfNeeded(context.getContentResolver()) : null;
        try {
            ReflectUtils.callMethod(intent, "prepareToLeaveProcess", context);
            IIntentSender target;
            if (FeatureFlags.supportsAttributionTags()) {
                target =
                        ((IActivityManager) getService()).getIntentSenderWithFeature(type, packageName,
                                context.getAttributionTag(), null, null, requestCode, new Intent[]{intent},
                                resolvedType != null ? new String[]{resolvedType} : null,
                                flags, null, (Integer) ReflectUtils.callMethod(context, "getUserId"));
            } else {
                target = ((IActivityManager) getService()).getIntentSender(type, packageName, null, null, requestCode, new Intent[]{intent},
                        resolvedType != null ? new String[]{resolvedType} : null,
                        flags, null, (Integer) ReflectUtils.callMethod(context, "getUserId"));
            }
            return target != null ? (PendingIntent) ReflectUtils.newInstance(PendingIntent.class, target) : null;
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            return null;
        }
    }

    /**
     * Logs anything sendBroadcastInternal rethrows, so callers never see a failure.
     */
    public void sendBroadcast(Intent data) {
        try {
            sendBroadcastInternal(data);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }

    /**
     * Outside the virtual environment this is a plain Context.sendBroadcast. Inside it, the method
     * calls the binder directly with the app's IApplicationThread, the AppOpsManager.OP_NONE value
     * as the app-op argument and the user id from UserIdUtils.getCurrentUserId.
     */
    public void sendBroadcastInternal(Intent data) {
        try {
            if (!AppContext2.isInVirtualEnv()) {
                AppContext2.getContext().sendBroadcast(data);
            } else {
                Context context = AppContext2.getContext();
                String resolvedType = data.resolveTypeIfNeeded(context.getContentResolver());
                ReflectUtils.callMethod(data, "prepareToLeaveProcess", context);

                final Object activityThread = AppContext2.getActivityThread();
                IApplicationThread app = (IApplicationThread) ReflectUtils.callMethod(activityThread, "getApplicationThread");
                // OP_NONE is read reflectively rather than referenced as a constant.
                int appOpOnly = ReflectUtils.getStaticIntField(AppOpsManager.class, "OP_NONE");
                // Three signatures are tried, newest first. The broadcast-feature form takes one
                // more null argument than the receiver-id form, and the oldest form has no
                // attribution tag.
                if (FeatureFlags.supportsBroadcastFeatures()) {
                    ((IActivityManager) getService()).broadcastIntentWithFeature(app, context.getAttributionTag(), data, resolvedType, null, -1, null, null,
                            null, null, null, appOpOnly, null, false, false, UserIdUtils.getCurrentUserId());
                } else if (FeatureFlags.supportsReceiverIds()) {
                    ((IActivityManager) getService()).broadcastIntentWithFeature(app, context.getAttributionTag(), data, resolvedType, null, -1, null, null,
                            null, null, appOpOnly, null, false, false, UserIdUtils.getCurrentUserId());
                } else {
                    ((IActivityManager) getService()).broadcastIntent(app, data, resolvedType, null, -1, null, null,
                            null, appOpOnly, null, false,
                            false, UserIdUtils.getCurrentUserId());
                }
            }
        } catch (Throwable e) {
            // Checked exceptions such as RemoteException escape unchanged through sneakyRethrow,
            // without being wrapped.
            throw sneakyRethrow(e);
        }
    }

    /**
     * The only difference from registerReceiverForCurrentUser is this catch: failures are logged
     * and give null.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            return registerReceiverForCurrentUser(receiver, filter);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }

    /**
     * Registers with no permission, the default handler and flags 0.
     */
    public Intent registerReceiverForCurrentUser(BroadcastReceiver receiver, IntentFilter filter) {
        return doRegisterReceiver(receiver, UserIdUtils.getCurrentUserId(),
                filter, null, null, 0);
    }


    /**
     * Same as the two-argument form, but delivery uses the given handler.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        try {
            return registerReceiverForCurrentUser(receiver, filter,handler);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }

    public Intent registerReceiverForCurrentUser(BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        return doRegisterReceiver(receiver, UserIdUtils.getCurrentUserId(),
                filter, null, handler, 0);
    }

    /**
     * Same as the two-argument form, but with caller flags; failures are logged and give null.
     */
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        try {
            return registerReceiverWithFlags(receiver, filter, flags);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
        return null;
    }

    public Intent registerReceiverWithFlags(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return doRegisterReceiver(receiver, UserIdUtils.getCurrentUserId(),
                filter, null, null, flags);
    }

    /**
     * Outside the virtual environment this delegates to Context.registerReceiver, using the
     * overload with flags only from API 26 (O). Inside it, the method builds a receiver dispatcher
     * from the application's loaded-package object and registers it through the raw binder under
     * the package name from AppContext2 and the given userId.
     */
    private Intent doRegisterReceiver(BroadcastReceiver receiver, int userId, IntentFilter filter,
                                      String broadcastPermission, Handler scheduler, int flags) {
        try {
            if (!AppContext2.isInVirtualEnv()) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return AppContext2.getContext().registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
                } else {
                    return AppContext2.getContext().registerReceiver(receiver, filter, broadcastPermission, scheduler);
                }
            } else {
                Handler mainHandler;
                // A null scheduler means callbacks are delivered on AppContext2's main handler.
                if (scheduler == null) {
                    mainHandler = AppContext2.getMainHandler();
                } else {
                    mainHandler = scheduler;
                }
                // Uses the application's base context, whose mPackageInfo field holds the object
                // that creates and stores receiver dispatchers.
                Context context = ((Application) AppContext2.getContext().getApplicationContext()).getBaseContext();
                final String basePackageName = AppContext2.getPackageName();
                Object loadedApk = ReflectUtils.getObjectField(context, "mPackageInfo");
                Object activityThread = AppContext2.getActivityThread();
                Instrumentation instrumentation = (Instrumentation) ReflectUtils.callMethod(activityThread, "getInstrumentation");
                // The dispatcher made here is the same object that unregisterReceiverInternal
                // later looks up with forgetReceiverDispatcher, so the register and unregister
                // calls must use the same receiver.
                final IIntentReceiver rd = (IIntentReceiver) ReflectUtils.callMethod(loadedApk, "getReceiverDispatcher", receiver, context, mainHandler, instrumentation, true);
                final IApplicationThread app = (IApplicationThread) ReflectUtils.callMethod(activityThread, "getApplicationThread");

                // While instrumenting, flags without bit 4 get bit 2 added
                if (FeatureFlags.supportsBroadcastFeatures() && (Boolean) ReflectUtils.callMethod(instrumentation, "isInstrumenting")) {
                    // For example, flags 1 becomes 3, while flags 5 stays 5.
                    if ((flags & 4) == 0) {
                        flags |= 2;
                    }
                }
                final Intent intent;
                // There are three registration forms: the receiver-id form adds an id from
                // AppOpsManager.toReceiverId, the attribution-tag form adds the context's tag, and
                // the oldest form has neither.
                if (FeatureFlags.supportsReceiverIds()) {
                    final String receiverId = (String) ReflectUtils.callStaticMethod(AppOpsManager.class, "toReceiverId", receiver);
                    intent = ((IActivityManager) getService()).registerReceiverWithFeature(
                            app, basePackageName, context.getAttributionTag(), receiverId,
                            rd, filter, broadcastPermission, userId, flags);

                } else if (FeatureFlags.supportsAttributionTags()) {
                    intent = ((IActivityManager) getService()).registerReceiverWithFeature(app, basePackageName, context.getAttributionTag(), rd, filter, broadcastPermission, userId, flags);
                } else {
                    intent = ((IActivityManager) getService()).registerReceiver(app, basePackageName, rd, filter, broadcastPermission, userId, flags);
                }
                // A returned sticky intent gets the app class loader for its extras and is
                // prepared to enter the process. The receiver-id form also passes whether the
                // intent is a protected broadcast, along with the context's attribution source.
                if (intent != null) {
                    intent.setExtrasClassLoader(AppContext2.getContext().getClassLoader());
                    if (FeatureFlags.supportsReceiverIds()) {
                        Object source = ReflectUtils.callMethod(context, "getAttributionSource");
                        ReflectUtils.callMethod(intent, "prepareToEnterProcess", ((Boolean) ReflectUtils.callStaticMethod(ActivityThread.class, "isProtectedBroadcast", intent)).booleanValue(), source);
                    } else {
                        ReflectUtils.callMethod(intent, "prepareToEnterProcess");
                    }
                }
                return intent;
            }
        } catch (Throwable e) {
            // Rethrown unchanged; only the public registerReceiver overloads turn a failure into a
            // logged null.
            throw sneakyRethrow(e);
        }

    }

    /**
     * Logs anything unregisterReceiverInternal throws.
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            unregisterReceiverInternal(receiver);
        } catch (Throwable e) {
            Logger2.logError(e);
        }
    }

    /**
     * Mirrors doRegisterReceiver: inside the virtual environment it removes the dispatcher from
     * the loaded package and passes it to the binder. A missing mPackageInfo is treated as a
     * system context and raises a RuntimeException.
     */
    public void unregisterReceiverInternal(BroadcastReceiver receiver) throws RemoteException {
        if (!AppContext2.isInVirtualEnv()) {
            AppContext2.getContext().unregisterReceiver(receiver);
        } else {
            Context context = ((Application) AppContext2.getContext().getApplicationContext()).getBaseContext();
            Object loadedApk = ReflectUtils.getObjectField(context, "mPackageInfo");
            if (loadedApk == null) {
                throw new RuntimeException("Not supported in system context");
            }
            IIntentReceiver rd = (IIntentReceiver) ReflectUtils.callMethod(loadedApk, "forgetReceiverDispatcher", context, receiver);
            ((IActivityManager) getService()).unregisterReceiver(rd);
        }
    }

    /**
     * Recurses through mParent until it reaches the top activity, then sends that activity's
     * mToken to the service. Any failure falls back to the given activity's own
     * setRequestedOrientation.
     */
    public void setRequestedOrientation(Activity activity, int requestedOrientation) {
        try {
            Object parent = ReflectUtils.getObjectField(activity, "mParent");
            Object mToken = ReflectUtils.getObjectField(activity, "mToken");
            if (parent == null) {
                ((IActivityManager) getService()).setRequestedOrientation((IBinder) mToken, requestedOrientation);
            } else {
                setRequestedOrientation((Activity) parent, requestedOrientation);
            }
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            activity.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Unlike the setter, a child activity asks its parent's public getRequestedOrientation
     * directly instead of recursing here. On failure it logs and returns the given activity's own
     * value.
     */
    public int getRequestedOrientation(Activity activity) {
        try {
            Object parent = ReflectUtils.getObjectField(activity, "mParent");
            Object mToken = ReflectUtils.getObjectField(activity, "mToken");
            if (parent == null) {
                return ((IActivityManager) getService()).getRequestedOrientation((IBinder) mToken);
            } else {
                return ((Activity) parent).getRequestedOrientation();
            }
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            return activity.getRequestedOrientation();
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
