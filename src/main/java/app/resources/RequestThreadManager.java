/*
 * Reads a property by key and reports whether ApkAssets.setDefaultImpl maps its value to exactly
 * "true".
 */
package app.resources;

import java.security.AccessControlException;
import java.security.AccessController;

public final class RequestThreadManager {
    static final ThreadLocal overrides = new ThreadLocal();

    public static boolean setDefaultImpl(String key) {
        try {
            String value = (String) AccessController.doPrivileged(new SystemPropertyAction(key));
            if (value != null) {
                return "true".equals(ApkAssets.setDefaultImpl(value));
            }
            return false;
        } catch (AccessControlException e) {
            return false;
        }
    }
}
