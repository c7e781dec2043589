/*
 * Two-outcome listener for the review-switch request, carrying no data back.
 */
package com.sdk.jumeng.notification.callback;

/**
 * 送审开关请求 回调（ApiRequest.getZeroLuckLoad）
 */
public interface ReqYSwitchCallBack {

    void onSuccess();

    void onFail();
}
