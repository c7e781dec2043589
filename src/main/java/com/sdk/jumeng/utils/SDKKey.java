/*
 * Names configuration keys, each with a description and the properties bundle it is read from.
 * getParams loads the entry's bundle through ResourceBundle, which looks up the resource
 * "<assetsName>.properties" on the classpath and caches it after the first load. It returns the
 * string stored under the key. If the bundle or the key is missing, getBundle or getString throws
 * MissingResourceException rather than returning an empty string.
 */
package com.sdk.jumeng.utils;

import android.text.TextUtils;

import java.util.ResourceBundle;

public enum SDKKey {

    channel("channel", "应用渠道号 仅适用内部打包工具有效会变更此参数", "assets/channelParams"),

    SDKCode("SDKCode", "sdk code", "assets/sdkConfig"),
    SDKVersion("SDKVersion", "sdk 版本", "assets/sdkConfig"),

    BugLy_AppId("BugLy_AppId", "bugly appId", "assets/gameParams"),
    UMengAppId("UMengAppId", "友盟 appId", "assets/gameParams"),

    SS_AppId("SS_AppId", "数数 appId", "assets/gameParams"),
    SS_ReportUrl("SS_ReportUrl", "数数上报地址", "assets/gameParams"),

    SM_AppId("SM_AppId", "数盟 appId", "assets/gameParams"),
    MSA_PEM("MSA_PEM", "广告安全联盟 证书认证名称全称加后缀", "assets/gameParams"),

    Topon_AppId("Topon_AppId", "Topon appId", "assets/gameParams"),
    Topon_AppKey("Topon_AppKey", "Topon appKey", "assets/gameParams"),

    CSJ_AppLog_ID("CSJ_AppLog_ID", "Applog appId", "assets/gameParams"),

    JPUSH_APPKEY("JPUSH_APPKEY", "极光 appKey", "assets/gameParams"),
    WX_AppId("WX_AppId", "微信 appId", "assets/gameParams"),
    alipay_AppId("alipay_AppId", "支付宝appid", "assets/gameParams"),
    app_Log("app_Log", "是否输出日志", "assets/gameParams"),
    TD_partner("TD_partner", "同盾 合作方标识", "assets/gameParams"),
    TD_appKey("TD_appKey", "同盾 应用密钥", "assets/gameParams"),
    TD_appName("TD_appName", "同盾 应用名称", "assets/gameParams"),
    app_product_name("app_product_name", "app ", "assets/gameParams"),
    app_Source("app_Source", "app_Source 标识", "assets/gameParams");

    /**
     * Key looked up inside the bundle named by assetsName. Several entries share the same bundle.
     */
    String key;
    String des;
    String assetsName;

    SDKKey(String key, String des, String assetsName) {
        this.key = key;
        this.des = des;
        this.assetsName = assetsName;
    }

    public String getKey() {
        return key;
    }

    public String getDes() {
        return des;
    }

    public String getParams() {
        // An empty string is returned only when the key itself is empty.
        if (TextUtils.isEmpty(key)) return "";

        ResourceBundle resource = ResourceBundle.getBundle(assetsName);
        if (resource == null) return "";

        return resource.getString(key);
    }


    public static void isInitialized() {
    }


}
