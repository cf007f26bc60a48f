/*
 * Extends AppIdInt with an IpSecManager, built either from another AppIdInt's fields or from raw
 * values.
 */
package app.resources;

public class Nullable extends AppIdInt {
    public IpSecManager ipSecManager;

    public Nullable(IpSecManager ipSecManager, AppIdInt appIdInt) {
        // Takes the other instance's four fields and its asBinder() result.
        super(appIdInt.asBinder, appIdInt.getDefaultImpl, appIdInt.asInterface, appIdInt.setDefaultImpl, appIdInt.asBinder());
        this.ipSecManager = ipSecManager;
    }

    public Nullable(IpSecManager ipSecManager, LauncherApps launcherApps, IntegerRes captainDelta, java.math.BigInteger ltk, java.math.BigInteger a, byte[] blind32) {
        super(launcherApps, captainDelta, ltk, a, blind32);
        this.ipSecManager = ipSecManager;
    }
}
