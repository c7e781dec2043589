/*
 * Sets up the YSky base SDK. init copies package, version and channel from JMConstant and the keys
 * from SDKKey into a YConfigs bound to the Activity's Application, then passes it to YSky.init
 * with the caller's callback. getModel turns UrlManage's mode into the environment value, and that
 * value also decides debug logging. HZUtil is a lazily created singleton.
 */
package com.sdk.jumeng.hz;

import android.app.Activity;

import com.talrevo.base.YSky;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.YConfigs;
import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.url.UrlManage;
import com.sdk.jumeng.utils.SDKKey;

public class HZUtil {
    private static HZUtil instance;


    public static synchronized HZUtil getInstance() {
        synchronized (HZUtil.class) {
            if (instance == null) {
                instance = new HZUtil();
            }
        }
        return instance;
    }

    public void init(Activity mActivity, XCallback xCallback) {
        YConfigs xConfig = new YConfigs(mActivity.getApplication(), SDKKey.app_Source.getParams());
        xConfig.setAppPackage(JMConstant.getInstance().getAppPackage());
        xConfig.setAppVersion(JMConstant.getInstance().getAppVersionName());
        xConfig.setAppChannel(JMConstant.getInstance().channel);
        xConfig.setSmKey(SDKKey.SM_AppId.getParams());
        xConfig.setTDappKey(SDKKey.TD_appKey.getParams());
        xConfig.setTDappName(SDKKey.TD_appName.getParams());
        xConfig.setTDPartnerCode(SDKKey.TD_partner.getParams());
        xConfig.setEnv(getModel());
        // Debug logging is on for environments 3 and 2 (URL modes 1 and 2) and off for environment
        // 1.
        xConfig.setLogDebug(getModel() != 1);
        YSky.init(xConfig, xCallback);
    }

    // 将 URL 模式映射为 SDK 环境值
    public int getModel() {
        // Example: URL mode 1 gives 3, mode 2 gives 2, and mode 0 or any unknown mode falls back
        // to 1.
        int model = 1;
        switch (UrlManage.getInstance().getMode()) {
            case 0:
                model = 1;
                break;
            case 1:
                model = 3;
                break;
            case 2:
                model = 2;
                break;
            default:
                model = 1;
                break;
        }
        return model;
    }


}
