/*
 * Uploads a prepared RequestBody2 under a config and returns an IntHolder.
 */
package app.resources;

public interface RequestFactory {
    IntHolder upload(AnalysisConfig config, RequestBody2 requestBody2);
}
