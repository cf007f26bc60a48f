/*
 * Proxy invocation handler that routes the wrapped object's moveToFront and getTaskInfo calls to
 * hook objects from TaskHooks.
 */
package app.resources;

public class TaskProxyHook extends TracingInvocationHandler2 {

    private static int baseSequence = 1;
    private static int sequence;

    public TaskProxyHook(Object proxy) {
        super(proxy);
    }

    @Override
    protected void registerHooks() {
        addMethodHook("moveToFront", new TaskHooks.MoveToFront());
        addMethodHook("getTaskInfo", new TaskHooks.GetTaskInfo());
        baseSequence = (sequence + 49) % 128;
    }
}
