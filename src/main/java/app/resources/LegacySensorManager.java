/*
 * Holds static flag arrays, version strings and an on/off constant, plus a one-time class
 * initializer that derives flowResult from flowState.
 */
package app.resources;

public final class LegacySensorManager {
    private static int flowState = 1;
    public final static boolean enabled = true;
    public static final char[] EMPTY = new char[0];

    public static final java.util.List<String> VERSIONS = java.util.Arrays.asList("2.1.0", "2.2.0");

    public static final char[] FLAG_YES = {'Y'};
    public static final char[] FLAG_YES_2 = {89};
    public static final char[] FLAG_NO = {'N'};
    public static final char[] CODE_01 = {'0', '1'};
    public static final char[] CODE_06 = {'0', '6'};
    public static java.lang.String VERSION_NAME = "3DS_LOA_SDK_CACC_020100_00063";
    public static java.lang.String VERSION = "2.2.7-2";
    private static int flowResult;

    static {
        new java.util.ArrayList<>();
        // Control-flow counter; throws only when the computed value is odd.
        int state = LegacySensorManager.flowState;
        // With flowState 1, (1|0x77)<<1 = 238 and 1^0x77 = 118, so next = 120 and flowResult =
        // 120. Because 120 is even, the branch below is skipped and class loading completes.
        int next = ((state | 0x77) << 1) - (state ^ 0x77);
        flowResult = next % 128;
        if ((next % 2 != 0 ? 56 : 15) != 15) {
            try {
                throw null;
            } catch (java.lang.Throwable e) {
                throw e;
            }
        }
    }
}
