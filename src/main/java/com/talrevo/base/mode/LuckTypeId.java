/*
 * Ad kinds with fixed numeric codes; YBean keeps only the code, not the constant.
 */
package com.talrevo.base.mode;

/**
 * 广告类型，code为上报的ad_type编码
 */
public enum LuckTypeId {
    OTHER(0), SPLASH(1), VIDEOS(2), NATIVE(3), INSERT(4), REWARD(5);

    private final int code;

    LuckTypeId(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
