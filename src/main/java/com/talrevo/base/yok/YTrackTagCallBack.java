/*
 * success may receive null when the response data is not a JSON object.
 */
package com.talrevo.base.yok;

import org.json.JSONObject;

/**
 * 归因标签结果回调
 */
public interface YTrackTagCallBack {
    void success(JSONObject data);

    void error(String msg);
}
