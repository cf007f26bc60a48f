/*
 * Wraps the process's existing Instrumentation, read from the activity thread, and passes nearly
 * every callback to it, adding setup work around application and activity creation. Before an
 * activity's onCreate it runs the hook steps, fixes the activity's package, performs per-activity
 * and main-process setup, and applies the declared screen orientation. It then records the
 * activity's current Configuration in a static map, removing it again on destroy. Saved-state
 * bundles get a class loader before onCreate or restore sees them. The execStartActivity overloads
 * reach the wrapped object's methods through reflection and rethrow whatever the target threw.
 */
package com.calvitia.sdk.client.hook.service.app;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.os.UserHandle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import internal.ActivityReflect;
import app.resources.ActivityThreadReflect;
import app.resources.ActivityUtils;
import app.resources.AppContext2;
import app.resources.ConfigurationChangesCompat;
import app.resources.Logger2;
import app.resources.PackageCompat;
import app.resources.ServiceHook;
import app.resources.StorageDirs;
import app.resources.VirtualCore;

/**
 * Wraps the original {@link Instrumentation} of the process and forwards every call to it,
 * preparing activities and saved-state bundles before they are created or restored.
 */
public class InstrumentationLiteApp extends Instrumentation {
    /**
     * Delegation target for every overridden method. It is set once by the constructor and is also
     * exposed through getBaseInstrumentation.
     */
    public Instrumentation origInst;
    /**
     * Set lazily by getDefault. All callers share this one instance.
     */
    private static InstrumentationLiteApp instance;
    /**
     * Keyed by activity.toString(). An entry is added in callActivityOnCreate and removed in
     * callActivityOnDestroy, so it holds only activities between those two calls. The stored value
     * is the same Configuration object the activity's field referenced at creation.
     */
    public static Map<String, Configuration> configurationMap = new ArrayMap<>();
    /**
     * Package name to size configurations, filled only below Android 12 in
     * callApplicationOnCreate. On Android 12 and later no entries are ever added.
     */
    private static Map<String, Configuration[]> sizeConfigs = new ArrayMap<>();

    /**
     * Checks the field twice, the second time under the class lock, so two threads racing here do
     * not both run createInstance.
     */
    public static InstrumentationLiteApp getDefault() {
        if (instance == null) {
            synchronized (InstrumentationLiteApp.class) {
                if (instance == null) {
                    instance = createInstance();
                }
            }
        }
        return instance;
    }

    /**
     * If the thread's instrumentation is already this type, it is reused rather than wrapped
     * again. Wrapping twice would pass each call through two layers and run the activity
     * preparation twice. This method only builds or finds the object and does not install it into
     * the activity thread.
     */
    private static InstrumentationLiteApp createInstance() {
        Instrumentation origInst = ActivityThreadReflect.mInstrumentation.get(AppContext2.getActivityThread());
        if (!(origInst instanceof InstrumentationLiteApp)) {
            return new InstrumentationLiteApp(origInst);
        } else {
            return (InstrumentationLiteApp) origInst;
        }
    }

    public InstrumentationLiteApp(Instrumentation inst) {
        this.origInst = inst;
    }

    public Instrumentation getBaseInstrumentation() {
        return origInst;
    }

    /**
     * Returns null for a package that has no entry, which includes every package on Android 12 and
     * later.
     */
    public Configuration[] getSizeConfiguration(String pkg) {
        return sizeConfigs.get(pkg);
    }

    @Override
    public void callApplicationOnCreate(Application app) {
        // Size configurations are captured from the application's resources only on SDK levels
        // below S.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Configuration[] configurations = ConfigurationChangesCompat.getSizeConfigurations(app.getResources());
            sizeConfigs.put(app.getPackageName(), configurations);
        }
        // Order matters: the before-hook runs, then the wrapped instrumentation calls
        // Application.onCreate, then the after-hook receives the created application.
        ServiceHook.beforeApplicationCreate();

