// Stand-in for the AppLog analytics SDK (not on Central): init only stores the config, nothing is sent; only the members this project calls.
package com.bytedance.applog;

import android.content.Context;

public class AppLog {
    private static Context appContext;
    private static InitConfig config;
    private static boolean encryptAndCompress;

    public static synchronized void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = initConfig;
    }
}
