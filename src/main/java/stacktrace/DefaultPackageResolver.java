/*
 * Looks up a Package by the package name that StackTraceUtils derives from the given string; the
 * class loader is not used.
 */
package stacktrace;

import app.resources.PackageResolver;

public class DefaultPackageResolver implements PackageResolver {
    @Override
    public Package findPackage(ClassLoader classLoader, String str) {
        return Package.getPackage(StackTraceUtils.packageName(str));
    }
}
