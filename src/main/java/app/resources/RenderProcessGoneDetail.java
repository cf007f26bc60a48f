/*
 * Lazily creates one process-wide ServiceWorkerController as a ServiceWorkerClient; asBinder only
 * forwards to getDefaultImpl.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RequiresApi;

@RequiresApi(api = 18)
public class RenderProcessGoneDetail {
    private static ServiceWorkerController instance;

    public static ServiceWorkerController asBinder(SharedPreferences sharedPreferences, Context context) {
        return getDefaultImpl(sharedPreferences, context);
    }

    @Deprecated
    private static ServiceWorkerController getDefaultImpl(SharedPreferences sharedPreferences, Context context) {
        // Only the first call's preferences and context are used; later arguments are ignored once
        // the instance is cached.
        if (instance == null) {
            instance = new ServiceWorkerClient(sharedPreferences, context);
        }
        return instance;
    }
}
