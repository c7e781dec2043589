// Stand-in for the TopOn ad SDK (com.anythink), which no registry serves: only the members this project calls.
package com.anythink.core.api;

/** An ad failure: the SDK's code and message and the network's code and message. */
public class AdError {

    private final String code;
    private final String desc;
    private final String platformCode;
    private final String platformMSG;

    public AdError(String code, String desc, String platformCode, String platformMSG) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public String getCode() {
        return code;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMSG() {
        return platformMSG;
    }

    /** All four parts in one line, e.g. "code:4001, desc:Ad is not ready, platformCode:, platformMSG:". */
    public String getFullErrorInfo() {
        return "code:" + code + ", desc:" + desc + ", platformCode:" + platformCode + ", platformMSG:" + platformMSG;
    }
}
