/*
 * Tells whether an object is an instance of the ReflectionAction class nested in RemoteViews,
 * which is looked up once when the class loads, and defines integer action type constants.
 */
package app.resources;

import android.widget.RemoteViews;

class ReflectionActionChecker {
    private static final String REFLECTION_ACTION_SUFFIX = "ReflectionAction";
    static final int ACTION_TYPE_1 = 1;
    static final int ACTION_TYPE_2_A = 2, ACTION_TYPE_2_B = 2, ACTION_TYPE_3 = 3;
    static final int ACTION_TYPE_4 = 4, ACTION_TYPE_5 = 5, ACTION_TYPE_6 = 6;
    static final int ACTION_TYPE_7 = 7, ACTION_TYPE_8 = 8, ACTION_TYPE_9 = 9;
    static final int ACTION_TYPE_10 = 10, ACTION_TYPE_11 = 11, ACTION_TYPE_12 = 12;

    static final int ACTION_TYPE_13 = 13;

    static final int ACTION_TYPE_14 = 14, ACTION_TYPE_15 = 15, ACTION_TYPE_16 = 16;

    private static Class reflectionActionClass;

    // The nested action class is looked up by name; it stays null if it cannot be found.
    static {
        try {
            // The '$' joins outer and nested class names as the binary name that Class.forName
            // expects.
            reflectionActionClass = Class.forName(RemoteViews.class.getName() + "$" + REFLECTION_ACTION_SUFFIX);
        } catch (ClassNotFoundException ignored) {
        }
    }

    /**
     * A null action gives false, since isInstance is false for null.
     */
    static boolean isReflectionAction(Object action) {
        if (reflectionActionClass != null) {
            return reflectionActionClass.isInstance(action);
        }
        // Reached only when the lookup failed, so every object is reported as not a reflection
        // action.
        return false;
    }
}
