/*
 * Reports app analytics events through the ThinkingData SDK, holding one SDK instance in this
 * singleton. One of the sharedInstance overloads must run first: it stores the instance and
 * registers super properties read from YMmkvUtils storage, and the update methods later re-send
 * single keys as their stored values change. Each event method builds its own property object,
 * wraps it with getBaseJson into an envelope of identity fields plus a nested prop object, stamps
 * a type and event_cd, and calls track. Until an instance exists, the ?. call on sharedInstance
 * turns every update and event into a silent no-op.
 */
package com.talrevo.base.ybase

import android.content.Context
import android.util.Log

import cn.thinkingdata.android.TDConfig
import cn.thinkingdata.android.ThinkingAnalyticsSDK

import com.talrevo.base.mode.GamePass
import com.talrevo.base.mode.UserCashOut
import com.talrevo.base.mode.YConsumption
import com.talrevo.base.mode.YRecharge
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils

import org.json.JSONException
import org.json.JSONObject

object JuliangAnalytics {
    /**
     * Set only by the two sharedInstance overloads and null until one of them runs; outside code
     * can read it but not replace it.
     */
    var sharedInstance: ThinkingAnalyticsSDK? = null
        private set
    /**
     * Identity fields copied into every event envelope by getBaseJson. Only fingerprint, oaid and
     * user_id are assigned here, by setFingerprint, updateOaid and updateUserId; the rest stay
     * empty unless outside code writes them.
     */
    var fingerprint = ""
    var oaid = ""
    var sn = ""
    var imei = ""
    var mac = ""
    var idfa = ""
    var ua = ""
    var user_id = ""
    var app_source = ""
    var channel = ""
    var platform = ""

    /**
     * Uses a config built by the caller, then pushes the stored super properties at once so even
     * the first tracked event carries them.
     */
    fun sharedInstance(tdConfig: TDConfig): ThinkingAnalyticsSDK? {
        sharedInstance = ThinkingAnalyticsSDK.sharedInstance(tdConfig)
        setSuperProperties()
        return sharedInstance
    }

    fun sharedInstance(context: Context): ThinkingAnalyticsSDK? {
        // Builds the config from a fixed app id and receiver address instead of taking it from the
        // caller; after that it works like the other overload.
        val tdConfig = TDConfig.getInstance(context, "YOUR_APP_ID", "https://analytics.example")
        sharedInstance = ThinkingAnalyticsSDK.sharedInstance(tdConfig)
        setSuperProperties()
        return sharedInstance
    }

    /**
     * Rebuilds superProperties from storage on each call, so calling it again after storage
     * changes refreshes all keys together; does nothing before an instance exists.
     */
    fun setSuperProperties() {
        sharedInstance?.setSuperProperties(superProperties)
    }

