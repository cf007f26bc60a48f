/*
 * Keeps an in-memory model of tasks and their activity records for apps run inside a virtual
 * environment, and decides where each launch request lands: in the caller's task, in an existing
 * task found by component, affinity or root intent, or in a new task. Launches go out as proxy
 * intents aimed at stub activities of the host package. Each record waits in pendingRecords until
 * onActivityCreated binds it to a real task id, process and token. Lifecycle callbacks reorder or
 * prune the per-task activity lists, and syncTasks drops tasks the system's running-task list no
 * longer reports. Records with marked set are finished in bulk by finishMarkedActivities, and many
 * entry points hold the tasks map as a lock while they work.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Each TaskRecord's activities list runs bottom to top. findActiveRecord scans from the end,
 * onActivityResumed moves a resumed record to the end, and bringPackageToFront reads the last
 * element as the top.
 */
public class VirtualTaskManager {
    private static int flowCounter = 1;
    /**
     * Character table and long key that decode reads from; initEncodedChars fills both once, in
     * the static initializer.
     */
    public static char[] encodedChars;
    public static long decodeKey;
    /**
     * Read once when the class loads; it gates the extra debug logging in startActivity,
     * onActivityCreated and onActivityDestroyed.
     */
    private static final boolean DEBUG;
    private static int flowState;
    /**
     * Holds records launched through a proxy intent that onActivityCreated has not yet reported.
     * restartPendingActivity relaunches only records still in this set. It is a synchronized set
     * because startActivity adds to it without holding the tasks lock.
     */
    private final Set<ActivityRecord> pendingRecords = Collections.synchronizedSet(new HashSet<>());
    /**
     * Task records keyed by system task id; SparseArray keeps keys ascending, so index order is id
     * order. onActivityCreated re-keys a task once the real id is known. The map also serves as
     * the lock for most mutating entry points.
     */
    private final SparseArray<TaskRecord> tasks = new SparseArray<>();
    /**
     * Copy of the last proxy intent built for each target component. prepareProxyIntent writes it
     * and moveTaskToFront reads it to relaunch a task. An entry is removed when the component's
     * record is finished, destroyed or loses its process.
     */
    private final ArrayMap<ComponentName, Intent> lastIntents = new ArrayMap<>();
    /**
     * System ActivityManager kept from the constructor; getTopActivityRecord and moveTaskToFront
     * use it, while getRunningTasks looks the service up again.
     */
    private final ActivityManager activityManager;

    static {
        // Must run before any call to decode, because decode indexes encodedChars and reads
        // decodeKey.
        initEncodedChars();
        DEBUG = Logger2.isDebugEnabled();
        flowState = (flowCounter + 47) % 128;
    }

