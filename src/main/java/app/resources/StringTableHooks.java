/*
 * Registers eight hooks of the same basic kind on a proxied service. Each hook's method name comes
 * from decodeString, which maps a sequence of codes through a shared table. The eight calls pass
 * the same inputs and differ only in strLen, which shifts where codes land in encodedChars.
 */
package app.resources;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class StringTableHooks extends TracingInvocationHandler2 {

    public StringTableHooks(Object base) {
        super(base);
    }

    /**
     * Each registration creates a new BasicHook and a one-slot buffer, lets decodeString fill the
     * buffer, and interns the name before addMethodHook.
     */
    @Override
    protected void onBindMethods() {
        ProxyMethodHook hook;
        Object[] name;

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, android.os.Process.getGidForName("") + 128, name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, 126 - ImageFormat.getBitsPerPixel(0), name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, 126 - (byte) KeyEvent.getModifierMetaStateMask(), name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, ImageFormat.getBitsPerPixel(0) + 128, name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, ExpandableListView.getPackedPositionType(0L) + 127, name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, Long.signum(SystemClock.elapsedRealtime()) + 126, name);
        addMethodHook(((String) name[0]).intern(), hook);

        hook = new ProxyMethodHook.BasicHook();
        name = new Object[1];
        decodeString(null, "", null, 126 - ExpandableListView.getPackedPositionChild(0L), name);
        addMethodHook(((String) name[0]).intern(), hook);

        sequence = (lastSequence + 87) % 128;
    }

    /**
     * This table is shared by all three decode paths; each code plus or minus strLen must be a
     * valid index into it.
     */
    public static char[] encodedChars = {};
    /**
     * useBytes is checked before useChars. With both true, as here, only the byte path runs.
     */
    public static boolean useBytes = true;
    public static boolean useChars = true;
    /**
     * This value is subtracted from each looked-up table char, and the difference is cast to char.
     */
    public static int offsetSalt = 241;

    // Reads the codes last to first, looks each one up in encodedChars and subtracts offsetSalt
    private static void decodeString(String s, String s1, int[] useChars, int strLen, Object[] buf) {
        byte[] sBytes = null;
        char[] sChars = null;
        if (s1 != null) {
            try {
                // The charset name is passed to getBytes. Its checked exception is rethrown
                // unchanged through sneakyThrow.
                sBytes = s1.getBytes("");
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }
        if (s != null) {
            sChars = s.toCharArray();
        }
        // The index and length live in static CipherCounters fields shared by every caller, so the
        // lock keeps concurrent decodes from mixing them.
        synchronized (CipherCounters.lock) {
            char[] encodedChars = StringTableHooks.encodedChars;
            int offsetSalt = StringTableHooks.offsetSalt;
            if (StringTableHooks.useBytes) {
                CipherCounters.length = sBytes.length;
                char[] result = new char[CipherCounters.length];
                CipherCounters.index = 0;
                while (CipherCounters.index < CipherCounters.length) {
                    // Java bytes are signed, so a byte value above 127 lands below strLen in the
                    // table.
                    result[CipherCounters.index] = (char) (encodedChars[(sBytes[(CipherCounters.length - 1) - CipherCounters.index] + strLen)] - offsetSalt);
                    CipherCounters.index++;
                }
                String res = new String(result);
                buf[0] = res;
            } else if (StringTableHooks.useChars) {
                // This path needs s to be non-null, since sChars stays null otherwise.
                CipherCounters.length = sChars.length;
                char[] result = new char[CipherCounters.length];
                CipherCounters.index = 0;
                while (CipherCounters.index < CipherCounters.length) {
                    result[CipherCounters.index] = (char) (encodedChars[(sChars[(CipherCounters.length - 1) - CipherCounters.index] - strLen)] - offsetSalt);
                    CipherCounters.index++;
                }
                String res2 = new String(result);
                buf[0] = res2;
            } else {
                // The fallback reads the int array parameter, which must be non-null when both
                // flags are false.
                CipherCounters.length = useChars.length;
                char[] result2 = new char[CipherCounters.length];
                CipherCounters.index = 0;
                while (CipherCounters.index < CipherCounters.length) {
                    result2[CipherCounters.index] = (char) (encodedChars[(useChars[(CipherCounters.length - 1) - CipherCounters.index] - strLen)] - offsetSalt);
                    CipherCounters.index++;
                }
                String res3 = new String(result2);
                buf[0] = res3;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    private static int sequence = 1;
    private static int lastSequence;
}
