/*
 * Holds one process-wide Context in a static field set by setContext; getContext and
 * getAppPackageName read it, so setContext must run before getAppPackageName.
 */
package app.resources;

import android.content.Context;

/**
 * 仅用保存程序级Context，通过getContext获取的Context有泄露风险的不要保存在这里，仅用保存getApplicationContext/(Service)getBaseContext
 */

public class AppContext {

    private static final String TAG = "AppContext";

    private static Context context;

    public static void setContext(Context context) {
        AppContext.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppPackageName() {
        return context.getPackageName();
    }
}
