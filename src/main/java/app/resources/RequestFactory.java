package app.resources;

/**
 * Builds a request for one encoded batch under the given config.
 */
public interface RequestFactory {
    IntHolder createRequest(AnalysisConfig config, RequestBody2 requestBody2);
}
