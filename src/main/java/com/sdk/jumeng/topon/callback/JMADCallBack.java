package com.sdk.jumeng.topon.callback;

/**
 * 广告位 回调（ADPayUtils.add）
 */
public interface JMADCallBack {

    /**
     * 激励视频播放完成
     */
    void onComplete();

    /**
     * 广告展示成功
     */
    void onSuccess();

    /**
     * 广告关闭
     */
    void onClose();

    /**
     * 广告加载或展示失败
     */
    void onFailed();

    /**
     * 广告点击
     */
    void onClick();
}
