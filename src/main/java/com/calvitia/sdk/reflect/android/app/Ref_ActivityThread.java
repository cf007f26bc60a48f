/*
 * Mirrors the hidden android.app.ActivityThread class and several of its nested classes as sets of
 * static reflection descriptors. Each nested mirror resolves its own target through ClassDef.init
 * using the binary nested-class name. The descriptor fields carry the names of the framework
 * members they stand for. @MethodInfo and @MethodReflectionInfo annotations list the parameter
 * types for the methods and constructors that carry them. Two static helpers sit on top:
 * installProvider forwards to the framework installProvider with fixed flags, and handleNewIntent
 * finds and invokes handleNewIntent on the current thread object through java.lang.reflect.
 */
package com.calvitia.sdk.reflect.android.app;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.app.servertransaction.TransactionExecutor;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageManager;
import android.content.pm.ProviderInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.MethodReflectionInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class Ref_ActivityThread {

    /**
     * The target is named by string because ActivityThread is not part of the public SDK and
     * cannot be written as a class literal.
     */
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityThread.class, "android.app.ActivityThread");

    public static FieldDef<TransactionExecutor> mTransactionExecutor;

    public static FieldDef<Handler> mH;

    /**
     * Keyed by activity token. Values are typed Object because their framework class is hidden;
     * ActivityClientRecord below mirrors that record type.
     */
    public static FieldDef<Map<IBinder, Object>> mActivities;

    public static FieldDef<Instrumentation> mInstrumentation;

    public static FieldDef<Object> mBoundApplication;

    public static FieldDef<Application> mInitialApplication;

    /**
     * Values are WeakReference wrappers, so an entry's referent can already be cleared and must be
     * checked after get().
     */
    public static FieldDef<Map<String, WeakReference<?>>> mPackages;

    /**
     * Static, so it is invoked with no receiver. Its result is the receiver for the instance
     * descriptors here, and handleNewIntent null-checks it before use.
     */
    public static StaticMethodDef<Object> currentActivityThread;

    @MethodInfo({IBinder.class, List.class})
    public static MethodDef<Void> performNewIntents;

    @MethodInfo(IBinder.class)
    public static MethodDef<Void> scheduleRelaunchActivity;

    public static MethodDef<Object> getPackageInfoNoCheck;

    @MethodInfo({IBinder.class, String.class, int.class, int.class, Intent.class})
    public static MethodDef<Void> sendActivityResult;

    public static MethodDef<Object> getLaunchingActivity;

    public static MethodDef<Handler> getHandler;

    public static MethodDef<Instrumentation> getInstrumentation;

    public static MethodDef<IBinder> getApplicationThread;

    public static MethodDef<Object> installProvider;

    public static StaticMethodDef<IPackageManager> getPackageManager;

    public static MethodDef<String> getProcessName;

    public static StaticFieldDef<IInterface> sPermissionManager;

    public static StaticFieldDef<IInterface> sPackageManager;

    public static FieldDef<Map> mProviderMap;

    public static FieldDef<Map> mLocalProviders;

    public static FieldDef<Map> mLocalProvidersByName;

    public static StaticFieldDef USE_CACHE;

    /**
     * Reorders the arguments for the framework call: holder goes before info, and the three
     * trailing booleans are fixed as false, true, true. invokeWithException lets a failure of the
     * reflective call reach the caller instead of being swallowed, which is why the wrapper
     * declares Throwable.
     */
    public static Object installProvider(Object activityThread, Context context, ProviderInfo info, Object holder) throws Throwable {
        Object provider = installProvider.invokeWithException(activityThread, context, holder, info,
                false, true, true);
        return provider;
    }

    /**
     * Looks the method up by the runtime class of internalData rather than a fixed type, so the
     * lookup succeeds only when that class is exactly the declared parameter type.
     * getDeclaredMethod searches only the thread object's own class, not its superclasses. Every
     * exception, including a missing method or a null internalData, is printed and dropped, so the
     * call then has no effect.
     */
    public static void handleNewIntent(Object internalData, List intents) {
        try {
            Object activityThread = currentActivityThread.invoke();
            if (activityThread != null) {
                Method handleNewIntentMethod = activityThread.getClass()
                        .getDeclaredMethod("handleNewIntent", internalData.getClass(), List.class);
                if (handleNewIntentMethod != null) {
                    // Required because the framework method is not public; without it invoke
                    // throws IllegalAccessException.
                    handleNewIntentMethod.setAccessible(true);
                    handleNewIntentMethod.invoke(activityThread, internalData, intents);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class NewIntentData {

        public static Class<?> TYPE = ClassDef.init(NewIntentData.class, "android.app.ActivityThread$NewIntentData");

        public static FieldDef<List> mIntents;

    }

    /**
     * Exposes the handler's message-code constants as read from the framework at runtime instead
     * of compiling the numbers in.
     */
    public static class H {

        public static Class<?> TYPE = ClassDef.init(H.class, "android.app.ActivityThread$H");

        public static StaticIntFieldDef EXECUTE_TRANSACTION;

        public static StaticIntFieldDef LAUNCH_ACTIVITY;

        public static StaticIntFieldDef SCHEDULE_CRASH;

        public static StaticIntFieldDef NEW_INTENT;

    }

    public static class AppBindData {

        public static Class<?> TYPE = ClassDef.init(AppBindData.class, "android.app.ActivityThread$AppBindData");

        public static FieldDef<ComponentName> instrumentationName;

        public static FieldDef<List<ProviderInfo>> providers;

        public static FieldDef<String> processName;

        public static FieldDef<ApplicationInfo> appInfo;

        public static FieldDef<Object> info;

    }

    /**
     * The constructor descriptor selects the overload taking a String and an int.
     */
    public static class ProviderKey {

        public static Class<?> TYPE = ClassDef.init(ProviderKey.class, "android.app.ActivityThread$ProviderKey");

        @MethodInfo({String.class, int.class})
        public static CtorDef<?> ctor;

    }

    /**
     * Parameter types are given as class-name strings because ActivityThread and IContentProvider
     * are hidden and cannot appear as class literals in an annotation.
     */
    public static class ProviderClientRecord {

        public static Class<?> TYPE = ClassDef.init(ProviderClientRecord.class,
                "android.app.ActivityThread$ProviderClientRecord");

        @MethodReflectionInfo({"android.app.ActivityThread", "java.lang.String", "android.content.IContentProvider"
                , "android.content.ContentProvider"})
        public static CtorDef<?> ctor;

        public static FieldDef<IInterface> mProvider;

        public static FieldDef<ContentProvider> mLocalProvider;

        public static FieldDef<String> mName;

    }

    /**
     * Points at the same framework class as ProviderClientRecord but exposes a different field
     * set, mProvider and mHolder, with no constructor.
     */
    public static class ProviderClientRecordJB {

        public static Class<?> TYPE = ClassDef.init(ProviderClientRecordJB.class,
                "android.app.ActivityThread$ProviderClientRecord");

        public static FieldDef<IInterface> mProvider;

        public static FieldDef<Object> mHolder;

    }

    public static class ActivityClientRecord {

        public static Class<?> TYPE = ClassDef.init(ActivityClientRecord.class,
                "android.app.ActivityThread$ActivityClientRecord");

        public static FieldDef<IBinder> token;

        public static FieldDef<Object> packageInfo;

        public static FieldDef<Object> compatInfo;

        public static FieldDef<Intent> intent;

        public static FieldDef<Activity> activity;

        public static FieldDef<ActivityInfo> activityInfo;

        public static FieldDef<Boolean> isTopResumedActivity;

    }
}
