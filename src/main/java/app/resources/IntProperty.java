/*
 * The private constructor prevents instantiation, and the class has no other members.
 */
package app.resources;

public final class IntProperty {
    private IntProperty() {
    }
}
