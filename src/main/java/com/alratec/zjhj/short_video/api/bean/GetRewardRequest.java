package com.alratec.zjhj.short_video.api.bean;

/**
 * Body of the reward claims: only st, the encrypted {uid, time}.
 */
public class GetRewardRequest {
    /**
     * Starts as an empty string until setSt stores the encrypted value.
     */
    private String st = "";

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
