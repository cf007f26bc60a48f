/*
 * Brings up a tiny, nearly invisible activity in the host package that asks the system for runtime
 * permissions for callers and sends the grant results back over binder. request() posts a launch
 * intent carrying the permission array and a callback binder, and onCreate and onNewIntent turn
 * each intent into a queue entry. A pool thread takes the head entry, shows the system dialog on
 * the UI thread, and blocks on a condition variable until onRequestPermissionsResult removes the
 * matching entry, calls its callbacks and opens the gate. When the activity stops, entries still
 * waiting are answered with the current permission state and the activity finishes.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;

import app.resources.BinderBundleUtils;
import app.resources.Logger2;
import app.resources.PermissionUtils;
import app.resources.RequestPermissionsResult;
import app.resources.StorageDirs;
import app.resources.AppContext2;
import app.resources.ThreadPools;

public class RequestPermissionsActivity extends Activity {

    /**
     * Passed to requestPermissions and also reported by drainQueue, so callbacks see the same code
     * either way.
     */
    private static final int REQUEST_CODE = 666;

    /**
     * Entries in arrival order; the worker only peeks at the head, and dispatchResult is what
     * removes an entry.
     */
    private final Queue<RequestPermissionInfo> pending = new LinkedList<>();

    /**
     * Closed by the worker before it waits and opened by dispatchResult after the callbacks run,
     * so the worker shows the next request only after the previous result has been dispatched.
     */
    private final ConditionVariable gate = new ConditionVariable();

    /**
     * Set by the worker once the queue is empty after a result; drainQueue then returns early if
     * nothing is pending.
     */
    private boolean queueDone = false;
    private final ExecutorService executor = ThreadPools.newExecutor();

    /**
     * The launch is posted to the main handler. FLAG_ACTIVITY_NEW_TASK is required when ctx is not
     * an Activity. The callback travels as a binder extra so the result can reach the caller's
     * process.
     */
    public static void request(Context ctx, String[] permissions, RequestPermissionsResult callback) {
        AppContext2.getMainHandler().post(() -> {
            Intent intent = new Intent();
            intent.setClassName(StorageDirs.getHostPackageName(), RequestPermissionsActivity.class.getName());
            intent.putExtra("permissions", permissions);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BinderBundleUtils.putBinderInIntent(intent, "callback", callback.asBinder());
            ctx.startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Transitions are disabled and the window is shrunk to 2 by 2 pixels, so the launch shows
        // almost nothing apart from the system dialog.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(2, 2);
        window.setGravity(8388691);
        // The first entry is queued before the worker starts, so its first pass already finds
        // work.
        enqueue(getIntent());
        startProcessing();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later launches reach the running instance here and only join the queue; the running
        // worker picks them up.
        enqueue(intent);
    }

    /**
     * A missing permission array becomes an empty one. A missing intent or callback binder is
     * logged and drains the whole queue, which answers every waiting caller with the current state
     * and finishes the activity.
     */
    private void enqueue(Intent intent) {
        try {
            if (intent == null) throw new NullPointerException("request permissions: intent is null");
            String[] permissions = intent.getStringArrayExtra("permissions");
            if (permissions == null) permissions = new String[0];
            IBinder binder = BinderBundleUtils.getBinderFromIntent(intent, "callback");
            if (binder == null) {
                throw new NullPointerException("request permissions: binder or permissions is null");
            }
            RequestPermissionsResult callback = RequestPermissionsResult.Stub.asInterface(binder);
            RequestPermissionInfo requestPermissionInfo = new RequestPermissionInfo(permissions, callback);
            pending.offer(requestPermissionInfo);
            Logger2.info("request permissions add queue: " + binder + " -> " + requestPermissionInfo);
        } catch (Exception e) {
            Logger2.logException(e);
            drainQueue();
        }
    }

    private void startProcessing() {
        // The loop runs on a pool thread because it blocks on the gate between requests.
        executor.execute(this::processQueue);
    }

    /**
     * Polls about once per millisecond. After each result, if the queue is empty, it marks itself
     * done, finishes on the UI thread and exits; otherwise it loops to the new head.
     */
    private void processQueue() {
        while (true) {
            SystemClock.sleep(1);
            if (!pending.isEmpty()) {
                try {
                    RequestPermissionInfo head = pending.peek();
                    if (head != null) {
                        runOnUiThread(() -> showRequest(head));
                        Logger2.info("request permissions: " + head.permissionsText);
                        // Wait until the result for this request has been dispatched
                        gate.close();
                        gate.block();
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                // This check also runs after an exception, so a failing request cannot leave the
                // worker stuck.
                if (pending.isEmpty()) {
                    queueDone = true;
                    runOnUiThread(this::finishIfDone);
                    return;
                }
            } else {
                continue;
            }
        }
    }

    private void showRequest(RequestPermissionInfo head) {
        requestPermissions(head.permissions, REQUEST_CODE);
    }

    private void finishIfDone() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatchResult(requestCode, permissions, grantResults);
    }

    /**
     * An entry matches when the printed form of the returned array equals its own. For example, a
     * queued ["A","B"] matches a result of ["A","B"] but not ["B","A"]. If nothing matches, no
     * callback runs, but the gate still opens and the head stays queued, so the worker shows that
     * request again.
     */
    private void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        RequestPermissionInfo matched = null;
        try {
            Iterator<RequestPermissionInfo> iterator = pending.iterator();
            while (iterator.hasNext()) {
                RequestPermissionInfo req = iterator.next();
                if (req.canProceed(permissions)) {
                    matched = req;
                    iterator.remove();
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        deliverResult(matched, requestCode, permissions, grantResults);
        gate.open();
    }

    /**
     * A null match does nothing. Results are recorded through PermissionUtils before any callback
     * runs. Each callback is wrapped separately, so one that throws does not stop the rest.
     */
    private void deliverResult(RequestPermissionInfo matched, int requestCode, String[] permissions, int[] grantResults) {
        if (matched != null) {
            PermissionUtils.recordResults(permissions, grantResults);
            Logger2.info("request permissions: callback result requestCode = " + requestCode + " -> "
                    + matched.permissionsText + " -> " + Arrays.toString(grantResults));
            for (int i = 0; i < matched.callbacks.size(); i++) {
                try {
                    matched.callbacks.get(i).onResult(requestCode, permissions, grantResults);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            }
        }
    }

    /**
     * Returns at once only when the worker has finished and nothing is pending. Otherwise it shuts
     * the executor down and answers each remaining entry with checkSelfPermission for every
     * permission, using DENIED when a check throws. It then finishes unless finishing is already
     * under way.
     */
    private void drainQueue() {
        if (queueDone && pending.isEmpty()) {
            return;
        }

        try {
            executor.shutdown();
        } catch (Exception e) {
            Logger2.logError(e);
        }
        Logger2.info("request permissions: default -> " + pending.size());
        // Report the current permission state for every request still waiting
        while (!pending.isEmpty()) {
            try {
                RequestPermissionInfo info = pending.poll();
                if (info == null) continue;
                String[] perm = info.permissions;
                int[] results = new int[perm.length];
                for (int i = 0; i < perm.length; i++) {
                    try {
                        results[i] = checkSelfPermission(perm[i]);
                    } catch (Exception e) {
                        results[i] = PackageManager.PERMISSION_DENIED;
                        Logger2.logError(e);
                    }
                }
                deliverResult(info, REQUEST_CODE, perm, results);
            } catch (Exception e) {
                Logger2.logError(e);
                break;
            }
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit is not animated either.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once the activity is no longer visible, callers still waiting are answered instead of
        // being left blocked.
        drainQueue();
    }

    /**
     * Returns true only when no listed permission is granted and none needs a rationale; an empty
     * array gives true.
     */
    @Deprecated
    private boolean canProceed(String[] permissions) {
        boolean result = true;
        for (String permission : permissions) {
            Logger2.info("request permissions: permission -> "
                    + checkSelfPermission(permission) + "----->"
                    + shouldShowRequestPermissionRationale(permission));
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                    || shouldShowRequestPermissionRationale(permission)) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * One queued request: its permission array, every callback to notify, and the array's printed
     * text, which is used for matching and logging.
     */
    public static class RequestPermissionInfo {

        public String[] permissions;
        public List<RequestPermissionsResult> callbacks;

        private final String permissionsText;

        public RequestPermissionInfo(String[] permissions, RequestPermissionsResult callback) {
            this.callbacks = new ArrayList<>();
            this.callbacks.add(callback);
            if (permissions == null) {
                permissions = new String[0];
            }
            this.permissions = permissions;
            permissionsText = Arrays.toString(permissions);
        }

        /**
         * A null argument prints as "null", which never matches, because the constructor turns a
         * null array into an empty one printed as "[]".
         */
        public boolean canProceed(String[] permissions) {
            return permissionsText.equals(Arrays.toString(permissions));
        }

        /**
         * Lets several callers share one entry; deliverResult gives each of them the same result.
         */
        public void addCallback(RequestPermissionsResult callback) {
            this.callbacks.add(callback);
        }

        @Override
        public String toString() {
            return "RequestPermissionInfo{" +
                    "permissions=" + permissionsText +
                    ", callbacks=" + callbacks +
                    '}';
        }
    }
}
