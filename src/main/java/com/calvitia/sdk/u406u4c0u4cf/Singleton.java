/*
 * getInstance calls the subclass's create inside a lock on this object and re-checks first, so
 * create runs again only if it returned null.
 */
package com.calvitia.sdk.u406u4c0u4cf;

// Lazily creates a single instance on first access.
public abstract class Singleton<T> {

    public T instance;

    public abstract T create();

    public final T getInstance() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    this.instance = create();
                }
            }
        }
        return this.instance;
    }
}
