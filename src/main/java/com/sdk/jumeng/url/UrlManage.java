/*
 * Keeps the environment mode in one process-wide instance and maps it to one of three base
 * addresses for each of two host sets, the default set and the C-side set. UrlAPI.getHttpUrl calls
 * one of the two getters every time it builds a URL, so setMode must run before requests for them
 * to use the chosen environment. When the "jumeng.host" system property is set, both getters
 * return it whatever the mode is.
 */
package com.sdk.jumeng.url;

import com.sdk.jumeng.utils.log.Logger;

public class UrlManage {
    // 0 正式环境  1 预发布  2 测试
    int mode = 0;

    // 中台 预发布环境
    String middleground_test_environment = "https://t-app.sdk-platform.example/";
    // 中台 正式
    String middleground_production = "https://app.sdk-platform.example/";
    // 中台 测试环境
    String middleground_test = "https://game-dev.sdk-backend.example:8443/";

    // 中台 测试环境
    String c_middleground_test = "https://game-dev.sdk-backend.example:8443/";
    // 中台 预发布环境
    String c_middleground_test_environment = "https://game-dev.sdk-backend.example:8443/";
    // 中台 正式
    String c_middleground_production = "https://app.sdk-platform.example/";

    private static UrlManage instance;

    /**
     * The synchronized modifier and the inner block both lock the class. Two threads making the
     * first call at the same moment still create only one instance.
     */
    public synchronized static UrlManage getInstance() {
        synchronized (UrlManage.class) {
            if (instance == null) {
                instance = new UrlManage();
            }
        }
        return instance;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The value is not checked: anything other than 1 or 2 selects production in both getters, for
     * example 3 or -1.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getMiddleground_production() {
        return middleground_production;
    }

    public String getMiddleground_test_environment() {
        return middleground_test_environment;
    }

    public String getMode_http_IP() {
        Logger.d("环境地址类型：" + mode);
        // The setting "jumeng.host" points both hosts at one server (tests, the start).
        if (System.getProperty("jumeng.host") != null) return System.getProperty("jumeng.host");

        // The mode is tested only after the property check, so it matters only when "jumeng.host"
        // is absent.
        if (mode == 1) {
            Logger.d("环境地址类型：中台 预发布 ");
            return middleground_test_environment;
        } else if (mode == 2) {
            Logger.d("环境地址类型：中台 测试 ");
            return middleground_test;
        } else {
            Logger.d("环境地址类型：中台 正式 ");
            return middleground_production;
        }
    }

    /**
     * Uses the same selection as getMode_http_IP, but picks from the c_ fields and logs at error
     * level. With the fields as shown, C-side pre-release and C-side test give the same address.
     */
    public String get_C_Mode_http_IP() {
        Logger.e("环境地址类型：C " + mode);
        if (System.getProperty("jumeng.host") != null) return System.getProperty("jumeng.host");

        if (mode == 1) {
            Logger.e("环境地址类型：C 预发布 ");
            return c_middleground_test_environment;
        } else if (mode == 2) {
            Logger.e("环境地址类型：C 测试 ");
            return c_middleground_test;
        } else {
            Logger.e("环境地址类型：C 正式 ");
            return c_middleground_production;
        }
    }

}
