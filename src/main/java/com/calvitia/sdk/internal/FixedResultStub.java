package com.calvitia.sdk.internal;

import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class FixedResultStub extends MethodProxyStub {
    public static int flowSeed = 1;
    public static int flowState;
    public static char[] cipherTable = {};
    public static char gridSize = '\u0005';

    public FixedResultStub(Object target) {
        super(target);
    }

    // Decodes an obfuscated string into result[0]; characters are handled in pairs over a square table.
    public static void decode(byte shift, int length, String encoded, Object[] result) {
        char key[];
        if(encoded != null) {
            key = encoded.toCharArray();
        }else {
            key = null;
        }

        synchronized(PairCipherState.LOCK) {
            char chars[] = cipherTable;
            char mod = gridSize;
            char resultLen[] = new char[length];
            int pairedLen;
            if(length % 2 != 0) {
                pairedLen = length - 1;
                resultLen[pairedLen] = (char)(key[pairedLen] - shift);
            }else {
                pairedLen = length;
            }

            if(pairedLen > 1) {
                PairCipherState.index = 0;
                while(PairCipherState.index < pairedLen) {
                    PairCipherState.first = key[PairCipherState.index];
                    PairCipherState.second = key[PairCipherState.index + 1];
                    if(PairCipherState.first == PairCipherState.second) {
                        resultLen[PairCipherState.index] = (char)(PairCipherState.first - shift);
                        resultLen[PairCipherState.index + 1] = (char)(PairCipherState.second - shift);
                    }else {
                        PairCipherState.firstRow = PairCipherState.first / mod;
                        PairCipherState.firstColumn = PairCipherState.first % mod;
                        PairCipherState.secondRow = PairCipherState.second / mod;
                        PairCipherState.secondColumn = PairCipherState.second % mod;
                        if(PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + mod - 1) % mod;
                            PairCipherState.secondRow = (PairCipherState.secondRow + mod - 1) % mod;
                            int coordinate1 = PairCipherState.firstRow * mod + PairCipherState.firstColumn;
                            int coordinate2 = PairCipherState.secondRow * mod + PairCipherState.secondColumn;
                            resultLen[PairCipherState.index] = (char)chars[coordinate1];
                            resultLen[PairCipherState.index + 1] = chars[coordinate2];
                        }else if(PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + mod - 1) % mod;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + mod - 1) % mod;
                            int coordinate1 = PairCipherState.firstRow * mod + PairCipherState.firstColumn;
                            int coordinate2 = PairCipherState.secondRow *  mod + PairCipherState.secondColumn;
                            resultLen[PairCipherState.index] = (char)chars[coordinate1];
                            resultLen[PairCipherState.index + 1] = chars[coordinate2];
                        }else {
                            int coordinate1 = PairCipherState.firstRow * mod + PairCipherState.secondColumn;
                            int coordinate2 = PairCipherState.secondRow * mod + PairCipherState.firstColumn;
                            resultLen[PairCipherState.index] = (char)chars[coordinate1];
                            resultLen[PairCipherState.index + 1] = chars[coordinate2];
                        }

                    }

                    PairCipherState.index += 2;
                }
            }
            for(int location = 0; location < length; location++) {
                resultLen[location] = (char)(resultLen[location] ^ 0x359a);
            }

            result[0] = new String(resultLen);
        }
    }

    @Override
    public void registerMethods() {
        MethodProxy.PassThrough passThrough = new MethodProxy.PassThrough();
        long uptime = SystemClock.elapsedRealtime();
        byte signFlag = (byte)((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 41);
        int field = 10 - MotionEvent.axisFromString("");
        Object[] write = new Object[1];
        decode(signFlag, field, "", write);
        addMethodProxy(((String)write[0]).intern(), passThrough);
        MethodProxy.ConstantResult bar = new MethodProxy.ConstantResult(0);
        byte isIMETargetFromService = (byte)(122 - (byte)KeyEvent.getModifierMetaStateMask());
        int mask = 11 - (Process.myPid() >> 22);
        Object[] seekto = new Object[1];
        decode(isIMETargetFromService, mask, "", seekto);
        addMethodProxy(((String)seekto[0]).intern(), bar);
        MethodProxy.ConstantResult bar2 = new MethodProxy.ConstantResult(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte elapsedFlag = (byte)(83 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int longPressTimeout = 21 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] m = new Object[1];
        decode(elapsedFlag, longPressTimeout, "", m);
        addMethodProxy(((String)m[0]).intern(), bar2);
        MethodProxy.ConstantResult bar3 = new MethodProxy.ConstantResult(false);
        byte indexOf = (byte)(39 + TextUtils.indexOf("",'0',0,0));
        int defaultSize = 14 - View.getDefaultSize(0,0);
        Object[] type = new Object[1];
        decode(indexOf, defaultSize, "", type);
        addMethodProxy(((String)type[0]).intern(), bar3);
        int next = flowSeed + 97;
        flowState = next % 128;
        if(next % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
