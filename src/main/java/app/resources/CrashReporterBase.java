/*
 * Packs a crash report's fields into a Bundle under fixed string keys and dispatches it as app
 * event 1005. Subclasses supply init from CrashTracer and call reportCrash from their tracer
 * callbacks.
 */
package app.resources;

import android.os.Bundle;

public abstract class CrashReporterBase implements CrashTracer {

    public void reportCrash(String crashType, String crashTitle, String crashName, String crashDesc, String threadName, String threadId) {
        Bundle bundle = new Bundle();
        bundle.putString("crash_type", crashType);
        bundle.putString("crash_name", crashTitle);
        bundle.putString("crash_message", crashName);
        bundle.putString("stack_trace", crashDesc);
        bundle.putString("thread_name", threadName);
        bundle.putString("thread_id", threadId);
        AppEventDispatcher.dispatch(1005, bundle);
    }

}
