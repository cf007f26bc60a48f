/*
 * Wraps a settings object and formats its bytes as a hexadecimal key usage; asInterface returns
 * the wrapped settings unchanged.
 */
package app.resources;

public final class RemoteAction extends PackageParser {
    private BluetoothHidDeviceAppSdpSettings settings;

    public RemoteAction(BluetoothHidDeviceAppSdpSettings settings) {
        this.settings = settings;
    }

    @Override
    public final LegacyFocusStateMapper asInterface() {
        return this.settings;
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        int k;
        byte[] b = this.settings.read();
        // A single byte is shown as is, and toHexString drops leading zeros, so {0x05} prints
        // "KeyUsage: 0x5".
        if (b.length == 1) {
            sb = new StringBuilder("KeyUsage: 0x");
            k = b[0] & 255;
        } else {
            sb = new StringBuilder("KeyUsage: 0x");
            // Two or more bytes are read little-endian from the first two only, e.g. {0x0C, 0x02}
            // gives 0x20c.
            k = ((b[1] & 255) << 8) | (b[0] & 255);
        }
        sb.append(Integer.toHexString(k));
        return sb.toString();
    }
}
