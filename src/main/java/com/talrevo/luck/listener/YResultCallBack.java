/*
 * Abstract adapter for ad event callbacks in which every method has an empty body, so a subclass
 * overrides only the events it cares about. The inherited onSuccess, onComplete and onClose get
 * no-op defaults, alongside extra hooks for request, load, click, failure and ad-source bidding.
 */
package com.talrevo.luck.listener;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;

/**
 * 广告回调
 */
public abstract class YResultCallBack implements YInterfaceCallBack {

    /*加载发送*/
    public void onRequest(String luckId) {

    }

    /*请求成功*/
    @Override
    public void onSuccess(YATAdInfo adInfo) {

    }

    /*播放完成*/
    @Override
    public void onComplete(YATAdInfo adInfo) {

    }

    /*视频播放部分完成回调*/
    public void onRewardNoComplete(YATAdInfo adInfo) {

    }

    /*加载完成*/
    public void onAdLoaded(String luckId) {

    }

    /*关闭*/
    @Override
    public void onClose(YATAdInfo adInfo) {

    }

    /*错误*/
    public void onFailed(YAdError error, YATAdInfo adInfo) {

    }

    /*点击*/
    public void onClick(YATAdInfo adInfo) {

    }

    /**
     * The bidding and ad-source hooks below are forwarded one-to-one by LuckSource's listener;
     * their failure variants take the info first and the error second, the reverse of onFailed.
     */
    public void onAdSourceBiddingAttempt(YATAdInfo adInfo) {

    }

    public void onAdSourceBiddingFilled(YATAdInfo adInfo) {

    }

    public void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError error) {

    }

    public void onAdSourceAttempt(YATAdInfo adInfo) {

    }

    public void onAdSourceLoadFilled(YATAdInfo adInfo) {

    }

    public void onAdSourceLoadFail(YATAdInfo adInfo, YAdError error) {

    }
}
