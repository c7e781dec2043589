package com.sdk.jumeng.cancelaccount.callback;

/**
 * 注销账号 回调监听
 */
public abstract class CancelAccountCompleteCallBack {

    /**
     * 注销成功
     */
    public abstract void CancelAccountSuccess();

    /**
     * 注销失败
     *
     * @param errorCode 服务器返回的错误码
     */
    public abstract void CancelAccountFail(int errorCode);
}
