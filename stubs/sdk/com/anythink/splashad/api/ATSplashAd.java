// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A splash ad for one placement. Readiness belongs to the placement, so a fresh object sees an ad
 * an earlier one loaded. loadAd() always fills at once (never times out); show() uses the ad up and
 * reports shown, then dismissed. Callbacks run on the main Looper; nothing is fetched or drawn.
 */
public class ATSplashAd {

    private static final Set<String> READY = Collections.synchronizedSet(new HashSet<>());

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final int fetchAdTimeout;
    private final String defaultAdSourceConfig;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATSplashAdListener adListener;
    private ATAdSourceStatusListener statusListener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this(context, placementId, listener, 0, "");
    }

    /**
     * @param fetchAdTimeout        load timeout in milliseconds (kept; the stand-in fills at once)
     * @param defaultAdSourceConfig fallback source config (kept, not used)
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener,
                      int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.adListener = listener;
        this.fetchAdTimeout = fetchAdTimeout;
        this.defaultAdSourceConfig = defaultAdSourceConfig;
    }

    /** Marks that the user reached the ad's scenario; the stand-in has nothing to prepare. */
    public static void entryAdScenario(String placementId, String scenarioId) {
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

    public boolean isAdReady() {
        return READY.contains(placementId);
    }

    public void loadAd() {
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, "splash", localExtra);
            if (statusListener != null) {
                statusListener.onAdSourceAttempt(info);
            }
            if (statusListener != null) {
                statusListener.onAdSourceLoadFilled(info);
            }
            READY.add(placementId);
            if (adListener != null) {
                adListener.onAdLoaded(false);
            }
        });
    }

    /** With no ready ad, reports a no-ad error instead. */
    public void show(Activity activity, ViewGroup container) {
        boolean ready = READY.remove(placementId);
        handler.post(() -> {
            if (!ready) {
                if (adListener != null) {
                    adListener.onNoAdError(new AdError("4001", "Ad is not ready", "", ""));
                }
                return;
            }
            ATAdInfo info = new ATAdInfo(placementId, "splash", localExtra);
            if (adListener != null) {
                adListener.onAdShow(info);
            }
            if (adListener != null) {
                adListener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
    }

    /** Stops all later callbacks. */
    public void onDestory() {
        adListener = null;
        statusListener = null;
    }
}
