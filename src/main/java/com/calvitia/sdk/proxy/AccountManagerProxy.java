/*
 * Intercepts calls made on an account-manager interface and answers most of them from
 * VirtualAccountManager instead of the wrapped system object. configure builds one MethodHook per
 * intercepted method and registers it through addHook under a method name decoded at runtime by
 * decodeBlocks or decodeChars; the visibility, session and listener hooks are added only when
 * AndroidVersionCompat.isOreo() holds. Each hook receives the target object, the reflective Method
 * and the argument array, casts the arguments by position, and then either forwards them to
 * VirtualAccountManager.get() or calls the original method with the same arguments. Both decoders
 * write static state of BlockDecoder or CharDecoder and hold that helper's lock for the whole
 * decode, so two decodes never interleave.
 */
package com.calvitia.sdk.proxy;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager;
import com.calvitia.sdk.compat.AndroidVersionCompat;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Proxy for the account-manager binder interface: the wrapped object goes to InterfaceProxy and
 * the hooks are attached in configure. The static fields below are shared by every instance and by
 * the two static decoders, so changing them affects every later decode.
 */
public class AccountManagerProxy extends InterfaceProxy {
    /**
     * Counter read at the end of configure; the sum computed from it is stored modulo 128 in
     * state.
     */
    public static int index;
    /**
     * Written by configure as a value modulo 128, so after the first configure it stays within
     * 0..127.
     */
    public static int state = 1;
    /**
     * Key table for decodeBlocks. Each decode works on a clone, so whatever
     * BlockDecoder.prepareKeys does to its argument never reaches this array. Decoding any pair
     * reads entries 0 to 17, so a non-empty input needs at least 18 keys here.
     */
    public static int[] blockKeys = {};
    /**
     * Folded into every character that decodeChars produces. The XOR runs in long arithmetic
     * because this field is long, and only the low 16 bits survive the final cast to char.
     */
    public static long charKey = 3177361425014674002L;
    /**
     * Another value XORed into each decodeChars output character, together with charKey and
     * charOffset.
     */
    public static char charMask = '\0';
    /**
     * Third value XORed into each decodeChars output character; being static and mutable, changing
     * it changes the output of every later decodeChars call.
     */
    public static int charOffset = 0;

    /**
     * The wrapped object is handed to InterfaceProxy unchanged; hooks are attached separately in
     * configure.
     */
    public AccountManagerProxy(Object obj) {
        super(obj);
    }

