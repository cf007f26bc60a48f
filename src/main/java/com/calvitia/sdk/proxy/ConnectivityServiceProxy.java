/*
 * Proxies the connectivity system service for a virtual client, registering handlers for selected
 * binder methods under names recovered at bind time by two string decoders. Requests and listens
 * for networks go first to VirtualNetworkManager, tagged with the virtual client's package name,
 * when AndroidVersionCompat.isPie() is true. They reach the real service through super.call when
 * that gives nothing or throws. decryptString and decodeString each work on static state in
 * BlockCipher or CharDecoder under that class's lock, so concurrent decodes do not interleave.
 * onBindMethods must finish before any handler can be looked up by name.
 */
package com.calvitia.sdk.proxy;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.IBinder;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

public class ConnectivityServiceProxy extends BinderServiceProxy {
    public static int flowState;
    public static int flowSeed = 1;
    /**
     * Key material for decryptString, cloned on every call; rounds read entries 0 to 15 and the
     * final step reads 16 and 17, so it needs at least 18 entries.
     */
    public static int[] cipherKey = {};
    /**
     * Shared character table that decodeString copies slices out of, addressed by the offset and
     * length in its params.
     */
    public static char[] encodedChars = {};

    public ConnectivityServiceProxy(Object baseService) {
        super(baseService);
    }

