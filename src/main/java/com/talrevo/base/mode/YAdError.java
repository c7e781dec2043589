/*
 * Value object for an ad failure. The ad id, code and error text are fixed at construction. The
 * platform code and message are optional and set afterwards, so they stay null until their setters
 * run.
 */
package com.talrevo.base.mode;

/**
 * 广告错误：广告id、错误码、错误信息，以及平台的错误码和信息
 */
public class YAdError {
    private final String luckId;
    private final String code;
    private final String errorInfo;
    /**
     * Null unless setPlatformCode is called.
     */
    private String platformCode;
    private String platformMSG;

    public YAdError(String luckId, String code, String errorInfo) {
        this.luckId = luckId;
        this.code = code;
        this.errorInfo = errorInfo;
    }

    public String getLuckId() {
        return luckId;
    }

    public String getCode() {
        return code;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformMSG() {
        return platformMSG;
    }

    public void setPlatformMSG(String platformMSG) {
        this.platformMSG = platformMSG;
    }
}
