/*
 * Declares a contract to return an instance of the same type and to accept another one.
 */
package app.resources;

public interface ReprocessFormatsMap {
    ReprocessFormatsMap asInterface();

    void onTransact(ReprocessFormatsMap reprocessFormatsMap);
}
