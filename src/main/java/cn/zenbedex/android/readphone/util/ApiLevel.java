/*
 * Holds two constant strings restored at class load by a local hex-and-XOR decoder, and compares
 * the device SDK level with a given API level.
 */
package cn.zenbedex.android.readphone.util;

import android.os.Build;

public class ApiLevel {
    /**
     * Both constants are decoded once during static initialization; if decoding throws, the
     * constant becomes an empty string.
     */
    public static final String STRING_ONE = decode("7827223e352e2562763d3f372c3228322e2968472a282e3e28243424263b293e323b2b242a3d352e29", 110);

    public static final String STRING_TWO = decode("7825203c372c2760743f3d352e302a302c2b6a45282a2c3c2a2633252d2130392926283f372c2b", 108);

    // Turns the hex string into bytes, then undoes the XOR chain seeded by the key.
    private static String decode(String param, int key) {
        try {
            // An odd-length input drops its last hex character.
            int bytesLen = param.length() / 2;
            char[] tempCharArray = param.toCharArray();
            byte[] bytes = new byte[bytesLen];

            int i, j;
            for (i = 0; i < bytesLen; ++i) {
                j = i * 2;
                // Input must be lowercase hex: any other character gives indexOf -1 for that
                // nibble.
                bytes[i] = (byte) (("0123456789abcdef".indexOf(tempCharArray[j]) << 4) | "0123456789abcdef".indexOf(tempCharArray[j + 1]));
            }

            byte key1 = (byte) (key ^ 0x46);
            // Each output byte depends on the previous decoded byte, so the loop must run in order
            // from index 0; an empty input fails here at bytes[0] and falls through to return "".
            byte key2 = (byte) (bytes[0] ^ 0x19);
            bytes[0] = key2;

            for (i = 1; i < bytesLen; i++) {
                key2 = (byte) (bytes[i] ^ key2 ^ key1);
                bytes[i] = key2;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static boolean isAtLeast(int apiLevel) {
        // Example: SDK_INT 30 with apiLevel 29 or 30 gives true, with 31 gives false.
        return Build.VERSION.SDK_INT >= apiLevel;
    }
}
