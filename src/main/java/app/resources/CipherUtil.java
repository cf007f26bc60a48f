package app.resources;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with the given key (16 bytes for AES-128); mode is Cipher.ENCRYPT_MODE (1) or
 * Cipher.DECRYPT_MODE (2).
 */
public final class CipherUtil {
    private CipherUtil() {
    }

    public static byte[] crypt(int mode, byte[] input, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(input);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
