/*
 * Starts AppLog event collection for the given app id and channel, with encryption and compression
 * on and automatic start enabled; when the id is null or empty it only logs and returns.
 */
package com.sdk.jumeng.csj;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.sdk.jumeng.utils.log.Logger;

/**
 * @Description: AppLog设置
 */
public class AppLogHelper {

    /**
     * 初始化AppLog
     */
    public static void initAppLog(String  CSJ_AppLog_ID,String channel, Context context) {
        if (TextUtils.isEmpty(CSJ_AppLog_ID)){
            Logger.e("AppLogHelper :CSJ_AppLog_ID  \u4e0d\u5b58\u5728");
            return;
        }
        /** 数据上传地址配置 **/
        int uriConfig = 0;
        // The uri config, auto start and the global encryption switch are all applied before
        // AppLog.init receives the config.
        InitConfig config = new InitConfig(CSJ_AppLog_ID, channel);
        config.setUriConfig(uriConfig);
        /** 开启AppLog加密 **/
        AppLog.setEncryptAndCompress(true);
        /** 开启自动采集 **/
        config.setAutoStart(true);
        /** 初始化AppLog **/
        AppLog.init(context, config);
    }
}
