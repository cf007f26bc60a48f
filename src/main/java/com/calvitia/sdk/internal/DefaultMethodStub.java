package com.calvitia.sdk.internal;

import android.graphics.Color;

public class DefaultMethodStub extends MethodProxyStub {
    public static int flowIndex;
    public static int flowState = 1;
    public static int[] cipherKey = {};

    public DefaultMethodStub(Object target) {
        super(target);
    }

    @Override
    public void registerMethods() {
        MethodProxy.PassThrough passThrough = new MethodProxy.PassThrough();
        int[] encoded = {};
        int len = Color.green(0) + 23;
        Object[] result = new Object[1];
        decode(encoded, len, result);
        addMethodProxy(((String) result[0]).intern(), passThrough);
        int next = flowIndex + 55;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string (int pairs run through 16 Feistel rounds) into result[0].
    public static void decode(int[] key, int len, Object[] result) {
        String st;
        synchronized (BlockCipherState.LOCK) {
            char[] chArray1 = new char[4];
            char[] chArray2 = new char[key.length * 2];
            int[] expandedKey = (int[]) cipherKey.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < key.length) {
                chArray1[0] = (char) (key[BlockCipherState.index] >> 16);
                chArray1[1] = (char) (key[BlockCipherState.index]);
                chArray1[2] = (char) (key[BlockCipherState.index + 1] >> 16);
                chArray1[3] = (char) (key[BlockCipherState.index + 1]);
                BlockCipherState.left = ((chArray1[0] << 16) + chArray1[1]);
                BlockCipherState.right = ((chArray1[2] << 16) + chArray1[3]);
                BlockCipherState.prepareKey(expandedKey);
                for (int i = 0; i < 16; ++i) {
                    BlockCipherState.right = (BlockCipherState.roundFunction(BlockCipherState.left ^= expandedKey[i])) ^ BlockCipherState.right;
                    int t = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = t;
                }
                int t = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = t;
                BlockCipherState.right = (BlockCipherState.right ^ expandedKey[16]);
                BlockCipherState.left = (BlockCipherState.left ^ expandedKey[17]);
                chArray1[0] = (char) (BlockCipherState.left >>> 16);
                chArray1[1] = (char) (BlockCipherState.left);
                chArray1[2] = (char) (BlockCipherState.right >>> 16);
                chArray1[3] = (char) (BlockCipherState.right);
                BlockCipherState.prepareKey(expandedKey);
                chArray2[BlockCipherState.index * 2] = chArray1[0];
                chArray2[(BlockCipherState.index * 2) + 1] = chArray1[1];
                chArray2[(BlockCipherState.index * 2) + 2] = chArray1[2];
                chArray2[(BlockCipherState.index * 2) + 3] = chArray1[3];
                BlockCipherState.index += 2;
            }
            st = new String(chArray2, 0, len);
        }
        result[0] = st;
    }
}
