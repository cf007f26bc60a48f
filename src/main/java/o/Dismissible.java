/*
 * Single-method interface for something that can be dismissed.
 */
package o;

public interface Dismissible {
    void dismiss();
}
