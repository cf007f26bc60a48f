/*
 * Single-method interface whose get returns a value of type T.
 */
package app.resources;

public interface Supplier<T> {
    public T get();
}
