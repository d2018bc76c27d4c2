/*
 * Checks the AES helpers. ApiEncrypt's Base64 output is decrypted here independently with
 * AES/CBC/PKCS5Padding. The key is the SHA-256 of the key string, and the IV is the first 16 bytes
 * of the SHA-256 of the IV string. The encrypt and decrypt pair for stored values must round-trip.
 */
package ir.jalredor.cardholder.dariush.util.encryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AESTest {

    @Test
    public void apiEncryptDecryptsBackWithTheSameKeyAndIv() throws Exception {
        String sent = AES.ApiEncrypt("0012345679", "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER");
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        // A SHA-256 digest is 32 bytes, so the key is an AES-256 key.
        byte[] key = sha.digest("AES_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8));
        // CBC needs a 16-byte IV, so the 32-byte digest is cut to its first 16 bytes.
        byte[] iv = Arrays.copyOf(sha.digest("AES_IV_PLACEHOLDER".getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        assertEquals("0012345679",
                new String(cipher.doFinal(Base64.getDecoder().decode(sent)), StandardCharsets.UTF_8));
    }

    @Test
    public void storedValuesRoundTripAndNullOrForeignTextGivesNull() {
        String stored = AES.encrypt("{\"name\":\"کارت\"}", "AES_SECRET_KEY_PLACEHOLDER");
        assertEquals("{\"name\":\"کارت\"}", AES.decrypt(stored, "AES_SECRET_KEY_PLACEHOLDER"));
        // decrypt returns null instead of throwing, both for null input and for text made under
        // another key.
        assertNull(AES.decrypt(null, "AES_SECRET_KEY_PLACEHOLDER"));
        assertNull(AES.decrypt(stored, "ANOTHER_KEY"));
    }
}
