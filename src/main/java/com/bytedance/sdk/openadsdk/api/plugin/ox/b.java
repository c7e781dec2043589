/*
 * Turns bytes into lowercase hex, two characters per byte.
 */
package com.bytedance.sdk.openadsdk.api.plugin.ox;

public class b {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Lowercase hex, two characters per byte.
     */
    public static String mb(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask undoes sign extension: byte −91 (0xA5) gives a, then 5.
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0xf];
            chars[i * 2 + 1] = HEX[bytes[i] & 0xf];
        }
        return new String(chars);
    }
}
