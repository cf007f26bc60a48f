/*
 * Builds names for stub components. Service class names are nested in ComponentProxyStubs, and
 * provider authorities are a host package plus a fixed suffix. In both, the stub index is appended
 * as hex digits. The host package comes from PackageManagerClient for a given target package, or
 * from ProcessEnv for the current process.
 */
package app.resources;

import com.calvitia.sdk.proxy.ComponentProxyStubs;

public class ProxyNameBuilder {
    private static int stateA = 1;

    private static int stateB;

    public static String serviceClassName(int stubIndex, int flags, int foregroundServiceType) {
        int i = stateA + 103;
        stateB = i % 128;
        if (i % 2 == 0) {
            // A nonzero foreground-service type picks the ForegroundService stub family and zero
            // picks the plain Service family; the flags argument is not read.
            if (foregroundServiceType != 0) {
                String className = ComponentProxyStubs.class.getName() + "$ForegroundService" + hex(stubIndex);
                stateB = (stateA + 67) % 128;
                return className;
            }
            return ComponentProxyStubs.class.getName() + "$Service" + hex(stubIndex);
        }
        throw null;
    }

    public static String providerPackage(String packageName) {
        // The host package is resolved for the given target package, whereas defaultProvider uses
        // the current process's host package.
        String authority = PackageManagerClient.getInstance().getHostPackageName(packageName) + ".calvitia.stub.provider";
        stateB = (stateA + 27) % 128;
        return authority;
    }

    public static String proxyNameFor(int stubIndex) {
        String proxyName = defaultProvider() + hex(stubIndex);
        stateB = (stateA + 61) % 128;
        return proxyName;
    }

    public static String defaultProvider() {
        String authority = ProcessEnv.getHostPackageName() + ".calvitia.stub.provider";
        stateB = (stateA + 123) % 128;
        return authority;
    }

    public static String hex(int value) {
        // "%02x" pads to at least two lowercase digits: 5 gives "05" and 26 gives "1a". Values
        // above 255 give more digits, for example 300 gives "12c", so the name gets longer.
        stateA = (stateB + 71) % 128;
        String hex = String.format("%02x", Integer.valueOf(value));
        stateB = (stateA + 27) % 128;
        return hex;
    }

    public static String proxyName(int stubIndex, String packageName) {
        String proxyName = providerPackage(packageName) + hex(stubIndex);
        int i = stateB + 11;
        stateA = i % 128;
        if (i % 2 == 0) {
            int quotient = 42 / 0;
        }
        return proxyName;
    }
}
