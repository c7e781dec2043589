/*
 * Holds one ad placement's settings as TopOnParams reads them. getParams matches on ad_config_id
 * and copies ad_type, while getTopOnAllAdList copies ad_type_name instead, so the two type fields
 * are read in different places.
 */
package com.alratec.zjhj.ad.bean;

public class AdParamsEntity {
    private String ad_type;
    private String adpos_name;
    private String ad_scenes_name;
    /**
     * An int that stays 0 when never set, so getParams("0") can match an entry whose id was never
     * assigned.
     */
    private int ad_config_id;
    private String ad_type_name;
    private String mPlacementId;

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public String getAdpos_name() {
        return adpos_name;
    }

    public void setAdpos_name(String adpos_name) {
        this.adpos_name = adpos_name;
    }

    public int getAd_config_id() {
        return ad_config_id;
    }

    public void setAd_config_id(int ad_config_id) {
        this.ad_config_id = ad_config_id;
    }

    public String getAd_type_name() {
        return ad_type_name;
    }

    public void setAd_type_name(String ad_type_name) {
        this.ad_type_name = ad_type_name;
    }

    public String getmPlacementId() {
        return mPlacementId;
    }

    public void setmPlacementId(String mPlacementId) {
        this.mPlacementId = mPlacementId;
    }

    public String getAd_scenes_name() {
        return ad_scenes_name;
    }

    public void setAd_scenes_name(String ad_scenes_name) {
        this.ad_scenes_name = ad_scenes_name;
    }
}
