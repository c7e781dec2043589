/*
 * error takes no argument; request and parsing failures both land there.
 */
package com.talrevo.base.yok;

import com.talrevo.base.mode.YLuckRelevantEntry;

/**
 * 送审开关结果回调
 */
public interface YSwitchCallBack {
    void success(YLuckRelevantEntry yLuckRelevantEntry);

    void error();
}
