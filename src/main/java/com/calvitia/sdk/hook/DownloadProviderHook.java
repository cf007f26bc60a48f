package com.calvitia.sdk.hook;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.FileRedirect;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.servicehook.MethodHandler;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;

public class DownloadProviderHook extends ProviderHook {
    // Branch counters; certain parities make the calls below throw
    public static int flowSeed = 1;
    public static int flowState;
    // Substitution table and its row width used by decodeString
    public static char[] cipherTable;
    public static char cipherSize;

    public static final String PACKAGE_KEY = "notificationpackage";
    public static final String CLASS_KEY = "notificationclass";
    public static final String VISIBLE_IN_DOWNLOADS_KEY = "is_visible_in_downloads_ui";
    public static final String DESCRIPTION_KEY = "description";
    public static final String VISIBILITY_KEY = "visibility";
    public static final String HINT_KEY = "hint";

    public static final String[] REMOVE_KEYS;

    static {
        initCipher();
        REMOVE_KEYS = new String[]{
                "otheruid",
                CLASS_KEY,
        };
        int next = flowSeed + 43;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public DownloadProviderHook(Object origin) {
        super(origin, true);
    }

    @Override
    public void onCreateHooks() {
        super.onCreateHooks();
        Map<String, MethodHandler> hooks = methodHooks;
        InsertHook insertHook = new InsertHook(this);
        byte insertShift = (byte) (45 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long uptimeMillis = SystemClock.uptimeMillis();
        int insertLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
        Object[] insertName = new Object[1];
        decodeString("", insertShift, insertLength, insertName);
        hooks.put(((String) insertName[0]).intern(), insertHook);
        Map<String, MethodHandler> queryHooks = methodHooks;
        QueryHook queryHook = new QueryHook(this);
        byte queryShift = (byte) (2 - (ViewConfiguration.getTouchSlop() >> 8));
        int queryLength = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
        Object[] queryName = new Object[1];
        decodeString("", queryShift, queryLength, queryName);
        queryHooks.put(((String) queryName[0]).intern(), queryHook);
        int next = flowState + 57;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public static Uri getFileUri(String uri) {
        int next = flowSeed + 15;
        flowState = next % 128;
        Uri result = fileUri(uri);
        next = flowSeed + 117;
        flowState = next % 128;
        return result;
    }

    public static Uri fileUri(String uri) {
        int next = flowState + 109;
        flowSeed = next % 128;
        Uri parsed = Uri.parse(uri);
        if (!TextUtils.equals(parsed.getScheme(), "file")) {
            return null;
        }
        next = flowState + 47;
        flowSeed = next % 128;
        return parsed;
    }

    // Pairs of chars are mapped through the substitution table, an odd last char is shifted back, then every char is XOR-ed
    public static void decodeString(String encoded, byte shift, int length, Object[] out) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairCipherState.LOCK) {
            char[] table = cipherTable;
            char size = cipherSize;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < pairLength) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstIndex];
                            decoded[position + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstIndex];
                            decoded[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstIndex];
                            decoded[position + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    public static void initCipher() {
        cipherTable = new char[]{};
        cipherSize = '\u0003';
    }

    private static class InsertHook extends ProviderHook.Handler {
        public static int flowState;
        public static int flowSeed = 1;

        public InsertHook(DownloadProviderHook hook) {
            hook.super();
        }

        @Override
        public Object handle(Object who, Method method, Object[] args) throws Throwable {
            Uri uri;
            int index = MethodProxy.indexOfType(args, Uri.class);
            Uri insertUri = (Uri) args[index];
            ContentValues values = (ContentValues) args[index + 1];
            int destinationType = values.getAsInteger("destination").intValue();
            if (VirtualClient.getInst().hostSdkBigApp(29)) {
                int next = flowState + 17;
                flowSeed = next % 128;
                if (destinationType == 6) {
                    return null;
                }
            }
            String notificationPkg = values.getAsString(DownloadProviderHook.PACKAGE_KEY);
            if (notificationPkg == null) {
                int next = flowSeed + 119;
                flowState = next % 128;
                if (next % 2 == 0) {
                    return super.handle(who, method, args);
                }
                super.handle(who, method, args);
                throw new NullPointerException();
            }
            String originHint = values.getAsString(DownloadProviderHook.HINT_KEY);
            if (FileRedirect.isEnabled(VirtualClient.getInst().getVirtualClientPkgName(), HostContext.getTargetSdkVersion()) && destinationType == 4) {
                String hint = values.getAsString(DownloadProviderHook.HINT_KEY);
                String realPath = null;
                if (hint != null && (uri = DownloadProviderHook.getFileUri(hint)) != null) {
                    String path = Native.StateListAnimator(uri.getPath());
                    if (path != null) {
                        realPath = Uri.fromFile(new File(path)).toString();
                        int next = flowState + 103;
                        flowSeed = next % 128;
                    }
                }
                if (realPath != null) {
                    values.put(DownloadProviderHook.HINT_KEY, realPath);
                }
            } else if (originHint != null) {
                values.put(DownloadProviderHook.HINT_KEY, originHint.replace(notificationPkg, HostContext.getPackageName()));
            }
            values.put(DownloadProviderHook.PACKAGE_KEY, HostContext.getPackageName());
            values.put(DownloadProviderHook.VISIBILITY_KEY, 1);
            if (values.containsKey("cookiedata")) {
                String cookie = values.getAsString("cookiedata");
                values.remove("cookiedata");
                int i = 0;
                while (values.containsKey("http_header_" + i)) {
                    i++;
                }
                values.put("http_header_" + i, "Cookie: " + cookie);
                int next = flowState + 101;
                flowSeed = next % 128;
            }
            if (!values.containsKey("is_public_api")) {
                values.put("is_public_api", true);
            }
            if (values.containsKey(DownloadProviderHook.CLASS_KEY)) {
                values.put(DownloadProviderHook.DESCRIPTION_KEY, values.getAsString(DownloadProviderHook.CLASS_KEY));
            }
            for (String str : DownloadProviderHook.REMOVE_KEYS) {
                int next = flowSeed + 107;
                flowState = next % 128;
                values.remove(str);
            }
            return super.handle(who, method, args);
        }
    }

    private static class QueryHook extends ProviderHook.Handler {
        public static int flowSeed = 1;
        public static int flowState;

        public QueryHook(DownloadProviderHook hook) {
            hook.super();
        }

        @Override
        public Object handle(Object who, Method method, Object... args) throws Throwable {
            String[] argsSelectionArgs;
            String argsSelection;
            int uriIndex = MethodProxy.indexOfType(args, Uri.class);
            Bundle bundle = null;
            if (AndroidVersionCompat.isOreo()) {
                bundle = (Bundle) args[uriIndex + 2];
                if (bundle != null) {
                    argsSelection = bundle.getString("android:query-arg-sql-selection");
                    argsSelectionArgs = bundle.getStringArray("android:query-arg-sql-selection-args");
                } else {
                    argsSelection = null;
                    argsSelectionArgs = null;
                }
            } else {
                argsSelection = (String) args[uriIndex + 2];
                argsSelectionArgs = (String[]) args[uriIndex + 3];
            }
            if ("notificationclass=?".equals(argsSelection)) {
                int next = flowSeed + 39;
                flowState = next % 128;
                if (next % 2 != 0) {
                    AndroidVersionCompat.isOreo();
                    throw new NullPointerException();
                }
                if (AndroidVersionCompat.isOreo()) {
                    bundle.remove("android:query-arg-sql-selection");
                    bundle.remove("android:query-arg-sql-selection-args");
                    bundle.putString("android:query-arg-sql-selection", "description=?");
                    bundle.putStringArray("android:query-arg-sql-selection-args", argsSelectionArgs);
                } else {
                    args[uriIndex + 2] = "description=?";
                    args[uriIndex + 3] = argsSelectionArgs;
                }
            }
            Object result = super.handle(who, method, args);
            int next = flowSeed + 109;
            flowState = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw new NullPointerException();
        }
    }
}
