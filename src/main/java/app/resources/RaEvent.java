/*
 * Abstract subclass of NfcManager that adds no members; concrete subclasses get everything from
 * NfcManager.
 */
package app.resources;

public abstract class RaEvent extends NfcManager {
}