    /**
     * Looks up a system service under a name produced by decode and casts it to ActivityManager,
     * so that name has to resolve to the activity manager service or construction fails with a
     * ClassCastException.
     */
    VirtualTaskManager() {
        Context context = AppContext2.getContext();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Object[] out = new Object[1];
        decode(key, 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), longPressTimeout >> 16, out);
        this.activityManager = (ActivityManager) context.getSystemService(((String) out[0]).intern());
    }

    /**
     * Reports whether the intent carries the given flag bit; startActivity and clearTaskIfNeeded
     * call it once per launch flag. On the path that masks with &, flags 0x10008000 tested against
     * 32768 (0x8000) give 0x8000, which is nonzero, so the result is true.
     */
    private static boolean hasFlag(Intent intent, int flag) {
        int step = flowState + 59;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 92 : 99;
        int flags = intent.getFlags();
        boolean result;
        if (branch != 99 ? (flags | flag) != 0 : (flags & flag) != 0) {
            flowCounter = (flowState + 99) % 128;
            result = true;
        } else {
            result = false;
        }
        flowState = (flowCounter + 69) % 128;
        return result;
    }

    /**
     * Hands intent to an existing activity as a new-intent delivery. If target is started and its
     * process has a client binder, the client's handleNewIntent runs at once. Otherwise the intent
     * is parked in target.pendingNewIntent with the caller's package, and onActivityCreated
     * delivers it when the activity is created.
     */
    private void deliverNewIntent(ActivityRecord caller, ActivityRecord target, Intent intent) {
        int step = flowState + 87;
        int counter = step % 128;
        flowCounter = counter;
        check: {
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                if (target != null) {
                    break check;
                }
            } else {
                try {
                    int unused = 97 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (target != null) {
                    break check;
                }
            }
            counter += 71;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        String callerPackage;
        // callerPackage is the calling record's package, or a constant from decode when the launch
        // has no calling record.
        if ((caller != null ? 83 : 10) != 10) {
            counter += 51;
            flowState = counter % 128;
            callerPackage = caller.component.getPackageName();
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decode(key, 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), keyCodeFromString + 8,
                    out);
            callerPackage = ((String) out[0]).intern();
        }
        deliver: {
            if (target.started) {
                int current = flowCounter;
                int started = current + 57;
                flowState = started % 128;
                if (started % 2 != 0) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                ProcessRecord process = target.process;
                // Immediate delivery needs both a process record and a non-null client. If either
                // is missing, control falls through to the pending assignment below.
                if (process != null) {
                    current += 121;
                    flowState = current % 128;
                    if (current % 2 != 0) {
                        process.getClient();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // A failing remote call is logged and not retried. break deliver also skips
                    // the pending assignment, so that intent is not kept for later.
                    if ((process.getClient() != null ? 21 : 14) == 21) {
                        flowCounter = (flowState + 47) % 128;
                        try {
                            target.process.getClient().handleNewIntent(callerPackage, target.token, intent);
                            break deliver;
                        } catch (Exception e) {
                            Logger2.printStackTrace(e);
                            break deliver;
                        }
                    }
                }
            }
            // Not yet attached to a running process: keep the intent until the activity is created.
            target.pendingNewIntent = new KeyedIntent(callerPackage, intent);
        }
        int last = flowState + 9;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Scans tasks of userId in map order and returns the first one holding an unmarked record for
     * component; startActivity uses it for singleInstance (launchMode 3). Records already marked
     * for finishing do not count, so a task whose only match is being cleared is not reused.
     */
    private TaskRecord findTaskByComponent(int userId, ComponentName component) {
        for (int i = 0; i < this.tasks.size(); i++) {
            TaskRecord task = this.tasks.valueAt(i);
            if (userId == task.userId) {
                synchronized (task.activities) {
                    for (ActivityRecord record : task.activities) {
                        if (!record.marked && record.component.equals(component)) {
                            return task;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first task of userId whose affinity equals the given one, is not finished, and
     * whose root intent is missing or lacks 0x80000 (FLAG_ACTIVITY_NEW_DOCUMENT). Objects.equals
     * is used, so two null affinities match. Document tasks are skipped, so an affinity-based
     * launch does not join them.
     */
    private TaskRecord findTaskByAffinity(int userId, String affinity) {
        flowState = (flowCounter + 19) % 128;
        int index = 0;
        while (true) {
            if (index >= this.tasks.size()) {
                return null;
            }
            int step = flowState + 83;
            flowCounter = step % 128;
            check: {
                TaskRecord task;
                if (step % 2 == 0) {
                    task = this.tasks.valueAt(index);
                    int taskUserId = task.userId;
                    try {
                        int unused = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (userId != taskUserId) {
                        break check;
                    }
                } else {
                    task = this.tasks.valueAt(index);
                    if (userId != task.userId) {
                        break check;
                    }
                }
                int affinityStep = flowState + 27;
                flowCounter = affinityStep % 128;
                if (affinityStep % 2 == 0) {
                    Objects.equals(affinity, task.affinity);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (Objects.equals(affinity, task.affinity)) {
                    int finishedStep = flowCounter + 123;
                    flowState = finishedStep % 128;
                    if (finishedStep % 2 != 0) {
                        task.isFinished();
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (!task.isFinished()) {
                        Intent rootIntent = task.rootIntent;
                        if (rootIntent == null) {
                            return task;
                        }
                        flowCounter = (flowState + 17) % 128;
                        // The test is true exactly when the bit is clear, because 524288 equals
                        // 0x80000. For example, root flags 0x10080000 mask to 0x80000, which
                        // equals 524288, so that task is passed over.
                        if ((rootIntent.getFlags() & 0x80000) != 524288) {
                            return task;
                        }
                    }
                }
            }
            index++;
        }
    }

    /**
     * Returns the first task of userId whose root intent names the same component as intent; tasks
     * without a root intent are skipped. startActivity calls it for documentLaunchMode 1 and for
     * activities with an empty affinity. Objects.equals makes two null components count as a
     * match.
     */
    private TaskRecord findTaskByIntent(int userId, Intent intent) {
        flowCounter = (flowState + 83) % 128;
        int index = 0;
        while (true) {
            if (index >= this.tasks.size()) {
                return null;
            }
            int step = flowState + 75;
            flowCounter = step % 128;
            check: {
                TaskRecord task;
                if (step % 2 == 0) {
                    task = this.tasks.valueAt(index);
                    int taskUserId = task.userId;
                    try {
                        int unused = 88 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (userId != taskUserId) {
                        break check;
                    }
                } else {
                    task = this.tasks.valueAt(index);
                    if (userId != task.userId) {
                        break check;
                    }
                }
                if (task.rootIntent != null) {
                    flowState = (flowCounter + 19) % 128;
                    if (Objects.equals(intent.getComponent(), task.rootIntent.getComponent())) {
                        return task;
                    }
                }
            }
            index++;
        }
    }

    /**
     * Finds the record whose token is this exact binder, compared by identity, among tasks of
     * userId. A null token returns null without scanning. The loops continue after a hit, so if a
     * token occurred twice the last match in map and list order would be returned.
     */
    private ActivityRecord findRecord(int userId, IBinder token) {
        ActivityRecord found = null;
        if (token != null) {
            for (int i = 0; i < this.tasks.size(); i++) {
                TaskRecord task = this.tasks.valueAt(i);
                if (task.userId == userId) {
                    synchronized (task.activities) {
                        for (ActivityRecord record : task.activities) {
                            if (record.token == token) {
                                found = record;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Same identity search for a token as findRecord, but across the tasks of every user.
     */
    ActivityRecord findRecordByToken(IBinder token) {
        ActivityRecord found = null;
        if (token != null) {
            for (int i = 0; i < this.tasks.size(); i++) {
                TaskRecord task = this.tasks.valueAt(i);
                synchronized (task.activities) {
                    for (ActivityRecord record : task.activities) {
                        if (record.token == token) {
                            found = record;
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Returns the task whose list holds the record with this token, or null. onActivityCreated
     * uses it to tell whether the record already sits in a known task.
     */
    private TaskRecord findTaskByToken(IBinder token) {
        if (token != null) {
            for (int i = 0; i < this.tasks.size(); i++) {
                TaskRecord task = this.tasks.valueAt(i);
                synchronized (task.activities) {
                    for (ActivityRecord record : task.activities) {
                        if (record.token == token) {
                            return task;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Drops tasks the system no longer reports as running.
    private void syncTasks() {
        flowState = (flowCounter + 23) % 128;
        // getRunningTasks returns a mutable ArrayList copy, which is what allows iterator.remove
        // below.
        List<ActivityManager.RunningTaskInfo> runningTasks = getRunningTasks(Integer.MAX_VALUE, 0);
        int size = this.tasks.size();
        // Visits the tasks map from its last index down, so removeAt(i) never shifts an entry
        // still to be visited. An empty running list leaves every task unmatched and therefore
        // empties the whole map.
        while (true) {
            int i = size - 1;
            if (size <= 0) {
                return;
            }
            flowState = (flowCounter + 59) % 128;
            TaskRecord task = this.tasks.valueAt(i);
            ListIterator<ActivityManager.RunningTaskInfo> iterator = runningTasks.listIterator();
            while (true) {
                boolean found;
                if (iterator.hasNext()) {
                    int step = flowCounter + 79;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        int id = iterator.next().id;
                        int taskId = task.taskId;
                        try {
                            int unused = 95 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (id != taskId) {
                            continue;
                        }
                    } else if (iterator.next().id != task.taskId) {
                        continue;
                    }
                    // Consumes the matched running entry, so one system task can vouch for only
                    // one local task in this pass.
                    iterator.remove();
                    char key = (char) (-1 - TextUtils.indexOf("", '0'));
                    int trimmedLength = TextUtils.getTrimmedLength("");
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    Object[] out = new Object[1];
                    decode(key, trimmedLength + 33, (pressedStateDuration >> 16) + 15, out);
                    Logger2.debug(((String) out[0]).intern() + task.taskId);
                    found = true;
                } else {
                    found = false;
                }
                // found is false only when the whole running list was scanned without a match; the
                // task is then removed from the map and its id logged.
                if (!found) {
                    this.tasks.removeAt(i);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
                    int keyCodeFromString = KeyEvent.keyCodeFromString("");
                    Object[] out = new Object[1];
                    decode(key, packedPositionChild + 34, 15 - keyCodeFromString, out);
                    String prefix = ((String) out[0]).intern();
                    int taskId = task.taskId;
                    char suffixKey = (char) (ImageFormat.getBitsPerPixel(0) + 56473);
                    byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
                    float suffixFriction = ViewConfiguration.getScrollFriction();
                    Object[] suffixOut = new Object[1];
                    decode(suffixKey, metaMask + 15, (suffixFriction > 0.0F ? 1 : suffixFriction == 0.0F ? 0 : -1) + 47,
                            suffixOut);
                    Logger2.debug(prefix + taskId + ((String) suffixOut[0]).intern() + found);
                }
                // Moves to the next lower index; the break ends the inner scan after one decision
                // for the current task.
                size = i;
                break;
            }
        }
    }

    /**
     * Linear scan of a fresh running-task snapshot for the entry whose id equals taskId; returns
     * null when the system does not list that task. moveTaskToFront reads the task's configuration
     * from the returned entry.
     */
    ActivityManager.RunningTaskInfo getRunningTaskInfo(int taskId) {
        ListIterator<ActivityManager.RunningTaskInfo> iterator = getRunningTasks(Integer.MAX_VALUE, 0).listIterator();
        flowCounter = (flowState + 59) % 128;
        while ((iterator.hasNext() ? 23 : 56) != 56) {
            int step = flowCounter + 71;
            flowState = step % 128;
            if (step % 2 == 0) {
                ActivityManager.RunningTaskInfo info = iterator.next();
                if ((info.id == taskId ? 67 : 29) != 67) {
                    continue;
                }
                return info;
            }
            int id = iterator.next().id;
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        flowCounter = (flowState + 117) % 128;
        return null;
    }

    /**
     * Takes the ActivityManager from the context under a decoded service name, not from the
     * activityManager field. It copies the result into an ArrayList so callers may remove entries.
     * Callers in this class pass Integer.MAX_VALUE for maxNum to get the whole list.
     */
    private List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum, int flags) {
        Context context = AppContext2.getContext();
        char key = (char) Color.green(0);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] out = new Object[1];
        decode(key, packedPositionChild + 9, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), out);
        ActivityManager manager = (ActivityManager) context.getSystemService(((String) out[0]).intern());
        List<ActivityManager.RunningTaskInfo> list = new ArrayList<>(manager.getRunningTasks(maxNum));
        flowState = (flowCounter + 41) % 128;
        return list;
    }

    /**
     * Starts each intent in order, paired by index with infos, so infos must be at least as long
     * as intents. All launches share resultTo and options, with no resultWho and request code 0.
     * Results of the individual startActivity calls are not combined; 0 is returned once all have
     * run.
     */
    int startActivities(int userId, Intent[] intents, ActivityInfo[] infos, IBinder resultTo, Bundle options) {
        flowState = (flowCounter + 109) % 128;
        int index = 0;
        while (true) {
            if (index >= intents.length) {
                int step = flowState + 121;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 97 : 16) == 16) {
                    return 0;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            startActivity(userId, intents[index], infos[index], resultTo, options, null, 0);
            index++;
            flowCounter = (flowState + 81) % 128;
        }
    }

    /**
     * Searches from the end of the list downwards, so it returns the highest unmarked instance of
     * component, or null.
     */
    private ActivityRecord findActiveRecord(TaskRecord task, ComponentName component) {
        synchronized (task.activities) {
            for (int i = task.activities.size() - 1; i >= 0; i--) {
                ActivityRecord record = task.activities.get(i);
                if (!record.marked && record.component.equals(component)) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * Sets marked according to action and reports whether anything qualified;
     * finishMarkedActivities does the finishing later. TASK marks every record and returns true
     * only for a non-empty list. TOP marks the topmost unmarked instance of component and ignores
     * skipMatch. ACTIVITY finds the topmost record of component, marked or not, and marks it and
     * everything above it, sparing the match when skipMatch is true. It returns true once a match
     * exists, even if nothing was marked. NONE marks nothing and returns false.
     */
    boolean markForClear(TaskRecord task, ComponentName component, LaunchMode action, boolean skipMatch) {
        synchronized (task.activities) {
            boolean marked = false;
            boolean result = true;
            switch (action) {
                case TASK: {
                    Iterator<ActivityRecord> iterator = task.activities.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().marked = true;
                        marked = true;
                    }
                    break;
                }
                case TOP: {
                    ActivityRecord record = findActiveRecord(task, component);
                    if (record != null) {
                        record.marked = true;
                        return result;
                    }
                    break;
                }
                case ACTIVITY: {
                    int index = task.activities.size() - 1;
                    while (true) {
                        if (index < 0) {
                            index = -1;
                            break;
                        }
                        if (task.activities.get(index).component.equals(component)) {
                            break;
                        }
                        index--;
                    }
                    if (index >= 0) {
                        // Marks everything from the match upwards, optionally sparing the match itself.
                        boolean advance = skipMatch;
                        while (true) {
                            if (advance) {
                                index++;
                                advance = false;
                                continue;
                            }
                            // For example, with [A,B,C,D] and the match B at index 1, skipMatch
                            // true marks C and D, while skipMatch false marks B, C and D. If the
                            // match is already the top and is skipped, the loop ends at once and
                            // still returns true.
                            if (index >= task.activities.size()) {
                                return result;
                            }
                            task.activities.get(index).marked = true;
                            advance = true;
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            result = marked;
            return result;
        }
    }

    /**
     * For a singleTask launch (launchMode 2) that carries FLAG_ACTIVITY_CLEAR_TASK, marks every
     * record of the chosen task as finishing, finishes them and resyncs with the system. It goes
     * past the package checks only when info.packageName equals one of three decoded names; any
     * other package returns at the third mismatch. A null task leaves nothing to clear.
     */
    private void clearTaskIfNeeded(Intent intent, ActivityInfo info, TaskRecord task) {
        flowCounter = (flowState + 59) % 128;
        String packageName = info.packageName;
        char key = (char) (Process.myPid() >> 22);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
        Object[] out = new Object[1];
        decode(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43,
                (scrollDefaultDelay >> 16) + 62, out);
        if ((!packageName.equals(((String) out[0]).intern()) ? 84 : 11) != 11) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char secondKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 7167);
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            int alpha = Color.alpha(0);
            Object[] secondOut = new Object[1];
            decode(secondKey, packedPositionType + 41, 105 - alpha, secondOut);
            if ((!info.packageName.equals(((String) secondOut[0]).intern()) ? 12 : 95) != 95) {
                char thirdKey = (char) View.getDefaultSize(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] thirdOut = new Object[1];
                decode(thirdKey, 42 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 146, thirdOut);
                if (!info.packageName.equals(((String) thirdOut[0]).intern())) {
                    return;
                }
            }
        }
        // 32768 is 0x8000, FLAG_ACTIVITY_CLEAR_TASK.
        boolean clearTask = hasFlag(intent, 32768);
        if (info.launchMode == 2 && clearTask) {
            int current = flowCounter;
            flowState = (current + 75) % 128;
            if (task != null) {
                current += 119;
                flowState = current % 128;
                if (current % 2 != 0) {
                    task.markAllFinishing();
                    finishMarkedActivities();
                    syncTasks();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Marking comes first so finishMarkedActivities finds these records. syncTasks
                // afterwards prunes tasks the system has already dropped.
                task.markAllFinishing();
                finishMarkedActivities();
                syncTasks();
            }
        }
    }

    /**
     * Places a launch and starts it. It resolves the calling record from resultTo, reads the
     * launch flags and the activity's launch and document modes, and picks a target task. It then
     * reuses an existing activity through a new-intent delivery, starts a proxy intent from a
     * caller process inside that task, or hands off to startInNewTask. It returns 0 when the
     * launch is absorbed or started, -1 when no process or caller can start it, and otherwise the
     * result of the in-process start.
     */
    int startActivity(int userId, Intent intent, ActivityInfo info, IBinder resultTo, Bundle options,
            String resultWho, int requestCode) {
        IBinder resultToken = resultTo;
        synchronized (this.tasks) {
            // Only the resync runs under the tasks lock; the rest of this method reads and changes
            // the maps without holding it.
            syncTasks();
        }
        ActivityRecord caller = findRecord(userId, resultTo);
        // An unresolvable resultTo is logged and then cleared below, so the launch carries no
        // result target.
        if (resultTo != null && caller == null) {
            char key = (char) Color.green(0);
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decode(key, 25 - offsetBefore, 422 - indexOf, out);
            Logger2.debug(((String) out[0]).intern() + resultTo);
        }
        TaskRecord callerTask;
        if (caller != null) {
            callerTask = caller.task;
        } else {
            resultToken = null;
            callerTask = null;
        }
        String affinity = IntentUtils.getTaskAffinity(info);
        // The masks are standard Intent flags: 0x10000000 NEW_TASK, 0x200000 RESET_TASK_IF_NEEDED,
        // 0x4000000 CLEAR_TOP, 0x8000 CLEAR_TASK, 0x8000000 MULTIPLE_TASK, 0x20000000 SINGLE_TOP,
        // 0x20000 REORDER_TO_FRONT and 0x2000000 FORWARD_RESULT. CLEAR_TASK and MULTIPLE_TASK
        // count only together with NEW_TASK, and REORDER_TO_FRONT is ignored when CLEAR_TOP is
        // set.
        boolean newTask = hasFlag(intent, 268435456);
        boolean resetTaskIfNeeded = hasFlag(intent, 2097152);
        boolean clearTop = hasFlag(intent, 67108864);
        boolean clearTask = newTask && hasFlag(intent, 32768);
        boolean multipleTask = newTask && hasFlag(intent, 134217728);
        boolean singleTop = hasFlag(intent, 536870912);
        boolean reorderToFront = hasFlag(intent, 131072) && !clearTop;
        boolean forwardResult = hasFlag(intent, 33554432);
        int launchMode = info.launchMode;
        int documentLaunchMode = info.documentLaunchMode;
        int excludeFromRecents = info.flags & 0x20;
        // extraFlags gathers flags copied onto the proxy intent. 0x800000 (exclude from recents)
        // is set when ActivityInfo flag 0x20 or the intent asks for it. 0x10000 (no animation) and
        // 0x2000 (retain in recents) pass through from the intent. 0x40000000 (no history) comes
        // from either the intent or ActivityInfo flag 0x80. For example, an ordinary activity
        // launched with only NO_ANIMATION yields 0x10000.
        int extraFlags = 8388608;
        if (excludeFromRecents == 0 && !hasFlag(intent, 8388608)) {
            extraFlags = 0;
        }
        if (hasFlag(intent, 65536)) {
            extraFlags |= 0x10000;
        }
        if (hasFlag(intent, 8192)) {
            extraFlags |= 0x2000;
        }
        if ((info.flags & 0x80) != 0 || hasFlag(intent, 1073741824)) {
            extraFlags |= 0x40000000;
        }
        // launchMode 1, 2 and 3 are singleTop, singleTask and singleInstance; all three act as
        // SINGLE_TOP when deciding whether the top activity can be reused.
        if (launchMode == 1 || launchMode == 2 || launchMode == 3) {
            singleTop = true;
        }
        // With FORWARD_RESULT, the result target becomes the caller's own resultTo record, and the
        // proxy gets 0x2000000 so the system forwards the result. If the caller or its target
        // cannot be found, the intent is logged and the launch continues with resultToken
        // unchanged.
        if (forwardResult) {
            IBinder callerResultTo;
            if (caller != null && (callerResultTo = caller.resultTo) != null) {
                ActivityRecord resultRecord = findRecord(userId, callerResultTo);
                if (resultRecord != null) {
                    extraFlags |= 0x2000000;
                    resultToken = resultRecord.token;
                } else {
                    char key = (char) (Color.alpha(0) + 11650);
                    int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                    int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                    Object[] out = new Object[1];
                    decode(key, 22 - absoluteGravity, (jumpTapTimeout >> 16) + 448, out);
                    Logger2.warn(((String) out[0]).intern() + intent);
                }
            } else {
                char key = (char) (11650 - Drawable.resolveOpacity(0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                int resolveSize = View.resolveSize(0, 0);
                Object[] out = new Object[1];
                decode(key, 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), resolveSize + 448,
                        out);
                Logger2.warn(((String) out[0]).intern() + intent);
            }
        }
        ComponentName component;
        // targetActivity is set for activity aliases; the component then names the real activity,
        // so task lookups match the records created for it.
        if (info.targetActivity != null) {
            component = new ComponentName(info.packageName, info.targetActivity);
        } else {
            component = new ComponentName(info.packageName, info.name);
        }
        boolean intoExisting;
        // documentLaunchMode 1 (intoExisting) adds 0x80000 NEW_DOCUMENT and looks up a task by
        // root intent. Mode 2 (always) adds NEW_DOCUMENT and MULTIPLE_TASK and forces a new task.
        // Mode 3 (never) cancels MULTIPLE_TASK. Mode 0 and any other value change nothing.
        if (documentLaunchMode == 1) {
            intent.addFlags(524288);
            intoExisting = true;
        } else if (documentLaunchMode == 2) {
            intent.addFlags(524288);
            intent.addFlags(134217728);
            intoExisting = false;
            multipleTask = true;
        } else if (documentLaunchMode == 0 || documentLaunchMode != 3) {
            intoExisting = false;
        } else {
            intoExisting = false;
            multipleTask = false;
        }
        TaskRecord task;
        // With MULTIPLE_TASK nothing is reused, and document launches search by root intent.
        // Otherwise the launch stays in the caller's task when NEW_TASK is absent and either a
        // result is requested or the caller is not singleInstance and the target is standard or
        // singleTop. Failing that, singleInstance searches by component, an empty affinity
        // compares root intents, and any other affinity uses findTaskByAffinity.
        if (!multipleTask) {
            if (intoExisting) {
                task = findTaskByIntent(userId, intent);
            } else {
                if (!newTask && caller != null
                        && (requestCode >= 0 || caller.info.launchMode != 3 && (launchMode == 0 || launchMode == 1))) {
                    task = callerTask;
                } else {
                    task = null;
                }
                if (task == null) {
                    if (launchMode == 3) {
                        task = findTaskByComponent(userId, component);
                    } else if (affinity.isEmpty()) {
                        task = findTaskByIntent(userId, intent);
                    } else {
                        task = findTaskByAffinity(userId, affinity);
                    }
                }
            }
        } else {
            task = null;
        }
        // Runs even with a null task; it then only does its package checks.
        clearTaskIfNeeded(intent, info, task);
        // A NEW_TASK plus RESET_TASK_IF_NEEDED launch without CLEAR_TASK that finds an existing
        // task returns 0 without moving that task or starting anything.
        if (!clearTask && newTask && resetTaskIfNeeded && task != null) {
            return 0;
        }
        // A finished task is treated like no task, and the launch goes to startInNewTask.
        if (task != null && !task.isFinished()) {
            moveTaskToFront(task, info, intent);
            // A standard launch with no clearing, reordering or single-top flag, no result
            // request, and an intent that IntentUtils.isSameIntent matches to the task root with
            // equal flags counts as re-launching the root. The first record whose component equals
            // the intent's component gets the new intent, and nothing new starts.
            if (launchMode == 0 && !singleTop && !clearTask && !clearTop && !reorderToFront && requestCode <= 0
                    && resultToken == null && IntentUtils.isSameIntent(task.rootIntent, intent)
                    && task.rootIntent.getFlags() == intent.getFlags()) {
                for (ActivityRecord record : task.activities) {
                    ComponentName recordComponent = record.component;
                    if (recordComponent != null && recordComponent.equals(intent.getComponent())) {
                        deliverNewIntent(caller, record, intent);
                        break;
                    }
                }
                return 0;
            }
            // Captured before the new record is added; it serves as the launching activity if the
            // task's top afterwards has no token.
            ActivityRecord previousTop = task.findTopActivity(false);
            LaunchMode clearAction = LaunchMode.NONE;
            // singleTask, singleInstance and CLEAR_TOP ask to clear from the topmost existing
            // instance of the component.
            if (launchMode == 2 || launchMode == 3 || clearTop) {
                clearAction = LaunchMode.TOP;
            }
            boolean cleared;
            // With REORDER_TO_FRONT, a component already on top just gets the new intent. If an
            // instance exists lower down, it and everything above it are marked (ACTIVITY,
            // skipMatch false) and a fresh record is started on top. Either way no further clear
            // action is left after this branch.
            if (reorderToFront) {
                LaunchMode reorderAction = LaunchMode.ACTIVITY;
                ActivityRecord top = task.getTopActivity();
                if (top != null && component.equals(top.component)) {
                    deliverNewIntent(caller, top, intent);
                    return 0;
                }
                Iterator<ActivityRecord> iterator = task.activities.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (!iterator.next().component.equals(component)) {
                            continue;
                        }
                        cleared = markForClear(task, component, reorderAction, false);
                    } else {
                        cleared = false;
                    }
                    clearAction = LaunchMode.NONE;
                    break;
                }
            } else {
                cleared = false;
            }
            // CLEAR_TASK overrides any clear action chosen above.
            if (clearTask) {
                clearAction = LaunchMode.TASK;
            }
            // In single-top mode, a TOP or TASK action is applied now through markForClear;
            // skipMatch only matters for ACTIVITY. With no clear action, cleared is forced true so
            // the top is checked directly. If the top is this component and canDeliverNewIntent
            // allows it, the new intent goes there, marked records are finished and 0 is returned.
            // Otherwise clearAction is reset because marking has already happened.
            if (singleTop || isForcedSingleTop(component)) {
                if (clearAction != LaunchMode.TOP && clearAction != LaunchMode.TASK) {
                    if (clearAction == LaunchMode.NONE) {
                        cleared = true;
                    }
                } else {
                    cleared = markForClear(task, component, clearAction, true);
                }
                if (cleared) {
                    ActivityRecord top = task.getTopActivity();
                    if (top != null && top.component.equals(component) && canDeliverNewIntent(top.component)) {
                        deliverNewIntent(caller, top, intent);
                        finishMarkedActivities();
                        return 0;
                    }
                }
                clearAction = LaunchMode.NONE;
            }
            // Records marked by the reorder or clear steps are finished before the new record is
            // created.
            if (cleared) {
                finishMarkedActivities();
            }
            ActivityRecord record = newRecord(userId, intent, info, resultToken);
            record.requestCode = requestCode;
            record.resultWho = resultWho;
            record.options = options;
            // onActivityCreated applies pendingClearAction once the system reports the new
            // activity in its task.
            record.pendingClearAction = clearAction;
            record.task = task;
            // A null proxy means prepareProxyIntent found no process for the target's package and
            // process name. The launch fails with -1 before the record is added anywhere.
            Intent proxyIntent = prepareProxyIntent(userId, record, intent, info);
            if (proxyIntent == null) {
                return -1;
            }
            // The record joins the task and pendingRecords only after the proxy exists.
            // restartPendingActivity can relaunch it until onActivityCreated takes it out of the
            // pending set.
            task.activities.add(record);
            this.pendingRecords.add(record);
            proxyIntent.addFlags(extraFlags);
            // The proxy must be started from an activity inside the target task. If the original
            // caller is elsewhere, absent or marked, the task's top activity is used, or
            // previousTop when that top has no token.
            if (callerTask != task || caller == null || caller.marked) {
                caller = task.findTopActivity(false);
                if (caller == null || caller.token == null) {
                    caller = previousTop;
                }
            }
            // started keeps the true value prepareProxyIntent set, except when the target package
            // equals either of two decoded names; then it is reset to false, and
            // finishMarkedActivities skips the record.
            if (caller != null && caller.process != null) {
                String packageName = info.packageName;
                char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44096);
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                int green = Color.green(0);
                Object[] out = new Object[1];
                decode(key, 21 - keyCodeFromString, green + 470, out);
                if (!packageName.equals(((String) out[0]).intern())) {
                    char secondKey = (char) (-1 - TextUtils.indexOf("", '0'));
                    int mode = View.MeasureSpec.getMode(0);
                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] secondOut = new Object[1];
                    decode(secondKey, mode + 21, makeMeasureSpec + 491, secondOut);
                    if (!info.packageName.equals(((String) secondOut[0]).intern())) {
                        record.started = true;
                    } else {
                        record.started = false;
                    }
                } else {
                    record.started = false;
                }
                // Starting from the caller's application thread with the caller's token places the
                // proxy in that caller's system task.
                return startActivityInProcess(caller.process, caller.token, proxyIntent, resultWho, requestCode,
                        options);
            }
            // From here on no caller process is available. The launch fails with -1 unless the
            // caller's class name equals one decoded name, which counts as success.
            if (DEBUG) {
                char key = (char) (42839 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int maxKeyCode = KeyEvent.getMaxKeyCode();
                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
                Object[] out = new Object[1];
                decode(key, (maxKeyCode >> 16) + 24, lastIndexOf + 513, out);
                Logger2.warn(((String) out[0]).intern() + intent);
            }
            if (caller != null) {
                ComponentName callerComponent = caller.component;
                if (callerComponent != null) {
                    String className = callerComponent.getClassName();
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                    Object[] out = new Object[1];
                    decode(key, 67 - (edgeSlop >> 16), (keyRepeatTimeout >> 16) + 536, out);
                    if (className.equals(((String) out[0]).intern())) {
                        return 0;
                    }
                }
            }
            return -1;
        }
        // Reached when no reusable task was found, when the found task is finished, or when
        // MULTIPLE_TASK forced a new task.
        return startInNewTask(extraFlags, userId, intent, info, options);
    }

    /**
     * True when component equals any of three components whose package and class names come from
     * decode. startActivity then handles the launch as single-top even without the flag or launch
     * mode.
     */
    private boolean isForcedSingleTop(ComponentName component) {
        char key = (char) (40615 - Color.red(0));
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        Object[] out = new Object[1];
        decode(key, 26 - resolveOpacity, 189 - (edgeSlop >> 16), out);
        String packageName = ((String) out[0]).intern();
        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] classOut = new Object[1];
        decode(classKey, 22 - indexOf,
                215 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), classOut);
        boolean matches;
        if (!new ComponentName(packageName, ((String) classOut[0]).intern()).equals(component)) {
            char secondKey = (char) (19525 - Gravity.getAbsoluteGravity(0, 0));
            int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
            int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
            Object[] secondOut = new Object[1];
            decode(secondKey, 15 - (fadingEdgeLength >> 16), 238 - (doubleTapTimeout >> 16), secondOut);
            String secondPackage = ((String) secondOut[0]).intern();
            char secondClassKey = (char) (TextUtils.indexOf("", "", 0, 0) + 2587);
            int deadChar = KeyEvent.getDeadChar(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] secondClassOut = new Object[1];
            decode(secondClassKey, deadChar + 43,
                    254 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), secondClassOut);
            if (!new ComponentName(secondPackage, ((String) secondClassOut[0]).intern()).equals(component)) {
                char thirdKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24645);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                Object[] thirdOut = new Object[1];
                decode(thirdKey, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                        296 - resolveSizeAndState, thirdOut);
                String thirdPackage = ((String) thirdOut[0]).intern();
                char thirdClassKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                Object[] thirdClassOut = new Object[1];
                decode(thirdClassKey, (scrollDefaultDelay >> 16) + 40, keyCodeFromString + 309, thirdClassOut);
                if (!new ComponentName(thirdPackage, ((String) thirdClassOut[0]).intern()).equals(component)) {
                    matches = false;
                } else {
                    flowCounter = (flowState + 21) % 128;
                    matches = true;
                }
            } else {
                flowCounter = (flowState + 21) % 128;
                matches = true;
            }
        } else {
            flowCounter = (flowState + 21) % 128;
            matches = true;
        }
        int step = flowCounter + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
            return matches;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Compares component against one decoded package and class pair and answers with the inverse.
     * That component is therefore started as a new record instead of receiving the intent on the
     * top instance.
     */
    private boolean canDeliverNewIntent(ComponentName component) {
        char key = (char) (47476 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        int resolveSize = View.resolveSize(0, 0);
        Object[] out = new Object[1];
        decode(key, (fadingEdgeLength >> 16) + 19, 349 - resolveSize, out);
        String packageName = ((String) out[0]).intern();
        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        Object[] classOut = new Object[1];
        decode(classKey, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 32,
                keyCodeFromString + 368, classOut);
        boolean equals = new ComponentName(packageName, ((String) classOut[0]).intern()).equals(component);
        int step = flowCounter + 81;
        flowState = step % 128;
        if (step % 2 == 0) {
            return !equals;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds the record for a launch and passes along the record that resultTo resolves to for
     * this user, or null when it resolves to none.
     */
    private ActivityRecord newRecord(int userId, Intent intent, ActivityInfo info, IBinder resultTo) {
        ActivityRecord record = new ActivityRecord(userId, intent, info, resultTo, findRecord(userId, resultTo));
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return record;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Starts the proxy from the app context, adding NEW_TASK, MULTIPLE_TASK, RESET_TASK_IF_NEEDED
     * and NEW_DOCUMENT to flags so the system opens a separate task. The record gets no task and
     * is not put into pendingRecords; onActivityCreated creates its TaskRecord once the real task
     * id is known. Returns 0 after starting, or -1 when no process is found.
     */
    private int startInNewTask(int flags, int userId, Intent intent, ActivityInfo info, Bundle options) {
        flowCounter = (flowState + 65) % 128;
        ActivityRecord record = newRecord(userId, intent, info, null);
        record.options = options;
        Intent proxyIntent = prepareProxyIntent(userId, record, intent, info);
        if (proxyIntent != null) {
            proxyIntent.addFlags(flags);
            proxyIntent.addFlags(268435456);
            proxyIntent.addFlags(134217728);
            proxyIntent.addFlags(2097152);
            proxyIntent.addFlags(524288);
            if (options != null) {
                AppContext2.getContext().startActivity(proxyIntent, options);
            } else {
                AppContext2.getContext().startActivity(proxyIntent);
            }
            return 0;
        }
        int step = flowState + 3;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return -1;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Walks tasks from last to first. For each record that is both marked and started, it asks the
     * process client to finish the token when a client exists, then removes the record and drops
     * its component from lastIntents. Marked but unstarted records stay in the list. If the remote
     * call throws, the record is kept and the exception logged. Emptied tasks stay in the map
     * until syncTasks or onProcessDied removes them.
     */
    private void finishMarkedActivities() {
        synchronized (this.tasks) {
            int size = this.tasks.size();
            while (true) {
                int i = size - 1;
                if (size <= 0) {
                    return;
                }
                TaskRecord task = this.tasks.valueAt(i);
                synchronized (task.activities) {
                    Iterator<ActivityRecord> iterator = task.activities.iterator();
                    while (iterator.hasNext()) {
                        ActivityRecord record = iterator.next();
                        if (!record.marked || !record.started) {
                            continue;
                        }
                        try {
                            ProcessRecord process = record.process;
                            if (process != null && process.getClient() != null) {
                                record.process.getClient().finishActivity(record.token);
                            }
                            iterator.remove();
                            this.lastIntents.remove(record.component);
                        } catch (Exception e) {
                            Logger2.printStackTrace(e);
                        }
                    }
                    size = i;
                }
            }
        }
    }

    /**
     * Marks the record for token and each record below it with the same task affinity, stopping at
     * the first different affinity, then finishes the marked ones. The record always matches its
     * own affinity, so it is marked at least. Returns false on every path, including an unknown
     * token.
     */
    boolean finishActivityAffinity(int userId, IBinder token) {
        synchronized (this.tasks) {
            ActivityRecord record = findRecord(userId, token);
            if (record == null) {
                return false;
            }
            String affinity = IntentUtils.getTaskAffinity(record.info);
            synchronized (record.task.activities) {
                for (int index = record.task.activities.indexOf(record); index >= 0; index--) {
                    ActivityRecord below = record.task.activities.get(index);
                    if (!IntentUtils.getTaskAffinity(below.info).equals(affinity)) {
                        break;
                    }
                    below.marked = true;
                }
            }
        }
        finishMarkedActivities();
        return false;
    }

    /**
     * Uses the caller process's application thread as the calling client for the reflective start.
     */
    private int startActivityInProcess(ProcessRecord process, IBinder resultTo, Intent intent, String resultWho,
            int requestCode, Bundle options) {
        int step = flowCounter + 125;
        flowState = step % 128;
        if (step % 2 == 0) {
            int result = invokeStartActivity(process.getApplicationThread(), resultTo, intent, resultWho, requestCode,
                    options);
            flowState = (flowCounter + 5) % 128;
            return result;
        }
        invokeStartActivity(process.getApplicationThread(), resultTo, intent, resultWho, requestCode, options);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls the system activity manager's startActivity by reflection and builds the arguments
     * from the method's parameter types, so the call fits differing signatures. Slot 0 holds the
     * caller thread. The first Intent slot holds the intent, with its resolved type after it and
     * the calling package before it. The IBinder slot found from index 2 holds resultTo, followed
     * by resultWho and requestCode. Any first Bundle slot holds options. Any exception is logged
     * and reported as 0.
     */
    private int invokeStartActivity(IInterface caller, IBinder resultTo, Intent intent, String resultWho,
            int requestCode, Bundle options) {
        flowState = (flowCounter + 91) % 128;
        Class[] parameterTypes = ReflectStartActivity.startActivity.getParameterTypes();
        Object[] args = new Object[parameterTypes.length];
        args[0] = caller;
        int intentIndex = ArgumentFinder.firstIndexOf(parameterTypes, Intent.class);
        int tokenIndex = ArgumentFinder.indexOfFrom(parameterTypes, IBinder.class, 2);
        int bundleIndex = ArgumentFinder.firstIndexOf(parameterTypes, Bundle.class);
        args[intentIndex] = intent;
        args[tokenIndex] = resultTo;
        args[tokenIndex + 1] = resultWho;
        args[tokenIndex + 2] = requestCode;
        if (bundleIndex != -1) {
            int state = flowState;
            flowCounter = (state + 91) % 128;
            args[bundleIndex] = options;
            flowCounter = (state + 103) % 128;
        }
        args[intentIndex + 1] = intent.getType();
        args[intentIndex - 1] = AppContext2.getPackageName();
        // Remaining null slots get default values for their parameter types so the reflective
        // call's argument count and types match.
        ParamFiller.fillDefaults(parameterTypes, args);
        try {
            return ReflectStartActivity.startActivity.invokeWithException(ActivityManagerSingleton.getDefault.invoke(),
                    args).intValue();
        } catch (Throwable e) {
            Logger2.error(e);
            return 0;
        }
    }

    /**
     * Needs a process record for the target's package and process name; without one it returns
     * null and leaves the record untouched. Otherwise it builds the proxy for that process's stub
     * slot and stores a copy in lastIntents under the activity's own name, not an alias target. It
     * then binds the record to the process and sets started.
     */
    private Intent prepareProxyIntent(int userId, ActivityRecord record, Intent intent, ActivityInfo info) {
        flowCounter = (flowState + 115) % 128;
        ProcessRecord process = ProcessManager.getDefault().findProcess(info.packageName, info.processName);
        if (process != null) {
            Intent proxyIntent = buildProxyIntent(intent, process.stubIndex, userId, record, info);
            ComponentName component = new ComponentName(info.packageName, info.name);
            this.lastIntents.put(component, new Intent(proxyIntent));
            char key = (char) (40426 - (Process.myPid() >> 22));
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            int indexOf = TextUtils.indexOf("", '0', 0, 0);
            Object[] out = new Object[1];
            decode(key, 22 - combineMeasuredStates, 400 - indexOf, out);
            Logger2.debug(((String) out[0]).intern() + component);
            record.process = process;
            record.started = true;
            return proxyIntent;
        }
        flowState = (flowCounter + 47) % 128;
        return null;
    }

    /**
     * Aims a new intent at the stub activity chosen by stubIndex in the host package.
     * IntentRewriter embeds a copy of the original intent with the ActivityInfo, user and record.
     * The proxy's type holds the flattened target component, which invokeStartActivity then passes
     * on as the resolved type.
     */
    private Intent buildProxyIntent(Intent intent, int stubIndex, int userId, ActivityRecord record,
            ActivityInfo info) {
        Intent targetIntent = new Intent(intent);
        Intent proxyIntent = new Intent();
        int screenOrientation = info.screenOrientation;
        // SCREEN_ORIENTATION_BEHIND takes the orientation of the activity below.
        if (screenOrientation == 3) {
            TaskRecord task = record.task;
            if (task != null) {
                int step = flowCounter + 71;
                flowState = step % 128;
                if (step % 2 != 0) {
                    task.getTopActivity();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // This overwrites screenOrientation on the ActivityInfo passed in, not on a copy,
                // before getStubActivityName receives that info.
                if (task.getTopActivity() != null) {
                    info.screenOrientation = record.task.getTopActivity().info.screenOrientation;
                    flowCounter = (flowState + 29) % 128;
                }
            }
        }
        proxyIntent.setClassName(VirtualPackageManager.getDefault().getHostPackageName(info.packageName),
                ComponentStubNames.getStubActivityName(stubIndex, info));
        ComponentName component = targetIntent.getComponent();
        // An implicit launch intent falls back to the activity's own component.
        if (component == null) {
            component = new ComponentName(info.packageName, info.name);
        }
        Intent recordIntent = record.intent;
        // An implicit record intent is made explicit. A TaskRecord created from it in
        // onActivityCreated then has a root intent that findTaskByIntent can compare by component.
        if (recordIntent != null && recordIntent.getComponent() == null) {
            record.intent.setComponent(component);
            flowCounter = (flowState + 59) % 128;
        }
        proxyIntent.setType(component.flattenToString());
        new IntentRewriter(targetIntent, info, userId, record).writeTo(proxyIntent);
        return proxyIntent;
    }

    /**
     * Called once the system has created the stub activity with its token and task id. It drops
     * the record from pendingRecords, resyncs, and keeps a task already holding the token.
     * Otherwise it re-keys the record's provisional task to taskId, or builds a task from the
     * record's affinity and intent. The record then moves to the top of that task, its clear
     * action runs, init binds task, process and token, any parked intent is delivered, and marked
     * records are finished.
     */
    void onActivityCreated(ProcessRecord process, IBinder token, int taskId, ActivityRecord record) {
        if (DEBUG) {
            char key = (char) (10137 - Gravity.getAbsoluteGravity(0, 0));
            int argb = Color.argb(0, 0, 0, 0);
            int threadPriority = Process.getThreadPriority(0);
            Object[] out = new Object[1];
            decode(key, 18 - argb, 603 - (threadPriority + 20 >> 6), out);
            String prefix = ((String) out[0]).intern();
            String infoText = String.valueOf(record.info);
            char suffixKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] suffixOut = new Object[1];
            decode(suffixKey, 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 620, suffixOut);
            Logger2.debug(prefix + infoText + ((String) suffixOut[0]).intern() + taskId);
        }
        synchronized (this.tasks) {
            this.pendingRecords.remove(record);
            syncTasks();
            TaskRecord task = findTaskByToken(record.token);
            if (task == null) {
                task = record.task;
                if (task != null) {
                    // The provisional task was stored under its old id. Removing it and putting it
                    // back keys it by the system's id, so a task held under 5 that the system
                    // reports as 12 ends up at key 12.
                    this.tasks.remove(task.taskId);
                    task.taskId = taskId;
                } else {
                    task = new TaskRecord(taskId, process.userId, IntentUtils.getTaskAffinity(record.info),
                            record.intent);
                }
                this.tasks.put(taskId, task);
            }
            TaskRecord previousTask = record.task;
            if (previousTask != null && previousTask != task) {
                synchronized (previousTask.activities) {
                    record.task.activities.remove(record);
                }
            }
            record.task = task;
            synchronized (task.activities) {
                // Removing first avoids a duplicate, and the later add puts the record last, which
                // is the top.
                task.activities.remove(record);
            }
            LaunchMode pendingClearAction = record.pendingClearAction;
            LaunchMode none = LaunchMode.NONE;
            // The clear action chosen in startActivity runs after the record was removed and
            // before it is added back, so the new record itself cannot be marked by it.
            if (pendingClearAction != none) {
                markForClear(task, record.component, pendingClearAction, false);
                record.pendingClearAction = none;
            }
            record.init(task, process, token);
            task.activities.add(record);
            KeyedIntent pendingNewIntent = record.pendingNewIntent;
            // A failed delivery is logged, and the parked intent is dropped all the same.
            if (pendingNewIntent != null) {
                try {
                    record.process.getClient()
                            .handleNewIntent(pendingNewIntent.callerPackage, record.token, pendingNewIntent.intent);
                } catch (Exception e) {
                    Logger2.printStackTrace(e);
                }
                record.pendingNewIntent = null;
            }
            finishMarkedActivities();
        }
    }

    /**
     * Finishes marked records first, then moves the resumed record to the end of its task's list,
     * which lookups treat as the top.
     */
    void onActivityResumed(int userId, IBinder token) {
        synchronized (this.tasks) {
            syncTasks();
            finishMarkedActivities();
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                synchronized (record.task.activities) {
                    record.task.activities.remove(record);
                    record.task.activities.add(record);
                }
            }
        }
    }

    /**
     * Only sets the mark; the record is finished at a later finishMarkedActivities call, such as
     * during the next creation or resume.
     */
    void markFinishing(int userId, IBinder token) {
        synchronized (this.tasks) {
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                record.marked = true;
            }
        }
    }

    /**
     * Marks the record for token, removes it from its task and drops its component from
     * lastIntents. Returns that record, or null for an unknown token. The task stays in the map
     * until syncTasks finds it gone from the system.
     */
    ActivityRecord onActivityDestroyed(int userId, IBinder token) {
        synchronized (this.tasks) {
            syncTasks();
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                if (DEBUG) {
                    char key = (char) (Color.red(0) + 829);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                    Object[] out = new Object[1];
                    decode(key, 20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            630 - (pressedStateDuration >> 16), out);
                    String prefix = ((String) out[0]).intern();
                    String infoText = String.valueOf(record.info);
                    char suffixKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    char mirror = AndroidCharacter.getMirror('0');
                    int maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
                    Object[] suffixOut = new Object[1];
                    decode(suffixKey, 57 - mirror, 621 - (maximumFlingVelocity >> 16), suffixOut);
                    Logger2.debug(prefix + infoText + ((String) suffixOut[0]).intern() + record.task.taskId);
                }
                record.marked = true;
                synchronized (record.task.activities) {
                    record.task.activities.remove(record);
                    this.lastIntents.remove(record.component);
                }
            }
            return record;
        }
    }

    /**
     * Removes each started record whose process has the dead pid or has no process record, and
     * drops a task from the map as soon as its list becomes empty. Unstarted records are kept.
     * Tasks are walked from the end, so removing the current task does not disturb indexes still
     * to visit.
     */
    void onProcessDied(ProcessRecord process) {
        synchronized (this.tasks) {
            syncTasks();
            int size = this.tasks.size();
            while (true) {
                int i = size - 1;
                if (size <= 0) {
                    return;
                }
                TaskRecord task = this.tasks.valueAt(i);
                synchronized (task.activities) {
                    Iterator<ActivityRecord> iterator = task.activities.iterator();
                    while (iterator.hasNext()) {
                        ActivityRecord record = iterator.next();
                        if (record.started) {
                            ProcessRecord recordProcess = record.process;
                            if (recordProcess != null && recordProcess.getPid() != process.getPid()) {
                                continue;
                            }
                            iterator.remove();
                            if (task.activities.isEmpty()) {
                                this.tasks.remove(task.taskId);
                                char key = (char) (27682 - Color.argb(0, 0, 0, 0));
                                int indexOf = TextUtils.indexOf("", '0', 0);
                                int blue = Color.blue(0);
                                Object[] out = new Object[1];
                                decode(key, 24 - indexOf, 650 - blue, out);
                                Logger2.debug(((String) out[0]).intern() + task);
                            }
                            this.lastIntents.remove(record.component);
                        }
                    }
                    size = i;
                }
            }
        }
    }

    /**
     * Package of the record's ActivityInfo; null for a token unknown in this user.
     */
    String getPackageForToken(int userId, IBinder token) {
        synchronized (this.tasks) {
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                return record.info.packageName;
            }
            return null;
        }
    }

    /**
     * Resolves the record that receives this activity's result: the one for its resultTo token, or
     * resultToAR when that token no longer resolves. When hasForwardResultFlag reports true and
     * that record has its own resultTo, the result goes one step further to the record it names,
     * if that record exists.
     */
    ActivityRecord getCallingRecord(int userId, IBinder token) {
        ActivityRecord record = findRecord(userId, token);
        if (record == null) {
            return null;
        }
        ActivityRecord resultRecord = findRecord(userId, record.resultTo);
        if (resultRecord == null) {
            resultRecord = record.resultToAR;
        }
        if (resultRecord != null) {
            flowCounter = (flowState + 59) % 128;
            if (resultRecord.resultTo != null && record.hasForwardResultFlag()) {
                ActivityRecord forwarded = findRecord(userId, resultRecord.resultTo);
                if (forwarded != null) {
                    int step = flowCounter + 27;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int unused = 85 / 0;
                            return forwarded;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return forwarded;
                }
            }
        }
        return resultRecord;
    }

    /**
     * Component of the record getCallingRecord resolves, or null when none resolves.
     */
    ComponentName getCallingActivity(int userId, IBinder token) {
        int step = flowCounter + 51;
        flowState = step % 128;
        ComponentName component = null;
        if (step % 2 == 0) {
            ActivityRecord record = getCallingRecord(userId, token);
            if (record != null) {
                int componentStep = flowState + 89;
                flowCounter = componentStep % 128;
                if (componentStep % 2 == 0) {
                    ComponentName unused = record.component;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                component = record.component;
            }
            return component;
        }
        getCallingRecord(userId, token);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package of the calling record's ActivityInfo, or null when getCallingRecord finds nothing.
     */
    String getCallingPackage(int userId, IBinder token) {
        ActivityRecord record = getCallingRecord(userId, token);
        String packageName;
        if (record != null) {
            int recordStep = flowState + 77;
            flowCounter = recordStep % 128;
            boolean odd = recordStep % 2 != 0;
            packageName = record.info.packageName;
            if (!odd) {
                try {
                    int unused = 74 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            packageName = null;
        }
        int step = flowState + 7;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return packageName;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks the task up by its system task id, under the tasks lock.
     */
    AppTaskInfo getTaskInfo(int taskId) {
        synchronized (this.tasks) {
            TaskRecord task = this.tasks.get(taskId);
            if (task != null) {
                return task.toAppTaskInfo();
            }
            return null;
        }
    }

    /**
     * Adds each task's info once if any of its records belongs to packageName, checking from the
     * top down and stopping at the first hit. A null from toAppTaskInfo skips that task. Reads
     * without taking the tasks lock.
     */
    List<AppTaskInfo> getTasksForPackage(String packageName) {
        List<AppTaskInfo> list = new ArrayList<>();
        if (this.tasks.size() > 0) {
            int i = 0;
            while (i < this.tasks.size()) {
                flowState = (flowCounter + 17) % 128;
                TaskRecord task = this.tasks.valueAt(i);
                int index = task.activities.size() - 1;
                flowState = (flowCounter + 95) % 128;
                while (true) {
                    if (index >= 0) {
                        int step = flowState + 51;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            packageName.equals(task.activities.get(index).component.getPackageName());
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if (!packageName.equals(task.activities.get(index).component.getPackageName())) {
                            index--;
                            continue;
                        }
                        AppTaskInfo info = task.toAppTaskInfo();
                        if (info != null) {
                            flowCounter = (flowState + 85) % 128;
                            list.add(info);
                        }
                    }
                    i++;
                    break;
                }
            }
        }
        return list;
    }

    ComponentName getActivityComponent(int userId, IBinder token) {
        synchronized (this.tasks) {
            ActivityRecord record = findRecord(userId, token);
            if (record != null) {
                return record.component;
            }
            return null;
        }
    }

    /**
     * Relaunches a proxy intent whose embedded record is still pending. With no task, the intent
     * is started from the app context. Otherwise it starts from the record's result target when
     * that record is in the same task, or else from the task's top activity. Unknown or no longer
     * pending records are logged and return -1.
     */
    int restartPendingActivity(Intent intent) {
        synchronized (this.tasks) {
            ActivityRecord record = (ActivityRecord) new IntentRewriter(intent).record;
            if (record != null && this.pendingRecords.contains(record)) {
                if (record.task == null) {
                    AppContext2.getContext().startActivity(intent);
                    return 0;
                }
                ActivityRecord caller = findRecord(record.userId, record.resultTo);
                if (caller == null || caller.task != record.task) {
                    caller = record.task.getTopActivity();
                }
                return startActivityInProcess(caller.process, caller.token, intent, record.resultWho,
                        record.requestCode, record.options);
            }
            float length = PointF.length(0.0F, 0.0F);
            char key = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53828);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] out = new Object[1];
            decode(key, 27 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    676 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), out);
            Logger2.warn(((String) out[0]).intern());
            return -1;
        }
    }

    /**
     * Maps the system's foreground task, the first entry of getRunningTasks(1), to the local task
     * with that id and returns its top record. Returns null when the system reports nothing or the
     * task is not tracked.
     */
    ActivityRecord getTopActivityRecord() {
        synchronized (this.tasks) {
            List<ActivityManager.RunningTaskInfo> runningTasks = this.activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo info;
            if (runningTasks != null && runningTasks.size() > 0) {
                info = runningTasks.get(0);
            } else {
                info = null;
            }
            if (info != null) {
                TaskRecord task = this.tasks.get(info.id);
                if (task != null) {
                    return task.getTopActivity();
                }
            }
            return null;
        }
    }

    /**
     * Scans from the last map index down and overwrites found on every task containing a record of
     * packageName. The result is the matching task at the lowest index, which is the smallest task
     * id, or null.
     */
    private TaskRecord findLastTaskForPackage(String packageName) {
        boolean hasTasks = this.tasks.size() > 0;
        TaskRecord found = null;
        if (hasTasks) {
            int i = this.tasks.size() - 1;
            while (true) {
                if (i < 0) {
                    return found;
                }
                TaskRecord task = this.tasks.valueAt(i);
                int index = task.activities.size() - 1;
                flowCounter = (flowState + 59) % 128;
                while (true) {
                    if (index >= 0) {
                        int step = flowCounter + 125;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            boolean equals = packageName.equals(task.activities.get(index).component.getPackageName());
                            try {
                                int unused = 37 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!equals) {
                                index--;
                                continue;
                            }
                            found = task;
                        } else {
                            if (!packageName.equals(task.activities.get(index).component.getPackageName())) {
                                index--;
                                continue;
                            }
                            found = task;
                        }
                    }
                    i--;
                    flowState = (flowCounter + 27) % 128;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Scans in ascending map order and overwrites found on each matching task, so it returns the
     * task with the largest id that holds a record of packageName, or null.
     */
    private TaskRecord findTaskForPackage(String packageName) {
        flowState = (flowCounter + 79) % 128;
        int size = this.tasks.size();
        int i = 0;
        TaskRecord found = null;
        if (size > 0) {
            found = null;
            while (i < this.tasks.size()) {
                TaskRecord task = this.tasks.valueAt(i);
                int index = task.activities.size() - 1;
                while (true) {
                    if (index >= 0) {
                        if (!packageName.equals(task.activities.get(index).component.getPackageName())) {
                            index--;
                            continue;
                        }
                        int step = flowState + 19;
                        int counter = step % 128;
                        flowCounter = counter;
                        if (step % 2 == 0) {
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        counter += 47;
                        flowState = counter % 128;
                        found = task;
                    }
                    i++;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * After a resync, true when the task chosen by findLastTaskForPackage exists and is not
     * finished; other tasks of the package are not checked.
     */
    boolean hasActiveTask(String packageName) {
        flowState = (flowCounter + 5) % 128;
        syncTasks();
        TaskRecord task = findLastTaskForPackage(packageName);
        boolean result = false;
        if (task != null) {
            flowCounter = (flowState + 121) % 128;
            if (!task.isFinished()) {
                flowState = (flowCounter + 125) % 128;
                return true;
            }
        }
        flowCounter = (flowState + 125) % 128;
        return result;
    }

    /**
     * Returns false only when the intent targets one component built from decoded names; a null
     * intent and every other component allow moving to front.
     */
    boolean canMoveToFront(Intent intent) {
        flowCounter = (flowState + 53) % 128;
        if (intent != null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int blue = Color.blue(0);
            int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            Object[] out = new Object[1];
            decode(key, 19 - blue, 702 - (scrollBarFadeDuration >> 16), out);
            String packageName = ((String) out[0]).intern();
            char classKey = (char) (View.MeasureSpec.getSize(0) + 26317);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int tapTimeout = ViewConfiguration.getTapTimeout();
            Object[] classOut = new Object[1];
            decode(classKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 68,
                    (tapTimeout >> 16) + 721, classOut);
            if (new ComponentName(packageName, ((String) classOut[0]).intern()).equals(intent.getComponent())) {
                flowState = (flowCounter + 31) % 128;
                return false;
            }
        }
        return true;
    }

    /**
     * Brings a tracked task forward. It first reads an int through the running task's
     * Configuration by reflection, using decoded field names. The branches below depend on the SDK
     * level and on whether that int equals 2. Any exception on the way is logged and yields false,
     * including one from a null running-task entry.
     */
    boolean moveTaskToFront(TaskRecord task, ActivityInfo info, Intent intent) {
        if (task != null) {
            flowState = (flowCounter + 81) % 128;
            Throwable error;
            failed: {
                ActivityManager.AppTask appTask;
                found: {
                    try {
                        ActivityManager.RunningTaskInfo runningInfo = getRunningTaskInfo(task.taskId);
                        char key = (char) ((Process.myTid() >> 22) + 8654);
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] out = new Object[1];
                        decode(key, 13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                790 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), out);
                        Configuration configuration = (Configuration) ReflectUtils.getObjectField(runningInfo,
                                ((String) out[0]).intern());
                        char fieldKey = (char) Color.red(0);
                        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] fieldOut = new Object[1];
                        decode(fieldKey, (jumpTapTimeout >> 16) + 19,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 803, fieldOut);
                        Object innerObject = ReflectUtils.getObjectField(configuration,
                                ((String) fieldOut[0]).intern());
                        char intKey = (char) (8087 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
                        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
                        Object[] intOut = new Object[1];
                        decode(intKey, (longPressTimeout >> 16) + 14, 822 - (doubleTapTimeout >> 16), intOut);
                        int intField = ReflectUtils.getIntField(innerObject, ((String) intOut[0]).intern());
                        legacy: {
                            // From API 29, value 2 looks for the host package's AppTask with the
                            // same id. Other values move the task by id when canMoveToFront allows
                            // it and return whether that happened.
                            if (Build.VERSION.SDK_INT >= 29) {
                                if (intField == 2) {
                                    Iterator<ActivityManager.AppTask> iterator = HostActivityManager.get()
                                            .getAppTasks(VirtualPackageManager.getDefault()
                                                    .getHostPackageName(info.packageName))
                                            .iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            // No AppTask matched, so control drops to the
                                            // lastIntents path below.
                                            break legacy;
                                        }
                                        appTask = iterator.next();
                                    } while (appTask.getTaskInfo().taskId != task.taskId);
                                    break found;
                                }
                                if (canMoveToFront(intent)) {
                                    this.activityManager.moveTaskToFront(task.taskId, 0);
                                    return true;
                                }
                                return false;
                            }
                        }
                        // Reached below API 29, or from API 29 when no AppTask matched. Value 2
                        // together with a saved proxy intent relaunches that intent; otherwise the
                        // task is moved by id and false is returned.
                        ComponentName component = new ComponentName(info.packageName, info.name);
                        Intent lastIntent = this.lastIntents.get(component);
                        if (lastIntent != null && intField == 2) {
                            Intent launchIntent;
                            // When the host has the package installed, a clone of the saved intent
                            // is used. Otherwise an Intent is taken from the saved extras under a
                            // decoded key and given the saved component.
                            if (VirtualPackageManager.getDefault().isHostInstalled(info.packageName)) {
                                launchIntent = (Intent) lastIntent.clone();
                            } else {
                                Bundle extras = lastIntent.getExtras();
                                char extraKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                int rgb = Color.rgb(0, 0, 0);
                                int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
                                Object[] extraOut = new Object[1];
                                decode(extraKey, -16777202 - rgb, (fadingEdgeLength >> 16) + 862, extraOut);
                                launchIntent = (Intent) extras.getParcelable(((String) extraOut[0]).intern());
                                launchIntent.setComponent(lastIntent.getComponent());
                            }
                            // NEW_TASK together with REORDER_TO_FRONT brings the existing activity
                            // forward instead of stacking another one.
                            launchIntent.addFlags(268435456);
                            launchIntent.addFlags(131072);
                            AppContext2.getContext().startActivity(launchIntent);
                            return true;
                        }
                        this.activityManager.moveTaskToFront(task.taskId, 0);
                        return false;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                // A matching AppTask was found. A null intent, or one whose action equals a
                // decoded action, moves that AppTask to front. Any other intent updates the root
                // record's state through HostActivityManager and moves the task by id. Both paths
                // return true.
                int step = flowCounter + 71;
                flowState = step % 128;
                moved: {
                    byAppTask: {
                        if (step % 2 != 0) {
                            try {
                                int unused = 40 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (intent == null) {
                                break byAppTask;
                            }
                        } else if (intent == null) {
                            break byAppTask;
                        }
                        try {
                            String action = intent.getAction();
                            char key = (char) (57970 - TextUtils.getTrimmedLength(""));
                            int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                            int lastIndexOf = TextUtils.lastIndexOf("", '0');
                            Object[] out = new Object[1];
                            decode(key, (keyRepeatTimeout >> 16) + 26, 835 - lastIndexOf, out);
                            if (!Objects.equals(action, ((String) out[0]).intern())) {
                                HostActivityManager.get().updateActivityState(task.activities.get(0).token, false);
                                this.activityManager.moveTaskToFront(task.taskId, 0);
                                break moved;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        appTask.moveToFront();
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                return true;
            }
            Logger2.error(error);
        }
        return false;
    }

    /**
     * Resyncs, takes the task from findLastTaskForPackage and moves it forward, using its last
     * record's ActivityInfo and no intent. An exception at any step is logged and ends the call.
     * The closing debug line is written both after a move and when no task or activity was found.
     */
    void bringPackageToFront(String packageName) {
        TaskRecord task;
        lookup: {
            try {
                syncTasks();
                task = findLastTaskForPackage(packageName);
                if (task == null || task.activities.isEmpty()) {
                    break lookup;
                }
            } catch (Exception e) {
                Logger2.error(e);
                return;
            }
            flowCounter = (flowState + 7) % 128;
            ActivityRecord top;
            try {
                List<ActivityRecord> activities = task.activities;
                top = activities.get(activities.size() - 1);
                if (top == null) {
                    break lookup;
                }
            } catch (Exception e) {
                Logger2.error(e);
                return;
            }
            flowState = (flowCounter + 73) % 128;
            try {
                moveTaskToFront(task, top.info, null);
            } catch (Exception e) {
                Logger2.error(e);
                return;
            }
        }
        try {
            char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int lastIndexOf = TextUtils.lastIndexOf("", '0');
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            decode(key, lastIndexOf + 19, absoluteGravity + 876, out);
            Logger2.debug(((String) out[0]).intern() + task);
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /**
     * Collects, under the tasks lock, each task's root record whose process name equals
     * processName.
     */
    List<ActivityRecord> getRootActivitiesForProcess(String processName) {
        List<ActivityRecord> list = new ArrayList<>();
        synchronized (this.tasks) {
            for (int i = 0; i < this.tasks.size(); i++) {
                ActivityRecord root = this.tasks.valueAt(i).getRootActivity();
                if (root != null && processName.equals(root.process.processName)) {
                    list.add(root);
                }
            }
            return list;
        }
    }

    // Decodes a string from the shared character table.
    private static void decode(char key, int length, int offset, Object[] out) {
        String result;
        // Each output char is encodedChars[offset + i] XOR (i * decodeKey) XOR key, cut to 16
        // bits, for i from 0 to length - 1. SyncLock.index is used only under SyncLock.lock, so
        // concurrent calls run one at a time. The string is written to out[0].
        synchronized (SyncLock.lock) {
            char[] chars = new char[length];
            SyncLock.index = 0;
            while (true) {
                int index = SyncLock.index;
                if (index >= length) {
                    break;
                }
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
                SyncLock.index = index;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    /**
     * Reads 894 chars from an ISO-8859-1 byte string through asCharBuffer, which uses ByteBuffer's
     * default big-endian order and two bytes per char. Any failure is rethrown unchecked through
     * sneakyThrow, which makes class initialization fail.
     */
    static void initEncodedChars() {
        try {
            decodeKey = -297375432111459260L;
            char[] chars = new char[894];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 894);
            encodedChars = chars;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * On the path that masks with &, reports whether flags and mask share a set bit; for example
     * flags 0x30 with mask 0x10 give 0x10, so the result is true.
     */
    private static boolean isFlagSet(int flags, int mask) {
        int step = flowState + 59;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        boolean result = true;
        if (parity == 0 ? (flags | mask) != 0 : (flags & mask) != 0) {
            counter += 69;
            flowState = counter % 128;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, through an unchecked cast to T
     * that is erased at runtime. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
