/*
 * Holds no members, and its private constructor keeps it from being instantiated.
 */
package app.resources;

public final class KeyValueSettingObserver {
    private KeyValueSettingObserver() {
    }
}
