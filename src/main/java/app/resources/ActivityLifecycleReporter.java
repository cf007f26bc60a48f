/*
 * Turns activity lifecycle callbacks into event 1006 reports, which are handed to
 * AppEventDispatcher.dispatchEvent when that event is enabled in UserConfigManager. Each report
 * records the activity class, the lifecycle step and the activity's hash code.
 */
package app.resources;

import static app.resources.ReportKeys.*;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

class ActivityLifecycleReporter implements Application.ActivityLifecycleCallbacks {

    /**
     * The enable check runs on every callback, so a config change takes effect at the next
     * lifecycle step. Any exception is logged rather than thrown, so reporting cannot break the
     * activity's own lifecycle.
     */
    private void report(Activity activity, String methodName) {
        try {
            if (UserConfigManager.get().isEnabled(1006)) {
                Bundle bundle = new Bundle();
                bundle.putString(KEY_CLASS_NAME, activity.getClass().getName());
                bundle.putString(KEY_METHOD_NAME, methodName);
                // The hash code lets a receiver match the onCreate through onDestroy reports of
                // one activity instance.
                bundle.putString(KEY_OBJECT_ID, String.valueOf(activity.hashCode()));
                AppEventDispatcher.dispatchEvent(1006, bundle);
            }
        } catch (Exception e) {
            Logger2.log("dispatch activity lifecycle exception : " + e.getMessage());
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        report(activity, KEY_ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        report(activity, KEY_ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        report(activity, KEY_ON_RESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        report(activity, KEY_ON_PAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        report(activity, KEY_ON_STOP);
    }

    /**
     * Saving instance state is deliberately not reported, so only six lifecycle steps produce
     * events.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        report(activity, KEY_ON_DESTROY);
    }
}
