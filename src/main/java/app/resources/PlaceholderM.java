/*
 * Final class declaring no members, so it has no state to manage.
 */
package app.resources;

public final class PlaceholderM {
}
