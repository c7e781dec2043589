/*
 * Keeps one process-wide store of SDK state: device and account identifiers, login token, setup
 * flags, consent and real-name settings, ad counters and eCPM totals. Counter and eCPM setters
 * update the value in memory and write the new value to SQLite through JMSQLiteUtils, keyed by the
 * matching GDConfigDB entry. The average getters read those totals back and divide each sum by its
 * counter. getUser builds its result from the token, user id, channel and version held here, so
 * those setters should run before it.
 */
package com.sdk.jumeng;

import android.text.TextUtils;
import android.util.Log;

import com.talrevo.base.YSky;
import com.sdk.jumeng.entity.JMAdItem;
import com.sdk.jumeng.entity.JMTrackTagData;
import com.sdk.jumeng.entity.JMUser;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.GDConfigDB;
import com.sdk.jumeng.utils.Arith;
import com.sdk.jumeng.utils.StringUtil;
import com.sdk.jumeng.utils.TimeUtils;
import com.sdk.jumeng.utils.log.Logger;

import java.util.ArrayList;

/**
 * Most fields are public, so code that assigns a counter or eCPM field directly skips the SQLite
 * write that the matching setter performs.
 */
public class JMConstant {
    private static JMConstant instance;

    /**
     * Timestamps or ids of the first and last ad, stored as given by setFirst_ad and setLast_ad
     * with no comparison.
     */
    public long first_ad, last_ad;
    /**
     * Count of all ads, raised by one per setAd_total call and used as the divisor in getAvg_ecpm.
     */
    public long ad_total;
    public long native_total;
    public long interstitial_total;
    public long rewardedvideo_total;
    public long splash_total;
    // highest ECPM seen so far
    public long first_ecpm;
    public long first_rewardVideo_ecpm;
    public long first_native_ecpm;
    public long first_splash_ecpm;
    public long first_Interstitial_ecpm;

    /**
     * These hold running sums, not averages: the setAvg_* methods add to them and the getAvg_*
     * getters divide by the matching counter.
     */
    public long avg_ecpm;
    public long avg_RewardVideo_ecpm;
    public long avg_Native_ecpm;
    public long avg_Splash_ecpm;
    public long avg_Interstitial_ecpm;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTdId() {
        return tdId;
    }

    public void setTdId(String tdId) {
        this.tdId = tdId;
    }

