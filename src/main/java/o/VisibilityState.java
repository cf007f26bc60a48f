/*
 * Four visibility states: shown, showing, dismissed and dismissing.
 */
package o;

public enum VisibilityState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
