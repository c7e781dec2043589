// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A reward video for one placement. Readiness belongs to the placement, so a fresh object sees an
 * ad an earlier one loaded. load() always fills; show() uses the ad up and reports play start,
 * play end, reward, then closed. Callbacks run on the main Looper; nothing is fetched.
 */
public class ATRewardVideoAd {

    private static final Set<String> READY = Collections.synchronizedSet(new HashSet<>());

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoListener adListener;
    private ATAdSourceStatusListener statusListener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.adListener = listener;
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

    /**
     * Unlike the TopOn SDK, whose loads can fail for lack of fill, this stub never calls
     * onRewardedVideoAdFailed.
     */
    public void load() {
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, "rewarded_video", localExtra);
            if (statusListener != null) {
                statusListener.onAdSourceAttempt(info);
            }
            if (statusListener != null) {
                statusListener.onAdSourceLoadFilled(info);
            }
            READY.add(placementId);
            if (adListener != null) {
                adListener.onRewardedVideoAdLoaded();
            }
        });
    }

    /** With no ready ad, reports a play failure instead. */
    public void show(Activity activity) {
        boolean ready = READY.remove(placementId);
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, "rewarded_video", localExtra);
            if (!ready) {
                if (adListener != null) {
                    adListener.onRewardedVideoAdPlayFailed(new AdError("4001", "Ad is not ready", "", ""), info);
                }
                return;
            }
            if (adListener != null) {
                adListener.onRewardedVideoAdPlayStart(info);
            }
            if (adListener != null) {
                adListener.onRewardedVideoAdPlayEnd(info);
            }
            if (adListener != null) {
                adListener.onReward(info);
            }
            if (adListener != null) {
                adListener.onRewardedVideoAdClosed(info);
            }
        });
    }
}
