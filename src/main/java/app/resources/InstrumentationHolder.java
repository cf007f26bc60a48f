/*
 * Lazily fetches the process's Instrumentation from ActivityThread through reflection and caches
 * it in a static field.
 */
package app.resources;

import android.app.Instrumentation;

import java.lang.reflect.Method;

public class InstrumentationHolder {
    private static Instrumentation instrumentation;

    public static Instrumentation getInstrumentation() {
        // A failed lookup is only logged, and the next step then caches a plain new
        // Instrumentation, so the reflective lookup is not tried again.
        if (instrumentation == null) {
            try {
                Class<?> clazz = Class.forName("android.app.ActivityThread");
                Method method = clazz.getMethod("getInstrumentation", new Class[0]);
                instrumentation = (Instrumentation) method.invoke(AppContext2.getActivityThread(), new Object[0]);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        if (instrumentation == null) {
            instrumentation = new Instrumentation();
        }
        return instrumentation;
    }
}
