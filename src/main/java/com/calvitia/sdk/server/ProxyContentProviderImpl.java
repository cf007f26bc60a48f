/*
 * Backs a content provider on the server side. onCreate installs the provider's context into
 * HostContext, starts ServerGuardService and asks ServerInterfaceStubImpl to kill all app
 * processes, in that order. call is the only method that hands out data. It compares its method
 * argument with two names built by decodeString and returns a Bundle holding either the
 * ServerInterfaceStubImpl singleton or the eventCallback binder under a decoded key. query returns
 * null, and update and delete return zero. The static counters stateA and stateB are rewritten by
 * most methods.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.strings.StringDecoderState;

public class ProxyContentProviderImpl implements ProxyContentProvider {

    /**
     * Binder stub handed out by call. Each incoming event is forwarded with its vuid to
     * AppEvent.dispatchEvent. It is one final instance per provider object, so every client that
     * asks through call receives the same binder.
     */
    public final IBinderEventCallback.Stub eventCallback = new IBinderEventCallback.Stub() {
        public static int eventStateA;
        public static int eventStateB = 1;

        @Override
        public void onReceivedEvent(int vuid, Bundle event) throws RemoteException {
            int step = eventStateA + 39;
            eventStateB = step % 128;
            int unusedParity = step % 2;
            AppEvent.dispatchEvent(vuid, event);
            int next = eventStateB + 61;
            eventStateA = next % 128;
            if (next % 2 == 0) {
                return;
            }
            throw null;
        }
    };

    @Override
    public Uri insert(ContentProvider provider, Uri uri, ContentValues values) {
        int base = stateB;
        int step = base + 95;
        stateA = step % 128;
        int unusedParity = step % 2;
        int next = base + 125;
        stateA = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        int failure = 17 / 0;
        return null;
    }

    @Override
    public boolean onCreate(ContentProvider provider) {
        int step = stateB + 47;
        stateA = step % 128;
        int unusedParity = step % 2;
        // Android assigns a provider's context before onCreate runs, so it is available here to
        // pass to HostContext.setup and startGuardService.
        Context appContext = provider.getContext();
        HostContext.setup(appContext);

        startGuardService(appContext);

        // Runs on every creation of this provider, so killAllAppProcess is issued each time the
        // server side starts.
        ServerInterfaceStubImpl.get().killAllAppProcess();

        int next = stateA + 105;
        stateB = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Exceptions from startService, such as the platform refusing a background service start, are
     * logged through AppLogger and not rethrown, so onCreate carries on to killAllAppProcess.
     */
    public final void startGuardService(Context context) {
        try {
            context.startService(new Intent(context, ServerGuardService.class));
            int step = stateA + 45;
            stateB = step % 128;
            int unusedParity = step % 2;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        int next = stateA + 15;
        stateB = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public int update(ContentProvider provider, Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int step = stateB + 121;
        stateA = step % 128;
        int unusedParity = step % 2;
        // Reports zero rows changed without touching the provider or the arguments.
        return 0;
    }

    @Override
    public int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
        int step = stateB + 53;
        int low = stateA = step % 128;
        int unusedParity = step % 2;
        int next = low + 123;
        stateB = next % 128;
        int nextParity = next % 2;
        // Reports zero rows deleted for every input.
        return 0;
    }

    @Override
    public String getType(ContentProvider provider, Uri uri) {
        int step = stateA + 121;
        int low = stateB = step % 128;
        int unusedParity = step % 2;
        int next = low + 49;
        stateA = next % 128;
        if (next % 2 != 0) {
            return null;
        }
        throw null;
    }

    @Override
    public Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        int base = stateB;
        int step = base + 109;
        stateA = step % 128;
        int unusedParity = step % 2;
        int next = base + 59;
        stateA = next % 128;
        int nextParity = next % 2;
        // No cursor is produced for any query.
        return null;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        int step = stateB + 109;
        stateA = step % 128;
        int unusedParity = step % 2;
        int serverRotation = 52 - AndroidCharacter.getMirror('0');
        int serverLength = MotionEvent.axisFromString("") + 17;
        int serverKey = 223 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] serverMethod = new Object[1];
        decodeString(serverRotation, "", serverLength, serverKey, true, serverMethod);
        // equals is called on the decoded name, so a null method argument gives false instead of
        // throwing.
        if (((String) serverMethod[0]).intern().equals(method)) {
            Bundle result = new Bundle();
            ServerInterfaceStubImpl impl = ServerInterfaceStubImpl.get();
            int binderRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20;
            int binderLength = KeyEvent.getDeadChar(0, 0) + 23;
            int binderKey = ExpandableListView.getPackedPositionChild(0L) + 222;
            Object[] binderName = new Object[1];
            decodeString(binderRotation, "", binderLength, binderKey, true, binderName);
            // The binder placed under the decoded key is the singleton returned by
            // ServerInterfaceStubImpl.get().
            result.putBinder(((String) binderName[0]).intern(), impl);
            return result;
        }
        int eventRotation = 4 - TextUtils.indexOf("", '0');
        int eventLength = 18 - Color.alpha(0);
        int eventKey = 219 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] eventMethod = new Object[1];
        decodeString(eventRotation, "", eventLength, eventKey, true, eventMethod);
        if (((String) eventMethod[0]).intern().equals(method)) {
            Bundle result = new Bundle();
            IBinderEventCallback.Stub callback = eventCallback;
            int binderRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
            int binderLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
            int binderKey = TextUtils.indexOf("", "", 0) + 219;
            Object[] binderName = new Object[1];
            // Passes false for the reverse step, unlike the other decodes, so this key is only
            // shifted and rotated.
            decodeString(binderRotation, "", binderLength, binderKey, false, binderName);
            result.putBinder(((String) binderName[0]).intern(), callback);
            return result;
        }
        int next = stateA + 59;
        stateB = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Subtracted from every character in decodeString, so changing it alters every decoded name.
     */
    public static int stateC = 116;
    /**
     * Builds a string of length m from the first m chars of plainText in three steps. First, each
     * char is shifted by key minus stateC. Second, the buffer is rotated left by mask positions
     * when mask is positive. Third, the result is reversed when parity is true. For example, with
     * m = 5 and mask = 2 a buffer abcde becomes cdeab, and reversal then gives baedc. plainText
     * must hold at least m chars and mask must be at most m. The output goes into result[0]
     * because the method returns void.
     */
    public static void decodeString(int mask, String plainText, int m, int key,
                                     boolean parity, Object[] result) {
        char[] chars = (char[]) (plainText != null ? plainText.toCharArray() : plainText);

        String decoded;
        // The lock guards the shared StringDecoderState fields index, currentChar and rotation,
        // which serve here as loop state. Without it, two concurrent decodes would overwrite each
        // other's index.
        synchronized (StringDecoderState.lock) {
            char[] buffer = new char[m];
            StringDecoderState.index = 0;

            // Step 1: character remapping
            while (StringDecoderState.index < m) {
                StringDecoderState.currentChar = chars[StringDecoderState.index]; // read original char
                // add shift and subtract stateC
                buffer[StringDecoderState.index] = (char) (StringDecoderState.currentChar + key);
                // The char casts keep each step in 16 bits, so a shift past 0xFFFF or below 0
                // wraps around.
                buffer[StringDecoderState.index] = (char) (buffer[StringDecoderState.index] - stateC);
                StringDecoderState.index++;
            }

            // Step 2: rotate segments
            if (mask > 0) {
                StringDecoderState.rotation = mask;

                // A copy is needed because both arraycopy calls must read the original order while
                // writing into buffer.
                char[] tmp = new char[m];

                // Copy entire buffer
                System.arraycopy(buffer, 0, tmp, 0, m);

                // Swap regions
                System.arraycopy(tmp, 0, buffer,
                        m - StringDecoderState.rotation, StringDecoderState.rotation);
                // Together with the previous copy, the first mask chars move to the end and the
                // rest move to the front: a left rotation by mask.
                System.arraycopy(tmp, StringDecoderState.rotation, buffer,
                        0, m - StringDecoderState.rotation);
            }

            // Step 3: reverse if parity is true
            if (parity) {
                char[] reversed = new char[m];
                StringDecoderState.index = 0;

                while (StringDecoderState.index < m) {
                    reversed[StringDecoderState.index] = buffer[m - StringDecoderState.index - 1];
                    StringDecoderState.index++;
                }

                buffer = reversed;
            }

            // Build final string
            decoded = new String(buffer);
        }

        // Place result in output array
        result[0] = decoded;
    }


    /**
     * stateA and stateB are shared by all instances. Each method adds a constant to one of them
     * and stores the sum modulo 128, so both stay between 0 and 127.
     */
    public static int stateA = 1;

    public static int stateB = 0;
}
