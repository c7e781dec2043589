/*
 * Callback for one shown ad: show success, reward completion and close.
 */
package com.talrevo.luck.listener;

import com.talrevo.base.mode.YATAdInfo;

/**
 * 展示成功、奖励完成、关闭
 */
public interface YInterfaceCallBack {
    void onSuccess(YATAdInfo adInfo);

    void onComplete(YATAdInfo adInfo);

    void onClose(YATAdInfo adInfo);
}
