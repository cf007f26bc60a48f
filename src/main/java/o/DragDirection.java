/*
 * Four drag directions: up, toward the bottom, left and right.
 */
package o;

public enum DragDirection {
    DragToUp,
    DragToBottom,
    DragToLeft,
    DragToRight
}
