/*
 * Stores the host app's settings in MMKV, starts several device-identification and risk SDKs, and
 * runs analytics setup plus device activation once all of them report back. setConfig saves the
 * YConfigs fields, initializes the app and optional crash reporting, then starts four
 * initializers. Each initializer sets its own flag and calls next, which proceeds only when all
 * four flags are true. Most other methods are thin getters and setters over fixed MMKV keys, so
 * setConfig, which calls MMKV.initialize, has to run before them. The single shared instance comes
 * from a lazily created, synchronized companion property.
 */
package com.talrevo.base.data

import android.text.TextUtils
import cn.shuzilm.core.Main
import cn.zenbedex.mobrisk.TDRisk
import com.talrevo.base.Analytics
import com.talrevo.base.JLJZConstant
import com.talrevo.base.YSky
import com.talrevo.base.ext.XCallback
import com.talrevo.base.ext.XResult
import com.talrevo.base.ext.decode
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.mode.YBean
import com.talrevo.base.mode.YConfigs
import com.talrevo.base.oaid.MSAUtils
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.ybuts.LogUtils
import com.talrevo.base.ybuts.StringUtils
import com.talrevo.base.yok.YOk
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yuts.BugLyUtils
import com.talrevo.base.yuts.YMmkvUtils
import com.tencent.mmkv.MMKV
import java.io.ObjectStreamException

class YConfig private constructor() {

    /**
     * Completion flags, one per initializer. This class only ever sets them to true and never
     * clears them, so they stay true across repeated setConfig calls on the instance.
     */
    var isSM: Boolean = false
    var isTD: Boolean = false
    var isOAid: Boolean = false
    var isDevice: Boolean = false

    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any {
        return instance
    }

    fun setConfig(config: YConfigs, callback: XCallback) {
        // MMKV must be initialized before the YMmkvUtils writes below. Null config fields are
        // stored as an empty string, 0, 1 or false, so every key gets a value.
        MMKV.initialize(config.application)
        YMmkvUtils.set("app_source", config.appSource ?: "")
        YMmkvUtils.set("app_platform", config.platform ?: "")
        YMmkvUtils.set("app_package", config.appPackage ?: "")
        YMmkvUtils.set("app_type", config.appType ?: 0)
        YMmkvUtils.set("app_channel", config.appChannel ?: "")
        YMmkvUtils.set("app_version", config.appVersion ?: "")
        YMmkvUtils.set("app_user_id", config.userId ?: "")
        YMmkvUtils.set("app_env", config.env ?: 1)
        YMmkvUtils.set("app_is_log_debug", config.isLogDebug ?: false)
        YMmkvUtils.set("app_clazz_name", config.clazzName ?: "")
        YMmkvUtils.set("device_black_app_type", config.blackAppType ?: "")
        YBastApp.initApp(config.application)
        // BugLyUtils is started only when a non-empty buglyAppId is supplied; otherwise crash
        // reporting is skipped.
        if (!TextUtils.isEmpty(config.buglyAppId)) {
            LogUtils.e("bugly初始化")
            BugLyUtils.getInstance().initBugLy(config.application, config.buglyAppId)
        }
        LogUtils.d("SDKInit")
        // The four initializers may finish in any order, some at once and some through callbacks.
        // Each sets its flag and calls next, so whichever finishes last triggers the follow-up.
        initDevice(config, callback)
        initSm(config, callback)
        initTD(config, callback)
        initOaid(config, callback)
    }

    fun next(config: YConfigs, callback: XCallback) {
        // Calls made while any flag is still false do nothing. If initOaid reports an error,
        // isOAid stays false and this block never runs for that setConfig call.
        if (isDevice && isTD && isSM && isOAid) {
            Analytics.initSdk(config.application, config.unit)
            YSky.deviceYActive(callback)
        }
    }

    fun initDevice(config: YConfigs, callback: XCallback) {
        LogUtils.d("指纹ID开始初始化")
        // isDevice is set inside the result callback whatever deviceId string comes back.
        initDeviceId(object : XResult {
            override fun result(deviceId: String) {
                LogUtils.d("指纹ID开始初始化成功" + deviceId)
                isDevice = true
                next(config, callback)
            }
        })
    }

