/*
 * Builds a prefixed string from text or a JSON payload, marked with cipher tag 3. A 32-character
 * random token and a 16-character salt come from SecureRandom bytes passed through b.mb. The
 * token's two halves are swapped, and that key and the salt are handed to mb.mb together with the
 * text. The JSON wrapper stores the string with tag 3, or falls back to the raw JSON text with tag
 * 0 when the result is empty or anything throws.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ox;

import android.text.TextUtils;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

public class ox {
    /**
     * Prefers the platform's strong SecureRandom and falls back to a default instance if that
     * lookup throws.
     */
    private static SecureRandom secureRandom() {
        try {
            return SecureRandom.getInstanceStrong();
        } catch (Throwable e) {
            return new SecureRandom();
        }
    }

    public static String mb() {
        String randomLeft = mb(16);
        // Sixteen random bytes must come back from b.mb as exactly 32 characters; any other length
        // or a null gives null.
        if (randomLeft == null || randomLeft.length() != 32) {
            return null;
        }
        return randomLeft;
    }

    public static String mb(int len) {
        Random random = secureRandom();
        try {
            byte[] rnd = new byte[len];
            random.nextBytes(rnd);
            return b.mb(rnd);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Result layout: "3" + random token + salt + encrypted message.
     */
    @JProtect
    public static String mb(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String randomToken = mb();
        // Swaps the token's halves, so characters 16 to 31 come first and 0 to 15 follow; this
        // becomes the key handed to mb.mb.
        String randomTokenHalf = mb(randomToken, 32);
        String salt = ox();
        String messageBase64 = null;
        // If either the key or the salt is null, mb.mb is skipped and the message part stays null.
        if (randomTokenHalf != null && salt != null) {
            messageBase64 = mb.mb(text, salt, randomTokenHalf);
        }
        return 3 + randomToken +
                salt +
                messageBase64;
    }

    public static String mb(String str, int len) {
        if (str == null || str.length() != len) {
            return null;
        }
        // For "abcd" with len 4, l is 2 and the result is "cdab"; an odd length puts the middle
        // character in front, so "abc" becomes "bca".
        int l = len / 2;
        return str.substring(l, len) + str.substring(0, l);
    }

    @JProtect
    public static JSONObject mb(JSONObject payload) {
        JSONObject result = new JSONObject();
        if (payload == null) {
            return result;
        }
        try {
            String encrypted = mb(payload.toString());
            // An empty result counts as failure and stores the plain JSON text under tag 0.
            if (!TextUtils.isEmpty(encrypted)) {
                result.put("message", encrypted);
                result.put("cypher", 3);
            } else {
                result.put("message", payload.toString());
                result.put("cypher", 0);
            }
        } catch (Throwable th) {
            try {
                result.put("message", payload.toString());
                result.put("cypher", 0);
            } catch (Throwable th2) {
            }
        }
        return result;
    }

    public static String ox() {
        String salt = mb(8);
        // Eight random bytes must yield exactly 16 characters; otherwise the salt is null.
        if (salt == null || salt.length() != 16) {
            return null;
        }
        return salt;
    }
}
