/*
 * Static wrapper over the default MMKV instance. set picks an encode overload from the value's
 * runtime type, and the getters decode with a default.
 */
package com.talrevo.base.yuts;

import com.tencent.mmkv.MMKV;

/**
 * SDK的键值存储
 */
public class YMmkvUtils {
    public static void set(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        // An Integer is stored as an int and must be read back with getInt; for example, app_env
        // stored as 3.
        if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else {
            // Any other type, such as a Double or a JSONObject, is stored as its String.valueOf
            // text, and null is stored as "". For example, 1.5 becomes "1.5".
            mmkv.encode(key, value == null ? "" : String.valueOf(value));
        }
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        String value = MMKV.defaultMMKV().decodeString(key, defaultValue);
        // Even a null default comes back as "", so this getter never returns null.
        return value == null ? "" : value;
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }
}
