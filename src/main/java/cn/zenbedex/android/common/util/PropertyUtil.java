package cn.zenbedex.android.common.util;

import java.lang.reflect.Method;

public class PropertyUtil {
    /**
     * Reads a system property through android.os.SystemProperties; null when it can't be read.
     */
    public static String getProperty(String key) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection; any
            // failure gives null.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Throwable e) {
            return null;
        }
    }
}
