/*
 * Turns a StackTraceElement into one text line in the style of Throwable traces: class and method
 * name joined by a dot, then a location in parentheses, optionally followed by details of the
 * package of the resolved class.
 */
package stacktrace;

public class StackTraceElementFormatter implements StackTraceFormat {
    @Override
    public String format(StackTraceElement stackTraceElement, boolean ignoredFlag, boolean includePackageInfo) {
        StringBuilder sb = new StringBuilder();
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        if (stackTraceElement.isNativeMethod()) {
            sb.append(nativeMethod());
        } else {
            String fileName = stackTraceElement.getFileName();
            // A missing or empty file name gives "(Unknown Source)", even when a line number is
            // known.
            if (fileName == null || fileName.length() <= 0) {
                sb.append(unknownSource());
            } else {
                sb.append("(");
                sb.append(fileName);
                // A negative line number means none is recorded, so only the file is shown, e.g.
                // com.x.A.run(A.java).
                if (stackTraceElement.getLineNumber() >= 0) {
                    sb.append(":");
                    sb.append(stackTraceElement.getLineNumber());
                }
                sb.append(")");
            }
        }
        // Package details go straight after the location, and no separator is added here.
        if (includePackageInfo) {
            sb.append(packageInfo(stackTraceElement));
        }
        return sb.toString();
    }

    @Override
    public String elementSuffix(StackTraceElement stackTraceElement) {
        // No suffix is ever added after an element by this formatter.
        return "";
    }

    // Appends details about the class's package when the class can be resolved.
    @Override
    public String packageInfo(StackTraceElement stackTraceElement) {
        StringBuilder sb = new StringBuilder();
        String className = stackTraceElement.getClassName();
        Class resolvedClass = ClassResolution.resolver.findClass(className);
        // A class that cannot be resolved contributes nothing, so packageInfo then returns an
        // empty string.
        if (resolvedClass != null) {
            sb.append(StackTraceUtils.join(StackTraceUtils.classSource(resolvedClass),
                    StackTraceUtils.packageDetail(ClassResolution.packageInfoSetting, resolvedClass,
                    StackTraceUtils.packageName(className))));
        }
        return sb.toString();
    }

    @Override
    public String unknownSource() {
        return "(Unknown Source)";
    }

    @Override
    public String nativeMethod() {
        return "(Native Method)";
    }
}
