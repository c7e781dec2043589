// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An interstitial for one placement. Readiness belongs to the placement, so a fresh object sees an
 * ad an earlier one loaded. load() always fills; show() uses the ad up and reports shown, then
 * closed. Callbacks run on the main Looper; nothing is fetched.
 */
public class ATInterstitial {

    private static final Set<String> READY = Collections.synchronizedSet(new HashSet<>());

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private ATInterstitialExListener adListener;
    private ATAdSourceStatusListener statusListener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.adListener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.statusListener = listener;
    }

    public boolean isAdReady() {
        return READY.contains(placementId);
    }

    public void load() {
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, "interstitial", null);
            if (statusListener != null) {
                statusListener.onAdSourceAttempt(info);
            }
            if (statusListener != null) {
                statusListener.onAdSourceLoadFilled(info);
            }
            READY.add(placementId);
            if (adListener != null) {
                adListener.onInterstitialAdLoaded();
            }
        });
    }

    /** With no ready ad, reports a video error instead. */
    public void show(Activity activity) {
        boolean ready = READY.remove(placementId);
        handler.post(() -> {
            if (!ready) {
                if (adListener != null) {
                    adListener.onInterstitialAdVideoError(new AdError("4001", "Ad is not ready", "", ""));
                }
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId, "interstitial", null);
            if (adListener != null) {
                adListener.onInterstitialAdShow(info);
            }
            if (adListener != null) {
                adListener.onInterstitialAdClose(info);
            }
        });
    }
}
