/*
 * Turns SDK and ad lifecycle moments into ThinkingAnalyticsSDK events through one lazily created
 * singleton. initThinkingDataSDK has to run first: it stores the SDK instance that every reporting
 * path checks, turns on automatic tracking and logs in with an account id built from the device
 * id. Each public event method builds a JSONObject and passes its string form to setTrack.
 * setTrack parses it again, refreshes user properties through setUser and super properties through
 * setSP, appends common fields, and then tracks the event. Most values are read from the shared
 * JMConstant state, and a per-event first-report flag is persisted through SPUtils.
 */
package com.sdk.jumeng.thinking;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.JuMengSDKAPP;
import com.sdk.jumeng.entity.JMTrackTagData;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.UserConfigDB;
import com.sdk.jumeng.url.UrlManage;
import com.sdk.jumeng.utils.Arith;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.SPUtils;
import com.sdk.jumeng.utils.TimeUtils;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.json.JSONObjectUtils;
import com.sdk.jumeng.utils.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 数数帮助类
 */
public class ThinkingAnalyticsSDKUtils {
    /**
     * Prefix that the error and debug log lines in this class put in front of their messages.
     */
    public static final String TAG = "ThinkingAnalyticsSDKUtils";
    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static ThinkingAnalyticsSDKUtils thinkingAnalyticsSDKUtils;

    /**
     * Both the synchronized method and the inner class lock guard the null check, so concurrent
     * first calls create only one object. setUser and setSP also go through this instance when
     * they hand their payloads on.
     */
    public static synchronized ThinkingAnalyticsSDKUtils getInstance() {
        synchronized (ThinkingAnalyticsSDKUtils.class) {
            if (thinkingAnalyticsSDKUtils == null) {
                thinkingAnalyticsSDKUtils = new ThinkingAnalyticsSDKUtils();
            }
        }
        return thinkingAnalyticsSDKUtils;
    }

    private boolean boTopon = true;

    //数数实例,为空表示尚未初始化
    private ThinkingAnalyticsSDK SSInstance = null;

