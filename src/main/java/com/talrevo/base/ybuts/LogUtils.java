/*
 * Logs under the tag YSky at debug, error or warning level. Each call reads the app_is_log_debug
 * flag from MMKV, so a change to it takes effect on the next call.
 */
package com.talrevo.base.ybuts;

import android.util.Log;

import com.talrevo.base.yuts.YMmkvUtils;

import java.util.Arrays;

/**
 * SDK日志，只在配置了app_is_log_debug时打印
 */
public class LogUtils {
    private static final String TAG = "YSky";

    public static void d(Object... contents) {
        if (isOpen()) Log.d(TAG, text(contents));
    }

    public static void e(Object... contents) {
        if (isOpen()) Log.e(TAG, text(contents));
    }

    public static void w(Object... contents) {
        if (isOpen()) Log.w(TAG, text(contents));
    }

    private static boolean isOpen() {
        return YMmkvUtils.getBoolean("app_is_log_debug", false);
    }

    private static String text(Object[] contents) {
        // One argument prints as itself, and several print in brackets; for example, d("a", 1)
        // logs "[a, 1]".
        return contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents);
    }
}
