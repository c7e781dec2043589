package com.bytedance.sdk.openadsdk.api.plugin.ox;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class mb {
    /**
     * AES/CBC/PKCS5 of the text with the 32-character key and the 16-character salt as IV,
     * Base64 without line breaks; null when encryption fails.
     */
    public static String mb(String text, String salt, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key must be 16, 24 or 32 UTF-8 bytes and the IV exactly 16, otherwise init
            // throws and null is returned.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"),
                    new IvParameterSpec(salt.getBytes("UTF-8")));
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
