/*
 * Typed wrapper over one private SharedPreferences file: put picks the editor method from the
 * value's runtime type and get picks the getter from the default's type, so one key must be
 * written and read with the same type, or SharedPreferences throws ClassCastException.
 */
package com.sdk.jumeng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.jumeng.JuMengSDKAPP;

/**
 * SDK 的 SharedPreferences（文件 jm_sdk_sp），用 JuMengSDKAPP 的 Context，
 * 所以只能在 JuMengSDKAPP.init 之后调用。值的类型由传入的值或默认值决定。
 */
public class SPUtils {

    private static final String FILE_NAME = "jm_sdk_sp";

    private static SharedPreferences sp() {
        return JuMengSDKAPP.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存 String、Integer、Boolean、Float、Long；其它类型存为 toString()
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value also lands here and is stored as the text "null"; a Double 1.5 is
            // stored as "1.5" and must be read back with a String default.
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk asynchronously, so a get right after
        // sees the new value.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；默认值为其它类型时返回 null
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }
}
