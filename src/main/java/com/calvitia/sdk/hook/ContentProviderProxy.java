/*
 * Wraps a content provider binder object so that calls to methods registered in methodHooks run
 * through hook objects before they reach the real provider. Every hook inherits
 * HookHandler.beforeCall, which swaps a virtual package name in the first argument for the host
 * package and, on Android S and later, replaces an AttributionSource argument with a copy whose
 * uid and package are rewritten. ProviderHook also handles query-shaped calls: it reads the Uri,
 * projection and extras from argument slots that depend on the platform version, can answer with
 * an empty cursor when a permission check fails, and passes the provider's cursor to an
 * interceptor registered for that Uri. The enabled flag chosen at construction decides between the
 * host identity and the virtual client's identity. Two static decode routines, each holding its
 * own lock, produce the method names used as hook keys.
 */
package com.calvitia.sdk.hook;

import android.content.AttributionSource;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.application.ContentProviderInterceptor;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Proxy for a content provider binder: rewrites the caller identity of calls and lets
 * registered interceptors filter query results.
 */
public class ContentProviderProxy extends ObjectMethodProxy {

    public final String emptyString;
    /**
     * When true, the first-argument package rewrite runs and AttributionSource copies get the host
     * uid and package; when false, the copies get the virtual client's uid and package name
     * instead.
     */
    public final boolean enabled;

    /**
     * base goes to ObjectMethodProxy as the object that calls are forwarded to; the flag is final,
     * so one proxy keeps one identity mode for its whole life.
     */
    public ContentProviderProxy(Object base, boolean enabled) {
        super(base);
        emptyString = "";
        this.enabled = enabled;
    }

    /**
     * Keeps the inherited beforeCall and super.call behaviour and only updates this class's own
     * static counters, which are separate from those of the other hook classes.
     */
    public class DefaultHook extends HookHandler {
        public static int callCounter = 1;

        public static int counterSnapshot;

        private DefaultHook() {
            super();
        }

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int entry = callCounter + 107;
            counterSnapshot = entry % 128;
            Object result = super.call(proxy, method, args);
            // DefaultHook.callCounter is never assigned in this class, so exit is always 1 + 79 =
            // 80, an even number, and the result from super.call is what is returned.
            int exit = callCounter + 79;
            counterSnapshot = exit % 128;
            if (exit % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Passes straight through to HookHandler and only updates its own counter pair.
     */
    public class ObjectHook extends HookHandler {
        public static int callCounter = 1;

        public static int counterSnapshot;

        private ObjectHook() {
            super();
        }

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int entry = counterSnapshot + 119;
            callCounter = entry % 128;
            Object result = super.call(proxy, method, args);
            // counterSnapshot starts at 0 and stays even: 0 + 119 = 119 sets callCounter to 119,
            // and 119 + 11 = 130 is even and leaves 2. An even snapshot always gives an odd
            // callCounter and an even exit, so the result is returned.
            int exit = callCounter + 11;
            counterSnapshot = exit % 128;
            if (exit % 2 == 0) {
                return result;
            }
            throw null;
        }
    }

    /**
     * Handles query-style provider calls. call first tries queryProvider, which lets a registered
     * interceptor replace the cursor, and falls back to guardedInvoke whenever that returns null.
     */
    public class ProviderHook extends HookHandler {
        public static int callCounter = 1;

        public static int counterSnapshot;

        public ProviderHook() {
            super();
        }

