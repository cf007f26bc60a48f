/*
 * Keeps a process-wide record of live activities by registering activity lifecycle callbacks on
 * the Application once init runs, and answers queries about them. Created activities are appended
 * to a static list, a resumed activity is moved to its end so the last element is the top, and
 * destroyed ones are removed. Start and stop callbacks adjust a started-activity count that drives
 * foreground and background reports to AppStateListeners, while changes in list size drive task
 * enter and exit reports to TaskLifecycleListeners. Weakly held ActivityCallbacks form a third
 * listener set for per-activity events, and the single instance comes from getInstance.
 */
package app.resources;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityTracker {
    private static final String TAG = "TraversalManager";
    /**
     * Static, so every instance and the static queries share one list. It is ordered by creation,
     * oldest first, except that a resumed activity is moved to the end. Copy-on-write iteration
     * runs over a snapshot, so finishing or removing activities inside a loop over it cannot throw
     * ConcurrentModificationException.
     */
    private static CopyOnWriteArrayList<Activity> activities = new CopyOnWriteArrayList<>();
    /**
     * Decides whether the only tracked activity counts as the main one for onTaskEnter; when null,
     * any single activity qualifies.
     */
    private MainActivityChecker mainActivityChecker;
    /**
     * Pid seen at the last single-activity entry; it starts at 0, so the first entry in a process
     * only records the pid.
     */
    private int lastProcessId;
    /**
     * Activity count sampled when the list first gains or finally loses its members; 0 means no
     * task is considered active, which is what lets onActivityAdded run its check again.
     */
    private int activityState;
    private final static int SINGLE_ACTIVITY = 0x01;
    /**
     * Held through WeakReference so registration alone doesn't keep a callback reachable; guarded
     * by lock, not by this.
     */
    private Set<WeakReference<ActivityCallback>> traversalListeners = new HashSet<>();
    private final Object lock = new Object();
    /**
     * Add and remove synchronize on this; copy-on-write lets the notification loops iterate
     * without extra copying.
     */
    private CopyOnWriteArrayList<AppStateListener> appStateListeners = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<TaskLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<>();
    /**
     * Starts true, so the first start in a fresh process is not reported as a switch to
     * foreground.
     */
    private boolean foreground = true;
    /**
     * Wall-clock milliseconds of the last background switch, or 0 until one happens or
     * setBackgroundTime changes it.
     */
    private long backgroundTime = 0;
    /**
     * Set on the first onActivityCreated and never cleared in this class.
     */
    public boolean initialized = false;
    /**
     * Number of activities between onActivityStarted and onActivityStopped, as counted by the
     * lifecycle callbacks.
     */
    private int startedCount;

    private ActivityTracker() {
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Ignores null and any callback already registered, compared by identity, so each callback is
     * held at most once.
     */
    public void addTraversalListener(ActivityCallback onTraversalListener) {
        if (onTraversalListener == null) {
            Log.e(TAG, "onTraversalListener is null, skip add");
            return;
        }
        synchronized (lock) {
            for (WeakReference<ActivityCallback> reference : traversalListeners) {
                if (onTraversalListener == reference.get()) {
                    return;
                }
            }
            traversalListeners.add(new WeakReference<ActivityCallback>(onTraversalListener));
        }
    }

    /**
     * Removes the first reference whose referent is identical to the argument; passing null
     * removes one reference whose callback has already been collected.
     */
    public void removeTraversalListener(ActivityCallback onTraversalListener) {
        synchronized (lock) {
            Iterator<WeakReference<ActivityCallback>> iterator = traversalListeners.iterator();
            while (iterator.hasNext()) {
                WeakReference<ActivityCallback> reference = iterator.next();
                if (reference.get() == onTraversalListener) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    private Set<WeakReference<ActivityCallback>> snapshotTraversalListeners() {
        synchronized (lock) {
            return ListUtils2.isEmpty(traversalListeners) ? new HashSet<>(traversalListeners) : new HashSet<WeakReference<ActivityCallback>>();
        }
    }

    /**
     * Null is ignored but duplicates are kept, so a listener added twice is notified twice and
     * needs two removals.
     */
    public void addAppStateListener(AppStateListener listener) {
        synchronized (this) {
            if (listener != null) {
                appStateListeners.add(listener);
            }
        }
    }

    public void removeAppStateListener(ActivityTracker.AppStateListener listener) {
        synchronized (this) {
            appStateListeners.remove(listener);
        }
    }

    public void setMainActivityChecker(MainActivityChecker mainActivityChecker) {
        synchronized (this) {
            this.mainActivityChecker = mainActivityChecker;
        }
    }

    public void clearMainActivityChecker() {
        synchronized (this) {
            mainActivityChecker = null;
        }
    }

    /**
     * Same rules as addAppStateListener: null is ignored and a duplicate add means a duplicate
     * onTaskEnter and onTaskExit.
     */
    public void addLifecycleListener(TaskLifecycleListener listener) {
        synchronized (this) {
            if (listener != null) {
                lifecycleListeners.add(listener);
            }
        }
    }

    public void removeLifecycleListener(TaskLifecycleListener listener) {
        synchronized (this) {
            lifecycleListeners.remove(listener);
        }
    }

    /**
     * The holder class is initialized on first access, so the JVM creates the instance lazily and
     * exactly once.
     */
    public static ActivityTracker getInstance() {
        return ActivityTracker.InstanceHolder.INSTANCE;
    }

    /**
     * Must run before any activity is tracked; activities created earlier never enter the list. If
     * AppContext yields no Application, only an error is logged and nothing is tracked.
     */
    public void init() {
        Log.i(TAG, "init");
        Application application;
        Context context = AppContext.getContext();
        Context appContext = context != null ? AppContext.getContext().getApplicationContext() : null;
        if (appContext instanceof Application) {
            application = (Application) appContext;
        } else {
            application = null;
        }

        if (application != null) {
            Log.i(TAG, "register callbacks");
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            Log.e(TAG, "init, but application is null");
        }
    }

    /**
     * One callback object serves all activities; each method below updates the shared state and
     * notifies listeners.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity p1, Bundle p2) {
                    Log.i(TAG, "onActivityCreated: " + p1);
                    if (ListUtils2.isEmpty(traversalListeners)) {
                        Set<WeakReference<ActivityCallback>> listenerCopy = snapshotTraversalListeners();
                        for (WeakReference<ActivityCallback> r : listenerCopy) {
                            ActivityCallback listener = r.get();
                            if (listener != null) {
                                ActivityCallback.Dispatcher.onCreated(listener, p1);
                            }
                        }
                    }
                    if (!initialized) {
                        initialized = true;
                    }
                    // Appended at the end, so the newest created activity is the top until another
                    // one is resumed.
                    ActivityTracker.activities.add(p1);
                    // Must follow the add, because onActivityAdded reads the new list size.
                    onActivityAdded();
                }

                @Override
                public void onActivityStarted(Activity p1) {
                    Log.i(TAG, "onActivityStarted: " + p1);
                    // The count changes before listeners hear onStarted, so isNoActivityStarted
                    // already reflects this start.
                    updateTaskState(startedCount + 1, p1);
                    if (ListUtils2.isEmpty(traversalListeners)) {
                        Set<WeakReference<ActivityCallback>> listenerCopy = snapshotTraversalListeners();
                        for (WeakReference<ActivityCallback> r : listenerCopy) {
                            ActivityCallback listener = r.get();
                            if (listener != null) {
                                ActivityCallback.Dispatcher.dispatchStarted(listener, p1);
                            }
                        }
                    }
                }

                @Override
                public void onActivityResumed(Activity p1) {
                    Log.i(TAG, "onActivityResumed: " + p1);
                    if (ListUtils2.isEmpty(traversalListeners)) {
                        Set<WeakReference<ActivityCallback>> listenerCopy = snapshotTraversalListeners();
                        for (WeakReference<ActivityCallback> r : listenerCopy) {
                            ActivityCallback listener = r.get();
                            if (listener != null) {
                                ActivityCallback.Dispatcher.dispatchResumed(listener, p1);
                            }
                        }
                    }
                    // Moving p1 to the end keeps getTopActivity pointing at the last resumed
                    // activity; an activity missing from the list, such as one created before
                    // init, is simply appended.
                    if (getTopActivity() != null && getTopActivity() != p1) {
                        ActivityTracker.activities.remove(p1);
                        ActivityTracker.activities.add(p1);
                    }
                }

                @Override
                public void onActivityPaused(Activity p1) {
                    Log.i(TAG, "onActivityPaused: " + p1);
                    if (ListUtils2.isEmpty(traversalListeners)) {
                        Set<WeakReference<ActivityCallback>> listenerCopy = snapshotTraversalListeners();
                        for (WeakReference<ActivityCallback> r : listenerCopy) {
                            ActivityCallback listener = r.get();
                            if (listener != null) {
                                ActivityCallback.Dispatcher.dispatchPaused(listener, p1);
                            }
                        }
                    }
                }

                @Override
                public void onActivityStopped(Activity p1) {
                    Log.i(TAG, "onActivityStopped: " + p1);
                    // When B starts before A stops, the count goes 1, 2, 1 and never reaches 0, so
                    // no background report happens; only the stop that brings it to 0 reports
                    // background.
                    updateTaskState(startedCount - 1, p1);
                    if (ListUtils2.isEmpty(traversalListeners)) {
                        Set<WeakReference<ActivityCallback>> listenerCopy = snapshotTraversalListeners();
                        for (WeakReference<ActivityCallback> r : listenerCopy) {
                            ActivityCallback listener = r.get();
                            if (listener != null) {
                                ActivityCallback.Dispatcher.dispatchStopped(listener, p1);
                            }
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity p1, Bundle p2) {
                }

                @Override
                public void onActivityDestroyed(Activity p1) {
                    Log.i(TAG, "onActivityDestroyed: " + p1);
                    if (ListUtils2.isEmpty(traversalListeners)) {
                        Set<WeakReference<ActivityCallback>> listenerCopy = snapshotTraversalListeners();
                        for (WeakReference<ActivityCallback> r : listenerCopy) {
                            ActivityCallback listener = r.get();
                            if (listener != null) {
                                ActivityCallback.Dispatcher.dispatchDestroyed(listener, p1);
                            }
                        }
                    }
                    Log.i(TAG, "onActivityDestroyed, activities remove : " + p1);
                    // Removal precedes onActivityRemoved because that method reads the new size.
                    ActivityTracker.activities.remove(p1);
                    onActivityRemoved();
                }
            };

    /**
     * Acts only when activityState is 0, that is before the first activity or after the list
     * emptied. Example: the first activity in a fresh process gives size 1, and lastProcessId 0
     * differs from myPid, so the pid is stored and no onTaskEnter fires; after all activities are
     * destroyed and a main activity is created again, the pids match and each lifecycle listener
     * gets onTaskEnter. Any other size still makes activityState nonzero without a report.
     */
    private void onActivityAdded() {
        if (activityState == 0) {
            activityState = ListUtils2.size(ActivityTracker.activities);
            if (SINGLE_ACTIVITY == activityState) {
                boolean isMainActivity = mainActivityChecker == null || mainActivityChecker.isMainActivity(ListUtils2.get(ActivityTracker.activities, 0));
                Log.i(TAG, "updateTaskLifeCycleStateWhenActivityIn,lastProcessId:" + lastProcessId
                        + ",Process-myPid:" + android.os.Process.myPid() + ",isMainActivity:" + isMainActivity);
                if (lastProcessId != android.os.Process.myPid()) {
                    lastProcessId = android.os.Process.myPid();
                } else if (isMainActivity) {
                    for (TaskLifecycleListener listener :
                            this.lifecycleListeners) {
                        if (listener != null) {
                            listener.onTaskEnter();
                        }
                    }
                }
            }
        }
    }

    /**
     * Resamples the size after a removal; when it reaches 0, every lifecycle listener gets
     * onTaskExit and activityState returns to 0, re-arming onActivityAdded.
     */
    private void onActivityRemoved() {
        if (activityState != 0) {
            activityState = ListUtils2.size(ActivityTracker.activities);
            if (activityState == 0) {
                for (TaskLifecycleListener listener :
                        this.lifecycleListeners) {
                    listener.onTaskExit();
                }
            }
        }
    }

    // Stores the new started-activity count and reports foreground/background switches.
    private void updateTaskState(int newStarted, Activity activity) {
        Log.i(TAG, "updateTaskState, Last: " + startedCount + "|" + foreground + " ,N: " + newStarted);
        // A switch is reported only on an edge: from 0 to positive while in background, or from
        // positive to 0 while in foreground. Example: startedCount 1, newStarted 0, foreground
        // true gives onBackground and stores the time; the next start, 0 to 1 with foreground
        // false, gives onForeground.
        if (startedCount == 0 && newStarted > 0 && !foreground) {
            Log.i(TAG, "switch to foreground");
            foreground = true;
            synchronized (this) {
                for (AppStateListener listener : appStateListeners) {
                    listener.onForeground(activity);
                }
            }
        } else if (startedCount > 0 && newStarted == 0 && foreground) {
            Log.i(TAG, "switch to background");
            foreground = false;
            backgroundTime = System.currentTimeMillis();
            Log.i(TAG, "switch to background, backgroundTime:" + backgroundTime);
            synchronized (this) {
                for (AppStateListener listener : appStateListeners) {
                    listener.onBackground(activity);
                }
            }
        }

        // Stored after the checks, since they compare the old count with the new one.
        startedCount = newStarted;
    }

    /**
     * An empty list counts as true; otherwise the result is true only when exactly one activity is
     * tracked and it is the target itself, compared by identity.
     */
    public static boolean isOnlyTargetActivityRunning(Activity target) {
        if (ListUtils2.isEmpty(activities)) {
            Log.i(TAG, "isOnlyTargetActivityRun, getAfters is null");
            return true;
        } else if (activities.size() != 1) {
            Log.i(TAG, "isOnlyTargetActivityRun, afters.size() is not one");
            return false;
        } else {
            boolean sameActivity = activities.get(0) == target;
            Log.i(TAG, "isOnlyTargetActivityRun : " + sameActivity);
            return sameActivity;
        }
    }

    /**
     * Compares fully qualified class names. Example: tracked A and B with names [A] returns true
     * because B is not listed; no tracked activity returns false, and an empty name list returns
     * true.
     */
    public static boolean isThereOtherActivityRunningExcept(List<String> activityNames) {
        if (ListUtils2.isEmpty(activities)) {
            Log.i(TAG, "isThereOtherActivityRunExcept, activity running is null");
            return false;
        }

        if (ListUtils2.isEmpty(activityNames)) {
            android.util.Log.i(TAG, "activityNames are empty and return true.");
            return true;
        }

        for (Activity activity : activities) {
            String className = activity.getClass().getName();
            if (!activityNames.contains(className)) {
                android.util.Log.i(TAG, "activity: " + className + " not in " + activityNames);
                return true;
            }
        }
        return false;
    }

    public boolean isNoActivityStarted() {
        return startedCount == 0;
    }

    /**
     * The last list element, which the resume handling keeps as the most recently resumed or
     * created activity; null when none is tracked.
     */
    public Activity getTopActivity() {
        if (ListUtils2.isEmpty(ActivityTracker.activities)) {
            return null;
        } else {
            return ActivityTracker.activities.get(ActivityTracker.activities.size() - 1);
        }
    }

    /**
     * Walks from top to bottom and returns the first activity not in picture-in-picture mode, a
     * check made only on API 26 and up. Falls back to the application context when the list is
     * empty or every activity is skipped.
     */
    public Context getTopContext() {
        if (ListUtils2.isEmpty(activities)) {
            return AppContext.getContext();
        }

        for (int i = activities.size() - 1; i >= 0; --i) {
            Activity activity = activities.get(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity != null && activity.isInPictureInPictureMode()) {
                continue;
            }
            return activity;
        }

        return AppContext.getContext();
    }

    /**
     * finish only requests closing; each activity leaves the list later in onActivityDestroyed,
     * which does not disturb this copy-on-write iteration.
     */
    public void finishAllActivities() {
        if (!ListUtils2.isEmpty(ActivityTracker.activities)) {
            for (Activity activity : ActivityTracker.activities) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes each tracked activity whose class name StringUtils.matches does not pair with the
     * argument; an empty list only logs a warning.
     */
    public void finishAllActivitiesExcept(String packageName) {
        if (ListUtils2.isEmpty(activities)) {
            Log.w(TAG, "finishAllActivities, activity name empty.");
            return;
        }

        for (Activity activity : ActivityTracker.activities) {
            if (!StringUtils.matches(activity.getClass().getName(), packageName)) {
                activity.finish();
            }
        }
    }

    /**
     * Returns the first tracked activity, in list order, whose class name StringUtils.matches
     * pairs with the argument; null for an empty name or no match.
     */
    public Activity getActivityByName(String activityName) {
        if (StringUtils.isEmpty(activityName)) {
            Log.w(TAG, "finishActivity, activity name empty.");
            return null;
        }

        for (Activity activity : activities) {
            String name = activity.getClass().getName();
            if (StringUtils.matches(name, activityName)) {
                return activity;
            }
        }
        return null;
    }


    /**
     * Callers get the shared static list itself, so anything they add or remove changes what every
     * query here reports.
     */
    public CopyOnWriteArrayList<Activity> getActivities() {
        return ActivityTracker.activities;
    }

    /**
     * Finishes every matching activity, not only the first one as getActivityByName would return.
     */
    public void finishActivity(String activityName) {
        if (StringUtils.isEmpty(activityName)) {
            Log.w(TAG, "finishActivity, activity name empty.");
            return;
        }

        for (Activity activity : ActivityTracker.activities) {
            String name = activity.getClass().getName();
            if (StringUtils.matches(name, activityName)) {
                activity.finish();
            }
        }
    }

    public boolean hasActivities() {
        return ActivityTracker.activities.size() != 0;
    }

    /**
     * Counts tracked activities whose class name is in the list and compares that count with the
     * list size. Example: names [A, B] with A, B and C tracked gives count 2 and true; two
     * instances of A with names [A, B] also give 2.
     */
    public boolean isRunningActivitiesExactly(List<String> activityNames) {
        if (ListUtils2.isEmpty(activities) || ListUtils2.isEmpty(activityNames)) {
            return false;
        }

        int count = 0;
        for (Activity activity : activities) {
            String name = activity.getClass().getName();
            if (activityNames.contains(name)) {
                ++count;
            }
        }
        return count == activityNames.size();
    }

    public long getBackgroundTime() {
        return backgroundTime;
    }

    public void setBackgroundTime(long backgroundTime) {
        this.backgroundTime = backgroundTime;
    }

    static class InstanceHolder {
        private static ActivityTracker INSTANCE = new ActivityTracker();

        private InstanceHolder() {
        }
    }

    /**
     * Receives per-activity lifecycle events; each static method of Dispatcher forwards one event
     * to the given callback.
     */
    public interface ActivityCallback {
        void onStopped(Activity p1);

        void onDestroyed(Activity p1);

        void onPaused(Activity p1);

        void onResumed(Activity p1);

        void onCreated(Activity p1);

        void onStarted(Activity p1);

        final class Dispatcher {
            public static void onCreated(ActivityCallback callback, Activity activity) {
                callback.onCreated(activity);
            }

            public static void dispatchDestroyed(ActivityCallback callback, Activity activity) {
                callback.onDestroyed(activity);
            }

            public static void dispatchStarted(ActivityCallback callback, Activity activity) {
                callback.onStarted(activity);
            }

            public static void dispatchResumed(ActivityCallback callback, Activity activity) {
                callback.onResumed(activity);
            }

            public static void dispatchPaused(ActivityCallback callback, Activity activity) {
                callback.onPaused(activity);
            }

            public static void dispatchStopped(ActivityCallback callback, Activity activity) {
                callback.onStopped(activity);
            }
        }
    }

    /**
     * Both methods receive the activity whose start or stop caused the switch.
     */
    public interface AppStateListener {
        void onForeground(Activity activity);
        void onBackground(Activity activity);
    }

    /**
     * Consulted only when the list holds exactly one activity as a task is entered.
     */
    public interface MainActivityChecker {
        boolean isMainActivity(Activity activity);
    }

    public interface TaskLifecycleListener {
        void onTaskEnter();
        void onTaskExit();
    }
}
