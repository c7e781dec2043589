/*
 * Keys for integer state rows; each constant carries its own string key, equal to its name, which
 * getKey hands to the table.
 */
package com.sdk.jumeng.sqlite.key;

/**
 * user_config 表（整数状态）的 config_key。
 */
public enum UserConfigDB {
    authenticationViewAgeKey("authenticationViewAgeKey"),//实名认证的年龄
    notificationView_status("notificationView_status"),//隐私协议 1：已同意
    AuthenticationView_status("AuthenticationView_status"),//实名认证 1：已认证
    app_launch("app_launch");//应用已启动过

    private final String key;

    UserConfigDB(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
