/*
 * Chooses the service base URL from the environment reported by size.asBinder(). STAGING selects
 * the staging endpoint, and any other value selects production. Each call updates the static
 * cursor, and the STAGING branch also updates seed.
 */
package app.resources;

public final class IntRange extends DrawableRes {
    private static int cursor = 0;
    private static int seed = 1;

    public static String getEndpoint(InterfaceConfiguration size) {
        int current = seed;
        int low = current & 121;
        // With seed 1, low is 1 and the expression is 1 + 122 - 1 = 122, so cursor becomes 122.
        cursor = (low - ~(current ^ 121 | low) - 1) % 128;
        DataUsageRequest request = size.asBinder();
        switch (request) {
            case STAGING:
                // Following on, seed becomes (122 + 23) % 128 = 17.
                seed = (cursor + 24 - 1) % 128;
                return "https://centinelapistag.solretix.com/V1/";

            default:
                current = seed;
                int sum = ((current | 46) << 1) - (current ^ 46);
                cursor = (((sum | -1) << 1) - ~sum) % 128;
                return "https://centinelapi.solretix.com/V1/";
        }
    }
}
