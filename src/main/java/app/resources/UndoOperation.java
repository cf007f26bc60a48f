/*
 * Maps a gesture stroke to a ClipDescription. It returns one shared EMPTY instance when the
 * stroke's onTransact collection is empty, and a new description otherwise.
 */
package app.resources;

public final class UndoOperation
{
    private static ClipDescription EMPTY = new ClipDescription();

    static
    {
        new IdRes();
    }

    UndoOperation()
    {
    }

    public static ClipDescription fromStroke(GestureStroke stroke)
    {
        if (stroke.onTransact.size() <= 0)
        {
            return EMPTY;
        }
        else
        {
            return new ClipDescription(stroke);
        }
    }
}
