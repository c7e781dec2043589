// Stand-in for the MMKV key-value store (native-only, can't load on a JVM): backed by SharedPreferences; only the members this project calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Works before {@link #initialize}: values are then kept in memory and moved into the
 * SharedPreferences file once a Context is known. A value read as another type than it was
 * written gives the default.
 */
public class MMKV {
    private static final String PREFS_NAME = "mmkv_default";
    private static volatile Context appContext;
    private static MMKV defaultInstance;

    private final Map<String, Object> memory = new HashMap<>();
    private SharedPreferences prefs;

    private MMKV() {
    }

    /** Keeps the application Context; a new one (another process start) replaces the old. */
    public static synchronized void initialize(Context context) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) {
            appContext = app;
            if (defaultInstance != null) {
                defaultInstance.prefs = null;
            }
        }
    }

    /**
     * Real MMKV throws an IllegalStateException here when initialize was not called first; this
     * stub hands out an instance that keeps values in memory until then.
     */
    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            defaultInstance = new MMKV();
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        // This always gives true here, while real MMKV's encode reports whether the write
        // succeeded.
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized boolean containsKey(String key) {
        SharedPreferences p = prefs();
        return p != null ? p.contains(key) : memory.containsKey(key);
    }

    public synchronized void clearAll() {
        SharedPreferences p = prefs();
        if (p != null) {
            p.edit().clear().apply();
        } else {
            memory.clear();
        }
    }

    /** A null value removes the key. */
    private synchronized boolean put(String key, Object value) {
        SharedPreferences p = prefs();
        if (p == null) {
            if (value == null) {
                memory.remove(key);
            } else {
                memory.put(key, value);
            }
            return true;
        }
        SharedPreferences.Editor editor = p.edit();
        write(editor, key, value);
        editor.apply();
        return true;
    }

    private synchronized Object get(String key) {
        SharedPreferences p = prefs();
        return p != null ? p.getAll().get(key) : memory.get(key);
    }

    /** The SharedPreferences file once a Context is known (moving the in-memory values in), else null. */
    private SharedPreferences prefs() {
        if (prefs == null && appContext != null) {
            prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> entry : memory.entrySet()) {
                write(editor, entry.getKey(), entry.getValue());
            }
            editor.apply();
            memory.clear();
        }
        return prefs;
    }

    private static void write(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putBoolean(key, (Boolean) value);
        }
    }
}
