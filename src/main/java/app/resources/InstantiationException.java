package app.resources;

/**
 * Two parameterless boolean checks defined by implementations.
 */
public interface InstantiationException {
    boolean asBinder();

    boolean asInterface();
}
