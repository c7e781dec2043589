/*
 * Outcome of a preload: success with no data, or an error message.
 */
package com.talrevo.luck.listener;

/**
 * 预加载结果
 */
public interface ZMLoadCallBack {
    void success();

    void error(String msg);
}
