/*
 * Plain data holder for one ad slot's settings: its id, type code, names, placement id, and on/off
 * and preload flags, with a getter and setter for each. The int fields have no initialisers, so
 * any left unset read as 0, which for on_off and preload means off and for ad_id marks an invalid
 * slot per the class note. No setter validates its value.
 */
package com.sdk.jumeng.entity;

/**
 * @Description: 聚梦广告数据(无效广告位的id=0，关闭的广告on_off=0，开启的广告on_off=1)
 */
public class JMAdItem {

    /**
     * ad_id : 9
     * ad_scenes_name : 编辑页-banner
     * adpos_name : 编辑页-banner
     */

    int ad_id;
    String adtrack_scenes_name;//广告子场景名称，如：banner 等。
    int ad_type;//广告类型  1:开屏，2:插屏，3:插屏卡片（旧），4:Draw视频，5:激励视频，6:Banner（旧），7:banner广告，8:全屏视频，9:原生信息流，10:浮动层广告，11:信息流卡片，13:混合广告，14:原生全屏视频
    String ad_type_name;//广告形式名称
    String ad_scenes_name;//广告子场景名称
    String adpos_name;//广告位置名称
    /**
     * Placement id as text, null until set.
     */
    String mPlacementId;
    int on_off;//  广告开启状态：1=开启   0=关闭
    int preload;//  广告预加载状态：1=开启   0=关闭


    /**
     * Meant to hold 1 or 0 per the field note, but the setter accepts any int.
     */
    public int getPreload() {
        return preload;
    }

    public void setPreload(int preload) {
        this.preload = preload;
    }
    public int getAd_id() {
        return ad_id;
    }

    public void setAd_id(int ad_id) {
        this.ad_id = ad_id;
    }

    public String getAdtrack_scenes_name() {
        return adtrack_scenes_name;
    }

    public void setAdtrack_scenes_name(String adtrack_scenes_name) {
        this.adtrack_scenes_name = adtrack_scenes_name;
    }

    /**
     * Returns the raw type code; nothing here checks it against the listed codes, in which 12 does
     * not appear.
     */
    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public String getAd_type_name() {
        return ad_type_name;
    }

    public void setAd_type_name(String ad_type_name) {
        this.ad_type_name = ad_type_name;
    }

    public String getAd_scenes_name() {
        return ad_scenes_name;
    }

    public void setAd_scenes_name(String ad_scenes_name) {
        this.ad_scenes_name = ad_scenes_name;
    }

    public String getAdpos_name() {
        return adpos_name;
    }

    public void setAdpos_name(String adpos_name) {
        this.adpos_name = adpos_name;
    }

    public String getmPlacementId() {
        return mPlacementId;
    }

    public void setmPlacementId(String mPlacementId) {
        this.mPlacementId = mPlacementId;
    }

    /**
     * Raw flag as stored; callers get exactly what was set, even values other than 0 or 1.
     */
    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }
}
