/*
 * Static entry point of the SDK. init hands the configuration to a helper, and most getters read
 * the current value from the YConfig singleton. The request methods go through service(hostType),
 * with host type 2 for business calls and 7 for device registration. Each of their XApiCallbacks
 * answers on the main thread. reqYSwitch writes the environment to MMKV before it sends its
 * request, which is why it belongs before init. deviceYActive stores the registration id before it
 * calls back.
 */
package com.talrevo.base;

import android.app.Application;
import android.content.Context;

import cn.zenbedex.mobrisk.TDRisk;
import com.google.gson.Gson;
import com.talrevo.base.data.YConfig;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.YAdInfos;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigs;
import com.talrevo.base.mode.YLuckRelevantEntry;
import com.talrevo.base.yapi.XApiCallback;
import com.talrevo.base.yapi.YApiService;
import com.talrevo.base.yapi.YRetrofitClient;
import com.talrevo.base.ybase.JuliangAnalytics;
import com.talrevo.base.yok.YOkCallBack;
import com.talrevo.base.yok.YSwitchCallBack;
import com.talrevo.base.yuts.XAESEncrypt;
import com.talrevo.base.yuts.XDeviceUtil;
import com.talrevo.base.yuts.YMmkvUtils;

import org.json.JSONObject;

/**
 * SDK入口
 */
public class YSky {
    /**
     * Fixed string returned by getSDK_Version; that method never reads its Context argument.
     */
    private static final String SDK_VERSION = "1.0.0";
    static final int HOST_BUSINESS = 2;
    private static final int HOST_DEVICE = 7;

    public static void init(YConfigs config, XCallback callback) {
        YSkyHepler.init(config, callback);
    }

    public static String getSMId() {
        return YConfig.getInstance().getSMId();
    }

    public static String getOaid() {
        return YConfig.getInstance().getOAID();
    }

    public static String getFingerprint() {
        return YConfig.getInstance().getFigerprint();
    }

    public static String getRegisterId() {
        return YConfig.getInstance().getRegisterId();
    }

    public static String getAdPlan() {
        return YConfig.getInstance().getAdPlay();
    }

    public static String getCnl() {
        return YConfig.getInstance().getChannel();
    }

    public static String getAppSource() {
        return YConfig.getInstance().getAppSource();
    }

    public static String getVersion() {
        return YConfig.getInstance().getVersion();
    }

    public static String getPkg() {
        return YConfig.getInstance().getPackage();
    }

    public static String getUserId() {
        return YConfig.getInstance().getUserId();
    }

    public static int getEnv() {
        return YConfig.getInstance().getEnv();
    }

    public static boolean isLogDebug() {
        return YConfig.getInstance().isLogDebug();
    }

    /**
     * TongDun's device id once its init is done; empty before.
     */
    public static String getTdId() {
        return JLJZConstant.getInstance().isTd_init() ? TDRisk.getBlackBox() : "";
    }

    public static String getSDK_Version(Context context) {
        return SDK_VERSION;
    }

    public static boolean isBlacklist() {
        return YConfig.getInstance().getBlackList();
    }

    public static void setBlacklist(boolean black) {
        YConfig.getInstance().setBlackList(black);
    }

    public static YBean findXBeanByPositionId(String positionId) {
        return YConfig.getInstance().findXBeanByPositionId(positionId);
    }

    /**
     * Decrypts with XAESEncrypt, which returns "" for text it cannot decrypt.
     */
    public static String decode(String value) {
        return XAESEncrypt.decode(value);
    }

    public static void isAdPlan(YOkCallBack callBack) {
        YConfig.getInstance().isAdPlan(callBack);
    }

    public static void trackAdShowSuccess(YAdInfos adInfos) {
        Analytics.INSTANCE.adShowSuccess(adInfos);
    }

    /**
     * 设备注册：保存注册id(fid)并上报，返回注册数据
     */
    public static void deviceYActive(XCallback callback) {
        service(HOST_DEVICE).deviceRegister(XDeviceUtil.INSTANCE.getDeviceTrackRegiste()).enqueue(new XApiCallback() {
            @Override
            public void onData(Object data) {
                // Missing or non-object data becomes an empty JSONObject, so optString stores ""
                // as fid and successful still fires with the empty object.
                JSONObject json = data instanceof JSONObject ? (JSONObject) data : new JSONObject();
                YMmkvUtils.set("fid", json.optString("id"));
                // The fid is written before setFid and before the callback, so both run after the
                // new value is in storage.
                JuliangAnalytics.INSTANCE.setFid();
                callback.successful(json);
            }

            @Override
            public void onFail(String msg) {
                callback.error(msg);
            }
        });
    }

    /**
     * 送审开关，在init之前调用。mode为接口环境：0正式、1预发布、2测试
     */
    public static void reqYSwitch(Application application, String appSource, String channel, String version, int mode, YSwitchCallBack callBack) {
        // Maps mode to the stored app_env value: 1 gives 3, 2 gives 2, and 0 or any other number
        // gives 1. For example, pre-release mode 1 stores 3.
        YMmkvUtils.set("app_env", mode == 1 ? 3 : mode == 2 ? 2 : 1);
        service(HOST_BUSINESS).luckLoad(channel, appSource, version, getFingerprint()).enqueue(new XApiCallback() {
            @Override
            public void onData(Object data) {
                // Null data is decoded as the text "null", which fails decryption and gives "".
                // Gson returns null for empty input, so that case goes to error.
                YLuckRelevantEntry entry = new Gson().fromJson(decode(String.valueOf(data)), YLuckRelevantEntry.class);
                if (entry == null) {
                    callBack.error();
                } else {
                    callBack.success(entry);
                }
            }

            @Override
            public void onFail(String msg) {
                callBack.error();
            }
        });
    }

    /**
     * hostType is passed through to the client, which uses it to select the host that these calls
     * go to.
     */
    static YApiService service(int hostType) {
        return YRetrofitClient.INSTANCE.getService(YApiService.class, hostType);
    }
}
