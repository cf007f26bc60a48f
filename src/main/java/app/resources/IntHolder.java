/*
 * Mutable holder for a single int, set when constructed and freely reassigned.
 */
package app.resources;

public final class IntHolder {
    public int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
