/*
 * A privileged action that looks up a key in the calling thread's RequestThreadManager override
 * map, or in system properties when no map is set.
 */
package app.resources;

import java.security.PrivilegedAction;
import java.util.Map;

final class SystemPropertyAction implements PrivilegedAction {
    private String key;

    SystemPropertyAction(String key) {
        this.key = key;
    }

    @Override
    public final Object run() {
        Map map = (Map) RequestThreadManager.overrides.get();
        // When a map is present, a missing key returns null; the system property is not consulted.
        return map != null ? map.get(this.key) : System.getProperty(this.key);
    }
}
