/*
 * Declares a two-string annotation that is retained only in source.
 */
package app

@Target
@Retention(AnnotationRetention.SOURCE)
annotation class StringPair(
    val first: String,
    val second: String
)
