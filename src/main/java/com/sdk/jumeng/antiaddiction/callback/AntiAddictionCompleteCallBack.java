/*
 * Abstract listener the anti-addiction module reports to: initialization outcome, then a
 * forced-offline event later on.
 */
package com.sdk.jumeng.antiaddiction.callback;

/**
 * 防沉迷 回调监听
 */
public abstract class AntiAddictionCompleteCallBack {

    public abstract void AntiAddictionInitSuccess();

    public abstract void AntiAddictionInitFail();

    /**
     * 休息时间到，强制下线（防沉迷提示界面点击确定）
     */
    public abstract void AntiAddictionForcedOffline();
}
