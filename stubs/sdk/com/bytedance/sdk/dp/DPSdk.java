// Stand-in for the short-drama SDK (com.bytedance.sdk.dp), which no registry serves in a form this build can use: a content host with a small catalogue built in code whose widgets hold a real empty Fragment and call the listener the app gives; only the members this project calls.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** SDK entry point. Init always succeeds; the factory answers from the built-in catalogue. */
public final class DPSdk {
    private static final String TAG = "DPSdk";
    private static final IDPWidgetFactory FACTORY = new WidgetFactory();

    private DPSdk() {
    }

    /**
     * Starts the SDK. The settings file name is only noted (nothing is read or fetched); the
     * config's init listener hears (true, null) on the main thread.
     */
    public static void init(Context context, String settingFile, DPSdkConfig config) {
        if (config != null && config.debug) {
            Log.d(TAG, "init with " + settingFile);
        }
        final DPSdkConfig.InitListener listener = config == null ? null : config.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true, null));
        }
    }

    /** The widget and content factory. It answers whether or not init has run. */
    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
