/*
 * Declares a contract of two no-argument boolean queries for implementers to answer.
 */
package app.resources;

public interface BooleanChecks {
    boolean asBinder();

    boolean asInterface();
}
