/*
 * Builds and sends the SDK's backend calls. Each method takes a fresh header map from
 * HttpRequestHeadersUtil.getCommonHeaderParamsMap2 and fills a body from values held in JMConstant
 * and SDKKey at call time. It hands both to HttpRequesterFactory as an application/json post,
 * except getZeroLuckLoad, which is a GET. Results go to the caller's RequestCallback. For
 * getUserAccount, getZeroLuckLoad and get_user_ad_risk they are written back into JMConstant or
 * YSky instead. Identity values such as sm_id, fingerprint, oaid and token are read when the call
 * is made, so whatever JMConstant holds then is what the server receives.
 */
package com.sdk.jumeng.network;

import android.content.Context;

import com.talrevo.base.YSky;
import com.talrevo.base.mode.YLuckRelevantEntry;
import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.cancelaccount.bean.LogoutJM;
import com.sdk.jumeng.entity.JMUser;
import com.sdk.jumeng.entity.LoginDataJM;
import com.sdk.jumeng.feedback.bean.FeedBackJM;
import com.sdk.jumeng.network.callback.RequestCallback;
import com.sdk.jumeng.notification.ben.ProtocolConfigDataJM;
import com.sdk.jumeng.notification.callback.ReqYSwitchCallBack;
import com.sdk.jumeng.payment.wx.ben.BindWxJM;
import com.sdk.jumeng.url.UrlAPI;
import com.sdk.jumeng.utils.DeviceUtil;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.StringUtil;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 接口请求
 */
public class ApiRequest {
    private static ApiRequest instance;

    public static synchronized ApiRequest getInstance() {
        synchronized (ApiRequest.class) {
            if (instance == null) {
                instance = new ApiRequest();
            }
        }
        return instance;
    }

    public void loginById(RequestCallback<LoginDataJM> requestCallback) {
        // The body identifies the device four ways: the package, sm_id sent as deviceId, the
        // fingerprint, and msa_id sent as oaid.
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();
        params.put("pkg", JMConstant.getInstance().getAppPackage());
        params.put("deviceId", JMConstant.getInstance().getSm_id());
        params.put("fingerprint", JMConstant.getInstance().getFingerprint());
        params.put("oaid", JMConstant.getInstance().getMsa_id());
        HttpRequesterFactory.post(UrlAPI.loginById.getHttpUrl(), headers, params, "application/json", requestCallback);
    }

