package ir.jalredor.cardholder.dariush.util.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with a 256-bit key that is the SHA-256 of the key text (UTF-8) and an IV that
 * is the first 16 bytes of the SHA-256 of the IV text, or of the key text for encrypt/decrypt. The
 * cipher text is standard Base64 without line breaks. ApiEncrypt sends a missing value as an empty
 * text; for encrypt/decrypt a null or unreadable input gives null.
 */
public class AES {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String plain, String secretKey) {
        return plain == null ? null : ApiEncrypt(plain, secretKey, secretKey);
    }

    public static String decrypt(String cipher, String secretKey) {
        if (cipher == null || secretKey == null) {
            return null;
        }
        try {
            Cipher c = init(Cipher.DECRYPT_MODE, secretKey, secretKey);
            byte[] plain = c.doFinal(Base64.getDecoder().decode(cipher.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static String ApiEncrypt(String plain, String key, String iv) {
        if (key == null || iv == null) {
            return null;
        }
        try {
            Cipher c = init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] enc = c.doFinal((plain == null ? "" : plain).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(enc);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher init(int mode, String key, String iv) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(sha256(key), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(Arrays.copyOf(sha256(iv), 16));
        Cipher c = Cipher.getInstance(TRANSFORMATION);
        c.init(mode, keySpec, ivSpec);
        return c;
    }

    private static byte[] sha256(String text) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
    }
}
