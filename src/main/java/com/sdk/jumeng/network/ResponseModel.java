package com.sdk.jumeng.network;

import android.text.TextUtils;

/**
 * 服务器返回体 {code, msg, data}，code == 200 为成功。
 * 本地生成的失败体（见 HttpRequester、JSONObjectUtils.getOnFail）用 message 表示信息。
 */
public class ResponseModel<T> {
    int code;
    private String msg;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    /**
     * 错误信息：msg，msg 为空时取 message
     */
    public String getMsgToMessage() {
        // An empty msg, not just a null one, falls through to message, which may itself be null.
        return TextUtils.isEmpty(msg) ? message : msg;
    }

    public T getData() {
        return data;
    }
}
