package com.sdk.jumeng.network.callback;

/**
 * 网络请求回调，在主线程调用。
 *
 * @param <T> 调用方期望的数据类型，仅作标记；回调只交出 data 的 JSON 文本，由调用方自行解析
 */
public interface RequestCallback<T> {

    /**
     * 请求成功（HTTP 2xx 且 code == 200）
     *
     * @param dataJson 返回体中 data 的 JSON 文本；data 为空时为 ""
     */
    void onResponse(String dataJson);

    /**
     * 请求失败
     *
     * @param code HTTP 状态码、返回体中的 code，或 999（本地请求异常）
     * @param msg  错误信息
     */
    void onError(int code, String msg);
}
