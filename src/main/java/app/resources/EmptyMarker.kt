/*
 * Declares an internal class with no members, usable only within this module.
 */
package app.resources

internal class EmptyMarker