        origInst.callApplicationOnCreate(app);
        ServiceHook.afterApplicationCreate(app);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        // Preparation runs before the configuration is recorded and before the real onCreate, so
        // the hooks and package fixes are in place when the activity's own code runs.
        prepareActivity(activity, icicle);
        recordConfiguration(activity);
        origInst.callActivityOnCreate(activity, withClassLoader(icicle));
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        // Same steps as the two-argument overload. The persistable bundle is passed on untouched,
        // without a class loader being set.
        prepareActivity(activity, icicle);
        recordConfiguration(activity);
        origInst.callActivityOnCreate(activity, withClassLoader(icicle), persistentState);
    }

    /**
     * Reads the private mCurrentConfig field by reflection. getDeclaredField searches only the
     * class in ActivityReflect.TYPE, not its superclasses. On any failure the error is logged and
     * no entry is stored, so later lookups in configurationMap for this activity return null.
     */
    private void recordConfiguration(Activity activity) {
        try {
            Field f = ActivityReflect.TYPE.getDeclaredField("mCurrentConfig");
            f.setAccessible(true);
            Configuration conf = (Configuration) f.get(activity);
            // The key must match the one removed in callActivityOnDestroy. Both use toString() on
            // the same activity object.
            configurationMap.put(activity.toString(), conf);
        } catch (Exception e) {
            Logger2.error("callActivityOnCreate: " + e);
        }
    }

    /**
     * Runs two independent try blocks. A failure anywhere in the hook and setup block is logged
     * and skips the rest of that block, but the orientation step still runs.
     */
    private void prepareActivity(Activity activity, Bundle icicle) {
        String pkg = null;
        ActivityInfo activityInfo = ActivityReflect.mActivityInfo.get(activity);
        try {
            // The package name stays null when the activity has no ActivityInfo, and it is passed
            // to fixActivityPackage in that form.
            pkg = activityInfo == null ? null : activityInfo.packageName;
            // The ServiceHook calls run in this order before any package fix or setup:
            // before-create, refresh, write, reapply.
            ServiceHook.beforeActivityCreate(activity);
            ServiceHook.refreshHooks();
            ServiceHook.write();
            ServiceHook.reapplyHooks();

            PackageCompat.fixActivityPackage(activity, pkg);

            ActivityUtils.setup(activity);

            // If getProcessName returns null, equals throws a NullPointerException. That lands in
            // the catch below and skips the main-process setup and the VirtualCore notification.
            boolean inMainProcess = AppContext2.getProcessName().equals(StorageDirs.getMainProcessName());
            if (inMainProcess) {
                ActivityUtils.setupInMainProcess(activity);
            }
            VirtualCore.getInst().beforeActivityOnCreate(activity);
        } catch (Exception e) {
            Logger2.errorStack(e);
        }
        // Apply the orientation declared for the activity, if any
        try {
            // A null activityInfo throws here. The catch prints the stack and the activity keeps
            // its existing orientation.
            final int ori = activityInfo.screenOrientation;
            // Only values other than unspecified (-1) and 0 are applied. For example, portrait (1)
            // passes both checks and is requested, while 0 is skipped.
            if (ori != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                if (ori != 0) {
                    if (ori != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
                        activity.setRequestedOrientation(activityInfo.screenOrientation);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.printStack(e);
        }
    }

    /**
     * A null bundle passes through as null. The given bundle is changed in place and returned, not
     * copied.
     */
    private Bundle withClassLoader(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // An existing class loader is kept. One is supplied only when none is set, so Parcelable
        // values inside the bundle can be resolved against VirtualCore's loader when they are
        // read.
        if (bundle.getClassLoader() == null) {
            bundle.setClassLoader(VirtualCore.getInst().getClassLoader());
        }
        return bundle;
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        // Lifecycle callbacks after creation are forwarded without extra work. Only create,
        // restore and destroy carry added steps.
        origInst.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        origInst.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        origInst.callActivityOnPause(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        origInst.callActivityOnStop(activity);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        // VirtualCore is notified and the recorded configuration dropped before the real onDestroy
        // runs.
        VirtualCore.getInst().callActivityOnDestroy(activity);
        configurationMap.remove(activity.toString());
        origInst.callActivityOnDestroy(activity);
    }

    @Override
    public Application newApplication(ClassLoader cl, String className, Context context)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Application creation itself is unchanged. The added work happens later, in
        // callApplicationOnCreate.
        Application app = origInst.newApplication(cl, className, context);
        return app;
    }

    @Override
    public boolean onException(Object obj, Throwable e) {
        // The error is logged first. The wrapped instrumentation's return value still decides
        // whether the exception counts as handled.
        Logger2.error("onException", e);
        return origInst.onException(obj, e);
    }

    @Override
    public void onCreate(Bundle arguments) {
        // The instrumentation's own run lifecycle, reporting and profiling calls are forwarded
        // unchanged.
        origInst.onCreate(arguments);
    }

    @Override
    public void start() {
        origInst.start();
    }

    @Override
    public void onStart() {
        origInst.onStart();
    }

    @Override
    public void sendStatus(int resultCode, Bundle results) {
        origInst.sendStatus(resultCode, results);
    }

    @Override
    public void finish(int resultCode, Bundle results) {
        origInst.finish(resultCode, results);
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        origInst.setAutomaticPerformanceSnapshots();
    }

    @Override
    public void startPerformanceSnapshot() {
        origInst.startPerformanceSnapshot();
    }

    @Override
    public void endPerformanceSnapshot() {
        origInst.endPerformanceSnapshot();
    }

    @Override
    public void onDestroy() {
        origInst.onDestroy();
    }

    @Override
    public Context getContext() {
        return origInst.getContext();
    }

    @Override
    public ComponentName getComponentName() {
        return origInst.getComponentName();
    }

    @Override
    public Context getTargetContext() {
        return origInst.getTargetContext();
    }

    @Override
    public boolean isProfiling() {
        return origInst.isProfiling();
    }

    @Override
    public void startProfiling() {
        origInst.startProfiling();
    }

    @Override
    public void stopProfiling() {
        origInst.stopProfiling();
    }

    @Override
    public void setInTouchMode(boolean inTouch) {
        origInst.setInTouchMode(inTouch);
    }

    @Override
    public void waitForIdle(Runnable recipient) {
        origInst.waitForIdle(recipient);
    }

    @Override
    public void waitForIdleSync() {
        origInst.waitForIdleSync();
    }

    @Override
    public void runOnMainSync(Runnable runner) {
        origInst.runOnMainSync(runner);
    }

    /**
     * Test-oriented helpers such as monitors, sync waits and input injection are forwarded
     * unchanged, so any monitors live in the wrapped instrumentation.
     */
    @Override
    public Activity startActivitySync(Intent intent) {
        return origInst.startActivitySync(intent);
    }

    @Override
    public void addMonitor(ActivityMonitor monitor) {
        origInst.addMonitor(monitor);
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter filter, ActivityResult result, boolean block) {
        return origInst.addMonitor(filter, result, block);
    }

    @Override
    public ActivityMonitor addMonitor(String cls, ActivityResult result, boolean block) {
        return origInst.addMonitor(cls, result, block);
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor monitor, int minHits) {
        return origInst.checkMonitorHit(monitor, minHits);
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor monitor) {
        return origInst.waitForMonitor(monitor);
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor monitor, long timeOut) {
        return origInst.waitForMonitorWithTimeout(monitor, timeOut);
    }

    @Override
    public void removeMonitor(ActivityMonitor monitor) {
        origInst.removeMonitor(monitor);
    }

    @Override
    public boolean invokeMenuActionSync(Activity targetActivity, int id, int flag) {
        return origInst.invokeMenuActionSync(targetActivity, id, flag);
    }

    @Override
    public boolean invokeContextMenuAction(Activity targetActivity, int id, int flag) {
        return origInst.invokeContextMenuAction(targetActivity, id, flag);
    }

    @Override
    public void sendStringSync(String text) {
        origInst.sendStringSync(text);
    }

    @Override
    public void sendKeySync(KeyEvent event) {
        origInst.sendKeySync(event);
    }

    @Override
    public void sendKeyDownUpSync(int key) {
        origInst.sendKeyDownUpSync(key);
    }

    @Override
    public void sendCharacterSync(int keyCode) {
        origInst.sendCharacterSync(keyCode);
    }

    @Override
    public void sendPointerSync(MotionEvent event) {
        origInst.sendPointerSync(event);
    }

    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        origInst.sendTrackballEventSync(event);
    }

    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application,
                                Intent intent, ActivityInfo info, CharSequence title, Activity parent,
                                String id, Object lastNonConfigurationInstance)
            throws InstantiationException, IllegalAccessException {
        return origInst.newActivity(clazz, context, token, application,
                intent, info, title, parent, id, lastNonConfigurationInstance);
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return origInst.newActivity(cl, className, intent);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        // Restored state gets the same class-loader treatment as the bundle given to onCreate.
        origInst.callActivityOnRestoreInstanceState(activity, withClassLoader(savedInstanceState));
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState,
                                                   PersistableBundle persistentState) {
        origInst.callActivityOnRestoreInstanceState(activity, withClassLoader(savedInstanceState),
                persistentState);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle icicle) {
        // The post-create bundle is forwarded as received, with no class loader added here.
        origInst.callActivityOnPostCreate(activity, icicle);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        origInst.callActivityOnPostCreate(activity, icicle, persistentState);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        origInst.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        origInst.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        // Saving state needs no class loader, so the output bundles pass through unchanged.
        origInst.callActivityOnSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState, PersistableBundle outPersistentState) {
        origInst.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        origInst.callActivityOnUserLeaving(activity);
    }

    @Override
    public Bundle getAllocCounts() {
        return origInst.getAllocCounts();
    }

    @Override
    public Bundle getBinderCounts() {
        return origInst.getBinderCounts();
    }

    @Override
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        origInst.callActivityOnPictureInPictureRequested(activity);
    }

    @Override
    public UiAutomation getUiAutomation() {
        return origInst.getUiAutomation();
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread,
                                            IBinder token, Activity target, Intent intent,
                                            int requestCode, Bundle options) throws Throwable {
        // The method is looked up on every call; nothing is cached. An InvocationTargetException
        // is unwrapped so the caller sees the target's own exception. If it has no cause, control
        // falls through and null is returned.
        try {
            Method execStartActivityMethod = findMethod(origInst,
                    "execStartActivity",
                    Context.class,
                    IBinder.class,
                    IBinder.class,
                    Activity.class,
                    Intent.class,
                    int.class,
                    Bundle.class);
            return (ActivityResult) execStartActivityMethod.invoke(origInst, who, contextThread,
                    token, target, intent, requestCode, options);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
        } catch (Exception e) {
            Logger2.printStack(e);
        }

        return null;
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread,
                                            IBinder token, String target, Intent intent,
                                            int requestCode, Bundle options) throws Throwable {
        // Unlike the Activity overloads, this version has no general catch. A failed lookup or an
        // access error propagates to the caller through the declared Throwable.
        try {
            Method execStartActivityMethod = findMethod(origInst,
                    "execStartActivity",
                    Context.class,
                    IBinder.class,
                    IBinder.class,
                    String.class,
                    Intent.class,
                    int.class,
                    Bundle.class);
            return (ActivityResult) execStartActivityMethod.invoke(origInst, who, contextThread,
                    token, target, intent, requestCode, options);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
        }
        return null;
    }


    public ActivityResult execStartActivity(Context who, IBinder contextThread,
                                            IBinder token, Fragment target, Intent intent,
                                            int requestCode) throws Throwable {
        try {
            Method execStartActivityMethod = findMethod(origInst,
                    "execStartActivity",
                    Context.class,
                    IBinder.class,
                    IBinder.class,
                    Fragment.class,
                    Intent.class,
                    int.class);
            return (ActivityResult) execStartActivityMethod.invoke(origInst, who, contextThread,
                    token, target, intent, requestCode);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
        }
        return null;
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target,
                                            Intent intent, int requestCode) throws Throwable {
        // Matches the seven-argument Activity overload in behaviour: lookup failures are printed
        // and null is returned.
        try {
            Method execStartActivityMethod = findMethod(origInst,
                    "execStartActivity",
                    Context.class,
                    IBinder.class,
                    IBinder.class,
                    Activity.class,
                    Intent.class,
                    int.class);
            return (ActivityResult) execStartActivityMethod.invoke(origInst, who, contextThread, token, target, intent, requestCode);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
        } catch (Exception e) {
            Logger2.printStack(e);
        }
        return null;
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Fragment target,
                                            Intent intent, int requestCode, Bundle options) throws Throwable {
        // Same pattern as the six-argument Fragment overload, with the options bundle added to the
        // lookup signature and the call.
        try {
            Method execStartActivityMethod = findMethod(origInst,
                    "execStartActivity",
                    Context.class,
                    IBinder.class,
                    IBinder.class,
                    Fragment.class,
                    Intent.class,
                    int.class,
                    Bundle.class);
            return (ActivityResult) execStartActivityMethod.invoke(origInst, who, contextThread, token, target, intent, requestCode, options);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
        }
        return null;
    }

    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target,
                                            Intent intent, int requestCode, Bundle options, UserHandle user)
            throws Throwable {
        // The UserHandle is forwarded as the last argument. A missing method propagates as
        // NoSuchMethodException because no general catch exists here.
        try {
            Method execStartActivityMethod = findMethod(origInst,
                    "execStartActivity",
                    Context.class,
                    IBinder.class,
                    IBinder.class,
                    Activity.class,
                    Intent.class,
                    int.class,
                    Bundle.class,
                    UserHandle.class);
            return (ActivityResult) execStartActivityMethod.invoke(origInst, who, contextThread, token, target, intent, requestCode, options, user);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                throw e.getCause();
            }
        }
        return null;
    }

    // Looks up a declared method on the object's class or any of its superclasses
    private static Method findMethod(Object obj, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // The walk starts at the runtime class and climbs through superclasses, so the most
        // derived declaration wins. For example, if the wrapped object is a subclass that does not
        // declare execStartActivity, the lookup fails there and succeeds on Instrumentation.
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Method method = cls.getDeclaredMethod(name, parameterTypes);
                // Non-public methods, which getDeclaredMethod also finds, are made accessible so
                // the later invoke does not fail with IllegalAccessException.
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            } catch (NoSuchMethodException exception) {
                // A failed lookup on one class moves on to its superclass. The loop ends after
                // Object's null superclass.
                cls = cls.getSuperclass();
            }
        }

        // Reached only when no class in the chain declares the method. The message lists the
        // parameter types and the starting class.
        throw new NoSuchMethodException("Method " + name + " with parameters " + Arrays.asList(parameterTypes)
                + " not found in " + String.valueOf(obj.getClass()));
    }
}
