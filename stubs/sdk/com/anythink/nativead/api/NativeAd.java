// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

/**
 * One loaded native ad, self-rendered (not a template). renderAdContainer puts the app's view into
 * the container; prepare wires the click views to onAdClicked and the close view to the dislike
 * listener, then reports the impression once on the main Looper.
 */
public class NativeAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ATAdInfo adInfo;
    private final ATNativeMaterial material;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;

    NativeAd(String placementId, Map<String, Object> localExtra) {
        this.adInfo = new ATAdInfo(placementId, "native", localExtra);
        this.material = new ATNativeMaterial(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    /** Adds selfRenderView to the container unless it already has a parent. */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view != null && selfRenderView != null && selfRenderView.getParent() == null) {
            view.addView(selfRenderView);
        }
    }

    /** Without a container there is nothing on screen: no clicks are wired and no impression is reported. */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (view == null) {
            return;
        }
        if (info != null) {
            for (View clickView : info.clickViews()) {
                clickView.setOnClickListener(v -> {
                    if (eventListener != null) {
                        eventListener.onAdClicked(view, adInfo);
                    }
                });
            }
            View closeView = info.getCloseView();
            if (closeView != null) {
                closeView.setOnClickListener(v -> {
                    if (dislikeListener != null) {
                        dislikeListener.onAdCloseButtonClick(view, adInfo);
                    }
                });
            }
        }
        if (!impressed) {
            impressed = true;
            handler.post(() -> {
                if (eventListener != null) {
                    eventListener.onAdImpressed(view, adInfo);
                }
            });
        }
    }
}
