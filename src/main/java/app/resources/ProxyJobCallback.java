/*
 * Callback that receives the id of a proxy job to handle.
 */
package app.resources;

public interface ProxyJobCallback {
    void handleJob(int proxyJobId);
}
