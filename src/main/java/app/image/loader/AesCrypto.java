/*
 * Encrypts a string with AES and returns Base64 text; the String-key overload converts its key to
 * UTF-8 bytes and delegates to the byte-key overload.
 */
package app.image.loader;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final String logTag = "a";

    public static String encrypt(String keyStr, String content) {
        return encrypt(keyStr.getBytes(charset), content);
    }

    public static String encrypt(byte[] keyStr, String content) {
        try {
            // The key must be 16, 24 or 32 bytes, or init fails and null is returned.
            SecretKeySpec key = new SecretKeySpec(keyStr, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedData = cipher.doFinal(content.getBytes(charset));
            // NO_WRAP keeps the Base64 on one line.
            return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(logTag, "encrypt---->" + e);
        }
        return null;
    }
}