    // Registers one hook per proxied method, keyed by its decoded name.
    @Override
    public void configure() {
        // Each registration follows one pattern: build the hook, decode its method name into a
        // one-element array, then register the hook under the interned name. The arrays exist
        // because both decoders hand back their string through result[0] instead of a return
        // value.
        GetAccountText getAccountText = new GetAccountText();
        Object[] objArr = new Object[1];
        // For decodeBlocks the second argument is how many decoded characters form the name; it is
        // computed from framework calls at runtime rather than written as a literal.
        decodeBlocks(new int[0], 11 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr);
        // Interning makes equal decoded names share one String instance, so the key registered
        // here is the canonical copy of that name.
        addHook(((String) objArr[0]).intern(), getAccountText);
        GetAccountValue getAccountValue = new GetAccountValue();
        Object[] objArr2 = new Object[1];
        // For decodeChars the fourth argument is added to the third carry slot and the fifth is
        // XORed into the first seed character before the stream starts, so both change the decoded
        // name.
        decodeChars("", "", "", 991874843 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) android.view.Gravity.getAbsoluteGravity(0, 0), objArr2);
        addHook(((String) objArr2[0]).intern(), getAccountValue);
        ListEntries listEntries = new ListEntries();
        Object[] objArr3 = new Object[1];
        decodeChars("", "", "", 228372292 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) TextUtils.getCapsMode("", 0, 0), objArr3);
        addHook(((String) objArr3[0]).intern(), listEntries);
        GetAccounts getAccounts = new GetAccounts();
        Object[] objArr4 = new Object[1];
        decodeBlocks(new int[0], 11 + ((int) TypedValue.complexToFloat(0)), objArr4);
        addHook(((String) objArr4[0]).intern(), getAccounts);
        GetAllAccounts getAllAccounts = new GetAllAccounts();
        Object[] objArr5 = new Object[1];
        decodeChars("", "", "", (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) - 1140365992, (char) Color.green(0), objArr5);
        addHook(((String) objArr5[0]).intern(), getAllAccounts);
        // GetAccountsAsUser forwards exactly what GetAccounts forwards, so any user argument of
        // the intercepted call is not passed on.
        GetAccountsAsUser getAccountsAsUser = new GetAccountsAsUser();
        Object[] objArr6 = new Object[1];
        decodeChars("", "", "", -1741667314 - TextUtils.getOffsetBefore("", 0), (char) (4719 - TextUtils.getOffsetAfter("", 0)), objArr6);
        addHook(((String) objArr6[0]).intern(), getAccountsAsUser);
        GetAccountsForPackage getAccountsForPackage = new GetAccountsForPackage();
        Object[] objArr7 = new Object[1];
        decodeBlocks(new int[0], 18 + ImageFormat.getBitsPerPixel(0), objArr7);
        addHook(((String) objArr7[0]).intern(), getAccountsForPackage);
        HasFeatures hasFeatures = new HasFeatures();
        Object[] objArr8 = new Object[1];
        decodeBlocks(new int[0], 11 - TextUtils.getCapsMode("", 0, 0), objArr8);
        addHook(((String) objArr8[0]).intern(), hasFeatures);
        GetAccountsByFeatures getAccountsByFeatures = new GetAccountsByFeatures();
        Object[] objArr9 = new Object[1];
        decodeChars("", "", "", -1280474261 - android.view.View.MeasureSpec.getMode(0), (char) ((SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1)) - 1), objArr9);
        addHook(((String) objArr9[0]).intern(), getAccountsByFeatures);
        GetAccountsByFeaturesAsUser getAccountsByFeaturesAsUser = new GetAccountsByFeaturesAsUser();
        Object[] objArr10 = new Object[1];
        decodeBlocks(new int[0], 27 - (ViewConfiguration.getDoubleTapTimeout() >> 16), objArr10);
        addHook(((String) objArr10[0]).intern(), getAccountsByFeaturesAsUser);
        AddAccountExplicitly addAccountExplicitly = new AddAccountExplicitly();
        Object[] objArr11 = new Object[1];
        decodeChars("", "", "", ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char) (android.os.Process.myTid() >> 22), objArr11);
        addHook(((String) objArr11[0]).intern(), addAccountExplicitly);
        RemoveAccount removeAccount = new RemoveAccount();
        Object[] objArr12 = new Object[1];
        decodeChars("", "", "", ExpandableListView.getPackedPositionType(0) - 1864578932, (char) (TextUtils.getOffsetBefore("", 0) + 5722), objArr12);
        addHook(((String) objArr12[0]).intern(), removeAccount);
        RemoveAccountAsUser removeAccountAsUser = new RemoveAccountAsUser();
        Object[] objArr13 = new Object[1];
        decodeChars("", "", "", android.view.KeyEvent.normalizeMetaState(0) - 556215465, (char) (28548 - TextUtils.lastIndexOf("", '0')), objArr13);
        addHook(((String) objArr13[0]).intern(), removeAccountAsUser);
        CheckAccount checkAccount = new CheckAccount();
        Object[] objArr14 = new Object[1];
        decodeBlocks(new int[0], 23 - android.view.View.getDefaultSize(0, 0), objArr14);
        addHook(((String) objArr14[0]).intern(), checkAccount);
        InvokeWithResponse invokeWithResponse = new InvokeWithResponse();
        Object[] objArr15 = new Object[1];
        decodeChars("", "", "", -211409982 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (20947 - TextUtils.getCapsMode("", 0, 0)), objArr15);
        addHook(((String) objArr15[0]).intern(), invokeWithResponse);
        InvalidateToken invalidateToken = new InvalidateToken();
        Object[] objArr16 = new Object[1];
        decodeChars("", "", "", -891697244 + (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (28340 + (SystemClock.elapsedRealtimeNanos() > 0 ? 1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : -1))), objArr16);
        addHook(((String) objArr16[0]).intern(), invalidateToken);
        PeekAccountValue peekAccountValue = new PeekAccountValue();
        Object[] objArr17 = new Object[1];
        decodeBlocks(new int[0], 13 - TextUtils.indexOf("", "", 0, 0), objArr17);
        addHook(((String) objArr17[0]).intern(), peekAccountValue);
        SetAccountValue setAccountValue = new SetAccountValue();
        Object[] objArr18 = new Object[1];
        decodeChars("", "", "", TextUtils.getCapsMode("", 0, 0), (char) (1 - (SystemClock.currentThreadTimeMillis() > -1 ? 1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : -1))), objArr18);
        addHook(((String) objArr18[0]).intern(), setAccountValue);
        SetAccountText setAccountText = new SetAccountText();
        Object[] objArr19 = new Object[1];
        decodeChars("", "", "", 735405464 - android.view.View.resolveSizeAndState(0, 0, 0), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), objArr19);
        addHook(((String) objArr19[0]).intern(), setAccountText);
        ClearAccountText clearAccountText = new ClearAccountText();
        Object[] objArr20 = new Object[1];
        decodeChars("", "", "", 356161021 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (39126 + TextUtils.indexOf("", "", 0, 0)), objArr20);
        addHook(((String) objArr20[0]).intern(), clearAccountText);
        SetAccountToken setAccountToken = new SetAccountToken();
        Object[] objArr21 = new Object[1];
        decodeChars("", "", "", 1431029772 + TextUtils.lastIndexOf("", '0'), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), objArr21);
        addHook(((String) objArr21[0]).intern(), setAccountToken);
        InvokeWithAccount invokeWithAccount = new InvokeWithAccount();
        Object[] objArr22 = new Object[1];
        decodeChars("", "", "", 811481855 + android.view.KeyEvent.normalizeMetaState(0), (char) (22767 - (ViewConfiguration.getPressedStateDuration() >> 16)), objArr22);
        addHook(((String) objArr22[0]).intern(), invokeWithAccount);
        GetAuthToken getAuthToken = new GetAuthToken();
        Object[] objArr23 = new Object[1];
        decodeChars("", "", "", android.view.View.getDefaultSize(0, 0), (char) android.view.KeyEvent.normalizeMetaState(0), objArr23);
        addHook(((String) objArr23[0]).intern(), getAuthToken);
        AddAccount addAccount = new AddAccount();
        Object[] objArr24 = new Object[1];
        decodeChars("", "", "", ViewConfiguration.getLongPressTimeout() >> 16, (char) Color.green(0), objArr24);
        addHook(((String) objArr24[0]).intern(), addAccount);
        // AddAccountAsUser inherits AddAccount's invoke, so both method names end up with the same
        // argument mapping and the same counters.
        AddAccountAsUser addAccountAsUser = new AddAccountAsUser();
        Object[] objArr25 = new Object[1];
        decodeBlocks(new int[0], 15 + ((int) (SystemClock.currentThreadTimeMillis() > -1 ? 1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : -1))), objArr25);
        addHook(((String) objArr25[0]).intern(), addAccountAsUser);
        UpdateCredentials updateCredentials = new UpdateCredentials();
        Object[] objArr26 = new Object[1];
        decodeChars("", "", "", 1008518546 - (ViewConfiguration.getTouchSlop() >> 8), (char) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 38856), objArr26);
        addHook(((String) objArr26[0]).intern(), updateCredentials);
        EditProperties editProperties = new EditProperties();
        Object[] objArr27 = new Object[1];
        decodeBlocks(new int[0], 14 - ((int) CdmaCellLocation.convertQuartSecToDecDegrees(0)), objArr27);
        addHook(((String) objArr27[0]).intern(), editProperties);
        ConfirmCredentials confirmCredentials = new ConfirmCredentials();
        Object[] objArr28 = new Object[1];
        decodeChars("", "", "", android.os.Process.myTid() >> 22, (char) (-1 - TextUtils.indexOf("", '0', 0)), objArr28);
        addHook(((String) objArr28[0]).intern(), confirmCredentials);
        LookupAccount lookupAccount = new LookupAccount();
        Object[] objArr29 = new Object[1];
        decodeBlocks(new int[0], 21 + TextUtils.lastIndexOf("", '0', 0), objArr29);
        addHook(((String) objArr29[0]).intern(), lookupAccount);
        GetAuthTokenLabel getAuthTokenLabel = new GetAuthTokenLabel();
        Object[] objArr30 = new Object[1];
        decodeChars("", "", "", 1611886267 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (29224 - android.os.Process.getGidForName("")), objArr30);
        addHook(((String) objArr30[0]).intern(), getAuthTokenLabel);
        InvokeWithAccountFlag invokeWithAccountFlag = new InvokeWithAccountFlag();
        Object[] objArr31 = new Object[1];
        decodeBlocks(new int[0], 22 - android.view.View.resolveSizeAndState(0, 0, 0), objArr31);
        addHook(((String) objArr31[0]).intern(), invokeWithAccountFlag);
        InvokeWithInt invokeWithInt = new InvokeWithInt();
        Object[] objArr32 = new Object[1];
        decodeBlocks(new int[0], 23 + TextUtils.getOffsetAfter("", 0), objArr32);
        addHook(((String) objArr32[0]).intern(), invokeWithInt);
        InvokeWithAccountValue invokeWithAccountValue = new InvokeWithAccountValue();
        Object[] objArr33 = new Object[1];
        decodeBlocks(new int[0], 25 + ((int) CdmaCellLocation.convertQuartSecToDecDegrees(0)), objArr33);
        addHook(((String) objArr33[0]).intern(), invokeWithAccountValue);
        RenameAccount renameAccount = new RenameAccount();
        Object[] objArr34 = new Object[1];
        decodeChars("", "", "", -107703176 - android.view.View.resolveSizeAndState(0, 0, 0), (char) (11881 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), objArr34);
        addHook(((String) objArr34[0]).intern(), renameAccount);
        PeekAccountText peekAccountText = new PeekAccountText();
        Object[] objArr35 = new Object[1];
        decodeBlocks(new int[0], 15 - android.view.View.getDefaultSize(0, 0), objArr35);
        addHook(((String) objArr35[0]).intern(), peekAccountText);
        // Visibility, session and listener hooks are registered only when
        // AndroidVersionCompat.isOreo() is true; on older releases those names get no hook from
        // this method.
        if (AndroidVersionCompat.isOreo()) {
            FinishSession finishSession = new FinishSession();
            Object[] objArr36 = new Object[1];
            decodeBlocks(new int[0], 19 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr36);
            addHook(((String) objArr36[0]).intern(), finishSession);
            GetAccountVisibility getAccountVisibility = new GetAccountVisibility();
            Object[] objArr37 = new Object[1];
            decodeChars("", "", "", Color.blue(0), (char) (-1 - ((byte) android.view.KeyEvent.getModifierMetaStateMask())), objArr37);
            addHook(((String) objArr37[0]).intern(), getAccountVisibility);
            AddAccountWithVisibility addAccountWithVisibility = new AddAccountWithVisibility();
            Object[] objArr38 = new Object[1];
            decodeChars("", "", "", (ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1)) - 1, (char) (ViewConfiguration.getTouchSlop() >> 8), objArr38);
            addHook(((String) objArr38[0]).intern(), addAccountWithVisibility);
            GetAccountsAndVisibility getAccountsAndVisibility = new GetAccountsAndVisibility();
            Object[] objArr39 = new Object[1];
            decodeChars("", "", "", -16777216 - Color.rgb(0, 0, 0), (char) Color.argb(0, 0, 0, 0), objArr39);
            addHook(((String) objArr39[0]).intern(), getAccountsAndVisibility);
            GetPackagesAndVisibility getPackagesAndVisibility = new GetPackagesAndVisibility();
            Object[] objArr40 = new Object[1];
            decodeBlocks(new int[0], 34 - Color.green(0), objArr40);
            addHook(((String) objArr40[0]).intern(), getPackagesAndVisibility);
            SetAccountVisibility setAccountVisibility = new SetAccountVisibility();
            Object[] objArr41 = new Object[1];
            decodeBlocks(new int[0], 19 - TextUtils.lastIndexOf("", '0', 0, 0), objArr41);
            addHook(((String) objArr41[0]).intern(), setAccountVisibility);
            StartAddAccountSession startAddAccountSession = new StartAddAccountSession();
            Object[] objArr42 = new Object[1];
            decodeChars("", "", "", ViewConfiguration.getDoubleTapTimeout() >> 16, (char) android.view.KeyEvent.normalizeMetaState(0), objArr42);
            addHook(((String) objArr42[0]).intern(), startAddAccountSession);
            StartUpdateCredentialsSession startUpdateCredentialsSession = new StartUpdateCredentialsSession();
            Object[] objArr43 = new Object[1];
            decodeBlocks(new int[0], 29 + ExpandableListView.getPackedPositionType(0), objArr43);
            addHook(((String) objArr43[0]).intern(), startUpdateCredentialsSession);
            AddListener addListener = new AddListener();
            Object[] objArr44 = new Object[1];
            decodeChars("", "", "", 1295331875 + TextUtils.indexOf("", ""), (char) (1 - (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1))), objArr44);
            addHook(((String) objArr44[0]).intern(), addListener);
            RemoveListener removeListener = new RemoveListener();
            Object[] objArr45 = new Object[1];
            decodeChars("", "", "", 1090065934 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (ImageFormat.getBitsPerPixel(0) + 1), objArr45);
            addHook(((String) objArr45[0]).intern(), removeListener);
            int i = index + 29;
            state = i % 128;
            int i3 = i % 2;
        }
        int i2 = index + 19;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i4 = 1 / 0;
    }

    // Decodes a string from pairs of 32-bit blocks with a 16-round Feistel cipher.
    public static void decodeBlocks(int[] blocks, int length, Object[] result) {
        String decoded;
        // The whole decode runs under BlockDecoder.lock because index, left and right are static
        // fields of BlockDecoder shared by every caller; without the lock two threads would
        // overwrite each other's halves mid-round.
        synchronized (BlockDecoder.lock) {
            char[] chars = new char[4];
            // Each pair of ints yields four chars, so the buffer is twice the int count; for
            // example, 6 ints give 12 chars.
            char[] out = new char[blocks.length << 1];
            // Cloned so that prepareKeys, which gets this array twice per block, works on a
            // private copy and blockKeys stays the same for the next decode.
            int[] keys = (int[]) blockKeys.clone();
            // BlockDecoder.index walks the input two ints at a time and restarts at zero for each
            // decode.
            BlockDecoder.index = 0;
            while (true) {
                int pos = BlockDecoder.index;
                if (pos >= blocks.length) {
                    break;
                }
                // Each int is split into its high and low 16-bit halves; the ints at pos and pos+1
                // are consumed together, so blocks must have an even length.
                int first = blocks[pos];
                char c0 = chars[0] = (char) (first >> 16);
                char c1 = chars[1] = (char) first;
                char c2 = chars[2] = (char) (blocks[pos + 1] >> 16);
                pos++;
                char c3 = chars[3] = (char) blocks[pos];
                // The four chars are joined back into two 32-bit halves; c1 and c3 are chars, so
                // they add without sign extension.
                BlockDecoder.left = (c0 << 16) + c1;
                BlockDecoder.right = (c2 << 16) + c3;
                // prepareKeys is applied to the cloned keys once before the rounds and once after
                // the output is formed, for every block.
                BlockDecoder.prepareKeys(keys);
                // Sixteen Feistel rounds: left is XORed with the round key, the round function of
                // the new left is XORed into right, and the halves swap.
                for (int step = 0; step < 16; step++) {
                    BlockDecoder.right = BlockDecoder.round(BlockDecoder.left ^= keys[step]) ^ BlockDecoder.right;
                    int swap = BlockDecoder.left;
                    BlockDecoder.left = BlockDecoder.right;
                    BlockDecoder.right = swap;
                }
                // Undoes the swap of the last round, then XORs right with keys[16] and left with
                // keys[17], the two entries after the sixteen round keys.
                int swap = BlockDecoder.left;
                BlockDecoder.left = BlockDecoder.right;
                BlockDecoder.right = swap;
                BlockDecoder.right = swap ^ keys[16];
                BlockDecoder.left ^= keys[17];
                int leftValue = BlockDecoder.left;
                // Unsigned shifts split each half back into two chars, in the same high-then-low
                // order used on input.
                chars[0] = (char) (leftValue >>> 16);
                chars[1] = (char) leftValue;
                int rightValue = BlockDecoder.right;
                chars[2] = (char) (rightValue >>> 16);
                chars[3] = (char) rightValue;
                BlockDecoder.prepareKeys(keys);
                // The output slot is the index times two: the pair at index 0 fills chars 0 to 3,
                // the pair at index 2 fills chars 4 to 7.
                int outPos = BlockDecoder.index;
                out[outPos << 1] = chars[0];
                out[(outPos << 1) + 1] = chars[1];
                out[(outPos << 1) + 2] = chars[2];
                out[(outPos << 1) + 3] = chars[3];
                BlockDecoder.index = outPos + 2;
            }
            // Only the first length characters become the string, so trailing characters of the
            // last block are dropped; for example, 8 decoded chars with a length of 7 give a
            // 7-character name.
            decoded = new String(out, 0, length);
        }
        // The result reaches the caller through its array after the lock is released.
        result[0] = decoded;
    }

    // Decodes a string by XOR with a keyed multiply-with-carry stream.
    public static void decodeChars(String seed, String carry, String data, int offset, char mask, Object[] result) {
        // The three strings become char arrays: seed supplies the four generator values, carry the
        // four carries, and data the encoded characters, one output character per data character.
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] carryChars = (char[]) (carry != null ? carry.toCharArray() : carry);
        char[] seedChars = (char[]) (seed != null ? seed.toCharArray() : seed);
        String decoded;
        // Runs under CharDecoder.lock because CharDecoder.index and CharDecoder.current are static
        // and shared by every caller.
        synchronized (CharDecoder.lock) {
            // The generator state is updated on copies; both arrays need at least four entries,
            // because indexes 0 to 3 are read and written.
            char[] values = (char[]) seedChars.clone();
            char[] carries = (char[]) carryChars.clone();
            // mask perturbs the first generator value and offset the third carry (the char
            // addition wraps modulo 65536), so the same seed and carry give different streams for
            // different arguments.
            values[0] = (char) (mask ^ values[0]);
            carries[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            CharDecoder.index = 0;
            while (true) {
                int pos = CharDecoder.index;
                if (pos >= length) {
                    break;
                }
                // A lag-four multiply-with-carry step with multiplier 32718 and modulus 65535.
                // Position pos reads values[pos%4] and carries[(pos+2)%4] and writes slot
                // (pos+3)%4. For example, pos 0 reads values[0] and carries[2] and writes slot 3,
                // while pos 1 reads values[1] and carries[3] and writes slot 0.
                int next = (pos + 2) % 4;
                int target = (pos + 3) % 4;
                int product = values[pos % 4] * 32718;
                char carryValue = carries[next];
                // The sum cannot overflow an int: 65535 * 32718 is 2,144,174,130, and adding a
                // char gives at most 2,144,239,665, below 2^31 - 1.
                char value = (char) ((product + carryValue) % 65535);
                CharDecoder.current = value;
                // The new carry uses the old values[target], which is read before the next line
                // overwrites it; swapping these two lines would change the whole stream.
                carries[target] = (char) ((values[target] * 32718 + carryValue) / 65535);
                values[target] = value;
                int outPos = CharDecoder.index;
                // Output is the stream value XORed with the data character and the three static
                // values. The expression is a long because charKey is long, and the char cast
                // keeps only the low 16 bits.
                out[outPos] = (char) (int) (value ^ dataChars[outPos] ^ charKey ^ charOffset ^ charMask);
                CharDecoder.index = outPos + 1;
            }
            // out has exactly as many characters as data, so the decoded string is as long as the
            // data string.
            decoded = new String(out);
        }
        result[0] = decoded;
    }

    /**
     * Hook that answers from VirtualAccountManager.getAccountText for the Account in the first
     * argument slot, without calling the wrapped object.
     */
    public static class GetAccountText extends MethodHook {
        /**
         * StateB and state are static counters of this class, shared by every instance and thread,
         * which invoke updates modulo 128 on each call.
         */
        public static int StateB = 0;
        public static int state = 1;

        private GetAccountText() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 55;
            state = i % 128;
            int i2 = i % 2;
            // Slot 0 must hold an Account, or the cast throws ClassCastException before the
            // virtual manager is consulted.
            Object text = VirtualAccountManager.get().getAccountText((Account) objArr[0]);
            int i3 = state + 33;
            StateB = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return text;
        }
    }

    /**
     * Reads a keyed value: slot 0 is the Account and slot 1 the String key, both passed straight
     * to getAccountValue, whose result is returned.
     */
    public static class GetAccountValue extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private GetAccountValue() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 117;
            state = i % 128;
            int i2 = i % 2;
            Object value = VirtualAccountManager.get().getAccountValue((Account) objArr[0], (String) objArr[1]);
            int i3 = StateB + 65;
            state = i3 % 128;
            int i4 = i3 % 2;
            return value;
        }
    }

    /**
     * Returns VirtualAccountManager.listEntries(); the intercepted call's arguments are never
     * read.
     */
    public static class ListEntries extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private ListEntries() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 51;
            state = i % 128;
            if (i % 2 == 0) {
                return VirtualAccountManager.get().listEntries();
            }
            VirtualAccountManager.get().listEntries();
            throw null;
        }
    }

    /**
     * Looks up accounts in the virtual manager by the String in slot 0; a null there passes the
     * cast unchanged and is forwarded as null.
     */
    public static class GetAccounts extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private GetAccounts() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 99;
            state = i % 128;
            int i2 = i % 2;
            // The virtual manager's result is returned as is, so the caller gets the accounts of
            // the virtual environment rather than the wrapped object's.
            Object accounts = VirtualAccountManager.get().getAccounts((String) objArr[0]);
            int i3 = StateB + 35;
            state = i3 % 128;
            int i4 = i3 % 2;
            return accounts;
        }
    }

    /**
     * Casts slot 0 to String but passes null to getAccounts, so the result is the same whatever
     * type the caller asked for.
     */
    public static class GetAllAccounts extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private GetAllAccounts() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 65;
            state = i % 128;
            String type = (String) objArr[0];
            Object accounts = VirtualAccountManager.get().getAccounts((String) null);
            int i2 = state + 61;
            StateB = i2 % 128;
            int i3 = i2 % 2;
            return accounts;
        }
    }

    /**
     * Same forwarding as GetAccounts, with slot 0 as the String filter and no user argument passed
     * on.
     */
    public static class GetAccountsAsUser extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private GetAccountsAsUser() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 19;
            state = i % 128;
            int i2 = i % 2;
            Object accounts = VirtualAccountManager.get().getAccounts((String) objArr[0]);
            int i3 = state + 23;
            StateB = i3 % 128;
            int i4 = i3 % 2;
            return accounts;
        }
    }

    /**
     * Forwards a String argument to getAccounts and returns the virtual manager's result.
     */
    public static class GetAccountsForPackage extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private GetAccountsForPackage() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 63;
            state = i % 128;
            Object accounts = VirtualAccountManager.get().getAccounts((String) objArr[i % 2 == 0 ? 0 : 1]);
            int i2 = StateB + 65;
            state = i2 % 128;
            if (i2 % 2 == 0) {
                return accounts;
            }
            throw null;
        }
    }

    /**
     * Forwards a feature check: the IAccountManagerResponse in slot 0, the Account in slot 1 and
     * the feature array in slot 2, plus the virtual client's package name.
     */
    public static class HasFeatures extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private HasFeatures() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 97;
            state = i % 128;
            int i2 = i % 2;
            // The package name comes from VirtualClient.getInst(), not from the call, so the check
            // is tagged with the virtual client rather than the real caller.
            VirtualAccountManager.get().hasFeatures((IAccountManagerResponse) objArr[0], (Account) objArr[1], (String[]) objArr[2], VirtualClient.getInst().getVirtualClientPkgName());
            // The hook's own return value is a fixed Integer 0, whatever the virtual manager did.
            Integer num = 0;
            int i3 = state + 123;
            StateB = i3 % 128;
            if (i3 % 2 != 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Forwards a by-features query: response in slot 0, account type String in slot 1, feature
     * array in slot 2, plus the virtual client's package name; returns Integer 0.
     */
    public static class GetAccountsByFeatures extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private GetAccountsByFeatures() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 21;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().getAccountsByFeatures((IAccountManagerResponse) objArr[0], (String) objArr[1], (String[]) objArr[2], VirtualClient.getInst().getVirtualClientPkgName());
            Integer num = 0;
            int i3 = StateB + 123;
            state = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Same mapping as GetAccountsByFeatures; the as-user call is answered without any user id.
     */
    public static class GetAccountsByFeaturesAsUser extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private GetAccountsByFeaturesAsUser() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 23;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().getAccountsByFeatures((IAccountManagerResponse) objArr[0], (String) objArr[1], (String[]) objArr[2], VirtualClient.getInst().getVirtualClientPkgName());
            Integer num = 0;
            int i3 = state + 103;
            StateB = i3 % 128;
            if (i3 % 2 == 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Adds an account with the Account, password String and extras Bundle from slots 0 to 2, and
     * returns whatever addAccountExplicitly returns.
     */
    public static class AddAccountExplicitly extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private AddAccountExplicitly() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 43;
            state = i % 128;
            Account account = (Account) objArr[0];
            String str = (String) objArr[1];
            Object extras = objArr[2];
            return VirtualAccountManager.get().addAccountExplicitly(account, str, (Bundle) extras);
        }
    }

    /**
     * Removes an account through the virtual manager, using the response, Account and Boolean from
     * slots 0 to 2.
     */
    public static class RemoveAccount extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private RemoveAccount() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 51;
            state = i % 128;
            int i2 = i % 2;
            // The Boolean is unboxed, so a null in slot 2 throws NullPointerException before
            // removeAccount runs.
            VirtualAccountManager.get().removeAccount((IAccountManagerResponse) objArr[0], (Account) objArr[1], ((Boolean) objArr[2]).booleanValue());
            Integer num = 0;
            int i3 = StateB + 53;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                return num;
            }
            int i4 = 27 / 0;
            return num;
        }
    }

    /**
     * Handles the as-user removal with the same removeAccount call that RemoveAccount makes.
     */
    public static class RemoveAccountAsUser extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private RemoveAccountAsUser() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 101;
            state = i % 128;
            Integer num;
            if (i % 2 == 0) {
                VirtualAccountManager.get().removeAccount((IAccountManagerResponse) objArr[0], (Account) objArr[1], ((Boolean) objArr[2]).booleanValue());
                num = 0;
            } else {
                VirtualAccountManager.get().removeAccount((IAccountManagerResponse) objArr[1], (Account) objArr[0], ((Boolean) objArr[4]).booleanValue());
                num = 1;
            }
            int i2 = state + 11;
            StateB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 81 / 0;
                return num;
            }
            return num;
        }
    }

    /**
     * Returns the Boolean from checkAccount for the Account in slot 0.
     */
    public static class CheckAccount extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private CheckAccount() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 107;
            state = i % 128;
            int i2 = i % 2;
            Boolean result = VirtualAccountManager.get().checkAccount((Account) objArr[0]);
            int i3 = StateB + 97;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 67 / 0;
                return result;
            }
            return result;
        }
    }

    /**
     * Checks the argument types without using the values, then runs the original method on obj
     * with the unchanged arguments; its result is discarded and a fixed Integer is returned.
     */
    public static class InvokeWithResponse extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private InvokeWithResponse() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 109;
            state = i % 128;
            Integer num;
            if (i % 2 != 0) {
                IAccountManagerResponse response = (IAccountManagerResponse) objArr[0];
                Account account = (Account) objArr[1];
                ((Integer) objArr[2]).intValue();
                ((Integer) objArr[3]).intValue();
                // Method.invoke wraps any exception from the real call in
                // InvocationTargetException, which propagates because invoke declares Throwable.
                method.invoke(obj, objArr);
                num = 0;
            } else {
                IAccountManagerResponse response = (IAccountManagerResponse) objArr[1];
                Account account = (Account) objArr[0];
                ((Integer) objArr[4]).intValue();
                ((Integer) objArr[3]).intValue();
                method.invoke(obj, objArr);
                num = 1;
            }
            int i2 = StateB + 123;
            state = i2 % 128;
            if (i2 % 2 != 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Invalidates a token in the virtual manager, passing the Strings in slots 0 and 1 in order;
     * returns Integer 0.
     */
    public static class InvalidateToken extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private InvalidateToken() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 99;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().invalidateToken((String) objArr[0], (String) objArr[1]);
            Integer num = 0;
            int i3 = StateB + 91;
            state = i3 % 128;
            if (i3 % 2 == 0) {
                return num;
            }
            int i4 = 42 / 0;
            return num;
        }
    }

    /**
     * Counterpart of GetAccountValue that calls peekAccountValue with the same layout, Account in
     * slot 0 and key String in slot 1.
     */
    public static class PeekAccountValue extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private PeekAccountValue() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 35;
            state = i % 128;
            int i2 = i % 2;
            Object value = VirtualAccountManager.get().peekAccountValue((Account) objArr[0], (String) objArr[1]);
            int i3 = state + 67;
            StateB = i3 % 128;
            int i4 = i3 % 2;
            return value;
        }
    }

    /**
     * Stores a value: Account in slot 0, key in slot 1, value in slot 2, all forwarded to
     * setAccountValue; returns Integer 0.
     */
    public static class SetAccountValue extends MethodHook {
        public static int StateB = 1;
        public static int state;

        private SetAccountValue() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 15;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().setAccountValue((Account) objArr[0], (String) objArr[1], (String) objArr[2]);
            Integer num = 0;
            int i3 = StateB + 11;
            state = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Stores text for an Account through setAccountText, reading the Account and the String from
     * the argument slots; returns 0 or 1 as an autoboxed Integer.
     */
    public static class SetAccountText extends MethodHook {
        public static int StateB = 1;
        public static int state;

        private SetAccountText() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 113;
            state = i % 128;
            if (i % 2 == 0) {
                VirtualAccountManager.get().setAccountText((Account) objArr[0], (String) objArr[1]);
                return 0;
            }
            Object value = objArr[1];
            VirtualAccountManager.get().setAccountText((Account) value, (String) value);
            return 1;
        }
    }

    /**
     * Clears the stored text of an Account through clearAccountText and returns Integer 0.
     */
    public static class ClearAccountText extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private ClearAccountText() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 99;
            state = i % 128;
            VirtualAccountManager.get().clearAccountText((Account) objArr[i % 2 != 0 ? 0 : 1]);
            return 0;
        }
    }

    /**
     * Sets a token: the Account, token type and token String are read from the argument slots and
     * passed to setAccountToken; returns Integer 0 or 1. Its counters are named StateB and index
     * rather than StateB and state.
     */
    public static class SetAccountToken extends MethodHook {
        public static int StateB;
        public static int index = 1;

        private SetAccountToken() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 41;
            index = i % 128;
            Integer num;
            if (i % 2 == 0) {
                Object value = objArr[1];
                VirtualAccountManager.get().setAccountToken((Account) value, (String) value, (String) objArr[2]);
                num = 1;
            } else {
                VirtualAccountManager.get().setAccountToken((Account) objArr[0], (String) objArr[1], (String) objArr[2]);
                num = 0;
            }
            return num;
        }
    }

    /**
     * Checks that slot 0 is an Account, slot 1 a String, slot 2 an Integer and slot 3 a Boolean,
     * then calls the original method; its return value is dropped and Integer 0 is returned.
     */
    public static class InvokeWithAccount extends MethodHook {
        public static int StateB = 1;
        public static int index = 0;

        private InvokeWithAccount() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 17;
            index = i % 128;
            int i2 = i % 2;
            Account account = (Account) objArr[0];
            String str = (String) objArr[1];
            ((Integer) objArr[2]).intValue();
            ((Boolean) objArr[3]).booleanValue();
            // Unboxing the Integer and the Boolean first means a null in slot 2 or 3 throws
            // NullPointerException before the real method is reached.
            method.invoke(obj, objArr);
            Integer num = 0;
            int i3 = index + 1;
            StateB = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Requests a token with six arguments: the response, Account, token type String, two Booleans
     * and an options Bundle; both Booleans are unboxed, so a null in slot 3 or 4 throws
     * NullPointerException.
     */
    public static class GetAuthToken extends MethodHook {
        public static int StateB = 0;
        public static int index = 1;

        private GetAuthToken() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 41;
            index = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().getAuthToken((IAccountManagerResponse) objArr[0], (Account) objArr[1], (String) objArr[2], ((Boolean) objArr[3]).booleanValue(), ((Boolean) objArr[4]).booleanValue(), (Bundle) objArr[5]);
            Integer num = 0;
            int i3 = StateB + 31;
            index = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Starts adding an account through the virtual manager with the response, account type, token
     * type, required-feature array, a Boolean and an options Bundle from slots 0 to 5.
     */
    public static class AddAccount extends MethodHook {
        public static int StateB = 0;
        public static int index = 1;

        private AddAccount() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 63;
            index = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().addAccount((IAccountManagerResponse) objArr[0], (String) objArr[1], (String) objArr[2], (String[]) objArr[3], ((Boolean) objArr[4]).booleanValue(), (Bundle) objArr[5]);
            Integer num = 0;
            int i3 = index + 95;
            StateB = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Reuses AddAccount's invoke and its static counters; super() can reach the private
     * constructor of AddAccount because both are nested in the same top-level class.
     */
    public static class AddAccountAsUser extends AddAccount {
        private AddAccountAsUser() {
            super();
        }
    }

    /**
     * Forwards a credential update: the response, Account, token type String, a Boolean and an
     * options Bundle from slots 0 to 4; returns Integer 0.
     */
    public static class UpdateCredentials extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private UpdateCredentials() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 53;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().updateCredentials((IAccountManagerResponse) objArr[0], (Account) objArr[1], (String) objArr[2], ((Boolean) objArr[3]).booleanValue(), (Bundle) objArr[4]);
            Integer num = 0;
            int i3 = StateB + 123;
            state = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Forwards property editing for an account type: the response, the type String and an unboxed
     * Boolean go to editProperties, and the hook returns 0 or 1.
     */
    public static class EditProperties extends MethodHook {
        public static int StateB = 0;
        public static int index = 1;

        private EditProperties() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 81;
            index = i % 128;
            if (i % 2 != 0) {
                VirtualAccountManager.get().editProperties((IAccountManagerResponse) objArr[0], (String) objArr[1], ((Boolean) objArr[2]).booleanValue());
                return 0;
            }
            VirtualAccountManager.get().editProperties((IAccountManagerResponse) objArr[0], (String) objArr[1], ((Boolean) objArr[3]).booleanValue());
            return 1;
        }
    }

    /**
     * Confirms credentials through the virtual manager with the response, Account, options Bundle
     * and Boolean in slots 0 to 3; returns Integer 0 or 1.
     */
    public static class ConfirmCredentials extends MethodHook {
        public static int StateB;
        public static int state = 1;

        private ConfirmCredentials() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 23;
            state = i % 128;
            Integer num;
            if (i % 2 == 0) {
                Object responseOrAccount = objArr[1];
                Object optionsOrFlag = objArr[4];
                VirtualAccountManager.get().confirmCredentials((IAccountManagerResponse) responseOrAccount, (Account) responseOrAccount, (Bundle) optionsOrFlag, ((Boolean) optionsOrFlag).booleanValue());
                num = 1;
            } else {
                VirtualAccountManager.get().confirmCredentials((IAccountManagerResponse) objArr[0], (Account) objArr[1], (Bundle) objArr[2], ((Boolean) objArr[3]).booleanValue());
                num = 0;
            }
            return num;
        }
    }

    /**
     * Returns whatever lookupAccount gives for the Account argument, so callers receive the
     * virtual manager's result directly.
     */
    public static class LookupAccount extends MethodHook {
        public static int StateB = 1;
        public static int index = 0;

        private LookupAccount() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 5;
            index = i % 128;
            Account account = (Account) objArr[i % 2 == 0 ? 0 : 1];
            return VirtualAccountManager.get().lookupAccount(account);
        }
    }

    /**
     * Asks for the label of a token type: the response in slot 0 and two Strings in slots 1 and 2
     * go to getAuthTokenLabel, and the hook returns Integer 0.
     */
    public static class GetAuthTokenLabel extends MethodHook {
        public static int StateB = 1;
        public static int index;

        private GetAuthTokenLabel() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 63;
            index = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().getAuthTokenLabel((IAccountManagerResponse) objArr[0], (String) objArr[1], (String) objArr[2]);
            Integer num = 0;
            int i3 = index + 21;
            StateB = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Checks that an Account argument and an Integer flag are present, then calls the original
     * method and returns its result unchanged.
     */
    public static class InvokeWithAccountFlag extends MethodHook {
        public static int StateB = 0;
        public static int index = 1;

        private InvokeWithAccountFlag() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 81;
            index = i % 128;
            Object flag;
            if (i % 2 == 0) {
                flag = objArr[1];
                Account account = (Account) flag;
            } else {
                Account account = (Account) objArr[0];
                flag = objArr[1];
            }
            ((Integer) flag).intValue();
            return method.invoke(obj, objArr);
        }
    }

    /**
     * Unboxes the Integer in slot 0, which fails on null or on a non-Integer, then returns the
     * original method's result.
     */
    public static class InvokeWithInt extends MethodHook {
        public static int StateB = 0;
        public static int index = 1;

        private InvokeWithInt() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 77;
            index = i % 128;
            int i2 = i % 2;
            ((Integer) objArr[0]).intValue();
            // The wrapped object does the work here; the virtual manager is not involved.
            Object invoke = method.invoke(obj, objArr);
            int i3 = StateB + 35;
            index = i3 % 128;
            if (i3 % 2 != 0) {
                return invoke;
            }
            throw null;
        }
    }

    /**
     * Like InvokeWithAccountFlag: checks the argument types, then calls the original method and
     * returns its result.
     */
    public static class InvokeWithAccountValue extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private InvokeWithAccountValue() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 119;
            state = i % 128;
            Object value;
            if (i % 2 == 0) {
                Account account = (Account) objArr[0];
                value = objArr[1];
            } else {
                value = objArr[1];
                Account account = (Account) value;
            }
            ((Integer) value).intValue();
            Object invoke = method.invoke(obj, objArr);
            int i2 = StateB + 91;
            state = i2 % 128;
            if (i2 % 2 == 0) {
                return invoke;
            }
            throw null;
        }
    }

    /**
     * Renames an Account: the response, Account and new-name String from slots 0 to 2 go to
     * renameAccount; returns Integer 0.
     */
    public static class RenameAccount extends MethodHook {
        public static int StateB;
        public static int index = 1;

        private RenameAccount() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 101;
            index = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().renameAccount((IAccountManagerResponse) objArr[0], (Account) objArr[1], (String) objArr[2]);
            Integer num = 0;
            int i3 = StateB + 5;
            index = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Returns peekAccountText for the Account in slot 0, mirroring GetAccountText.
     */
    public static class PeekAccountText extends MethodHook {
        public static int StateB = 1;
        public static int index;

        private PeekAccountText() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 75;
            index = i % 128;
            int i2 = i % 2;
            Object text = VirtualAccountManager.get().peekAccountText((Account) objArr[0]);
            int i3 = index + 103;
            StateB = i3 % 128;
            if (i3 % 2 != 0) {
                return text;
            }
            throw null;
        }
    }

    /**
     * Completes a session in the virtual manager: the response, a Bundle, a Boolean, a second
     * Bundle and an Integer from slots 0 to 4, with both primitives unboxed; returns Integer 0.
     */
    public static class FinishSession extends MethodHook {
        public static int StateB;
        public static int state = 1;

        private FinishSession() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 67;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().finishSession((IAccountManagerResponse) objArr[0], (Bundle) objArr[1], ((Boolean) objArr[2]).booleanValue(), (Bundle) objArr[3], ((Integer) objArr[4]).intValue());
            Integer num = 0;
            int i3 = StateB + 39;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Returns the visibility value from getAccountVisibility for an Account and a package-name
     * String.
     */
    public static class GetAccountVisibility extends MethodHook {
        public static int StateB = 1;
        public static int state;

        private GetAccountVisibility() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 113;
            state = i % 128;
            VirtualAccountManager manager;
            Account account;
            Object packageName;
            if (i % 2 == 0) {
                manager = VirtualAccountManager.get();
                account = (Account) objArr[0];
                packageName = objArr[1];
            } else {
                manager = VirtualAccountManager.get();
                account = (Account) objArr[1];
                packageName = objArr[0];
            }
            // The cast to String happens only here, after the branch has picked the slot, so a
            // non-String value fails at this line.
            return manager.getAccountVisibility(account, (String) packageName);
        }
    }

    /**
     * Adds an account with a visibility Map and returns the boolean from addAccountWithVisibility,
     * autoboxed to Boolean.
     */
    public static class AddAccountWithVisibility extends MethodHook {
        public static int StateB;
        public static int state = 1;

        private AddAccountWithVisibility() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 19;
            state = i % 128;
            boolean z;
            if (i % 2 != 0) {
                // Slots 0 to 3 hold the Account, password String, extras Bundle and the visibility
                // Map.
                z = VirtualAccountManager.get().addAccountWithVisibility((Account) objArr[0], (String) objArr[1], (Bundle) objArr[2], (Map) objArr[3]);
            } else {
                VirtualAccountManager manager = VirtualAccountManager.get();
                Account account = (Account) objArr[0];
                String str = (String) objArr[1];
                Object extras = objArr[2];
                z = manager.addAccountWithVisibility(account, str, (Bundle) extras, (Map) extras);
            }
            return z;
        }
    }

    /**
     * Returns getAccountsAndVisibility for two String arguments.
     */
    public static class GetAccountsAndVisibility extends MethodHook {
        public static int StateB = 1;
        public static int index;

        private GetAccountsAndVisibility() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 117;
            index = i % 128;
            Object visibility = i % 2 == 0 ? VirtualAccountManager.get().getAccountsAndVisibility((String) objArr[0], (String) objArr[1]) : VirtualAccountManager.get().getAccountsAndVisibility((String) objArr[1], (String) objArr[0]);
            int i2 = index + 39;
            StateB = i2 % 128;
            int i3 = i2 % 2;
            return visibility;
        }
    }

    /**
     * Returns getPackagesAndVisibility for an Account argument. Unlike the other hooks, it reads
     * state and writes StateB.
     */
    public static class GetPackagesAndVisibility extends MethodHook {
        public static int StateB = 0;
        public static int state = 1;

        private GetPackagesAndVisibility() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = state + 103;
            StateB = i % 128;
            Object visibility = i % 2 != 0 ? VirtualAccountManager.get().getPackagesAndVisibility((Account) objArr[1]) : VirtualAccountManager.get().getPackagesAndVisibility((Account) objArr[0]);
            int i2 = state + 23;
            StateB = i2 % 128;
            if (i2 % 2 == 0) {
                return visibility;
            }
            throw null;
        }
    }

    /**
     * Sets the visibility of an Account for a package String to an Integer value and returns the
     * boolean result.
     */
    public static class SetAccountVisibility extends MethodHook {
        public static int StateB;
        public static int state = 1;

        private SetAccountVisibility() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 33;
            state = i % 128;
            boolean z;
            if (i % 2 == 0) {
                VirtualAccountManager manager = VirtualAccountManager.get();
                Object value = objArr[0];
                z = manager.setAccountVisibility((Account) value, (String) value, ((Integer) objArr[4]).intValue());
            } else {
                // Slots 0 to 2 hold the Account, the package String and the Integer visibility,
                // which is unboxed and so must not be null.
                z = VirtualAccountManager.get().setAccountVisibility((Account) objArr[0], (String) objArr[1], ((Integer) objArr[2]).intValue());
            }
            return z;
        }
    }

    /**
     * Starts an add-account session with the same six-slot layout as AddAccount; returns Integer
     * 0.
     */
    public static class StartAddAccountSession extends MethodHook {
        public static int StateB = 1;
        public static int state = 0;

        private StartAddAccountSession() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 55;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().startAddAccountSession((IAccountManagerResponse) objArr[0], (String) objArr[1], (String) objArr[2], (String[]) objArr[3], ((Boolean) objArr[4]).booleanValue(), (Bundle) objArr[5]);
            Integer num = 0;
            int i3 = state + 7;
            StateB = i3 % 128;
            if (i3 % 2 != 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Starts an update-credentials session with the same five-slot layout as UpdateCredentials;
     * returns Integer 0.
     */
    public static class StartUpdateCredentialsSession extends MethodHook {
        public static int StateB;
        public static int state = 1;

        private StartUpdateCredentialsSession() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 91;
            state = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().startUpdateCredentialsSession((IAccountManagerResponse) objArr[0], (Account) objArr[1], (String) objArr[2], ((Boolean) objArr[3]).booleanValue(), (Bundle) objArr[4]);
            Integer num = 0;
            int i3 = StateB + 101;
            state = i3 % 128;
            if (i3 % 2 != 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Registers a listener for the account types in slot 0 under the virtual client's package
     * name; returns Integer 0.
     */
    public static class AddListener extends MethodHook {
        public static int StateB = 0;
        public static int index = 1;

        private AddListener() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 37;
            index = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().addListener((String[]) objArr[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer num = 0;
            int i3 = index + 115;
            StateB = i3 % 128;
            if (i3 % 2 == 0) {
                return num;
            }
            throw null;
        }
    }

    /**
     * Removes the listener for the account types in slot 0, keyed by the virtual client's package
     * name just as in AddListener; returns Integer 0.
     */
    public static class RemoveListener extends MethodHook {
        public static int StateB;
        public static int index = 1;

        private RemoveListener() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 75;
            index = i % 128;
            int i2 = i % 2;
            VirtualAccountManager.get().removeListener((String[]) objArr[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer num = 0;
            int i3 = index + 3;
            StateB = i3 % 128;
            int i4 = i3 % 2;
            return num;
        }
    }

    /**
     * Forwards the response, Account and String to isCredentialsUpdateSuggested and returns
     * Integer 0 or 1 rather than the virtual manager's answer.
     */
    public static class IsCredentialsUpdateSuggested extends MethodHook {
        public static int StateB = 1;
        public static int index;

        private IsCredentialsUpdateSuggested() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 73;
            index = i % 128;
            Integer num;
            if (i % 2 == 0) {
                VirtualAccountManager.get().isCredentialsUpdateSuggested((IAccountManagerResponse) objArr[0], (Account) objArr[1], (String) objArr[2]);
                num = 0;
            } else {
                VirtualAccountManager.get().isCredentialsUpdateSuggested((IAccountManagerResponse) objArr[1], (Account) objArr[0], (String) objArr[3]);
                num = 1;
            }
            return num;
        }
    }

    /**
     * Calls the original method with the unchanged arguments and returns its result; any exception
     * from the real call arrives wrapped in InvocationTargetException.
     */
    public static class PassThrough extends MethodHook {
        public static int StateB = 1;
        public static int index;

        private PassThrough() {
        }

        @Override
        public Object invoke(Object obj, Method method, Object... objArr) throws Throwable {
            int i = StateB + 15;
            index = i % 128;
            int i2 = i % 2;
            Object invoke = method.invoke(obj, objArr);
            int i3 = StateB + 79;
            index = i3 % 128;
            int i4 = i3 % 2;
            return invoke;
        }
    }
}
