/*
 * Holds public static integer and character fields plus one final lock object, all shared
 * process-wide through the class itself rather than per instance.
 */
package app.resources;

public class DecryptState {

    public static int iconCount;
    public static int remoteActionCount;
    public static int byteIndex;

    public static char charValue;
    public static int cursor;
    public static int offset;

    public static char keyChar;


    public static final Object lock = new Object();

}
