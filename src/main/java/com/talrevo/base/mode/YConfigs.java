/*
 * Mutable init configuration for YSky.init. The constructor sets only the application and the app
 * source. Every other field is public and is set through a setter or assigned directly. Boxed
 * types let appType, env and isLogDebug stay null when never set, so a reader can tell an unset
 * value from 0 or false.
 */
package com.talrevo.base.mode;

import android.app.Application;

/**
 * SDK初始化配置
 */
public class YConfigs {
    public Application application;
    public String appSource;
    /**
     * platform, appType, clazzName and blackAppType have no setter and must be assigned directly.
     */
    public String platform;
    public String appPackage;
    public Integer appType;
    public String appChannel;
    public String appVersion;
    public String userId;
    public Integer env;
    public Boolean isLogDebug;
    public String clazzName;
    public String blackAppType;
    public String buglyAppId;
    /**
     * Unit used for ecpm; it has no setter and stays null until assigned.
     */
    public UnitType unit;
    public String smKey;
    public String TDappKey;
    public String TDappName;
    public String TDPartnerCode;

    public YConfigs(Application application, String appSource) {
        this.application = application;
        this.appSource = appSource;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSmKey(String smKey) {
        this.smKey = smKey;
    }

    public void setTDappKey(String TDappKey) {
        this.TDappKey = TDappKey;
    }

    public void setTDappName(String TDappName) {
        this.TDappName = TDappName;
    }

    public void setTDPartnerCode(String TDPartnerCode) {
        this.TDPartnerCode = TDPartnerCode;
    }

    public void setBuglyAppId(String buglyAppId) {
        this.buglyAppId = buglyAppId;
    }

    public void setEnv(int env) {
        this.env = env;
    }

    public void setLogDebug(boolean logDebug) {
        this.isLogDebug = logDebug;
    }

    /**
     * Returns the boxed flag, which is null if setLogDebug was never called; unboxing it to
     * boolean then throws NullPointerException.
     */
    public Boolean isLogDebug() {
        return isLogDebug;
    }
}
