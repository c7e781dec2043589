/*
 * Gson target for the decrypted review-switch data; channelSwitchReview is null when the response
 * lacks it.
 */
package com.talrevo.base.mode;

/**
 * 送审开关接口的返回数据
 */
public class YLuckRelevantEntry {
    private YChannelSwitchReviewBean channelSwitchReview;

    public YChannelSwitchReviewBean getChannelSwitchReview() {
        return channelSwitchReview;
    }
}
