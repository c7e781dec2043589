/*
 * finish must be implemented; error defaults to a no-op.
 */
package com.talrevo.base.yok;

/**
 * 广告归因结果回调
 */
public abstract class YOkCallBack {
    public abstract void finish();

    public void error() {
    }
}
