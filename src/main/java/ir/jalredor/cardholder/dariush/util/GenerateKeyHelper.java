package ir.jalredor.cardholder.dariush.util;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class GenerateKeyHelper {

    private static GenerateKeyHelper mGenerateKeyHelper = null;

    private GenerateKeyHelper() {
    }

    public static GenerateKeyHelper getInstance() {
        if (mGenerateKeyHelper == null) {
            mGenerateKeyHelper = new GenerateKeyHelper();
        }
        return mGenerateKeyHelper;
    }

    public String encode(String key, String data) throws Exception {
        Mac sha256_HMAC;
        sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        sha256_HMAC.init(secret_key);

        byte[] md_data = sha256_HMAC.doFinal(data.getBytes("UTF-8"));
        String has256_BLOB = "";
        for (byte bytes : md_data) {
            int x = bytes & 0xff;
            String xx = Integer.toString(x + 256, 16);
            has256_BLOB = has256_BLOB + xx.substring(1);
        }
        return has256_BLOB;
    }

    public String encodeByte(String key, byte[] byteData) throws Exception {
        Mac sha256_HMAC;
        sha256_HMAC = Mac.getInstance("HmacSHA256");
        SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        sha256_HMAC.init(secret_key);

        byte[] md_data = sha256_HMAC.doFinal(byteData);
        String hash_value = byte2hex(md_data, 0, md_data.length);

        return hash_value;
    }

    public String byte2hex(byte[] b, int offset, int length) {
        StringBuilder sb;

        if (b.length > offset && b.length >= offset + length) {
            sb = new StringBuilder(2 * length);
            byte2hexAppend(b, offset, length, sb);
        } else {
            throw new IllegalArgumentException();
        }

        return sb.toString();
    }

    private void byte2hexAppend(byte[] b, int offset, int length, StringBuilder sb) {
        final int end = offset + length;
        if (b.length <= offset || b.length < end)
            throw new IllegalArgumentException();
        sb.ensureCapacity(sb.length() + 2 * length);
        for (int i = offset; i < end; i++) {
            sb.append(Character.forDigit((b[i] >>> 4) & 0xf, 16));
            sb.append(Character.forDigit(b[i] & 0x0f, 16));
        }
    }

    public String encrypt(String text) {
        String password = "PIN2_KEY_PLACEHOLDER";

        try {
            DESKeySpec key = new DESKeySpec(password.getBytes("UTF-8"));
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            SecretKey sKey = factory.generateSecret(key);
            byte[] data = text.getBytes("UTF-8");

            Cipher c = Cipher.getInstance("DES/ECB/PKCS7Padding");
            c.init(Cipher.ENCRYPT_MODE, sKey);
            byte[] enc = c.doFinal(data);
            String encrypted = byte2hex(enc, 0, enc.length);
            return encrypted;
        } catch (Exception ex) {
        }
        return "";
    }
}
