/*
 * Read-only holder of ad-delivery tracking tags: three callback flags and nine text fields, each
 * exposed by a plain getter with no setters or other logic.
 */
package com.sdk.jumeng.entity;

/**
 * 投放追踪标签（JLJZApi.getTrackTags 返回的数据），上报数数用户属性时使用。
 * 未取到标签前为空对象：回传标记为 false，其余为 null。
 */
public class JMTrackTagData {
    /**
     * Boolean flags default to false, so an unfilled object reports no callback at all; callers
     * cannot tell false from not received.
     */
    private boolean f_active;//激活回传
    private boolean f_retention;//留存回传
    private boolean f_key;//关键行为回传
    /**
     * Every String field stays null until filled, so callers must null-check before use, for
     * example when writing user properties.
     */
    private String f_account_name;//广告帐户名
    private String f_account;//广告帐户id
    private String platform;//投放渠道
    private String f_backhaul;//跳转链接
    private String f_campaign_name;//广告组名称
    private String f_campaign;//广告组id
    private String f_creative;//广告创意id
    private String f_aid;//广告计划id
    private String f_aid_name;//广告计划名称

    public boolean isF_active() {
        return f_active;
    }

    public boolean isF_retention() {
        return f_retention;
    }

    public boolean isF_key() {
        return f_key;
    }

    public String getF_account_name() {
        return f_account_name;
    }

    public String getF_account() {
        return f_account;
    }

    public String getPlatform() {
        return platform;
    }

    public String getF_backhaul() {
        return f_backhaul;
    }

    public String getF_campaign_name() {
        return f_campaign_name;
    }

    public String getF_campaign() {
        return f_campaign;
    }

    public String getF_creative() {
        return f_creative;
    }

    public String getF_aid() {
        return f_aid;
    }

    public String getF_aid_name() {
        return f_aid_name;
    }
}
