// Crypto of the stand-in backend (the broker's backend can't be had). The rules it shares with
// the app: EncodeUtil.encode = MD5 as lower-case hex; a key text gives the AES key of its first 16
// characters, right-padded with '0' (KeyFormatter); AES/ECB/PKCS5Padding, Base64 without line
// breaks (AesCrypto); RSA 1024 PKCS#1 in 117-byte blocks, Base64: the app encrypts with the public
// key and decrypts what the server encrypted with its private key (AppUtils.rsaEncrypt/rsaDecrypt).
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {
    private Crypto() {
    }

    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] aesKey(String key) {
        StringBuilder sb = new StringBuilder(key);
        while (sb.length() < 16) sb.append('0');
        return sb.substring(0, 16).getBytes(StandardCharsets.UTF_8);
    }

    public static String aesEncrypt(String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey(key), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesDecrypt(String key, String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey(key), "AES"));
        return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    public static PrivateKey privateKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
    }

    /** Encrypts with the private key, for the app's rsaDecrypt. */
    public static String rsaEncrypt(PrivateKey key, String text) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8), 117));
    }

    /** Decrypts what the app's rsaEncrypt made with the public key. */
    public static String rsaDecrypt(PrivateKey key, String base64) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(base64), 128), StandardCharsets.UTF_8);
    }

    private static byte[] rsa(int mode, PrivateKey key, byte[] data, int block) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(c.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }
}