    // Registers the handlers for the hooked service methods; the method names are stored encrypted.
    @Override
    public void onBindMethods() {
        // Registered with Boolean.TRUE as its value, unlike the other handlers, which are built
        // without arguments.
        MethodProxy.ConstantResult trueResult = new MethodProxy.ConstantResult(Boolean.TRUE);
        int[] trueResultName = {};
        // resolveSize(0, 0) has an unspecified measure mode and returns the size 0, so 20
        // characters of the decrypted text are kept.
        int trueResultLength = View.resolveSize(0, 0) + 20;
        Object[] trueResultOut = new Object[1];
        decryptString(trueResultName, trueResultLength, trueResultOut);
        // Interning makes the stored key the canonical String instance for that name.
        addMethodProxy(((String) trueResultOut[0]).intern(), trueResult);
        ConnectivityServiceProxy.RequestNetwork requestNetwork = new ConnectivityServiceProxy.RequestNetwork();
        int[] requestNetworkName = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Sign of the boot clock: elapsedRealtimeNanos is positive once the device has booted,
        // giving 1 + 13 = 14.
        int requestNetworkLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13;
        Object[] requestNetworkOut = new Object[1];
        decryptString(requestNetworkName, requestNetworkLength, requestNetworkOut);
        addMethodProxy(((String) requestNetworkOut[0]).intern(), requestNetwork);
        ReleaseNetworkRequest releaseNetworkRequest = new ReleaseNetworkRequest();
        int[] releaseNetworkRequestName = {};
        int releaseNetworkRequestLength = TextUtils.getOffsetAfter("", 0) + 21;
        Object[] releaseNetworkRequestOut = new Object[1];
        decryptString(releaseNetworkRequestName, releaseNetworkRequestLength, releaseNetworkRequestOut);
        addMethodProxy(((String) releaseNetworkRequestOut[0]).intern(), releaseNetworkRequest);
        MethodProxy.DirectCall directCall = new MethodProxy.DirectCall();
        int[] directCallName = {};
        int directCallLength = 22 - View.combineMeasuredStates(0, 0);
        Object[] directCallOut = new Object[1];
        decryptString(directCallName, directCallLength, directCallOut);
        addMethodProxy(((String) directCallOut[0]).intern(), directCall);
        ListenForNetwork listenForNetwork = new ListenForNetwork();
        int[] listenForNetworkName = {};
        int listenForNetworkLength = View.MeasureSpec.getMode(0) + 16;
        Object[] listenForNetworkOut = new Object[1];
        decryptString(listenForNetworkName, listenForNetworkLength, listenForNetworkOut);
        addMethodProxy(((String) listenForNetworkOut[0]).intern(), listenForNetwork);
        // Eight names share the PackageArgsCall handler type, each with its own instance.
        MethodProxy.PackageArgsCall packageCall1 = new MethodProxy.PackageArgsCall();
        int[] packageCall1Name = {};
        Object[] packageCall1Out = new Object[1];
        // Decoded through the character-table path with reversal on, rather than the block cipher;
        // the name comes from encodedChars using the offset, length, shift and rotation in the
        // params array.
        decodeString(true,
                "",
                packageCall1Name, packageCall1Out);
        addMethodProxy(((String) packageCall1Out[0]).intern(), packageCall1);
        MethodProxy.PackageArgsCall packageCall2 = new MethodProxy.PackageArgsCall();
        int[] packageCall2Name = {};
        // Linux pids stay below 2^22, so shifting right by 22 yields 0 and the length is 21.
        int packageCall2Length = (android.os.Process.myPid() >> 22) + 21;
        Object[] packageCall2Out = new Object[1];
        decryptString(packageCall2Name, packageCall2Length, packageCall2Out);
        addMethodProxy(((String) packageCall2Out[0]).intern(), packageCall2);
        MethodProxy.PackageArgsCall packageCall3 = new MethodProxy.PackageArgsCall();
        int[] packageCall3Name = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Sign of the platform scroll friction, which is positive, so the length comes to 29.
        int packageCall3Length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28;
        Object[] packageCall3Out = new Object[1];
        decryptString(packageCall3Name, packageCall3Length, packageCall3Out);
        addMethodProxy(((String) packageCall3Out[0]).intern(), packageCall3);
        MethodProxy.PackageArgsCall packageCall4 = new MethodProxy.PackageArgsCall();
        int[] packageCall4Name = {};
        Object[] packageCall4Out = new Object[1];
        decodeString(true, "", packageCall4Name, packageCall4Out);
        addMethodProxy(((String) packageCall4Out[0]).intern(), packageCall4);
        MethodProxy.PackageArgsCall packageCall5 = new MethodProxy.PackageArgsCall();
        int[] packageCall5Name = {};
        int packageCall5Length = 15 - View.getDefaultSize(0, 0);
        Object[] packageCall5Out = new Object[1];
        decryptString(packageCall5Name, packageCall5Length, packageCall5Out);
        addMethodProxy(((String) packageCall5Out[0]).intern(), packageCall5);
        MethodProxy.PackageArgsCall packageCall6 = new MethodProxy.PackageArgsCall();
        int[] packageCall6Name = {};
        Object[] packageCall6Out = new Object[1];
        decodeString(true, "", packageCall6Name,
                packageCall6Out);
        addMethodProxy(((String) packageCall6Out[0]).intern(), packageCall6);
        MethodProxy.PackageArgsCall packageCall7 = new MethodProxy.PackageArgsCall();
        int[] packageCall7Name = {};
        int packageCall7Length = MotionEvent.axisFromString("") + 20;
        Object[] packageCall7Out = new Object[1];
        decryptString(packageCall7Name, packageCall7Length, packageCall7Out);
        addMethodProxy(((String) packageCall7Out[0]).intern(), packageCall7);
        MethodProxy.PackageArgsCall packageCall8 = new MethodProxy.PackageArgsCall();
        int[] packageCall8Name = {};
        int packageCall8Length = TextUtils.getTrimmedLength("") + 10;
        Object[] packageCall8Out = new Object[1];
        decryptString(packageCall8Name, packageCall8Length, packageCall8Out);
        addMethodProxy(((String) packageCall8Out[0]).intern(), packageCall8);
        SharedMethodProxies.CommonCall commonCall = new SharedMethodProxies.CommonCall();
        int[] commonCallName = {};
        int commonCallLength = 12 - ExpandableListView.getPackedPositionType(0L);
        Object[] commonCallOut = new Object[1];
        decryptString(commonCallName, commonCallLength, commonCallOut);
        addMethodProxy(((String) commonCallOut[0]).intern(), commonCall);
        int next = flowSeed + 121;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by cipherKey; the first length chars form the result.
    public static void decryptString(int[] encrypted, int length, Object[] out) {
        String result;
        // BlockCipher.index, left and right are static, so two threads decrypting at once would
        // overwrite each other's state without this lock.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] chars = new char[encrypted.length << 1];
            // The copy is handed to prepareKey, so whatever it does to the key never reaches the
            // shared cipherKey.
            int[] key = (int[]) cipherKey.clone();
            BlockCipher.index = 0;
            while (true) {
                int pos = BlockCipher.index;
                if (pos >= encrypted.length) {
                    break;
                }
                int first = encrypted[pos];
                // Ints are consumed in pairs: the high and low halves of encrypted[pos] and
                // encrypted[pos + 1] become four chars.
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                char c2 = block[2] = (char) (encrypted[pos + 1] >> 16);
                pos++;
                // Only the local pos moves here; the loop advances through BlockCipher.index,
                // which steps by 2 below.
                char c3 = block[3] = (char) encrypted[pos];
                // Rejoins each pair of chars into the original 32-bit words, forming the left and
                // right halves of one 64-bit block.
                BlockCipher.left = (c0 << 16) + c1;
                BlockCipher.right = (c2 << 16) + c3;
                BlockCipher.prepareKey(key);
                // Each round XORs the next subkey into left, mixes feistel(left) into right, then
                // swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[round])
                            ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the swap made by the last round before the two remaining subkeys are
                // XORed into the halves.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ key[16];
                BlockCipher.left ^= key[17];
                int rightHalf = BlockCipher.right;
                int left = BlockCipher.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = BlockCipher.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                BlockCipher.prepareKey(key);
                int index = BlockCipher.index;
                // Block i of the input fills chars 2i to 2i + 3; for example, the pair starting at
                // index 2 writes chars 4 to 7.
                chars[index << 1] = block[0];
                chars[(index << 1) + 1] = block[1];
                chars[(index << 1) + 2] = block[2];
                chars[(index << 1) + 3] = block[3];
                BlockCipher.index = index + 2;
            }
            // Only the first length chars are kept, dropping whatever padding filled out the last
            // block.
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    // Decodes a slice of encodedChars: params holds offset, length, shift and rotation.
    public static void decodeString(boolean reverse, String mask, int[] params, Object[] out) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so mask byte i lines up with encoded
            // char i; a null mask skips the unmasking pass.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            String result;
            synchronized (CharDecoder.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = encodedChars;
                char[] chars = new char[length];
                // Copies the slice so the decoding steps below never alter the shared table.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    CharDecoder.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = CharDecoder.index;
                        if (pos >= length) {
                            break;
                        }
                        // Unmasking doubles each char, adds 1 where the mask byte is 1, and
                        // subtracts the previously decoded char; chars {3, 5} with mask {1, 0}
                        // decode to 3*2+1-0 = 7, then 5*2-7 = 3.
                        if (maskBytes[pos] == 1) {
                            unmasked[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            unmasked[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = unmasked[pos];
                        pos++;
                        CharDecoder.index = pos;
                    }
                    chars = unmasked;
                }
                // Moves the first rotation chars to the end; "abcde" with rotation 2 becomes
                // "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after unmasking and rotation, and the shift comes last, so the
                // steps must stay in this order to reproduce the same text.
                if (reverse) {
                    char[] reversed = new char[length];
                    CharDecoder.index = 0;
                    while (true) {
                        int pos = CharDecoder.index;
                        if (pos >= length) {
                            break;
                        }
                        reversed[pos] = chars[length - pos - 1];
                        pos++;
                        CharDecoder.index = pos;
                    }
                    chars = reversed;
                }
                // Subtracts the shift value from every char; zero or a negative value leaves the
                // chars unchanged.
                if (shift > 0) {
                    CharDecoder.index = 0;
                    while (true) {
                        int pos = CharDecoder.index;
                        if (pos >= length) {
                            break;
                        }
                        chars[pos] -= params[2];
                        pos++;
                        CharDecoder.index = pos;
                    }
                }
                result = new String(chars);
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass through
     * undeclared; returning a RuntimeException lets callers write throw and end the branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sends network requests to VirtualNetworkManager first, using argument positions that depend
     * on the platform version.
     */
    public static class RequestNetwork extends MethodProxy {
        public static int flowSeed = 1;
        public static int flowState;
        /**
         * Positions in args of the capabilities, messenger, binder and int value passed to the
         * hooked call.
         */
        public int capabilitiesIndex = 0;
        public int messengerIndex = 1;
        public int binderIndex = 3;
        public int intArgIndex = 4;

        public RequestNetwork() {
            // Android 12 changed the argument positions
            if (AndroidVersionCompat.isS()) {
                capabilitiesIndex = 1;
                messengerIndex = 3;
                binderIndex = 5;
                intArgIndex = 6;
            }
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            fallback: {
                // The virtual path is tried only when AndroidVersionCompat.isPie() is true;
                // otherwise control goes straight to the real call below.
                if ((AndroidVersionCompat.isPie() ? 1 : 0) == 1) {
                    int next = flowSeed + 35;
                    flowState = next % 128;
                    int parity = next % 2;
                    NetworkRequest request;
                    try {
                        // A wrong type or too-short args throws here and is caught below, so the
                        // call falls back to the real service instead of failing.
                        NetworkCapabilities capabilities = (NetworkCapabilities) args[capabilitiesIndex];
                        Messenger messenger = (Messenger) args[messengerIndex];
                        IBinder binder = (IBinder) args[binderIndex];
                        int intValue = (Integer) args[intArgIndex];
                        request = VirtualNetworkManager.getInstance()
                                .requestNetwork(capabilities, messenger, binder, intValue,
                                VirtualClient.getInst().getVirtualClientPkgName());
                        // A null result from the virtual manager also means the real service
                        // should handle the request.
                        if (request == null) {
                            break fallback;
                        }
                    } catch (Throwable e) {
                        AppLogger.w(e);
                        break fallback;
                    }
                    int state = flowState;
                    int first = state + 111;
                    flowSeed = first % 128;
                    int firstParity = first % 2;
                    int second = state + 43;
                    flowSeed = second % 128;
                    if ((second % 2 == 0 ? 87 : 68) != 87) {
                        return request;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Reached on the fallback path: when the version check fails, when the manager returns
            // null or when an exception was caught.
            AppLogger.w("RequestNetwork real request");
            // Prepares args before forwarding to the real service, as ListenForNetwork does for
            // its fallback.
            MethodProxy.prepareArgs(args);
            return super.call(who, method, args);
        }
    }

    /**
     * Releases a request through VirtualNetworkManager when AndroidVersionCompat.isPie() is true
     * and goes to the real service when it is false.
     */
    public static class ReleaseNetworkRequest extends MethodProxy {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int next = flowState + 123;
            flowSeed = next % 128;
            if ((next % 2 == 0 ? 74 : 66) == 66) {
                boolean pie = AndroidVersionCompat.isPie();
                int realCall = 1;
                // pie true makes the expression 0, which is not 1, so the virtual release path is
                // entered; pie false skips to the real call below.
                if ((pie ? 0 : 1) != 1) {
                    released: {
                        Object result;
                        try {
                            NetworkRequest request = (NetworkRequest) args[0];
                            // When releaseNetworkRequest returns true, the release is treated as
                            // handled by the virtual manager and the block is left; when it
                            // returns false, the real service is called.
                            if ((VirtualNetworkManager.getInstance().releaseNetworkRequest(request) ? 0 : realCall) == 0) {
                                break released;
                            }
                            AppLogger.w("ReleaseNetworkRequest real request");
                            result = super.call(who, method, args);
                        } catch (Throwable e) {
                            AppLogger.w(e);
                            return super.call(who, method, args);
                        }
                        int after = flowState + 33;
                        flowSeed = after % 128;
                        if (after % 2 == 0) {
                            try {
                                int quotient = 76 / 0;
                                return result;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return result;
                    }
                    int after = flowState + 23;
                    flowSeed = after % 128;
                    if (after % 2 != 0) {
                        return null;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return super.call(who, method, args);
            }
            AndroidVersionCompat.isPie();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Registers network listens with VirtualNetworkManager first, taking capabilities, messenger
     * and binder from the first three arguments.
     */
    public static class ListenForNetwork extends MethodProxy {
        public static int flowState;
        public static int flowSeed = 1;

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            int next = flowState + 63;
            flowSeed = next % 128;
            int parity = next % 2;
            // A zero here means isPie() returned true, which enables the virtual path.
            if ((AndroidVersionCompat.isPie() ? 0 : 22) == 0) {
                try {
                    NetworkCapabilities capabilities = (NetworkCapabilities) args[0];
                    Messenger messenger = (Messenger) args[1];
                    IBinder binder = (IBinder) args[2];
                    NetworkRequest request = VirtualNetworkManager.getInstance()
                            .listenForNetwork(capabilities, messenger, binder,
                            VirtualClient.getInst().getVirtualClientPkgName());
                    // A non-null request is returned as the result of the hooked call; null falls
                    // through to the real service.
                    if ((request != null ? 8 : 98) != 98) {
                        return request;
                    }
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            }
            AppLogger.w("ListenForNetwork real request");
            // Args are prepared before the real call, as in RequestNetwork, and the service's
            // result is returned unchanged.
            MethodProxy.prepareArgs(args);
            Object result = super.call(who, method, args);
            int after = flowSeed + 13;
            flowState = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }
}
