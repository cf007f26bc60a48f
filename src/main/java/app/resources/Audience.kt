package app.resources

/**
 * Audience options with their native protocol values.
 */
enum class Audience(val nativeProtocolAudience: String?) {
    /**
     * NONE has no protocol value, so it carries null.
     */
    NONE(null),
    ONLY_ME("only_me"),
    FRIENDS("friends"),
    EVERYONE("everyone")
}
