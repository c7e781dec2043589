/*
 * Ad slot record. The constructor fills the type code and the ad id, and a null type throws there.
 * positionId and positionName have no setters and stay null unless assigned directly.
 */
package com.talrevo.base.mode;

/**
 * 广告位：类型编码、广告id、位置id与名称
 */
public class YBean {
    public int luckTypeId;
    public String luckId;
    public String positionId;
    public String positionName;

    public YBean(LuckTypeId type, String luckId) {
        this.luckTypeId = type.getCode();
        this.luckId = luckId;
    }

    public int getLuckTypeId() {
        return luckTypeId;
    }

    public String getLuckId() {
        return luckId;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }
}
