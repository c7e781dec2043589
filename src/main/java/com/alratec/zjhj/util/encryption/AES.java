package com.alratec.zjhj.util.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5 for the "st" field of the app's requests. The key is a setting shared with the
 * server: the system property "app.aes.key" (16 characters). Without it encrypt gives no bytes.
 */
public class AES {
    private static final String KEY_SETTING = "app.aes.key";

    public static byte[] encrypt(String text) {
        try {
            byte[] key = System.getProperty(KEY_SETTING, "").getBytes(StandardCharsets.UTF_8);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // AES takes only a 16, 24 or 32 byte key; any other length fails here.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any failure, including a bad key, gives an empty array rather than an exception.
            return new byte[0];
        }
    }

    public static String base64Encode(byte[] data) {
        // NO_WRAP keeps the result on one line, with no newline inside the field.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
