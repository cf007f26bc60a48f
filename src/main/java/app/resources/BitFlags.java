/*
 * Integer masks: FLAG_1 to FLAG_64 are single bits, FLAG_ALL (255) sets all eight low bits
 * including the unnamed 128, and FLAG_UNSET is -1.
 */
package app.resources;

public class BitFlags
{
    public static final int FLAG_1 = 1;
    public static final int FLAG_16 = 16;
    public static final int FLAG_2 = 2;
    public static final int FLAG_32 = 32;
    public static final int FLAG_4 = 4;
    public static final int FLAG_64 = 64;
    public static final int FLAG_8 = 8;
    public static final int FLAG_ALL = 255;
    public static final int FLAG_UNSET = -1;
}
