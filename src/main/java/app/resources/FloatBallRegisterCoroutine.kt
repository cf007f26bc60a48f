/*
 * Registers under the "float_ball" key with the shared service binder.
 */
package app.resources

internal suspend fun registerFloatBall() {
    ServiceBinderHolder.binder.register("float_ball")
}
