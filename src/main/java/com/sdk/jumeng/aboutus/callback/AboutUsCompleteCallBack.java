/*
 * Abstract listener receiving success or failure of the about-us flow.
 */
package com.sdk.jumeng.aboutus.callback;

/**
 * 关于我们 回调监听
 */
public abstract class AboutUsCompleteCallBack {

    public abstract void AboutUsSuccess();

    public abstract void AboutUsFail();
}
