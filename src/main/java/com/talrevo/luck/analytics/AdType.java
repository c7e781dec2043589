/*
 * Maps numeric ad type codes to LuckTypeId values, 1 splash, 2 videos, 3 native, 4 insert and 5
 * reward, with any other code, including 0 or a negative, yielding OTHER.
 */
package com.talrevo.luck.analytics;

import com.talrevo.base.mode.LuckTypeId;

/**
 * 广告类型
 */
public class AdType {

    public static LuckTypeId getTypeName(int adType) {
        if (adType == 2) {
            return LuckTypeId.VIDEOS;
        }
        if (adType == 1) {
            return LuckTypeId.SPLASH;
        }
        if (adType == 4) {
            return LuckTypeId.INSERT;
        }
        if (adType == 5) {
            return LuckTypeId.REWARD;
        }
        if (adType == 3) {
            return LuckTypeId.NATIVE;
        }
        return LuckTypeId.OTHER;
    }

}
