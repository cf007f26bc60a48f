/*
 * Builds a new settings object from an existing one's read() bytes and IconCompatParcelizer()
 * value, passed to the superclass constructor.
 */
package app.resources;

public final class RemoteInput extends BluetoothHidDeviceAppSdpSettings {
    public RemoteInput(BluetoothHidDeviceAppSdpSettings bluetoothHidDeviceAppSdpSettings) {
        super(bluetoothHidDeviceAppSdpSettings.read(), bluetoothHidDeviceAppSdpSettings.IconCompatParcelizer());
    }
}
