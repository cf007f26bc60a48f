package com.calvitia.sdk.proxy;

public class ConstantResultProxy extends ServiceProxy {
    public static int counter;
    public static int mode = 1;
    public static char[] keyData = {};

    public ConstantResultProxy(Object obj) {
        super(obj);
    }

    @Override
    public void registerHooks() {
        MethodHook.ConstantHook handler1 = new MethodHook.ConstantHook(Boolean.TRUE);
        int[] params = {};
        Object[] out = new Object[1];
        decode(false, "", params, out);
        addHook(((String) out[0]).intern(), handler1);
        MethodHook.ConstantHook handler2 = new MethodHook.ConstantHook(100);
        int[] params2 = {};
        Object[] out2 = new Object[1];
        decode(true, "", params2, out2);
        addHook(((String) out2[0]).intern(), handler2);
        int state = counter + 97;
        mode = state % 128;
        int parity = state % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    public static void decode(boolean reverse, String bits, int[] params, Object[] out) {
        try {
            byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("") : bits);
            String result;
            synchronized (ShiftCipherState.lock) {
                int startIndex = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];

                // Copy the slice of the key data that holds this string
                char[] decryptedData = new char[length];
                System.arraycopy(keyData, startIndex, decryptedData, 0, length);

                if (bitBytes != null) {
                    char[] tempDecryptedData = new char[length];
                    ShiftCipherState.index = 0;
                    char prevChar = 0;
                    while (ShiftCipherState.index < length) {
                        if (bitBytes[ShiftCipherState.index] == 1) {
                            tempDecryptedData[ShiftCipherState.index] = (char) ((decryptedData[ShiftCipherState.index] << 1) + 1 - prevChar);
                        } else {
                            tempDecryptedData[ShiftCipherState.index] = (char) ((decryptedData[ShiftCipherState.index] << 1) - prevChar);
                        }
                        prevChar = tempDecryptedData[ShiftCipherState.index];
                        ShiftCipherState.index++;
                    }
                    decryptedData = tempDecryptedData;
                }

                // Rotate the data left by the given amount
                if (rotation > 0) {
                    char[] dataBefore = new char[length];
                    System.arraycopy(decryptedData, 0, dataBefore, 0, length);
                    int rollNumber = length - rotation;
                    System.arraycopy(dataBefore, 0, decryptedData, rollNumber, rotation);
                    System.arraycopy(dataBefore, rotation, decryptedData, 0, rollNumber);
                }

                if (reverse) {
                    char[] temp = new char[length];
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        temp[ShiftCipherState.index] = decryptedData[length - ShiftCipherState.index - 1];
                        ShiftCipherState.index++;
                    }
                    decryptedData = temp;
                }

                if (shift > 0) {
                    ShiftCipherState.index = 0;
                    while (ShiftCipherState.index < length) {
                        decryptedData[ShiftCipherState.index] -= params[2];
                        ShiftCipherState.index++;
                    }
                }
                result = new String(decryptedData);
            }
            out[0] = result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
