/*
 * Hashes UTF-8 text with MD5 into lowercase hex.
 */
package com.talrevo.base.yuts;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class XMD5Utils {
    /**
     * MD5 of the text as 32 lowercase hex characters; null is hashed as "".
     */
    public static String stringToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // OR-ing with 0x100 forces three hex digits, and substring(1) drops the first one,
                // which keeps leading zeros. For example, byte 0x0a gives "10a" and then "0a".
                builder.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this branch is not expected to run.
            return "";
        }
    }
}
