/*
 * Collects app analytics behind one object. initSdk copies stored identifiers (source, user id,
 * channel and a value read under an encoded key) plus device identifiers into JuliangAnalytics,
 * then builds a ThinkingAnalytics config and keeps the instance that JuliangAnalytics returns. The
 * ad methods turn a YAdInfos into a JSONObject of properties and pass it to the matching
 * JuliangAnalytics event, while the other methods forward their arguments as they are. initSdk
 * should run first, because appEnd works through the stored instance and does nothing while it is
 * null.
 */
package com.talrevo.base

import android.content.Context

import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK

import com.talrevo.base.mode.GamePass
import com.talrevo.base.mode.UnitType
import com.talrevo.base.mode.UserCashOut
import com.talrevo.base.mode.YAdInfos
import com.talrevo.base.mode.YConsumption
import com.talrevo.base.mode.YRecharge
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils

import org.json.JSONObject

object Analytics {
    /**
     * Set only by initSdk. It stays null until then, and appEnd is a no-op while it is null.
     */
    private var sharedInstance: ThinkingAnalyticsSDK? = null

    //初始化数据

    fun initSdk(context: Context) {
        LogUtils.d("数据埋点开始初始化")
        // All identifier fields are filled before the config and instance are created, so they are
        // already set when JuliangAnalytics.sharedInstance runs.
        JuliangAnalytics.app_source = YMmkvUtils.getString("app_source")
        JuliangAnalytics.user_id = YMmkvUtils.getString("app_user_id")
        JuliangAnalytics.oaid = YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ==")
        JuliangAnalytics.fingerprint = XDeviceUtil.deviceId
        // A null MAC address is stored as an empty string rather than null.
        JuliangAnalytics.mac = XDeviceUtil.mac ?: ""
        JuliangAnalytics.imei = XDeviceUtil.getAzem()
        JuliangAnalytics.channel = YMmkvUtils.getString("app_channel")
        val config = TDConfig.getInstance(
            context,
            "1234",
            "https://receiver.example" //接收端地址
        )
        // Track logging is off when the stored flag is absent. It is switched on or off before the
        // instance is created.
        val isLogDebug = YMmkvUtils.getBoolean("app_is_log_debug", false)
        ThinkingAnalyticsSDK.enableTrackLog(isLogDebug)
        sharedInstance = JuliangAnalytics.sharedInstance(config)
        LogUtils.d("数据埋点初始化成功")
    }

    /**
     * Stores the unit code, or 0 when unit is null, and only then calls initSdk(context), so the
     * value is saved before initialisation starts. Example: a null unit writes 0 under
     * analytice_unit.
     */
    fun initSdk(context: Context, unit: UnitType?) {
        if (unit != null) {
            YMmkvUtils.set("analytice_unit", unit.unit)
        } else {
            YMmkvUtils.set("analytice_unit", 0)
        }
        initSdk(context)
    }

    fun user_bind_wechat(open_id: String, unionid: String) {
        JuliangAnalytics.bindWechat(open_id, unionid)
    }


    /**
     * @param register_time 注册时间
     * @param phone     手机号
     * @param email     邮箱
     */
    fun login(register_time: String, phone: String, email: String?) {
        JuliangAnalytics.login(register_time, phone, email)
    }

    fun updateOaid(oaid: String) {
        JuliangAnalytics.updateOaid(oaid)
    }

    fun updateUserId() {
        JuliangAnalytics.updateUserId()
    }


    fun startApp() {
        JuliangAnalytics.startApp()
    }


