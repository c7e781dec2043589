/*
 * Thin SharedPreferences reader. getInstance opens the named private preferences through
 * YBastApp.yApp, so that field must already be set.
 */
package com.talrevo.base.ybuts;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrevo.base.ybase.YBastApp;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = YBastApp.yApp.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        // Each call builds a new wrapper; nothing is cached.
        return new SPUtils(name);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }
}
