/*
 * Callback that receives the new AnalysisConfig whenever EventTracker's config is replaced.
 */
package app.resources;

public interface ConfigListener {
    void onConfigChanged(AnalysisConfig config);
}
