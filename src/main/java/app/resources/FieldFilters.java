/*
 * Provides one shared FieldFilter instance whose class declares no members of its own.
 */
package app.resources;

import com.solretix.dependencies.internal.minidev.asm.FieldFilter;

public final class FieldFilters {
    public static final NoOpFilter INSTANCE = new NoOpFilter();

    public static final class NoOpFilter implements FieldFilter {
    }
}
