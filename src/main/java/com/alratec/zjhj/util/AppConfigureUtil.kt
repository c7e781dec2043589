/*
 * Holds app-wide settings in a singleton whose fields any code can read or reassign at runtime.
 */
package com.alratec.zjhj.util

object AppConfigureUtil {




    /**
     * Evaluated once, when the object is first used; it holds an empty string if the version
     * lookup failed.
     */
    var sVersions: String = getAppVersionName()

    //金币比例
    var goldProportion = 10000
    var sChannel: String = "other"

    //广告参数
    var toPonOpenId = "{\"unit_id\":0,\"ad_type\":4,\"nw_firm_id\":15,\"adapter_class\":\"com.anythink.network.toutiao.TTATSplashAdapter\",\"content\":\"{\"slot_id\":\"YOUR_SLOT_ID\",\"personalized_template\":\"1\",\"zoomoutad_sw\":\"1\",\"button_type\":\"0\",\"dl_type\":\"0\",\"app_id\":\"YOUR_APP_ID\"}\"}"

    // 产品ID
    var sProductId = "10028"
    // 微信
    var wxAppID: String="YOUR_WX_APP_ID"
}
