/*
 * Class with no members; its private constructor prevents instances from being created.
 */
package app.resources;

public final class Util {
    private Util() {
    }
}
