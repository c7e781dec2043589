// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;

/**
 * A banner slot. loadAd() always fills: on the main Looper the source status listener hears
 * attempt and filled, then the banner listener hears loaded and shown. Nothing is fetched.
 */
public class ATBannerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerExListener bannerListener;
    private ATAdSourceStatusListener statusListener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.bannerListener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.statusListener = listener;
    }

    public void loadAd() {
        destroyed = false;
        handler.post(() -> {
            ATAdInfo info = new ATAdInfo(placementId, "banner", null);
            if (!destroyed && statusListener != null) {
                statusListener.onAdSourceAttempt(info);
            }
            if (!destroyed && statusListener != null) {
                statusListener.onAdSourceLoadFilled(info);
            }
            if (!destroyed && bannerListener != null) {
                bannerListener.onBannerLoaded();
            }
            if (!destroyed && bannerListener != null) {
                bannerListener.onBannerShow(info);
            }
        });
    }

    /** Stops all later callbacks and empties the view. */
    public void destroy() {
        destroyed = true;
        bannerListener = null;
        statusListener = null;
        removeAllViews();
    }
}
