/*
 * Singleton that asks the business host for attribution tags. It posts the channel tag built from
 * the OAID and passes the result to a YTrackTagCallBack, and XApiCallback delivers that result on
 * the main thread.
 */
package com.talrevo.base;

import com.talrevo.base.yapi.XApiCallback;
import com.talrevo.base.yok.YTrackTagCallBack;
import com.talrevo.base.yuts.XDeviceUtil;

import org.json.JSONObject;

/**
 * 归因标签
 */
public class JLJZApi {
    private static final JLJZApi INSTANCE = new JLJZApi();

    public static JLJZApi getInstance() {
        return INSTANCE;
    }

    public void getTrackTags(YTrackTagCallBack callBack) {
        YSky.service(YSky.HOST_BUSINESS).trackTags(XDeviceUtil.INSTANCE.getChannelTag(YSky.getOaid())).enqueue(new XApiCallback() {
            @Override
            public void onData(Object data) {
                // Data that is missing or is not a JSON object reaches success as null, not as an
                // error.
                callBack.success(data instanceof JSONObject ? (JSONObject) data : null);
            }

            @Override
            public void onFail(String msg) {
                callBack.error(msg);
            }
        });
    }
}
