/*
 * Reads string properties through PropertyStore, mapping an empty stored value to null, and
 * reports whether the app is flagged debuggable. Two fixed keys are kept encoded and decoded by a
 * local hex-and-XOR routine with its own constants; a third accessor takes the key from the
 * caller. Only getProperty returns null for a null context instead of passing it on.
 */
package cn.zenbedex.android.shell.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.zenbedex.android.common.storage.PropertyStore;

public class ShellInfo {
    private static int flag = 0;

    public ShellInfo() {
    }

    public static boolean isDebuggable(Context context) {
        // A null ApplicationInfo gives false rather than throwing.
        return context.getApplicationInfo() != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getProperty(Context context) {
        return context == null ? null : readDefaultProperty(context);
    }

    private static String readProperty(Context context, String key) {
        // Passing "" as the default lets an empty result be turned into null on the next line.
        String value = PropertyStore.getString(context, key, "");
        return "".equals(value) ? null : value;
    }

    private static String readDefaultProperty(Context context) {
        // The key is decoded again on every call rather than cached.
        return readProperty(context, decode("5a59525545494d4b454544", 103));
    }

    public static String getSecondaryProperty(Context context) {
        return readProperty(context, decode("7a297077363c353223607d347027", 23));
    }

    public static String getPropertyByKey(Context context, String key) {
        return readProperty(context, key);
    }
    
    // Turns the hex string into bytes, then undoes the XOR chain seeded by the key.
    private static String decode(String param, int key) {
        try {
            int bytesLen = param.length() / 2;
            char[] tempCharArray = param.toCharArray();
            byte[] bytes = new byte[bytesLen];

            int i, j;
            for (i = 0; i < bytesLen; ++i) {
                j = i * 2;
                bytes[i] = (byte) (("0123456789abcdef".indexOf(tempCharArray[j]) << 4) | "0123456789abcdef".indexOf(tempCharArray[j + 1]));
            }

            // Only these two constants differ from the decoders in ApiLevel and JsonTrimmer, so
            // strings encoded for one class do not decode in another.
            byte key1 = (byte) (key ^ 0x2e);
            byte key2 = (byte) (bytes[0] ^ 0xe);
            bytes[0] = key2;

            for (i = 1; i < bytesLen; i++) {
                key2 = (byte) (bytes[i] ^ key2 ^ key1);
                bytes[i] = key2;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, such as an empty input failing at bytes[0].
        return "";
    }
}
