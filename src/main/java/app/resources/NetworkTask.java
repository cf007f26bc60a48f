/*
 * Runnable base that execute queues on the shared TaskExecutor pool; its hooks do nothing unless
 * overridden.
 */
package app.resources;

public abstract class NetworkTask implements Runnable {

    String tag = "****MagnesRequest****";

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onCancel() {
    }

    public void execute() {
        TaskExecutor.getInstance().execute(this);

    }
}