    /**
     * 初始化数数
     */
    public void initThinkingDataSDK(Context context, String TA_APP_ID, String TA_SERVER_URL) {
        // Re-initialisation is refused once SSInstance is set, so a second call with a different
        // app id or server URL is only logged and has no effect.
        if (SSInstance != null) {
            Logger.e(TAG + " 请勿重复初始化 数数");
            return;
        }
        // When the app id or server URL is null or empty, SSInstance stays null, and every later
        // setLogin, setSuperProperties, setUserSet and setTrack call logs and returns without
        // sending anything.
        if (TextUtils.isEmpty(TA_APP_ID) || TextUtils.isEmpty(TA_SERVER_URL)) {
            Logger.e(TAG + " 初始化 数数 失败参数不全");
            return;
        }
        // The config is built from the context, app id and server URL, and the resulting instance
        // becomes SSInstance, the field that all the reporting methods gate on.
        TDConfig config = TDConfig.getInstance(context, TA_APP_ID, TA_SERVER_URL);
        SSInstance = ThinkingAnalyticsSDK.sharedInstance(config);
        // Collects the automatic event types (install, start, end, page view, click, crash) to
        // enable in one enableAutoTrack call.
        List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypeList = new ArrayList<>();
        //应用安装
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
        //应用启动
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_START);
        //应用关闭
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_END);
        //页面浏览
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN);
        //控件点击
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CLICK);
        //应用崩溃 错误信息上报
        eventTypeList.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_CRASH);
        // 开启自动追踪
        ThinkingAnalyticsSDK autoTrackInstance = ThinkingAnalyticsSDK.sharedInstance(context, TA_APP_ID);
        // Auto tracking is enabled on the instance looked up by context and app id, not through
        // the SSInstance reference stored just above.
        autoTrackInstance.enableAutoTrack(eventTypeList);
        // Login runs last because setLogin returns early while SSInstance is still null, so
        // calling it before the assignment would skip the login.
        setLogin(JMConstant.getInstance().getSm_id());
    }

    /**
     * 设置用户ID
     */
    public void setLogin(String sm_oaid) {
        // Without initialisation there is no SDK to log in to, so the call is only logged.
        if (SSInstance == null) {
            Logger.e(TAG + "/暂未实例化 数数");
            return;
        }
        // The login id is the given id followed directly by the app source parameter with no
        // separator, e.g. "abc123" and source "77" give "abc123" + "77" = "abc12377". setUser
        // builds its account_id field the same way.
        SSInstance.login(String.format("%s%s", sm_oaid, SDKKey.app_Source.getParams()));
    }

    /**
     * 设置公共属性
     */
    public void setSuperProperties(String json) {
        // Super properties cannot be set before initialisation, so the call only logs and returns.
        if (SSInstance == null) {
            Logger.e(TAG + "/暂未实例化 数数");
            return;
        }
        // Takes a JSON string rather than an object; setSP serialises its JSONObject only for it
        // to be parsed again here.
        JSONObject jsonObject = JSONObjectUtils.jsonToJsonObject(json);
        // A null parse result ends the call with a log, so a malformed string leaves the previous
        // super properties in place.
        if (jsonObject == null) {
            Logger.e(TAG + "/setSuperProperties 转化失败  JSONObjectUtils.objectToJsonObject(json)");
            return;
        }
        // The SDK attaches super properties to events tracked after this call, which is why
        // setTrack refreshes them just before each track.
        SSInstance.setSuperProperties(jsonObject);
    }

    /**
     * 设置用户属性
     */
    public void setUserSet(String json) {
        // User properties cannot be written before initialisation; the request is logged and
        // dropped.
        if (SSInstance == null) {
            Logger.e(TAG + "/暂未实例化 数数");
            return;
        }
        // The string is converted back to a JSONObject; setUser produces it by serialising its own
        // object.
        JSONObject jsonObject = JSONObjectUtils.jsonToJsonObject(json);
        // When the string does not convert, no user property is written.
        if (jsonObject == null) {
            Logger.e(TAG + "/setUserSet 转化失败  JSONObjectUtils.objectToJsonObject(json)");
            return;
        }
        // Writes every key in the object as a user property in one call, so each setUser run
        // overwrites the whole profile field set it builds.
        SSInstance.user_set(jsonObject);
    }

    /**
     * 上报事件
     */
    public void setTrack(String key, String json) {
        // Events raised before initialisation are dropped here after a log line, including the
        // device and ad events built by the methods below.
        if (SSInstance == null) {
            Logger.e(TAG + "/暂未实例化 数数");
            return;
        }
        // Every event method in this class passes its payload as a string, so this parse is the
        // single entry point for all of them.
        JSONObject jsonObject = JSONObjectUtils.jsonToJsonObject(json);
        // An unparsable payload is logged at debug level with the raw text and nothing is sent;
        // setUser and setSP are skipped too.
        if (jsonObject == null) {
            Logger.d(TAG + "/setTrack 转化失败  JSONObjectUtils.objectToJsonObject(json)" + json);
            return;
        }
        // setUser and setSP run before track, so the event goes out after the user profile and
        // super properties are rebuilt from current JMConstant values. Passing the event key makes
        // the first-time flag in setUser specific to each event name.
        setUser(key);
        // Rebuilding super properties on every event keeps event_time, the ad counters and the
        // averages in step with the moment of this track call.
        setSP();
        try {
            //设置标准化上报时间
            jsonObject.put("reporting_time", TimeUtils.get_SS_Date());
            jsonObject.put("PackageName", JMConstant.getInstance().getPackageName());
            jsonObject.put("modeJM", UrlManage.getInstance().getMode());
            jsonObject.put("jm_sdk", SDKKey.SDKVersion.getParams());

        } catch (JSONException e) {
            // A JSONException in the common fields does not stop tracking; the partial object is
            // sent below.
            e.printStackTrace();
        }
        // Logs the full outgoing payload at error level, after the common fields have been merged.
        Logger.e("setTrack ---->" + jsonObject.toString());
        // The event name is the key the caller passed, e.g. "app_launch" or "Mustang_ad_click",
        // and the properties are the merged object.
        SSInstance.track(key, jsonObject);
    }

    /**
     * 设置用户属性
     */
    public void setUser(String key) {
        // Builds the user profile from JMConstant and its track-tag data. Fields such as
        // phone_number, register_ip, wechat_id, imei, spreadname and total_duration are fixed
        // empty strings. The first-ecpm values go through Arith.div with 100.0 before being
        // stored.
        JSONObject jsonObject = new JSONObject();
        try {
            //jm_sm_id
            jsonObject.put("account_id", String.format("%s%s", JMConstant.getInstance().sm_id, SDKKey.app_Source.getParams()));
            //用户ID
            jsonObject.put("jm_user_id", String.valueOf(JMConstant.getInstance().getUserId()));
            //开发者ID
            jsonObject.put("applications_id", SDKKey.app_Source.getParams());
            //游戏ID
            jsonObject.put("app_name", JMConstant.getInstance().getPackageName());
            //游戏名称
            jsonObject.put("product_name", SDKKey.app_product_name.getParams());
            //标准包名
            jsonObject.put("applications_name", JMConstant.getInstance().getAppPackage());
            //用户创建时间
            jsonObject.put("jm_active_time", TimeUtils.get_SS_Date(JMConstant.getInstance().getCreateTime()));
            //用户注册时间
            jsonObject.put("jm_register_time", TimeUtils.get_SS_Date(JMConstant.getInstance().getCreateTime()));
            //设备ID
            jsonObject.put("queryID", JMConstant.getInstance().getSm_id());
            //是否实名
            jsonObject.put("real_name", JMConstant.getInstance().getAuthenticationViewStatus());
            //msaid
            jsonObject.put("msaid", JMConstant.getInstance().getMsa_id());
            //zt_id
            jsonObject.put("zt_id", JMConstant.getInstance().getZt_id());
            //phone_number 手机号
            jsonObject.put("phone_number", "");
            //ip注册IP地址
            jsonObject.put("register_ip", "");
            //wechat_id 微信id
            jsonObject.put("wechat_id", "");
            //imei 国内安卓设备唯一 ID
            jsonObject.put("imei", "");
            //投放标记
            JMTrackTagData trackTagData = JMConstant.getInstance().getJmTrackTagData();
            //激活回传
            jsonObject.put("activate_return", trackTagData.isF_active());
            //留存回传 true/false
            jsonObject.put("retention_return", trackTagData.isF_retention());
            //关键行为回传 true/false
            jsonObject.put("key_return", trackTagData.isF_key());
            //广告帐户名
            jsonObject.put("media_account_name", trackTagData.getF_account_name());
            //广告帐户id
            jsonObject.put("media_account_id", trackTagData.getF_account());
            //投放渠道
            jsonObject.put("delivery_channel", trackTagData.getPlatform());
            //跳转链接
            jsonObject.put("backhaul", trackTagData.getF_backhaul());
            //广告组名称
            jsonObject.put("adgroup_name", trackTagData.getF_campaign_name());
            //广告组id
            jsonObject.put("adgroup_id", trackTagData.getF_campaign());
            //广告创意id
            jsonObject.put("adcreative_id", trackTagData.getF_creative());
            //ry_adplan_id  投放时广告计划id
            jsonObject.put("ry_adplan_id", trackTagData.getF_aid());
            //ry_adplan_name  投放时计划名称
            jsonObject.put("adplan_name", trackTagData.getF_aid_name());
            //推广分类
            jsonObject.put("spreadname", "");
            //first_ad
            jsonObject.put("first_ad", JMConstant.getInstance().first_ad);
            //last_ad
            jsonObject.put("last_ad", JMConstant.getInstance().last_ad);
            //ad_total	曝光总次数
            jsonObject.put("ad_total", JMConstant.getInstance().ad_total);
            //splash_total（num_pos4）	闪屏总次数
            jsonObject.put("splash_total", JMConstant.getInstance().splash_total);
            //rewardedvideo_total（num_pos5）	激励视频总次数
            jsonObject.put("rewardedvideo_total", JMConstant.getInstance().rewardedvideo_total);
            //interstitial_total（num_pos6）	插屏总次数
            jsonObject.put("interstitial_total", JMConstant.getInstance().interstitial_total);
            //native_total（num_pos7）	信息流总次数
            jsonObject.put("native_total", JMConstant.getInstance().native_total);
            //first_ecpm_number	当日用户首广告ecpm
            jsonObject.put("first_ecpm", Arith.div(JMConstant.getInstance().first_ecpm, 100.0));
            //first_rewardVideo_ecpm_number	当日用户首激励视频广告 ecpm
            jsonObject.put("first_rewardVideo_ecpm", Arith.div(JMConstant.getInstance().first_rewardVideo_ecpm, 100.0));
            //first_native_ecpm_number	当日用户首信息流广告 ecpm
            jsonObject.put("first_native_ecpm", Arith.div(JMConstant.getInstance().first_native_ecpm, 100.0));
            //first_splash_ecpm_number	当日用户首开屏广告 ecpm
            jsonObject.put("first_splash_ecpm", Arith.div(JMConstant.getInstance().first_splash_ecpm, 100.0));
            //first_Interstitial_ecpm_number	当日用户首插屏广告 ecpm
            jsonObject.put("first_Interstitial_ecpm", Arith.div(JMConstant.getInstance().first_Interstitial_ecpm, 100.0));
            //总游戏时长
            jsonObject.put("total_duration",  "");
            //是否首次上报
            if (JuMengSDKAPP.getContext() != null) {
                //数据
                int stats = (int) SPUtils.get(key, 0);
                // The first-report marker is stored in SPUtils under the event key itself. On the
                // first call for "app_launch", stats is 0, so "app_launch" is set to 1 and
                // "app_launchtime" gets the current formatted time. Later calls read 1 and leave
                // both alone. The block runs only when JuMengSDKAPP has a context; otherwise
                // is_first_time and first_time are left out.
                if (stats == 0) {
                    // Setting the marker to 1 is what makes later calls for the same key report
                    // is_first_time false.
                    SPUtils.put(key, 1);
                    // The timestamp key is the event key plus "time", so it shares the SPUtils
                    // namespace with other stored preferences.
                    SPUtils.put(key + "time", TimeUtils.get_SS_Date());
                }
                // The flag is true only on the call that read 0. first_time then reads the
                // timestamp, which that same call has just written, so both describe the same
                // first report.
                jsonObject.put("is_first_time", stats == 0);
                //首次上报时间
                jsonObject.put("first_time", SPUtils.get(key + "time", ""));
            }
        } catch (JSONException e) {
            // A JSONException leaves the fields already put in place, and the partial profile is
            // still sent below.
            e.printStackTrace();
        }
        // Goes through setUserSet, so the SSInstance null check and the string-to-object
        // conversion apply here even though setUser itself has no guard.
        getInstance().setUserSet(jsonObject.toString());
    }


    /**
     * Builds the super properties that accompany later events. active_day and active_hour both
     * come from TimeUtils.getUserDay on the create-time stamp, with modes 1 and 2. event_time is
     * taken when this object is built, which in setTrack is just before the event is sent.
     */
    public void setSP() {
        // A new object on each call, so super properties are replaced by a fresh snapshot rather
        // than merged into the previous one.
        JSONObject jsonObject = new JSONObject();
        try {
            //jm_sm_id
            jsonObject.put("account_id", String.format("%s%s", JMConstant.getInstance().sm_id, SDKKey.app_Source.getParams()));
            //用户ID
            jsonObject.put("jm_user_id", String.valueOf(JMConstant.getInstance().getUserId()));
            //开发者ID
            jsonObject.put("applications_id", SDKKey.app_Source.getParams());
            //游戏ID
            jsonObject.put("app_name", JMConstant.getInstance().getPackageName());
            //游戏名称
            jsonObject.put("product_name", SDKKey.app_product_name.getParams());
            //标准包名
            jsonObject.put("applications_name", JMConstant.getInstance().getAppPackage());
            //sdk激活日期
            jsonObject.put("jm_active_time", TimeUtils.get_SS_Date(JMConstant.getInstance().getCreateTime()));
            //注册时间
            jsonObject.put("jm_register_time", TimeUtils.get_SS_Date(JMConstant.getInstance().getCreateTime()));
//          SDK渲染后的 日活
            jsonObject.put("active_day", TimeUtils.getUserDay(TimeUtils.dateToStamp(JMConstant.getInstance().getCreateTime()),1));
//          SDK渲染后的 小时活
            jsonObject.put("active_hour", TimeUtils.getUserDay(TimeUtils.dateToStamp(JMConstant.getInstance().getCreateTime()),2));
            //abtest_id
            jsonObject.put("abtest_id", JMConstant.getInstance().abtest_id);
            //abtest_id2
            jsonObject.put("abtest_id2", JMConstant.getInstance().abtest_id2);
            //版本号
            jsonObject.put("version_name", JMConstant.getInstance().getAppVersionName());
            //投放渠道
            jsonObject.put("channel_id", JMConstant.getInstance().getChannel());
            //是否第一天
            jsonObject.put("is_first_day", JMConstant.getInstance().isIs_first_day());
            //上报事件时间
            jsonObject.put("event_time", System.currentTimeMillis());
            //曝光总次数
            jsonObject.put("ad_total", JMConstant.getInstance().ad_total);
            //splash_total（num_pos4）	闪屏总次数
            jsonObject.put("splash_total", JMConstant.getInstance().splash_total);
            //rewardedvideo_total（num_pos5）	激励视频总次数
            jsonObject.put("rewardedvideo_total", JMConstant.getInstance().rewardedvideo_total);
            //interstitial_total（num_pos6）	插屏总次数
            jsonObject.put("interstitial_total", JMConstant.getInstance().interstitial_total);
            //native_total（num_pos7）	信息流总次数
            jsonObject.put("native_total", JMConstant.getInstance().native_total);
            //平均广告ecpm
            jsonObject.put("avg_ecpm",  JMConstant.getInstance().getAvg_ecpm());
            //平均激励视频广告 ecpm
            jsonObject.put("avg_RewardVideo_ecpm",JMConstant.getInstance().getAvg_RewardVideo_ecpm());
            //平均信息流广告 ecpm
            jsonObject.put("avg_Native_ecpm",JMConstant.getInstance().getAvg_Native_ecpm());
            //平均开屏广告 ecpm
            jsonObject.put("avg_Splash_ecpm",JMConstant.getInstance().getAvg_Splash_ecpm());
            //平均插屏广告 ecpm
            jsonObject.put("avg_Interstitial_ecpm",JMConstant.getInstance().getAvg_Interstitial_ecpm());
        } catch (JSONException e) {
            // A failed put is printed and the object built so far is still applied as super
            // properties.
            e.printStackTrace();
        }
        // Routed through setSuperProperties, so nothing is applied before initialisation or if the
        // string fails to convert back.
        getInstance().setSuperProperties(jsonObject.toString());
    }


    /**
     * 应用启动
     */
    public void app_launch() {
        // The launch payload carries only the device brand, model and OS release string from
        // android.os.Build; the shared fields are added in setTrack.
        JSONObject jsonObject = new JSONObject();
        try {
            //equipment_brand 设备品牌
            jsonObject.put("equipment_brand", Build.BRAND);
            //device_model 设备型号
            jsonObject.put("device_model", Build.MODEL);
            //system_version 系统版本
            jsonObject.put("system_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            // The Build fields are plain strings, so a failure here leaves at most a partially
            // filled payload that is still tracked.
            e.printStackTrace();
        }
        // Because the key is "app_launch", setUser stores its first-launch marker under that same
        // SPUtils key.
        setTrack("app_launch", jsonObject.toString());
        // The launch counter is written to the local user-config table after the track request. It
        // is written even when setTrack returned early because the SDK was not initialised.
        JMSQLiteUtils.getInstance().addUserConfig(UserConfigDB.app_launch.getKey(), 1);
    }

    /**
     * 注册成功
     */
    public void register_success(int type) {
        // The payload is formatted by hand with the type quoted, so the value is sent as a string,
        // e.g. type 2 gives {"register_succeed":"2"}.
        String json = String.format("{\"register_succeed\":\"%s\"}", type);
        // The string reaches setTrack directly without a JSONObject step; it still has to parse
        // there or the event is dropped.
        setTrack("register_success", json);
    }

    /**
     * 登出
     */
    public void app_logout(int status) {
        // The status integer is copied as given; no range check is made here.
        JSONObject jsonObject = new JSONObject();
        try {
            //actionstatus  0代表正常退出 1代表被封
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent under "app_logout", which also becomes this event's first-report key in setUser.
        setTrack("app_logout", jsonObject.toString());
    }

    /**
     * 点击实名认证入口的时间点
     */
    public void verified() {
        // Records the millisecond time when this payload is built as actiontime. The SDK's own
        // event time is set later, inside track.
        JSONObject jsonObject = new JSONObject();
        try {
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event name doubles as the SPUtils first-report key, so "verified" is flagged true
        // only on its first report on this install.
        setTrack("verified", jsonObject.toString());
    }

    /**
     * 提交认证数据成功 弹出未认证提示框 的时间点
     */
    public void submit_verified(int status) {
        // Carries the caller's status code together with the build-time millisecond timestamp; the
        // status is not validated here.
        JSONObject jsonObject = new JSONObject();
        try {
            //status 值为0代表实名认证,值为1代表未实名认证弹出提示,值为2代表开始游戏
            jsonObject.put("status", status);
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tracked as "submit_verified", separate from the entry-click event above, so each keeps
        // its own first-report flag.
        setTrack("submit_verified", jsonObject.toString());
    }


    /**
     * 防沉迷 点击的时间点
     */
    public void anti_addiction() {
        // Uses the key anti_addiction_time instead of actiontime for the same millisecond
        // timestamp.
        JSONObject jsonObject = new JSONObject();
        try {
            //anti_addiction_time 时间戳(精确至毫秒)
            jsonObject.put("anti_addiction_time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as "anti_addiction"; like the other simple events, the payload is one timestamp
        // plus the fields setTrack adds.
        setTrack("anti_addiction", jsonObject.toString());
    }

    /**
     * 获取手机权限
     */
    public void get_permission() {
        // Only a millisecond timestamp is sent; no details of which permission is requested appear
        // in the payload.
        JSONObject jsonObject = new JSONObject();
        try {
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setTrack("get_permission", jsonObject.toString());
    }

    /**
     * 用户协议 ,隐私协议 时间点
     */
    public void privacy_agreement() {
        // Same single-timestamp payload as verified, reported under its own event name.
        JSONObject jsonObject = new JSONObject();
        try {
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setTrack("privacy_agreement", jsonObject.toString());
    }

    /**
     * 隐私保护 弹窗是否同意 的时间点
     */
    public void isagree_privacy(int privacyStatus) {
        // Copies the caller's consent value into privacy_statu unchanged, beside the build-time
        // timestamp.
        JSONObject jsonObject = new JSONObject();
        try {
            //privacy_statu 0为不同意 1为同意
            jsonObject.put("privacy_statu", privacyStatus);
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tracked under "isagree_privacy", so its first-report flag is separate from
        // privacy_agreement.
        setTrack("isagree_privacy", jsonObject.toString());
    }

    /**
     * 反馈入口点击的时间
     */
    public void feedback() {
        // Payload built the same way as verified: one actiontime in milliseconds.
        JSONObject jsonObject = new JSONObject();
        try {
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setTrack("feedback", jsonObject.toString());
    }

    /**
     * 提交反馈的时间
     */
    public void submit_feedback(int status) {
        // The caller's status is sent as is, together with the timestamp.
        JSONObject jsonObject = new JSONObject();
        try {
            // No meaning is attached to status values here; they go straight into the event.
            jsonObject.put("status", status);
            //actiontime 时间戳(精确至毫秒)
            jsonObject.put("actiontime", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept separate from the "feedback" event, so the entry click and the submission are
        // counted on their own.
        setTrack("submit_feedback", jsonObject.toString());
    }

    /**
     * 广告位请求
     *
     * @param yatAdInfo      广告信息
     * @param time           请求时的时间
     * @param luckId         广告位id
     * @param req_session_id 请求会话
     * @param ad_type        广告类型
     */
    public void Mustang_ad_unit_request(final YATAdInfo yatAdInfo, long time, String luckId, String req_session_id, String ad_type) {
        // take is the elapsed time since the caller's time argument, e.g. time 1000 and a current
        // time of 1350 give 350. fill_count is fixed at 0, preload_type is fixed at 2, and the
        // name fields are sent empty.
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", luckId);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            //ad_type    广告类型
            jsonObject.put("ad_type", ad_type);
            //v_adpos_id   广告id
            jsonObject.put("v_adpos_id", "");
            //v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            // fill_count    填充个数
            jsonObject.put("fill_count", 0);
            //preload_type   预加载类型  2即时加载 1预加载
            jsonObject.put("preload_type", 2);
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);
        } catch (JSONException e) {
            // A failure part-way leaves the fields added so far, and the request is still tracked.
            e.printStackTrace();
        }
        // Each ad-slot request becomes one event keyed by the session id the caller supplies.
        setTrack("Mustang_ad_unit_request", jsonObject.toString());
    }

    /**
     * 广告源请求结果
     *
     * @param yatAdInfo      广告信息
     * @param yAdError       广告填充失败信息,成功时为空
     * @param luckId         广告位id
     * @param time           请求时的时间
     * @param req_session_id 请求会话
     * @param ad_type        广告类型
     */
    public void Mustang_ad_source_request(YATAdInfo yatAdInfo, YAdError yAdError, String luckId, long time, String req_session_id, String ad_type) {
        // Fields come from the ad info object plus the caller's slot id, session and type.
        // ad_pos_type_name is derived from the same format value through getAdTypeName, and take
        // is measured from the caller's time argument.
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", luckId);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            //v_adpos_id   广告id
            jsonObject.put("v_adpos_id", yatAdInfo.getTopOnPlacementId());
            //v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //source_name   第三方广告平台
            jsonObject.put("source_name", yatAdInfo.getNetworkFirmId());
            //placement_id   第三方广告id
            jsonObject.put("placement_id", yatAdInfo.getNetworkPlacementId());
            // mediation    聚合平台(topon/自有)
            jsonObject.put("mediation", "topon");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            //crowd_pack_id    人群包id
            jsonObject.put("crowd_pack_id", yatAdInfo.getSegmentId());
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            //ad_ecpm_number  预计算ecpm
            jsonObject.put("ad_ecpm_number", yatAdInfo.getEcpm());
            //ad_type    广告类型
            jsonObject.put("ad_type", ad_type);
            //ad_pos_type 广告位类型
            jsonObject.put("ad_pos_type", yatAdInfo.getTopOnAdFormat());
            //ad_pos_type_name 广告位类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_pos_type_name", getAdTypeName(yatAdInfo.getTopOnAdFormat()));
            //priority  第三方优先级：-1 为平台方
            jsonObject.put("priority", yatAdInfo.getAdsourceIndex());
            //weight    第三方优先级权重 -1为平台方
            jsonObject.put("weight", yatAdInfo.getEcpmLevel());
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);
            // A null error is the fill-success case and writes the string "200" as both error_code
            // and result_code with empty messages. Otherwise all four fields are copied from the
            // error object. load_code is 1 in both cases.
            if (yAdError == null) {
                //error_code    错误代码 填充正常200
                jsonObject.put("error_code", "200");
                //error_info  错误信息（未填充）
                jsonObject.put("error_info", "");
                //result_code    第三方返回code
                jsonObject.put("result_code", "200");
                //result_info    第三方返回信息
                jsonObject.put("result_info", "");
            } else {
                //error_code    错误代码
                jsonObject.put("error_code", yAdError.getCode());
                //error_info  错误信息（未填充）
                jsonObject.put("error_info", yAdError.getErrorInfo());
                //result_code    第三方返回code
                jsonObject.put("result_code", yAdError.getPlatformCode());
                //result_info    第三方返回信息
                jsonObject.put("result_info", yAdError.getPlatformMSG());
            }
            // load_code  加载状态
            jsonObject.put("load_code", 1);

        } catch (JSONException e) {
            // Once a put throws, the fields after it are missing, but the partial object is still
            // sent.
            e.printStackTrace();
        }
        // One event per source result, with success and failure told apart only by the error
        // fields above.
        setTrack("Mustang_ad_source_request", jsonObject.toString());
    }


    /**
     * 曝光成功 记录的曝光数据
     *
     * @param yatAdInfo      广告信息
     * @param ad_id          广告位id
     * @param time           请求时的时间
     * @param req_session_id 请求会话
     * @param ad_type        广告类型(0开屏1激励视频2信息流3插屏4banner)
     */
    public void Mustang_ad_impression_success(final YATAdInfo yatAdInfo, final String ad_id, final long time, final String req_session_id, final String ad_type) {
        // Logs the ad info as Gson JSON with its ecpm precision before the payload is built.
        Logger.d("Mustang_ad_impression_success --->" + GsonUtil.objToJson(yatAdInfo) + "/" + yatAdInfo.getEcpmPrecision());
        // Field set as in the source request, plus fill_type and many_times. many_times is looked
        // up in JMConstant by the ad_type string. The error fields are fixed to the success values
        // "200" and empty.
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", ad_id);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            //v_adpos_id   广告id
            jsonObject.put("v_adpos_id", yatAdInfo.getTopOnPlacementId());
            //v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //source_name   第三方广告平台
            jsonObject.put("source_name", yatAdInfo.getNetworkFirmId());
            //placement_id   第三方广告id
            jsonObject.put("placement_id", yatAdInfo.getNetworkPlacementId());
            // mediation    聚合平台(topon/自有)
            jsonObject.put("mediation", "topon");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            //crowd_pack_id    人群包id
            jsonObject.put("crowd_pack_id", yatAdInfo.getSegmentId());
            //fill_type    第三方填充方式  1预加载  2即时加载
            jsonObject.put("fill_type", yatAdInfo.getAdsourceIndex());
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            //ad_ecpm_number  预计算ecpm
            jsonObject.put("ad_ecpm_number", yatAdInfo.getEcpm());
            //ad_type    广告类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_type", ad_type);
            //ad_pos_type 广告位类型
            jsonObject.put("ad_pos_type", yatAdInfo.getTopOnAdFormat());
            //ad_pos_type_name 广告位类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_pos_type_name", getAdTypeName(yatAdInfo.getTopOnAdFormat()));
            //many_times  请求次数
            jsonObject.put("many_times", JMConstant.getInstance().getManyTimes(ad_type));
            //priority  第三方优先级：-1 为平台方
            jsonObject.put("priority", yatAdInfo.getAdsourceIndex());
            //weight    第三方优先级权重 -1为平台方
            jsonObject.put("weight", yatAdInfo.getEcpmLevel());
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);

            //error_code    错误代码 填充正常200
            jsonObject.put("error_code", "200");
            //error_info  错误信息（未填充）
            jsonObject.put("error_info", "");
            //result_code    第三方返回code
            jsonObject.put("result_code", "200");
            //result_info    第三方返回信息
            jsonObject.put("result_info", "");

        } catch (JSONException e) {
            // A failed put leaves the later fields out; the impression is still tracked.
            e.printStackTrace();
        }
        // Reported on every successful impression. The counters sent with it in setUser and setSP
        // are read from JMConstant as they stand when this runs.
        setTrack("Mustang_ad_impression_success", jsonObject.toString());
    }

    /**
     * 曝光失败 记录的曝光数据
     *
     * @param yatAdInfo      广告信息
     * @param yAdError       请求码信息
     * @param ad_id          广告位id
     * @param time           请求时的时间
     * @param req_session_id 请求会话
     * @param ad_type        广告类型(0开屏1激励视频2信息流3插屏4banner)
     */
    public void Mustang_ad_impression_fail(final YATAdInfo yatAdInfo, YAdError yAdError, final String ad_id, final long time, final String req_session_id, final String ad_type) {
        // The error object is read without a null check, so callers pass a non-null error. The ad
        // info may be null.
        Logger.d("Mustang_ad_impression_fail --->" + GsonUtil.objToJson(yAdError) + "/");
        // Slot, session, timing and error fields are always filled; the source-specific fields
        // depend on the ad info below.
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", ad_id);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            // mediation    聚合平台(topon/自有)
            jsonObject.put("mediation", "topon");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            // v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //ad_type    广告类型
            jsonObject.put("ad_type", ad_type);
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            //many_times  请求次数
            jsonObject.put("many_times", JMConstant.getInstance().getManyTimes(ad_type));
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);

            //error_code    错误代码
            jsonObject.put("error_code", yAdError.getCode());
            //error_info    错误信息
            jsonObject.put("error_info", yAdError.getErrorInfo());
            //result_code    第三方返回code
            jsonObject.put("result_code", yAdError.getPlatformCode());
            //result_info  第三方返回信息
            jsonObject.put("result_info", yAdError.getPlatformMSG());
            // When no ad info is available, the source fields (v_adpos_id, source_name,
            // placement_id, the ecpm, priority and weight) are left out of the payload rather than
            // sent empty.
            if (yatAdInfo != null) {
                //v_adpos_id   广告id
                jsonObject.put("v_adpos_id", yatAdInfo.getTopOnPlacementId());
                //source_name   第三方广告平台
                jsonObject.put("source_name", yatAdInfo.getNetworkFirmId());
                //placement_id   第三方广告id
                jsonObject.put("placement_id", yatAdInfo.getNetworkPlacementId());
                //crowd_pack_id    人群包id
                jsonObject.put("crowd_pack_id", yatAdInfo.getSegmentId());
                //fill_type    第三方填充方式  1预加载  2即时加载
                jsonObject.put("fill_type", yatAdInfo.getAdsourceIndex());
                //ad_ecpm_number  预计算ecpm
                jsonObject.put("ad_ecpm_number", yatAdInfo.getEcpm());
                //ad_pos_type 广告位类型
                jsonObject.put("ad_pos_type", yatAdInfo.getTopOnAdFormat());
                //ad_pos_type_name 广告位类型(0开屏1激励视频2信息流3插屏4banner)
                jsonObject.put("ad_pos_type_name", getAdTypeName(yatAdInfo.getTopOnAdFormat()));
                //priority  第三方优先级：-1 为平台方
                jsonObject.put("priority", yatAdInfo.getAdsourceIndex());
                //weight    第三方优先级权重 -1为平台方
                jsonObject.put("weight", yatAdInfo.getEcpmLevel());
            }
        } catch (JSONException e) {
            // A failure part-way still sends the fields collected up to that point.
            e.printStackTrace();
        }
        // Tracked under "Mustang_ad_impression_fail", so failures count separately from successful
        // impressions.
        setTrack("Mustang_ad_impression_fail", jsonObject.toString());
    }

    /**
     * 点击 记录的 点击报告
     *
     * @param yatAdInfo      广告信息
     * @param ad_id          广告位id
     * @param time           请求时的时间
     * @param req_session_id 请求会话
     * @param ad_type        广告类型(0开屏1激励视频2信息流3插屏4banner)
     */
    public void Mustang_ad_click(final YATAdInfo yatAdInfo, final String ad_id, final long time, final String req_session_id, final String ad_type) {
        // Same field set as the impression-success event, without many_times and the error fields;
        // the ad info is logged as Gson JSON first.
        Logger.d("Mustang_ad_click --->" + GsonUtil.objToJson(yatAdInfo) + "/");
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", ad_id);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            //v_adpos_id   广告id
            jsonObject.put("v_adpos_id", yatAdInfo.getTopOnPlacementId());
            //v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //source_name   第三方广告平台
            jsonObject.put("source_name", yatAdInfo.getNetworkFirmId());
            //placement_id   第三方广告id
            jsonObject.put("placement_id", yatAdInfo.getNetworkPlacementId());
            // mediation    聚合平台(topon/自有)
            jsonObject.put("mediation", "topon");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            //crowd_pack_id    人群包id
            jsonObject.put("crowd_pack_id", yatAdInfo.getSegmentId());
            //fill_type    第三方填充方式  1预加载  2即时加载
            jsonObject.put("fill_type", yatAdInfo.getAdsourceIndex());
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            //ad_ecpm_number  预计算ecpm
            jsonObject.put("ad_ecpm_number", yatAdInfo.getEcpm());
            //ad_type    广告类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_type", ad_type);
            //ad_pos_type 广告位类型
            jsonObject.put("ad_pos_type", yatAdInfo.getTopOnAdFormat());
            //ad_pos_type_name 广告位类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_pos_type_name", getAdTypeName(yatAdInfo.getTopOnAdFormat()));
            //priority  第三方优先级：-1 为平台方
            jsonObject.put("priority", yatAdInfo.getAdsourceIndex());
            //weight    第三方优先级权重 -1为平台方
            jsonObject.put("weight", yatAdInfo.getEcpmLevel());
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);
        } catch (JSONException e) {
            // A failed put still lets the click be tracked with the fields already set.
            e.printStackTrace();
        }
        // One event per recorded click, carrying the caller's session id to link it with the
        // request events.
        setTrack("Mustang_ad_click", jsonObject.toString());
    }

    /**
     * 激励视频 奖励回调
     *
     * @param yatAdInfo      广告信息
     * @param ad_id          广告位id
     * @param time           请求时的时间
     * @param req_session_id 请求会话
     * @param ad_type        广告类型(0开屏1激励视频2信息流3插屏4banner)
     */
    public void Mustang_ad_rewarded(final YATAdInfo yatAdInfo, final String ad_id, final long time, final String req_session_id, final String ad_type) {
        // Built from the same fields as the click event and reported when the rewarded callback
        // fires.
        Logger.d("Mustang_ad_rewarded --->" + GsonUtil.objToJson(yatAdInfo) + "/");
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", ad_id);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            //v_adpos_id   广告id
            jsonObject.put("v_adpos_id", yatAdInfo.getTopOnPlacementId());
            //v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //source_name   第三方广告平台
            jsonObject.put("source_name", yatAdInfo.getNetworkFirmId());
            //placement_id   第三方广告id
            jsonObject.put("placement_id", yatAdInfo.getNetworkPlacementId());
            // mediation    聚合平台(topon/自有)
            jsonObject.put("mediation", "topon");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            //crowd_pack_id    人群包id
            jsonObject.put("crowd_pack_id", yatAdInfo.getSegmentId());
            //fill_type    第三方填充方式  1预加载  2即时加载
            jsonObject.put("fill_type", yatAdInfo.getAdsourceIndex());
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            //ad_ecpm_number  预计算ecpm
            jsonObject.put("ad_ecpm_number", yatAdInfo.getEcpm());
            //ad_type    广告类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_type", ad_type);
            //ad_pos_type 广告位类型
            jsonObject.put("ad_pos_type", yatAdInfo.getTopOnAdFormat());
            //ad_pos_type_name 广告位类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_pos_type_name", getAdTypeName(yatAdInfo.getTopOnAdFormat()));
            //priority  第三方优先级：-1 为平台方
            jsonObject.put("priority", yatAdInfo.getAdsourceIndex());
            //weight    第三方优先级权重 -1为平台方
            jsonObject.put("weight", yatAdInfo.getEcpmLevel());
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);
        } catch (JSONException e) {
            // As with the other ad events, a JSONException leaves a partial payload that is still
            // sent.
            e.printStackTrace();
        }
        // The session id links the reward to the matching request, impression and click events.
        setTrack("Mustang_ad_rewarded", jsonObject.toString());
    }

    /**
     * 关闭广告 点击 的 关闭广告实体
     *
     * @param yatAdInfo      广告信息
     * @param ad_id          广告位id
     * @param time           请求时的时间
     * @param req_session_id 请求会话
     * @param ad_type        广告类型(0开屏1激励视频2信息流3插屏4banner)
     */
    public void Mustang_ad_close(final YATAdInfo yatAdInfo, final String ad_id, final long time, final String req_session_id, final String ad_type) {
        // Close payload, built with the same fields as the click and reward events.
        Logger.d("Mustang_ad_close --->" + GsonUtil.objToJson(yatAdInfo) + "/");
        JSONObject jsonObject = new JSONObject();
        try {
            //adpos_id  广告位id
            jsonObject.put("adpos_id", ad_id);
            //adpos_name   广告位名称
            jsonObject.put("adpos_name", "");
            //v_adpos_id   广告id
            jsonObject.put("v_adpos_id", yatAdInfo.getTopOnPlacementId());
            //v_adpos_name   广告id名称
            jsonObject.put("v_adpos_name", "");
            //source_name   第三方广告平台
            jsonObject.put("source_name", yatAdInfo.getNetworkFirmId());
            //placement_id   第三方广告id
            jsonObject.put("placement_id", yatAdInfo.getNetworkPlacementId());
            // mediation    聚合平台(topon/自有)
            jsonObject.put("mediation", "topon");
            //stg_id   策略id
            jsonObject.put("stg_id", "");
            //crowd_pack_id    人群包id
            jsonObject.put("crowd_pack_id", yatAdInfo.getSegmentId());
            //fill_type    第三方填充方式  1预加载  2即时加载
            jsonObject.put("fill_type", yatAdInfo.getAdsourceIndex());
            //take   请求耗时
            jsonObject.put("take", System.currentTimeMillis() - time);
            //ad_ecpm_number  预计算ecpm
            jsonObject.put("ad_ecpm_number", yatAdInfo.getEcpm());
            //ad_type    广告类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_type", ad_type);
            //ad_pos_type 广告位类型
            jsonObject.put("ad_pos_type", yatAdInfo.getTopOnAdFormat());
            //ad_pos_type_name 广告位类型(0开屏1激励视频2信息流3插屏4banner)
            jsonObject.put("ad_pos_type_name", getAdTypeName(yatAdInfo.getTopOnAdFormat()));
            //priority  第三方优先级：-1 为平台方
            jsonObject.put("priority", yatAdInfo.getAdsourceIndex());
            //weight    第三方优先级权重 -1为平台方
            jsonObject.put("weight", yatAdInfo.getEcpmLevel());
            //req_session_id    广告位每次请求的session
            jsonObject.put("req_session_id", req_session_id);
        } catch (JSONException e) {
            // A failure part-way leaves earlier fields in place, and the event is still tracked.
            e.printStackTrace();
        }
        // Final lifecycle event for an ad session, keyed like the others by the caller's
        // req_session_id.
        setTrack("Mustang_ad_close", jsonObject.toString());
    }

    /**
     * Maps a format value to a display name, accepting either a numeric code or a format word,
     * e.g. both "1" and "RewardedVideo" give "激励视频".
     */
    private String getAdTypeName(String type) {
        // Starts empty; each switch branch, including default, assigns it before the return.
        String name = "";
        // Null and empty values are answered before the switch, which matters because a switch on
        // a null String throws NullPointerException.
        if (TextUtils.isEmpty(type)) {
            return "类型为空";
        }
        // String switch cases compare by equals, so matching is case-sensitive: "splash" does not
        // match "Splash".
        switch (type) {
            case "0":
            case "Splash":
                name = "开屏";
                break;
            case "1":
            case "RewardedVideo":
                name = "激励视频";
                break;
            case "2":
            case "Native":
                name = "信息流";
                break;
            case "3":
            case "Interstitial":
                name = "插屏";
                break;
            case "4":
            case "Banner":
                name = "banner";
                break;
            // Any other value, e.g. "5" or a lower-case format name, is reported as "未知" instead
            // of failing.
            default:
                name = "未知";
                break;
        }
        return name;
    }
}
