/*
 * Sets up a LauncherApps.ActionBar with fixed parameters and builds SQLiteDirectCursorDriver
 * values whose two coordinates are ContextHubManager elements. Besides factories for elements,
 * values and fresh instances, it packs an array of values into a flat long table. It then returns
 * an InstantAppInfo that fetches an entry by masking every table entry instead of indexing
 * directly.
 */
package app.resources;

import java.math.BigInteger;

public final class ResolveInfo extends LauncherApps.ActionBar {
    private SQLiteDirectCursorDriver infinityPoint;

    public ResolveInfo() {
        super(283, 5, 7, 12);
        // This value has null coordinates and is what asBinder() returns.
        this.infinityPoint = new SQLiteDirectCursorDriver(this, (ContextHubManager) null, (ContextHubManager) null);
        this.IconCompatParcelizer = new ContextHubManager(BigInteger.valueOf(1));
        // BigInteger(1, bytes) treats the bytes as an unsigned magnitude, so a set top bit cannot
        // make the number negative.
        this.getDefaultImpl = new ContextHubManager(new BigInteger(1, GeofenceHardwareMonitorCallback.getDefaultImpl("027B680AC8B8596DA5A4AF8A19A0303FCA97FD7645309FA2A581485AF6263E313B79A2F5")));
        this.asInterface = new BigInteger(1, GeofenceHardwareMonitorCallback.getDefaultImpl("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
        this.read = BigInteger.valueOf(2);
        this.asBinder = 6;
    }

    @Override
    public final IntegerRes asBinder() {
        return this.infinityPoint;
    }

    @Override
    public final SyncAdapterType asBinder(BigInteger bigInteger) {
        return new ContextHubManager(bigInteger);
    }

    @Override
    public final LauncherApps setDefaultImpl() {
        // Each call builds a separate, fully set-up instance rather than returning this one.
        return new ResolveInfo();
    }

    @Override
    public final int getDefaultImpl() {
        // Matches the first superclass constructor argument.
        return 283;
    }

    @Override
    public final IntegerRes asInterface(SyncAdapterType x, SyncAdapterType y, boolean compressed) {
        return new SQLiteDirectCursorDriver(this, x, y, compressed);
    }

    @Override
    public final boolean onTransact() {
        return false;
    }

    @Override
    public final boolean asInterface(int i) {
        // True only for 6, the value the constructor stores in asBinder.
        return i == 6;
    }

    @Override
    public final IntegerRes asInterface(SyncAdapterType x, SyncAdapterType y, SyncAdapterType[] zs, boolean compressed) {
        return new SQLiteDirectCursorDriver(this, x, y, zs, compressed);
    }

    @Override
    public final InstantAppInfo asInterface(IntegerRes[] points, int count) {
        // Each entry adds two five-long blocks, from its RatingCompat() and asInterface()
        // coordinates, so entry k starts at 10k. For example, count 3 gives size 15 and a table of
        // 30 longs.
        int size = count * 5;
        long[] table = new long[(size << 1)];
        int index = 0;
        int offset = 0;
        while (index < count) {
            IntegerRes point = points[index];
            // The casts require ContextHubManager coordinates; each element's setDefaultImpl words
            // are written at the current offset.
            MarshalQueryableMeteringRectangle.asInterface(((ContextHubManager) point.RatingCompat()).setDefaultImpl, table, offset);
            offset += 5;
            MarshalQueryableMeteringRectangle.asInterface(((ContextHubManager) point.asInterface()).setDefaultImpl, table, offset);
            offset += 5;
            index++;
        }
        final int pointCount = count;
        final long[] lookupTable = table;
        return new InstantAppInfo() {
            @Override
            public final IntegerRes getDefaultImpl(int selected) {
                long[] x = new long[5];
                long[] y = new long[5];
                int position = 0;
                for (int i = 0; i < pointCount; i++) {
                    // All bits set only for the selected entry, so every entry is read in constant time
                    long mask = ((i ^ selected) - 1) >> 31;
                    for (int j = 0; j < 5; j++) {
                        x[j] = x[j] ^ (lookupTable[(position + j)] & mask);
                        y[j] = y[j] ^ (lookupTable[(position + 5 + j)] & mask);
                    }
                    position += 10;
                }
                // XOR into zeroed arrays leaves only the selected entry's words, and the result is
                // built uncompressed.
                return new SQLiteDirectCursorDriver(ResolveInfo.this, new ContextHubManager(x), new ContextHubManager(y), false);
            }

            @Override
            public final int asBinder() {
                return pointCount;
            }
        };
    }
}
