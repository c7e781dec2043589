package com.talrevo.base.mode;

/**
 * 广告类型，temperature为上报的ad_type编码
 */
public enum LuckTypeId {
    OTHER(0), SPLASH(1), VIDEOS(2), NATIVE(3), INSERT(4), REWARD(5);

    private final int temperature;

    LuckTypeId(int temperature) {
        this.temperature = temperature;
    }

    public int getTemperature() {
        return temperature;
    }
}
