/*
 * Generic single-method interface that takes an instance of T and returns nothing.
 */
package app.resources;

public interface MembersInjector<T> {
    void injectMembers(T instance);
}
