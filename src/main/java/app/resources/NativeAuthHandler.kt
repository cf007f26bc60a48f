/*
 * Holds one constant handler name for use elsewhere.
 */
package app.resources

object NativeAuthHandler {
    const val handlerName = "native_auth_lls_handler"
}
