package com.sdk.jumeng.callback;

/**
 * 微信支付下单回调（JMSApi.payWx）
 */
public interface PayWxCallBack {

    /**
     * 下单成功
     *
     * @param dataJson 服务器返回的 data（JSON 文本）
     */
    void onSuccess(String dataJson);

    /**
     * 下单失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onFail(int code, String msg);
}
