package com.sdk.jumeng.realnameauthentication.callback;

/**
 * 实名认证 回调监听
 */
public abstract class AuthenticationCompleteCallBack {

    /**
     * 实名认证完成
     *
     * @param type 1：已成年（或无需实名） 0：未成年
     */
    public abstract void AuthenticationSuccess(int type);
}
