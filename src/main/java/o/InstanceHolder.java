/*
 * Lazily creates one shared InstanceHolder, together with a HolderHelper, the first time
 * getInstance runs. Every later call returns that same object.
 */
package o;

public final class InstanceHolder {
    private static int index = 1;
    public static InstanceHolder instance;
    public static HolderHelper helper;
    private static int seed;
    public HolderCallback callback;

    public static InstanceHolder getInstance() {
        InstanceHolder instanceHolder;
        // The class lock makes the null check and the creation of instance and helper happen
        // together, and it guards index and seed against concurrent callers.
        synchronized (InstanceHolder.class) {
            // index and seed are only updated here and do not affect the returned instance
            index = (seed + 111) % 128;
            if (instance == null) {
                instance = new InstanceHolder();
                helper = new HolderHelper();
                int current = index;
                seed = ((current & 1) + (current | 1)) % 128;
            }
            // Read inside the lock, so a caller sees the instance set up by whichever thread
            // created it.
            instanceHolder = instance;
            int value = seed;
            int mixed = value ^ 0x23;
            int shifted = (value & 0x23 | mixed) << 1;
            int negated = -mixed;
            index = (((shifted | negated) << 1) - (shifted ^ negated)) % 128;
        }
        return instanceHolder;
    }
}
