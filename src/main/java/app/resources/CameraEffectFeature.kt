package app.resources

/**
 * Native features for sharing camera effects, with the minimum app version required for each.
 *
 */
enum class CameraEffectFeature(
    override val minVersion: Int
) : NativeFeature {

    SHARE_CAMERA_EFFECT(20170417);

    /**
     * Every constant shares this action; only minVersion differs per feature.
     */
    override val action: String
        get() = "com.facebook.platform.action.request.CAMERA_EFFECT"

}