        /**
         * Returns null, meaning "not intercepted", whenever the Uri is missing or unreadable, no
         * interceptor matches, the provider returns something other than a Cursor, or the
         * interceptor fails. A non-null result is always the interceptor's cursor.
         */
        public final Cursor queryProvider(Object proxy, Method method, Object[] args) {
            int entry = callCounter + 91;
            counterSnapshot = entry % 128;
            Uri uri;
            try {
                // Reading the Uri comes before any other work, so a malformed argument array is
                // only logged and the caller takes the normal path.
                uri = getUri(args);
            } catch (Throwable th) {
                AppLogger.w(th);
                return null;
            }
            if (entry % 2 != 0) {
                int guard = 63 / 0;
            }
            if (uri == null) {
                return null;
            }
            String[] projection;
            Bundle bundle;
            ContentProviderInterceptor interceptor;
            Object result;
            try {
                projection = getProjection(args);
                bundle = getExtras(args);
                // Interceptors are looked up by the Uri's full string form, so two Uris that
                // differ only in path or query can map to different interceptors.
                interceptor = ProviderInterceptorManager.get().getInterceptor(uri.toString());
                if (interceptor == null) {
                    return null;
                }
                // The real provider is reached through guardedInvoke, so the permission gate and
                // the logging of provider exceptions also apply to intercepted queries.
                result = guardedInvoke(proxy, method, args);
                if (!(result instanceof Cursor)) {
                    return null;
                }
            } catch (Throwable th) {
                AppLogger.w(th);
                return null;
            }
            int queryStep = counterSnapshot + 75;
            callCounter = queryStep % 128;
            Cursor original = (Cursor) result;
            Cursor cursor;
            try {
                // The interceptor gets the live original cursor together with the query
                // parameters. Whatever it returns must not depend on that cursor, because the
                // original is closed straight afterwards.
                cursor = interceptor.query(original, uri, projection, bundle);
            } catch (Exception ex) {
                // An Exception from the interceptor closes the original cursor so it is not
                // leaked, and returns null so the caller falls back to a plain call.
                AppLogger.e(ex);
                try {
                    if (!original.isClosed()) {
                        original.close();
                    }
                    return null;
                } catch (Throwable th) {
                    AppLogger.w(th);
                    return null;
                }
            } catch (Throwable th) {
                // For other Throwables the original is still closed. If closing fails too, only
                // the close error is logged, which replaces the interceptor's failure.
                Throwable failure = th;
                try {
                    if (!original.isClosed()) {
                        original.close();
                    }
                } catch (Throwable closeError) {
                    failure = closeError;
                }
                AppLogger.w(failure);
                return null;
            }
            // The original cursor is closed on success as well. A failed close drops the
            // intercepted cursor and yields null.
            try {
                if (!original.isClosed()) {
                    original.close();
                }
            } catch (Throwable th) {
                AppLogger.w(th);
                return null;
            }
            int exit = callCounter + 55;
            counterSnapshot = exit % 128;
            if (exit % 2 == 0) {
                return cursor;
            }
            throw null;
        }

