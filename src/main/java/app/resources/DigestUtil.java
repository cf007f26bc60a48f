/*
 * Hashes bytes with the named MessageDigest algorithm and returns Base64 with flags 10, which is
 * URL_SAFE plus NO_WRAP, giving one line of text.
 */
package app.resources;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
  public static String digest(String algorithm, byte[] input) throws NoSuchAlgorithmException {
    byte[] digest = MessageDigest.getInstance(algorithm).digest(input);
    return Base64.encodeToString(digest, 10);
  }
}
