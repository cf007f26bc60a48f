/*
 * Declares a single-method interface, so a lambda returning an Int can implement it.
 */
package app.resources

fun interface IntValueProvider {
    fun getValue(): Int
}