    public void getPrivacyAgreement(RequestCallback<List<ProtocolConfigDataJM>> requestCallback) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        // The common headers already carry channel, and this put replaces it with the same
        // getChannel value. reqAppSource repeats appSource under another key, and the body is an
        // empty map.
        headers.put("channel", JMConstant.getInstance().getChannel());
        headers.put("reqAppSource", SDKKey.app_Source.getParams());
        Map<String, Object> params = new HashMap<>();
        HttpRequesterFactory.post(UrlAPI.app_v1_protocolConfig_list.getHttpUrl(), headers, params, "application/json", requestCallback);
    }

    public void setFeedback(String phone, String content, RequestCallback<ResponseModel<FeedBackJM>> requestCallback) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();
        params.put("channel", JMConstant.getInstance().getChannel());
        params.put("appSource", SDKKey.app_Source.getParams());
        // The version name is turned into a code by StringUtil.getAppVersionCode, the same
        // conversion the common headers use.
        params.put("appVersion", StringUtil.getAppVersionCode(JMConstant.getInstance().getAppVersionName()));
        params.put("userId", JMConstant.getInstance().getUserId());
        params.put("deviceId", JMConstant.getInstance().getSm_id());
        // feedbackType is fixed at 1 and picture is sent as an empty string, so only the content
        // and contact change from call to call.
        params.put("feedbackType", 1);//反馈类型
        params.put("content", content);//反馈内容
        params.put("contact", phone);//联系方式
        params.put("picture", "");//图片
        HttpRequesterFactory.post(UrlAPI.app_v1_feedback_submit.getHttpUrl(), headers, params, "application/json", requestCallback);
    }

    public void realNameVerify(String idCard, String name) {
    }

    public void logoutAccount(RequestCallback<ResponseModel<LogoutJM>> requestCallback) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();
        // The body is empty, so the server learns whose account this is only from the UserId and
        // token headers.
        HttpRequesterFactory.post(UrlAPI.v1_logOff.getHttpUrl(), headers, params, "application/json", requestCallback);
    }

    public void bindWx(String code, RequestCallback<ResponseModel<BindWxJM>> requestCallback) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        HttpRequesterFactory.post(UrlAPI.v1_bindWx.getHttpUrl(), headers, params, "application/json", requestCallback);
    }

    /**
     * 微信支付 调用后台接口
     *
     * @param config_id     配置id
     * @param business_type 业务类型
     */
    public void wxPay(Context mContext, int config_id, String business_type, RequestCallback<ResponseModel<BindWxJM>> requestCallback) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        // getCommonHeaderParamsMap2 stored UserId as the raw getUserId value. Here it is replaced
        // by its String form for this request only, since the header map is new on each call.
        headers.put("UserId", String.valueOf(JMConstant.getInstance().getUserId()));
        Map<String, Object> params = new HashMap<>();
        // Both addresses are worked out at call time: ipv6 from DeviceUtil.validateV6 and ip from
        // the given Context.
        params.put("ipv6", DeviceUtil.validateV6());
        params.put("ip", DeviceUtil.getIpAddress(mContext));
        params.put("channel", JMConstant.getInstance().getChannel());
        params.put("finger_print", JMConstant.getInstance().getFingerprint());
        params.put("pkg", JMConstant.getInstance().getAppPackage());
        params.put("app_version", StringUtil.getAppVersionCode(JMConstant.getInstance().getAppVersionName()));
        // business_type and config_id come from the caller unchanged; every other key describes
        // the device and app.
        params.put("business_type", business_type);
        params.put("config_id", config_id);
        HttpRequesterFactory.post(UrlAPI.pay_v1_pay.getHttpUrl(), headers, params, "application/json", requestCallback);
    }

    public void getUserAccount() {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();
        // No callback is taken. On success the JSON is parsed into JMUser and stored, then
        // createTime is copied from that stored user, so the two setters must stay in this order.
        // Errors are dropped, leaving any earlier user in place.
        HttpRequesterFactory.post(UrlAPI.user_account_getUserAccount.getHttpUrl(), headers, params, "application/json", new RequestCallback<Object>() {
            @Override
            public void onResponse(String result) {
                Logger.d("getUserAccount-->" + result);
                JMConstant.getInstance().setUser(GsonUtil.jsonToObj(result, JMUser.class));
                JMConstant.getInstance().setCreateTime(JMConstant.getInstance().getUser().getCreateTime());
            }

            @Override
            public void onError(int status, String msg) {
            }
        });
    }

    public void getZeroLuckLoad(ReqYSwitchCallBack reqYSwitchCallBack) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();

        UrlBuilder urlBuilder = new UrlBuilder();
        // All inputs travel in the query string built here, and the params map stays empty.
        // deviceId is YSky's fingerprint, not JMConstant's sm_id.
        String url = urlBuilder.url(UrlAPI.zero_luck_load.getHttpUrl())
                .addParameter("channel", JMConstant.getInstance().getChannel())
                .addParameter("appSource", SDKKey.app_Source.getParams())
                .addParameter("appVersion", StringUtil.getAppVersionCode(JMConstant.getInstance().getAppVersionName()))
                .addParameter("deviceId", YSky.getFingerprint())
                .build();
        Logger.d("url=" + url);
        HttpRequesterFactory.get(url, headers, params, new RequestCallback<Object>() {
            @Override
            public void onResponse(String result) {
                Logger.d("getZeroLuckLoad--1-->" + result);
                // The body is passed through YSky.decode before parsing, and a null result counts
                // as failure.
                YLuckRelevantEntry yLuckRelevantEntry = GsonUtil.jsonToObj(YSky.decode(result), YLuckRelevantEntry.class);
                if (yLuckRelevantEntry != null) {
                    Logger.d("getZeroLuckLoad--2-->" + GsonUtil.objToJson(yLuckRelevantEntry));
                    // The three switches are stored before onSuccess, so a listener that reads
                    // JMConstant in onSuccess sees the new values.
                    JMConstant.getInstance().setRealName(yLuckRelevantEntry.getChannelSwitchReview().getRealName());
                    JMConstant.getInstance().setProtocolStatus(yLuckRelevantEntry.getChannelSwitchReview().getProtocolStatus());
                    JMConstant.getInstance().setApplyAuth(yLuckRelevantEntry.getChannelSwitchReview().getApplyAuth());
                    // The callback may be null, in which case the results are only stored.
                    if (reqYSwitchCallBack != null) {
                        reqYSwitchCallBack.onSuccess();
                    }
                } else {
                    if (reqYSwitchCallBack != null) {
                        reqYSwitchCallBack.onFail();
                    }
                }
            }

            @Override
            public void onError(int status, String msg) {
                if (reqYSwitchCallBack != null) {
                    reqYSwitchCallBack.onFail();
                }
            }
        });
    }

    /**
     * 更新用户广告观看
     * 0 开屏 1激励 2信息流 3插屏
     */
    public void update_user_ad_watch(String type) {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();

        // type must not be null, since equals is called on it. Exactly one counter key is set to 1
        // for "0" to "3"; for example "2" sends {informationStreamValue: 1}, and any other value
        // sends an empty body.
        if (type.equals("0")) {
            params.put("openScreenValue", 1);
        }
        if (type.equals("1")) {
            params.put("incentiveVideoValue", 1);
        }
        if (type.equals("2")) {
            params.put("informationStreamValue", 1);
        }
        if (type.equals("3")) {
            params.put("insertScreenValue", 1);
        }
        // The response and errors are both ignored, so the caller gets no confirmation that the
        // count was recorded.
        HttpRequesterFactory.post(UrlAPI.update_user_ad_watch.getHttpUrl(), headers, params, "application/json", new RequestCallback<Object>() {
            @Override
            public void onResponse(String result) {
            }

            @Override
            public void onError(int status, String msg) {
            }
        });
    }

    /**
     * 查询 黑名单 和 白名单
     */
    public void get_user_ad_risk() {
        Map<String, Object> headers = HttpRequestHeadersUtil.getCommonHeaderParamsMap2();
        Map<String, Object> params = new HashMap<>();
        // The outcome only sets YSky's blacklist flag, and nothing is returned to the caller.
        params.put("appSource", SDKKey.app_Source.getParams());
        params.put("channel", JMConstant.getInstance().getChannel());
        params.put("fingerPrint", JMConstant.getInstance().getFingerprint());
        params.put("pkg", JMConstant.getInstance().getAppPackage());
        params.put("appVersion", StringUtil.getAppVersionCode(JMConstant.getInstance().getAppVersionName()));
        HttpRequesterFactory.post(UrlAPI.get_user_ad_risk.getHttpUrl(), headers, params, "application/json", new RequestCallback<Object>() {
            @Override
            public void onResponse(String result) {
                // The envelope's code was 200 (HttpRequester hands on only its data).
                YSky.setBlacklist(false);
            }

            @Override
            public void onError(int status, String msg) {
                // 非 200 判定为黑名单. A network error (999, no answer) leaves the flag as it was.
                if (status != 999) {
                    YSky.setBlacklist(true);
                }
            }
        });
    }
}
