/*
 * Builds the header maps attached to SDK requests from JMConstant and SDKKey. Each call returns a
 * new HashMap, so callers such as ApiRequest can add or replace keys for one request without
 * touching others. Each call also logs the map with its credential keys removed.
 */
package com.sdk.jumeng.network;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.StringUtil;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequestHeadersUtil {
    /**
     * 传递公共头部
     */
    public static Map<String, String> getCommonHeaderParamsMap() {
        Map<String, String> headers = new HashMap<>();
        headers.put("appSource", SDKKey.app_Source.getParams());
        headers.put("token", JMConstant.getInstance().getToken());
        // The same token is sent twice: bare under token, and with a Bearer prefix under
        // Authorization.
        headers.put("Authorization", "Bearer " + JMConstant.getInstance().getToken());
        headers.put("appVersion", StringUtil.getAppVersionCode(JMConstant.getInstance().getAppVersionName()));
        // 日志中不输出令牌
        Map<String, String> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("token");
        loggedHeaders.remove("Authorization");
        Logger.d("getCommonHeaderParamsMap=" + GsonUtil.objToJson(loggedHeaders));
        return headers;
    }

    /**
     * 传递公共头部
     * 用户id
     * 来源标识
     * token
     * 版本号
     * 渠道标识
     */
    public static Map<String, Object> getCommonHeaderParamsMap2() {
        Map<String, Object> headers = new HashMap<>();
        // UserId goes in exactly as getUserId returns it, without conversion, because this map
        // holds Objects. This variant adds UserId and channel to the keys the first one sends.
        headers.put("UserId", JMConstant.getInstance().getUserId());
        headers.put("appSource", SDKKey.app_Source.getParams());
        headers.put("token", JMConstant.getInstance().getToken());
        headers.put("Authorization", "Bearer " + JMConstant.getInstance().getToken());
        headers.put("appVersion", StringUtil.getAppVersionCode(JMConstant.getInstance().getAppVersionName()));
        headers.put("channel", JMConstant.getInstance().getChannel());
        // 日志中不输出令牌
        Map<String, Object> loggedHeaders = new HashMap<>(headers);
        loggedHeaders.remove("token");
        loggedHeaders.remove("Authorization");
        Logger.d("getCommonHeaderParamsMap=" + GsonUtil.objToJson(loggedHeaders));
        return headers;
    }

    /**
     * 传递公共头部
     */
    public static JSONObject addCommonHeaderParamsJson(JSONObject params) {
        return params;
    }
}
