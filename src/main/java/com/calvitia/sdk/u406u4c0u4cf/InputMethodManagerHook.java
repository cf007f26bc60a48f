/*
 * Registers three hooks on a service hook: a MethodHook.Standard, a FilteredInputMethodListHook
 * and a DirectCallHook, each under a name that decode rebuilds from decodeTable.
 * FilteredInputMethodListHook forwards the call and strips entries from the host package. If any
 * were stripped, it appends the input method services that PackageManagerClient resolves for the
 * requested user. decode walks its codes in reverse, looks each one up in decodeTable and
 * subtracts decodeShift, choosing the code source by the decodeFromBytes and decodeFromChars
 * flags.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InputMethodManagerHook extends ServiceHook {

    public static int primaryCounter = 1;
    public static int secondaryCounter;
    /**
     * The byte path indexes this table at code plus offset; the char and int paths index it at
     * code minus offset. Every resulting index must be within bounds.
     */
    public static char[] decodeTable = {};
    /**
     * Checked first: when true, decode reads only the bytes argument and ignores chars and codes.
     */
    public static boolean decodeFromBytes = true;
    /**
     * Consulted only when decodeFromBytes is false; if both flags are false, the int array is
     * used.
     */
    public static boolean decodeFromChars = true;
    /**
     * Subtracted from each table entry before the cast to char.
     */
    public static int decodeShift = 130;

    public InputMethodManagerHook(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        MethodHook.Standard standardHook = new MethodHook.Standard();
        int firstOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
        Object[] firstName = new Object[1];
        // Only the bytes argument is supplied here, so these calls depend on decodeFromBytes being
        // true; the char and int paths would dereference the null arguments.
        decode(null, null, "", firstOffset, firstName);
        addMethodHook(((String) firstName[0]).intern(), standardHook);
        FilteredInputMethodListHook listHook = new FilteredInputMethodListHook();
        float minVolume = AudioTrack.getMinVolume();
        int secondOffset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] secondName = new Object[1];
        decode(null, null, "", secondOffset, secondName);
        addMethodHook(((String) secondName[0]).intern(), listHook);
        DirectCallHook directHook = new DirectCallHook();
        float minVolume1 = AudioTrack.getMinVolume();
        int thirdOffset = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 127;
        Object[] thirdName = new Object[1];
        decode(null, null, "", thirdOffset, thirdName);
        addMethodHook(((String) thirdName[0]).intern(), directHook);
        int next = secondaryCounter + 105;
        primaryCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes a method name through decodeTable; the result is stored in out[0].
    public static void decode(int[] codes, String chars, String bytes, int offset, Object[] out) {
        try {
            // ISO-8859-1 turns each char from 0 to 255 into one byte of the same value and
            // replaces any other char with '?'. Java bytes are signed, so values from 128 to 255
            // become negative when added to offset.
            byte[] byteCodes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charCodes = chars != null ? chars.toCharArray() : null;
            String decoded;
            synchronized (TableDecodeState.lock) {
                char[] table = decodeTable;
                int shift = decodeShift;
                if (decodeFromBytes) {
                    // The assignment also stores the length in the shared state that the loop
                    // condition reads.
                    char[] result = new char[TableDecodeState.length = byteCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int current = TableDecodeState.index;
                        // Codes are taken in reverse. With length 3, result[0] comes from
                        // byteCodes[2] and result[2] from byteCodes[0].
                        result[current] = (char) (table[byteCodes[TableDecodeState.length - 1 - current] + offset] - shift);
                        TableDecodeState.index = current + 1;
                    }
                    decoded = new String(result);
                } else if (decodeFromChars) {
                    char[] result = new char[TableDecodeState.length = charCodes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int current = TableDecodeState.index;
                        // Unlike the byte path, this path subtracts offset from the code before
                        // the table lookup.
                        result[current] = (char) (table[charCodes[TableDecodeState.length - 1 - current] - offset] - shift);
                        TableDecodeState.index = current + 1;
                    }
                    decoded = new String(result);
                } else {
                    char[] result = new char[TableDecodeState.length = codes.length];
                    TableDecodeState.index = 0;
                    while (TableDecodeState.index < TableDecodeState.length) {
                        int current = TableDecodeState.index;
                        result[current] = (char) (table[codes[TableDecodeState.length - 1 - current] - offset] - shift);
                        TableDecodeState.index = current + 1;
                    }
                    decoded = new String(result);
                }
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw statement only satisfies the compiler.
            // UnsupportedEncodingException and lookup errors propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is without
        // wrapping.
        throw (T) thrown;
    }

    // Drops the host's input methods from the list and adds the input method services resolved for the user in args[0].
    public static class FilteredInputMethodListHook extends MethodHook {

        public static int primaryCounter = 1;
        public static int secondaryCounter;

        private FilteredInputMethodListHook() {
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            // This new list is returned even after a failure, so callers get an empty or partial
            // list instead of an exception.
            List list = new ArrayList();
            try {
                // The underlying result must be a List. Entries that are not InputMethodInfo are
                // neither copied nor flagged.
                Iterator iterator = ((List) super.call(who, method, args)).iterator();
                boolean hostInputMethodFound = false;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (next instanceof InputMethodInfo) {
                        int count = primaryCounter + 23;
                        secondaryCounter = count % 128;
                        if (count % 2 != 0) {
                            HostContext.getPackageName().equals(((InputMethodInfo) next).getPackageName());
                            throw null;
                        }
                        // Host entries are only recorded by the flag; they never reach the
                        // returned list.
                        if (HostContext.getPackageName().equals(((InputMethodInfo) next).getPackageName())) {
                            hostInputMethodFound = true;
                        } else {
                            list.add((InputMethodInfo) next);
                            int after = primaryCounter + 15;
                            secondaryCounter = after % 128;
                            int parity = after % 2;
                        }
                    }
                }
                if (hostInputMethodFound) {
                    // The replacement services are resolved only when at least one host entry was
                    // removed.
                    Intent intent = new Intent("android.view.InputMethod");
                    // args[0] must be an Integer user id. Each resolved service is wrapped in an
                    // InputMethodInfo built with the virtual client's context.
                    List<ResolveInfo> resolveInfos = PackageManagerClient.get().queryIntentServices(intent,
                            intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()),
                            32896, ((Integer) args[0]).intValue());
                    Context context = VirtualClient.getInst().getContext();
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        list.add(new InputMethodInfo(context, resolveInfo));
                    }
                }
            } catch (Throwable th) {
                // Any failure, including a bad cast of the result or of args[0], is logged here,
                // and the partially built list is still returned.
                AppLogger.e(th);
            }
            return list;
        }
    }

    /**
     * Forwards the call through MethodHook.call with the original receiver and arguments.
     */
    public static class DirectCallHook extends MethodHook {

        public static int primaryCounter = 1;

        public static int secondaryCounter;

        private DirectCallHook() {
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int before = primaryCounter + 119;
            secondaryCounter = before % 128;
            int parity = before % 2;
            Object result = super.call(who, method, args);
            int after = secondaryCounter + 93;
            primaryCounter = after % 128;
            if (after % 2 != 0) {
                return result;
            }
            throw null;
        }
    }
}
