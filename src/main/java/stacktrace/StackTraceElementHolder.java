/*
 * Wraps one StackTraceElement, fixed at construction, and returns it unchanged.
 */
package stacktrace;

public class StackTraceElementHolder {
    private final StackTraceElement element;

    public StackTraceElementHolder(StackTraceElement element) {
        this.element = element;
    }

    public StackTraceElement getElement() {
        return this.element;
    }
}
