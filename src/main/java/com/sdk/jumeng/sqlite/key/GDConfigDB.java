package com.sdk.jumeng.sqlite.key;

/**
 * gd_config 表（广告次数与 eCPM）的 config_key。eCPM 以 分(×100) 存为整数。
 */
public enum GDConfigDB {
    /**
     * These strings are stored as config_key, so renaming one orphans existing rows.
     */
    ad_total("ad_total"),//曝光总次数
    splash_total("splash_total"),//开屏总次数
    rewardedvideo_total("rewardedvideo_total"),//激励视频总次数
    interstitial_total("interstitial_total"),//插屏总次数
    native_total("native_total"),//信息流总次数

    /**
     * Despite the avg_ prefix, these hold running totals in fen. For example, an eCPM of 12.34 is
     * stored as 1234.
     */
    avg_ecpm("avg_ecpm"),//广告 ecpm 累计
    avg_RewardVideo_ecpm("avg_RewardVideo_ecpm"),//激励视频 ecpm 累计
    avg_Native_ecpm("avg_Native_ecpm"),//信息流 ecpm 累计
    avg_Splash_ecpm("avg_Splash_ecpm"),//开屏 ecpm 累计
    avg_Interstitial_ecpm("avg_Interstitial_ecpm"),//插屏 ecpm 累计

    first_ecpm("first_ecpm"),//最高广告 ecpm
    first_rewardVideo_ecpm("first_rewardVideo_ecpm"),//首激励视频 ecpm
    first_native_ecpm("first_native_ecpm"),//首信息流 ecpm
    first_splash_ecpm("first_splash_ecpm"),//首开屏 ecpm
    first_Interstitial_ecpm("first_Interstitial_ecpm"),//首插屏 ecpm

    first_ad("first_ad"),//首次广告
    last_ad("last_ad");//最近一次广告

    private final String key;

    GDConfigDB(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