    fun adClick(adConfig: YAdInfos) {
        // Any Exception thrown while filling the properties or sending the event is caught and
        // dropped, so a tracking failure does not reach the caller. The other ad methods follow
        // the same pattern.
        try {
            val properties = JSONObject()
            properties.putOpt("ad_platform", adConfig.networkFirmId)
            properties.putOpt("ad_id", adConfig.networkPlacementId)
            properties.putOpt("ad_type", adConfig.luckTypeId.code)
            properties.putOpt("ad_page", adConfig.javaClass)
            properties.putOpt("ad_placement_name", adConfig.ad_placement_name)
            properties.putOpt("ad_placement_id", adConfig.luckId)
            properties.putOpt("ad_ecpm", adConfig.ecpm)
            properties.putOpt("complete", adConfig.complete)
            properties.putOpt("duration", adConfig.duration)
            properties.putOpt("ad_app_name", adConfig.networkFirmId)
            JuliangAnalytics.ad_click(properties)
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends the same ten properties as adClick, but reports them through ad_play_end.
     */
    fun adComplete(adConfig: YAdInfos) {
        try {
            val properties = JSONObject()
            properties.putOpt("ad_platform", adConfig.networkFirmId)
            properties.putOpt("ad_id", adConfig.networkPlacementId)
            properties.putOpt("ad_type", adConfig.luckTypeId.code)
            properties.putOpt("ad_page", adConfig.javaClass)
            properties.putOpt("ad_placement_name", adConfig.ad_placement_name)
            properties.putOpt("ad_placement_id", adConfig.luckId)
            properties.putOpt("ad_ecpm", adConfig.ecpm)
            properties.putOpt("complete", adConfig.complete)
            properties.putOpt("duration", adConfig.duration)
            properties.putOpt("ad_app_name", adConfig.networkFirmId)
            JuliangAnalytics.ad_play_end(properties)
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends the same ten properties as adClick, but reports them as ad_show_success.
     */
    fun adShowSuccess(adConfig: YAdInfos) {
        try {
            val properties = JSONObject()
            properties.putOpt("ad_platform", adConfig.networkFirmId)
            properties.putOpt("ad_id", adConfig.networkPlacementId)
            properties.putOpt("ad_type", adConfig.luckTypeId.code)
            properties.putOpt("ad_page", adConfig.javaClass)
            properties.putOpt("ad_placement_name", adConfig.ad_placement_name)
            properties.putOpt("ad_placement_id", adConfig.luckId)
            properties.putOpt("ad_ecpm", adConfig.ecpm)
            properties.putOpt("complete", adConfig.complete)
            properties.putOpt("duration", adConfig.duration)
            properties.putOpt("ad_app_name", adConfig.networkFirmId)
            JuliangAnalytics.ad_show_success(properties)
        } catch (ex: Exception) {
        }
    }

    /**
     * Reports a fill before any show. The platform is sent as an empty string and ecpm as 0, and
     * complete, duration and ad_app_name are left out, so only seven properties are sent.
     */
    fun adLoaded(adConfig: YAdInfos) {
        try {
            val properties = JSONObject()
            properties.putOpt("ad_platform", "")
            properties.putOpt("ad_id", adConfig.networkPlacementId)
            properties.putOpt("ad_type", adConfig.luckTypeId.code)
            properties.putOpt("ad_page", adConfig.javaClass)
            properties.putOpt("ad_placement_name", adConfig.ad_placement_name)
            properties.putOpt("ad_placement_id", adConfig.luckId)
            properties.putOpt("ad_ecpm", 0)
            JuliangAnalytics.ad_filled_success(properties)
        } catch (ex: Exception) {
        }
    }

    fun adShowFailed(adConfig: YAdInfos) {
        try {
            val properties = JSONObject()
            properties.putOpt("ad_platform", adConfig.networkFirmId)
            properties.putOpt("ad_id", adConfig.networkPlacementId)
            properties.putOpt("ad_type", adConfig.luckTypeId.code)
            properties.putOpt("ad_page", adConfig.javaClass)
            properties.putOpt("ad_placement_name", adConfig.ad_placement_name)
            properties.putOpt("ad_placement_id", adConfig.luckId)
            properties.putOpt("ad_ecpm", adConfig.ecpm)
            properties.putOpt("complete", adConfig.complete)
            properties.putOpt("duration", adConfig.duration)
            properties.putOpt("ad_app_name", adConfig.networkFirmId)
            // This is the only ad event that adds error_info, under the ad_show_failed key, on top
            // of the ten shared properties.
            properties.putOpt("ad_show_failed", adConfig.error_info)
            JuliangAnalytics.ad_show_failed(properties)
        } catch (ex: Exception) {
        }
    }


    /**
     * APP停止
     */
    fun appEnd() {
        // Enables auto-tracking of the APP_END event only, on the stored instance. The ?. call
        // skips this when initSdk has not run.
        val types: MutableList<ThinkingAnalyticsSDK.AutoTrackEventType> =
            ArrayList<ThinkingAnalyticsSDK.AutoTrackEventType>()
        types.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END)
        sharedInstance?.enableAutoTrack(types)
    }


    /**
     * 游戏通关
     */
    fun gamePass(gamePass: GamePass) {
        // From here to the end, each method passes its arguments to the JuliangAnalytics method of
        // the same name, with no changes and no error handling.
        JuliangAnalytics.gamePass(gamePass)
    }

    /**
     * 现金提现
     */
    fun userCashOut(userCashOut: UserCashOut) {
        JuliangAnalytics.userCashOut(userCashOut)
    }

    /**
     * 玩家充值
     */
    fun trackRecharge(yRecharge: YRecharge) {
        JuliangAnalytics.trackRecharge(yRecharge)
    }

    /**
     * 玩家消费
     */
    fun tracConsumption(yConsumption: YConsumption) {
        JuliangAnalytics.tracConsumption(yConsumption)
    }


    /**
     * The page, view and subView strings pass through as given. Nothing here checks them for null
     * content or emptiness.
     */
    fun tracPageShow(page: String) {
        JuliangAnalytics.tracPageShow(page)
    }

    fun tracPageViewShow(page: String, view: String) {
        JuliangAnalytics.tracPageViewShow(page, view)
    }

    fun tracPageViewClick(page: String, view: String, subView: String) {
        JuliangAnalytics.tracPageViewClick(page, view, subView)
    }
}
