/*
 * Keeps one Android Context in a static field behind a single eagerly created instance; getContext
 * returns null until setContext runs.
 */
package app.resources;

import android.content.Context;

public class ContextHolder {
    private static ContextHolder instance = new ContextHolder();
    private static Context context;

    public static ContextHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        ContextHolder.context = context;
    }
}
