/*
 * Protects a Bundle by marshalling it into Parcel bytes, encrypting those bytes with AES in CBC
 * mode and appending an HMAC-SHA256 tag over ciphertext then IV. The result is a new Bundle
 * holding three byte arrays. Both keys are generated once in the shared instance's constructor and
 * are held only in its fields. A bundle can therefore be decrypted only by the instance that
 * encrypted it. decrypt checks the tag before decrypting and returns null on a mismatch.
 */
package app.resources;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.android.internal.util.Preconditions;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密
 */
class BundleCipher {
    private static final String LOG_TAG = "Account";

    private static final String KEY_ALGORITHM = "AES";
    /**
     * CBC with PKCS5 padding, so the ciphertext is padded to whole AES blocks and needs the IV to
     * decrypt.
     */
    private static final String CIPHER_TRANSFORMATION = KEY_ALGORITHM + "/CBC/PKCS5Padding";

    private static final String MAC_ALGORITHM = "HMACSHA256";

    /**
     * Bundle keys under which encrypt stores, and decrypt reads, the three byte arrays.
     */
    private static final String KEY_CIPHER = "cipher";
    private static final String KEY_MAC = "mac";
    private static final String KEY_IV = "iv";

    private static final int SIZE = 16; // 128-bit

    private final SecretKey encryptionKey;
    private final SecretKey macKey;

    /**
     * Guarded by the class lock in getInstance; created lazily on first use.
     */
    private static BundleCipher instance = null;

    static BundleCipher getInstance() throws NoSuchAlgorithmException {
        synchronized (BundleCipher.class) {
            if (instance == null) {
                instance = new BundleCipher();
            }
            return instance;
        }
    }

    private BundleCipher() throws NoSuchAlgorithmException {
        // Uses the provider's default key size for AES.
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_ALGORITHM);
        encryptionKey = keyGenerator.generateKey();
        // A separate key for the MAC, so authentication does not reuse the encryption key.
        macKey = KeyGenerator.getInstance(MAC_ALGORITHM).generateKey();
    }

    Bundle encrypt(Bundle bundle) throws GeneralSecurityException {
        Preconditions.checkNotNull(bundle, "Cannot encrypt null bundle.");
        Parcel data = Parcel.obtain();
        // Writes the bundle into the parcel so marshall can produce its raw bytes.
        bundle.writeToParcel(data, 0 /* flags */);
        byte[] plaintext = data.marshall();
        // marshall has already produced the bytes, so the parcel can be returned to the pool.
        data.recycle();

        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        // No IV is supplied, so the cipher generates one, read back below.
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey);
        byte[] ciphertext = cipher.doFinal(plaintext);
        byte[] iv = cipher.getIV();
        // The tag covers both the ciphertext and the IV, so altering either fails verification.
        byte[] mac = computeMac(ciphertext, iv);

        Bundle encryptedBundle = new Bundle();
        encryptedBundle.putByteArray(KEY_CIPHER, ciphertext);
        encryptedBundle.putByteArray(KEY_MAC, mac);
        encryptedBundle.putByteArray(KEY_IV, iv);
        return encryptedBundle;
    }

    Bundle decrypt(Bundle bundle) throws GeneralSecurityException {
        Preconditions.checkNotNull(bundle, "Cannot decrypt null bundle.");
        // Absent keys yield null arrays; verifyMac rejects a null or empty ciphertext or MAC.
        byte[] iv = bundle.getByteArray(KEY_IV);
        byte[] ciphertext = bundle.getByteArray(KEY_CIPHER);
        byte[] mac = bundle.getByteArray(KEY_MAC);
        // A failed check returns null instead of throwing, so callers must handle null.
        if (!verifyMac(ciphertext, iv, mac)) {
            Log.w(LOG_TAG, "Escrow mac mismatched!");
            return null;
        }

        IvParameterSpec spec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, encryptionKey, spec);
        // Throws GeneralSecurityException if the padding is invalid.
        byte[] plaintext = cipher.doFinal(ciphertext);

        // Return the bundle parsed from plaintext.
        Parcel data = Parcel.obtain();
        data.unmarshall(plaintext, 0, plaintext.length);
        // unmarshall leaves the position at the end, so it must be rewound before readFromParcel.
        data.setDataPosition(0);
        Bundle parcelledData = new Bundle();
        parcelledData.readFromParcel(data);
        data.recycle();
        return parcelledData;
    }

    private boolean verifyMac(
            byte[] ciphertext,
            byte[] iv,
            byte[] mac) throws GeneralSecurityException {

				if (ciphertext == null || ciphertext.length == 0 || mac == null || mac.length == 0) {
					if (Log.isLoggable(LOG_TAG, Log.VERBOSE)) {
						Log.v(LOG_TAG, "Cipher or MAC is empty!");
					}
					return false;
				}

        // Recomputed in the same ciphertext-then-IV order as encrypt, or tags would never match.
        byte[] newMac = computeMac(ciphertext, iv);
        return constantTimeEquals(mac, newMac);
    }

    private byte[] computeMac(
            byte[] ciphertext,
            byte[] iv) throws GeneralSecurityException {
        // A fresh Mac per call, so no Mac state is shared between calls.
        final Mac midl = Mac.getInstance(MAC_ALGORITHM);
        midl.init(macKey);
        midl.update(ciphertext);
        midl.update(iv);
        byte[] mac = midl.doFinal();
        return mac;
    }

    /**
     * Compares every byte without stopping at the first difference, so time depends on length, not
     * on where bytes differ. For example, {1,2} versus {1,3} checks both positions and returns
     * false.
     */
    private static boolean constantTimeEquals(byte[] a, byte[] b) {
        // The same reference, including both null, counts as equal.
        if (a == b) {
            return true;
        }
        if ((a == null) || (b == null)) {
            return false;
        }

        if (a.length != b.length) {
            return false;
        } else {
            boolean result = true;
            for (int i = 0; i < b.length; i++) {
                boolean entryEquals = (a[i] == b[i]);
                result = result && entryEquals;
            }
            return result;
        }
    }
}