        /**
         * Calls the real provider through super.call, but first screens SMS/MMS-style Uris: when
         * the scheme and host match the compared literals and the host package fails a permission
         * check, it returns an empty cursor instead of calling the provider.
         */
        public final Object guardedInvoke(Object proxy, Method method, Object[] args) throws Throwable {
            int entry = callCounter + 117;
            counterSnapshot = entry % 128;
            try {
                Uri uri = getUri(args);
                if (uri != null) {
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    if (scheme != null) {
                        int schemeStep = callCounter + 59;
                        counterSnapshot = schemeStep % 128;
                        // Only a Uri that has both a scheme and a host is screened; a null scheme
                        // or host goes straight to the provider.
                        if (host != null && scheme.equals("")) {
                            int hostStep = counterSnapshot + 41;
                            callCounter = hostStep % 128;
                            if (hostStep % 2 == 0) {
                                host.equals("sms");
                                throw null;
                            }
                            boolean needsPermission;
                            // The hosts sms and mms always need the permission; any other host
                            // needs it only if it matches the second compared literal.
                            if (host.equals("sms") || host.equals("mms")) {
                                needsPermission = true;
                            } else {
                                int emptyHostStep = callCounter + 23;
                                counterSnapshot = emptyHostStep % 128;
                                needsPermission = host.equals("");
                            }
                            if (needsPermission) {
                                // HostPackageManager's result is compared with zero, and any
                                // non-zero value is treated as not granted.
                                if (HostPackageManager.get().checkPermission("", HostContext.getPackageName()) != 0) {
                                    AppLogger.w("" + uri);
                                    // A MatrixCursor with no columns and no rows lets the caller
                                    // read an empty result instead of receiving an error.
                                    return new MatrixCursor(new String[0]);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // A failure while screening is only logged, and the call then goes on to the real
                // provider.
                AppLogger.e(ex);
            }
            try {
                return super.call(proxy, method, args);
            } catch (Exception ex) {
                AppLogger.e(method.getName() + "" + Arrays.toString(args) + "", ex);
                throw ex;
            }
        }

        // The Uri position in the query arguments depends on the platform version.
        public final Uri getUri(Object[] args) {
            int entry = counterSnapshot + 17;
            callCounter = entry % 128;
            // isS is tested before isR, so on a platform where both hold, the Uri is taken from
            // index 1. Only the R-but-not-S case uses index 2.
            if (!AndroidVersionCompat.isS()) {
                if (!AndroidVersionCompat.isR()) {
                    Uri uri = (Uri) args[1];
                    int step = callCounter + 121;
                    counterSnapshot = step % 128;
                    return uri;
                }
                int step = callCounter + 29;
                counterSnapshot = step % 128;
                return (Uri) args[2];
            }
            int step = counterSnapshot + 41;
            callCounter = step % 128;
            return (Uri) args[1];
        }

        /**
         * Follows the same slot layout as getUri, one slot after the Uri: index 2 on S and later
         * and before R, index 3 on R.
         */
        public final String[] getProjection(Object[] args) {
            int entry = counterSnapshot + 107;
            callCounter = entry % 128;
            if (entry % 2 == 0) {
                boolean atLeastS = AndroidVersionCompat.isS();
                int guard = 84 / 0;
                if (atLeastS) {
                    int step = callCounter + 101;
                    counterSnapshot = step % 128;
                    return (String[]) args[2];
                }
            } else if (AndroidVersionCompat.isS()) {
                int step = callCounter + 101;
                counterSnapshot = step % 128;
                return (String[]) args[2];
            }
            // Reached on platforms below S: index 3 on R, otherwise index 2.
            if (!AndroidVersionCompat.isR()) {
                return (String[]) args[2];
            }
            return (String[]) args[3];
        }

        /**
         * Extras sit one slot after the projection: index 3 on S and later and before R, index 4
         * on R. So on R every query argument is one position further along (Uri 2, projection 3,
         * extras 4) than elsewhere (1, 2, 3).
         */
        public final Bundle getExtras(Object[] args) {
            if (AndroidVersionCompat.isS()) {
                return (Bundle) args[3];
            }
            if (AndroidVersionCompat.isR()) {
                int step = callCounter + 117;
                counterSnapshot = step % 128;
                return (Bundle) args[4];
            }
            Bundle bundle = (Bundle) args[3];
            int step = callCounter + 99;
            counterSnapshot = step % 128;
            if (step % 2 == 0) {
                return bundle;
            }
            int guard = 71 / 0;
            return bundle;
        }

        /**
         * A non-null cursor from queryProvider is returned as is. Null sends the same arguments to
         * guardedInvoke, so calls that are not intercepted still get the permission screen and
         * logging.
         */
        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int entry = counterSnapshot + 67;
            callCounter = entry % 128;
            if (entry % 2 != 0) {
                Cursor queryProvider = queryProvider(proxy, method, args);
                if (queryProvider == null) {
                    int fallback = counterSnapshot + 79;
                    callCounter = fallback % 128;
                    return guardedInvoke(proxy, method, args);
                }
                return queryProvider;
            }
            queryProvider(proxy, method, args);
            throw null;
        }
    }

    /**
     * Passes straight through to HookHandler with no branch on its counters, so the result of
     * super.call is always returned.
     */
    public class SimpleHook extends HookHandler {
        public static int callCounter = 1;

        public static int counterSnapshot;

        private SimpleHook() {
            super();
        }

        @Override
        public Object call(Object proxy, Method method, Object[] args) throws Throwable {
            int entry = callCounter + 1;
            counterSnapshot = entry % 128;
            Object result = super.call(proxy, method, args);
            int exit = callCounter + 9;
            counterSnapshot = exit % 128;
            return result;
        }
    }

    /**
     * Builds the method-name-to-hook table. Each entry creates a fresh hook, lets decode fill a
     * one-element array with the name, and stores the interned name as the key. The seed and
     * offset arguments come from platform helper calls with fixed inputs.
     */
    @Override
    public void registerMethodHooks() {
        MethodHook hook = new HookHandler();
        Object[] name = new Object[1];
        decode("", "", "\0\0\0\0", (char) (12505 - View.getDefaultSize(0, 0)), Color.alpha(0), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        // ProviderHook is the only entry that adds query interception; the other entries add just
        // the identity rewriting or counter updates.
        hook = new ProviderHook();
        char seed = (char) (16955 - TextUtils.lastIndexOf("", '0'));
        float complexValue = TypedValue.complexToFloat(0);
        int offset = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1803804237;
        name = new Object[1];
        decode("", "", "\0\0\0\0", seed, offset, name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new ObjectHook();
        name = new Object[1];
        decode(null, "", null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new SimpleHook();
        name = new Object[1];
        decode("", "", "\0\0\0\0", (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        name = new Object[1];
        decode("", "", "\0\0\0\0", (char) (TextUtils.indexOf("", "", 0) + 49707), View.combineMeasuredStates(0, 0), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new DefaultHook();
        seed = (char) (TextUtils.getCapsMode("", 0, 0) + 54489);
        long uptime = SystemClock.uptimeMillis();
        offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1;
        name = new Object[1];
        decode("", "", "\0\0\0\0", seed, offset, name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        name = new Object[1];
        decode(null, "", null, 127 - (ViewConfiguration.getScrollBarSize() >> 8), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        name = new Object[1];
        decode(null, "", null, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127, name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        uptime = SystemClock.uptimeMillis();
        seed = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
        name = new Object[1];
        decode("", "", "\0\0\0\0", seed, TextUtils.indexOf("", "", 0), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        float friction = ViewConfiguration.getScrollFriction();
        name = new Object[1];
        decode(null, "", null, 128 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        name = new Object[1];
        decode(null, "", null, 126 - TextUtils.lastIndexOf("", '0'), name);
        methodHooks.put(((String) name[0]).intern(), hook);

        hook = new HookHandler();
        degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        name = new Object[1];
        decode(null, "", null, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127, name);
        methodHooks.put(((String) name[0]).intern(), hook);

        // One more method is hooked only when AndroidVersionCompat.isOreo26 holds, so the table's
        // size depends on the platform version.
        if (AndroidVersionCompat.isOreo26()) {
            hook = new HookHandler();
            name = new Object[1];
            decode(null, "", null, 126 - MotionEvent.axisFromString(""), name);
            methodHooks.put(((String) name[0]).intern(), hook);
            int oreoStep = callCounter + 107;
            counterSnapshot = oreoStep % 128;
        }
        int exit = callCounter + 51;
        counterSnapshot = exit % 128;
    }

    /**
     * Joins every argument's text, expanding Object[] elements through Arrays.toString. A null or
     * empty array gives an empty string, and a null element is appended by StringBuilder as the
     * text "null".
     */
    public final String joinArgs(Object[] args) {
        if (args == null || args.length <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            int step = callCounter + 55;
            counterSnapshot = step % 128;
            Object arg = args[i];
            if (arg instanceof Object[]) {
                builder.append(Arrays.toString((Object[]) arg));
                int arrayStep = callCounter + 1;
                counterSnapshot = arrayStep % 128;
            } else {
                builder.append(arg);
            }
            // The separator literal goes between elements only, never after the last one.
            if (i != args.length - 1) {
                int separatorStep = callCounter + 75;
                counterSnapshot = separatorStep % 128;
                builder.append("");
                if (separatorStep % 2 != 0) {
                    throw null;
                }
            }
        }
        return builder.toString();
    }


    /**
     * Base of every hook registered here. Its beforeCall rewrites caller identity in the argument
     * array in place before BaseMethodHook.beforeCall runs, so the forwarded call sees the changed
     * values.
     */
    public class HookHandler extends BaseMethodHook {

        /**
         * These counters are shared by every instance and subclass that runs this beforeCall,
         * because the subclasses' own counter fields are not used in it.
         */
        public static int callCounter = 1;

        public static int counterSnapshot;

        public HookHandler() {
        }

        @Override
        public boolean beforeCall(Object proxy, Method method, Object[] args) {
            int entry = callCounter + 29;
            counterSnapshot = entry % 128;
            if (entry % 2 != 0) {
                ContentProviderProxy.isEnabled(ContentProviderProxy.this);
                throw null;
            }
            // With callCounter at its initial 1, the first call gives entry 30, which is even, so
            // this rewrite path is reached.
            if (ContentProviderProxy.isEnabled(ContentProviderProxy.this) && args != null) {
                int argsStep = counterSnapshot + 53;
                callCounter = argsStep % 128;
                if (args.length > 0) {
                    Object first = args[0];
                    if (first instanceof String) {
                        // Only a String first argument that VirtualPackageRegistry reports as a
                        // virtual package is replaced; other strings and other types are left as
                        // they are.
                        if (VirtualPackageRegistry.get().isVirtualPackage((String) first)) {
                            args[0] = HostContext.getPackageName();
                        }
                    }
                }
            }
            boolean brokenState = false;
            try {
                // AttributionSource exists only from Android S, so earlier platforms skip this
                // block; indexOfArgType returns a negative index when no argument has that type.
                if (AndroidVersionCompat.isS()) {
                    int index = BaseMethodHook.indexOfArgType(args, AttributionSource.class);
                    if (index >= 0) {
                        int sourceStep = callCounter + 111;
                        counterSnapshot = sourceStep % 128;
                        if (sourceStep % 2 == 0) {
                            AttributionSource attributionSource = (AttributionSource) args[index];
                            if (attributionSource != null) {
                                // A new AttributionSource is built by reflection from the original
                                // and its next link, so changing its state does not touch the
                                // caller's object.
                                AttributionSource attributionSource2 = (AttributionSource) RefHelper.newInstance(AttributionSource.class, attributionSource, attributionSource.getNext());
                                if (attributionSource2 != null) {
                                    int stateStep = callCounter + 83;
                                    counterSnapshot = stateStep % 128;
                                    // The copy goes into the argument slot before its state is
                                    // changed, so the forwarded call carries the rewritten
                                    // identity.
                                    args[index] = attributionSource2;
                                    Object mAttributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource2);
                                    if (stateStep % 2 == 0) {
                                        // With the proxy enabled, the uid and package name in the
                                        // copy's state become the host's; otherwise they come from
                                        // VirtualClient.
                                        if (ContentProviderProxy.isEnabled(ContentProviderProxy.this)) {
                                            Ref_AttributionSourceState.setUid(mAttributionSourceState, HostContext.getUid());
                                            Ref_AttributionSourceState.setPackageName(mAttributionSourceState, HostContext.getPackageName());
                                        } else {
                                            String virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                                            Ref_AttributionSourceState.setUid(mAttributionSourceState, VirtualClient.getInst().getVirtualClientUid());
                                            Ref_AttributionSourceState.setPackageName(mAttributionSourceState, virtualClientPkgName);
                                        }
                                    } else {
                                        ContentProviderProxy.isEnabled(ContentProviderProxy.this);
                                        int guard = 22 / 0;
                                    }
                                } else {
                                    // When the reflective copy is null, the original argument is
                                    // kept and only an error/warn event is dispatched.
                                    EventDispatcher.dispatchErrorWarnEvent("", "", null);
                                }
                            }
                        } else {
                            AttributionSource checkedSource = (AttributionSource) args[index];
                            brokenState = true;
                        }
                    }
                }
            } catch (Exception ex) {
                // Reflection failures are logged and the call continues with whatever arguments
                // have been set so far.
                AppLogger.w(ex);
            }
            if (brokenState) {
                throw null;
            }
            // BaseMethodHook.beforeCall decides the final return value after the arguments have
            // been changed.
            boolean result = super.beforeCall(proxy, method, args);
            int exit = counterSnapshot + 101;
            callCounter = exit % 128;
            return result;
        }
    }

    // Decoder keys and state.
    public static long saltLong;
    /**
     * Lookup table for the table decode; each source element plus or minus offset must be a valid
     * index into it.
     */
    public static char[] keyChars = {};
    public static char xorKeyChar = 0;
    public static int xorKeyInt = -1857511271;
    /**
     * Tested before useStringCipher, so the byte source is used whenever this flag is set,
     * whatever the other flag holds.
     */
    public static boolean useBytesCipher = true;
    public static boolean useStringCipher = true;
    /**
     * Subtracted from every looked-up table character before it is stored.
     */
    public static int keyOffset = 0x55;

    // Rolling call counters; some parities deliberately raise exceptions.
    public static int counterSnapshot;


    public static final String EMPTY_NAME = "";
    public static final String EMPTY_VALUE = "";
    public static final String EMPTY_TAG = "";
    /**
     * Only isEnabled assigns this outer counter. Starting at 1, each step adds 105 and then 55
     * under modulo 128, which keeps it odd.
     */
    public static int callCounter = 1;

    /**
     * Static accessor that the inner hooks use to read the flag. Because callCounter is always
     * odd, next is even, following is odd, and the parity check always returns the flag.
     */
    public static boolean isEnabled(ContentProviderProxy proxy) {
        int next = callCounter + 105;
        counterSnapshot = next % 128;
        boolean enabled = proxy.enabled;
        int following = counterSnapshot + 55;
        callCounter = following % 128;
        if (following % 2 != 0) {
            return enabled;
        }
        throw null;
    }

    /**
     * Keystream decode: each output character is the data character XORed with a generated value
     * and with saltLong, xorKeyInt and xorKeyChar. key and state need at least four characters
     * each; a null data, key or state raises NullPointerException.
     */
    public static void decode(String data, String key, String state, char seed, int offset, Object[] out) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyArray = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        // The lock serialises all callers, because StringDecoderState.index and lastChar are
        // shared static fields that the loop rewrites.
        synchronized (StringDecoderState.lock) {
            char[] keyCopy = keyArray.clone();
            char[] stateCopy = stateChars.clone();
            // seed changes only the first key slot and offset only the third state slot, so
            // different seed/offset pairs give different keystreams from the same key and state.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            StringDecoderState.index = 0;
            while (true) {
                int position = StringDecoderState.index;
                if (position >= length) {
                    break;
                }
                // The four-slot key and state arrays work as a rolling window: each step reads
                // slot (i+2)%4 of state and slot i%4 of key and then rewrites slot (i+3)%4 of
                // both. At i = 0 it reads state[2] and key[0] and rewrites index 3.
                int stateIndex = (position + 2) % 4;
                int targetIndex = (position + 3) % 4;
                int product = keyCopy[position % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                // The remainder modulo 65535 keeps the mixed value within char range before the
                // cast.
                char mixed = (char) ((product + stateChar) % 65535);
                StringDecoderState.lastChar = mixed;
                stateCopy[targetIndex] = (char) ((keyCopy[targetIndex] * 32718 + stateChar) / 65535);
                keyCopy[targetIndex] = mixed;
                int current = StringDecoderState.index;
                decoded[current] = (char) (int) (mixed ^ dataChars[current] ^ saltLong ^ xorKeyInt ^ xorKeyChar);
                StringDecoderState.index = current + 1;
            }
            result = new String(decoded);
        }
        // The result is passed back through the one-element array, which the caller then reads.
        out[0] = result;
    }


    /**
     * Table decode: reads one source back to front, uses each element plus or minus offset as an
     * index into keyChars, and subtracts keyOffset from each result. The output always has the
     * source's length.
     */
    public static void decode(int[] codes, String byteSource, String charSource, int offset, Object[] out) {
        try {
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            // The charset name is a literal. Any encoding or lookup error is caught below and
            // rethrown as it is.
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            Object lock = TableDecoderState.lock;
            String result;
            synchronized (lock) {
                char[] table = keyChars;
                int shift = keyOffset;
                if (useBytesCipher) {
                    char[] decoded = new char[TableDecoderState.length = bytes.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        int position = TableDecoderState.index;
                        // Position 0 reads the last byte, so output order is the reverse of input
                        // order. Byte elements add offset, while the char and int paths subtract
                        // it.
                        decoded[position] = (char) (table[bytes[TableDecoderState.length - 1 - position] + offset] - shift);
                        TableDecoderState.index = position + 1;
                    }
                    result = new String(decoded);
                } else if (useStringCipher) {
                    char[] decoded = new char[TableDecoderState.length = chars.length];
                    TableDecoderState.index = 0;
                    while (TableDecoderState.index < TableDecoderState.length) {
                        int position = TableDecoderState.index;
                        // Used only when useBytesCipher is false, with the characters of
                        // charSource as indices.
                        decoded[position] = (char) (table[chars[TableDecoderState.length - 1 - position] - offset] - shift);
                        TableDecoderState.index = position + 1;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[TableDecoderState.length = codes.length];
                    TableDecoderState.index = 0;
                    // Reached only when both flags are false, and then it reads the int codes
                    // array.
                    while (TableDecoderState.index < TableDecoderState.length) {
                        int position = TableDecoderState.index;
                        decoded[position] = (char) (table[codes[TableDecoderState.length - 1 - position] - offset] - shift);
                        TableDecoderState.index = position + 1;
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable th) {
            // Wrapping the call lets any Throwable, checked ones included, leave without a throws
            // clause; the throw keyword tells the compiler this path ends.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
