/*
 * Exposes the SDK's public entry points through one lazily created JMSApi object, with
 * JMConstant's singleton as the shared store for identifiers, login data, agreement URLs, the ad
 * list and ad statistics. initSdk first loads saved ad statistics from SQLite, then starts HZUtil.
 * Only when HZUtil reports success and the SM, TD and OAID checks pass does it copy the device
 * identifiers, start the ad and analytics SDKs, request the tracking tags, and call login. login
 * stores the token and user id and reports success to the caller. Most other public methods only
 * log and return unless JMConstant.getInitSdk() is already true, so they must be called after
 * initialization.
 */
package com.sdk.jumeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.talrevo.base.JLJZApi;
import com.talrevo.base.JLJZConstant;
import com.talrevo.base.YSky;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.yok.YOkCallBack;
import com.talrevo.base.yok.YTrackTagCallBack;
import com.talrevo.luck.utils.LuckHelper;
import com.sdk.jumeng.aboutus.AboutUsCenter;
import com.sdk.jumeng.aboutus.callback.AboutUsCompleteCallBack;
import com.sdk.jumeng.antiaddiction.AntiAddictionCenter;
import com.sdk.jumeng.antiaddiction.callback.AntiAddictionCompleteCallBack;
import com.sdk.jumeng.bugly.BugLyUtils;
import com.sdk.jumeng.callback.InitCallBack;
import com.sdk.jumeng.callback.PayWxCallBack;
import com.sdk.jumeng.cancelaccount.CancelAccountCenter;
import com.sdk.jumeng.cancelaccount.callback.CancelAccountCompleteCallBack;
import com.sdk.jumeng.csj.AppLogHelper;
import com.sdk.jumeng.entity.JMAdItem;
import com.sdk.jumeng.entity.JMTrackTagData;
import com.sdk.jumeng.entity.LoginDataJM;
import com.sdk.jumeng.feedback.HelpCenter;
import com.sdk.jumeng.feedback.callback.HelpCompleteCallBack;
import com.sdk.jumeng.hz.HZUtil;
import com.sdk.jumeng.network.ApiRequest;
import com.sdk.jumeng.network.ResponseModel;
import com.sdk.jumeng.network.callback.RequestCallback;
import com.sdk.jumeng.notification.ben.ProtocolConfigDataJM;
import com.sdk.jumeng.notification.ben.ProtocolType;
import com.sdk.jumeng.payment.wx.WXUtil;
import com.sdk.jumeng.payment.wx.ben.BindWxJM;
import com.sdk.jumeng.payment.wx.callback.WXCallBack;
import com.sdk.jumeng.realnameauthentication.AuthenticationCenter;
import com.sdk.jumeng.realnameauthentication.callback.AuthenticationCompleteCallBack;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.GDConfigDB;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.topon.ADPayUtils;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.error.ErrorCode;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JMSApi {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static JMSApi instance;

    /**
     * The static synchronized modifier and the inner block both lock the JMSApi class monitor, and
     * the second lock is reentrant, so the null check and creation run under one lock and all
     * callers receive the same object.
     */
    public static synchronized JMSApi getInstance() {
        synchronized (JMSApi.class) {
            if (instance == null) {
                instance = new JMSApi();
            }
        }
        return instance;
    }

    /**
     * JuMengSDKAPP updates this on activity create, resume and save-state. It holds the latest
     * activity weakly, so a finished one can still be collected (the getter then gives null).
     */
    public WeakReference<Activity> currentActivity;

    /**
     * Gives null when no activity has been set yet, or when the stored activity has already been
     * garbage-collected.
     */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void setCurrentActivity(Activity currentActivity) {
        // Each call replaces the previous reference instead of keeping a history, so only the most
        // recently reported activity is reachable.
        this.currentActivity = new WeakReference<>(currentActivity);
    }

    /**
     * SDK 初始化 登录
     *
     * @param activity
     * @param initCallBack
     */
    public void initSdk(Activity activity, InitCallBack initCallBack) {
        Logger.d("initSdk  ");
        // A repeat call skips all setup and reports success at once with the SM id stored by the
        // earlier run.
        if (JMConstant.getInstance().getInitSdk()) {
            Logger.d("请勿重复初始化 SDK");
            initCallBack.onInitSuccess(JMConstant.getInstance().getSm_id());
            return;
        }
        Logger.d("initSdk  --------------------》");

        // Runs before any third-party init, so the ad counters are loaded from SQLite even if a
        // later step fails.
        restoreAdStats();
        //腾讯BugLy 初始化
        BugLyUtils.getInstance().initBugLy(activity, SDKKey.BugLy_AppId.getParams());
        //抖音初始化
        AppLogHelper.initAppLog(SDKKey.CSJ_AppLog_ID.getParams(), JMConstant.getInstance().getChannel(),activity);
        //------------------甄透 同盾 等初始化--------------------------------
        HZUtil.getInstance().init(activity, new XCallback() {
            @Override
            public void successful(JSONObject jsonObject) {

                Logger.d("inti-----", "------1------------》  successful");
                // The order of the checks decides the error code: no SM init or an empty SM id
                // gives SM_FAIL, no TD init gives TD_FAIL, and an empty OAID gives
                // msa_initialization_failed. For example, if SM and TD are ready but the OAID is
                // empty, the msa code is reported and no identifier is copied into JMConstant.
                if (!JLJZConstant.getInstance().isSm_init()) {
                    initCallBack.onInitFail(ErrorCode.SM_FAIL.getCode());
                    return;
                }
                if (TextUtils.isEmpty(YSky.getSMId())) {
                    initCallBack.onInitFail(ErrorCode.SM_FAIL.getCode());
                    return;
                }
                if (!JLJZConstant.getInstance().isTd_init()) {
                    initCallBack.onInitFail(ErrorCode.TD_FAIL.getCode());
                    return;
                }
                if (TextUtils.isEmpty(YSky.getOaid())) {
                    initCallBack.onInitFail(ErrorCode.msa_initialization_failed.getCode());
                    return;
                }
                Logger.d("inti-----", "------2------------》  successful");
                // Identifiers are stored only after all four checks pass. The sm_init and msa_init
                // flags set here are the ones login reads before it contacts the server.
                JMConstant.getInstance().setSm_id(YSky.getSMId());
                JMConstant.getInstance().setMsa_id(YSky.getOaid());
                JMConstant.getInstance().setTdId(YSky.getTdId());
                JMConstant.getInstance().setZt_id(YSky.getFingerprint());
                JMConstant.getInstance().setSm_init(true);
                JMConstant.getInstance().setMsa_init(true);
                // id_a is read first. If id_b is missing or not an int, the JSONException is
                // caught, id_a stays set and id_b keeps its old value. Initialization continues in
                // every case.
                if (jsonObject != null) {
                    try {
                        JMConstant.getInstance().setAbtest_id(jsonObject.getInt("id_a"));
                        JMConstant.getInstance().setAbtest_id2(jsonObject.getInt("id_b"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else Logger.d("inti --SDK 完成执行登录  sonObject == null");
                //Topon 广告初始化
                LuckHelper.init(activity, SDKKey.Topon_AppId.getParams(), SDKKey.Topon_AppKey.getParams());
                //---------------无线归因 数数----------------------------------------
                ThinkingAnalyticsSDKUtils.getInstance().initThinkingDataSDK(activity,
                        SDKKey.SS_AppId.getParams(), SDKKey.SS_ReportUrl.getParams());


                Logger.d("inti --SDK 完成执行登录");
                ThinkingAnalyticsSDKUtils.getInstance().app_launch();
                //-------------SDK初始化 获取远程 追踪标签--------------------------
                updateTrackTags();
                //-----------进行后续完整 的sdk初始化--------------------------------
                login( initCallBack);
            }

            @Override
            public void error(String s) {
                // Every HZUtil failure reaches the caller as HZ_ZT_FAIL. The message text is only
                // logged.
                Logger.e("inti HZUtil  init onInitFail --= " + s);
                initCallBack.onInitFail(ErrorCode.HZ_ZT_FAIL.getCode());
            }
        });
    }

    private static void login(InitCallBack initCallBack) {
        // Because the test uses &&, login returns without calling either callback method only when
        // both the MSA and SM flags are false.
        if (!JMConstant.getInstance().isMsa_init() && !JMConstant.getInstance().isSm_init()) {
            Logger.e("初始为完成....login");
            return;
        }
        //-------------服务器登录--------------------------------------------------
        ApiRequest.getInstance().loginById(new RequestCallback<LoginDataJM>() {
            @Override
            public void onResponse(String resultJson) {
                Logger.e("走到这里.....");
                // The response is read as a LoginDataJM directly. An empty or unparseable body is
                // a failed login, reported before any flag is set.
                LoginDataJM result = GsonUtil.jsonToObj(resultJson, LoginDataJM.class);
                // A null parse result is routed through this callback's own onError, so the caller
                // receives gson_form_error and analytics records that code.
                if (result == null) {
                    onError(ErrorCode.gson_form_error.getCode(), ErrorCode.gson_form_error.getDes());
                    return;
                }
                // The token, user id and login flag are written before the success callback, so
                // the caller can read them from inside onInitSuccess.
                JMConstant.getInstance().setToken(result.getToken());
                JMConstant.getInstance().setUserId(result.getUserId());
                JMConstant.getInstance().setLogin_init(true);
                //SDK 初始化完成处理
                if (JMConstant.getInstance().getInitSdk()) {
                    if (initCallBack != null) {
                        initCallBack.onInitSuccess(JMConstant.getInstance().getSm_id());
                    }
                }
                //远程更新配置 重新处理流程
                ApiRequest.getInstance().getUserAccount();
                //获取登录成功数数打点
                ThinkingAnalyticsSDKUtils.getInstance().register_success(1);
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the server's code goes both to analytics, in the slot where success
                // records 1, and to the caller. The token and login flag are not touched.
                ThinkingAnalyticsSDKUtils.getInstance().register_success(code);
                if (initCallBack != null) {
                    initCallBack.onInitFail(code);
                }
            }
        });


    }

    /**
     * 反馈与帮助
     *
     * @param context
     */
    public void feedbackViewShow(Context context) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        // Both callback methods are empty, so the result of the help screen is ignored.
        HelpCenter.getInstance().initHelp(context, new HelpCompleteCallBack() {
            @Override
            public void HelpSuccess() {
            }

            @Override
            public void HelpFail() {
            }
        });
    }

    /**
     * 关于我们
     *
     * @param context
     */
    public void aboutUsViewShow(Context context) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        AboutUsCenter.getInstance().initAboutUs(context, new AboutUsCompleteCallBack() {
            @Override
            public void AboutUsSuccess() {
            }

            @Override
            public void AboutUsFail() {
            }
        });
    }

    public void initRisk() {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
    }

    /**
     * 实名认证
     *
     * @param context
     */
    public void setAuthenticationView(Context context, AuthenticationCompleteCallBack completeCallBack) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        // A realName value of 0 skips the UI and reports AuthenticationSuccess(1) directly. Any
        // other value hands the caller's callback to AuthenticationCenter.
        if (JMConstant.getInstance().getRealName() == 0) {
            //不需要 实名
            completeCallBack.AuthenticationSuccess(1);
            return;
        }
        AuthenticationCenter.getInstance().initAuthentication(context, completeCallBack
        );
    }

    /**
     * 防沉迷
     *
     * @param context
     */
    public void setAntiAddictionView(Context context) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        // The init success and failure callbacks do nothing; only a forced offline has an effect.
        AntiAddictionCenter.getInstance().initAntiAddiction(context, new AntiAddictionCompleteCallBack() {
            @Override
            public void AntiAddictionInitSuccess() {

            }

            @Override
            public void AntiAddictionInitFail() {

            }

            @Override
            public void AntiAddictionForcedOffline() {
                //休息时间 强制下线
                System.exit(0);
            }
        });
    }

    /**
     * 无线归因 set
     *
     * @param key
     * @param value
     */
    public void setTrackSS(String key, String value) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        Logger.d(String.format("setTrack ： %s  | %s", key, value));
        //无线归因
        ThinkingAnalyticsSDKUtils.getInstance().setTrack(key, value);
    }

    public void setTrackZT() {
    }

    /**
     * 微信登录
     *
     * @param context
     * @param completeCallBack
     */
    public void setWxLogin(Context context, WXCallBack completeCallBack) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        // The caller's callback goes directly to WXUtil, so all WeChat login results come from
        // there.
        WXUtil.getInstance().setWXLogin(context, completeCallBack);
    }

    /**
     * 注销账号
     *
     * @param context
     * @param completeCallBack
     */
    public void cancelAccountShow(Context context, CancelAccountCompleteCallBack completeCallBack) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        // The caller's callback goes directly to CancelAccountCenter.
        CancelAccountCenter.getInstance().initCancelAccount(context, completeCallBack);
    }

    /***
     * 打开“隐私政策”或“用户协议”链接，type 为 ProtocolType 的值
     */

    private void openAgreement(Context context, int type) {
        // Any type other than privacy or user agreement leaves the URL empty, which leads to the
        // toast below. For example, ProtocolType.DEF shows "链接地址为空". The URLs come from the cache
        // that openPrivacyAgreement fills.
        String agreementUrl = "";
        if (type == ProtocolType.PRIVACY_AGREEMENT.getKey()) {//隐私政策
            agreementUrl = JMConstant.getInstance().getPrivacy_policy_url();
        } else if (type == ProtocolType.USER_AGREEMENT.getKey()) {//用户协议
            agreementUrl = JMConstant.getInstance().getUser_agreement_url();
        }

        if (TextUtils.isEmpty(agreementUrl)) {
            Toast.makeText(context, "链接地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds a VIEW intent from the URL, so the system picks whichever app handles its scheme,
        // usually a browser.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri targetUrl = Uri.parse(agreementUrl);
        intent.setData(targetUrl);
        context.startActivity(intent);
    }

    public void openPrivacyAgreement(Context context, int type) {
        // Each call fetches the agreement config again and refreshes the cached URLs before
        // opening anything. With type DEF it only refreshes the cache and stays silent, even when
        // the request fails.
        ApiRequest.getInstance().getPrivacyAgreement(new RequestCallback<List<ProtocolConfigDataJM>>() {
            @Override
            public void onResponse(String resultJson) {
                // The body is parsed as a JSON array. A null result (Gson returns null for an
                // empty body) stops here and leaves the cached URLs as they were.
                List<ProtocolConfigDataJM> result = GsonUtil.gson.fromJson(resultJson, new TypeToken<List<ProtocolConfigDataJM>>() {
                }.getType());
                if (result == null) {
                    Logger.d("协议 返回参数异常 为空data");
                    return;
                }
                Logger.e("数据1：getPrivacyAgreement  = " + GsonUtil.objToJson(result));
                // Entries of other protocol types are ignored, and a later entry of the same type
                // overwrites an earlier one. A type missing from the list keeps its previously
                // cached URL.
                for (int i = 0; i < result.size(); i++) {
                    ProtocolConfigDataJM data = result.get(i);
                    if (data.getProtocolType() == ProtocolType.PRIVACY_AGREEMENT.getKey()) {
                        //隐私政策
                        JMConstant.getInstance().setPrivacy_policy_url(data.getProtocolUrl());
                    } else if (data.getProtocolType() == ProtocolType.USER_AGREEMENT.getKey()) {
                        //用户协议
                        JMConstant.getInstance().setUser_agreement_url(data.getProtocolUrl());
                    }
                }
                if (type != ProtocolType.DEF.getKey())
                    openAgreement(context, type);
            }

            @Override
            public void onError(int code, String msg) {
                if (type != ProtocolType.DEF.getKey())
                    Toast.makeText(context, "请求失败  " + code, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取用户信息
     *
     * @return json
     */
    public String getUser() {
        // Returns an empty string before initialization, and otherwise the JSON form of
        // JMConstant's user object.
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return "";
        }
        return GsonUtil.objToJson(JMConstant.getInstance().getUser());
    }

    /**
     * 微信支付
     *
     * @param context
     * @param config_id
     * @param business_type
     * @param callback
     */
    public void payWx(Context context, int config_id, String business_type, PayWxCallBack callback) {
        if (!JMConstant.getInstance().getInitSdk()) {
            Logger.d(" SDK 初始化未完成");
            return;
        }
        // Both results pass through untouched: the raw response JSON on success, and the server
        // code and message on failure.
        ApiRequest.getInstance().wxPay(context, config_id, business_type, new RequestCallback<ResponseModel<BindWxJM>>() {
            @Override
            public void onResponse(String resultJson) {
                callback.onSuccess(resultJson);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onFail(code, msg);
            }
        });
    }

    /**
     * 获取远程追踪标签
     */
    public void updateTrackTags() {
        // Called from initSdk and from YOkCallBack. A null object leaves the stored tag data as it
        // was, and errors are only logged.
        JLJZApi.getInstance().getTrackTags(new YTrackTagCallBack() {
            @Override
            public void success(JSONObject jsonObject) {
                Logger.d("inti JLJZApi.getInstance().getTrackTags 1---> ");
                if (jsonObject != null) {
                    Logger.d("inti JLJZApi.getInstance().getTrackTags 2---> " + jsonObject.toString());
                    // The tag object goes through its string form so that GsonUtil can map it onto
                    // JMTrackTagData before it replaces the stored value.
                    JMTrackTagData jmTrackTagData = GsonUtil.jsonToObj(jsonObject.toString(), JMTrackTagData.class);
                    JMConstant.getInstance().setJmTrackTagData(jmTrackTagData);
                }

            }

            @Override
            public void error(String s) {
                Logger.d("inti JLJZApi.getInstance().getTrackTags --->  " + s);
            }
        });
    }

    /**
     * YSky.isAdPlan 完成后重新获取追踪标签
     */
    public void YOkCallBack() {
        // Requests the tracking tags again once YSky.isAdPlan calls finish.
        YSky.isAdPlan(new YOkCallBack() {
            @Override
            public void finish() {
                updateTrackTags();
            }
        });
    }

    /**
     * SDK更新广告平台广告集合
     *
     * @param json
     */
    public void setUpdateADList(Context context,String json) {
        // Empty or null JSON returns early and keeps the ad list already stored in JMConstant.
        if (TextUtils.isEmpty(json)) {
            Logger.e("inti setUpdateADList---> json == null ");
            return;
        }
        Logger.e("inti setUpdateADList--->  " + json);
        ArrayList<JMAdItem> arrayList = GsonUtil.jsonToObj(json, new TypeToken<ArrayList<JMAdItem>>() {
        }.getType());
        if (arrayList == null) {
            Logger.e("inti setUpdateADList---> arrayList==null ");
            return;
        }
        // The full list is stored before filtering, so JMConstant keeps disabled and non-preload
        // items too.
        JMConstant.getInstance().setListAd(arrayList);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            JMAdItem data = arrayList.get(i);
            // Only items with both on_off and preload equal to 1 are preloaded. For example, items
            // (1,1,"a"), (1,0,"b") and (0,1,"c") give the list ["a"].
            if (data.getOn_off() == 1 && data.getPreload() == 1) {
                list.add(data.getmPlacementId());
            }
        }
        if (list.size() == 0) {
            Logger.e("inti setUpdateADList---> list.size() ==0 ");
            return;
        }
        Logger.e("inti setUpdateADList--->  99  " + GsonUtil.objToJson(list));

        // preLoadInsert receives only the placement ids picked above, in the order of the input
        // list.
        ADPayUtils.getInstance().preLoadInsert(context,list);
    }

    private void restoreAdStats() {
        // Each statistic is written straight into a public JMConstant field from the SQLite config
        // store, defaulting to 0L when its key is missing, so a first run starts every counter and
        // eCPM value at 0.
        JMConstant.getInstance().ad_total = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.ad_total.getKey(), 0L);
        JMConstant.getInstance().splash_total = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.splash_total.getKey(), 0L);
        JMConstant.getInstance().rewardedvideo_total = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.rewardedvideo_total.getKey(), 0L);
        JMConstant.getInstance().interstitial_total = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.interstitial_total.getKey(), 0L);
        JMConstant.getInstance().native_total = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.native_total.getKey(), 0L);

        JMConstant.getInstance().avg_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.avg_ecpm.getKey(), 0L);
        JMConstant.getInstance().avg_RewardVideo_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.avg_RewardVideo_ecpm.getKey(), 0L);
        JMConstant.getInstance().avg_Native_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.avg_Native_ecpm.getKey(), 0L);
        JMConstant.getInstance().avg_Splash_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.avg_Splash_ecpm.getKey(), 0L);
        JMConstant.getInstance().avg_Interstitial_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.avg_Interstitial_ecpm.getKey(), 0L);

        JMConstant.getInstance().first_splash_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.first_splash_ecpm.getKey(), 0L);
        JMConstant.getInstance().first_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.first_ecpm.getKey(), 0L);
        JMConstant.getInstance().first_native_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.first_native_ecpm.getKey(), 0L);
        JMConstant.getInstance().first_Interstitial_ecpm = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.first_Interstitial_ecpm.getKey(), 0L);

        JMConstant.getInstance().first_ad = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.first_ad.getKey(), 0L);
        JMConstant.getInstance().last_ad = JMSQLiteUtils.getInstance().getGDConfig(GDConfigDB.last_ad.getKey(), 0L);
    }


}
