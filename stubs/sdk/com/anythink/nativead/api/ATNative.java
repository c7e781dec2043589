// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The native ad loader of one placement. The loaded ad belongs to the placement, so a fresh loader
 * sees an ad an earlier one loaded. makeAdRequest() always fills (on the main Looper);
 * getNativeAd() hands the loaded ad out once and gives null when none is loaded. Nothing is fetched.
 */
public class ATNative {

    private static final Map<String, NativeAd> LOADED = Collections.synchronizedMap(new HashMap<>());

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final ATNativeNetworkListener networkListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATAdSourceStatusListener statusListener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.networkListener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.statusListener = listener;
    }

    public void setLocalExtra(Map<String, Object> map) {
        localExtra.clear();
        if (map != null) {
            localExtra.putAll(map);
        }
    }

    public void makeAdRequest() {
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, "native", localExtra);
            if (statusListener != null) {
                statusListener.onAdSourceAttempt(info);
            }
            if (statusListener != null) {
                statusListener.onAdSourceLoadFilled(info);
            }
            LOADED.put(placementId, new NativeAd(placementId, localExtra));
            if (networkListener != null) {
                networkListener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        return LOADED.remove(placementId);
    }
}
