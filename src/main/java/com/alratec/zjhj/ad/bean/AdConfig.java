/*
 * Wraps the list of ad parameter entries that TopOnParams.addData appends; the list starts empty
 * rather than null.
 */
package com.alratec.zjhj.ad.bean;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {
    private List<AdParamsEntity> ad_config = new ArrayList<>();

    public List<AdParamsEntity> getAd_config() {
        return ad_config;
    }

    public void setAd_config(List<AdParamsEntity> ad_config) {
        this.ad_config = ad_config;
    }
}
