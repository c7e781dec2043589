/*
 * Static bridge that passes setup, user-id updates and position lookups straight to the YConfig
 * singleton. It also defines numbered int constants running from 0 to 55 without gaps or repeats,
 * so each value is distinct.
 */
package com.talrevo.base;

import com.talrevo.base.data.YConfig;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.mode.YConfigs;

public class YSkyHepler {
    /**
     * Values 0 to 4 carry the package, debug, channel, app pay type and user id names.
     */
    public final static int KEY_PKG = 0;
    public final static int KEY_DEBUG = 1;
    public final static int KEY_CNL = 2;
    public final static int KEY_APP_PAY_TYPE = 3;
    public final static int KEY_USER_ID = 4;

    /**
     * Values 5 to 33 are grouped by prefix: light, home, charge, wifi, install and wallpaper each
     * have a switch or interval entry, several have on or off rules, and single entries follow for
     * desktop, float, icon, timeout, device manager, register and wall sum.
     */
    public final static int Y_P_LIGHT_TIME = 5;
    public final static int Y_P_LIGHT_LOOPS = 6;
    public final static int Y_P_LIGHT_INTER_TIME = 7;
    public final static int Y_P_LIGHT_SWITCH = 8;
    public final static int Y_P_HOME_SWITCH = 9;
    public final static int Y_P_HOME_INTER_TIME = 10;
    public final static int Y_P_HOME_DELAY_TIME = 11;
    public final static int Y_P_HOME_RULES = 12;
    public final static int Y_P_CHARGE_SWITCH = 13;
    public final static int Y_P_CHARGE_INTER_TIME = 14;
    public final static int Y_P_CHARGE_ON_RULES = 15;
    public final static int Y_P_CHARGE_OFF_RULES = 16;
    public final static int Y_P_WIFI_SWITCH = 17;
    public final static int Y_P_WIFI_INTER_TIME = 18;
    public final static int Y_P_WIFI_ON_RULES = 19;
    public final static int Y_P_WIFI_OFF_RULES = 20;
    public final static int Y_P_INSTALL_SWITCH = 21;
    public final static int Y_P_INSTALL_INTER_TIME = 22;
    public final static int Y_P_INSTALL_ON_RULES = 23;
    public final static int Y_P_INSTALL_OFF_RULES = 24;
    public final static int Y_P_WALLPAPER_SWITCH = 25;
    public final static int Y_P_WALLPAPER_INTER_TIME = 26;
    public final static int Y_P_DESTOP_INTER_TIME = 27;
    public final static int Y_P_FLOAT_INTER_TIME = 28;
    public final static int Y_P_ICON_SWITCH = 29;
    public final static int Y_P_TIMEOUT_TIME = 30;
    public final static int Y_P_DEVICE_MANAGER_INTER_TIME = 31;
    public final static int Y_P_REGISTER_INTER_TIME = 32;
    public final static int Y_P_WALL_SUM_SWITCH = 33;

    /**
     * Values 34 to 47 are further switch entries, ending with a behaviors entry.
     */
    public final static int Y_P_IS_SHOW_SWITCH = 34;
    public final static int Y_P_IS_PROTOCOL_SWITCH = 35;
    public final static int Y_P_ALL_SWITCH = 36;
    public final static int Y_P_DOWN_SWITCH = 37;
    public final static int Y_P_TAG_APP_SWITCH = 38;
    public final static int Y_P_TAG_DESTOP_SWITCH = 39;
    public final static int Y_P_TAG_ICON_SWITCH = 40;
    public final static int Y_P_TAG_INST_SWITCH = 41;
    public final static int Y_P_TAG_DEVICE_SWITCH = 42;
    public final static int Y_P_TAG_WALLPAPER_SWITCH = 43;
    public final static int Y_P_PAY_CHANNEL_SWITCH = 44;
    public final static int Y_P_APP_DOWNLOA_SWITCH = 45;
    public final static int Y_P_MARKER_SWITCH = 46;
    public final static int Y_P_KEY_BEHAVIORS = 47;

    /**
     * Values 48 to 50 pair a package entry with the d URL and d success entries.
     */
    public final static int Y_P_KEY_PKG = 48;
    public final static int Y_P_KEY_D_URL = 49;
    public final static int Y_P_KEY_D_SUCCESS = 50;

    /**
     * Values 51 to 55 continue the sequence without a gap after 50.
     */
    public final static int Y_P_IS_USER_VIP = 51;
    public final static int Y_P_BJ_FILE_EXIST = 52;
    public final static int Y_FI_TIME = 53;
    public final static int Y_F_TIME = 54;
    public final static int Y_P_KEY_TTAROU=55;

    /**
     * Stores the config and callback in the YConfig singleton, which the user-id and position
     * calls below also read or update.
     */
    public static void init(YConfigs config, XCallback callback) {
        YConfig.getInstance().setConfig(config, callback);
    }

    public static void setUserId(String uid) {
        YConfig.getInstance().setUid(uid);
    }

    /**
     * Returns YConfig's result unchanged, null included; YSkyBuild.getYPositionDetailBean replaces
     * a null with a placeholder bean.
     */
    public static YBean getYPositionDetailBean(String adName) {
        return YConfig.getInstance().findXBeanByPositionId(adName);
    }

}
