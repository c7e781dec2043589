/*
 * Gson fills these fields from the review-switch response; with no setters, any absent field reads
 * as 0.
 */
package com.talrevo.base.mode;

/**
 * 渠道送审开关：是否实名认证、是否弹协议框、是否弹授权框
 */
public class YChannelSwitchReviewBean {
    private int realName;
    private int protocolStatus;
    private int applyAuth;

    public int getRealName() {
        return realName;
    }

    public int getProtocolStatus() {
        return protocolStatus;
    }

    public int getApplyAuth() {
        return applyAuth;
    }
}
