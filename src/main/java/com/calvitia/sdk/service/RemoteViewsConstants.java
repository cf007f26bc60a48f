/*
 * Holds integer action-type constants and tells whether an object is an instance of RemoteViews'
 * nested ReflectionAction class. That class is looked up by name once, when this class loads.
 */
package com.calvitia.sdk.service;

import android.widget.RemoteViews;

public class RemoteViewsConstants {
    public static final int ACTION_TYPE_1 = 1;
    public static final int ACTION_TYPE_2 = 2;
    public static final int ACTION_TYPE_2_ALT = 2;
    public static final int ACTION_TYPE_3 = 3;
    public static final int ACTION_TYPE_4 = 4;
    public static final int ACTION_TYPE_5 = 5;
    public static final int ACTION_TYPE_6 = 6;
    public static final int ACTION_TYPE_7 = 7;
    public static final int ACTION_TYPE_8 = 8;
    public static final int ACTION_TYPE_9 = 9;
    public static final int ACTION_TYPE_10 = 10;
    public static final int ACTION_TYPE_11 = 11;
    public static final int ACTION_TYPE_12 = 12;
    public static final int ACTION_TYPE_13 = 13;
    public static final int ACTION_TYPE_14 = 14;
    public static final int ACTION_TYPE_15 = 15;
    public static final int ACTION_TYPE_16 = 16;
    public static final String REFLECTION_ACTION = "ReflectionAction";

    public static Class reflectionActionClass;

    static {
        // If the nested class is not found, the field stays null and isReflectionAction then
        // returns false for every object.
        try {
            reflectionActionClass =
                    Class.forName(RemoteViews.class.getName() + "$" + REFLECTION_ACTION);
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * Also returns false for null, since Class.isInstance rejects null.
     */
    public static boolean isReflectionAction(Object action) {
        return reflectionActionClass != null && reflectionActionClass.isInstance(action);
    }
}
