/*
 * Lifts Android's hidden API checks by exempting the "L" descriptor prefix. The prefix matches
 * every class, so the exemption covers all hidden members. The mechanism is picked by SDK level,
 * and a preview build counts as the next level up.
 */
package app.resources;

import android.os.Build;

import java.lang.reflect.Method;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

public class HiddenApiExemptions {
    /**
     * Any failure reading the field reads as 0, which is treated as a release build.
     */
    public static int getPreviewSdkInt() {
        try {
            return Build.VERSION.PREVIEW_SDK_INT;
        } catch (Throwable unused) {
            return 0;
        }
    }

    public static void exemptHiddenApis() {
        // Levels above 29, or a 29 preview, use the HiddenApiBypass library. Levels 28 and 29, or
        // a 27 preview, call VMRuntime through reflection. Older levels return without doing
        // anything.
        if (Build.VERSION.SDK_INT <= 29 && (Build.VERSION.SDK_INT != 29 || getPreviewSdkInt() <= 0)) {
            if (Build.VERSION.SDK_INT <= 27 && (Build.VERSION.SDK_INT != 27 || getPreviewSdkInt() <= 0)) {
                return;
            }
            try {
                // VMRuntime.getRuntime().setHiddenApiExemptions(new String[]{"L"}) through reflection
                Class clsInvoke = (Class) Class.class.getDeclaredMethod("forName", String.class).invoke(null, "dalvik.system.VMRuntime");
                Method method = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                Method getRuntime = (Method) method.invoke(clsInvoke, "getRuntime", new Class[0]);
                ((Method) method.invoke(clsInvoke, "setHiddenApiExemptions", new Class[]{String[].class})).invoke(getRuntime.invoke(null), new Object[]{new String[]{"L"}});
                return;
            } catch (Throwable th) {
                // A reflection failure is only printed, so the caller cannot tell whether the
                // exemption was applied.
                th.printStackTrace();
                return;
            }
        }
        HiddenApiBypass.setHiddenApiExemptions("L");
    }
}
