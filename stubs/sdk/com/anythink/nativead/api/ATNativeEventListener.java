// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Events of a native ad on screen. */
public interface ATNativeEventListener {

    void onAdImpressed(ATNativeAdView view, ATAdInfo adInfo);

    void onAdClicked(ATNativeAdView view, ATAdInfo adInfo);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);
}
