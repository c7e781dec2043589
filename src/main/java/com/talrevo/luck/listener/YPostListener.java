/*
 * Event sink an ad loader reports to. Request, load, exposure, auto-close and render events carry
 * a string id. Success, click, close, reward and failure events carry the ad's info. Per-source
 * bidding and load attempts, fills and failures carry the info and the error.
 */
package com.talrevo.luck.listener;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

/**
 * 广告加载器向LuckSource回传的事件
 */
public interface YPostListener {
    void onRequest(String luckId);

    void onAdLoaded(String luckId);

    void onExpore(String luckId);

    void onAutoClose(String luckId);

    void onRenderSuccess(String luckId);

    void onSuccess(YATAdInfo adInfo);

    void onClick(YATAdInfo adInfo);

    void onClose(YATAdInfo adInfo);

    void onRewardComplete(YATAdInfo adInfo);

    void onRewardNoComplete(YATAdInfo adInfo);

    /**
     * The error comes first here, while the two per-source failure callbacks below take the info
     * first.
     */
    void onFail(YAdError error, YATAdInfo adInfo);

    void onAdSourceBiddingAttempt(YATAdInfo adInfo);

    void onAdSourceBiddingFilled(YATAdInfo adInfo);

    void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError error);

    void onAdSourceAttempt(YATAdInfo adInfo);

    void onAdSourceLoadFilled(YATAdInfo adInfo);

    void onAdSourceLoadFail(YATAdInfo adInfo, YAdError error);
}
