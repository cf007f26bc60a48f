/*
 * Makes random identifiers. Each id hashes a fresh random UUID with MD5 into 32 lowercase hex
 * characters, and the slicing helpers cut a fixed window from that string.
 */
package app.resources;

import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

public class IdUtils {

    private static String md5(String s) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(s.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 255 maps the signed byte to 0–255, and a lone digit is left-padded,
                // so each byte gives exactly two characters; for example, 10 becomes "0a".
                String str = Integer.toHexString(b & 255);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                sb.append(str);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If MD5 cannot be obtained, the input is returned unhashed.
            return s;
        }
    }

    public static String sliceId(int from, int to) {
        String id = newHashedId();
        try {
            // Bounds that are negative, reversed or past 32 fall back to the whole id instead of
            // throwing.
            return id.substring(from, to);
        } catch (Exception ignored) {
            return id;
        }
    }

    public static String shortId() {
        String id = newHashedId();
        try {
            // Characters 8 to 23, so 16 of the 32.
            return id.substring(8, 24);
        } catch (Exception ignored) {
            return id;
        }
    }

    public static String tinyId() {
        String id = newHashedId();
        try {
            // Characters 12 to 19, so 8 of the 32.
            return id.substring(12, 20);
        } catch (Exception ignored) {
            return id;
        }
    }

    public static String newHashedId() {
        return md5(UUID.randomUUID().toString());
    }

    public static String uuidNoDashes() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Leading zeros can occur, and a len of 0 or less gives "".
     */
    public static String randomDigits(int len) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }
}