    fun initOaid(config: YConfigs, callback: XCallback) {
        // A non-empty OAID from YSky.getOaid counts as done, so the MSAUtils lookup is skipped.
        if (!StringUtils.isEmpty(YSky.getOaid())) {
            LogUtils.d("OAID有缓存=${YSky.getOaid()}")
            isOAid = true
            next(config, callback)
            return
        }
        LogUtils.d("OAID开始初始化")
        MSAUtils.getInstance().init(config.application) { msaId: String? ->
            LogUtils.d("OAID= $msaId")
            // On an empty id the failure goes to callback.error and isOAid is left false, which
            // stops next from going further.
            if (StringUtils.isEmpty(msaId)) {
                LogUtils.d("OAID初始化失败")
                callback.error("OAID初始化失败")
            } else {
                isOAid = true
                // This is the same key that getOAID and setOAID use.
                YMmkvUtils.set("rT8gVjhtUHNr2pvVPRmDqQ==", msaId)
                next(config, callback)
            }
        }
    }

    fun initSm(config: YConfigs, callback: XCallback) {
        // A missing smKey still marks this step done, so the other initializers are not held up by
        // it.
        if (StringUtils.isEmpty(config.smKey)) {
            LogUtils.d("数盟key为空,数盟初始化失败")
            isSM = true
            next(config, callback)
            return
        }
        LogUtils.d("数盟开始初始化")
        Main.init(config.application, config.smKey)
        // The callback sets isSM whether or not an id came back. Only a non-empty id is stored and
        // sets sm_init.
        Main.getQueryID(config.application, "channel", "message", 1) { str ->
            if (!StringUtils.isEmpty(str)) {
                YMmkvUtils.set("mmkv_fingerprint_sm", str)
                JLJZConstant.getInstance().sm_init = true
                LogUtils.d("数盟初始化 ID id=: $str")
            } else {
                LogUtils.d("数盟初始化失败")
            }
            isSM = true
            next(config, callback)
        }
    }

    fun initTD(config: YConfigs, callback: XCallback) {
        LogUtils.d("同盾开始初始化")
        // If any of the three TD values is empty, the step is marked done without calling TDRisk.
        if (StringUtils.isEmpty(config.TDappKey) || StringUtils.isEmpty(config.TDappName) || StringUtils.isEmpty(
                config.TDPartnerCode
            )
        ) {
            LogUtils.d("同盾参数缺失,同盾初始化失败")
            isTD = true
            next(config, callback)
            return
        }
        val builder =
            TDRisk.Builder().partnerCode(config.TDPartnerCode).appName(config.TDappName)
                .appKey(config.TDappKey).country(TDRisk.COUNTRY_CN)
        // TDRisk is started with no callback here, so isTD is set right after this call returns.
        TDRisk.initWithOptions(config.application, builder)
        JLJZConstant.getInstance().td_init = true
        LogUtils.d("同盾初始化完成")
        isTD = true
        next(config, callback)
    }

    fun exitConfig(): Boolean {
        return if (TextUtils.isEmpty(
                getAppSource()
            ) || TextUtils.isEmpty(getPackage()) || TextUtils.isEmpty(getChannel())
        ) {
            false
        } else {
            TextUtils.isEmpty(getVersion())
            false
        }
    }

    fun getAppSource(): String {
        return YMmkvUtils.getString("app_source")
    }

    fun getPackage(): String {
        return YMmkvUtils.getString("app_package")
    }

    fun getClazzName(): String {
        return YMmkvUtils.getString("app_clazz_name")
    }

    fun getType(): Int {
        return YMmkvUtils.getInt("app_type")
    }

    fun getPlatform(): String {
        return YMmkvUtils.getString("app_platform")
    }

    fun getChannel(): String {
        return YMmkvUtils.getString("app_channel")
    }

    fun getVersion(): String {
        return YMmkvUtils.getString("app_version")
    }

