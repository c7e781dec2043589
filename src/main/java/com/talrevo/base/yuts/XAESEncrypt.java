package com.talrevo.base.yuts;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5 + Base64. The key is a setting shared with the server: the system property
 * "xaes.key" (16 characters). Without it, or for text under another key, encode and decode give "".
 */
public class XAESEncrypt {
    private static final String KEY_SETTING = "xaes.key";

    public static String encode(String text) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String text) {
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        // The key is read on every call, so a change to the property applies to the next encode or
        // decode.
        byte[] key = System.getProperty(KEY_SETTING, "").getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // AES accepts only 16, 24 or 32 key bytes. Any other length throws here, and the caller
        // then returns "".
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }
}
