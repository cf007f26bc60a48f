package com.calvitia.sdk.internal;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class EmptyResultStub extends MethodProxyStub {
    public static int flowSeed = 1;
    public static int flowState;
    public static long cipherKey = 2236471479254120073L;

    public EmptyResultStub(Object target) {
        super(target);
    }

    // Decodes an obfuscated string into result[0]; the first four chars serve as the rolling key.
    public static void decode(String encoded, int length, Object[] result) {
        char key[];
        if(encoded != null) {
            key = encoded.toCharArray();
        }else {
            key = null;
        }
        synchronized(XorCipherState.LOCK) {
            char chars[] = XorCipherState.prepare(cipherKey, key, length);
            XorCipherState.index = 4;
            while(XorCipherState.index < chars.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                chars[XorCipherState.index] = (char)(chars[XorCipherState.index] ^ chars[XorCipherState.index % 4] ^ (long)(XorCipherState.offset * cipherKey));
                ++ XorCipherState.index;
            }
            result[0] = new String(chars, 4, chars.length - 4);
        }
    }

    @Override
    public void registerMethods() {
        MethodProxy zeroResult = new MethodProxy() {
            public static int flowSeed = 1;
            public static int flowState;

            @Override
            public Object call(Object receiver, Method method, Object[] args) throws Throwable {
                int next = flowSeed + 11;
                flowState = next % 128;
                int parity = next % 2;
                Integer value = 0;
                int next2 = flowSeed + 51;
                flowState = next2 % 128;
                int parity2 = next2 % 2;
                return value;
            }

            @Override
            public boolean isEnabled() {
                int next = flowSeed + 75;
                flowState = next % 128;
                return (next % 2 != 0 ? 5 : 70) != 5;
            }
        };
        int byteFlag = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] names = new Object[1];
        decode("", byteFlag + 1, names);
        addMethodProxy(((String)names[0]).intern(), zeroResult);
        MethodProxy.ConstantResult emptyList = new MethodProxy.ConstantResult(new ArrayList());
        int private_bytes = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] estimated_vmsize = new Object[1];
        decode("", private_bytes, estimated_vmsize);
        addMethodProxy(((String)estimated_vmsize[0]).intern(), emptyList);
        MethodProxy.ConstantResult nullResult = new MethodProxy.ConstantResult(null);
        int priority = (Process.getThreadPriority(0) + 20) >> 6;
        Object[] estimated_highmark = new Object[1];
        decode("", priority + 1, estimated_highmark);
        addMethodProxy(((String)estimated_highmark[0]).intern(), nullResult);
        MethodProxy.ConstantResult emptyArray = new MethodProxy.ConstantResult(new int[0]);
        int defaultSize = 1 - View.getDefaultSize(0,0);
        Object[] read = new Object[1];
        decode("", defaultSize, read);
        addMethodProxy(((String)read[0]).intern(), emptyArray);
        int next = flowSeed + 65;
        flowState = next % 128;
        int parity = next % 2;
    }
}
