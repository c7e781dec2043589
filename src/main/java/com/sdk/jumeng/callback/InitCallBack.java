package com.sdk.jumeng.callback;

/**
 * SDK 初始化结果回调（JMSApi.initSdk）
 */
public interface InitCallBack {

    /**
     * 初始化并登录成功
     *
     * @param smId 数盟设备id
     */
    void onInitSuccess(String smId);

    /**
     * 初始化失败
     *
     * @param code ErrorCode 中的错误码，或服务器返回的 code
     */
    void onInitFail(int code);
}
