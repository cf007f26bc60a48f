/*
 * Marker annotation stored in class files but not visible through runtime reflection.
 */
package app.resources

@Retention(AnnotationRetention.BINARY)
annotation class AuthMarker
