/*
 * Public entry point whose single instance is created lazily through the holder class. Package,
 * environment and channel reads go to YConfig, setup and user-id writes go to YSkyHepler, and the
 * user-id read goes to YSky.
 */
package com.talrevo.base;

import com.talrevo.base.data.YConfig;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigs;

public final class YSkyBuild {

    private YSkyBuild() {
    }

    public static YSkyBuild getInstance() {
        return YSkyBuild.SingletonHolder.mSington;
    }

    private static class SingletonHolder {
        private static final YSkyBuild mSington = new YSkyBuild();
    }

    public String getPkg() {
        return YConfig.getInstance().getPackage();
    }

    public Integer getEnv() {
        return YConfig.getInstance().getEnv();
    }

    public String getCnl() {
        return YConfig.getInstance().getChannel();
    }

    public void init(YConfigs config, XCallback callback) {
        YSkyHepler.init(config, callback);
    }

    public String getUserId() {
        return YSky.getUserId();
    }

    public void setUserId(String uid) {
        YSkyHepler.setUserId(uid);
    }

    public YBean getYPositionDetailBean(String adName) {
        YBean adBean = YSkyHepler.getYPositionDetailBean(adName);
        // Callers never get null: a missing position yields a placeholder bean with
        // LuckTypeId.OTHER and "0".
        if (adBean == null) {
            adBean = new YBean(LuckTypeId.OTHER, "0");
        }
        return adBean;
    }
}
