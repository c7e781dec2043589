/*
 * Lists backend endpoints as relative paths, each with a description. Each full URL is built by
 * putting a base address from the UrlManage singleton in front of the path. An entry built with
 * typeToC 1 uses the C-side base; every other entry uses the default base.
 */
package com.sdk.jumeng.url;

public enum UrlAPI {

    get_user_ad_risk("jm-game-user/user/v1/get_user_ad_risk", "查询B端风控状态"),
    update_user_ad_watch("jm-game-user/user/v1/update_user_ad_watch", "上报c端 观看次数"),
    zero_luck_load("zero/v1/luck/load", "获取到送审开关"),

    user_account_getUserAccount("user/v1/account/getUserAccount", "获取用户账户"),

    pay_v1_pay("jm-game-pay/pay/v1/pay", "注销功能", 1),

    v1_logOff("user/v1/logOff", "注销功能"),

    v1_bindWx("user/v1/bindWx", "绑定微信"),

    loadAppConfig("zero/v1/common/configInfo", "加载APP配置(常量配置/更新配置)"),

    app_v1_feedback_submit("app/v1/feedback/submit", "添加反馈信息"),

    app_v1_protocolConfig_list("app/v1/protocolConfig/list", "请求协议配置页面"),

    loginById("user/v1/loginById", "注册/登录");

    /**
     * Stays 0 for entries made by the two-argument constructor; only pay_v1_pay passes 1.
     */
    int typeToC = 0;
    String url;
    String des;

    UrlAPI(String url, String des) {
        this.url = url;
        this.des = des;
    }

    UrlAPI(String url, String des, int typeToC) {
        this.url = url;
        this.des = des;
        this.typeToC = typeToC;
    }

    public String getUrl() {
        return url;
    }

    public String getDes() {
        return des;
    }

    /**
     * The base and the path are joined with no separator, so the base must end in "/" and the path
     * must not start with one. The mode is read again on each call, so a later setMode changes the
     * URLs built after it.
     */
    public String getHttpUrl() {
        if (typeToC == 1)
            return String.format("%s%s", UrlManage.getInstance().get_C_Mode_http_IP(), getUrl());
        else
            return String.format("%s%s", UrlManage.getInstance().getMode_http_IP(), getUrl());
    }
}
