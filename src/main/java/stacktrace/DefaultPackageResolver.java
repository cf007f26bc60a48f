package stacktrace;

public class DefaultPackageResolver implements PackageResolver {
    @Override
    public Package resolvePackage(ClassLoader classLoader, String str) {
        // Package.getPackage returns null when no package of that name is known.
        return Package.getPackage(StackTraceUtils.packageName(str));
    }
}