    /**
     * Read fresh from storage on every access and never cached. On a JSONException the object
     * comes back holding whatever keys were put before the failure.
     */
    private val superProperties: JSONObject
        private get() {
            val prop = JSONObject()
            try {
                prop.put("user_id", YMmkvUtils.getString("app_user_id"))
                // The fingerprint here comes from XDeviceUtil.deviceId, while setFingerprint later
                // reads the stored "DeviceId" key instead.
                prop.put("fingerprint", XDeviceUtil.deviceId)
                prop.put("oaid", YMmkvUtils.getString("rT8gVjhtUHNr2pvVPRmDqQ=="))
                prop.put("channel", YMmkvUtils.getString("app_channel"))
                prop.put("app_source", YMmkvUtils.getString("app_source"))
                // A missing fid, aid or adxId falls back to an empty string, and a missing
                // platform falls back to "default".
                prop.put("fid",YMmkvUtils.getString("fid",""))
                prop.put("aid",YMmkvUtils.getString("aid",""))
                prop.put("adx_id",YMmkvUtils.getString("adxId",""))
                prop.put("platform",YMmkvUtils.getString("platform","default"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return prop
        }

    /**
     * Sends only the fid key, so it can run after fid is written to storage without re-sending the
     * other super properties.
     */
    fun setFid() {
        val superProperties = JSONObject()
        superProperties.put("fid", YMmkvUtils.getString("fid", ""))
        sharedInstance?.setSuperProperties(superProperties)
    }

    // 获取oaid 需要先获取oaid 然后再调用这个函数调用
    fun updateOaid(oaid: String) {
        val superProperties = JSONObject()
        superProperties.put("oaid", oaid)
        this.oaid = oaid
        sharedInstance?.setSuperProperties(superProperties)
    }

    // 调用之后更新了用户数据后进行更新
    fun updateUserId() {
        val superProperties = JSONObject()
        superProperties.put("user_id", YMmkvUtils.getString("app_user_id"))
        user_id = YMmkvUtils.getString("app_user_id")
        sharedInstance?.setSuperProperties(superProperties)
    }

    // 更新指纹
    fun setFingerprint() {
        fingerprint = YMmkvUtils.getString("DeviceId", "")
        val superProperties = JSONObject()
        superProperties.put("fingerprint", fingerprint)
        sharedInstance?.setSuperProperties(superProperties)
    }

    // 更新Meta信息
    fun setMeta(){
        val superProperties = JSONObject()
        superProperties.put("fid",YMmkvUtils.getString("fid",""))
        superProperties.put("aid",YMmkvUtils.getString("aid",""))
        superProperties.put("adx_id",YMmkvUtils.getString("adxId",""))
        superProperties.put("platform",YMmkvUtils.getString("platform","default"))
        sharedInstance?.setSuperProperties(superProperties)
    }

    // 广告填充成功
    fun ad_filled_success(json: JSONObject) {
        try {
            val jsonEvent = getBaseJson(json)
            jsonEvent.put("type", "iaa")
            jsonEvent.put("event_cd", "400101")
            Log.i("hh", jsonEvent.toString())
            sharedInstance?.track("ad_filled_success", jsonEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 广告展示成功
    fun ad_show_success(json: JSONObject) {
        try {
            val jsonEvent = getBaseJson(json)
            jsonEvent.put("type", "iaa")
            jsonEvent.put("event_cd", "400102")
            Log.i("hh", jsonEvent.toString())
            sharedInstance?.track("ad_show_success", jsonEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 广告播放结束
    fun ad_play_end(json: JSONObject) {
        // This call sits outside the try, but getBaseJson catches its own exceptions, so it cannot
        // throw out of this method.
        val jsonEvent = getBaseJson(json)
        try {
            jsonEvent.put("type", "iaa")
            jsonEvent.put("event_cd", "400105")
            sharedInstance?.track("ad_play_end", jsonEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 广告展示失败
    fun ad_show_failed(json: JSONObject) {
        try {
            val jsonEvent = getBaseJson(json)
            jsonEvent.put("type", "iaa")
            jsonEvent.put("event_cd", "400103")
            sharedInstance?.track("ad_show_failed", jsonEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 广告点击
    fun ad_click(json: JSONObject) {
        try {
            val jsonEvent = getBaseJson(json)
            jsonEvent.put("type", "iaa")
            jsonEvent.put("event_cd", "400104")
            sharedInstance?.track("ad_click", jsonEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the envelope shared by every event: top-level identity fields from this object's
     * vars, attribution keys from storage, and a nested prop object that JsonHelper.combineJson
     * makes from ad_page, ad_sdk and the caller's json. Any exception is swallowed, and the partly
     * filled envelope is returned.
     */
    fun getBaseJson(json: JSONObject): JSONObject {
        var jsonEvent = JSONObject()
        val jsonProp = JSONObject()
        try {
            jsonEvent.put("fingerprint", fingerprint)
            jsonEvent.put("oaid", oaid)
            jsonEvent.put("sn", sn)
            jsonEvent.put("imei", imei)
            jsonEvent.put("mac", mac)
            jsonEvent.put("idfa", idfa)
            jsonEvent.put("ua", ua)
            jsonEvent.put("user_id", user_id)
            jsonEvent.put("app_source", app_source)
            jsonEvent.put("channel", channel)
            // JSONObject.put replaces an existing key, so the later put of platform wins: the
            // envelope carries the stored platform, or "default" when none is stored, not this
            // field.
            jsonEvent.put("platform", platform)
            jsonEvent.put("fid",YMmkvUtils.getString("fid",""))
            jsonEvent.put("aid",YMmkvUtils.getString("aid",""))
            jsonEvent.put("adx_id",YMmkvUtils.getString("adxId",""))
            jsonEvent.put("platform",YMmkvUtils.getString("platform","default"))

            // Evaluates to this object's own class name, com.talrevo.base.ybase.JuliangAnalytics,
            // whichever page makes the call.
            jsonProp.put("ad_page", this.javaClass.canonicalName)
            jsonProp.put("ad_sdk", 0)
            val combineJsonProp = JsonHelper.combineJson(jsonProp, json)
            jsonEvent.put("prop", combineJsonProp)
        } catch (e: Exception) {
        }
        return jsonEvent
    }

    // 用户打开APP
    fun startApp() {
        // User behaviour events (app_start, user_bind_wechat, user_login, game_pass) use type
        // "ubh". app_start passes an empty prop, so its nested prop holds only ad_page and ad_sdk.
        try {
            val prop = JSONObject()
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "ubh")
            jsonEvent.put("event_cd", "100000")
            sharedInstance?.track("app_start", jsonEvent)
        } catch (e: JSONException) {
        }
    }

    // 微信绑定
    fun bindWechat(openId: String, unionid: String) {
        try {
            val prop = JSONObject()
            // putOpt skips null values, but these parameters are non-null Strings, so both keys
            // are always present.
            prop.putOpt("open_id", openId)
            prop.putOpt("unionid", unionid)
            prop.putOpt("bind_time", System.currentTimeMillis().toString())
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "ubh")
            jsonEvent.put("event_cd", "100102")
            sharedInstance?.track("user_bind_wechat", jsonEvent)
        } catch (e: JSONException) {
        }
    }

    // 用户登陆时的登陆事件
    fun login(register_time: String, phone: String, email: String?) {
        try {
            val prop = JSONObject()
            prop.putOpt("register_time", register_time)
            prop.putOpt("phone", phone)
            // email is nullable, and putOpt leaves the key out when it is null, so a login without
            // an email sends register_time, phone and login_time only.
            prop.putOpt("email", email)
            // Sent as the epoch milliseconds turned into a string, not as a number.
            prop.putOpt("login_time", System.currentTimeMillis().toString())
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "ubh")
            jsonEvent.put("event_cd", "100101")
            sharedInstance?.track("user_login", jsonEvent)
        } catch (e: JSONException) {
        }
    }

    // 游戏事件
    fun gamePass(gamePass: GamePass) {
        try {
            val prop = JSONObject()
            // Game progress is sent under event_cd 100108 with the level, the pass flag and the
            // stay time taken from GamePass.
            prop.put("game_level", gamePass.gameLevel)
            prop.put("is_pass", gamePass.isPass)
            prop.put("stay_time", gamePass.stayTime)
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "ubh")
            jsonEvent.put("event_cd", "100108")
            sharedInstance?.track("game_pass", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 提现事件
    fun userCashOut(userCashOut: UserCashOut) {
        // Money events use type "iap", with event_cd 100107 for cash out, 100104 for recharge and
        // 100105 for consumption. A JSONException from any put skips the track call, so the event
        // is lost rather than sent without some of its fields.
        try {
            val prop = JSONObject()
            prop.put("amount", userCashOut.amount)
            prop.put("act_cd", userCashOut.actCd)
            prop.put("fin_cnt", userCashOut.finCnt)
            prop.put("desc", userCashOut.desc)
            prop.put("biz_id", userCashOut.bizId)
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "iap")
            jsonEvent.put("event_cd", "100107")
            sharedInstance?.track("user_cash_out", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 充值事件
    fun trackRecharge(yRecharge: YRecharge) {
        try {
            val prop = JSONObject()
            // The recharge prop carries pay_channel and launch_link_id, which the consumption prop
            // below does not; the other keys are shared.
            prop.put("amount", yRecharge.amount)
            prop.put("act_cd", yRecharge.act_cd)
            prop.put("pay_channel", yRecharge.pay_channel)
            prop.put("desc", yRecharge.desc)
            prop.put("launch_link_id", yRecharge.launch_link_id)
            prop.put("launch_plan_id", yRecharge.launch_plan_id)
            prop.put("product_id", yRecharge.product_id)
            prop.put("product_name", yRecharge.product_name)
            prop.put("product_value", yRecharge.product_value)
            prop.put("biz_id", yRecharge.biz_id)
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "iap")
            jsonEvent.put("event_cd", "100104")
            sharedInstance?.track("recharge", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 消耗事件
    fun tracConsumption(yConsumption: YConsumption) {
        try {
            val prop = JSONObject()
            prop.put("amount", yConsumption.amount)
            prop.put("act_cd", yConsumption.act_cd)
            prop.put("desc", yConsumption.desc)
            prop.put("launch_plan_id", yConsumption.launch_plan_id)
            prop.put("product_id", yConsumption.product_id)
            prop.put("product_name", yConsumption.product_name)
            prop.put("product_value", yConsumption.product_value)
            prop.put("biz_id", yConsumption.biz_id)
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "iap")
            jsonEvent.put("event_cd", "100105")
            sharedInstance?.track("consume", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 页面展示
    fun tracPageShow(page: String) {
        try {
            val prop = JSONObject()
            // View events use type "view", with event_cd 900201 for a whole page and 900301 for a
            // view inside a page.
            prop.putOpt("page", page)
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "view")
            jsonEvent.put("event_cd", "900201")
            sharedInstance?.track("page_show", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 页面视图展示
    fun tracPageViewShow(page: String, view: String) {
        try {
            val prop = JSONObject()
            prop.putOpt("page", page)
            prop.putOpt("view", view)
            val jsonEvent = getBaseJson(prop)
            jsonEvent.put("type", "view")
            jsonEvent.put("event_cd", "900301")
            Log.i("hh", jsonEvent.toString())
            sharedInstance?.track("view_show", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // 页面视图点击
    fun tracPageViewClick(page: String, view: String, subView: String) {
        try {
            val prop = JSONObject()
            prop.putOpt("page", page)
            prop.putOpt("view", view)
            prop.putOpt("sub_view", subView)
            val jsonEvent = getBaseJson(prop)
            // Clicks use their own type "click" and event_cd 900302, and they add sub_view to the
            // page and view keys used by tracPageViewShow.
            jsonEvent.put("type", "click")
            jsonEvent.put("event_cd", "900302")
            Log.i("hh", jsonEvent.toString())
            sharedInstance?.track("view_click", jsonEvent)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
