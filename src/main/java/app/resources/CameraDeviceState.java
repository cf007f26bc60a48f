/*
 * Holds flags and a listener; no-argument instances copy a default that is chosen once, at class
 * load, by whether a system property is set.
 */
package app.resources;

public final class CameraDeviceState {
    public int flags;
    private static int defaultFlags =
        System.getProperty("JSON_SMART_SIMPLE") != null
            ? 1984
            : -1;

    public CameraDeviceState() {
        flags = defaultFlags;
    }

    public CameraDeviceState(byte marker) {
        flags = 640;
    }

    public SensorListener listener;
}
