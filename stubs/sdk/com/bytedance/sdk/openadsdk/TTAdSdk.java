// Stand-in for the Pangle ad SDK's init API (com.bytedance.sdk.openadsdk), which no registry serves: only the members this project calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** SDK entry point: init keeps the config and reports success on the calling thread. Nothing is fetched. */
public class TTAdSdk {

    private static TTAdConfig config;

    /** Told how init ended. */
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig, InitCallback callback) {
        config = adConfig;
        if (callback != null) {
            // Always success; the real SDK can answer fail.
            callback.success();
        }
    }
}
