package com.sdk.jumeng.payment.wx.callback;

/**
 * 微信授权绑定 回调
 */
public interface WXCallBack {

    /**
     * 绑定成功（或已绑定）
     */
    void onSuccess();

    /**
     * 授权或绑定失败
     *
     * @param code    错误码
     * @param message 错误信息
     */
    void onFail(int code, String message);
}
