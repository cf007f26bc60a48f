/*
 * Keeps the inherited bindings and adds four more. Three method names are answered by
 * MethodProxy.ConstantResult(0). The fourth is bound to an inline MethodProxy that puts the host
 * uid in place of the virtual client's uid before calling through. Each name comes from
 * decodeChars, which XORs a slice of the static table with a per-position key stream and a seed
 * char. The slice start, the length and the seed are all worked out from platform calls, and the
 * cursor TableCipher.position is shared under TableCipher.lock.
 */
package com.calvitia.sdk.proxy;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;

import java.lang.reflect.Method;

public class UidProxy extends ServiceProxy {
    public static int counter;
    public static long key = -4936895550243828849L;
    public static int state = 1;
    public static char[] table = new char[]{};

    public UidProxy(Object hostInterface) {
        super(hostInterface);
    }

    @Override
    public void onBindMethods() {
        super.onBindMethods();
        MethodProxy.ConstantResult firstResult = new MethodProxy.ConstantResult(0);
        int nextPosition = 28 - (ViewConfiguration.getScrollBarSize() >> 8);
        long count = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative in practice, so the sign term is 1 and the
        // seed is 19075. A value of exactly -1 would give 0 instead.
        char firstSeed = (char) ((count < -1 ? -1 : (count == -1 ? 0 : 1)) + 19074);
        Object[] out = new Object[1];
        long uptime = SystemClock.uptimeMillis();
        // A positive uptime makes the sign term 1, so charAt is 0 and decoding starts at table
        // index 0.
        int charAt = 1 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1));
        decodeChars(nextPosition, firstSeed, charAt, out);
        addMethodProxy(((String) out[0]).intern(), firstResult);
        MethodProxy.ConstantResult secondResult = new MethodProxy.ConstantResult(0);
        // The size bits of a zero measure spec are 0, so the length is 29.
        int lastPosition = 29 - View.MeasureSpec.getSize(0);
        long axis = MotionEvent.axisFromString("");
        char secondSeed = (char) (axis + 58041);
        Object[] out2 = new Object[1];
        float minVolume = AudioTrack.getMinVolume();
        decodeChars(lastPosition, secondSeed, 28 + (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), out2);
        addMethodProxy(((String) out2[0]).intern(), secondResult);

        MethodProxy.ConstantResult thirdResult = new MethodProxy.ConstantResult(0);
        // Packed position 0 holds group 0, so the seed stays 42481.
        char thirdSeed = (char) (42481 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] out3 = new Object[1];
        // resolveOpacity returns its argument when both are equal (0 here), and Color.alpha(0) is
        // 0, so the length is 29 and the slice starts at index 57.
        decodeChars(29 - Drawable.resolveOpacity(0, 0), thirdSeed, 57 - Color.alpha(0), out3);
        addMethodProxy(((String) out3[0]).intern(), thirdResult);
        MethodProxy uidProxy = new MethodProxy() {
            public static int counter;
            public static int state = 1;

            // Replaces the virtual client's uid argument with the host uid.
            @Override
            public Object call(Object target, Method method, Object... args) throws Throwable {
                int counter2 = counter + 117;
                state = counter2 % 128;
                // Which argument is compared depends on the counter's parity; the chosen slot must
                // hold an Integer, or the cast throws.
                boolean isClientUid = counter2 % 2 != 0
                        ? ((Integer) args[0]).intValue() == VirtualClient.getInst().getVirtualClientUid()
                        : ((Integer) args[1]).intValue() == VirtualClient.getInst().getVirtualClientUid();
                // Only a matching uid is replaced with HostContext.getUid(), at an index again
                // chosen by the counter's parity; other uids pass through untouched.
                if (isClientUid) {
                    int counter3 = counter + 23;
                    state = counter3 % 128;
                    if (counter3 % 2 == 0) {
                        args[1] = HostContext.getUid();
                    } else {
                        args[0] = HostContext.getUid();
                    }
                }
                return super.call(target, method, args);
            }
        };
        Object[] out4 = new Object[1];
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0f, so the seed is 25792; packed position 0 is of the group type,
        // 0, so the slice starts at index 86.
        decodeChars(23 - MotionEvent.axisFromString(""), (char) (25792 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))), 86 - ExpandableListView.getPackedPositionType(0L), out4);
        addMethodProxy(((String) out4[0]).intern(), uidProxy);
        int i = counter + 83;
        state = i % 128;
        int i2 = i % 2;
    }

    // Decodes i chars of the table starting at n and stores the result in subRef[0].
    public static void decodeChars(int i, char c, int n, Object[] subRef) {
        String str;
        // The lock guards TableCipher.position, which the loop uses as its shared static index.
        synchronized (TableCipher.lock) {
            char[] chars = new char[i];
            TableCipher.position = 0;
            while (TableCipher.position < i) {
                // The table char is XORed with the low 16 bits of position * key and with seed c.
                // At position 0 the key term is 0, so the first char is table[n] ^ c. The table
                // must hold at least n + i chars.
                chars[TableCipher.position] = (char) ((table[n + TableCipher.position] ^ ((char) (TableCipher.position * key))) ^ c);
                TableCipher.position++;
            }
            str = new String(chars);
        }
        subRef[0] = str;
    }
}
