/*
 * Data holder for a login result: token, two int flags and the user id, with plain getters and
 * setters and no validation.
 */
package com.sdk.jumeng.entity;

public class LoginDataJM {
    private String token;
    private int useDays;//开关 1:每日广告 ,  2:无广告(vip) , 3:游客免广告
    private int payModel;// 次日用户广告开关

    /**
     * Reads 0 when never set, which is distinct from -1, the value the note gives for a guest.
     */
    private long userId=0; // -1 - 用户类型为游客

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUseDays() {
        return useDays;
    }

    public void setUseDays(int useDays) {
        this.useDays = useDays;
    }

    public int getPayModel() {
        return payModel;
    }

    public void setPayModel(int payModel) {
        this.payModel = payModel;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
