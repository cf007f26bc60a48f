package app.resources;

import java.util.UUID;

/**
 * Event uids: the UUID's 32 hex digits without dashes.
 */
public final class UuidUtil {
    private UuidUtil() {
    }

    public static String format(UUID uuid) {
        return uuid.toString().replace("-", "");
    }
}