    fun getImeiMd5(): String {
        return YMmkvUtils.getString("Imei")
    }

    /**
     * updateUserId is called first, and only then is the uid written under the same key that
     * setConfig fills from config.userId.
     */
    fun setUid(uid: String) {
        Analytics.updateUserId()
        YMmkvUtils.set("app_user_id", uid)
    }

    /**
     * The default of 1 matches the fallback setConfig stores when config.env is null.
     */
    fun getEnv(): Int {
        return YMmkvUtils.getInt("app_env", 1)
    }

    fun isLogDebug(): Boolean {
        return YMmkvUtils.getBoolean("app_is_log_debug")
    }


    /**
     * The decoded constant is both the default and the value compared against, so a missing switch
     * key makes this return true.
     */
    fun getIsShow(): Boolean {
        return YMmkvUtils.getInt(
            "isshow_sum_switch",
            "U1Nf9MTBe0yJ5K7DdZf/7g==".decode().toInt()
        ) == "U1Nf9MTBe0yJ5K7DdZf/7g==".decode().toInt()
    }

    fun findXBeanByPositionId(positionId: String): YBean? {
        return YDetailHelper.findXBeanByPositionId(positionId = positionId)
    }

    fun getOAID(): String {
        return YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ==")
    }

    fun getRegisterId(): String {
        return YMmkvUtils.getString("fid")
    }

    fun getSMId(): String {
        return YMmkvUtils.getString("mmkv_fingerprint_sm")
    }

    fun reportRecords() {

    }


    fun getAdPlay(): String {
        return YMmkvUtils.getString("aid")
    }
    fun getAdXId(): String {
        return YMmkvUtils.getString("adxId")
    }
    fun getAdPlatformId(): String {
        return YMmkvUtils.getString("platform")
    }
    fun setBlackList(black: Boolean) {
        YMmkvUtils.set("blackList", black)
    }

    fun getBlackList(): Boolean {
        return YMmkvUtils.getBoolean("blackList", false)
    }
    fun isAdPlan(call: YOkCallBack){
        YOk.isAdPlan(call, 0)
    }
    fun getUserId(): String {
        return YMmkvUtils.getString("app_user_id")
    }
    fun setOAID(oaid: String) {
        YMmkvUtils.set("rT8gVjhtUHNr2pvVPRmDqQ==", oaid)
    }

    /**
     * The fingerprint is read from the "DeviceId" key, and an empty string comes back when it has
     * not been stored.
     */
    fun getFigerprint(): String {
        return YMmkvUtils.getString("DeviceId", "")
    }

    fun initAdPlay() {
        // The first call records the current time as the registration time. Later calls keep the
        // stored value because it is no longer 0.
        if (YMmkvUtils.getLong("key_track_registe_time", 0L) == 0L ) {
            YMmkvUtils.set(
                "key_track_registe_time",
                System.currentTimeMillis()
            )
        }
        // Attribution is looked up only while no "aid" value is stored. Once one exists,
        // JuliangAnalytics.startApp runs directly.
        if (StringUtils.isEmpty(
                YMmkvUtils.getString(
                    "aid"
                )
            )
        ) {
            // Ad attribution is only requested within three days of the first recorded start
            if (System.currentTimeMillis() < YMmkvUtils.getLong(
                    "key_track_registe_time",
                    0L
                ) + 3 * 24 * 60 * 60 * 1000
            ) {
                // The window is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms. With a registration time
                // of T, a call at T + 259,199,999 still requests attribution, while a call at T +
                // 259,200,000 goes to startApp.
                YOk.getAdPlay()
            } else {
                JuliangAnalytics.startApp()
            }
        } else {
            JuliangAnalytics.startApp()
        }
    }

    fun decode(value: String): String {
        return YSky.decode(value)
    }

    fun getLuckId(apName: String): String {
        val yBean = YSky.findXBeanByPositionId(apName)
        // An empty string is returned when no bean matches apName.
        return yBean?.getLuckId() ?: ""
    }

    companion object {
        @JvmStatic
        val instance: YConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            YConfig()
        }
    }

}
