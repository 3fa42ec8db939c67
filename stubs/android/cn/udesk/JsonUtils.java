// Stand-in for the Udesk chat SDK's JsonUtils (cn.udesk), written from the app's callers: the
// nonce and the request signature of the web chat are computed for real.
package cn.udesk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class JsonUtils {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A fresh random nonce: 16 random bytes as lowercase hex. */
    public static String getNonce() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        return hex(bytes, "%02x");
    }

    /** Upper-case SHA-1 hex of "nonce=..&timestamp=..&web_token=..". */
    public static String getSignStr(String nonce, long timestamp, String webToken) {
        String plain = "nonce=" + nonce + "&timestamp=" + timestamp + "&web_token=" + webToken;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            return hex(sha1.digest(plain.getBytes(StandardCharsets.UTF_8)), "%02X");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes, String format) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(format, b));
        }
        return sb.toString();
    }
}
