package com.sdk.jumeng.feedback.callback;

/**
 * 投诉反馈 回调监听
 */
public abstract class HelpCompleteCallBack {

    /**
     * 反馈提交成功
     */
    public abstract void HelpSuccess();

    /**
     * 反馈提交失败
     */
    public abstract void HelpFail();
}
