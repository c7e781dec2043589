/*
 * Abstract ad loader holding the shared request state. Callers chain the setters, then call
 * onLoad, which each subclass implements. onShow and onRecycle are no-op hooks for subclasses to
 * override. Every setter returns YBaseParams, so a chain no longer exposes subclass-only methods.
 */
package com.talrevo.luck.listener;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.talrevo.base.mode.YBean;

/**
 * 广告加载器的公共参数：链式设置后调用onLoad
 */
public abstract class YBaseParams {
    protected Activity activity;
    protected ViewGroup viewGroup;
    protected boolean isPreload;
    /**
     * yBean is set apart from luckId and luckTypeId; nothing here copies one into the other.
     */
    protected YBean yBean;
    protected String luckId;
    protected int luckTypeId;
    protected YPostListener yPostListener;
    protected int type;
    protected int status;
    /**
     * 最近一次广告源回调的信息
     */
    protected ATAdInfo yatAdInfo;

    public YBaseParams setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public YBaseParams setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    public YBaseParams setPreload(boolean preload) {
        this.isPreload = preload;
        return this;
    }

    public YBaseParams setYBean(YBean yBean) {
        this.yBean = yBean;
        return this;
    }

    public YBaseParams setLuckId(String luckId) {
        this.luckId = luckId;
        return this;
    }

    public YBaseParams setLuckTypeId(int luckTypeId) {
        this.luckTypeId = luckTypeId;
        return this;
    }

    public YBaseParams setYPostListener(YPostListener yPostListener) {
        this.yPostListener = yPostListener;
        return this;
    }

    public YBaseParams setType(int type) {
        this.type = type;
        return this;
    }

    public YBaseParams setStatus(int status) {
        this.status = status;
        return this;
    }

    /**
     * Fields never set keep their Java defaults when this runs: null references, false and 0.
     */
    public abstract void onLoad();

    public void onShow() {
    }

    public void onRecycle() {
    }
}
