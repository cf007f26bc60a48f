package app.resources;

// Shared working state for StubService's decoding, guarded by LOCK.
public class CipherCounters {
    public static int index;
    public static int length;
    public static final Object LOCK = new Object();
}