    /**
     * Copied into the user object on every getUser call, so a later setChannel shows up on the
     * next call.
     */
    public String channel = "other";

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        Logger.e("setAppPackage=" + appPackage);
        this.appPackage = appPackage;
    }

    public boolean isPermissions() {
        return isPermissions;
    }

    public void setPermissions(boolean permissions) {
        isPermissions = permissions;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        Logger.e("setUserId = " + userId);
        this.userId = userId;
    }

    public int authenticationViewStatus;


    /**
     * The method is synchronized, so callers on different threads all get the same instance, which
     * is created on first use.
     */
    public static synchronized JMConstant getInstance() {
        if (instance == null) {
            synchronized (JMConstant.class) {
                if (instance == null) {
                    instance = new JMConstant();
                }
            }
        }
        return instance;
    }

    public String msa_id = "";
    public String zt_id = "";
    public boolean msa_init = false;
    public String sm_id = "";
    public boolean sm_init = false;
    public String user_agreement_url = "";
    public String privacy_policy_url = "";
    public int isOpen;
    private String token = "";
    /**
     * Turned into a numeric version by StringUtil.getAppVersionCode inside getUser.
     */
    private String appVersionName = "1.0.0";
    public boolean login_init = false;
    public long userId = 0;
    public boolean isPermissions = false;
    public String appPackage = "包名";
    public String tdId = "";
    public String packageName = "";
    /**
     * Two separate A/B test ids, both 0 until their setters run.
     */
    public int abtest_id = 0, abtest_id2 = 0;
    public String createTime = "";


    public boolean isLogin_init() {
        return login_init;
    }

    public void setLogin_init(boolean login_init) {
        this.login_init = login_init;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsa_id() {
        return msa_id;
    }

    public void setMsa_id(String msa_id) {
        this.msa_id = msa_id;
    }

    public String getSm_id() {
        return sm_id;
    }

    public void setSm_id(String sm_id) {
        this.sm_id = sm_id;
    }

    public String getUser_agreement_url() {
        return user_agreement_url;
    }

    public void setUser_agreement_url(String user_agreement_url) {
        this.user_agreement_url = user_agreement_url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public boolean isMsa_init() {
        return msa_init;
    }

    public void setMsa_init(boolean msa_init) {
        this.msa_init = msa_init;
    }

    public boolean isSm_init() {
        return sm_init;
    }

    public void setSm_init(boolean sm_init) {
        this.sm_init = sm_init;
    }

    /**
     * True only when all three flags are set. Each flag is set by its own setter, or all at once
     * by setInitBaiBao.
     */
    public boolean getInitSdk() {
        return getInstance().isMsa_init() && getInstance().isSm_init() && getInstance().isLogin_init();
    }

    /**
     * Built fresh on each call from tdId and sm_id, so it follows later changes to either. getUser
     * takes its fingerprint from YSky, not from here.
     */
    public String getFingerprint() {
        return StringUtil.getFingerprint(getInstance().getTdId(), getInstance().getSm_id());
    }

    /**
     * Accepts either a numeric code or a type name. For example, "1" and "RewardedVideo" both
     * return rewardedvideo_total. Empty or null input gives 0, Banner always gives 0, and any
     * other string gives -1, so callers can tell an unknown type apart from a zero count.
     */
    public long getManyTimes(String type) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        switch (type) {
            case "0":
            case "Splash":
                return getInstance().splash_total;
            case "1":
            case "RewardedVideo":
                return getInstance().rewardedvideo_total;
            case "2":
            case "Native":
                return getInstance().native_total;
            case "3":
            case "Interstitial":
                return getInstance().interstitial_total;
            case "4":
            case "Banner":
                return 0;
            default:
                return -1;
        }
    }

    public int getProtocolStatus() {
        return protocolStatus;
    }

    public void setProtocolStatus(int protocolStatus) {
        this.protocolStatus = protocolStatus;
    }

    /**
     * protocolStatus, applyAuth and realName start at 1. isOpen and authenticationViewStatus start
     * at the int default of 0.
     */
    public int protocolStatus = 1;

    public int getApplyAuth() {
        return applyAuth;
    }

    public void setApplyAuth(int applyAuth) {
        this.applyAuth = applyAuth;
    }

    public int applyAuth = 1;

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int realName = 1;

    public int getRealName() {
        return realName;
    }

    public void setRealName(int realName) {
        this.realName = realName;
    }

    public boolean debug_BaiBao = false;

    public boolean isDebug_BaiBao() {
        return debug_BaiBao;
    }

    public void setDebug_BaiBao(boolean debug_BaiBao) {
        this.debug_BaiBao = debug_BaiBao;
    }

    /**
     * Sets the debug flag and all three flags that getInitSdk checks, so getInitSdk returns true
     * afterwards whatever the real setup steps did.
     */
    public void setInitBaiBao() {
        setDebug_BaiBao(true);
        setSm_init(true);
        setLogin_init(true);
        setMsa_init(true);
    }

    public String getZt_id() {
        return zt_id;
    }

    public void setZt_id(String zt_id) {
        this.zt_id = zt_id;
    }

    public JMUser user;

    /**
     * Creates the user object only when none exists, then overwrites its token, user id,
     * fingerprint, register id, channel and version on every call. Values set on it by other code
     * for these fields do not survive the next call.
     */
    public JMUser getUser() {
        Log.d("getUser", "1");
        if (user == null) {
            user = new JMUser();
            Log.e("getUser", "user == null");
        }
        Log.d("getUser", "user loaded");
        user.setToken(getToken());
        user.setUserId(getUserId());
        user.setFigerprint(YSky.getFingerprint());
        user.setRegisterId(YSky.getRegisterId());
        user.setChannelCd(getInstance().channel);
        user.setVersion(StringUtil.getAppVersionCode(getInstance().getAppVersionName()));
        return user;
    }

    public void setUser(JMUser user) {
        this.user = user;
    }

    public String getCreateTime() {
        Logger.d("getCreateTime--->" + createTime);
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAuthenticationViewStatus() {
        return authenticationViewStatus;
    }

    public void setAuthenticationViewStatus(int authenticationViewStatus) {
        this.authenticationViewStatus = authenticationViewStatus;
    }

    public int getAbtest_id() {
        return abtest_id;
    }

    public void setAbtest_id(int abtest_id) {
        this.abtest_id = abtest_id;
    }

    public int getAbtest_id2() {
        return abtest_id2;
    }

    public void setAbtest_id2(int abtest_id2) {
        this.abtest_id2 = abtest_id2;
    }

    public double getAvg_ecpm() {
        // The stored sum is in hundredths: a sum of 250 over 2 ads gives 2.5 / 2 = 1.25.
        return Arith.div((avg_ecpm / 100.0), ad_total);
    }

    /**
     * Each per-type average pairs its own sum with its own counter, so an ad of that type should
     * update both, or the quotient drifts.
     */
    public double getAvg_RewardVideo_ecpm() {
        return Arith.div((avg_RewardVideo_ecpm / 100.0), rewardedvideo_total);
    }

    public double getAvg_Native_ecpm() {
        return Arith.div((avg_Native_ecpm / 100.0), native_total);
    }

    public double getAvg_Splash_ecpm() {
        return Arith.div((avg_Splash_ecpm / 100.0), splash_total);
    }

    public double getAvg_Interstitial_ecpm() {
        return Arith.div((avg_Interstitial_ecpm / 100.0), interstitial_total);
    }

    /**
     * Adds the argument to the stored sum rather than replacing it. For example, calls with 120
     * and then 130 leave 250, which is also written to SQLite.
     */
    public void setAvg_ecpm(long avg_ecpm) {
        this.avg_ecpm += avg_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.avg_ecpm.getKey(), this.avg_ecpm);
    }

    public void setAvg_RewardVideo_ecpm(long avg_RewardVideo_ecpm) {
        this.avg_RewardVideo_ecpm += avg_RewardVideo_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.avg_RewardVideo_ecpm.getKey(), this.avg_RewardVideo_ecpm);
    }

    public void setAvg_Native_ecpm(long avg_Native_ecpm) {
        this.avg_Native_ecpm += avg_Native_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.avg_Native_ecpm.getKey(), this.avg_Native_ecpm);
    }

    public void setAvg_Splash_ecpm(long avg_Splash_ecpm) {
        this.avg_Splash_ecpm += avg_Splash_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.avg_Splash_ecpm.getKey(), this.avg_Splash_ecpm);
    }

    public void setAvg_Interstitial_ecpm(long avg_Interstitial_ecpm) {
        this.avg_Interstitial_ecpm += avg_Interstitial_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.avg_Interstitial_ecpm.getKey(), this.avg_Interstitial_ecpm);
    }

    /**
     * Replaces the value and persists it on every call, so only the last call's value remains.
     */
    public void setFirst_ad(long first_ad) {
        this.first_ad = first_ad;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.first_ad.getKey(), this.first_ad);
    }

    public void setLast_ad(long last_ad) {
        this.last_ad = last_ad;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.last_ad.getKey(), this.last_ad);
    }

    /**
     * Takes no argument and adds exactly one; setSplash_total and setRewardedvideo_total work the
     * same way for their own counters.
     */
    public void setAd_total() {
        this.ad_total += 1;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.ad_total.getKey(), this.ad_total);
    }

    public void setSplash_total() {
        this.splash_total += 1;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.splash_total.getKey(), this.splash_total);
    }

    public void setRewardedvideo_total() {
        this.rewardedvideo_total += 1;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.rewardedvideo_total.getKey(), this.rewardedvideo_total);
    }

    /**
     * Unlike setAd_total, this adds the given amount, so passing 1 counts one ad and passing 0
     * changes nothing but still writes to SQLite.
     */
    public void setInterstitial_total(long interstitial_total) {
        this.interstitial_total += interstitial_total;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.interstitial_total.getKey(), this.interstitial_total);
    }

    public void setNative_total(long native_total) {
        this.native_total += native_total;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.native_total.getKey(), this.native_total);
    }

    /**
     * Not persisted; it lives only in memory for the life of the singleton.
     */
    ArrayList<JMAdItem> listAd = new ArrayList<>();

    /**
     * Stores and persists only a larger value. With 300 held, a call with 200 does nothing and a
     * call with 500 stores 500. Starting from 0, the first positive value always wins.
     */
    public void setFirst_ecpm(long first_ecpm) {
        if (first_ecpm > this.first_ecpm) {
            this.first_ecpm = first_ecpm;
            JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.first_ecpm.getKey(), this.first_ecpm);
        }
    }

    /**
     * The per-type first eCPM setters below overwrite and persist on every call, with no
     * comparison against the held value.
     */
    public void setFirst_rewardVideo_ecpm(long first_rewardVideo_ecpm) {
        this.first_rewardVideo_ecpm = first_rewardVideo_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.first_rewardVideo_ecpm.getKey(), this.first_rewardVideo_ecpm);
    }

    public void setFirst_native_ecpm(long first_native_ecpm) {
        this.first_native_ecpm = first_native_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.first_native_ecpm.getKey(), this.first_native_ecpm);
    }

    public void setFirst_splash_ecpm(long first_splash_ecpm) {
        this.first_splash_ecpm = first_splash_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.first_splash_ecpm.getKey(), this.first_splash_ecpm);
    }

    public void setFirst_Interstitial_ecpm(long first_Interstitial_ecpm) {
        this.first_Interstitial_ecpm = first_Interstitial_ecpm;
        JMSQLiteUtils.getInstance().addUGDConfig(GDConfigDB.first_Interstitial_ecpm.getKey(), this.first_Interstitial_ecpm);
    }

    /**
     * True when createTime, as read through getCreateTime, falls on the current day per
     * TimeUtils.IsToday.
     */
    public boolean isIs_first_day() {
        return TimeUtils.IsToday(getCreateTime());
    }

    /**
     * Returns the list object itself, not a copy, so changes made by the caller show up here.
     */
    public ArrayList<JMAdItem> getListAd() {
        return listAd;
    }

    public void setListAd(ArrayList<JMAdItem> listAd) {
        this.listAd = listAd;
    }

    JMTrackTagData jmTrackTagData;

    /**
     * Creates an empty tracking-data object on first access, so callers never get null unless
     * setJmTrackTagData stored null; the next read then replaces it with a new object.
     */
    public JMTrackTagData getJmTrackTagData() {
        if (jmTrackTagData == null) {
            setJmTrackTagData(new JMTrackTagData());
        }
        return jmTrackTagData;
    }

    public void setJmTrackTagData(JMTrackTagData jmTrackTagData) {
        this.jmTrackTagData = jmTrackTagData;
    }
}
