/*
 * Reads string values from the app's private preferences file NAME, returning defaultValue when
 * the key is absent.
 */
package cn.zenbedex.android.common.storage;

import android.content.Context;

public class PropertyStore {
    private static final String NAME = "zenbedex_properties";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
