package com.calvitia.sdk.internal;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class IntArrayDecoder extends ProxyHook {
    public static int[] baseKeys = new int[]{};

    public IntArrayDecoder(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        MethodHandler.DefaultHandler defaultHandler = new MethodHandler.DefaultHandler();
        Object[] name = new Object[1];
        decode(new int[]{}, android.os.Process.getGidForName("") + 6, name);
        addMethodHandler(((String) name[0]).intern(), defaultHandler);

        MethodHandler.StubHandler stub = new MethodHandler.StubHandler();
        Object[] stubName = new Object[1];
        decode(new int[]{}, 16 - android.view.View.MeasureSpec.makeMeasureSpec(0, 0), stubName);
        addMethodHandler(((String) stubName[0]).intern(), stub);

        MethodHandler.StubHandler stub1 = new MethodHandler.StubHandler();
        Object[] stubName1 = new Object[1];
        decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 16, stubName1);
        addMethodHandler(((String) stubName1[0]).intern(), stub1);

        MethodHandler.StubHandler stub2 = new MethodHandler.StubHandler();
        Object[] stubName2 = new Object[1];
        decode(new int[]{}, 14 - (ViewConfiguration.getScrollBarSize() >> 8), stubName2);
        addMethodHandler(((String) stubName2[0]).intern(), stub2);

        MethodHandler.StubHandler stub3 = new MethodHandler.StubHandler();
        Object[] stubName3 = new Object[1];
        decode(new int[]{}, 14 - TextUtils.lastIndexOf("", '0', 0), stubName3);
        addMethodHandler(((String) stubName3[0]).intern(), stub3);

        MethodHandler.StubHandler stub4 = new MethodHandler.StubHandler();
        float length = PointF.length(0.0F, 0.0F);
        Object[] stubName4 = new Object[1];
        decode(new int[]{}, 30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), stubName4);
        addMethodHandler(((String) stubName4[0]).intern(), stub4);

        counter = (savedState + 123) % 128;
    }

    public static int savedState = 0;

    public static void decode(int[] data, int endCharIndex, Object[] result) {
        String resultStr;
        synchronized (BlockCipherState.lock) {
            char[] bufferout = new char[4], output = new char[data.length << 1];
            int round = 16;
            int[] subKeys = (int[]) baseKeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                int i = BlockCipherState.index;
                bufferout[0] = (char) (data[i] >> 16);
                bufferout[1] = (char) data[i];
                bufferout[2] = (char) (data[i + 1] >> 16);
                bufferout[3] = (char) data[i + 1];
                BlockCipherState.left = (bufferout[0] << 16) + bufferout[1];
                BlockCipherState.right = (bufferout[2] << 16) + bufferout[3];
                BlockCipherState.reverseKeys(subKeys);
                for (int r = 0; r < round; r++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= subKeys[r]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // undo the last swap, then apply the two output keys
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap ^ subKeys[round];
                BlockCipherState.left ^= subKeys[round + 1];
                bufferout[0] = (char) (BlockCipherState.left >>> 16);
                bufferout[1] = (char) BlockCipherState.left;
                bufferout[2] = (char) (BlockCipherState.right >>> 16);
                bufferout[3] = (char) BlockCipherState.right;
                BlockCipherState.reverseKeys(subKeys);
                int position = BlockCipherState.index << 1;
                output[position] = bufferout[0];
                output[position + 1] = bufferout[1];
                output[position + 2] = bufferout[2];
                output[position + 3] = bufferout[3];
                BlockCipherState.index = BlockCipherState.index + 2;
            }
            resultStr = new String(output, 0, endCharIndex);
        }
        result[0] = resultStr;
    }

    public static int counter = 1;
}
