/*
 * Callback that receives a BulkCursor when one is ready.
 */
package o;

public interface BulkCursorCallback {
    void onCursorReady(BulkCursor cursor);
}
