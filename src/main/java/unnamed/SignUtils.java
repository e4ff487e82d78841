/*
 * Produces lowercase hex MD5 digests, 32 characters for the 16-byte hash. signString wraps the
 * value in a fixed prefix and suffix joined by @ and hashes the result twice.
 */
package unnamed;

import java.security.MessageDigest;

public class SignUtils {
    public static String signString(String value) {
        return md5Hex(md5Hex("<sign-salt>@" + value + "@<sign-salt>"));
    }

    public static String md5Hex(String value) {
        String result = null;

        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes differently if
            // that charset differs. A null value throws inside the try and yields null.
            byte[] bytes = value.getBytes();
            char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            byte[] hash = digest.digest();
            int length = hash.length;
            char[] chars = new char[length * 2];
            int pos = 0;

            for(int i = 0; i < length; ++i) {
                byte b = hash[i];
                // Each byte becomes two hex digits, high nibble first. Masking with 15 discards
                // the sign extension, so byte -81 gives A and F, lowercased later to af.
                chars[pos++] = hexDigits[b >>> 4 & 15];
                chars[pos++] = hexDigits[b & 15];
            }

            result = new String(chars);
            result = result.toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public SignUtils() {
    }
}
